/*
 * Binds a course row: the course name plus one gray TextView per grade label, added to a flexbox
 * container.
 */
package com.drarilio.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.drarilio.R;
import com.drarilio.bean.TeachingCoursesBean;

import java.util.List;

/**
 * @ClassName: MyCourseAdapter
 */
public class MyCourseAdapter extends BaseQuickAdapter<TeachingCoursesBean, BaseViewHolder> {

    public MyCourseAdapter(int i, List<TeachingCoursesBean> list) {
        super(i, list);
    }

    @Override
    protected void a(BaseViewHolder baseViewHolder, TeachingCoursesBean teachingCoursesBean) {

        TextView courseName = baseViewHolder.a(R.id.text_view_course_details_name);
        FlexboxLayout flexboxLayout = baseViewHolder.a(R.id.fl_course_details_grade);
        courseName.setText(teachingCoursesBean.getCourseName());
        List<String> gradeInfoBeanList = teachingCoursesBean.getGradeInfoBeanList();
        // The container is cleared before adding, so a reused row does not keep grade labels from
        // its previous course. The grade list must be non-null, since its size is read directly.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < gradeInfoBeanList.size(); i++) {
            TextView textView = new TextView(f);
            textView.setText(gradeInfoBeanList.get(i));
            textView.setTextColor(Color.parseColor("#FF999999"));
            // 50 pixels of left padding separate each grade label from the one before it.
            textView.setPadding(50,0,0,0);
            flexboxLayout.addView(textView);
        }
    }


}
