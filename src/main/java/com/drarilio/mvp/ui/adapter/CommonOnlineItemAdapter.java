/*
 * Renders each CommonOnlineCourse as a card: a cover image loaded by Glide into an OvalImageView,
 * the course name, a lesson count wrapped in fixed text, and a free flag whose visibility depends
 * on isFree. All values are read from the item first and then written to views found through the
 * holder.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.widget.OvalImageView;

import java.util.List;

public class CommonOnlineItemAdapter extends BaseQuickAdapter<CommonOnlineCourse,BaseViewHolder> {

    public CommonOnlineItemAdapter(int layoutResId, @Nullable List<CommonOnlineCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonOnlineCourse item) {
        String pic_url = item.getShowImg();
        String title = item.getName();
        int isFree = item.getIsFree();
        int num = item.getCount();
        // The cast requires the view with this id to be an OvalImageView; any other view type
        // throws ClassCastException at bind time. Disk caching covers both original and
        // transformed images.
        Glide.with(mContext).load(pic_url).apply(new RequestOptions().placeholder(R.mipmap.pic_loading_rectange)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into((OvalImageView)holder.getView(R.id.oiv_online_common_item));
        TextView tvTitle = holder.getView(R.id.tv_online_common_title_item);
        tvTitle.setText(title);
        TextView tvCourseNum = holder.getView(R.id.tv_online_course_num_item);
        // The count is concatenated between a fixed prefix and suffix, so a count of 12 produces
        // the prefix, then "12", then the suffix.
        tvCourseNum.setText("共"+num+"节课");
        TextView tvFree = holder.getView(R.id.tv_online_common_flag_item);
        // The free flag is hidden only when isFree is 0. Any other value shows it.
        if (isFree == 0){
            // Both visibilities are set explicitly because holders are recycled, and a row that
            // hid the flag for one course would otherwise keep it hidden for the next.
            tvFree.setVisibility(View.GONE);
        } else {
            tvFree.setVisibility(View.VISIBLE);
        }
    }
}
