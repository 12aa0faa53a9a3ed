/*
 * Fetches the performance list through the presenter and shows it in a RecyclerView. On each
 * non-empty response the list field is replaced by the same list that is handed to the adapter, so
 * a row position picks the same record in both. A row tap passes its position and record id to the
 * detail screen. When a PerformanceEvent is posted, onPerformanceRead finds the record by that
 * position, marks it read and redraws the list. An empty response only shows the no-data text.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerPerformanceComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.PerformanceContract;
import com.drarilio.mvp.presenter.mine.PerformancePresenter;
import com.drarilio.mvp.ui.adapter.PerformanceAdapter;
import com.drarilio.mvp.ui.entity.mine.Performance;
import com.drarilio.mvp.ui.event.PerformanceEvent;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Lists the student's classroom performance records. A row opens PerformanceItemActivity, and its
 * read state comes back as a PerformanceEvent carrying the list position.
 */
public class PerformanceActivity extends BaseActivity<PerformancePresenter> implements PerformanceContract.PerformanceView {
    /**
     * ButterKnife fields that initData dereferences directly, so the binding has to happen before
     * initData runs.
     */
    @BindView(R.id.iv_per_back)
    ImageView ivPerBack;
    @BindView(R.id.rv_per)
    RecyclerView rvPer;
    @BindView(R.id.tv_performance_flag)
    TextView tvPerformanceFlag;
    /**
     * Starts empty and is replaced by each non-empty response. Item clicks and onPerformanceRead
     * both index into it.
     */
    private List<Performance> performances = new ArrayList<>();
    private PerformanceAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_performance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvPer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same empty list that the field holds.
        adapter = new PerformanceAdapter(R.layout.recycler_view_performance_item, performances);
        rvPer.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen returns this position in PerformanceEvent.
                Intent intent = new Intent(PerformanceActivity.this, PerformanceItemActivity.class);
                intent.putExtra("position", position);
                // The position is used directly as an index into the field, which relies on the
                // field and the adapter rows being in step.
                intent.putExtra("performanceId", performances.get(position).getPerformanceId());
                startActivity(intent);
            }
        });
        ivPerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        assert mPresenter != null;
        mPresenter.requestPerformance(AppConstants.PERFORMANCE_LIST);
    }

    @Override
    public void showPerformance(List<Performance> performances) {
        // An empty list keeps the "no data" text visible.
        if (performances.size() > 0) {
            tvPerformanceFlag.setVisibility(View.GONE);
            // An empty response skips this branch, so earlier rows and the earlier list stay in
            // place underneath the no-data text.
            this.performances = performances;
            adapter.setNewData(performances);
        } else {
            tvPerformanceFlag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted by PerformanceItemActivity when a record was read: its row loses the unread dot.
     */
    @Subscriber
    private void onPerformanceRead(PerformanceEvent event) {
        // The position is taken from the event as it was sent. An index outside the current list
        // throws IndexOutOfBoundsException.
        Performance performance = performances.get(event.getPosition());
        // A record that is already marked read causes no redraw.
        if (performance.getIsStudentRead() != 1) {
            performance.setIsStudentRead(1);
            // Every row is rebound, not just the changed one.
            adapter.notifyDataSetChanged();
        }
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
}
