/*
 * Binds teaching records to rows with a title, a start-end time span and a description, writing
 * empty text wherever a value is missing.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.home.TeachRecordBean;

import java.util.List;

public class TeachRecordAdapter extends BaseQuickAdapter<TeachRecordBean, BaseViewHolder> {
    public TeachRecordAdapter(int recItem, @Nullable List<TeachRecordBean> list) {
        super(recItem, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TeachRecordBean item) {
        // Each view is written on every path below, since the holder may still carry text from
        // another record.
        TextView tv_title = helper.getView(R.id.tv_teach_title);
        TextView tv_time = helper.getView(R.id.tv_teach_time);
        TextView tv_des = helper.getView(R.id.tv_teach_description);

        String title = item.getTeachingTitle();
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        String des = item.getDescription();

        // Each field is set when present; a null title or description clears its text view.
        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }
        // Either end may be missing: start 09:00 with no end gives "09:00-", no start with end
        // 10:00 gives "-10:00", and only when both are null is the field blanked.
        if (startTime != null || endTime != null) {
            tv_time.setText((startTime != null ? startTime : "") + "-" + (endTime != null ? endTime : ""));
        } else {
            tv_time.setText("");
        }
        if (des != null) {
            tv_des.setText(des);
        } else {
            tv_des.setText("");
        }
    }
}
