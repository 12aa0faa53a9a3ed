/*
 * Shows the payment-failure page, whose only actions are a back arrow and a pay-again button.
 * initData wires each one to a listener that finishes this activity after a click throttle,
 * returning to whichever activity lies below it. Messages appear as a snackbar rather than a
 * dialog, and the loading hooks do nothing. No presenter method is called from this class.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerPayFailureComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.home.PayFailureContract;
import com.drarilio.mvp.presenter.home.PayFailurePresenter;

/**
 * 支付失败页面
 */

public class PayFailureActivity extends BaseActivity<PayFailurePresenter> implements PayFailureContract.PayFailureContractView {
    @BindView(R.id.iv_pay_failure_back)
    ImageView ivPayFailureBack;
    @BindView(R.id.btn_pay_again)
    Button btnPayAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivPayFailureBack and btnPayAgain. Both must exist in the layout, or binding
        // throws.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayFailureComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_failure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both listeners only finish this activity, and neither starts a new payment itself.
        ivPayFailureBack.setOnClickListener(new PayFailureBackListener(this));
        btnPayAgain.setOnClickListener(new PayFailureAgainListener(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected with an exception before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    /**
     * Left empty, so no progress indicator appears for this page.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
