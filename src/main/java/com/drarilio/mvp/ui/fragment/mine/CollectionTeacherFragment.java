/*
 * Lists the teachers a user has collected in a vertical RecyclerView and opens a teacher detail
 * screen on tap. It reuses the class-teacher layout and view ids. Dagger injects the presenter,
 * the base class inflates the layout from initView, and onCreateView binds the views. initData
 * wires the adapter and listener, then asks the presenter to load data, and the presenter replies
 * through showTeachers. The teachers field is shared between showTeachers and the click listener,
 * so taps always index the list that was last shown.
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
import com.drarilio.di.component.DaggerCollectionTeacherComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.mine.CollectionTeacherContract;
import com.drarilio.mvp.presenter.mine.CollectionTeacherPresenter;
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
 * 收藏老师
 */

public class CollectionTeacherFragment extends BaseFragment<CollectionTeacherPresenter> implements CollectionTeacherContract.CollectionTeacherView {

    @BindView(R.id.tv_class_teacher_flag)
    TextView tvClassTeacherFlag;
    @BindView(R.id.rv_class_teacher)
    RecyclerView rvClassTeacher;

    /**
     * Starts as the empty list given to the adapter. showTeachers replaces it, keeping this field
     * and the adapter pointed at the same list.
     */
    private List<FamousTeacher> teachers;
    private TeacherAdapter teacherAdapter;

    /**
     * Set in onCreateView and released in onDestroyView; bound views are valid only between those
     * calls.
     */
    Unbinder unbinder;

    public static CollectionTeacherFragment newInstance() {
        return new CollectionTeacherFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects presenter and other fields using the app-wide component and this fragment as the
        // view; initData depends on presenter being set.
        DaggerCollectionTeacherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as the class-teacher screen, which is why the view fields use
        // the class-teacher ids.
        return inflater.inflate(R.layout.fragment_class_teacher, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first so that the adapter and the click listener share one empty list until data
        // arrives.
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

        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Valid because teachers and the adapter hold the same list after showTeachers.
                FamousTeacher teacher = teachers.get(position);
                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                intent.putExtra("teacherId", teacher.getTeacherId());
                intent.putExtra("teachType", teacher.getTeachType());
                ArmsUtils.startActivity(intent);
            }
        });

        assert presenter != null;
        // Requested last, after the adapter and listener are both in place, so an early reply
        // finds everything wired.
        presenter.loadCollectedTeachers(AppConstants.COLLECTION_TEACHER_LIST);

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // The cast requires getContext() to return an AppCompatActivity; a null context fails in
        // requireNonNull first.
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getContext()), "提示", message, "确定");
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling it twice on one binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showTeachers(List<FamousTeacher> teachers) {
        // A non-empty list replaces the data and hides the label. An empty list only shows the
        // label, leaving earlier rows and the field unchanged.
        if (teachers.size() > 0) {
            this.teachers = teachers;
            teacherAdapter.setNewData(teachers);
            tvClassTeacherFlag.setVisibility(View.GONE);
        } else {
            tvClassTeacherFlag.setVisibility(View.VISIBLE);
        }
    }
}
