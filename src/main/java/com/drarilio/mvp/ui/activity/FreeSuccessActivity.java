/*
 * Shows an assistant's contact details after a successful submission and lets the user call the
 * phone number or copy the other value and open an external app. Loading is a two-step chain:
 * initData asks the presenter for an assistant id, the presenter answers through setAssistantId,
 * which requests that assistant's contact, and the answer arrives in setTeacherContact.
 * setTeacherContact stores both strings in fields and writes them into the text views.
 * onClickEvent later reads the stored fields, so the call and copy actions depend on that chain
 * having finished.
 */
package com.drarilio.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerFreeSuccessComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.home.FreeSuccessContract;
import com.drarilio.mvp.presenter.home.FreeSuccessPresenter;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ContactUtils;

public class FreeSuccessActivity extends BaseActivity<FreeSuccessPresenter> implements FreeSuccessContract.FreeSuccessView {
    @BindView(R.id.iv_free_submit_back)
    ImageView ivFreeSubmitBack;
    @BindView(R.id.tv_wechat_submitted_success)
    TextView tvWechatSubmittedSuccess;
    @BindView(R.id.tv_submitted_success_gowechat)
    TextView tvSubmittedSuccessGowechat;
    @BindView(R.id.tv_phone_submitted_success_number)
    TextView tvPhoneSubmittedSuccessNumber;
    @BindView(R.id.text_view_submitted_success_call)
    TextView textViewSubmittedSuccessCall;
    @BindView(R.id.btn_submitted_success_gohone)
    Button btnSubmittedSuccessGohone;

    /**
     * Both stay null until setTeacherContact runs, so a click on call or copy before the contact
     * arrives hands null to ContactUtils.
     */
    private String wechatNumber;
    private String phoneNumber;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and setAssistantId both call.
        DaggerFreeSuccessComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_free_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The assert only runs when assertions are enabled; otherwise a null presenter fails at
        // the next call with a NullPointerException.
        assert mPresenter != null;
        // This is the first step of the chain. The id it yields comes back through setAssistantId.
        mPresenter.loadAssistantId(AppConstants.ASSISTANT_ID_REQUEST);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Errors from the presenter appear as a modal dialog with one confirm button, not as a
        // toast or snackbar.
        MessageDialog.show(FreeSuccessActivity.this, "提示", message, "确定");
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
    public void setAssistantId(int assistantId) {
        // Second step of the chain: the id is passed on unchanged with the contact request code,
        // and the reply comes back through setTeacherContact.
        assert mPresenter != null;
        mPresenter.loadTeacherContact(AppConstants.TEACHER_CONTACT_REQUEST,assistantId);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void setTeacherContact(String wechat, String phone) {
        // The values are stored before display so the click handlers act on exactly the strings
        // shown.
        wechatNumber = wechat;
        phoneNumber = phone;
        tvWechatSubmittedSuccess.setText("助教微信:"+wechat+"(已复制)");
        tvPhoneSubmittedSuccessNumber.setText("助教电话:"+phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler; every bound view must exist in the
        // content by now, because the binding throws on any missing id.
        ButterKnife.bind(this);


    }

    @OnClick({R.id.iv_free_submit_back, R.id.text_view_submitted_success_call, R.id.tv_submitted_success_gowechat, R.id.btn_submitted_success_gohone})
    public void onClickEvent(View view) {
        // The back arrow and the home button share one branch, and both only close this screen.
        switch (view.getId()){
            case R.id.iv_free_submit_back:
            case R.id.btn_submitted_success_gohone:
                finish();
                break;
            case R.id.text_view_submitted_success_call:
                ContactUtils.callPhone(phoneNumber,this);
                break;
            case R.id.tv_submitted_success_gowechat:
                // The copy runs before the launch attempt, so it happens even when the launch
                // fails and the dialog appears instead.
                ContactUtils.copyText(wechatNumber,this);
                openWechat();
                break;
        }
    }




    /**
     * 跳转微信
     */
    public void openWechat() {
        // The intent names one launcher activity by explicit package and class; if that app is not
        // installed, startActivity throws ActivityNotFoundException, caught below to show an
        // install prompt instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the target app in its own task rather than on this activity's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            MessageDialog.show(FreeSuccessActivity.this,"提示","检查到您手机没有安装微信，请安装后使用该功能","确定");
        }
    }

}
