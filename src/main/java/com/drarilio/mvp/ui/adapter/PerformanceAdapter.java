/*
 * Binds each performance entry to a row: a read-state dot, the time-of-day part of its creation
 * stamp, the teacher's name and circle-cropped avatar, and the class date with its start and end
 * times. The avatar load runs on every bind, whatever the URL holds.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.Performance;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PerformanceAdapter extends BaseQuickAdapter<Performance, BaseViewHolder> {

    public PerformanceAdapter(int recItem, @Nullable List<Performance> list) {
        super(recItem, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Performance item) {
        // 1 marks the entry as read with one dot icon; every other value uses the other dot.
        if (item.getIsStudentRead() == 1) {
            ((ImageView) helper.getView(R.id.iv_flag)).setImageResource(R.mipmap.dot_icon);
        } else {
            ((ImageView) helper.getView(R.id.iv_flag)).setImageResource(R.mipmap.dot_orange_icon);
        }
        //更新时间
        String updateTime = item.getCreatedTime();
        // Keeps everything from index 11 on; for a stamp in yyyy-MM-dd HH:mm:ss form that is just
        // HH:mm:ss, and a stamp shorter than 11 characters makes substring throw.
        String oldUpdateTime = updateTime.substring(11,updateTime.length());

        ((TextView) helper.getView(R.id.tv_per_update_time)).setText(oldUpdateTime);//更新时间
        ((TextView) helper.getView(R.id.tv_per_name)).setText(item.getNickName());//教师名
        // The avatar is downscaled to 150 by 150 and cropped to a circle; it is kept out of the
        // memory cache but stored on disk in every variant.
        Glide.with(mContext).load
                (item.getTeacherImg())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_loading_roundness)
                        .override(150, 150)
                        .transform(new CropCircleTransformation()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) helper.getView(R.id.iv_per_icon));//教师头像
        ((TextView) helper.getView(R.id.tv_per_time)).setText
                (item.getCourseData() + "  " + item.getStartTime()
                        + "-" + item.getEndTime());//上课时间

    }
}
