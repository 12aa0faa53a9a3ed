/*
 * Fills each online course row with a cover image loaded by Glide into an oval view, the course
 * name, its start time as given, and a status label derived from the class status code.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.mvp.ui.widget.OvalImageView;

import java.util.List;

public class OnlineTvAdapter extends BaseQuickAdapter<OnlineTv, BaseViewHolder> {
    public OnlineTvAdapter(int resource, @Nullable List<OnlineTv> list) {
        super(resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineTv item) {
        //获取该条item对应的数据
        String url = item.getShowImg();
        // While the cover loads the rectangular placeholder shows, and DiskCacheStrategy.ALL keeps
        // both the source and the decoded image on disk.
        Glide.with(mContext).load
                (url)
                .apply(new RequestOptions().placeholder
                        (R.mipmap.pic_loading_rectange)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((OvalImageView) helper.getView(R.id.oiv_online_tv_item));

        String title = item.getName();
        int classStatus = item.getClassStatus();
        String startTime = item.getStartTime();

        ((TextView) helper.getView(R.id.tv_online_tv_title_item))
                .setText(title);
        ((TextView) helper.getView(R.id.tv_online_tv_time_item))
                .setText(startTime);

        // Status 0 shows enrolling (正在报名), 1 shows in class (上课中), and every other value, negative
        // ones included, shows ended (已结束).
        String itemflat;
        if (classStatus == 0) {
            itemflat = "正在报名";
        } else if (classStatus == 1) {
            itemflat = "上课中";
        } else {
            itemflat = "已结束";
        }
        ((TextView) helper.getView(R.id.tv_online_tv_flag_item))
                .setText(itemflat);
    }
}
