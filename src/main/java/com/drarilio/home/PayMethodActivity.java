/*
 * Lets the user pay an order through WeChat. onCreate shows the total price from the Intent,
 * registers with EventBus and at once fetches the signed payment parameters for the order id. The
 * fetch stores those parameters in fields, and payWithWechat later copies them into a PayReq sent
 * from a background thread. Outcomes come in as String events on the main thread, and the handler
 * also maps a message-1 result map. Success opens PaySuccessActivity and finishes this screen,
 * while failure opens PayFailureActivity and keeps this one on the back stack.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.kongzue.dialog.b.d;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.pay.PayResult;
import com.drarilio.bean.WeChatBena;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.WeakHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayMethodActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_pay_method_return)
    ImageButton imageViewPayMethodReturn;
    @BindView(R.id.text_view_pay_money)
    TextView textViewPayMoney;
    @BindView(R.id.rb_pay_method_alipay)
    RadioButton rbPayMethodAlipay;
    @BindView(R.id.rb_pay_method_wechat)
    RadioButton rbPayMethodWechat;
    @BindView(R.id.rg_pay_method)
    RadioGroup rgPayMethod;
    @BindView(R.id.btn_pay_method)
    Button btnPayMethod;

    private int payType = 0;
    private final int wechatPayType = 1;
    private String orderId;
    private String teacherId;
    private Map<String, String> params;

    private Gson gson;
    private String accessToken;

    /**
     * These hold the payment parameters from the last code-200 response of requestPayInfo;
     * payWithWechat reads all of them except appId.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageValue;
    private String sign;

    private PayMethodHandler handler = new PayMethodHandler(this);

    @SuppressLint("HandlerLeak")
    class PayMethodHandler extends WeakHandler {
        public PayMethodHandler(Object activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, Object activity) {
            switch (msg.what) {
                case 1:
                    // msg.obj must be a Map; any other object fails with ClassCastException at
                    // this cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only a resultStatus equal to the string "9000" counts as success. Every
                    // other value, including null, leads to the failure screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startPaySuccess();
                    } else {
                        startPayFailure();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);
        ButterKnife.bind(this);
        // It is registered here and unregistered in onDestroy, so onEvent receives events only
        // while this activity exists.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        accessToken = c.a(this, "accessToken");
        // The order id arrives under the extra key "data", not "orderId". It is sent as a request
        // parameter and forwarded to PaySuccessActivity.
        orderId = intent.getStringExtra("data");
        String totalPrices = intent.getStringExtra("totalPrices");
        teacherId = intent.getStringExtra("teacherId");
        // The price string is shown as given, after the yuan sign; if the extra is missing, the
        // text shows "null".
        textViewPayMoney.setText("¥" + totalPrices);
        btnPayMethod.setText("¥" + totalPrices + " 确定支付");

        imageViewPayMethodReturn.setOnClickListener(this);
        btnPayMethod.setOnClickListener(this);

        params = new HashMap<>();
        params.put("orderId", orderId);

        gson = new Gson();
        //获取微信支付信息
        requestPayInfo(ApiUrls.WX_PAY_URL);

        // Choosing WeChat fetches the payment parameters again and overwrites the stored ones,
        // while choosing Alipay only resets payType.
        rgPayMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_pay_method_alipay:
                        payType = 0;
                        break;
                    case R.id.rb_pay_method_wechat:
                        payType = 1;
                        requestPayInfo(ApiUrls.WX_PAY_URL);
                        break;
                }
            }
        });
    }

    /*
     * EventBus事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String event) {
        // Failure and cancel are handled the same way, and any other event string is ignored.
        switch (event) {
            case "wx_success":
                startPaySuccess();
                break;
            case "wx_failure":
            case "wx_cancel":
                startPayFailure();
                break;
        }
    }

    /*
     * 支付成功
     */
    private void startPaySuccess() {
        Intent intent = new Intent(PayMethodActivity.this, PaySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("teacherId", teacherId);
        startActivity(intent);
        // Finishing here means the back button on the success screen does not return to this
        // payment screen.
        finish();
    }

    /*
     * 支付失败
     */
    private void startPayFailure() {
        Intent intent = new Intent(PayMethodActivity.this, PayFailureActivity.class);
        // This activity is not finished, so closing the failure screen returns the user here to
        // try again.
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_pay_method_return:
                finish();
                break;
            case R.id.btn_pay_method:
                // The pay button sends the WeChat request with whatever parameters are stored at
                // that moment.
                payWithWechat();
                break;
        }
    }

    /*
     * 处理获取微信支付信息
     */
    public void requestPayInfo(String url) {
        GetRequest<String> request = OkGo.get(url);
        request.tag(this).headers("accessToken", accessToken).params("orderId", orderId, new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String responseText = response.body();
                WeChatBena weChatBena = gson.fromJson(responseText, WeChatBena.class);
                // Only code 200 updates the stored fields; other codes and request errors leave
                // the previous values in place.
                if (weChatBena.getCode() == 200) {
                    WeChatBena.DataBean data = weChatBena.getData();
                    appId = data.getAppid();
                    partnerId = data.getPartnerid();
                    prepayId = data.getPrepayid();
                    packageValue = data.getPackageStr();
                    nonceStr = data.getNoncestr();
                    timeStamp = data.getTimestamp();
                    sign = data.getSign();
                }
            }
        });
    }

    /*
     * 发起微信支付
     */
    private void payWithWechat() {
        // The app id comes from ApiUrls rather than from the appid in the response, and
        // registerApp runs on every pay tap.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, ApiUrls.WX_APP_ID);
        api.registerApp(ApiUrls.WX_APP_ID);
        // If the WeChat app is not installed, no PayReq is built and only a prompt is shown.
        if (api.isWXAppInstalled()) {
            // The fields are read only when the thread runs, so the request uses whatever
            // requestPayInfo has stored by then; before a code-200 response they are still null.
            Runnable wxPayRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq req = new PayReq();
                    req.appId = ApiUrls.WX_APP_ID;
                    req.prepayId = prepayId;
                    req.partnerId = partnerId;
                    req.nonceStr = nonceStr;
                    req.timeStamp = timeStamp;
                    req.packageValue = packageValue;
                    req.sign = sign;
                    api.sendReq(req);
                }
            };
            Thread wxPayThread = new Thread(wxPayRunnable);
            wxPayThread.start();
        } else {
            d.a(this, "请您先安装微信客户端！", 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
