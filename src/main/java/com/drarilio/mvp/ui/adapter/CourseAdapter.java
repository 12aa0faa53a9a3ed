/*
 * Shows a course name and, under it, one small grey TextView per grade string. The labels are
 * added in list order to a FlexboxLayout, which is emptied on every bind.
 */
package com.drarilio.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.home.TeachDetailsCourse;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<TeachDetailsCourse,BaseViewHolder> {
    public CourseAdapter(int layoutResId, @Nullable List<TeachDetailsCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,TeachDetailsCourse item) {
        TextView tvName = helper.getView(R.id.tv_course_details_name);
        FlexboxLayout fb = helper.getView(R.id.fl_course_details_grade);
        // Clearing first is required because holders are recycled. Without it, grade labels from
        // the previously bound course would stay and new ones would pile up after them.
        fb.removeAllViews();
        tvName.setText(item.getCourseName());
        //设置课程适合的年级
        List<String> gradeInfoBeanList = item.getGradeInfoBeanList();
        // A null grade list throws NullPointerException. An empty list leaves the box empty.
        for (int i = 0;i<gradeInfoBeanList.size();i++){
            TextView tvGrade = new TextView(mContext);
            tvGrade.setText(gradeInfoBeanList.get(i));
            tvGrade.setGravity(Gravity.START);
            // Each label is 60dp wide, converted to pixels for the screen density. The text size
            // 12 is in sp, while the 35 right padding is in raw pixels.
            tvGrade.setWidth(com.jess.arms.utils.ArmsUtils.dip2px(mContext,60));
            tvGrade.setTextSize(12);
            tvGrade.setTextColor(Color.parseColor("#FF999999"));
            tvGrade.setPadding(0,0,35,0);
            fb.addView(tvGrade);
        }
    }
}
