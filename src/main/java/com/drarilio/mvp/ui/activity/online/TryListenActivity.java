/*
 * Plays a preview video above a list of media items. Once the presenter is injected, initData
 * wires the back and fullscreen listeners, asks the presenter for the media list of the "id"
 * passed in the launching Intent, and starts the player. showMediaList later points the player at
 * the first item's URL and fills the list. The player follows the activity lifecycle through
 * pause, resume and release. The fullscreen state in orientationUtils is shared with
 * TryListenFullscreenListener, which hides the list in landscape, and onBackPressed reuses that
 * listener to leave fullscreen.
 */
package com.drarilio.mvp.ui.activity.online;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerTryListenComponent;
import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.mvp.presenter.online.TryListenPresenter;
import com.drarilio.mvp.ui.adapter.VideoTableAdapter;
import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 试听界面
 */
public class TryListenActivity extends BaseActivity<TryListenPresenter> implements TryListenContract.TryListenView {
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    /**
     * Starts as an empty list so the adapter can be built before data arrives; showMediaList
     * replaces it as a whole.
     */
    private List<MediaBean> mediaList;
    private VideoTableAdapter videoTableAdapter;
    /**
     * Package-private because TryListenFullscreenListener reads it. It is created in initData, so it stays
     * null if that never runs, which is why onDestroy checks it.
     */
    OrientationUtils orientationUtils;
   @BindView(R.id.iv_try_listen_back)
    ImageView ivTryListenBack;
    @BindView(R.id.iv_try_listen_share)
    ImageView ivTryListenShare;
    /**
     * Also read by TryListenFullscreenListener, which toggles its visibility.
     */
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerTryListenComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_try_listen;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivTryListenBack.setOnClickListener(new TryListenBackListener(this));
        Intent intent = getIntent();
        // A missing extra yields 0, and that value is still sent to the presenter.
        int id = intent.getIntExtra("id", 0);
        assert mPresenter != null;
        // Results arrive through showMediaList, which uses the videoTableAdapter and detailPlayer
        // set up below.
        mPresenter.loadMediaList(AppConstants.TRY_LISTEN_MEDIA, id);
        mediaList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvVideoList.setLayoutManager(linearLayoutManager);
        videoTableAdapter = new VideoTableAdapter(R.layout.recycler_view_video_tables_item, mediaList);
        rvVideoList.setAdapter(videoTableAdapter);
        rvVideoList.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, false));
        // Must exist before any fullscreen click, because TryListenFullscreenListener calls
        // resolveByClick on it.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        // The player's own back button is hidden, so leaving goes through ivTryListenBack or
        // onBackPressed.
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.getFullscreenButton().setOnClickListener(new TryListenFullscreenListener(this));
        detailPlayer.setIsTouchWiget(true);
        detailPlayer.startPlayLogic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through TryListenActivity_ViewBinding; the views can be used
        // only after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground; onResume resumes it.
        detailPlayer.onVideoPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.onVideoResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, then detaches the orientation listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            detailPlayer.getFullscreenButton().performClick();
            return;
        }
        // Drops the player callback before the activity finishes.
        detailPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message in a modal dialog with a fixed title and a single confirm button.
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");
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
    public void showMediaList(List<MediaBean> mMediaList) {
        mediaList = mMediaList;
        // Plays the first item. On an empty list get(0) throws IndexOutOfBoundsException before
        // the adapter is updated.
        detailPlayer.setUp(mediaList.get(0).getUrl(), true, "");
        // setNewData moves the adapter onto the new list, so mediaList and the adapter again refer
        // to the same list.
        videoTableAdapter.setNewData(mediaList);
    }

}
