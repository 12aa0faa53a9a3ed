/*
 * Shows a start image for three seconds, then opens MainActivity and closes itself. The base
 * activity's lifecycle drives it. setupActivityComponent injects the presenter through a Dagger
 * component built from the app component and this view. initView supplies the layout id. initData
 * loads the image with Glide and starts a background thread that waits before navigating. The view
 * methods only show a snackbar, launch an intent or finish.
 */
package com.drarilio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.drarilio.R;
import com.drarilio.di.component.DaggerSplashComponent;
import com.drarilio.mvp.contract.SplashContract;
import com.drarilio.mvp.presenter.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {
    @BindView(R.id.iv_splash)
    ImageView ivSplash;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Glide.with(this)
                .load(R.mipmap.start_icon)
                .into(ivSplash);

        // The three-second wait runs on a separate thread so the UI thread keeps drawing the
        // image; navigation and finish are then called from that thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(3000);
                    com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView field ivSplash from this activity's content view.
        ButterKnife.bind(this);
    }
}
