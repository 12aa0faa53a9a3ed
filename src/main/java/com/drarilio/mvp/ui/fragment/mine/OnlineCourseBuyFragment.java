/*
 * Lists courses loaded by an injected OnlineCourseBuyPresenter with
 * AppConstants.ONLINE_COURSE_BUY, drawn in a vertical RecyclerView with dividers. initData sets up
 * an empty list, the adapter and the click handler, then starts loading. showCourses later
 * replaces the rows and hides the empty-state label when there is data. Tapping a row opens
 * PlayVideo with that course's column id and showImg. Unlike the homework fragments, this one
 * extends the arms BaseFragment and reaches its presenter through mPresenter.
 */
package com.drarilio.mvp.ui.fragment.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseFragment;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineCourseBuyComponent;
import com.drarilio.base.PlayVideo;
import com.drarilio.mvp.contract.mine.OnlineCourseBuyContract;
import com.drarilio.mvp.presenter.mine.OnlineCourseBuyPresenter;
import com.drarilio.mvp.ui.adapter.RecentCourseAdapter;
import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnlineCourseBuyFragment extends BaseFragment<OnlineCourseBuyPresenter> implements OnlineCourseBuyContract.OnlineCourseBuyView {
    @BindView(R.id.rv_online_buy)
    RecyclerView rvOnlineBuy;
    /**
     * Set in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_online_course_flag)
    TextView tvOnlineCourseFlag;
    private RecentCourseAdapter adapter;
    /**
     * The click handler reads this list by row index, so it must match the adapter's data.
     */
    private List<RecentCourse> courses;

    public static OnlineCourseBuyFragment newInstance() {
        return new OnlineCourseBuyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineCourseBuyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_course_buy, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courses = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvOnlineBuy.setLayoutManager(manager);
        adapter = new RecentCourseAdapter(R.layout.recycler_view_online_mine_item, courses);
        rvOnlineBuy.setAdapter(adapter);
        // Adds a vertical divider; getActivity must be non-null here, or requireNonNull throws.
        rvOnlineBuy.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecentCourse course = courses.get(position);
                // The column id is sent as the id extra, not any per-course id.
                int columnId = course.getColumnId();
                Intent intent = new Intent(getActivity(), PlayVideo.class);
                intent.putExtra("id", columnId);
                intent.putExtra("showImg", course.getShowImg());
                ArmsUtils.startActivity(intent);
            }
        });

        assert mPresenter != null;
        // This is called last, after the adapter it fills through showCourses already exists.
        mPresenter.loadRecentCourses(AppConstants.ONLINE_COURSE_BUY);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()), "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showCourses(List<RecentCourse> data) {
        // The adapter and field get the same list before the size check, so even an empty result
        // replaces the rows.
        adapter.setNewData(data);
        this.courses = data;
        // This class only ever hides the label, so its visibility while empty is whatever the
        // layout gives it.
        if (data.size()>0){
            tvOnlineCourseFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvOnlineBuy and tvOnlineCourseFlag to the returned view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the fragment's view is destroyed.
        unbinder.unbind();
    }
}
