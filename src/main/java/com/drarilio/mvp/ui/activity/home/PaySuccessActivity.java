/*
 * Collects the first lesson date, the weekly lesson count and the chosen time periods after
 * payment. On submit, these go with the order id into an UpdateOrder for the presenter. The date
 * starts as today and is replaced by a CalendarDialog pick, and the count comes from a spinner
 * offering 1 to 7. onClickEvent switches on view ids to go back, pick the date, copy the
 * assistant's WeChat id, call the assistant or submit. When updateSuccess is called,
 * OrderSuccessActivity opens with the teacher id.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerPaySuccessComponent;
import com.drarilio.mvp.contract.home.PaySuccessContract;
import com.drarilio.mvp.presenter.home.PaySuccessPresenter;
import com.drarilio.mvp.ui.entity.home.UpdateOrder;
import com.drarilio.mvp.ui.widget.CustomSpinner;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ContactUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 支付成功：选择首次上课日期、每周上课次数和希望的上课时段，提交后更新订单（extra "orderId"），
 * 成功后进入 OrderSuccessActivity（extra "teacherId"）。
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContract.PaySuccessView {
    @BindView(R.id.iv_pay_success_back)
    ImageView ivPaySuccessBack;
    @BindView(R.id.btn_select_first_course_hour)
    Button btnSelectFirstCourseHour;
    @BindView(R.id.btn_select_first_course_times)
    RelativeLayout btnSelectFirstCourseTimes;
    @BindView(R.id.cb_pay_success_morning)
    CheckBox cbPaySuccessMorning;
    @BindView(R.id.cb_pay_success_afternoon)
    CheckBox cbPaySuccessAfternoon;
    @BindView(R.id.cb_pay_success_night)
    CheckBox cbPaySuccessNight;
    @BindView(R.id.text_view_wechat_pay_success)
    TextView textViewWechatPaySuccess;
    @BindView(R.id.tv_pay_success_gowechat)
    TextView tvPaySuccessGowechat;
    @BindView(R.id.tv_phone_pay_success_number)
    TextView tvPhonePaySuccessNumber;
    @BindView(R.id.tv_pay_success_call)
    TextView tvPaySuccessCall;
    @BindView(R.id.btn_new_order_commit)
    Button btnNewOrderCommit;

    // 助教的微信号和电话，与旧版支付成功页相同
    private static final String ASSISTANT_WECHAT = "example_account";
    /**
     * The phone number is shown on screen and passed to ContactUtils for dialing, just as the
     * WeChat id above is shown and copied.
     */
    private static final String ASSISTANT_PHONE = "12300000000";

    private String orderId;
    private String teacherId;
    private String courseDate;  // 首次上课日期 yyyy-MM-dd
    /**
     * Starts at 1 to match the spinner's initial "1次" label; the spinner listener later sets it to
     * the position plus one.
     */
    private int courseTimes = 1;    // 每周上课次数

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaySuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        teacherId = intent.getStringExtra("teacherId");
        // 首次上课日期默认为今天，可在日历里另选
        courseDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        btnSelectFirstCourseHour.setText(courseDate);
        // Both contact lines are filled from the constants, so changing a constant updates both
        // what is shown and what is copied or dialed.
        textViewWechatPaySuccess.setText("助教微信:" + ASSISTANT_WECHAT);
        tvPhonePaySuccessNumber.setText("助教电话:" + ASSISTANT_PHONE);

        final List<String> courseTimesList = new ArrayList<>();
        // Builds labels for 1 to 7 lessons, so spinner position p means p + 1 lessons; position 2
        // gives a courseTimes of 3.
        for (int i = 1; i < 8; i++) {
            courseTimesList.add(i + "次");
        }
        // The spinner is created in code and added into the RelativeLayout placeholder, not
        // inflated from the layout.
        CustomSpinner spinner = new CustomSpinner(this, "1次", courseTimesList);
        btnSelectFirstCourseTimes.addView(spinner);
        spinner.setOnCustomItemCheckedListener(new CustomSpinner.OnCustomItemCheckedListener() {
            @Override
            public void OnCustomItemChecked(int position) {
                // Positions are zero-based, hence the plus one.
                courseTimes = position + 1;
            }
        });
    }

    /**
     * Dispatches clicks by view id; ids that are not listed are ignored.
     */
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_success_back:
                finish();
                break;
            case R.id.btn_select_first_course_hour:
                // The picked date replaces both the field and the button text, so submit always
                // sends the last date shown.
                new CalendarDialog(this, new CalendarDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        courseDate = date;
                        btnSelectFirstCourseHour.setText(date);
                    }
                }).show();
                break;
            case R.id.tv_pay_success_gowechat:
                // Copies the assistant's WeChat id to the clipboard and confirms with a success
                // tip.
                ContactUtils.copyText(ASSISTANT_WECHAT, this);
                TipDialog.show(this, "复制成功", TipDialog.TYPE.SUCCESS);
                break;
            case R.id.tv_pay_success_call:
                // Hands the assistant's number to ContactUtils to place the call.
                ContactUtils.callPhone(ASSISTANT_PHONE, this);
                break;
            case R.id.btn_new_order_commit:
                // 勾选的时段：上午 1、下午 2、晚上 3，用逗号连接
                List<String> periods = new ArrayList<>();
                // The checks run in a fixed order, so the codes stay ascending whatever order the
                // boxes were ticked in.
                if (cbPaySuccessMorning.isChecked()) {
                    periods.add("1");
                }
                if (cbPaySuccessAfternoon.isChecked()) {
                    periods.add("2");
                }
                if (cbPaySuccessNight.isChecked()) {
                    periods.add("3");
                }
                // The date gets a midnight suffix, making a yyyy-MM-dd HH:mm:ss string. Morning
                // and night join as "1,3", and when no box is checked the periods are an empty
                // string.
                UpdateOrder order = new UpdateOrder(orderId, courseDate + " 00:00:00", TextUtils.join(",", periods), courseTimes);
                mPresenter.updateOrderStatus(AppConstants.UPDATE_ORDER, order);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateSuccess() {
        // Opens the confirmation screen with the teacher id but does not finish this activity, so
        // Back returns here.
        Intent intent = new Intent(this, OrderSuccessActivity.class);
        intent.putExtra("teacherId", teacherId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a dialog with one confirm button.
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
