/*
 * Shows each recent course with its name, an oval cover image, and a completion label and progress
 * bar, both driven by the rate fraction.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.mvp.ui.widget.OvalImageView;

import java.text.DecimalFormat;
import java.util.List;

public class RecentCourseAdapter extends BaseQuickAdapter<RecentCourse, BaseViewHolder> {

    /**
     * Up to two fraction digits with trailing zeros dropped; used for every write of the rate
     * text.
     */
    private DecimalFormat rateFormat = new DecimalFormat("##.##");

    public RecentCourseAdapter(int layoutResId, @Nullable List<RecentCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentCourse item) {
        String name = item.getName();
        // Read once so the label and the progress bar are computed from the same value.
        double rate = item.getRate();
        String showImgUrl = item.getShowImg();
        ((TextView) helper.getView(R.id.tv_online_mine_name_item)).setText(name);
        ((TextView) helper.getView(R.id.tv_online_mine_item)).setText(rateFormat.format(rate));
        Glide.with(mContext).load(showImgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.pic_loading_rectange)
                        .diskCacheStrategy
                                (DiskCacheStrategy.ALL))
                .into(((OvalImageView) helper.getView(R.id.oiv_online_mine_item)));
        // The rate is a fraction scaled to percent: 0.4567 gives 已完成45.67% and progress 45,
        // because the int cast truncates instead of rounding.
        helper.setText(R.id.tv_online_mine_item, "已完成" + rateFormat.format(rate * 100) + "%");
        ((ProgressBar) helper.getView(R.id.rb_online_mine_item)).setProgress((int) (rate * 100));
    }
}
