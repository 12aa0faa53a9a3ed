/*
 * Shows an unpaid order for a course and lets the user pay it through WeChat. initData reads the
 * course and order details from the launching Intent, fills the header views and asks the
 * presenter for payment parameters and order details. setPayParams stores the signed WeChat fields
 * that wechatPay later copies into a PayReq, so it must run before wechatPay. showOrderInfo fills
 * in the order number and time. updateUser receives the payment outcome as a String over the event
 * bus and, on success, closes this screen and opens PlayVideo for the course read at start-up.
 */
package com.drarilio.mvp.ui.activity.online;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.drarilio.R;
import com.drarilio.base.PlayVideo;
import com.drarilio.di.component.DaggerContinuePayComponent;
import com.drarilio.mvp.contract.online.ContinuePayContract.ContinuePayView;
import com.drarilio.mvp.presenter.online.ContinuePayPresenter;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.drarilio.utils.AppConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;

public class ContinuePayActivity extends BaseActivity<ContinuePayPresenter> implements ContinuePayView {

    @BindView(R.id.iv_continue_buy_back)
    ImageView ivContinueBuyBack;
    @BindView(R.id.oiv_continue_buy)
    OvalImageView oivContinueBuy;
    @BindView(R.id.tv_continue_buy_title)
    TextView tvContinueBuyTitle;
    @BindView(R.id.tv_continue_buy_num)
    TextView tvContinueBuyNum;
    @BindView(R.id.tv_continue_money)
    TextView tvContinueMoney;
    @BindView(R.id.tv_continue_order_num)
    TextView tvContinueOrderNum;
    @BindView(R.id.tv_continue_order_time)
    TextView tvContinueOrderTime;
    @BindView(R.id.tv_continue_buy_pay_way)
    TextView tvContinueBuyPayWay;
    @BindView(R.id.tv_continue_buy_pay)
    TextView tvContinueBuyPay;
    /**
     * Course id from the "id" extra, kept so updateUser can pass it to PlayVideo after a
     * successful payment.
     */
    private int courseId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_continue_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContinuePayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The pattern prints at most two decimals and no trailing zeros: 12.50 shows as 12.5,
        // 3.456 as 3.46 and 10.0 as 10.
        DecimalFormat df = new DecimalFormat("##.##");
        Intent intent = getIntent();
        // Missing numeric extras fall back to 0 and missing strings to null, so an Intent without
        // "orderData" requests payment and details for order 0.
        courseId = intent.getIntExtra("id", 0);

        int orderData = intent.getIntExtra("orderData",0);
        String showImg = intent.getStringExtra("showImg");
        double price = intent.getDoubleExtra("price",0);
        int count = intent.getIntExtra("count",0);
        String name = intent.getStringExtra("name");
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
        Glide.with(this).load(showImg).apply(new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.ALL)).into(oivContinueBuy);
        tvContinueBuyTitle.setText(name);
        tvContinueBuyNum.setText(""+count+"");
        tvContinueMoney.setText(""+df.format(price));


        // The back listener receives the order id along with the activity.
        ivContinueBuyBack.setOnClickListener(new ContinueBuyBackListener(this, orderData));
        tvContinueBuyPay.setOnClickListener(new ContinueBuyPayListener(this));

        // The assert states that mPresenter must be set by this point, which relies on
        // setupActivityComponent having run the injection. Both requests key on orderData, once as
        // a String and once as an int.
        assert mPresenter != null;
        mPresenter.payWithWeixin(AppConstants.PAY_WEIXIN,String.valueOf(orderData));
        mPresenter.loadTvOrderDetails(AppConstants.ORDER_DETAILS,orderData);
    }

    // Lets the click listener classes reach the presenter.
    ContinuePayPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show(this, "", message, "");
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


    //*****************************微信支付*****************************//

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;



    /**
     * Only stores the values; nothing is sent until wechatPay runs.
     */
    @Override
    public void setPayParams(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    @SuppressLint("")
    @Override
    public void showOrderInfo(int id, double price, String orderNum, int payType, int status, int userId, String createAt, String updateAt) {
        // The order-number view shows the numeric id and the time view shows createAt; the
        // remaining arguments are not displayed.
        tvContinueOrderNum.setText(""+id);
        tvContinueOrderTime.setText(""+createAt);
    }

    final void wechatPay() {
        // The app is registered before the install check. Without WeChat installed, a snackbar is
        // shown and no request is sent.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ArmsUtils.snackbarText("");
            return;
        }

        // The request is built and sent on a new background thread. Its fields come from
        // setPayParams, so any not yet set are null, and appId is taken from AppConstants rather
        // than the stored field.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = AppConstants.WX_APP_ID;
                req.prepayId = prepayId;
                req.partnerId = partnerId;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.packageValue = packageValue;
                req.sign = sign;
                api.sendReq(req);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Runs when a String is posted to the event bus while this activity is registered.
     */
    @Subscriber
    private void updateUser(String payResult) {
        // 65535 is the char maximum and serves as the no-match value. The hash only narrows the
        // choice and equals confirms it, so an unknown string that shares a hash stays unmatched.
        char event = 65535;
        switch (payResult.hashCode()) {
            case 729580709:
                if (payResult.equals("wx_success")) {
                    event = 0;
                }
                break;
            case 1510176300:
                if (payResult.equals("wx_failure")) {
                    event = 1;
                }
                break;
            case -314126952:
                if (payResult.equals("wx_cancel")) {
                    event = 2;
                }
                break;

        }
        // Only success acts: finish() does not end this method, so PlayVideo is still launched
        // with courseId. Failure and cancel leave the screen open.
        switch (event) {
            case 0:
                finish();
                Intent intent = new Intent(this, PlayVideo.class);
                intent.putExtra("id", courseId);
                ArmsUtils.startActivity(intent);
                break;
            case 1:

                break;
            case 2:

                break;

        }
    }


}
