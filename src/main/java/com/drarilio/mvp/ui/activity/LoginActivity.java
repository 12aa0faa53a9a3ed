/*
 * Logs in with a phone number and an SMS code. The code button checks the phone number, starts a
 * countdown on tvLoginCode and asks the presenter to send a code, and the presenter reports back
 * through showCodeResult. The login button checks the phone number and a non-empty code, then
 * calls presenter.login; onLoginSuccess closes this screen and TeacherDetailsActivity and posts
 * "loginsuccess" on the event bus. Leaving by the back arrow or the back key posts "loginback"
 * instead, which MainActivity stores and acts on in onResume.
 */
package com.drarilio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.linsh.utilseverywhere.KeyboardUtils;
import com.linsh.utilseverywhere.RegexUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerLoginComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.LoginContract;
import com.drarilio.mvp.presenter.LoginPresenter;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.activity.mine.ServiceInformationActivity;
import com.drarilio.utils.SmsCountDownTimer;

/**
 * @desc：登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.iv_login_back)
    ImageView ivLoginBack;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.tv_login_service_go)
    TextView tvLoginServiceGo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Created in initData and used by the code button and onDestroy; it drives the text of
     * tvLoginCode.
     */
    private SmsCountDownTimer countDownTimer;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A 60000 ms span with a 1000 ms tick gives up to 60 ticks before the count runs out.
        countDownTimer = new SmsCountDownTimer(tvLoginCode, 60000L, 1000L);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageDialog.show(LoginActivity.this, "提示", message, "确定");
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

    @OnClick({R.id.iv_login_back, R.id.tv_login_code, R.id.tv_login_service_go, R.id.tv_login})
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                // finish only schedules closing, so this post still runs right after it.
                EventBusManager.getInstance().post("loginback");
                break;
            case R.id.tv_login_code:
                KeyboardUtils.hideKeyboard(this);
                String phone = etLoginPhone.getText().toString();
                if (!RegexUtils.isMobilePhoneNumber(phone)) {
                    TipDialog.show(LoginActivity.this, "请输入正确的手机号码", TipDialog.TYPE.WARNING);
                } else {
                    // The countdown starts before the request and keeps running whatever
                    // showCodeResult later reports.
                    countDownTimer.start();
                    if (null != mPresenter) {
                        mPresenter.sendVerifyCode(phone);
                    }
                }
                break;
            case R.id.tv_login_service_go:
                ArmsUtils.startActivity(ServiceInformationActivity.class);
                break;
            case R.id.tv_login:
                KeyboardUtils.hideKeyboard(this);
                // Reuses the variable declared in the code case, since all switch cases share one
                // scope; the field is read again here.
                phone = etLoginPhone.getText().toString();
                String code = etLoginCode.getText().toString();
                if (!RegexUtils.isMobilePhoneNumber(phone)) {
                    TipDialog.show(LoginActivity.this, "请输入正确的手机号码", TipDialog.TYPE.WARNING);
                } else if (TextUtils.isEmpty(code)) {
                    TipDialog.show(LoginActivity.this, "请输入验证码", TipDialog.TYPE.WARNING);
                } else {
                    if (null != mPresenter) {
                        mPresenter.login(phone, code, 3);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoginSuccess() {
        finish();
        // Also closes any TeacherDetailsActivity that AppManager tracks, and then posts
        // "loginsuccess", which makes MainActivity show the Mine tab in onResume.
        AppManager.getAppManager().killActivity(TeacherDetailsActivity.class);
        EventBusManager.getInstance().post("loginsuccess");
    }

    @Override
    public void showCodeResult(int result) {
        // Only 0 counts as sent; any other value, negatives included, shows the failure tip.
        if (0 == result) {
            TipDialog.show(LoginActivity.this, "获取成功", TipDialog.TYPE.SUCCESS);
        } else {
            TipDialog.show(LoginActivity.this, "获取失败", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks, and onFinish is then called directly so its end-of-count
        // handling runs even when the count was cut short.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same route as the back arrow, but posts before finishing rather
        // than after.
        EventBusManager.getInstance().post("loginback");
        finish();
    }
}
