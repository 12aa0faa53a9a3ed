/*
 * Shows a paged list of teachers for one-to-one online lessons and opens a teacher's details page
 * when a row is tapped. initData wires up the views and asks the presenter for page 1. The
 * presenter answers through showTeachers, which appends rows to one list shared with the adapter
 * and records the total reported by the server. Load-more compares that total with the rows
 * already held to decide whether to request the next page of 30 or report the end.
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
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineOvOComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.online.OnlineOvOContract;
import com.drarilio.mvp.presenter.online.OnlineOvOPresenter;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.adapter.TeacherOnlineAdapter;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 线上一对一页
 *
 */
public class OnlineOvOActivity extends BaseActivity<OnlineOvOPresenter> implements OnlineOvOContract.OnlineOvOView {

    @BindView(R.id.iv_online_ovo_back)
    ImageView ivOnlineOvoBack;
    @BindView(R.id.rv_online_ovo)
    RecyclerView rvOnlineOvo;
    @BindView(R.id.tv_online_ovo_flag)
    TextView tvOnlineOvoFlag;
    @BindView(R.id.srl_online_ovo)
    SmartRefreshLayout srlOnlineOvo;

    private TeacherOnlineAdapter teacherAdapter;
    /**
     * Page number starting at 1, raised by one before each load-more request.
     */
    private int pageIndex = 1;
    /**
     * Total rows the server reports; zero until the first showTeachers call.
     */
    private int totalCount;
    private List<FamousTeacher> teachers;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_ov_o;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineOvOComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // repeated clicks are filtered by the woven click aspect
        ivOnlineOvoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        teachers = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOnlineOvo.setLayoutManager(manager);
        // The adapter receives the teachers list itself, so rows appended later, and positions in
        // item clicks, line up with it.
        teacherAdapter = new TeacherOnlineAdapter(R.layout.recycler_view_online_one_v_one_item, teachers);
        rvOnlineOvo.setAdapter(teacherAdapter);
        rvOnlineOvo.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL, false));
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared list directly; the teacher's id and teach type
                // travel as extras to the details page.
                FamousTeacher teacher = teachers.get(position);
                Intent intent = new Intent(OnlineOvOActivity.this, TeacherDetailsActivity.class);
                intent.putExtra("teacherId", teacher.getTeacherId());
                intent.putExtra("teachType", teacher.getTeachType());
                ArmsUtils.startActivity(intent);
            }
        });
        srlOnlineOvo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with a total of 45 and 30 rows held, page 2 is requested. After the 15
                // more rows arrive, 45 is not greater than 45, so the list reports no more data
                // and shows a tip for 1000 ms.
                if (totalCount > teachers.size()) {
                    pageIndex += 1;
                    assert mPresenter != null;
                    mPresenter.loadFamousTeachers(AppConstants.TEACHER_LIST_ARG, 0, "", "", "", pageIndex, 30);
                    // Ends the loading indicator after 1000 ms, whether or not the response has
                    // arrived yet.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    srlOnlineOvo.finishLoadMoreWithNoMoreData();//结束加载
                    TipDialog.show(OnlineOvOActivity.this, "到底了", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                }
            }
        });
        assert mPresenter != null;
        // The first request loads page 1 with 30 rows and the same fixed filter arguments that
        // load-more uses.
        mPresenter.loadFamousTeachers(AppConstants.TEACHER_LIST_ARG, 0, "", "", "", pageIndex, 30);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before showing a dialog with a title and
        // one confirm button.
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
    public void showTeachers(List<FamousTeacher> teachers, int totalCount) {
        this.totalCount = totalCount;
        // Rows are appended, not replaced, so each page adds to the earlier ones; totalCount is
        // overwritten with the latest response's figure.
        this.teachers.addAll(teachers);
        // Resets the adapter to the whole accumulated list, redrawing every row rather than only
        // the new page.
        teacherAdapter.setNewData(this.teachers);
        // Visibility follows the size of the accumulated list, not this response alone.
        if (this.teachers.size() > 0) {
            tvOnlineOvoFlag.setVisibility(View.GONE);
        } else {
            tvOnlineOvoFlag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through OnlineOvOActivity_ViewBinding after super.onCreate; a
        // missing view id makes this throw.
        ButterKnife.bind(this);
    }
}
