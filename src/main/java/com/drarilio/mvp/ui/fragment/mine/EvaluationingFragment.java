/*
 * Shows the courses still waiting for a student's evaluation and opens a submit screen for a
 * tapped row. It reuses the layout and view ids of the evaluated list. Dagger injects the
 * presenter, onCreateView binds the views, and initData wires the adapter and listener before
 * asking the presenter for data. The data arrives through showEvaluations. When a SubmitEvent is
 * delivered, updata shows a success tip and removes one row locally instead of reloading. The
 * evaluations field is shared by showEvaluations, the click listener and updata, so all three
 * index the same list.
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
import com.kongzue.dialog.v3.TipDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerEvaluationingComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.mine.EvaluationingContract;
import com.drarilio.mvp.presenter.mine.EvaluationingPresenter;
import com.drarilio.mvp.ui.activity.mine.EvaluationSubmitActivity;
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
 * 待评价
 * ================================================
 */

public class EvaluationingFragment extends BaseFragment<EvaluationingPresenter> implements EvaluationingContract.EvaluationView {


    @BindView(R.id.rv_evaluation_teacher)
    RecyclerView rvEvaluationTeacher;
    @BindView(R.id.tv_evaluation_flag)
    TextView tvEvaluationFlag;

    /**
     * Created in initData; it gets new data from showEvaluations and again after each removal in
     * updata.
     */
    private EvaluationAdapter evaluationAdapter;
    /**
     * The list shown by the adapter, indexed by click positions and by the position carried in a
     * SubmitEvent.
     */
    private List<EvaluationItem> evaluations;

    /**
     * Assigned in onCreateView and released in onDestroyView; bound views are valid only in
     * between.
     */
    Unbinder unbinder;

    public static EvaluationingFragment newInstance() {
        return new EvaluationingFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects presenter using the app-wide component and this fragment as the view; initData
        // needs presenter set.
        DaggerEvaluationingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the evaluated-list layout, which is why the view fields use the evaluation ids.
        return inflater.inflate(R.layout.fragment_evaluationed, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once per initData from shared preferences and captured by the click listener.
        String studentId = SharedPreferenceUtils.getString("studentId");
        evaluations = new ArrayList<>();
        //创建线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        rvEvaluationTeacher.setLayoutManager(mLayoutManager);
        //创建适配器
        evaluationAdapter = new EvaluationAdapter(R.layout.recycler_view_evaluation_item, evaluations);
        //设置适配器
        rvEvaluationTeacher.setAdapter(evaluationAdapter);
        evaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Valid because evaluations and the adapter share the list set in showEvaluations.
                EvaluationItem item = evaluations.get(position);
                Intent intent = new Intent(getActivity(), EvaluationSubmitActivity.class);
                intent.putExtra("headImage",item.getHeadImage());
                intent.putExtra("teacherName",item.getTeacherName());
                intent.putExtra("teacherId",item.getTeacherId());
                intent.putExtra("studentName",item.getStudentName());
                intent.putExtra("studentId",studentId);
                // Joins date, week and times as "D W S-E". For example, week W with start S and
                // end E gives "D W S-E".
                intent.putExtra("time",item.getCourseDate()+" "+item.getWeek()+" "+item.getStartTime()+"-"+item.getEndTime());
                intent.putExtra("scheduleId",item.getScheduleId());
                intent.putExtra("orderId",item.getOrderId());
                // The row index is sent along with the item fields. updata removes by the index
                // carried in SubmitEvent, so that index must refer to the current evaluations
                // list.
                intent.putExtra("position",position);
                ArmsUtils.startActivity(intent);
            }
        });

        assert presenter != null;
        // Requested after the adapter and listener are in place.
        presenter.loadEvaluation(AppConstants.EVALUATION_LIST);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // The cast requires the host activity to be an AppCompatActivity; a missing activity fails
        // in requireNonNull first.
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
        // Binds the @BindView fields against the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showEvaluations(List<EvaluationItem> evaluations) {
        // A non-empty list hides the label and replaces the field and adapter data. An empty list
        // only shows the label.
        if (evaluations.size() > 0) {
            tvEvaluationFlag.setVisibility(View.GONE);
            this.evaluations = evaluations;
            evaluationAdapter.setNewData(evaluations);
        } else {
            tvEvaluationFlag.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber
    private void updata(SubmitEvent event){

        // The success tip stays for 1000 milliseconds.
        TipDialog.show((AppCompatActivity) getActivity(),"提交成功",TipDialog.TYPE.SUCCESS).setTipTime(1000);
        int posititon = event.getPosititon();
        // Removes the row locally. With 3 rows and a position of 1, rows 0 and 2 remain and are
        // shown again through setNewData.
        evaluations.remove(posititon);
        evaluationAdapter.setNewData(evaluations);
        // After the last row is removed, the empty-state label is shown, matching what
        // showEvaluations does for an empty list.
        if (evaluations.isEmpty()) {
            tvEvaluationFlag.setVisibility(View.VISIBLE);
        }
    }

}
