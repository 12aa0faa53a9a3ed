/*
 * Shows one homework item or one pre-class preview and lets the student mark it done; a nonzero
 * homeworkId in the launching intent selects homework, otherwise preview mode is used. initData
 * reads the intent extras, sets up a horizontal photo strip and asks the presenter for the
 * details, which come back through showHomeworkDetail or showPreviewDetail. The finish button
 * opens a ConfirmDialog whose confirm calls submitHomework or finishHomework, and the success
 * callbacks post a HomeWorkEvent with the caller's list position before closing. Leaving by the
 * back key or back icon posts a different event code, so the receiver can tell every way out apart
 * by code and position.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerHomeworkItemComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.HomeworkItemContract;
import com.drarilio.mvp.presenter.mine.HomeworkItemPresenter;
import com.drarilio.mvp.ui.adapter.MyHomeItemAdapter;
import com.drarilio.mvp.ui.event.HomeWorkEvent;
import com.drarilio.mvp.ui.widget.ConfirmDialog;
import com.drarilio.mvp.ui.widget.SpacesItemDecoration;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeworkItemActivity extends BaseActivity<HomeworkItemPresenter> implements HomeworkItemContract.HomeworkItemView {

    @BindView(R.id.iv_home_details_back)
    ImageView ivHomeDetailsBack;
    @BindView(R.id.tv_homeContent)
    TextView tvHomeContent;
    @BindView(R.id.view_home_work_details)
    View viewHomeWorkDetails;
    @BindView(R.id.rv_work_details)
    RecyclerView rvWorkDetails;
    @BindView(R.id.btn_carry_out)
    Button btnCarryOut;
    @BindView(R.id.tv_work_details_title)
    TextView tvWorkDetailsTitle;
    /**
     * Created once in initData and reused; its confirm and cancel listeners are replaced on every
     * click of the finish button.
     */
    private ConfirmDialog dialog;
    private MyHomeItemAdapter photoAdapter;
    /**
     * Receives the split photo URLs; the adapter is built on this list in initData.
     */
    private List<String> photoList;
    /**
     * position is the item's index in the caller's list and is echoed back in every HomeWorkEvent;
     * homeworkId and previewId fall back to 0 when the extra is missing, and a zero homeworkId
     * means preview mode everywhere in this class.
     */
    private int position,homeworkId,previewId;
    /**
     * Raw comma-separated URL string, kept whole so the image picker receives every URL rather
     * than only the tapped one.
     */
    private String photoUrls;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_homework_item; //初始化view的布局
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerHomeworkItemComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent=getIntent();
        position=intent.getIntExtra("position",0);
        homeworkId=intent.getIntExtra("homeworkId",0);
        previewId=intent.getIntExtra("previewId",0);
        // Only the value 1 hides the finish button, so a finished item cannot be submitted again;
        // any other value, including a missing extra, leaves it visible.
        int isStudentFinish=intent.getIntExtra("isStudentFinish",0);
        if (isStudentFinish==1){
            btnCarryOut.setVisibility(View.GONE);
        }
        dialog=new ConfirmDialog(this);
        photoList=new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorkDetails.setLayoutManager(layoutManager);
        rvWorkDetails.addItemDecoration(new SpacesItemDecoration(6));
        photoAdapter = new MyHomeItemAdapter(R.layout.recycler_view_home_work_photo_item, photoList);
        rvWorkDetails.setAdapter(photoAdapter);
        // The callback's own position parameter shadows the field, so the picker gets the tapped
        // photo's index, not the item's list position.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(HomeworkItemActivity.this, PickerImageActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("urls", photoUrls);
                ArmsUtils.startActivity(intent);
            }
        });
        assert mPresenter != null;
        // The same homeworkId test later picks the submit call and the exit event code, so the
        // title, request and exit path always agree on the mode.
        if (homeworkId !=0){//如果传过来的作业id不为0，那么是作业详情
            tvWorkDetailsTitle.setText("作业详情");
            mPresenter.loadHomeworkDetails(AppConstants.HOMEWORK_DETAIL, homeworkId);
        }else {//否则是课前预习
            tvWorkDetailsTitle.setText("课前预习");
            mPresenter.loadPreview(AppConstants.PREVIEW_DETAIL,previewId);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Any tip dialog still showing is dismissed before the message dialog appears.
        TipDialog.dismiss();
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
    public void showHomeworkDetail(String content,int isStudentFinish, String urls) {
        tvHomeContent.setText(content);
        photoUrls=urls;
        if (urls.equals("")){
            viewHomeWorkDetails.setVisibility(View.GONE);
        }else {
            String[] split = urls.split(",");
            photoList.addAll(Arrays.asList(split));
            photoAdapter.setNewData(Arrays.asList(split));
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the confirm dialog, posts code 2 with the item's position, then leaves the
        // screen.
        dialog.dismiss();
        HomeWorkEvent event=new HomeWorkEvent(2,position);
        EventBusManager.getInstance().post(event);
        finish();
    }

    @Override
    public void showPreviewDetail(String content, int isStudentFinish, String urls) {
        tvHomeContent.setText(content);
        photoUrls=urls;
        if (urls.equals("")){
            viewHomeWorkDetails.setVisibility(View.GONE);
        }else {
            String[] split = photoUrls.split(",");
            photoList.addAll(Arrays.asList(split));
            photoAdapter.setNewData(Arrays.asList(split));
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Closes the confirm dialog, posts code 4 with the item's position, then leaves the
        // screen.
        dialog.dismiss();
        HomeWorkEvent event=new HomeWorkEvent(4,position);
        EventBusManager.getInstance().post(event);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClickEvent handler after the superclass has
        // run its own creation steps.
        ButterKnife.bind(this);
    }


    @Override
    public void onBackPressed() {
        // The default back handling is not called; postExitEvent posts the exit event and then
        // finishes the activity itself.
        postExitEvent();
    }

    @OnClick({R.id.iv_home_details_back,R.id.btn_carry_out})
    public void onClickEvent(View view){
        switch (view.getId()){
            case R.id.iv_home_details_back:
                postExitEvent();
                break;
            case R.id.btn_carry_out:
                // Setting both listeners on each click means the dialog always acts on the ids
                // read in initData; confirm only starts the request, and the dialog is closed
                // later by the success callback.
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        assert mPresenter != null;
                        if (homeworkId !=0){//如果传过来的作业id不为0，那么是作业详情

                            mPresenter.submitHomework(AppConstants.HOMEWORK_SUBMIT,homeworkId);
                        }else {//否则是课前预习
                            mPresenter.finishHomework(AppConstants.PREVIEW_FINISH,previewId);
                        }
                    }
                });
                dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
    /**
     * 发送通知
     */
    private void postExitEvent() {
        // Posts code 1 when leaving a homework item and code 3 when leaving a preview, both with
        // the item's position, and always finishes afterwards.
        if (homeworkId!=0){
            HomeWorkEvent event=new HomeWorkEvent(1,position);
            EventBusManager.getInstance().post(event);
        }else {
            HomeWorkEvent event=new HomeWorkEvent(3,position);
            EventBusManager.getInstance().post(event);
        }

        finish();
    }

}
