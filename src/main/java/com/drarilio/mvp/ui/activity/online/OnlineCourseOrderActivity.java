/*
 * Drives one purchase through presenter callbacks. The pay button asks the presenter to create an
 * order, and onOrderCreated records the order id and requests pay parameters. showWeiXinPay stores
 * those parameters in fields, and wechatPay copies them into a PayReq that it sends on a worker
 * thread. The back button checks orderId, and courseId and showImg carry over from the launching
 * intent to the player opened after payment.
 */
package com.drarilio.mvp.ui.activity.online;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.base.PlayVideo;
import com.drarilio.di.component.DaggerOnlineCourseOrderComponent;
import com.drarilio.mvp.contract.online.OnlineCourseOrderContract;
import com.drarilio.mvp.presenter.online.OnlineCourseOrderPresenter;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.drarilio.utils.AppConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;

/**
 * 购买课程: shows the course from ColumnDetailsActivity's extras {showImg, price, count, name, id}.
 * "去支付" creates the order, fetches its WeChat pay parameters and sends the pay request; on
 * "wx_success" the course opens in the player. Back on a created order finishes that order.
 */
public class OnlineCourseOrderActivity extends BaseActivity<OnlineCourseOrderPresenter> implements OnlineCourseOrderContract.OnlineCourseOrderView {

    @BindView(R.id.iv_online_buy_back)
    ImageView ivOnlineBuyBack;
    @BindView(R.id.oiv_online_buy)
    OvalImageView oivOnlineBuy;
    @BindView(R.id.tv_online_buy_title)
    TextView tvOnlineBuyTitle;
    @BindView(R.id.tv_online_buy_num)
    TextView tvOnlineBuyNum;
    @BindView(R.id.tv_online_buy_money)
    TextView tvOnlineBuyMoney;
    @BindView(R.id.rb_online_buy_wechat)
    CheckBox rbOnlineBuyWechat;
    @BindView(R.id.rb_online_buy_alipay)
    CheckBox rbOnlineBuyAlipay;
    @BindView(R.id.tv_online_buy_gopay)
    TextView tvOnlineBuyGopay;

    /**
     * initData reads courseId, price and showImg once; the pay button and the success handler
     * reuse them. Missing extras give 0, 0.0 and null.
     */
    private int courseId;
    private double price;
    private String showImg;
    /**
     * 0 until the server has created the order.
     */
    private int orderId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineCourseOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_course_order;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        showImg = intent.getStringExtra("showImg");
        price = intent.getDoubleExtra("price", 0);
        int count = intent.getIntExtra("count", 0);
        String name = intent.getStringExtra("name");
        courseId = intent.getIntExtra("id", 0);

        // Shows at most two decimals and drops trailing zeros, so 19.9 shows as 19.9 and 20.0
        // shows as 20.
        DecimalFormat df = new DecimalFormat("##.##");
        Glide.with(this).load(showImg).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(oivOnlineBuy);
        tvOnlineBuyTitle.setText(name);
        tvOnlineBuyNum.setText("共" + count + "节课");
        tvOnlineBuyMoney.setText("￥" + df.format(price));

        // The two pay ways exclude each other.
        rbOnlineBuyWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // setChecked calls the listener only when the state actually changes. Checking
                // WeChat unchecks Alipay, whose listener then sets WeChat to true, which it
                // already is, so the chain stops. Unchecking either box checks the other, so after
                // any tap one of the two is checked.
                rbOnlineBuyAlipay.setChecked(!checked);
            }
        });
        rbOnlineBuyAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                rbOnlineBuyWechat.setChecked(!checked);
            }
        });

        ivOnlineBuyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the server returns an order, the screen just closes. After that, the
                // presenter is asked to finish the order and the activity is not finished here.
                if (orderId == 0) {
                    finish();
                } else {
                    assert mPresenter != null;
                    mPresenter.finishOrder(AppConstants.FINISH_ORDER, orderId);
                }
            }
        });
        tvOnlineBuyGopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only WeChat pay has a pay call, whichever way is checked.
                assert mPresenter != null;
                // The price is sent as String.valueOf of the double, so 20.0 goes as "20.0" while
                // the screen shows "20". Each tap sends a new create request.
                mPresenter.createOnlineOrder(AppConstants.CREATE_ONLINE_ORDER, courseId, String.valueOf(price));
            }
        });
    }

    @Override
    public void onOrderCreated(int orderId) {
        // Stored before the pay request, so a later back press finishes this order instead of just
        // closing the screen.
        this.orderId = orderId;
        assert mPresenter != null;
        mPresenter.requestWeiXinPay(AppConstants.PAY_WEIXIN, String.valueOf(orderId));
    }

    //*****************************微信支付*****************************//

    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    @Override
    public void showWeiXinPay(String appId, String partnerId, String prepayId, String packageStr, String nonceStr, String timeStamp, String sign) {
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageStr;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        // The fields are set before wechatPay starts its thread, and Thread.start makes these
        // writes visible to the runnable.
        this.sign = sign;
        wechatPay();
    }

    private void wechatPay() {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        // The request uses the AppConstants app id, which is registered on every call before the
        // install check.
        api.registerApp(AppConstants.WX_APP_ID);
        // Without the WeChat client no pay request is sent.
        if (!api.isWXAppInstalled()) {
            ArmsUtils.snackbarText("请您先安装微信客户端！");
            return;
        }
        Runnable payRunnable = new Runnable() {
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
        // sendReq runs on a new thread, off the UI thread. The snackbar path above returns before
        // any thread starts.
        new Thread(payRunnable).start();
    }

    /**
     * WeChat pay result, posted as "wx_success", "wx_failure" or "wx_cancel". Only success leaves
     * this screen: the bought course opens in the player.
     */
    @Subscriber
    private void onPayResult(String event) {
        // Failure and cancel strings fall through. The screen stays open and keeps orderId, so
        // back still finishes that order.
        if ("wx_success".equals(event)) {
            finish();
            // The player gets the course id and cover image that initData read from the intent
            // extras.
            Intent intent = new Intent(this, PlayVideo.class);
            intent.putExtra("id", courseId);
            intent.putExtra("showImg", showImg);
            ArmsUtils.startActivity(intent);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Presenter messages appear in a modal dialog titled 提示 with a single 确定 button.
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen the same way a back press does when no order exists, leaving any
        // created order as it is.
        finish();
    }
}
