/*
 * Shows class teachers and collected teachers as two tabs sharing one container, switching between
 * them from a radio group. initData reuses fragments found through TabFragments, adds a
 * class-teacher fragment when none is found, and records the visible one in currentFragment. Each
 * tab change calls switchFragment, which adds a fragment on first use, hides the old one, shows
 * the new one and updates currentFragment. The back icon finishes through MyTeacherBackListener,
 * which throttles repeated clicks.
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
import com.drarilio.di.component.DaggerMyTeacherComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.MyTeacherContract;
import com.drarilio.mvp.presenter.mine.MyTeacherPresenter;
import com.drarilio.mvp.ui.fragment.mine.ClassTeacherFragment;
import com.drarilio.mvp.ui.fragment.mine.CollectionTeacherFragment;
import com.drarilio.utils.TabFragments;

public class MyTeacherActivity extends BaseActivity<MyTeacherPresenter> implements MyTeacherContract.MyTeacherView {
    @BindView(R.id.iv_teacher_back)
    ImageView ivTeacherBack;
    @BindView(R.id.rb_class_teacher)
    RadioButton rbClassTeacher;
    @BindView(R.id.rb_collection_teacher)
    RadioButton rbCollectionTeacher;
    @BindView(R.id.rg_teacher)
    RadioGroup rgTeacher;
    @BindView(R.id.fl_teacher_container)
    FrameLayout flTeacherContainer;
    private ClassTeacherFragment classTeacherFragment;
    private CollectionTeacherFragment collectionTeacherFragment;
    /**
     * The fragment that the next tab change will hide; switchFragment keeps it pointing at the
     * fragment last shown.
     */
    private Fragment currentFragment = null;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_teacher; //初始化view的布局
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerMyTeacherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        classTeacherFragment = TabFragments.restored(getSupportFragmentManager(), ClassTeacherFragment.class);
        collectionTeacherFragment = TabFragments.restored(getSupportFragmentManager(), CollectionTeacherFragment.class);
        // Guarantees a class-teacher fragment after this step; the collection fragment can stay
        // null until its tab is first checked.
        if (classTeacherFragment == null) {
            classTeacherFragment = ClassTeacherFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_teacher_container,classTeacherFragment).commit();
        }
        // Called with the collection fragment possibly still null.
        currentFragment = TabFragments.shown(classTeacherFragment, collectionTeacherFragment);
        rgTeacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_class_teacher:
                        // Rebuilt only if the reference is null, so a fragment that already exists
                        // is reused with its state.
                        if (classTeacherFragment==null){
                            classTeacherFragment= ClassTeacherFragment.newInstance();
                        }
                        switchFragment(currentFragment,classTeacherFragment);
                        break;
                    case R.id.rb_collection_teacher:
                        // Created on the first check of the collection tab; switchFragment then
                        // adds it to the container because it is not yet attached.
                        if (collectionTeacherFragment==null){
                            collectionTeacherFragment=CollectionTeacherFragment.newInstance();
                        }
                        switchFragment(currentFragment,collectionTeacherFragment);
                        break;
                }
            }
        });
        // Finishing goes through the throttling listener rather than a direct finish call.
        ivTeacherBack.setOnClickListener(new MyTeacherBackListener(this));
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as snackbars here, not as dialogs.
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
        // A null target changes nothing, and currentFragment keeps its old value.
        if (to==null)return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet attached is added and shown in one transaction, hiding the old one in
        // the same transaction. Example: the first tap on the collection tab while the class
        // fragment is current hides the class fragment, adds and shows the collection fragment,
        // and commits allowing state loss.
        if (!to.isAdded()){
            if (from==null){
                fragmentTransaction.add(R.id.fl_teacher_container,to).show(to).commit();
            }else {
                fragmentTransaction.hide(from).add(R.id.fl_teacher_container,to).show(to).commitAllowingStateLoss();
            }
        }else {
            // An attached fragment is only hidden or shown, never added again, so its views and
            // state survive tab switches.
            fragmentTransaction.hide(from).show(to).commit();
        }
        // Updated after every non-null switch so the next change hides the right fragment.
        currentFragment=to;
    }

}
