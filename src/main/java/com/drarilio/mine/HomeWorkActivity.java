/*
 * Shows one of two fragments, homework or after-class, in a single container, switched by a radio
 * group. initViews first reuses any fragment the manager already holds under its class-name tag,
 * adds the homework fragment if none exists, and chooses currentFragment. The radio group's check
 * listener creates the after-class fragment when it is first needed and calls switchFragment,
 * which hides the current fragment, adds or shows the target and records it as current. The return
 * button closes the activity, and onDestroy releases the view bindings.
 */
package com.drarilio.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarilio.BaseActivity;
import com.drarilio.R;

public class HomeWorkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_homework_return)
    ImageButton imageViewHomeworkReturn;
    @BindView(R.id.radio_button_homework)
    RadioButton radioButtonHomework;
    @BindView(R.id.radio_button_after_class)
    RadioButton radioButtonAfterClass;
    @BindView(R.id.radio_group_homework)
    RadioGroup radioGroupHomework;
    @BindView(R.id.fl_homework_container)
    FrameLayout flHomeworkContainer;
    private HomeWorkFragment homeWorkFragment;
    private AfterClassFragment afterClassFragment;
    /**
     * Always set to the fragment that was last shown, so switchFragment knows which one to hide;
     * the next tab change depends on it being correct.
     */
    private Fragment currentFragment = null;
    /**
     * Kept so that onDestroy can release the bindings that ButterKnife.bind created.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Both radio buttons also go to onClick, which ignores them; tab switching is handled by
        // the check-change listener below.
        imageViewHomeworkReturn.setOnClickListener(this);
        radioButtonHomework.setOnClickListener(this);
        radioButtonAfterClass.setOnClickListener(this);
        // Fragments are looked up by their class name, the same tag switchFragment adds them
        // under, so an activity rebuilt by the system reuses existing instances instead of adding
        // duplicates.
        homeWorkFragment = (HomeWorkFragment) getSupportFragmentManager().findFragmentByTag(HomeWorkFragment.class.getName());
        afterClassFragment = (AfterClassFragment) getSupportFragmentManager().findFragmentByTag(AfterClassFragment.class.getName());
        // The homework fragment is added (unless restored) and made current at start, so the first
        // tab change has a fragment to hide.
        if (homeWorkFragment == null) {
            homeWorkFragment = HomeWorkFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_homework_container, homeWorkFragment, HomeWorkFragment.class.getName()).commit();
        }
        // If a restored after-class fragment is visible it stays current; otherwise, as on a first
        // launch with no after-class fragment, the homework fragment is current.
        currentFragment = afterClassFragment != null && !afterClassFragment.isHidden() ? afterClassFragment : homeWorkFragment;

        // The listener fires only when the checked button changes, so tapping the tab that is
        // already selected does nothing.
        radioGroupHomework.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_homework:
                        if (homeWorkFragment == null) {
                            homeWorkFragment = HomeWorkFragment.newInstance();
                        }
                        switchFragment(currentFragment, homeWorkFragment);
                        break;
                    case R.id.radio_button_after_class:
                        if (afterClassFragment == null) {
                            afterClassFragment = AfterClassFragment.newInstance();
                        }
                        switchFragment(currentFragment, afterClassFragment);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_homework_return:  //返回按钮
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass has finished, and nulls the bound view fields.
        unbinder.unbind();
    }

    /**
     * 切换Fragment
     *
     * @param fromFragment 当前显示的fragment
     * @param toFragment   要显示的fragment
     */
    public void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // A null target leaves both the container and currentFragment unchanged.
        if (toFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!toFragment.isAdded()) {    // 先判断是否被add过
            if (fromFragment == null) {
                // Runs only when nothing is current: the fragment is added under its class-name
                // tag, with no hide step.
                transaction.add(R.id.fl_homework_container, toFragment, toFragment.getClass().getName()).show(toFragment).commit();
            } else {
                // commitAllowingStateLoss does not throw if the state has already been saved,
                // whereas plain commit would throw IllegalStateException in that case.
                transaction.hide(fromFragment).add(R.id.fl_homework_container, toFragment, toFragment.getClass().getName()).show(toFragment).commitAllowingStateLoss();
            }

        } else {
            transaction.hide(fromFragment).show(toFragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        // Updated after the commit has been scheduled, so the next switch hides this fragment.
        currentFragment = toFragment;
    }
}
