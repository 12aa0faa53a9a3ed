/*
 * Tab host for the home, help-me-select and mine fragments, all placed in R.id.home_container.
 * initViews reuses fragments restored under their class names, adds the home fragment if needed,
 * and records the visible one in currentFragment. The radio group listener then calls
 * switchFragment, which hides the current fragment and shows or adds the target. Strings received
 * by onEvent are kept in pendingAction and acted on in onResume: "back" selects the home tab and
 * "success" the mine tab. The back key needs two presses within two seconds to exit.
 */
package com.drarilio;

import a.a.a.a.b_2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.drarilio.hmc.HelpMeSelectFragment;
import com.drarilio.home.HomeFragment;
import com.drarilio.mine.MineFragment;
import com.drarilio.util.WeakHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面模块
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private HomeFragment homeFragment;//首页
    private MineFragment mineFragment;
    private HelpMeSelectFragment helpMeSelectFragment;//帮我选
    /**
     * switchFragment hides this one before showing the next, so it must match what is on screen or
     * the wrong fragment gets hidden.
     */
    private Fragment currentFragment = null; //刚刚还显示着的fragment
    private RadioButton homeRadioButton;
    private RadioButton mineRadioButton;

    private long lastBackPressTime;
    /**
     * Cleared at the end of every onResume, so each stored string is acted on at most once.
     */
    private String pendingAction = null;
    private MainHandler mainHandler = new MainHandler(this);
    private RadioButton hmcRadioButton;

    @SuppressLint("HandlerLeak")
    class MainHandler extends WeakHandler {

        public MainHandler(Object t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg, Object activity) {
            // Checks home and unchecks mine without touching hmcRadioButton.
            if (msg.what == 1) {//切回首页
                homeRadioButton.setChecked(true);
                mineRadioButton.setChecked(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initViews();

        EventBus.a().a(this);

        b_2.a(this,10002,new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void initViews() {
        //默认进入首页
        com.github.lazylibrary.a.c.a(getApplicationContext(), "choise", 1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // These tags are the class names that switchFragment also uses when adding, so fragments
        // restored after recreation are found here instead of being added a second time.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getName());
        helpMeSelectFragment = (HelpMeSelectFragment) fragmentManager.findFragmentByTag(HelpMeSelectFragment.class.getName());
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag(MineFragment.class.getName());
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.home_container);//主页fragment框架加载
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_button);
        homeRadioButton = (RadioButton) findViewById(R.id.radio_button_home);
        homeRadioButton.setOnClickListener(this);
        hmcRadioButton = (RadioButton) findViewById(R.id.radio_button_hmchoise);
        mineRadioButton = (RadioButton) findViewById(R.id.radio_button_mine);
        mineRadioButton.setOnClickListener(this);

        //添加首页fragment
        if (!homeFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.home_container, homeFragment, HomeFragment.class.getName()).commit();
        }
        currentFragment = homeFragment;
        // Home is the default, but any fragment that is added and not hidden replaces it. If
        // several qualify, the last one in the order home, help, mine is kept.
        for (Fragment f : new Fragment[]{homeFragment, helpMeSelectFragment, mineFragment}) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                currentFragment = f;
            }
        }


        //监听选择功能按钮
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //跳转到帮我选模块
                    case R.id.radio_button_hmchoise:
                        if (helpMeSelectFragment == null) {

                            helpMeSelectFragment = HelpMeSelectFragment.newInstance();
                        }
                        switchFragment(currentFragment, helpMeSelectFragment);

                        break;
                    //跳转到首页模块
                    case R.id.radio_button_home:
                        if (homeFragment == null) {
                            homeFragment = HomeFragment.newInstance();
                        }
                        switchFragment(currentFragment, homeFragment);
                        break;
                    //跳转到我的模块
                    case R.id.radio_button_mine:
                        boolean isLogin = com.github.lazylibrary.a.c.b(getApplicationContext(), "login", false);
                        if (!isLogin) {
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else {
                            if (mineFragment == null) {
                                mineFragment = MineFragment.newInstance();
                            }
                            switchFragment(currentFragment, mineFragment);
                        }
                        break;
                }
            }
        });

    }


    //切换显示的fragment
    public void switchFragment(Fragment from, Fragment to) {
        // A null target is ignored and currentFragment keeps its old value.
        if (to == null)
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {
            // With no current fragment the target is only added and shown. Otherwise the current
            // fragment is hidden in the same transaction, which keeps it in the manager with its
            // state.
            if (from == null) {
                fragmentTransaction.add(R.id.home_container, to, to.getClass().getName()).show(to).commit();
            } else {
                // commitAllowingStateLoss still runs after state is saved, and the change can be
                // lost on restore. The commit() call in the first-use branch throws in that case.
                fragmentTransaction.hide(from).add(R.id.home_container, to, to.getClass().getName()).show(to).commitAllowingStateLoss();
            }
        } else {
            // The target is already added, so only visibility changes and it keeps its existing
            // views.
            fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
        }
        currentFragment = to;

    }

    //接收信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Every string is stored, not only "back" and "success", and a later string overwrites an
        // earlier one before onResume reads it.
        pendingAction = msg;
        // "changelms" acts at once: checking the help button fires the radio group listener, which
        // switches to helpMeSelectFragment.
        if (msg.equals("changelms")) {
            hmcRadioButton.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().b(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If home was not already checked, checking it fires the group listener, which switches to
        // home before the explicit switchFragment call below.
        if (pendingAction != null && pendingAction.equals("back")) {
            homeRadioButton.setChecked(true);
            mineRadioButton.setChecked(false);
            hmcRadioButton.setChecked(false);
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance();
            }
            switchFragment(currentFragment, homeFragment);
        }
        // Checking mine goes through the listener's login test first; that test switches only when
        // the "login" lookup returns true.
        if (pendingAction != null && pendingAction.equals("success")) {
            homeRadioButton.setChecked(false);
            mineRadioButton.setChecked(true);
            hmcRadioButton.setChecked(false);
            if (mineFragment == null) {
                mineFragment = MineFragment.newInstance();
            }
            switchFragment(currentFragment, mineFragment);
        }
        pendingAction = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 监听按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press is handled. Repeats from holding the key fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击返回退出应用
     */
    private void handleBackPress() {
        // A press at 10000 ms shows the toast. A second press at 11500 ms is within 2000 ms and
        // exits. One at 12500 ms only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for request 10002 from onCreate are passed to b_2 without calling super.
        b_2.a(this, requestCode, permissions, grantResults);
    }
}
