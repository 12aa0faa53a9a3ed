/*
 * Shows a list of image URL strings by loading each one into the row's iv_details_photo ImageView
 * with Glide. A rectangle placeholder shows while the image loads, and both original and
 * transformed images are cached on disk.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;

import java.util.List;

public class DetailsPhotoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public DetailsPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgPhoto = helper.getView(R.id.iv_details_photo);
        String imageUrl = item;
        // Calling into() on a recycled ImageView makes Glide cancel the load still pending for
        // that view, so fast scrolling does not show an earlier row's photo.
        Glide.with(mContext).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.pic_loading_rectange)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgPhoto);
    }
}
