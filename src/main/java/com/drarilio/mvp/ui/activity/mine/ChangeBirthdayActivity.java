/*
 * Lets the user pick a new birthday with a CustomDatePicker that is prefilled from the intent's
 * birthday extra. Confirm reads the picker's date into the birthday field and asks the presenter
 * to save it. sendBirthdayEventAndFinish then posts a ChangeEvent of code 5 carrying that same
 * stored value and closes the screen. The field is only set by a confirm click, so that click has
 * to come before the callback.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerChangeBirthdayComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.ChangeBirthdayContract;
import com.drarilio.mvp.presenter.mine.ChangeBirthdayPresenter;
import com.drarilio.mvp.ui.event.ChangeEvent;
import com.drarilio.mvp.ui.widget.CustomDatePicker;
import com.drarilio.utils.AppConstants;

public class ChangeBirthdayActivity extends BaseActivity<ChangeBirthdayPresenter> implements ChangeBirthdayContract.View {
    /**
     * 获取用户修改后的生日
     */
    private String birthday;
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_change_bir_back)
    ImageView ivChangeBirBack;
    /**
     * 确认按钮
     */
    @BindView(R.id.tv_change_bri_sure)
    TextView tvChangeBriSure;
    /**
     * 日期选择器
     */
    @BindView(R.id.cdp_change_bir)
    CustomDatePicker cdpChangeBir;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeBirthdayComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获得之前填写的生日数据
        String old_birthday = getIntent().getStringExtra("birthday");

        cdpChangeBir.setPickerMargin(70);
        cdpChangeBir.setDate(old_birthday);
        // parseColor reads an ARGB hex string and throws IllegalArgumentException if the string is
        // malformed.
        cdpChangeBir.setDividerColor(Color.parseColor("#FF23CD77"));


    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate so that the layout's views exist when ButterKnife looks
        // them up.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_birthday;
    }

    @OnClick({R.id.iv_change_bir_back, R.id.tv_change_bri_sure})
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_change_bir_back:
                //点击返回按钮退出当前页面
                finish();
                break;
            case R.id.tv_change_bri_sure:
                //点击确定，提交修改
                //1.获取日期选择框的当前选择值
                birthday = cdpChangeBir.getDate();

                //2.发送修改请求
                assert mPresenter != null;
                // The date is sent under USER_INFO_KEY, the same key used for username, school and
                // grade updates.
                mPresenter.changeBirthday(AppConstants.USER_INFO_KEY, birthday);
                break;
        }
    }

    @Override
    public void sendBirthdayEventAndFinish() {
        //发送事件
        ChangeEvent changeEvent = new ChangeEvent(5, birthday);
        EventBusManager.getInstance().post(changeEvent);
        //3.退出当前页面
        finish();
    }
}
