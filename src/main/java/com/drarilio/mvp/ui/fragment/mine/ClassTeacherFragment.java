/*
 * Shows a list of teachers in a vertical RecyclerView and opens a teacher detail screen when a row
 * is tapped. Dagger injects the presenter in setupFragmentComponent. The base class inflates the
 * layout returned by initView, and onCreateView binds the views with ButterKnife. initData wires
 * the adapter and asks the presenter for data, and the presenter answers through showTeachers,
 * which swaps the adapter data and toggles an empty-state label. The teachers field is shared
 * between showTeachers and the click listener, so a tapped position is looked up in whatever list
 * was last shown.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerClassTeacherComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.mine.ClassTeacherContract;
import com.drarilio.mvp.presenter.mine.ClassTeacherPresenter;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.adapter.TeacherAdapter;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.utils.MyDividerItemDecoration;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * ================================================
 * 班级老师
 * ================================================
 */

public class ClassTeacherFragment extends BaseFragment<ClassTeacherPresenter> implements ClassTeacherContract.ClassTeacherView {

    @BindView(R.id.tv_class_teacher_flag)
    TextView tvClassTeacherFlag;
    @BindView(R.id.rv_class_teacher)
    RecyclerView rvClassTeacher;

    /**
     * Starts as the empty list handed to the adapter in initData. showTeachers replaces it with
     * the list it displays, so this field and the adapter hold the same list that click positions
     * index into.
     */
    private List<FamousTeacher> teachers;
    private TeacherAdapter teacherAdapter;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    public static ClassTeacherFragment newInstance() {
        return new ClassTeacherFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus this fragment as the view,
        // then injects fields such as presenter; this must happen before initData calls the
        // presenter.
        DaggerClassTeacherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_teacher, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the adapter so that the adapter and the click listener start out sharing
        // the same empty list.
        teachers = new ArrayList<>();
        //创建线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        rvClassTeacher.setLayoutManager(mLayoutManager);
        //创建适配器
        teacherAdapter = new TeacherAdapter(R.layout.recycler_view_home_item, teachers);
        //设置适配器
        rvClassTeacher.setAdapter(teacherAdapter);
        // 设置分割线
        rvClassTeacher.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, false));

        assert presenter != null;
        // Sent after the adapter is attached, so a result passed to showTeachers finds
        // teacherAdapter already set.
        presenter.requestClassTeachers(AppConstants.CLASS_TEACHER_LIST);

        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter and indexes teachers correctly because
                // showTeachers gives both the same list.
                FamousTeacher teacher = teachers.get(position);
                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                // Only the teacher id and teach type are put on the intent under the keys
                // "teacherId" and "teachType".
                intent.putExtra("teacherId", teacher.getTeacherId());
                intent.putExtra("teachType", teacher.getTeachType());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // Shows a modal dialog with a fixed title and confirm button; the cast requires the host
        // activity to be an AppCompatActivity.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the view the base class returned, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base teardown; a second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showTeachers(List<FamousTeacher> teachers) {
        // With 3 teachers the list is stored, the adapter gets the new data and the label is
        // hidden. With 0 teachers only the label is shown, and the adapter and field keep their
        // previous contents.
        if (teachers.size() > 0) {
            this.teachers = teachers;
            teacherAdapter.setNewData(teachers);
            tvClassTeacherFlag.setVisibility(View.GONE);
        } else {
            tvClassTeacherFlag.setVisibility(View.VISIBLE);
        }

    }
}
