/*
 * Shows a teacher's summary passed in the launching Intent, loads that teacher's courses and
 * grades through the presenter, and submits a free-trial request with the chosen course, grade and
 * student name. initData fills the header, shows a wait dialog and asks the presenter for course
 * data. The presenter answers through setFreeCourseGradData, which keeps the flat OrderParam list
 * and builds one course button per course. Checking a course rebuilds the grade buttons from the
 * entries whose course name matches, and checking a grade sets gradeId. The submit button sends
 * the stored ids and texts back through the presenter, and submitSuccess opens the success screen.
 */
package com.drarilio.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerFreeTrialComponent;
import com.drarilio.mvp.contract.home.FreeTrialContract;
import com.drarilio.mvp.presenter.home.FreeTrialPresenter;
import com.drarilio.mvp.ui.activity.FreeSuccessActivity;
import com.drarilio.mvp.ui.entity.home.OrderParam;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 免费试听 --- 页面 （提交试听信息）
 *
 */
public class FreeTrialActivity extends BaseActivity<FreeTrialPresenter> implements FreeTrialContract.FreeTrialView {
    /**
     * ButterKnife.bind in onCreate fills these view fields by resource id through
     * FreeTrialActivity_ViewBinding, which throws if any id is missing from the layout.
     */
    @BindView(R.id.iv_free_trial_back)
    ImageView ivFreeTrialBack;
    @BindView(R.id.tv_free_trial_title)
    TextView tvFreeTrialTitle;
    @BindView(R.id.iv_free_trial_icon)
    ImageView ivFreeTrialIcon;
    @BindView(R.id.tv_free_trial_name)
    TextView tvFreeTrialName;
    @BindView(R.id.tv_free_trial_year_hours)
    TextView tvFreeTrialYearHours;
    @BindView(R.id.et_free_trial_stu_name)
    EditText etFreeTrialStuName;
    @BindView(R.id.rg_free_trial_courses)
    FlowRadioGroup rgFreeTrialCourses;
    @BindView(R.id.rg_free_trial_grades)
    FlowRadioGroup rgFreeTrialGrades;
    @BindView(R.id.btn_free_trial_submit)
    Button btnFreeTrialSubmit;

    /**
     * Teacher nickname from the "nickname" extra, shown in the header and sent again on submit.
     */
    String nickName;

    /**
     * Full course/grade list from the presenter; every course's grades are mixed in this one list.
     */
    private List<OrderParam> orderParamBeanList;
    /**
     * Grades of the selected course only; its order matches the grade buttons, so a button's index
     * is also its index here.
     */
    private List<OrderParam> orderParamBeanListOne;
    /**
     * Text of the checked course button, used as the key that filters orderParamBeanList.
     */
    private String courseName;
    /**
     * courseId is the checked course button's view id, which getCourseRb set to the parsed course
     * id; both ids stay 0 until a selection sets them and are sent as strings.
     */
    int courseId,gradeId;
    /**
     * teachType is "2" for the online flag and "1" otherwise; teacherPhone comes from the "phone"
     * extra.
     */
    String teachType,teacherPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerFreeTrialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_free_trial;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        nickName = intent.getStringExtra("nickname");
        String teacherId = intent.getStringExtra("teacherId");
        String headImage = intent.getStringExtra("headImage");
        teacherPhone = intent.getStringExtra("phone");
        // Missing int extras fall back to 0, so the header then reads teaching age 0 years and 0
        // hours taught.
        int teachingAge = intent.getIntExtra("teachingAge",0);
        int totalTeachTime = intent.getIntExtra("totalTeachTime",0);
        String flagCourse = intent.getStringExtra("flagCourse");

        // The student's id and phone come from shared preferences, not the Intent, and go to the
        // presenter unchanged.
        String studentId = SharedPreferenceUtils.getString("studentId");
        String phone = SharedPreferenceUtils.getString("phone");

        // Only the exact string "online" picks the online title and teachType "2"; any other flag,
        // such as "home", picks the home-visit title and "1".
        if(flagCourse.equals("online")){
            tvFreeTrialTitle.setText("在线免费试听");
            teachType="2";
        }else{
            tvFreeTrialTitle.setText("上门免费试听");
            teachType="1";
        }

        tvFreeTrialName.setText(nickName);
        tvFreeTrialYearHours.setText("教龄" + teachingAge + "年 | 已授课" + totalTeachTime + "小时");
        // Loads the teacher's head image at 150x150 px, cropped to a circle, skipping the memory
        // cache but caching on disk.
        Glide.with(this)
                .load(headImage)
                .apply(new RequestOptions().override(150, 150)
                .bitmapTransform(new CropCircleTransformation())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivFreeTrialIcon);

        orderParamBeanList = new ArrayList<>();
        orderParamBeanListOne = new ArrayList<>();

        // Reads the checked index instead of checkedId, then records the course text and id,
        // clears the old grade buttons and rebuilds the grades for that course.
        rgFreeTrialCourses.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkeds = rgFreeTrialCourses.getCheckedRadioButtonIndex();
                RadioButton rb = (RadioButton) rgFreeTrialCourses.getChildAt(checkeds);
                if (rb != null) {
                    courseName = rb.getText().toString();
                    courseId = rb.getId();
                    // Removing the old buttons first keeps grade button indices aligned with the
                    // new orderParamBeanListOne built in getGradeTag.
                    rgFreeTrialGrades.removeAllViews();
                    getGradeTag();
                }
            }
        });

        // The checked grade index is used as a position in orderParamBeanListOne, which works
        // because getGradeTag adds one button per entry in list order.
        rgFreeTrialGrades.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checked = rgFreeTrialGrades.getCheckedRadioButtonIndex();
                OrderParam bean = orderParamBeanListOne.get(checked);
                gradeId = bean.getGradeId();
            }
        });

        ivFreeTrialBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The presenter's answer reaches setFreeCourseGradData or showMessage, and each calls
        // TipDialog.dismiss.
        WaitDialog.show(this, "加载中...");

        // Requests the course and grade data for this teacher; the result comes back through
        // setFreeCourseGradData.
        mPresenter.loadCourseGrades(AppConstants.COURSE_GRADE_URL,teacherId);

        btnFreeTrialSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty student name is rejected; course and grade ids are sent as last
                // selected.
                String stuName = etFreeTrialStuName.getText().toString();
                if(TextUtils.isEmpty(stuName)){
                    TipDialog.show(FreeTrialActivity.this, "请填写姓名", TipDialog.TYPE.ERROR).setTipTime(1000);
                }else{
                    mPresenter.submitFreeTrial(AppConstants.FREE_TRIAL_URL,teacherId,nickName,stuName,
                            teachType,studentId,String.valueOf(courseId),String.valueOf(gradeId),
                            teacherPhone,phone);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException on a null message before any dialog is touched.
        checkNotNull(message);
        // Dismisses any tip dialog first so the message dialog with its single confirm button is
        // not shown over it.
        TipDialog.dismiss();
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate has run, assigning the fields declared above.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setFreeCourseGradData(String[] courseNames, String[] courseIds,final List<OrderParam> list) {
        // Stores the flat list first because the course listener fired inside getCourseRb filters
        // it right away.
        TipDialog.dismiss();
        this.orderParamBeanList = list;
        getCourseRb(courseNames,courseIds);
    }

    @Override
    public void submitSuccess() {
        // Closes this screen before opening the success screen.
        finish();
        ArmsUtils.startActivity(FreeSuccessActivity.class);
    }

    /**
     * Adds one styled RadioButton per course, using the parsed course id as the view id; course
     * and courseid must have the same length and numeric ids. Example: names {"数学","英语"} with ids
     * {"3","7"} give two buttons with ids 3 and 7, and checking the first sets courseId 3.
     */
    public void getCourseRb(final String[] course, final String[] courseid) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i=0,length = course.length;i<length;i++){
        RadioButton rb = new RadioButton(this);
        // One LayoutParams object is shared by every button; its margins are set to the same
        // values on each pass.
        lp.setMargins(ArmsUtils.dip2px(this,10f),ArmsUtils.dip2px(this,5f),0,0);
        rb.setLayoutParams(lp);
        rb.setId(Integer.parseInt(courseid[i]));
        rb.setBackgroundResource(R.drawable.selector_free_cb_style);
        rb.setButtonDrawable(null);
        rb.setTextColor(getResources().getColorStateList(R.color.color_teacher_details_rb_style));
        rb.setHeight(ArmsUtils.dip2px(this,20f));
        rb.setWidth(ArmsUtils.dip2px(this,66f));
        rb.setText(course[i]);
        rb.setGravity(Gravity.CENTER);
        rgFreeTrialCourses.addView(rb);
    }
        // Checking the first button fires the course listener, which also sets courseName and
        // builds that course's grade buttons.
        courseName = course[0];
             //默认选中第一个RadioBtn
        ((RadioButton) (rgFreeTrialCourses.getChildAt(0))).setChecked(true);
}

    /**
     * Filters the grades of courseName, adds one button per entry in list order, then checks the
     * first so the grade listener sets gradeId.
     */
    private void getGradeTag() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Replaced before any grade button is checked so the grade listener indexes into the
        // current course's entries.
        orderParamBeanListOne = getOrderParamList(orderParamBeanList,courseName);

        for (int i = 0; i < orderParamBeanListOne.size(); i++) {
            RadioButton rb = new RadioButton(this);
            lp.setMargins(ArmsUtils.dip2px(this,10f), ArmsUtils.dip2px(this,5f), 0, 0);
            rb.setLayoutParams(lp);
            rb.setBackgroundResource(R.drawable.selector_free_cb_style);       //设置背景 颜色选择器
            rb.setTextColor(getResources().getColorStateList(R.color.color_teacher_details_rb_style));     //设置文字颜色选择器
            rb.setButtonDrawable(null);                                             //让RadioBtn的左边radio不显示,自定义了背景
            rb.setHeight(ArmsUtils.dip2px(this,20f));                                     //设置高度
            rb.setWidth(ArmsUtils.dip2px(this,65f));                                       //设置宽度
            rb.setText(orderParamBeanListOne.get(i).getGradeName());    //给RadioButton提供标签内容
            rb.setGravity(Gravity.CENTER);
            rgFreeTrialGrades.addView(rb);                                      //添加RadioBtn
        }

        ((RadioButton) (rgFreeTrialGrades.getChildAt(0))).setChecked(true);             //默认选中第一个RadioBtn
    }

    /**
     * Scans the list in order and keeps every entry whose course name equals courseName, so order
     * is preserved and no match gives an empty list. Example: (数学,初一), (英语,初一), (数学,初二) filtered
     * by 数学 gives the first and third entries.
     */
    public List<OrderParam> getOrderParamList(List<OrderParam> orderParamBeanList,String courseName){
        List<OrderParam> orderParamBeanList1 = new ArrayList<>();
        for(int i=0;i<orderParamBeanList.size();i++){
            if(orderParamBeanList.get(i).getCourseName().equals(courseName)){
                orderParamBeanList1.add(orderParamBeanList.get(i));
            }
        }
        return orderParamBeanList1;
    }
}
