/*
 * Two order lists share one container. initData takes back any fragments restored with the
 * activity or adds a new 1-to-1 list, and records the visible fragment as currentFragment. Each
 * tab change creates its target fragment on first use and passes it to switchFragment.
 * switchFragment hides currentFragment, shows or adds the target, and records the target as
 * current. currentFragment is the only state linking these steps, so it has to name the fragment
 * on screen for the next hide to work.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOrderComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.OrderContract;
import com.drarilio.mvp.presenter.mine.OrderPresenter;
import com.drarilio.mvp.ui.fragment.online.OneVOneOrderFragment;
import com.drarilio.mvp.ui.fragment.online.OnlineOrderFragment;
import com.drarilio.utils.TabFragments;

/**
 * My orders: a 1-to-1 tab and an online-course tab in one container. Fragments are added once and
 * then hidden or shown, so each keeps its state.
 */
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.OrderView {
    ImageView ivOrderBack;
    RadioGroup rgOrder;
    /**
     * Created in initData or on the first tap of its tab, and reused after that so its list state
     * is kept.
     */
    private OneVOneOrderFragment oneVOneOrderFragment;
    private OnlineOrderFragment onlineOrderFragment;
    /**
     * Each call to switchFragment hides this fragment, so it must match the fragment actually
     * shown.
     */
    private Fragment currentFragment = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivOrderBack = findViewById(R.id.iv_order_back);
        rgOrder = findViewById(R.id.rg_order);
        // Fragments restored with the activity are taken back, and the visible one is current.
        oneVOneOrderFragment = TabFragments.restored(getSupportFragmentManager(), OneVOneOrderFragment.class);
        onlineOrderFragment = TabFragments.restored(getSupportFragmentManager(), OnlineOrderFragment.class);
        // Otherwise the 1-to-1 tab is the starting tab and is recorded as current, so the first
        // switch hides it.
        if (oneVOneOrderFragment == null) {
            oneVOneOrderFragment = OneVOneOrderFragment.newInstance();
            // Only the 1-to-1 list is added at start. The online list joins the container the
            // first time its tab is picked.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_order_container, oneVOneOrderFragment).commit();
        }
        currentFragment = TabFragments.shown(oneVOneOrderFragment, onlineOrderFragment);
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_order_one_v_one:
                        if (oneVOneOrderFragment == null) {
                            oneVOneOrderFragment = OneVOneOrderFragment.newInstance();
                        }
                        // Example: at start current is the 1-to-1 list. Tapping online hides it,
                        // adds and shows the online list, and makes that current. Tapping 1-to-1
                        // again finds both added, so it only hides online and shows 1-to-1.
                        switchFragment(currentFragment, oneVOneOrderFragment);
                        break;
                    case R.id.rb_order_online:
                        if (onlineOrderFragment == null) {
                            onlineOrderFragment = OnlineOrderFragment.newInstance();
                        }
                        switchFragment(currentFragment, onlineOrderFragment);
                        break;
                }
            }
        });
        ivOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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

    /**
     * Adds the target on first use, otherwise only hides and shows, and records it as current.
     */
    public void switchFragment(Fragment from, Fragment to) {
        // A null target returns before any transaction, and currentFragment stays as it was.
        if (to == null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Adding a fragment that is already added throws IllegalStateException, so only a first
        // use goes through add.
        if (!to.isAdded()) {
            // commitAllowingStateLoss does not throw if state has already been saved. The plain
            // commit in the other branch does throw in that case.
            fragmentTransaction.hide(from).add(R.id.fl_order_container, to).show(to).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(from).show(to).commit();
        }
        // Set straight away, although the committed transaction runs later on the main thread.
        currentFragment = to;
    }
}
