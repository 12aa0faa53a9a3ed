/*
 * Binds one lesson to an evaluation row. It styles the row container, shows the teacher name, a
 * schedule line and an action label chosen by the evaluated flag, and loads the teacher's head
 * image through Glide. Every view is set on each bind, so a reused row shows only the current
 * lesson.
 */
package com.drarilio.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.CommentBean;
import com.drarilio.widget.RecyeleImageView;
import jp.a.a.a.b_2;

import java.util.List;

/**
 * @ClassName: EvaluationAdapter
 */
public class EvaluationAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public EvaluationAdapter(int i, List<CommentBean> list) {
        super(i, list);
    }

    @Override
    protected void a(BaseViewHolder baseViewHolder, CommentBean evaluation) {
        RelativeLayout rl_comment = baseViewHolder.a(R.id.rl_evaluation);

        com.b.a.a_2.a(rl_comment,
                Color.parseColor("#FFFFFFFF"),
                com.github.lazylibrary.a.a_2.a(f, 8.0F),
                Color.parseColor("#80E7E7E7"),
                com.github.lazylibrary.a.a_2.a(f, 6.0F), 0, com.github.lazylibrary.a.a_2.a(f, 4.0F));


        TextView teacherName = baseViewHolder.a(R.id.text_view_evaluation_teacher_name);
        teacherName.setText(evaluation.getTeacherName());

        TextView courseTime = baseViewHolder.a(R.id.text_view_evaluation_zhou);
        String timeText = evaluation.getCourseDate();
        String week = evaluation.getWeek();
        String startTime = evaluation.getStartTime();
        String endTime = evaluation.getEndTime();
        // The schedule joins date, two spaces, week, one space and the start-end range; week "周一"
        // with times "09:00" and "10:00" ends in "周一 09:00-10:00". A null part appears as "null"
        // in the text.
        courseTime.setText(timeText + "  " + week+" "+startTime+"-"+endTime);

        TextView evaluationFlag = baseViewHolder.a(R.id.text_view_evaluation_flag);
        // A false flag means the lesson is not yet evaluated, so the label is "去评价"; a true flag
        // labels it "查看".
        if (!evaluation.isFlag()) {
            evaluationFlag.setText("去评价");
        } else {
            evaluationFlag.setText("查看");
        }
        RecyeleImageView imageView = baseViewHolder.a(R.id.image_view_evaluation_icon);
        Glide.b(f)
                .a(evaluation.getHeadImage())
                .a(new RequestOptions().a(R.mipmap.pic_loading_roundness).a(150,150).b(new b_2()).b(true)
                        .b(DiskCacheStrategy.a))
                .a(imageView);
    }
}
