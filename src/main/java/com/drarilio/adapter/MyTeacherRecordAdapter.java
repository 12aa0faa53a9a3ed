package com.drarilio.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.TeachRecordBean;

import java.util.List;

public class MyTeacherRecordAdapter extends BaseQuickAdapter<TeachRecordBean, BaseViewHolder> {
    public MyTeacherRecordAdapter(int layoutResId, List<TeachRecordBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void a(BaseViewHolder helper, TeachRecordBean item) {
        TextView tv_title = helper.a(R.id.text_view_teach_title);
        TextView tv_time = helper.a(R.id.text_view_teach_time);
        TextView tv_description = helper.a(R.id.text_view_teach_description);

        String title = item.getTeachingTitle();
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        String description = item.getDescription();

        // Null fields clear the view, so a reused row does not show the previous item's
        // text.
        if(title != null)
            tv_title.setText(title);
        else
            tv_title.setText("");
        // Runs if either end is set; a null end is shown as empty text.
        if(startTime != null || endTime != null)
            tv_time.setText((startTime != null ? startTime : "") + "-" + (endTime != null ? endTime : ""));
        else
            tv_time.setText("");
        if(description != null)
            tv_description.setText(description);
        else
            tv_description.setText("");
    }
}
