/*
 * Opens a course's live room or replay as a web page inside the screen. initData reads the "name"
 * and "room" extras set by OnlineTvDetailsActivity, shows the name as the title, and has AgentWeb
 * build a WebView inside the wvOnlineRoom container that loads the room string. onDestroy clears
 * the web cache and destroys that WebView. The back button finishes the activity through a
 * throttled listener.
 */
package com.drarilio.mvp.ui.activity.online;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerOnlineTvRoomComponent;
import com.drarilio.mvp.contract.online.OnlineTvRoomContract;
import com.drarilio.mvp.presenter.online.OnlineTvRoomPresenter;

/**
 * @desc 课堂
 */
public class OnlineTvRoomActivity extends BaseActivity<OnlineTvRoomPresenter> implements OnlineTvRoomContract.OnlineTvRoomView {

    @BindView(R.id.iv_online_tv_room_back)
    ImageView ivOnlineTvRoomBack;
    @BindView(R.id.tv_online_room_title)
    TextView tvOnlineRoomTitle;
    /**
     * A LinearLayout used only as the parent in which AgentWeb places its WebView, sized to fill
     * it.
     */
    @BindView(R.id.wv_online_room)
    LinearLayout wvOnlineRoom;

    private AgentWeb agentWeb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineTvRoomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_tv_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivOnlineTvRoomBack.setOnClickListener(new OnlineTvRoomBackListener(this));
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // Passed unchanged to AgentWeb as the address to load. A missing extra gives null.
        String play = intent.getStringExtra("room");
        tvOnlineRoomTitle.setText(name);
        //创建WebView控件
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(wvOnlineRoom, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(play);
    }

    @Override
    protected void onDestroy() {
        // The cache is cleared and the WebView destroyed after super.onDestroy. Both steps rely on
        // initData having built agentWeb.
        super.onDestroy();
        agentWeb.clearWebCache();
        agentWeb.destroy();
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
        // Binds the views that initData uses, including the container that AgentWeb fills.
        ButterKnife.bind(this);
    }

}
