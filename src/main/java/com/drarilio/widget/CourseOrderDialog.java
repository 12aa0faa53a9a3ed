/*
 * Lets the user pick a course, a grade and a teaching mode from a list of price entries, shows the
 * hourly price, and on purchase starts AppointmentActivity with the chosen entry's ids and price.
 * Course buttons come from the names array, and grade buttons are rebuilt from the entries whose
 * course name equals the current course. Every change of course, grade or mode calls
 * findSelectedParam, which matches on courseName and gradeName, and then redraws the price. Mode 1
 * uses the teacher price and mode 2 the online price. Prices are kept in hundredths and shown in
 * whole units from 100 upward, or as a decimal below 100.
 */
package com.drarilio.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drarilio.R;
import com.drarilio.bean.OrderParamBean;
import com.drarilio.home.AppointmentActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderDialog extends Dialog {
    private Context context;
    private CustomRadioGroup gradeGroup, courseGroup;
    private ImageView closeButton;
    private Button priceButton, buyButton;
    private String[] courseNames;
    private String courseName;
    private String gradeName;
    private RadioButton wayTwoButton, wayOneButton;
    private RadioGroup wayGroup;
    /**
     * Whole-unit price, found by integer division of the stored hundredths, so 12345 becomes 123.
     */
    private int price;
    private List<OrderParamBean> params;
    /**
     * Holds the last entry that matched, and keeps that value when a later lookup finds no match.
     */
    private OrderParamBean selectedParam;
    /**
     * 1 means the teacher price and the at-home mode, and 2 means the online price and the online
     * mode. The buy button sends this value.
     */
    private int teachType = 1;
    private String headImage;
    private String nickName;
    private String onSale;
    /**
     * "1" hides the online option and "2" hides the at-home option. Any other value leaves both
     * options visible.
     */
    private String teachMode;
    public CourseOrderDialog(Context context, String[] names, List<OrderParamBean> params, String headImage, String nickName, String onSale, String teachMode) {
        super(context);
        this.context = context;
        this.courseNames = names;
        this.params = params;
        this.headImage = headImage;
        this.nickName = nickName;
        this.onSale = onSale;
        this.teachMode = teachMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_details);
        setUpViews();
    }

    @SuppressLint("SetTextI18n")
    public void setUpViews() {
        closeButton = findViewById(R.id.image_view_details_close);
        courseGroup = findViewById(R.id.fl_details_select_course);
        gradeGroup = findViewById(R.id.fl_details_select_grade);
        priceButton = findViewById(R.id.btn_details_dialog_price);
        buyButton = findViewById(R.id.btn_details_dialog_buy_course);
        wayGroup = findViewById(R.id.radio_group_dialog_way);
        wayTwoButton = findViewById(R.id.text_view_dialog_ways_two);
        wayOneButton = findViewById(R.id.text_view_dialog_way_one);
        // With an empty names array, no course or grade is chosen, so nothing can match in
        // findSelectedParam. The price lines below read selectedParam directly, so they depend on
        // this block having chosen a matching pair.
        if (courseNames.length > 0) {
            addCourseButtons(courseNames);
            // The course group's listener is registered further down, so checking the first course
            // inside addCourseButtons triggers nothing. The grades therefore have to be built by
            // this explicit call.
            addGradeButtons();
        }
        selectedParam = findSelectedParam(params);
        price = selectedParam.getTeacherPrice() / 100;
        // Prices under 100 are shown as a decimal, for example 50 becomes 0.5. Larger prices show
        // the truncated whole value, for example 12345 becomes 123.
        if (selectedParam.getTeacherPrice() < 100) {
            priceButton.setText("价格：¥" + (double) selectedParam.getTeacherPrice() / 100 + "小时");
        } else {
            priceButton.setText("价格：¥" + price + "小时");
        }
        int onlinePrice = selectedParam.getOnlinePrice();
        // The at-home price is shown first and is then replaced when the mode is "2". The mode
        // buttons are checked here before wayGroup has its listener, so the price has to be set by
        // hand.
        if (teachMode.equals("1")) {
            wayTwoButton.setVisibility(View.GONE);
            teachType = 1;
        } else if (teachMode.equals("2")) {
            teachType = 2;
            if (onlinePrice < 100) {
                priceButton.setText("价格：¥" + (double) selectedParam.getOnlinePrice() / 100 + "小时");
            } else {
                priceButton.setText("价格：¥" + onlinePrice / 100 + "小时");
            }
            // Checking this button now does not fire the listener registered below, so teachType
            // and the price above are set directly.
            wayTwoButton.setChecked(true);
            wayOneButton.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        courseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                // The course name is read from the checked button's text, so the button text has
                // to equal the entries' course names for filtering to work.
                courseName = radioButton.getText().toString();

                //根据学科，加载其下面的年级
                gradeGroup.removeAllViews();
                // addGradeButtons resets gradeName to the new course's first grade, so the lookup
                // below matches the new pair instead of an old grade.
                addGradeButtons();
                //更新参数
                selectedParam = findSelectedParam(params);
                // The same price formatting as during setup, applied to whichever price belongs to
                // the current mode.
                if (teachType == 1) {
                    price = selectedParam.getTeacherPrice() / 100;
                    if (selectedParam.getTeacherPrice() < 100) {
                        priceButton.setText("价格：¥" + (double) selectedParam.getTeacherPrice() / 100 + "小时");
                    } else {
                        priceButton.setText("价格：¥" + price + "小时");
                    }
                } else {
                    price = selectedParam.getOnlinePrice() / 100;
                    if (selectedParam.getOnlinePrice() < 100) {
                        priceButton.setText("价格：¥" + (double) selectedParam.getOnlinePrice() / 100 + "小时");
                    } else {
                        priceButton.setText("价格：¥" + price + "小时");
                    }
                }
            }
        });
        gradeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                // Only the grade changes, and courseName stays as it is, so the lookup pairs the
                // current course with the new grade.
                gradeName = radioButton.getText().toString();
                //更新参数
                selectedParam = findSelectedParam(params);
                if (teachType == 1) {
                    price = selectedParam.getTeacherPrice() / 100;
                    if (selectedParam.getTeacherPrice() < 100) {
                        priceButton.setText("价格：¥" + (double) selectedParam.getTeacherPrice() / 100 + "小时");
                    } else {
                        priceButton.setText("价格：¥" + price + "小时");
                    }
                } else {
                    price = selectedParam.getOnlinePrice() / 100;
                    if (selectedParam.getOnlinePrice() < 100) {
                        priceButton.setText("价格：¥" + (double) selectedParam.getOnlinePrice() / 100 + "小时");
                    } else {
                        priceButton.setText("价格：¥" + price + "小时");
                    }
                }
            }
        });
        wayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A mode change looks the entry up again with the current course and grade, then
                // switches which price is shown and stores the new teachType.
                switch (checkedId) {
                    case R.id.text_view_dialog_way_one:
                        selectedParam = findSelectedParam(params);
                        int teacherPrice = selectedParam.getTeacherPrice();
                        price = teacherPrice / 100;
                        if (teacherPrice < 100) {
                            priceButton.setText("价格：¥" + (double) teacherPrice / 100 + "小时");
                        } else {
                            priceButton.setText("价格：¥" + price + "小时");
                        }
                        //上门
                        teachType = 1;
                        break;
                    case R.id.text_view_dialog_ways_two:
                        //线上
                        selectedParam = findSelectedParam(params);
                        int onlinePrice = selectedParam.getOnlinePrice();
                        price = onlinePrice / 100;
                        if (onlinePrice < 100) {
                            priceButton.setText("价格：¥" + (double) onlinePrice / 100 + "小时");
                        } else {
                            priceButton.setText("价格：¥" + price + "小时");
                        }
                        teachType = 2;
                        break;
                }
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because findSelectedParam keeps the previous match when nothing matches, this is
                // null only if no pair has ever matched.
                selectedParam = findSelectedParam(params);
                if (selectedParam != null) {
                    Intent toConfirmOrderIntent = new Intent(context, AppointmentActivity.class);
                    toConfirmOrderIntent.putExtra("headImage", headImage);
                    toConfirmOrderIntent.putExtra("nickName", nickName);
                    toConfirmOrderIntent.putExtra("gradeName", gradeName);
                    toConfirmOrderIntent.putExtra("courseName", courseName);
                    toConfirmOrderIntent.putExtra("courseID", selectedParam.getCourseId());
                    toConfirmOrderIntent.putExtra("gradeID", selectedParam.getGradeId());
                    toConfirmOrderIntent.putExtra("paramId", selectedParam.getParamId());
                    if (teachType == 1) {
                        // The raw hundredths value of the chosen mode's price is sent, not the
                        // rounded whole-unit price shown on the button.
                        toConfirmOrderIntent.putExtra("teacherPrice", selectedParam.getTeacherPrice());
                        toConfirmOrderIntent.putExtra("teachType", 1);
                    } else {
                        toConfirmOrderIntent.putExtra("teacherPrice", selectedParam.getOnlinePrice());
                        toConfirmOrderIntent.putExtra("teachType", 2);
                    }
                    toConfirmOrderIntent.putExtra("teacherId", selectedParam.getTeacherId());
                    // teachFlag carries the same mode value as teachType.
                    toConfirmOrderIntent.putExtra("teachFlag", teachType);
                    toConfirmOrderIntent.putExtra("onSale", onSale);
                    context.startActivity(toConfirmOrderIntent);
                    dismiss();
                } else {
                    com.kongzue.dialog.b.d.a(context, "请选择学科", 0, 0);
                }
            }
        });
    }

    private void addCourseButtons(String[] courseNames) {
        // Adds one fixed-size button per name in array order. Then it checks the first button and
        // sets courseName to the first name, because the course listener is not attached yet.
        if (courseNames.length > 0 && courseNames != null) {
            for (int i = 0; i < courseNames.length; i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setBackgroundResource(R.drawable.selector_checkbox_details_dialog);
                radioButton.setTextColor(this.context.getResources().getColorStateList(R.color.color_select_details_grade_course));
                radioButton.setButtonDrawable(null);
                radioButton.setHeight(com.github.lazylibrary.a.a_2.a(getContext(), 20f));
                radioButton.setWidth(com.github.lazylibrary.a.a_2.a(getContext(), 65f));
                radioButton.setText(courseNames[i].toString());
                radioButton.setGravity(Gravity.CENTER);
                courseGroup.addView(radioButton);
            }
            // This sets the default course that addGradeButtons filters on next.
            courseName = courseNames[0];
            RadioButton selectedFirst = (RadioButton) courseGroup.getChildAt(0);
            selectedFirst.setChecked(true);
        }
    }

    private void addGradeButtons() {
        // The grades listed come only from entries of the current course, in the order they appear
        // in params.
        List<OrderParamBean> paramList = filterByCourse(params, courseName);
        for (int i = 0; i < paramList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setBackgroundResource(R.drawable.selector_checkbox_details_dialog);
            radioButton.setTextColor(this.context.getResources().getColorStateList(R.color.color_select_details_grade_course));
            radioButton.setButtonDrawable(null);
            radioButton.setHeight(com.github.lazylibrary.a.a_2.a(getContext(), 20f));
            radioButton.setWidth(com.github.lazylibrary.a.a_2.a(getContext(), 65f));
            radioButton.setText(paramList.get(i).getGradeName());
            radioButton.setGravity(Gravity.CENTER);
            gradeGroup.addView(radioButton);
        }
        // The course must have at least one entry, because get(0) on an empty filtered list throws
        // IndexOutOfBoundsException.
        gradeName = paramList.get(0).getGradeName();
        RadioButton selectedFirst = (RadioButton) gradeGroup.getChildAt(0);
        selectedFirst.setChecked(true);
    }

    /**
     * Scans every entry and assigns each one that matches, so with duplicate course and grade
     * pairs the last one wins. It writes the field as a side effect as well as returning it.
     */
    public OrderParamBean findSelectedParam(List<OrderParamBean> params) {
        for (int i = 0; i < params.size(); i++) {
            if (params.get(i).getCourseName().equals(courseName) && params.get(i).getGradeName().equals(gradeName)) {
                selectedParam = params.get(i);
            }
        }
        return this.selectedParam;
    }

    /*
    根据学科,过滤参数
     */
    public List<OrderParamBean> filterByCourse(List<OrderParamBean> params, String courseName) {
        // Keeps the entries in their original order along with any duplicates, and each duplicate
        // becomes an extra grade button.
        List<OrderParamBean> paramList = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            if (params.get(i).getCourseName().equals(courseName)) {
                paramList.add(params.get(i));
            }
        }
        return paramList;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the grade buttons are removed, and the course buttons stay in place.
        gradeGroup.removeAllViews();
    }

    @Override
    protected void onStop() {
        gradeGroup.removeAllViews();
    }
}
