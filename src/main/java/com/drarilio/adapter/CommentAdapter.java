/*
 * Binds one comment record to a list row. It shows the student's first character followed by a
 * classmate suffix, the grade, the mark as text and as a rating bar, the creation time exactly as
 * received, the comment text, and the student's head image loaded through Glide. Each bind sets
 * every view, so a reused row keeps nothing from the record it showed before.
 */
package com.drarilio.adapter;

import android.support.v7.widget.AppCompatRatingBar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.CommentDetailsBeam;
import jp.a.a.a.b_2;

import java.util.List;

/**
 * @ClassName: CommentAdapter
 */
public class CommentAdapter extends BaseQuickAdapter<CommentDetailsBeam, BaseViewHolder> {

    public CommentAdapter(int i, List<CommentDetailsBeam> list) {
        super(i, list);
    }

    @Override
    protected void a(BaseViewHolder baseViewHolder, CommentDetailsBeam commentDetailsBeam) {
        // Only the first character of the name is shown, and an empty name makes substring throw
        // StringIndexOutOfBoundsException.
        String stuName = commentDetailsBeam.getStudentName().substring(0,1);
        TextView stu_name = baseViewHolder.a(R.id.text_view_comment_stu_name);
        stu_name.setText(stuName+"同学");

        TextView tv_stu_grade = baseViewHolder.a(R.id.text_view_comment_stu_grade);
        tv_stu_grade.setText(commentDetailsBeam.getGradeName());

        TextView txt_score = baseViewHolder.a(R.id.text_view_comment_mark);
        // The mark is shown with ".0" appended, so a mark of "4" appears as "4.0".
        txt_score.setText(commentDetailsBeam.getMark()+".0");


        AppCompatRatingBar ratingBar = baseViewHolder.a(R.id.app_rating_bar_comment);
        // The mark must be a whole-number string: "4" gives a rating of 4, while "4.5" makes
        // parseInt throw NumberFormatException.
        int myRating = Integer.parseInt(commentDetailsBeam.getMark());
        ratingBar.setRating(myRating);


        TextView comment_time = baseViewHolder.a(R.id.text_view_comment_time);
        String dateString = commentDetailsBeam.getCreated();
        comment_time.setText(dateString);
        TextView tv_comment_tag = baseViewHolder.a(R.id.text_view_comment_tag);
        tv_comment_tag.setText(commentDetailsBeam.getCommentContent());


        ImageView iv_stu_icon = baseViewHolder.a(R.id.image_view_comment_stu_icon);
        Glide.b(f).a(commentDetailsBeam.getStudentHeadImg())
                .a(new RequestOptions().a(R.mipmap.pic_loading_roundness).a(150,150).b(new b_2()).b(true).b(DiskCacheStrategy.a))
                .a(iv_stu_icon);
    }
}
