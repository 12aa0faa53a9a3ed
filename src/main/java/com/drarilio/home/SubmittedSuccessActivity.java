/*
 * Shows an assistant's contact details after a submission and lets the user dial the phone number,
 * copy the other contact ID, or go back to MainActivity. onCreate requests the assistant ID with
 * the stored access token. The response callback stores assistantId and posts message 1 or 2 to
 * ResultHandler. Message 1 starts a second request whose URL ends with that ID, and
 * showTeacherInfo writes the returned fields into two text views with fixed prefixes. The click
 * handlers later strip those same prefixes back off, so the label texts and the replace calls must
 * stay in step.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.kongzue.dialog.b.d;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.MainActivity;
import com.drarilio.MyApplication;
import com.drarilio.R;
import com.drarilio.bean.AssistIdBean;
import com.drarilio.bean.MyOnlyTeacherBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.CommonUtils;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

public class SubmittedSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_submitted_success_return)
    ImageButton imageViewSubmittedSuccessReturn;//返回按钮
    @BindView(R.id.text_view_wechat_submitted_success)
    TextView textViewWechatSubmittedSuccess;//微信号
    @BindView(R.id.text_view_submitted_success_gowechat)
    TextView textViewSubmittedSuccessGowechat;//去微信按钮
    @BindView(R.id.text_view_phone_submitted_success_number)
    TextView textViewPhoneSubmittedSuccessNumber;//手机号
    @BindView(R.id.text_view_submitted_success_call)
    TextView textViewSubmittedSuccessCall;//打电话按钮
    @BindView(R.id.btn_submitted_success_gohone)
    Button btnSubmittedSuccessGohone;//首页
    private Gson gson;
    private String accessToken;
    /**
     * Created together with the activity and given it as its reference object, so the network
     * callbacks can post codes to it.
     */
    private ResultHandler resultHandler = new ResultHandler(this);
    /**
     * Stays 0 until an ID response with code 200 arrives; message 1 is only sent after this is
     * assigned, so the detail URL never uses the default.
     */
    private int assistantId;//助教id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_success);
        ButterKnife.a(this);
        getIntent();
        // initData must run before loadAssistId, because the request reads accessToken and the
        // callback uses gson, and both are set there.
        initData();
        loadAssistId(ApiUrls.STUDENT_GET_URL);
    }

    public void initData() {
        gson = new Gson();
        accessToken = c.a(this, "accessToken");
        imageViewSubmittedSuccessReturn.setOnClickListener(this);
        btnSubmittedSuccessGohone.setOnClickListener(this);
        textViewSubmittedSuccessCall.setOnClickListener(this);
        textViewSubmittedSuccessGowechat.setOnClickListener(this);
    }

    //点击事件监听
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Return and home do the same thing: both go back to MainActivity through the activity
            // stack instead of only finishing this screen.
            case R.id.image_view_submitted_success_return://返回按钮关闭
                MyApplication.ActivityStack.getInstance().backTo(MainActivity.class);
                break;
            case R.id.btn_submitted_success_gohone://首页按钮
                MyApplication.ActivityStack.getInstance().backTo(MainActivity.class);
                break;
            case R.id.text_view_submitted_success_call://拨打电话
                // Strips the prefix added in showTeacherInfo so only the number is dialled, e.g.
                // "助教电话:123" becomes "123".
                CommonUtils.dialPhone(textViewPhoneSubmittedSuccessNumber.getText().toString().replace("助教电话:", ""),SubmittedSuccessActivity.this);
                break;
            case R.id.text_view_submitted_success_gowechat://去微信按钮
                // Removes both the prefix and the suffix added in showTeacherInfo; for the text
                // "助教微信:abc(已复制)" the copied string is "abc".
                CommonUtils.copyToClipboard(textViewWechatSubmittedSuccess.getText().toString().replace("助教微信:", "").replace("(已复制)", ""),SubmittedSuccessActivity.this);
                d.a(SubmittedSuccessActivity.this, "粘贴成功", 0, 2);
                break;
        }
    }

    //获取助教id
    public void loadAssistId(String url) {
        OkGo.<String>a(url).tag(this)
                .headers("accessToken", accessToken)
                .execute(new com.lzy.okgo.b.c() {
                    @Override
                    public void c(Response<String> response) {
                        String body = response.c();
                        // Only code 200 moves on to the contact request; any other code posts
                        // message 2, which shows a failure dialog.
                        AssistIdBean assistIdBean = gson.fromJson(body, AssistIdBean.class);
                        int code = assistIdBean.getCode();
                        if(code == 200){
                            AssistIdBean.DataBean dataBean = assistIdBean.getData();
                            assistantId = dataBean.getSysAssistantId();
                            // The second request is started from the handler, not directly from
                            // this callback.
                            resultHandler.sendEmptyMessage(1);
                        }else{
                            resultHandler.sendEmptyMessage(2);
                        }

                    }
                });
    }

    //获取助教联系方式
    public void loadTeacherInfo(String url) {
        OkGo.<String>a(url).tag(this)
                .headers("accessToken", accessToken)
                .execute(new com.lzy.okgo.b.c() {
                    @Override
                    public void c(Response<String> response) {
                        String body = response.c();
                        // No status check happens here; showTeacherInfo parses the body and
                        // decides what to show.
                        showTeacherInfo(body);
                    }
                });

    }
    //助教数据填充
    private void showTeacherInfo(String body) {
        MyOnlyTeacherBean myOnlyTeacherBean = gson.fromJson(body, MyOnlyTeacherBean.class);
        int code = myOnlyTeacherBean.getCode();
        // Code 200 fills both views. Code 400 and any unlisted code show the same failure dialog,
        // while 500 shows a server-busy message.
        if (code == 200) {
            MyOnlyTeacherBean.DataBean dataBean = myOnlyTeacherBean.getData();
            String weixinId = (String) dataBean.getWeixinId();
            String phone = dataBean.getPhone();
            // The suffix is part of the label from the start, and the copy handler strips it again
            // before copying.
            textViewWechatSubmittedSuccess.setText("助教微信:" + weixinId+"(已复制)");
            textViewPhoneSubmittedSuccessNumber.setText("助教电话:" + phone);
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(this, "请求失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(this, "请求失败", "确定");
        }
    }

    @SuppressLint("HandlerLeak")
    class ResultHandler extends WeakHandler {
        public ResultHandler(Object referenceObj) {
            super(referenceObj);
        }

        @Override
        public void handleMessage(Message msg, Object referenceObj) {
            switch (msg.what) {
                case 1://获取助教联系方式
                    // The ID is appended directly to the URL, e.g. ID 42 gives
                    // ASSISTANT_DETAIL_SYS_URL followed by "42".
                    loadTeacherInfo(ApiUrls.ASSISTANT_DETAIL_SYS_URL+assistantId);
                    break;
                case 2://请求失败
                    DialogUtils.showConfirmDialog(SubmittedSuccessActivity.this,"请求失败","确定");
                    break;
                default:
                    break;
            }
        }
    }
}
