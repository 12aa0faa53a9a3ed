/*
 * Hosts two homework tabs as fragments sharing one container and switches between them by hiding
 * and showing rather than replacing. initData reuses fragments restored by the fragment manager
 * and otherwise adds the first tab's fragment. The radio group's checked changes feed
 * switchFragment, which adds a fragment the first time it is shown and afterwards only toggles
 * visibility. currentFragment tracks which fragment is visible between switches. The back icon is
 * handled by HomeworkBackClickListener.
 */
package com.drarilio.mvp.ui.activity.mine;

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
import com.drarilio.di.component.DaggerHomeworkComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.HomeworkContract;
import com.drarilio.mvp.presenter.mine.HomeworkPresenter;
import com.drarilio.mvp.ui.fragment.mine.HomewokOneFragment;
import com.drarilio.mvp.ui.fragment.mine.HomeworkTwoFragment;
import com.drarilio.utils.TabFragments;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class HomeworkActivity extends BaseActivity<HomeworkPresenter> implements HomeworkContract.HomeworkView {

    @BindView(R.id.iv_home_work_back)
    ImageView ivHomeWorkBack;
    @BindView(R.id.rb_homework)
    RadioButton rbHomework;
    @BindView(R.id.rb_class_after)
    RadioButton rbClassAfter;
    @BindView(R.id.rg_homework)
    RadioGroup rgHomework;
    @BindView(R.id.fl_homework_container)
    FrameLayout flHomeworkContainer;
    /**
     * Serves as the fragment to hide on the next switch; only initData and switchFragment assign
     * it.
     */
    private Fragment currentFragment = null;
    private HomewokOneFragment homeworkOneFragment;
    private HomeworkTwoFragment homeworkTwoFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeworkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_homework;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fragments restored by the fragment manager are reused. Otherwise the first tab's fragment
        // is added directly. The visible one is recorded as current, so the first switch away
        // hides it instead of adding a duplicate.
        homeworkOneFragment = TabFragments.restored(getSupportFragmentManager(), HomewokOneFragment.class);
        homeworkTwoFragment = TabFragments.restored(getSupportFragmentManager(), HomeworkTwoFragment.class);
        if (homeworkOneFragment == null) {
            homeworkOneFragment = HomewokOneFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_homework_container, homeworkOneFragment).commit();
        }
        currentFragment = TabFragments.shown(homeworkOneFragment, homeworkTwoFragment);

        rgHomework.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_homework:
                        // The first tab's fragment is always set by initData, but the second is
                        // only created here on its first selection unless it was restored.
                        if (homeworkOneFragment == null) {
                            homeworkOneFragment = HomewokOneFragment.newInstance();
                        }
                        switchFragment(currentFragment, homeworkOneFragment);
                        break;

                    case R.id.rb_class_after:
                        if (homeworkTwoFragment == null) {
                            homeworkTwoFragment = HomeworkTwoFragment.newInstance();
                        }
                        switchFragment(currentFragment, homeworkTwoFragment);
                        break;

                }
            }
        });

        ivHomeWorkBack.setOnClickListener(new HomeworkBackClickListener(this));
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

    /**
     * 切换Fragment
     */

    public void switchFragment(Fragment from, Fragment to) {
        // Nothing is switched if no target is given, and currentFragment keeps its old value.
        if (to == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet added must be added to the container once. Later switches only show
        // it again, which keeps its views and state.
        if (!to.isAdded()) {
            if (from == null) {
                transaction.add(R.id.fl_homework_container, to).show(to).commit();
            } else {
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state has been saved, where a plain commit would throw IllegalStateException.
                transaction.hide(from).add(R.id.fl_homework_container, to).show(to).commitAllowingStateLoss();
            }
        } else {
            // Selecting the tab already shown hides and shows the same fragment, so it stays
            // visible.
            transaction.hide(from).show(to).commit();
        }
        // Updated after the transaction is queued, so the next switch hides this fragment.
        currentFragment = to;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
