/*
 * Hosts two evaluation tabs in one container. A radio group picks the tab, and switchFragment
 * hides the current fragment and shows the chosen one, adding it first if needed, so both tabs
 * stay in the fragment manager instead of being rebuilt. The currentFragment field is the state
 * shared by the radio listener and switchFragment, and it must name the fragment now on screen.
 * Dagger injects the presenter in setupActivityComponent, the views are bound in onCreate, and the
 * back button closes the activity through a click-throttled listener.
 */
package com.drarilio.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerEvaluationComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.EvaluationContract;
import com.drarilio.mvp.presenter.mine.EvaluationPresenter;
import com.drarilio.mvp.ui.fragment.mine.EvaluationedFragment;
import com.drarilio.mvp.ui.fragment.mine.EvaluationingFragment;
import com.drarilio.utils.TabFragments;

/**
 * <p>文件描述：评价Activity<p>
 */
public class EvaluationActivity extends BaseActivity<EvaluationPresenter> implements EvaluationContract.EvaluationView {

    @BindView(R.id.iv_evaluation_back)
    ImageView ivEvaluationBack;
    @BindView(R.id.rb_comment)
    RadioButton rbComment;
    @BindView(R.id.rb_reviewed)
    RadioButton rbReviewed;
    @BindView(R.id.rg_evaluation)
    RadioGroup rgEvaluation;
    @BindView(R.id.fl_evaluation_container)
    FrameLayout flEvaluationContainer;

    private EvaluationingFragment evaluationingFragment;
    private EvaluationedFragment evaluationedFragment;
    /**
     * Starts null. initData sets it from TabFragments.shown, and switchFragment updates it after
     * each switch.
     */
    private Fragment currentFragment = null;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each tab is first taken from TabFragments.restored, given the fragment manager and the
        // tab's class. A null result means no instance came back for that tab.
        evaluationingFragment = TabFragments.restored(getSupportFragmentManager(), EvaluationingFragment.class);
        evaluationedFragment = TabFragments.restored(getSupportFragmentManager(), EvaluationedFragment.class);
        //默认展示
        if (evaluationingFragment == null) {
            evaluationingFragment = EvaluationingFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_evaluation_container, evaluationingFragment)
                    .commit();
        }
        currentFragment = TabFragments.shown(evaluationingFragment, evaluationedFragment);
        // Tabs are created lazily on first selection. The listener passes currentFragment as from,
        // so the previous tab is hidden rather than removed and keeps its state.
        rgEvaluation.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_comment:
                    if (evaluationingFragment == null) {
                        evaluationingFragment = EvaluationingFragment.newInstance();
                    }
                    switchFragment(currentFragment, evaluationingFragment);
                    break;
                case R.id.rb_reviewed:
                    if (evaluationedFragment == null) {
                        evaluationedFragment = EvaluationedFragment.newInstance();
                    }
                    switchFragment(currentFragment, evaluationedFragment);
                    break;
                default:
                    break;
            }
        });
        ivEvaluationBack.setOnClickListener(new EvaluationBackClickListener(this));
    }

    /**
     * Fragment的轻量级切换
     */
    public void switchFragment(Fragment from, Fragment to) {
        // A null target returns before any transaction begins and leaves currentFragment
        // unchanged.
        if (to == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // There are three cases. When nothing is on screen, a tab shown for the first time is
        // added and shown. When another tab is visible, that tab is hidden and the new one added.
        // A tab that was already added is only toggled with hide and show.
        if (!to.isAdded()) { // 先判断是否被add过
            if (from == null) {
                transaction.add(R.id.fl_evaluation_container, to).show(to).commit(); // add下一个到Activity中
            } else {
                // Unlike commit, commitAllowingStateLoss does not throw if the activity state was
                // already saved, but the change may then be lost on restore.
                transaction.hide(from).add(R.id.fl_evaluation_container, to).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            }
        } else {
            transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = to; //currentFragment 是当前显示的fragment对象
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the views must already be in the window for
        // the lookups by id to succeed.
        ButterKnife.bind(this);
    }
}
