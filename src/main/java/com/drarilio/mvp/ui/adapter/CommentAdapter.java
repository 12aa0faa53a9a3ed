/*
 * Fills one comment row per DetailsComment with a shortened student name, the grade, the mark
 * shown both as text and as rating-bar stars, the creation time, the comment text and a round
 * avatar. Every field is written on each bind, so a recycled row never keeps a previous comment's
 * values. The layout passed to the constructor must contain every id that convert looks up.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.home.DetailsComment;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<DetailsComment,BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<DetailsComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsComment item) {
        String stuName =  item.getStudentName();
        // Only the first character of the name is kept before the fixed suffix is appended, so an
        // empty name throws StringIndexOutOfBoundsException and a null name throws
        // NullPointerException.
        String stu = stuName.substring(0, 1);
        TextView tvStuName = helper.getView(R.id.tv_comment_stu_name);
        tvStuName.setText(stu+"同学");
        TextView tvStuGrade = helper.getView(R.id.tv_comment_stu_grade);
        tvStuGrade.setText(item.getGradeName());
        TextView tvMark = helper.getView(R.id.tv_comment_mark);
        // The mark string gets ".0" appended, so "4" shows as "4.0". The rating bar below parses
        // the same string as an integer, so a mark such as "4.5" throws NumberFormatException
        // there.
        tvMark.setText(item.getMark()+".0");
        AppCompatRatingBar appcrb = helper.getView(R.id.app_rating_bar_comment);
        appcrb.setRating(Integer.parseInt(item.getMark()));
        TextView tvTime = helper.getView(R.id.tv_comment_time);
        tvTime.setText(item.getCreated());
        TextView tvTag = helper.getView(R.id.tv_comment_tag);
        tvTag.setText(item.getCommentContent());
        ImageView ivStuIcon = helper.getView(R.id.iv_comment_stu_icon);
        String headImg = item.getStudentHeadImg();
        // The avatar is resized to 150x150 and cropped to a circle. It is kept out of the memory
        // cache but cached on disk for both source and transformed data, and the round placeholder
        // shows while it loads.
        Glide.with(mContext).load(headImg).apply(new RequestOptions().placeholder(R.mipmap.pic_loading_roundness).override(150,150).transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivStuIcon);
    }
}
