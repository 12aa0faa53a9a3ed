/*
 * Loads each image URL into the row's image view through a hand-made Glide target, storing that
 * target as a tag on the view so the next bind of the same recycled view can cancel it.
 */
package com.drarilio.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;

import java.util.List;

public class MyHomeItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyHomeItemAdapter(int recItem, @Nullable List<String> list) {
        super(recItem, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image_view_homework_item);

        // The tag key is the view's own id; a target found here still belongs to the row's
        // previous URL, and clearing it stops that image from arriving after the new one.
        Object previous = imageView.getTag(R.id.image_view_homework_item);
        if (previous instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = Glide.with(mContext).load(item).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                show(resource, transition);
            }

            public void show(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(drawable);
            }
        });
        // Saving the new target is what lets the cancel step above work on the next bind.
        imageView.setTag(R.id.image_view_homework_item, target);
    }
}
