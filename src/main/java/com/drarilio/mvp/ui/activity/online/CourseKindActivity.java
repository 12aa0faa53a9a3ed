/*
 * Pages through one course category. initData reads the stage and title extras, builds an adapter
 * over the courses list, and requests page 1. Each showCourses response appends its rows and
 * stores the reported total. On load-more, that total is compared with the rows held to decide
 * between requesting the next page and showing the end notice. loadCourses maps the stage to one
 * of four presenter calls, each with a page size of 30 and the current pageIndex.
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerCourseKindComponent;
import com.drarilio.mvp.contract.online.CourseKindContract;
import com.drarilio.mvp.presenter.online.CourseKindPresenter;
import com.drarilio.mvp.ui.adapter.CommonOnlineItemAdapter;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类页: the courses of one category of the online tab, 30 per page. The "stage" extra picks
 * the list: 1 to 3 are the stage columns, 4 the public courses, 5 family education and 6 the exam
 * column. A row opens the course page.
 */
public class CourseKindActivity extends BaseActivity<CourseKindPresenter> implements CourseKindContract.CourseKindView {

    private SmartRefreshLayout srlCourseKind;
    private TextView tvCourseKindFlag;
    private CommonOnlineItemAdapter courseAdapter;
    /**
     * The same list object the adapter holds. Pages are appended to it and it is never cleared.
     */
    private List<CommonOnlineCourse> courses;
    private int stage;
    /**
     * One-based. Raised by one before each further request, never lowered.
     */
    private int pageIndex = 1;
    /**
     * The total reported by the last response; load-more asks for another page only while it
     * exceeds the rows held.
     */
    private int totalCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseKindComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_kind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra gives 0, which loadCourses sends down the default branch with stage 0.
        stage = intent.getIntExtra("stage", 0);
        TextView tvCourseKindTitle = findViewById(R.id.tv_course_kind_title);
        // A missing title extra gives null.
        tvCourseKindTitle.setText(intent.getStringExtra("title"));
        findViewById(R.id.iv_course_kind_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCourseKindFlag = findViewById(R.id.tv_course_kind_flag);
        srlCourseKind = findViewById(R.id.srl_course_kind);
        RecyclerView rvCourseKind = findViewById(R.id.rv_course_kind);

        courses = new ArrayList<>();
        rvCourseKind.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CommonOnlineItemAdapter(R.layout.recycler_view_common_online_course_item, courses);
        rvCourseKind.setAdapter(courseAdapter);
        rvCourseKind.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, false));
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CourseKindActivity.this, ColumnDetailsActivity.class);
                // The position indexes courses directly, which works because the adapter holds
                // this same list.
                intent.putExtra("id", courses.get(position).getId());
                ArmsUtils.startActivity(intent);
            }
        });
        srlCourseKind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: a total of 75 with 30 rows held moves to page 2. Holding 60 moves to
                // page 3. Holding 75 fails the check and shows the end notice.
                if (totalCount > courses.size()) {
                    pageIndex += 1;
                    loadCourses();
                    // The footer animation ends after 1000 ms whether or not the response has
                    // arrived.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    // Puts the footer into its no-more-data state, and the tip dialog closes after
                    // 1000 ms.
                    srlCourseKind.finishLoadMoreWithNoMoreData();
                    TipDialog.show(CourseKindActivity.this, "到底了", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                }
            }
        });
        // Requests the first page with the pageIndex of 1 set on the field.
        loadCourses();
    }

    private void loadCourses() {
        assert mPresenter != null;
        switch (stage) {
            // Public courses, family education and the exam column each have their own call. The
            // default branch handles every other stage.
            case 4:
                mPresenter.loadCommonCourses(AppConstants.COMMON_COURSES, pageIndex, 30);
                break;
            case 5:
                mPresenter.loadFamilyColumnCourses(AppConstants.FAMILY_COLUMN, pageIndex, 30);
                break;
            case 6:
                mPresenter.loadTestColumnCourses(AppConstants.TEST_COLUMN, pageIndex, 30);
                break;
            default:
                // Stages 1 to 3, and any value not listed above, go here with the stage passed
                // through as a parameter.
                mPresenter.loadSpecialColumnStudents(AppConstants.SPECIAL_COLUMN, pageIndex, 30, stage);
                break;
        }
    }

    @Override
    public void showCourses(List<CommonOnlineCourse> list, int total) {
        // Overwritten on every response, so the load-more check uses the latest total.
        totalCount = total;
        // Each page is appended below the earlier ones.
        courses.addAll(list);
        // Passes the same, now longer, list back in so that all rows are rebound.
        courseAdapter.setNewData(courses);
        // The no-data text shows only when no rows are held after the append.
        tvCourseKindFlag.setVisibility(courses.size() > 0 ? View.GONE : View.VISIBLE);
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
