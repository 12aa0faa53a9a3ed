/*
 * Resolves the assistant in two presenter round trips: initData asks for the assistant id,
 * showAssistantId passes that id to the details request, and showOnlyTeacher fills in the name and
 * avatar and keeps the WeChat id and phone in fields. The click handler reads those fields later,
 * so until the second response arrives they hold their default null. Messages from the presenter
 * appear in a dialog, and launch requests go through ArmsUtils.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlyTeacherComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.OnlyTeacherContract;
import com.drarilio.mvp.presenter.mine.OnlyTeacherPresenter;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ContactUtils;

/**
 * Shows the student's exclusive assistant. The assistant id is fetched first, then that
 * assistant's details; the screen offers a WeChat id copy and a phone call.
 */
public class OnlyTeacherActivity extends BaseActivity<OnlyTeacherPresenter> implements OnlyTeacherContract.OnlyTeacherView, View.OnClickListener {
    ImageView imageViewOnlyTeacherReturn;
    ImageView imageViewOnlyTeacher;
    TextView textViewTeacherNick;
    /**
     * Set only by showOnlyTeacher. onClick reads it for the dialog text and the clipboard copy.
     */
    private String weixinId;
    private String phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlyTeacherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_only_teacher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These views are looked up here rather than through a binding class, so they are null
        // before initData runs.
        imageViewOnlyTeacherReturn = findViewById(R.id.image_view_only_teacher_return);
        imageViewOnlyTeacher = findViewById(R.id.image_view_only_teacher);
        textViewTeacherNick = findViewById(R.id.text_view_teacher_nick);
        // All three clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        imageViewOnlyTeacherReturn.setOnClickListener(this);
        findViewById(R.id.rl_go_wechat).setOnClickListener(this);
        findViewById(R.id.rl_go_call).setOnClickListener(this);
        assert mPresenter != null;
        // First step of the chain; the id comes back through showAssistantId.
        mPresenter.requestAssistantId(AppConstants.ASSISTANT_ID);
    }

    @Override
    public void showAssistantId(int sysAssistantId) {
        assert mPresenter != null;
        // The id from the first response is the key for the second request, so the two calls can
        // only run in this order.
        mPresenter.requestOnlyTeacher(AppConstants.ONLY_TEACHER, sysAssistantId);
    }

    @Override
    public void showOnlyTeacher(String weixinId, String phone, String headImage, String name) {
        this.weixinId = weixinId;
        this.phone = phone;
        textViewTeacherNick.setText(name);
        // The avatar is decoded at 150x150 and bypasses the memory cache, but
        // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
        Glide.with(this)
                .load(headImage)
                .apply(new RequestOptions().override(150, 150).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageViewOnlyTeacher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_go_wechat:
                // The dialog text is built once, when the tap happens, from whatever weixinId
                // holds at that moment. The id is copied only in the OK-button callback, so the
                // second button copies nothing.
                MessageDialog.show(this, "加微信好友", "已复制助教微信" + weixinId + "您可前往微信粘贴查找好友后添加", "前往微信", "我知道了")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View view) {
                                ContactUtils.copyText(weixinId, OnlyTeacherActivity.this);
                                return false;
                            }
                        });
                break;
            case R.id.image_view_only_teacher_return:
                finish();
                break;
            case R.id.rl_go_call:
                // If this is tapped before showOnlyTeacher has run, phone is still null when it is
                // handed to callPhone.
                ContactUtils.callPhone(phone, this);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any dialog is shown.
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
}
