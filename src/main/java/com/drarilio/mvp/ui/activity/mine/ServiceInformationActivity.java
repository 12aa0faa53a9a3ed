/*
 * Shows a bundled HTML page from the app's assets in a WebView under a back button. Unlike
 * RecruitActivity, it extends the framework's own BaseActivity and uses a plain WebView declared
 * in the layout. Dagger supplies the presenter and ButterKnife fills both view fields in onCreate.
 * initData enables JavaScript, loads the page and attaches a back listener that clears the WebView
 * cache before finishing.
 */
package com.drarilio.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;
import com.drarilio.R;
import com.drarilio.di.component.DaggerServiceInformationComponent;
import com.drarilio.mvp.contract.mine.ServiceInformationContract;
import com.drarilio.mvp.presenter.mine.ServiceInformationPresenter;

public class ServiceInformationActivity extends BaseActivity<ServiceInformationPresenter> implements ServiceInformationContract.ServiceInformationView {


    @BindView(R.id.iv_serviceinformation_back)
    ImageView ivServiceinformationBack;
    @BindView(R.id.antation_wb)
    WebView antationWb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and this view, then injects
        // the presenter.
        DaggerServiceInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_information; //这个类绑定的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // JavaScript is turned on before loadUrl, so scripts in the asset page run from the first
        // load.
        antationWb.getSettings().setJavaScriptEnabled(true);
        antationWb.loadUrl("file:///android_asset/index.html");
        ivServiceinformationBack.setOnClickListener(new ServiceInformationBackListener(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the launch.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
