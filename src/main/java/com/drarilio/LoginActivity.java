/*
 * Phone-number and verification-code login screen. The get-code link checks the number with
 * PhoneUtils, sends a GET to VALIDATE_CODE_URL with a student_login type, and starts a 60-second
 * VerifyCodeTimer on textViewGetNumber. The login button posts a LoginBean as JSON to
 * LOGIN_BY_PHONE_URL. handleLoginResponse parses the reply with the shared Gson. On code 200 with
 * a token it either finishes after handing "success" to EventBus.a().c, or opens
 * CompleteMaterialActivity for a first login. The return icon and the back key both hand "back" to
 * the same call and finish.
 */
package com.drarilio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.linsh.utilseverywhere.d;
import com.linsh.utilseverywhere.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.LoginBean;
import com.drarilio.bean.LoginStuBean;
import com.drarilio.mine.CompleteMaterialActivity;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.PhoneUtils;
import com.drarilio.util.VerifyCodeTimer;
import org.greenrobot.eventbus.EventBus;

/**
 * 登陆模块
 * */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.image_view_login_return)
    ImageView imageViewLoginReturn;
    @BindView(R.id.edit_text_phone_number)
    EditText editTextPhoneNumber;
    @BindView(R.id.edit_text_yanzhengma_number)
    EditText editTextYanzhengmaNumber;
    @BindView(R.id.check_box_login)
    CheckBox checkBoxLogin;
    @BindView(R.id.text_view_agree)
    TextView textViewAgree;
    @BindView(R.id.text_view_service_information)
    TextView textViewServiceInformation;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.text_view_get_number)
    TextView textViewGetNumber;
    @BindView(R.id.rl_login_two)
    RelativeLayout rlLoginTwo;
    /**
     * Built in initData after binding and counts 60000 ms in 1000 ms steps; onDestroy cancels it
     * only if it exists.
     */
    private VerifyCodeTimer countDownTimer;
    /**
     * One instance is shared by sendVerifyCode, login and handleLoginResponse; it is null until
     * initData runs from onCreate.
     */
    private Gson gson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        gson=new Gson();
        countDownTimer=new VerifyCodeTimer(textViewGetNumber,60000,1000);
    }

    @OnClick({R.id.image_view_login_return, R.id.text_view_service_information,
            R.id.btn_login, R.id.text_view_get_number})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.image_view_login_return:
                EventBus.a().c("back");
                finish();
                break;
            //跳转到服务信息页面
            case R.id.text_view_service_information:
                d.a(this,ServiceInformationActivity.class);
                break;
            //登录
            case R.id.btn_login:
                e.b(this);
                String number=editTextPhoneNumber.getText().toString();
                String password=editTextYanzhengmaNumber.getText().toString();
                 // Only emptiness is checked here, not format; e.g. number "123" with code "4567"
                 // still reaches login.
                 if(number.equals("")){
                     DialogUtils.showToast(this,"请输入正确的手机号码");
                 }else if(password.equals("")){
                     DialogUtils.showToast(this,"验证码不能为空");
                 }else {
                     login(ApiUrls.LOGIN_BY_PHONE_URL);
                 }

                //登录接口
                break;

            //获取验证码
            case R.id.text_view_get_number:
                e.b(this);
                // The timer starts as soon as the request is queued, without waiting for the
                // reply, so it also runs when the server reports a failure.
                if(PhoneUtils.isPhoneNumber(editTextPhoneNumber.getText().toString())) {
                    // The number and then "&verifyCodeType=student_login" are appended directly to
                    // VALIDATE_CODE_URL with no encoding.
                    sendVerifyCode(ApiUrls.VALIDATE_CODE_URL + editTextPhoneNumber.getText().toString() +"&verifyCodeType=student_login");
                    countDownTimer.start();
                }else {
                    DialogUtils.showToast(this,"请输入手机号");
                }
                break;
        }
    }
     public void sendVerifyCode(String url){
         ((GetRequest) OkGo.a(url).tag(this))


                 .execute(new StringCallback() {
                     @Override
                     public void c(Response<String> response) {
                         String data=response.c();
                         CommonBean commonBean=gson.fromJson(data,CommonBean.class);
                         // Only code 200 counts as success; every other code shows the failure
                         // message.
                         if(commonBean.getCode()==200){
                             com.kongzue.dialog.b.d.a(LoginActivity.this,"验证码获取成功", 0, 2);
                         }else
                             com.kongzue.dialog.b.d.a(LoginActivity.this,"验证码获取失败", 0, 1);

                     }
                 });

     }
     //登录
    public void login(String url){
        // The fields are read again here rather than passed in from onClickEvent, so the request
        // carries whatever they hold at this moment.
        LoginBean loginBean=new LoginBean(editTextPhoneNumber.getText().toString(),editTextYanzhengmaNumber.getText().toString(),"3");
        String data=gson.toJson(loginBean);
        ((PostRequest) ((PostRequest) OkGo.b(url).tag(this))


                .upJson(data))

                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String data=response.c();
                        handleLoginResponse(data);
                    }

                });
    }
    /**
     * Branches on the numeric code in the reply: 200 continues the login, 41004 reports an expired
     * verification code, and any other code shows a server-error dialog. On 200 with a null token
     * nothing happens: no dialog and no navigation.
     */
    public void handleLoginResponse(String data){
        LoginStuBean loginStuBean=gson.fromJson(data,LoginStuBean.class);
        int code=loginStuBean.getCode();
        switch (code){
            case 200:
                LoginStuBean.DataBean dataBean=loginStuBean.getData();
                String accestoken=dataBean.getAccessToken();
                if(accestoken!=null) {
                    // MainActivity passes the same "login" key, with default false, to this
                    // helper's b method when the mine tab is chosen.
                    com.github.lazylibrary.a.c.a(this, "login", true);
                    com.github.lazylibrary.a.c.a(this, "accessToken", accestoken);
                    String userId=dataBean.getUserId();
                    // A returning user finishes this screen. A first-time user is sent to
                    // CompleteMaterialActivity with userId, and this screen stays in the stack
                    // beneath it.
                    if(!dataBean.isFirstLogin()) {
                        EventBus.a().c("success");
                        finish();
                    }else {
                        Intent intent = new Intent(this, CompleteMaterialActivity.class);
                        intent.putExtra("userId",userId);
                        startActivity(intent);
                    }
                }
                break;
            case 41004:
                DialogUtils.showConfirmDialog(this,"验证码已失效","确定");
                break;
            default:
                DialogUtils.showConfirmDialog(this,"服务器异常","确定");
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The back key behaves exactly like the return icon.
        EventBus.a().c("back");
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData ran. The timer is cancelled
        // before super.onDestroy runs the base cleanup.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
