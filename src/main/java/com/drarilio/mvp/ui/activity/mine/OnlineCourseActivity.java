/*
 * Shows recently learned courses and bought courses as two tabs sharing one container, switching
 * between them from a radio group. initData sets up the fragments through TabFragments and records
 * the visible one in currentFragment. Each tab change calls switchFragment, which adds a fragment
 * on first use, hides the old one, shows the chosen one and updates currentFragment. The back icon
 * finishes through OnlineCourseBackListener, which throttles repeated clicks.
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
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineCourseComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.OnlineCourseContract;
import com.drarilio.mvp.presenter.mine.OnlineCoursePresenter;
import com.drarilio.mvp.ui.fragment.mine.OnlineCourseBuyFragment;
import com.drarilio.mvp.ui.fragment.mine.RecentLyLearnFragment;
import com.drarilio.utils.TabFragments;

public class OnlineCourseActivity extends BaseActivity<OnlineCoursePresenter> implements OnlineCourseContract.OnlineCourseView {
    @BindView(R.id.iv_online_course_back)
    ImageView ivOnlineCourseBack;
    @BindView(R.id.rb_buy_ed)
    RadioButton rbBuyEd;
    @BindView(R.id.rb_recently_learn)
    RadioButton rbRecentlyLearn;
    @BindView(R.id.rg_online_course)
    RadioGroup rgOnlineCourse;
    @BindView(R.id.fl_online_course_container)
    FrameLayout flOnlineCourseContainer;
    private RecentLyLearnFragment recentLearnFragment;
    private OnlineCourseBuyFragment buyFragment;
    /**
     * The fragment that the next tab change will hide; null until initData assigns it.
     */
    private Fragment currentFragment = null;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_course; //初始化view的布局
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerOnlineCourseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Recently-learned is the starting tab. Fragments restored by the fragment manager are
        // reused, and currentFragment is set to the visible one so that the first switch hides it.
        recentLearnFragment = TabFragments.restored(getSupportFragmentManager(), RecentLyLearnFragment.class);
        buyFragment = TabFragments.restored(getSupportFragmentManager(), OnlineCourseBuyFragment.class);
        // Only the starting tab is added here; the bought-courses fragment can remain null until
        // its tab is first checked.
        if (recentLearnFragment == null) {
            recentLearnFragment = RecentLyLearnFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_online_course_container,recentLearnFragment).commit();
        }
        currentFragment = TabFragments.shown(recentLearnFragment, buyFragment);
        rgOnlineCourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_recently_learn:
                        // Rebuilt only when the reference is null, so a fragment that already
                        // exists keeps its state.
                        if (recentLearnFragment==null){
                            recentLearnFragment= RecentLyLearnFragment.newInstance();
                        }
                        switchFragment(currentFragment,recentLearnFragment);
                        break;
                    case R.id.rb_buy_ed:
                        // Created on the first check of the bought tab; switchFragment adds it
                        // because it is not yet attached.
                        if (buyFragment==null){
                            buyFragment=OnlineCourseBuyFragment.newInstance();
                        }
                        switchFragment(currentFragment,buyFragment);
                        break;
                }
            }
        });
        // Finishing goes through the throttling listener, so quick repeated taps on the back icon
        // trigger at most one finish per interval.
        ivOnlineCourseBack.setOnClickListener(new OnlineCourseBackListener(this));
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as snackbars.
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public void switchFragment(Fragment from,Fragment to){
        // A null target changes nothing, and currentFragment stays as it was.
        if (to==null)return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // First use of a fragment: it is added and shown, and any previous one is hidden in the
        // same transaction. Example: the first tap on the bought tab while recently learned is
        // current hides that fragment, adds and shows the bought fragment, and commits allowing
        // state loss.
        if (!to.isAdded()){
            if (from==null){
                fragmentTransaction.add(R.id.fl_online_course_container,to).show(to).commit();
            }else {
                fragmentTransaction.hide(from).add(R.id.fl_online_course_container,to).show(to).commitAllowingStateLoss();
            }
        }else {
            // Both fragments are already attached, so only their visibility changes and their
            // state is kept.
            fragmentTransaction.hide(from).show(to).commit();
        }
        // Kept in step with the fragment just shown, so the next switch hides the right one.
        currentFragment=to;
    }

}
