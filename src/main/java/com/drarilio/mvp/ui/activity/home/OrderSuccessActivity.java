/*
 * Shows the screen after a successful payment. It reads a teacherId extra, asks the presenter for
 * recommended teachers with it, and lists them in a RecyclerView whose rows open
 * TeacherDetailsActivity. The presenter reports back through setRecommendTeacher, which swaps the
 * list that both the adapter and the row click handler read. The back arrow and the go-home button
 * use listeners in this package that call AppManager's killAll with MainActivity and then finish
 * this page.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOrderSuccessComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.home.OrderSuccessContract;
import com.drarilio.mvp.presenter.home.OrderSuccessPresenter;
import com.drarilio.mvp.ui.adapter.TeacherAdapter;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.widget.SpacesItemDecoration;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功
 */

public class OrderSuccessActivity extends BaseActivity<OrderSuccessPresenter> implements OrderSuccessContract.OrderSuccessContractView {
    @BindView(R.id.iv_order_success_back)
    ImageView ivOrderSuccessBack;
    @BindView(R.id.rv_order_success)
    RecyclerView rvOrderSuccess;
    @BindView(R.id.btn_go_home)
    Button btnGoHome;
    /**
     * Starts as an empty list handed to the adapter in initData, and setRecommendTeacher replaces
     * it. The row click handler reads this field at click time, so positions match the adapter's
     * current data.
     */
    private List<FamousTeacher> famousTeacherList;
    private TeacherAdapter teacherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from the window's views. Binding throws if any of those
        // ids is missing or has another view type.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when the extra is absent. It is passed to the presenter unchanged.
        String teacherId = getIntent().getStringExtra("teacherId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法，返回false，该recyclerView就不能竖直滚动了
                return false;
            }
        };
        famousTeacherList = new ArrayList<>();
        rvOrderSuccess.setLayoutManager(layoutManager);
        teacherAdapter = new TeacherAdapter(R.layout.recycler_view_home_item, famousTeacherList);
        rvOrderSuccess.addItemDecoration(new SpacesItemDecoration(15));
        rvOrderSuccess.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row clicks are ignored unless isTimeEnabled() allows them.
                if (isTimeEnabled()) {
                    // position indexes the list last set by setRecommendTeacher, which is the same
                    // list the adapter shows.
                    FamousTeacher famousTeacher = famousTeacherList.get(position);
                    Intent intent = new Intent(OrderSuccessActivity.this, TeacherDetailsActivity.class);
                    intent.putExtra("teacherId", famousTeacher.getTeacherId());
                    intent.putExtra("teachType", famousTeacher.getTeachType());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        ivOrderSuccessBack.setOnClickListener(new OrderSuccessBackListener(this));
        btnGoHome.setOnClickListener(new OrderSuccessGoHomeListener(this));
        // mPresenter must already be injected through setupActivityComponent by this point, or
        // this call throws a NullPointerException.
        mPresenter.loadRecommendTeachers(AppConstants.RECOMMEND_TEACHERS, teacherId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any dialog is built.
        Preconditions.checkNotNull(message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setRecommendTeacher(List<FamousTeacher> famousTeacherList) {
        // The field and the adapter get the same list reference, so later clicks index exactly
        // what is on screen.
        this.famousTeacherList = famousTeacherList;
        teacherAdapter.setNewData(famousTeacherList);
    }
}
