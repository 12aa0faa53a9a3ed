/*
 * Shows a teacher recruitment web page in a full-screen container under a back button. Dagger
 * injection supplies the presenter and ButterKnife fills the two view fields in onCreate. initData
 * then builds an AgentWeb instance, which owns the embedded page for the life of the screen. The
 * back listener finishes the activity, and onDestroy frees the page's cache and web view.
 */
package com.drarilio.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.drarilio.R;
import com.drarilio.di.component.DaggerRecruitComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.RecruitContract;
import com.drarilio.mvp.presenter.mine.RecruitPresenter;
import com.drarilio.utils.AppConstants;

public class RecruitActivity extends BaseActivity<RecruitPresenter> implements RecruitContract.RecruitView {


    @BindView(R.id.iv_recruit_back)
    ImageView ivRecruitBack;
    @BindView(R.id.web_view_recruit)
    LinearLayout webViewRecruit;
    /**
     * onDestroy dereferences this without a check, so initData must have set it first.
     */
    private  AgentWeb agentWeb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component and this view, then
        // injects the presenter into the activity.
        DaggerRecruitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recruit; //这个类绑定的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivRecruitBack.setOnClickListener(new RecruitBackListener(this));

        // The page is added as a child of webViewRecruit and fills it in both directions. It shows
        // AgentWeb's default loading indicator and loads the app's base URL joined with the
        // recruitment page path.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewRecruit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(AppConstants.baseUrl + "invitation/teacherRecruit.html");

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Parent teardown runs first. The web cache is then cleared while the web view still
        // exists, and only after that is AgentWeb destroyed.
        super.onDestroy();
        agentWeb.clearWebCache();
        agentWeb.destroy();
    }
}
