/*
 * Shows the amount from the intent and, at startup, asks the presenter for WeChat pay parameters
 * for the order id. The answer arrives through setWeiXinOrderInfor and is held in fields. Pressing
 * the button builds a PayReq from those fields and the fixed app id and hands it to the WeChat
 * app. Results come back as string events: success opens PaySuccessActivity with the order and
 * teacher ids and closes this screen, while failure or cancel opens PayFailureActivity and keeps
 * this one underneath.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerPayMethodComponent;
import com.drarilio.mvp.contract.home.PayMethodContract;
import com.drarilio.mvp.presenter.home.PayMethodPresenter;
import com.drarilio.utils.AppConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;

/**
 * 支付方式：向服务器请求订单（extra "data"）的微信支付参数，用微信 SDK 发起支付；
 * 支付结果由 WXPayEntryActivity 以 "wx_success" / "wx_failure" / "wx_cancel" 事件送回。
 */
public class PayMethodActivity extends BaseActivity<PayMethodPresenter> implements PayMethodContract.PayMethodView {
    ImageView ivPayMethodBack;
    TextView tvPayMoney;
    Button btnPayMethod;

    private String orderId;
    private String teacherId;

    /**
     * Pay parameters set by setWeiXinOrderInfor; they stay null until the presenter responds, and
     * payWithWechat reads them as they are at the time of the tap.
     */
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayMethodComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_method;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivPayMethodBack = findViewById(R.id.image_view_pay_method_return);
        tvPayMoney = findViewById(R.id.text_view_pay_money);
        btnPayMethod = findViewById(R.id.btn_pay_method);

        Intent intent = getIntent();
        // 订单号在 "data" 里，金额已减去现金券
        orderId = intent.getStringExtra("data");
        // A missing totalMoney extra falls back to 0.
        double totalMoney = intent.getDoubleExtra("totalMoney", 0);
        teacherId = intent.getStringExtra("teacherId");
        // The pattern ##.## rounds to at most two decimals and drops trailing zeros, so 128.5
        // shows as ¥128.5 and 99.999 as ¥100.
        String money = "¥" + new DecimalFormat("##.##").format(totalMoney);
        tvPayMoney.setText(money);
        btnPayMethod.setText(money + " 确定支付");

        ivPayMethodBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnPayMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWithWechat();
            }
        });

        //获取微信支付信息
        mPresenter.requestWeiXinOrder(AppConstants.WEIXIN_PAY, orderId);
    }

    @Override
    public void setWeiXinOrderInfor(String appid, String partnerid, String prepayid, String packageStr, String noncestr, String timestamp, String sign) {
        this.partnerId = partnerid;
        this.prepayId = prepayid;
        this.packageValue = packageStr;
        this.nonceStr = noncestr;
        this.timeStamp = timestamp;
        this.sign = sign;
    }

    /*
     * 发起微信支付
     */
    private void payWithWechat() {
        // The API is created and registered on every tap before the install check. If the WeChat
        // app is missing, a message dialog is shown and no request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            showMessage("请您先安装微信客户端！");
            return;
        }
        // Each PayReq field is copied one to one from the stored server parameters. sendReq only
        // hands the request over, and the outcome comes back later as an event.
        PayReq req = new PayReq();
        req.appId = AppConstants.WX_APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    /*
     * 微信支付结果
     */
    @Subscriber
    private void onPayResult(String event) {
        // Gets the String events delivered through the @Subscriber annotation; any event other
        // than the three listed is ignored.
        switch (event) {
            case "wx_success":
                // Passes the order and teacher ids on and then finishes, so Back does not return
                // to this already paid order.
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("teacherId", teacherId);
                ArmsUtils.startActivity(intent);
                finish();
                break;
            case "wx_failure":
            // Failure and cancel open the same screen, and this activity stays open beneath it,
            // with its pay parameters still set.
            case "wx_cancel":
                ArmsUtils.startActivity(PayFailureActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a dialog with a single confirm button.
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
}
