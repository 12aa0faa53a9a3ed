/*
 * Shows a static about screen with an image and a back button that closes the activity.
 * setupActivityComponent injects the activity through Dagger, onCreate binds the two views with
 * ButterKnife, initView supplies the layout, and initData wires the back button and loads the
 * image into the bound ImageView.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerAboutQtComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.AboutQtContract;
import com.drarilio.mvp.presenter.mine.AboutQtPresenter;
import com.drarilio.utils.ClickThrottle;

public class AboutQtActivity extends BaseActivity<AboutQtPresenter> implements AboutQtContract.View {
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_about_back)
    ImageView ivAboutBack;
    /**
     * 关于页面图片
     */
    @BindView(R.id.iv_about_qt)
    ImageView ivAboutQt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutQtComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //现在位置页面返回按钮
        ivAboutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //防止重复点击：距上次点击未超过间隔时忽略
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
                    // The accepted tap is recorded before finishing, so a second tap that arrives
                    // while the activity is closing falls inside the interval.
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());
                    try {
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //关于页面图片
        Glide.with(this).load(R.mipmap.about_qt).into(ivAboutQt);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册butterknife
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_qt;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
}
