/*
 * Supplies banner pages for String data: createView inflates the page layout and keeps its
 * ImageView in a field, and onBind loads the string as an image URL into that view through Glide.
 */
package com.drarilio.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarilio.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One page of the online tab's banner: the image at the page's URL.
 */
public class BannerViewHolder implements MZViewHolder<String> {
    /**
     * Set only by createView, so onBind needs createView to have run on this holder first.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widgets_banner_item, null);
        imageView = view.findViewById(R.id.iv_banner_item);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        Glide.with(context).load(data).apply(new RequestOptions().placeholder(R.mipmap.pic_loading_rectange)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }
}
