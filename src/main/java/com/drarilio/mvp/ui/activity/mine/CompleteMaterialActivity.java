/*
 * Collects a student's name, school, subject and grade and submits them through the presenter. Two
 * FlowRadioGroup listeners turn the checked button into an id and a display name kept in fields.
 * The complete button checks those fields, then hands them to submitMaterial together with the
 * userId passed in the launching Intent. The presenter reports back through onCompleteSuccess,
 * which broadcasts a login event and closes this screen. Pressing back instead closes the form and
 * opens the login screen.
 */
package com.drarilio.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerCompleteMaterialComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.CompleteMaterialContract;
import com.drarilio.mvp.presenter.mine.CompleteMaterialPresenter;
import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.utils.AppConstants;

public class CompleteMaterialActivity extends BaseActivity<CompleteMaterialPresenter> implements CompleteMaterialContract.CompleteMaterialView{
    @BindView(R.id.edit_text_stu_name)
    EditText editTextStuName;
    @BindView(R.id.radio_group_subject_complete)
    FlowRadioGroup radioGroupSubjectComplete;
    @BindView(R.id.radio_group_grade_complete)
    FlowRadioGroup radioGroupGradeComplete;
    @BindView(R.id.edit_test_stu_school)
    EditText editTestStuSchool;
    @BindView(R.id.btn_complete)
    TextView btnComplete;
    /**
     * Selection state written by the two radio group listeners. All of these start null, and the
     * submit check relies on that null to detect a choice not yet made.
     */
    private String userId,subjectId,subjectName,gradeId,gradeName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompleteMaterialComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_material;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is null if the launching Intent carried no userId extra. It is passed to
        // submitMaterial unchanged.
        userId = getIntent().getStringExtra("userId");
        // Each case sets a subject id and its display name together. A checkedId not listed here
        // leaves the previous pair in place.
        radioGroupSubjectComplete.setOnCheckedChangeListener((group,checkedId) -> {
            switch (checkedId){
                case R.id.rb_change_subject_one_complete:
                    subjectId = "1";
                    subjectName = "数学";
                    break;
                case R.id.rb_change_subject_two_complete:
                    subjectId = "2";
                    subjectName = "英语";
                    break;
                case R.id.rb_change_subject_three_complete:
                    subjectId = "3";
                    subjectName = "语文";
                    break;
                case R.id.rb_change_subject_four_complete:
                    subjectId = "4";
                    subjectName = "物理";
                    break;
                case R.id.rb_change_subject_five_complete:
                    subjectId = "5";
                    subjectName = "化学";
                    break;
                case R.id.rb_change_subject_six_complete:
                    subjectId = "6";
                    subjectName = "生物";
                    break;
                case R.id.rb_change_subject_seven_complete:
                    subjectId = "8";
                    subjectName = "历史";
                    break;
                case R.id.rb_change_subject_eight_complete:
                    subjectId = "9";
                    subjectName = "地理";
                    break;
                case R.id.rb_change_subject_nine_complete:
                    subjectId = "10";
                    subjectName = "奥数";
                    break;
                case R.id.cb_change_subject_ten_complete:
                    subjectId = "11";
                    subjectName = "全科";
                    break;
            }
        });
        // The grade id follows button order: the Nth button sets gradeId to N as a string, from
        // "1" up to "12", with a matching gradeName.
        radioGroupGradeComplete.setOnCheckedChangeListener((group,checkedId) -> {
            switch (checkedId){
                case R.id.rb_grade_one_complete:
                    gradeId = "1";
                    gradeName = "一年级";
                    break;
                case R.id.rb_grade_two_complete:
                    gradeId = "2";
                    gradeName = "二年级";
                    break;
                case R.id.rb_grade_three_complete:
                    gradeId = "3";
                    gradeName = "三年级";
                    break;
                case R.id.rb_grade_four_complete:
                    gradeId = "4";
                    gradeName = "四年级";
                    break;
                case R.id.rb_grade_five_complete:
                    gradeId = "5";
                    gradeName = "五年级";
                    break;
                case R.id.rb_grade_six_complete:
                    gradeId = "6";
                    gradeName = "六年级";
                    break;
                case R.id.rb_grade_seven_complete:
                    gradeId = "7";
                    gradeName = "初一";
                    break;
                case R.id.rb_grade_eight_complete:
                    gradeId = "8";
                    gradeName = "初二";
                    break;
                case R.id.rb_grade_nine_complete:
                    gradeId = "9";
                    gradeName = "初三";
                    break;
                case R.id.rb_grade_ten_complete:
                    gradeId = "10";
                    gradeName = "高一";
                    break;
                case R.id.rb_grade_eleven_complete:
                    gradeId = "11";
                    gradeName = "高二";
                    break;
                case R.id.rb_grade_twelve_complete:
                    gradeId = "12";
                    gradeName = "高三";
                    break;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast here instead of inside the dialog. Messages appear in a modal
        // dialog with a single confirm button.
        checkNotNull(message);
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.btn_complete})
    public void OnClickEvent(View view) {
        // Only the complete button is routed to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.btn_complete:
                String name = editTextStuName.getText().toString();
                String school = editTestStuSchool.getText().toString();
                // The name is required. The school is not checked, so an empty school string is
                // submitted as it is.
                if (TextUtils.isEmpty(name)){
                    TipDialog.show(this,"请输入姓名", TipDialog.TYPE.WARNING);
                    return;
                }
                // Only the names are checked. Each listener case sets the id and the name
                // together, so a non-empty name means its id is set too. For example, picking a
                // grade but no subject leaves subjectName null, and the submit is blocked with a
                // warning.
                if (TextUtils.isEmpty(gradeName) || TextUtils.isEmpty(subjectName)){
                    TipDialog.show(this,"请完善年级科目信息", TipDialog.TYPE.WARNING);
                    return;
                }

                assert mPresenter != null;
                // The argument order matters: subject id and name, grade id and name, then student
                // name, userId and school.
                mPresenter.submitMaterial(AppConstants.completeMaterialParam,subjectId,subjectName,gradeId,gradeName,name,userId,school);
                break;
        }
    }

    @Override
    public void onCompleteSuccess() {
        // Posts the plain string "loginsuccess" on the shared event bus, so subscribers that match
        // on that string can react to the finished step.
        EventBusManager.getInstance().post("loginsuccess");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back counts as abandoning the form: this screen closes and the login screen opens,
        // rather than returning to whatever launched it.
        finish();
        ArmsUtils.startActivity(LoginActivity.class);
    }
}
