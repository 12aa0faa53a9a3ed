/*
 * Shows the signed-in user's profile page and its menu of entries. On first data load and on each
 * pull-to-refresh it reads the stored access token from shared preferences and asks the presenter
 * for user info; the presenter answers through showUserInfo, which fills the name, grade and phone
 * text and loads a circle-cropped avatar. One click handler routes every menu row either to an
 * activity launch or to a phone call. Two event-bus subscribers react to avatar-change events and
 * to string events that ask for a reload or a visible refresh. View fields are bound in
 * onCreateView and released in onDestroyView, so they are usable only between those two calls.
 */
package com.drarilio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerMineComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.MineContract;
import com.drarilio.mvp.presenter.MinePresenter;
import com.drarilio.mvp.ui.activity.mine.AboutQtActivity;
import com.drarilio.mvp.ui.activity.mine.DiscountActivity;
import com.drarilio.mvp.ui.activity.mine.EvaluationActivity;
import com.drarilio.mvp.ui.activity.mine.HomeworkActivity;
import com.drarilio.mvp.ui.activity.mine.MyTeacherActivity;
import com.drarilio.mvp.ui.activity.mine.OnlineCourseActivity;
import com.drarilio.mvp.ui.activity.mine.OnlyTeacherActivity;
import com.drarilio.mvp.ui.activity.mine.OrderActivity;
import com.drarilio.mvp.ui.activity.mine.PerformanceActivity;
import com.drarilio.mvp.ui.activity.mine.PrincipalActivity;
import com.drarilio.mvp.ui.activity.mine.RecruitActivity;
import com.drarilio.mvp.ui.activity.mine.SettingActivity;
import com.drarilio.mvp.ui.event.ChangeIcon;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ContactUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.MineView {

    @BindView(R.id.tv_mine_setting)
    TextView tvMineSetting;

    @BindView(R.id.rl_mine_title)
    RelativeLayout rlMineTitle;
    @BindView(R.id.tv_mine_order)
    TextView tvMineOrder;
    @BindView(R.id.tv_mine_discount)
    TextView tvMineDiscount;
    @BindView(R.id.tv_mine_online_course)
    TextView tvMineOnlineCourse;
    @BindView(R.id.prl_order)
    LinearLayout prlOrder;
    @BindView(R.id.rl_mine_performance)
    RelativeLayout rlMinePerformance;
    @BindView(R.id.rl_mine_homework)
    RelativeLayout rlMineHomework;
    @BindView(R.id.rl_mine_teacher)
    RelativeLayout rlMineTeacher;
    @BindView(R.id.rl_mine_evaluation)
    RelativeLayout rlMineEvaluation;
    @BindView(R.id.rl_mine_xiaozhang)
    RelativeLayout rlMineXiaozhang;
    @BindView(R.id.rl_mine_kefuphone)
    RelativeLayout rlMineKefuphone;
    @BindView(R.id.rl_mine_only_teacher)
    RelativeLayout rlMineOnlyTeacher;
    @BindView(R.id.rl_mine_teacher_zhaomu)
    RelativeLayout rlMineTeacherZhaomu;
    @BindView(R.id.rl_mine_about_qt)
    RelativeLayout rlMineAboutQt;
    @BindView(R.id.srl_mine_refresh)
    SmartRefreshLayout srlMineRefresh;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_mine_grade)
    TextView tvMineGrade;
    @BindView(R.id.tv_mine_phone_num)
    TextView tvMinePhoneNum;

    /**
     * Holds the binding returned in onCreateView; onDestroyView calls unbind on it, which clears
     * the view fields and click listeners.
     */
    Unbinder unbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the MVP view and injects the presenter that
        // initData and the subscribers dereference.
        DaggerMineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The token is read fresh from preferences rather than cached, and is handed to the
        // presenter as-is, even if nothing was stored.
        String token = SharedPreferenceUtils.getString("accessToken");
        // The cast requires the host activity to be an AppCompatActivity; the loading dialog is
        // meant to stay up until a result or message arrives.
        WaitDialog.show((AppCompatActivity) getActivity(),"加载中...");
        assert presenter != null;
        presenter.getUserInfo(AppConstants.USER_INFO_PARAM,token);

        // Each pull rereads the token, so a token saved after a later login is picked up without
        // recreating the fragment.
        srlMineRefresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                String token = SharedPreferenceUtils.getString("accessToken");
                presenter.getUserInfo(AppConstants.USER_INFO_PARAM,token);
                // Closes the refresh header after 200 ms regardless of whether the request has
                // finished; the data itself arrives later through showUserInfo.
                srlMineRefresh.finishRefresh(200);
            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Closes any tip dialog first, then shows a modal message with a single confirm button;
        // requireNonNull throws if the fragment is no longer attached.
        Preconditions.checkNotNull(message);
        TipDialog.dismiss();
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()),"提示",message,"确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must run after the parent has produced the view and before any bound field is
        // used in initData.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so callbacks that arrive after this point
        // must not touch views.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_mine_order, R.id.tv_mine_discount, R.id.tv_mine_setting, R.id.rl_mine_about_qt,
            R.id.rl_mine_evaluation, R.id.rl_mine_homework, R.id.rl_mine_kefuphone,R.id.tv_mine_online_course,
            R.id.rl_mine_only_teacher, R.id.rl_mine_performance, R.id.rl_mine_teacher, R.id.rl_mine_teacher_zhaomu,R.id.rl_mine_xiaozhang})
    public void OnClickEvent(View view){

        // Dispatches on the clicked view's id; the case list matches the 13 ids in the annotation,
        // and an id with no case does nothing.
        switch (view.getId()){
            case R.id.tv_mine_order:
                ArmsUtils.startActivity(OrderActivity.class);
                break;
            case R.id.tv_mine_discount:
                ArmsUtils.startActivity(DiscountActivity.class);
                break;
            case R.id.tv_mine_setting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.rl_mine_about_qt:
                ArmsUtils.startActivity(AboutQtActivity.class);
                break;
            case R.id.rl_mine_evaluation:
                ArmsUtils.startActivity(EvaluationActivity.class);
                break;
            case R.id.rl_mine_homework:
                ArmsUtils.startActivity(HomeworkActivity.class);
                break;
            case R.id.rl_mine_kefuphone:
                // Dials the fixed number in the string; requireNonNull throws NullPointerException
                // if the fragment is detached when clicked.
                ContactUtils.callPhone("4000000000", Objects.requireNonNull(getContext()));
                break;
            case R.id.tv_mine_online_course:
                ArmsUtils.startActivity(OnlineCourseActivity.class);
                break;
            case R.id.rl_mine_only_teacher:
                ArmsUtils.startActivity(OnlyTeacherActivity.class);
                break;
            case R.id.rl_mine_performance:
                ArmsUtils.startActivity(PerformanceActivity.class);
                break;
            case R.id.rl_mine_teacher:
                ArmsUtils.startActivity(MyTeacherActivity.class);
                break;
            case R.id.rl_mine_teacher_zhaomu:
                ArmsUtils.startActivity(RecruitActivity.class);
                break;
            case R.id.rl_mine_xiaozhang:
                ArmsUtils.startActivity(PrincipalActivity.class);
                break;
        }

    }

    @Override
    public void showUserInfo(String headImage, String username, String gradeName, String phone) {
        // The username is written into tvMinePhone and the phone into tvMinePhoneNum, matching the
        // parameter order from the presenter.
        TipDialog.dismiss();

        tvMinePhone.setText(username);
        tvMineGrade.setText(gradeName);
        tvMinePhoneNum.setText(phone);
        // Glide is tied to this fragment's lifecycle, so the load is dropped if the fragment
        // stops; the placeholder shows until the image arrives.
        Glide.with(this).load(headImage).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.pic_loading_roundness)).into(ivMineIcon);
    }

    @Subscriber
    private void updateInformation(ChangeIcon changeIcon) {
        String url = changeIcon.getUrl();
        if (url != null) {
            Glide.with(this).load(url).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.pic_loading_roundness)).into(ivMineIcon);
        } else {
            TipDialog.show((AppCompatActivity) getActivity(), "反馈成功", TipDialog.TYPE.SUCCESS).setTipTime(1000);
        }
    }

    @Subscriber
    public void updateUser(String event){
        // The two checks are independent: "loginsuccess" refetches silently without the refresh
        // animation, "minerefresh" triggers autoRefresh, which runs the pull listener set in
        // initData, and any other string is ignored.
        if (event.equals("loginsuccess")){
            String token = SharedPreferenceUtils.getString("accessToken");
            assert presenter != null;
            presenter.getUserInfo(AppConstants.USER_INFO_PARAM,token);
        }

        if (event.equals("minerefresh")){
            srlMineRefresh.autoRefresh();
        }
    }

}
