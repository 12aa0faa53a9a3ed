/*
 * Hosts three tabs whose fragments share home_container and are switched by hiding one and showing
 * the other rather than replacing them. A RadioGroup listener picks the tab; the Mine tab needs a
 * true "login" flag in shared preferences, otherwise it opens LoginActivity and leaves the shown
 * fragment as it was. String tags from the event bus are stored by updateUser and replayed in
 * onResume: "loginback" re-selects the tab recorded in currentTabIndex, and "loginsuccess" selects
 * Mine. The back key exits only on a second press within two seconds.
 */
package com.drarilio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerMainComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.MainContract;
import com.drarilio.mvp.presenter.MainPresenter;
import com.drarilio.mvp.ui.fragment.HomeFragment;
import com.drarilio.mvp.ui.fragment.MineFragment;
import com.drarilio.mvp.ui.fragment.OnlineFragment;
import com.drarilio.utils.TabFragments;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView {

    @BindView(R.id.home_container)
    FrameLayout homeContainer;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_online)
    RadioButton rbOnline;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    /**
     * Each tab fragment is created at most once and then reused; it stays null until it is
     * restored or its tab is first chosen.
     */
    private HomeFragment homeFragment;
    private OnlineFragment onlineFragment;
    private MineFragment mineFragment;
    /**
     * Holds the fragment currently shown, which switchFragment hides on the next switch.
     */
    private Fragment currentFragment = null;
    /**
     * 1 is home, 2 online and 3 mine; 3 is stored only after the login check passes, so if the
     * user taps Mine from Online and backs out of login, onResume sees 2 and clicks Online again.
     */
    private int currentTabIndex = 1;
    /**
     * Starts at 0, so the first back press always shows the toast, since the current time minus 0
     * exceeds 2000.
     */
    private long lastBackPressTime;
    /**
     * An empty string means nothing is pending; updateUser overwrites it with each posted tag.
     */
    private String pendingAction = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fragments restored with the activity are taken back, and the visible one is current.
        homeFragment = TabFragments.restored(getSupportFragmentManager(), HomeFragment.class);
        onlineFragment = TabFragments.restored(getSupportFragmentManager(), OnlineFragment.class);
        mineFragment = TabFragments.restored(getSupportFragmentManager(), MineFragment.class);
        // Home is the only fragment added at start when none was restored; the others are added on
        // first selection through switchFragment.
        if (null == homeFragment) {
            homeFragment = HomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.home_container, homeFragment).commit();
        }
        currentFragment = TabFragments.shown(homeFragment, onlineFragment, mineFragment);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:

                        currentTabIndex = 1;
                        if (rbHome.isChecked()) {
                            if (null == homeFragment) {
                                homeFragment = HomeFragment.newInstance();
                            }
                            switchFragment(currentFragment, homeFragment);
                        }

                        break;
                    case R.id.rb_online:
                        // 线上
                        currentTabIndex = 2;
                        // "refresh" is posted each time Online is chosen, before the switch and
                        // whether or not the fragment exists yet.
                        EventBusManager.getInstance().post("refresh");
                        if (rbOnline.isChecked()) {
                            if (null == onlineFragment) {
                                onlineFragment = OnlineFragment.newInstance();
                            }
                            switchFragment(currentFragment, onlineFragment);
                        }

                        break;
                    case R.id.rb_mine:
                        // 我的
                        if (rbMine.isChecked()) {
                            // Without the flag, the Mine button stays checked while the old
                            // fragment stays visible and currentTabIndex is unchanged; onResume
                            // sets this right once LoginActivity posts its tag.
                            if (!SharedPreferenceUtils.getBoolean("login")) {
                                ArmsUtils.startActivity(LoginActivity.class);
                            } else {
                                currentTabIndex = 3;
                                if (null == mineFragment) {
                                    mineFragment = MineFragment.newInstance();
                                }
                                switchFragment(currentFragment, mineFragment);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 碎片转化
     *
     * @param from 当前显示的碎片
     * @param to   要加载的碎片
     */
    public void switchFragment(Fragment from, Fragment to) {
        // A null target is ignored and currentFragment stays unchanged.
        if (to == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (from == null) {
                // from is null only before any fragment is tracked, so there is nothing to hide.
                transaction.add(R.id.home_container, to).show(to).commitAllowingStateLoss();
            } else {
                // commitAllowingStateLoss does not throw after the state is saved, but a change
                // made then is not kept in that saved state.
                transaction.hide(from).add(R.id.home_container, to).show(to).commitAllowingStateLoss();
            }
        } else {
            // With from and to the same fragment, the hide and show cancel out and it stays
            // visible.
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
        currentFragment = to;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "loginback" re-clicks the tab recorded before login was opened, which moves the check
        // off Mine.
        if (pendingAction.equals("loginback")) {
            pendingAction = "";
            if (currentTabIndex == 1) {
                rbHome.performClick();
            }else if(currentTabIndex == 2){
                rbOnline.performClick();
            }else{
                rbMine.performClick();
            }
        }

        if (pendingAction.equals("loginsuccess")) {
            pendingAction = "";
            // rbMine is still checked from the tap that opened login, and clicking a checked
            // button fires no change, so the check is cleared first; the clear reaches the default
            // branch with no effect.
            rgMain.clearCheck();
            rbMine.performClick();
        }
    }

    @Subscriber
    private void updateUser(String tag) {
        // Any posted String tag replaces the pending one; onResume acts only on "loginback" and
        // "loginsuccess".
        pendingAction = tag;
        // "onlineCheck" is acted on at once instead of waiting for onResume.
        if (pendingAction.equals("onlineCheck")) {
            pendingAction = "";
            rbOnline.performClick();
        }

        if (tag.equals("loginout")) {
            rbOnline.performClick();
        }
    }

    /*********************************************************按两次返回退出程序**************************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 keeps a held key from counting as a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.exitOnBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitOnBackPress() {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms is
        // 1500 apart, not over 2000, so the app exits; a press at 12500 ms would show the toast
        // again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            this.finish();
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    /*********************************************************按两次返回退出程序**************************************/
}
