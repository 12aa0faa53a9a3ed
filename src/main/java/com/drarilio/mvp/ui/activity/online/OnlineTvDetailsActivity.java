/*
 * Shows one live course. It reads the course id from the launching Intent and asks the presenter
 * for details, then fills the screen when showDetails is called back. showDetails saves the course
 * status, live room title and course name in fields, and the commit listener and the
 * room-launching methods read those fields later. The other view callbacks open
 * OnlineTvRoomActivity, request a room URL, or ask the user to log in. ButterKnife binds the view
 * fields in onCreate.
 */
package com.drarilio.mvp.ui.activity.online;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerOnlineTvDetailsComponent;
import com.drarilio.mvp.contract.online.OnlineTvDetailsContract;
import com.drarilio.mvp.presenter.online.OnlineTvDetailsPresenter;
import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.drarilio.utils.AppConstants;

import java.io.File;

/**
 * @desc 在线直播
 */
public class OnlineTvDetailsActivity extends BaseActivity<OnlineTvDetailsPresenter> implements OnlineTvDetailsContract.OnlineTvDetailsView {

    @BindView(R.id.iv_online_tv_back)
    ImageView ivOnlineTvBack;
    @BindView(R.id.iv_online_tv_details)
    ImageView ivOnlineTvDetails;
    @BindView(R.id.tv_online_tv_details_name)
    TextView tvOnlineTvDetailsName;
    @BindView(R.id.tv_online_tv_details_time)
    TextView tvOnlineTvDetailsTime;
    @BindView(R.id.tv_online_tv_details_flag)
    TextView tvOnlineTvDetailsFlag;
    @BindView(R.id.tv_online_tv_details_commit)
    TextView tvOnlineTvDetailsCommit;
    @BindView(R.id.ll_online_tv_details)
    LinearLayout llOnlineTvDetails;

    /**
     * Read from the Intent extra "id", and 0 if that extra is missing. It is sent with the details
     * request and with both room URL requests.
     */
    private int courseId;
    /**
     * Package-private so OnlineTvDetailsCommitListener can branch on it. It stays 0 until
     * showDetails sets it, so a commit click before the details arrive does nothing.
     */
    int status;
    /**
     * Live room title saved by showDetails. The commit listener passes it to fetchPlayUrl for
     * replay, and it is null until the details arrive.
     */
    String roomId;
    private String courseName;//课程名称

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerOnlineTvDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_tv_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getIntent().getIntExtra("id", 0);//当前课程id
        assert mPresenter != null;
        mPresenter.loadDetails(AppConstants.ONLINE_TV_DETAILS, courseId);
        // Both listeners keep a reference to this activity and act through it. They are attached
        // only after the details request has been sent.
        ivOnlineTvBack.setOnClickListener(new OnlineTvDetailsBackListener(this));
        tvOnlineTvDetailsCommit.setOnClickListener(new OnlineTvDetailsCommitListener(this));
    }

    // Lets OnlineTvDetailsCommitListener reach the presenter.
    OnlineTvDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Null is rejected by checkNotNull before the message is shown in a modal dialog with a
        // single confirm button.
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


    @SuppressLint("CheckResult")
    @Override
    public void showDetails(int head, String icon, int courseStatus, String courseTime, String title, String word, boolean isCheck, String liveRoomTitle) {
        // Saved for later clicks: status and roomId drive OnlineTvDetailsCommitListener, and
        // courseName becomes the room title in enterClassroom and watchReplay.
        status = courseStatus;
        roomId = liveRoomTitle;
        courseName = title;
        // With DiskCacheStrategy.ALL, Glide keeps the cover image on disk in both its source and
        // transformed forms.
        Glide.with(this).load(icon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivOnlineTvDetails);
        tvOnlineTvDetailsName.setText(title);
        tvOnlineTvDetailsTime.setText(courseTime);
        // Any status other than 0 or 1, for example 2 or -1, falls to the last branch, which shows
        // the ended label and a replay button.
        if (courseStatus == 0) {//课程未开始
            tvOnlineTvDetailsCommit.setText("未开始");
            tvOnlineTvDetailsFlag.setText("待上课");
        } else if (courseStatus == 1) {//课程正在进行
            tvOnlineTvDetailsFlag.setText("上课中");
            tvOnlineTvDetailsCommit.setText("进入教室");
        } else {//课程已经结束
            tvOnlineTvDetailsFlag.setText("已结束");
            tvOnlineTvDetailsCommit.setText("查看回放");
        }
        //字符串处理
        String[] array = word.split(",");
        // A single LayoutParams object is shared by every image: full width, height wrapping the
        // image, and a 50 px bottom margin set on each pass.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // word is a comma-separated list of images for Glide to load. For "a.jpg,b.jpg" the loop
        // appends two image views in that order. An empty word still splits into one element, so
        // it yields one view.
        for (int i = 0; i < array.length; i++) {
            OvalImageView oivOrderDetails = new OvalImageView(this);
            mLayoutParams.setMargins(0, 0, 0, 50);
            oivOrderDetails.setLayoutParams(mLayoutParams);
            oivOrderDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
            oivOrderDetails.setAdjustViewBounds(true);
            // Each image is downloaded to a file and decoded at full size with BitmapFactory
            // rather than loaded straight into the view. The view is added to the layout at once
            // and shows the bitmap when its download finishes.
            Glide.with(this).load(array[i]).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                    oivOrderDetails.setImageBitmap(bitmap);
                }
            });
            llOnlineTvDetails.addView(oivOrderDetails);
        }
    }

    /**
     * Sets the extras "name" and "room", which OnlineTvRoomActivity reads as its title and as the
     * page to load.
     */
    @Override
    public void enterClassroom(String playUrl) {
        Intent intent = new Intent(this, OnlineTvRoomActivity.class);
        intent.putExtra("name", courseName);
        intent.putExtra("room", playUrl);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Uses the same extras as enterClassroom, so the replay opens in the same room screen.
     */
    @Override
    public void watchReplay(String playUrl) {
        Intent intent = new Intent(this, OnlineTvRoomActivity.class);
        intent.putExtra("name", courseName);
        intent.putExtra("room", playUrl);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void payForCourse() {
        // Requests the room URL for this course from ONLINE_TV_ROOM, passing "1" as the third
        // argument.
        assert mPresenter != null;
        mPresenter.fetchRoomUrl(AppConstants.ONLINE_TV_ROOM, courseId, "1");
    }

    @Override
    public void showLoginPrompt() {
        // The OK button opens LoginActivity. The cancel button continues as a guest by requesting
        // the room URL from the guest endpoint for the same course.
        MessageDialog.show(this, "提示", "您还没有登录！", "去注册",
                "游客登录").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                ArmsUtils.startActivity(LoginActivity.class);
                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                //游客登录
                assert mPresenter != null;
                mPresenter.fetchRoomUrl(AppConstants.ONLINE_TV_GUEST_ROOM, courseId, "1");
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields. initData and showDetails dereference them, so they must be
        // bound before either runs.
        ButterKnife.bind(this);
    }
}
