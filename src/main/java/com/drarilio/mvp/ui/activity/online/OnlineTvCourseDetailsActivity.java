/*
 * Shows one order's details: course name, lesson count, price, status, order number, payment time,
 * payment method and course image. initData wires the back button, reads the order id from the
 * intent and asks the presenter to load it. The view callback showOrderDetails then fills every
 * field. Status and payment method arrive as integers and are mapped to fixed labels. The price
 * goes through a DecimalFormat created in initData.
 */
package com.drarilio.mvp.ui.activity.online;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineTvCourseDetailsComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.online.OnlineTvCourseDetailsContract;
import com.drarilio.mvp.presenter.online.OnlineTvCourseDetailsPresenter;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.drarilio.utils.AppConstants;

import java.text.DecimalFormat;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class OnlineTvCourseDetailsActivity extends BaseActivity<OnlineTvCourseDetailsPresenter> implements OnlineTvCourseDetailsContract.OnlineTvCourseDetailsView {

    @BindView(R.id.iv_order_details_back)
    ImageView ivOrderDetailsBack;
    @BindView(R.id.oiv_order_details)
    OvalImageView oivOrderDetails;
    @BindView(R.id.tv_order_details_title)
    TextView tvOrderDetailsTitle;
    @BindView(R.id.tv_order_details_num)
    TextView tvOrderDetailsNum;
    @BindView(R.id.tv_order_details_money)
    TextView tvOrderDetailsMoney;
    @BindView(R.id.tv_order_details_flag)
    TextView tvOrderDetailsFlag;
    @BindView(R.id.tv_order_details_order_num)
    TextView tvOrderDetailsOrderNum;
    @BindView(R.id.tv_order_details_order_time)
    TextView tvOrderDetailsOrderTime;
    @BindView(R.id.tv_continue_buy_pay_way)
    TextView tvContinueBuyPayWay;
    /**
     * Created in initData, not at construction, and used only in showOrderDetails.
     */
    private DecimalFormat priceFormat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineTvCourseDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_tv_course_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivOrderDetailsBack.setOnClickListener(new OnlineTvCourseDetailsBackListener(this));
        Intent intent = getIntent();
        // A missing "id" extra requests order 0.
        int orderId = intent.getIntExtra("id", 0);
        assert mPresenter != null;
        // The request is sent before priceFormat exists, so showOrderDetails relies on the result
        // arriving after initData has returned.
        mPresenter.loadCourseDetails(AppConstants.COURSE_DETAILS, orderId);
        // The pattern keeps at most two decimals and drops trailing zeros, with no forced leading
        // zero: 12.0 gives "12", 9.999 rounds to "10", and 0.5 gives ".5". The decimal separator
        // follows the default locale.
        priceFormat = new DecimalFormat("##.##");
    }

    /**
     * A null message fails the check before any dialog is built. A non-null one is shown in a
     * modal dialog with a single confirm button.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");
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

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetails(int orderNumbers, double totalPrice, String courseImg, int courseCount,
                                 int payWay, int status, String time, String courseName) {
        // Every text field is overwritten on each call, so a repeated call fully replaces the
        // earlier order's values.
        tvOrderDetailsTitle.setText(courseName);
        // courseCount is inserted between fixed prefix and suffix text, so a count of 3 reads as
        // three lessons in total.
        tvOrderDetailsNum.setText("共" + courseCount + "节课");
        // The currency sign is prefixed to the formatted amount, so 25.5 shows as "￥25.5".
        tvOrderDetailsMoney.setText("￥" + priceFormat.format(totalPrice));
        String flag;
        // 0 maps to the unpaid label, 1 to the paid label, and any other value, including negative
        // ones, to the cancelled label.
        if (status == 0) {
            flag = "未支付";
        } else if (status == 1) {
            flag = "已支付";
        } else {
            flag = "已取消";
        }
        tvOrderDetailsFlag.setText(flag);
        tvOrderDetailsOrderNum.setText("订单编号：" + orderNumbers);
        // The time string is shown as given, with no parsing or formatting, and the same label is
        // used whatever the status.
        tvOrderDetailsOrderTime.setText("支付时间：" + time);
        // A payWay of 1 selects the first payment label. Any other value, including 0, selects the
        // second.
        if (payWay == 1) {
            tvContinueBuyPayWay.setText("交易方式: 支付宝支付");
        } else {
            tvContinueBuyPayWay.setText("交易方式: 微信支付");
        }
        // Glide shows the loading placeholder until the image arrives, and DiskCacheStrategy.ALL
        // keeps both the source and the transformed image in the disk cache for later loads.
        Glide
                .with(this)
                .load(courseImg)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.pic_loading_rectange)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(oivOrderDetails);
    }
}
