/*
 * Lets the user change grade and subject through two FlowRadioGroups, preselecting the buttons
 * that match the numeric codes in the intent. On confirm, the checked indexes are turned back into
 * codes, the button labels are read as names, and both go to the presenter under USER_INFO_KEY.
 * courseCode, course, grade and gradeIndex are set by that click and reused by
 * sendGradeCourseEventAndFinish, which posts a code 4 ChangeEvent and closes the screen. For that
 * reason the click must come before the callback.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerChangeGradeAndCourseComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.ChangeGradeAndCourseContract;
import com.drarilio.mvp.presenter.mine.ChangeGradeAndCoursePresenter;
import com.drarilio.mvp.ui.event.ChangeEvent;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.utils.AppConstants;

public class ChangeGradeAndCourseActivity extends BaseActivity<ChangeGradeAndCoursePresenter> implements ChangeGradeAndCourseContract.View {


    /**
     * 当前科目代码
     */
    private int courseCode = 0;
    /**
     * 获得用户修改后的科目
     */
    private String course;
    /**
     * 获取用户修改后的年级
     */
    private String grade;

    /**
     * 当前年级索引
     */
    private int gradeIndex;

    /**
     * 科目按钮组
     */
    @BindView(R.id.frg_subject)
    FlowRadioGroup frgSubject;
    /**
     * 年级单选按钮组
     */
    @BindView(R.id.frg_grade)
    FlowRadioGroup frgGrade;
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_change_grad_back)
    ImageView ivChangeGradBack;
    /**
     * 确认
     */
    @BindView(R.id.tv_change_grade_sure)
    TextView tvChangeGradeSure;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeGradeAndCourseComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //预填入年级和科目选项
        //1.拿到intent
        Intent intent = getIntent();
        //2.拿到年级和科目的代码
        int gradeNo = intent.getIntExtra("gradeName", 0);
        int courseNo = intent.getIntExtra("courseName", 0);

        //3.索引设置
        //a.科目
        if (courseNo > 6) {
            courseNo -= 2;
        } else {
            courseNo -= 1;
        }
        //b.年级
        gradeNo -= 1;
        //4.改变勾选情况
        RadioButton radioButtonCourse = (RadioButton) frgSubject.getChildAt(courseNo);
        radioButtonCourse.setChecked(true);
        RadioButton radioButtonGrade = (RadioButton) frgGrade.getChildAt(gradeNo);
        radioButtonGrade.setChecked(true);

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_grade_and_course;
    }

    @OnClick({R.id.iv_change_grad_back, R.id.tv_change_grade_sure})
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_change_grad_back:
                //点击返回按钮退出当前页面
                finish();
                break;
            case R.id.tv_change_grade_sure:
                //点击确定，提交修改
                //1.获取科目
                int index = frgSubject.getCheckedRadioButtonIndex();
                RadioButton subject = (RadioButton) frgSubject.getChildAt(index);
                //由索引换算科目代码
                if (index > 5) {
                    // Example: index 6 becomes course code 8 (no subject has code 7), and index 2 becomes code 3.
                    courseCode = index + 2;
                } else {
                    courseCode = index + 1;
                }
                // The visible label of the checked button is sent as the subject name together
                // with its code.
                course = subject.getText().toString();
                //2.获取年级
                gradeIndex = frgGrade.getCheckedRadioButtonIndex();
                RadioButton eachGrade = (RadioButton) frgGrade.getChildAt(gradeIndex);
                grade = eachGrade.getText().toString();

                //3.发送修改请求
                assert mPresenter != null;
                // The grade code is sent as gradeIndex plus 1 without changing the field; the
                // field itself is incremented later, in sendGradeCourseEventAndFinish.
                mPresenter.changeGradeAndCourse(AppConstants.USER_INFO_KEY, String.valueOf(courseCode), course, String.valueOf(gradeIndex + 1), grade);
                break;
        }
    }

    @Override
    public void sendGradeCourseEventAndFinish() {
        // Turns the stored index into the same 1-based grade code that was sent with the request,
        // so the third grade button (index 2) becomes 3.
        gradeIndex += 1;
        //发送消息修改年级和科目
        //年级,科目,科目代码,年级代码
        ChangeEvent changeEvent = new ChangeEvent(4, grade + "," + course + "," + courseCode + "," + gradeIndex);
        EventBusManager.getInstance().post(changeEvent);
        //4.退出当前页面
        finish();
    }
}
