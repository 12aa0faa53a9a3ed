/*
 * Shows the four scores, the evaluation and the comment of one performance record, then reports
 * back when the screen is left. initData reads the record id and the list position from the intent
 * and asks the presenter for the detail. The presenter answers through showGrades, which also
 * stores a refresh flag. Leaving by the back arrow or the system back key goes through
 * finishWithEvent, which posts a PerformanceEvent with the position only when that flag equals 1.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerPerformanceItemComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.PerformanceItemContract;
import com.drarilio.mvp.presenter.mine.PerformanceItemPresenter;
import com.drarilio.mvp.ui.event.PerformanceEvent;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

public class PerformanceItemActivity extends BaseActivity<PerformanceItemPresenter> implements PerformanceItemContract.PerformanceItemView{
    @BindView(R.id.iv_per_item_back)
    ImageView ivPerItemBack;
    @BindView(R.id.tv_jijixin_grade)
    TextView tvJijixinGrade;
    @BindView(R.id.tv_zdx_grade)
    TextView tvZdxGrade;
    @BindView(R.id.tv_zszw_grade)
    TextView tvZszwGrade;
    @BindView(R.id.tv_sqzy_grade)
    TextView tvSqzyGrade;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Read from the "position" extra (0 if absent) and sent back unchanged in the
     * PerformanceEvent.
     */
    private int position;
    /**
     * Set only by showGrades, so it stays 0 until the presenter answers, and leaving before the
     * detail arrives posts no event.
     */
    private int needsRefresh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPerformanceItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_performance_item;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing "performanceId" extra yields 0, which is still passed to the presenter.
        int performanceId = intent.getIntExtra("performanceId", 0);
        position = intent.getIntExtra("position", 0);
        assert mPresenter != null;
        mPresenter.requestPerformanceItem(AppConstants.PERFORMANCE_DETAIL, performanceId);
        ivPerItemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within the throttle interval
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                    // The timestamp in ClickThrottle is shared through static accessors, so a
                    // second tap within the interval is ignored here and on any other screen that
                    // checks it.
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());
                    try {
                        finishWithEvent();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the arrow, so the event is posted either way.
        // finish() inside finishWithEvent closes the screen in place of super.onBackPressed.
        finishWithEvent();
    }

    final void finishWithEvent(){
        if (needsRefresh == 1) {
            // Example: opened with position 3 and a detail whose flag is 1, leaving posts
            // PerformanceEvent(3). With any other flag value the screen just closes.
            EventBusManager.getInstance().post(new PerformanceEvent(position));
        }
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message in a modal dialog with a title and a single confirm button.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void showGrades(int jijixin, int zdx, int zszw, int sqzy, String comment, String evaluation, int needsRefresh) {
        // Each score is shown as the number, a space and a unit suffix; for example 85 becomes "85
        // 分".
        tvJijixinGrade.setText(jijixin + " 分");
        tvZdxGrade.setText(zdx + " 分");
        tvZszwGrade.setText(zszw + " 分");
        tvSqzyGrade.setText(sqzy + " 分");
        tvEvaluation.setText(evaluation);
        tvComment.setText(comment);
        this.needsRefresh = needsRefresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's current content view.
        ButterKnife.bind(this);
    }
}
