/*
 * Shows a list of online TV items loaded by the presenter and opens OnlineTvDetailsActivity for
 * the item tapped. initData builds the list on an empty backing list, wires item and back clicks,
 * then requests the play list. showOnlineTvs later swaps in the result and shows a placeholder
 * text when it is empty. The item-click listener reads onlineTvs, so that field must track
 * whatever list the adapter shows.
 */
package com.drarilio.mvp.ui.activity.online;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerVideoPlayComponent;
import com.drarilio.mvp.contract.online.VideoPlayContract;
import com.drarilio.mvp.presenter.online.VideoPlayPresenter;
import com.drarilio.mvp.ui.adapter.OnlineTvAdapter;
import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * 视频道播放界面
 * */
public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter> implements VideoPlayContract.VideoPlayView {
    @BindView(R.id.iv_video_play_back)
    ImageView ivVideoPlayBack;
    @BindView(R.id.tv_video_play_title)
    TextView tvVideoPlayTitle;
    @BindView(R.id.rv_video_play)
    RecyclerView rvVideoPlay;
    /**
     * Backing list for item clicks; it must be the list the adapter holds, or a tapped position
     * could index the wrong list or an empty one.
     */
    private List<OnlineTv> onlineTvs;
    private OnlineTvAdapter onlineTvAdapter;
    /**
     * Visible only while the loaded list is empty.
     */
    @BindView(R.id.tv_video_play_flag)
    TextView tvVideoPlayFlag;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts empty so the adapter can be created before data arrives.
        onlineTvs = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvVideoPlay.setLayoutManager(linearLayoutManager);
        onlineTvAdapter = new OnlineTvAdapter(R.layout.recycler_view_online_tv_item, onlineTvs);
        rvVideoPlay.setAdapter(onlineTvAdapter);
        rvVideoPlay.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL, false));
        onlineTvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, so it picks the right entry only while
                // onlineTvs and the adapter hold the same list. The item's id is passed on as the
                // "id" extra.
                int tvId = onlineTvs.get(position).getId();
                Intent intent = new Intent(VideoPlayActivity.this, OnlineTvDetailsActivity.class);
                intent.putExtra("id", tvId);
                ArmsUtils.startActivity(intent);
            }
        });
        // The back click finishes the activity through the throttled VideoPlayBackListener.
        ivVideoPlayBack.setOnClickListener(new VideoPlayBackListener(this));
        assert mPresenter != null;
        // The fixed arguments 1 and 30 go with the endpoint constant on every open, and results
        // come back through showOnlineTvs.
        mPresenter.loadPlayList(AppConstants.VIDEO_PLAY_LIST, 1, 30);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Modal dialog with a fixed title and one confirm button.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VideoPlayActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showOnlineTvs(List<OnlineTv> mOnlineTvs) {
        // The adapter gets the new list first, and onlineTvs is pointed at it right after, which
        // keeps item clicks in step with what is displayed.
        onlineTvAdapter.setNewData(mOnlineTvs);
        onlineTvs = mOnlineTvs;
        // Example: 0 items make the flag visible, while 3 items hide it.
        if(mOnlineTvs.size() > 0){
            tvVideoPlayFlag.setVisibility(View.GONE);
        }else{
            tvVideoPlayFlag.setVisibility(View.VISIBLE);
        }
    }
}
