/*
 * Shows the courses a student has already evaluated and opens an evaluation detail screen for a
 * tapped row. Dagger injects the presenter, the base class inflates the layout from initView, and
 * onCreateView binds the views. initData reads the student id, wires the adapter and listener, and
 * asks the presenter for the list, which arrives through showEvaluations. Whenever a SubmitEvent
 * is delivered, update asks for the whole list again. The evaluations field is shared between
 * showEvaluations and the click listener so that tapped positions match the rows shown.
 */
package com.drarilio.mvp.ui.fragment.mine;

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
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerEvaluationedComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.mine.EvaluationedContract;
import com.drarilio.mvp.presenter.mine.EvaluationedPresenter;
import com.drarilio.mvp.ui.activity.mine.EvaluationDetailsActivity;
import com.drarilio.mvp.ui.adapter.EvaluationAdapter;
import com.drarilio.mvp.ui.entity.mine.EvaluationItem;
import com.drarilio.mvp.ui.event.SubmitEvent;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * ================================================
 * 已评价
 * ================================================
 */

public class EvaluationedFragment extends BaseFragment<EvaluationedPresenter> implements EvaluationedContract.EvaluationedView {

    @BindView(R.id.rv_evaluation_teacher)
    RecyclerView rvEvaluationTeacher;
    @BindView(R.id.tv_evaluation_flag)
    TextView tvEvaluationFlag;

    /**
     * Created in initData. It receives each non-empty list from showEvaluations via setNewData.
     */
    private EvaluationAdapter evaluationAdapter;
    /**
     * Holds the same list as the adapter once showEvaluations runs, so click positions index the
     * visible rows.
     */
    private List<EvaluationItem> evaluations;

    /**
     * Assigned in onCreateView and used in onDestroyView; bound views exist only between the two.
     */
    Unbinder unbinder;

    public static EvaluationedFragment newInstance() {
        return new EvaluationedFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects presenter using the app-wide component and this fragment as the view; this must
        // happen before initData or update use presenter.
        DaggerEvaluationedComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_evaluationed, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        evaluations = new ArrayList<>();

        // Read once per initData and captured by the click listener. Later changes to the stored
        // value are not seen until initData runs again.
        String studentId = SharedPreferenceUtils.getString("studentId");

//创建线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        rvEvaluationTeacher.setLayoutManager(mLayoutManager);
        //创建适配器
        evaluationAdapter = new EvaluationAdapter(R.layout.recycler_view_evaluation_item, evaluations);
        //设置适配器
        rvEvaluationTeacher.setAdapter(evaluationAdapter);
        // Each tap builds an intent from the item at that position plus the captured studentId.
        evaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EvaluationItem item = evaluations.get(position);

                Intent intent = new Intent(getActivity(), EvaluationDetailsActivity.class);
                intent.putExtra("scheduleId", item.getScheduleId());
                intent.putExtra("studentId", studentId);
                intent.putExtra("headImage", item.getHeadImage());
                intent.putExtra("teacherName", item.getTeacherName());
                // Joins four item fields into one display string. A date D, week W, start S and
                // end E become "D W S-E".
                intent.putExtra("time", item.getCourseDate() + " " + item.getWeek() + " "
                        + item.getStartTime() + "-" + item.getEndTime());
                ArmsUtils.startActivity(intent);
            }
        });

        assert presenter != null;
        // Requested after the adapter and listener are set, so a reply through showEvaluations
        // finds them ready.
        presenter.loadEvaluatedList(AppConstants.EVALUATION_LIST);

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // The cast requires the host activity to be an AppCompatActivity; with no activity,
        // requireNonNull throws first.
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity)Objects.requireNonNull(getActivity()), "提示", message, "确定");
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
        // Binds the @BindView fields against the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showEvaluations(List<EvaluationItem> evaluations) {
        // Five items hide the label and replace both the field and the adapter data. Zero items
        // only show the label, keeping earlier rows.
        if (evaluations.size() > 0) {
            tvEvaluationFlag.setVisibility(View.GONE);
            this.evaluations = evaluations;
            evaluationAdapter.setNewData(evaluations);
        } else {
            tvEvaluationFlag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 更新
     */
    @Subscriber
    private void update(SubmitEvent event) {
        // Reloads the full list rather than editing rows locally, so the screen reflects the
        // server after a submission.
        assert presenter != null;
        presenter.loadEvaluatedList(AppConstants.EVALUATION_LIST);
    }
}
