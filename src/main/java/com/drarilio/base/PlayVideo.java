/*
 * Fetches a course's lessons through the injected presenter and plays them in a GSY video player.
 * initData wires the views, the list adapter and click handling, then asks the presenter for the
 * list. showMediaList, the presenter's callback, replaces the list and picks a starting lesson.
 * playMedia then marks the chosen row and starts playback. The player follows the activity's
 * pause, resume and destroy callbacks.
 */
package com.drarilio.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerPlayVideoComponent;
import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.mvp.presenter.online.TryListenPresenter;
import com.drarilio.mvp.ui.adapter.VideoTableAdapter;
import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放: plays the lessons of the course named by the "id" extra. The course image ("showImg")
 * covers the player until a lesson starts; "position" picks the first lesson, else the first
 * playable one. As on the course page, only lessons marked "1" (trial) or "3" (free or bought)
 * play.
 */
public class PlayVideo extends BaseActivity<TryListenPresenter> implements TryListenContract.TryListenView {

    private StandardGSYVideoPlayer videoPlayer;
    private ImageView ivPlayVideoCover;
    private TextView tvPlayVideoTitle;
    private List<MediaBean> mediaList;
    private VideoTableAdapter videoTableAdapter;
    /**
     * Requested start index from the intent, read again by showMediaList once the list arrives.
     * The click listener's parameter of the same name shadows it.
     */
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the view and injects this
        // activity's fields.
        DaggerPlayVideoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, and is passed to the presenter along with the
        // TRY_LISTEN_MEDIA type.
        int id = intent.getIntExtra("id", 0);
        position = intent.getIntExtra("position", 0);
        findViewById(R.id.iv_play_video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvPlayVideoTitle = findViewById(R.id.tv_play_video_title);
        videoPlayer = findViewById(R.id.play_video_player);
        // The player's own back button is hidden, so only the separate back image finishes the
        // screen.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        ivPlayVideoCover = findViewById(R.id.iv_play_video_cover);
        // The cover stays over the player until playMedia hides it.
        Glide.with(this).load(intent.getStringExtra("showImg"))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivPlayVideoCover);

        mediaList = new ArrayList<>();
        RecyclerView rvPlayVideo = findViewById(R.id.rv_play_video);
        rvPlayVideo.setLayoutManager(new LinearLayoutManager(this));
        videoTableAdapter = new VideoTableAdapter(R.layout.recycler_view_video_tables_item, mediaList);
        rvPlayVideo.setAdapter(videoTableAdapter);
        rvPlayVideo.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, false));
        videoTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the field at click time, so it indexes the list most recently handed to
                // the adapter.
                if (isPlayable(mediaList.get(position))) {
                    playMedia(position);
                } else {
                    // A lesson that can't be played only shows a warning tip; the video already
                    // running keeps playing.
                    TipDialog.show(PlayVideo.this, "购买课程后才能观看", TipDialog.TYPE.WARNING);
                }
            }
        });
        assert mPresenter != null;
        mPresenter.loadMediaList(AppConstants.TRY_LISTEN_MEDIA, id);
    }

    @Override
    public void showMediaList(List<MediaBean> mMediaList) {
        // The field and the adapter now hold the same list, so item clicks and playMedia use the
        // same indices.
        mediaList = mMediaList;
        videoTableAdapter.setNewData(mediaList);
        // -1 means no playable lesson was found; then nothing starts and the cover stays visible.
        int start = -1;
        // The size check guards against a position past the end. Example: position 2 with rows
        // marked "2","1","2" fails because row 2 is not playable, so the loop picks row 1 and
        // stops there, since its condition requires start < 0.
        if (position < mediaList.size() && isPlayable(mediaList.get(position))) {
            start = position;
        } else {
            for (int i = 0; i < mediaList.size() && start < 0; i++) {
                if (isPlayable(mediaList.get(i))) {
                    start = i;
                }
            }
        }
        if (start >= 0) {
            playMedia(start);
        }
    }

    private boolean isPlayable(MediaBean bean) {
        // Putting the constant first makes a null flag return false instead of throwing.
        return "1".equals(bean.getIsTryListen()) || "3".equals(bean.getIsTryListen());
    }

    /**
     * Marks the row as playing and hands its URL to the player.
     */
    private void playMedia(int index) {
        // Exactly one row gets isPlay 1. The full notify redraws every row so the previous
        // highlight clears.
        for (int i = 0; i < mediaList.size(); i++) {
            mediaList.get(i).setIsPlay(i == index ? 1 : 0);
        }
        videoTableAdapter.notifyDataSetChanged();
        MediaBean bean = mediaList.get(index);
        tvPlayVideoTitle.setText(bean.getName());
        ivPlayVideoCover.setVisibility(View.GONE);
        // The second argument asks the player to cache while playing, and the name becomes the
        // player's title.
        videoPlayer.setUp(bean.getUrl(), true, bean.getName());
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Presenter messages appear in a modal dialog with a single confirm button.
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
