/*
 * Shows the user's recently learned courses in a vertical list and opens a video player when a row
 * is tapped. initData sets up the list and adapter and then asks the injected presenter for data.
 * The answer comes back through showRecentCourses, which hands the new list to the adapter and to
 * the courseList field that the click handler reads. The bound view fields exist only between
 * onCreateView, which binds them, and onDestroyView, which releases them.
 */
package com.drarilio.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.base.PlayVideo;
import com.drarilio.di.component.mine.DaggerRecentLyLearnComponent;
import com.drarilio.mvp.contract.mine.RecentLyLearnContract;
import com.drarilio.mvp.presenter.mine.RecentLyLearnPresenter;
import com.drarilio.mvp.ui.adapter.RecentCourseAdapter;
import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecentLyLearnFragment extends BaseFragment<RecentLyLearnPresenter> implements RecentLyLearnContract.RecentLyLearnView {

    @BindView(R.id.rv_recent_learn)
    RecyclerView rvRecentLearn;
    @BindView(R.id.tv_online_course_flag)
    TextView tvOnlineCourseFlag;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls both
     * bound view fields.
     */
    Unbinder unbinder;

    private RecentCourseAdapter adapter;

    /**
     * Read by the click handler to find the tapped course; starts as the empty list given to the
     * adapter and is replaced by each list passed to showRecentCourses.
     */
    private List<RecentCourse> courseList;

    public static RecentLyLearnFragment newInstance() {
        RecentLyLearnFragment fragment = new RecentLyLearnFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // initData uses afterwards.
        DaggerRecentLyLearnComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_ly_learn, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvRecentLearn.setLayoutManager(layoutManager);
        adapter = new RecentCourseAdapter(R.layout.recycler_view_online_mine_item, courseList);
        rvRecentLearn.setAdapter(adapter);
        // requireNonNull throws NullPointerException if the fragment has no activity when initData
        // runs.
        rvRecentLearn.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes courseList, which showRecentCourses points at the same list the
                // adapter shows, so tapping the third row reads index 2.
                RecentCourse course = courseList.get(position);
                int targetId = course.getColumnId();
                Intent intent = new Intent(getActivity(), PlayVideo.class);
                // The column id, not any course id, is sent under the "id" key, together with the
                // course's showImg value.
                intent.putExtra("id", targetId);
                intent.putExtra("showImg", course.getShowImg());
                ArmsUtils.startActivity(intent);
            }
        });

        assert mPresenter != null;
        // Sent once per initData call; the result arrives through showRecentCourses.
        mPresenter.requestRecentLearn(AppConstants.RECENT_LEARN);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The host must be an AppCompatActivity: the cast throws ClassCastException otherwise, and
        // requireNonNull throws if the fragment is detached.
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()), "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has inflated the view, so the @BindView fields stay
        // null until this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showRecentCourses(List<RecentCourse> list) {
        // The adapter and courseList are updated together so that click positions match the rows
        // on screen; a null list throws at list.size().
        adapter.setNewData(list);
        this.courseList = list;
        // The placeholder is only ever hidden here; an empty list leaves its visibility unchanged.
        if (list.size() > 0) {
            tvOnlineCourseFlag.setVisibility(View.GONE);
        }
    }
}
