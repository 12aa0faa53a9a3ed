/*
 * Binds each MediaBean to one list row. The row title is the one-based position followed by the
 * item name. A flag label and icon show the item's try-listen code, and the title colour marks the
 * playing item. The framework calls convert for every row it binds. Each branch below sets both
 * flag views, so a recycled row never keeps the previous item's flag state.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.online.MediaBean;

import java.util.List;

public class VideoTableAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    public VideoTableAdapter(int layoutResId, @Nullable List<MediaBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MediaBean p) {
        String name = p.getName();
        int position = helper.getPosition();
        String isTryListen = p.getIsTryListen();
        TextView textView = helper.getView(R.id.tv_tables_title_item);
        // The int addition runs first because + is evaluated left to right, so position 0 with
        // name "Intro" shows as "1.Intro".
        textView.setText(position + 1 + "." + name);
        // equals is called on the code, so it must be non-null. "1" shows the label and the colour
        // icon, "3" shows only the colour icon, and any other value shows the lock icon with the
        // label hidden.
        if (isTryListen.equals("1")) {//是否可试听 0不可试听 1可试听 3 免费
            ((TextView) helper.getView(R.id.tv_table_try_flag)).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.iv_table_try_flag)).setImageResource(R.mipmap.detail_audition_color);
        } else if(isTryListen.equals("3")) {
            ((TextView) helper.getView(R.id.tv_table_try_flag)).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.iv_table_try_flag)).setImageResource(R.mipmap.detail_audition_color);
        } else {
            ((ImageView) helper.getView(R.id.iv_table_try_flag)).setImageResource(R.mipmap.detail_lock);
            ((TextView) helper.getView(R.id.tv_table_try_flag)).setVisibility(View.GONE);
        }
        // A play flag of exactly 1 colours the title with ARGB #fffd4600, and any other value
        // resets it to grey. That reset is needed because recycled rows keep their last colour.
        if (p.getIsPlay() == 1) {
            textView.setTextColor(Color.parseColor("#fffd4600"));
        } else {
            textView.setTextColor(Color.parseColor("#ff666666"));
        }
    }
}
