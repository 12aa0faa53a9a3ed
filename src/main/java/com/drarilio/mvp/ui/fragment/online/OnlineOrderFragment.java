/*
 * Lists online TV course orders and opens a course detail screen for a tapped order. initData
 * builds the list, its adapter and the click handler, and then asks the injected presenter to load
 * orders. showOnlineOrders receives the result, passes it to the adapter, stores it in orderList
 * for click lookups, and shows or hides the empty placeholder. The bound views exist only between
 * onCreateView and onDestroyView.
 */
package com.drarilio.mvp.ui.fragment.online;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineOrderComponent;
import com.drarilio.mvp.contract.online.OnlineOrderContract;
import com.drarilio.mvp.presenter.online.OnlineOrderPresenter;
import com.drarilio.mvp.ui.activity.online.OnlineTvCourseDetailsActivity;
import com.drarilio.mvp.ui.adapter.OnlineTvOrderAdapter;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrder;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnlineOrderFragment extends BaseFragment<OnlineOrderPresenter> implements OnlineOrderContract.OnlineOrderView {

    @BindView(R.id.rv_online_course)
    RecyclerView rvOnlineCourse;
    @BindView(R.id.tv_order_data_flag)
    TextView tvOrderDataFlag;
    Unbinder unbinder;
    /**
     * Read by the click handler; it is replaced, not appended to, by each list passed to
     * showOnlineOrders.
     */
    private List<OnlineTvOrder> orderList;

    private OnlineTvOrderAdapter adapter;

    public static OnlineOrderFragment newInstance() {
        OnlineOrderFragment fragment = new OnlineOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData needs before it requests orders.
        DaggerOnlineOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOnlineCourse.setLayoutManager(layoutManager);
        adapter = new OnlineTvOrderAdapter(R.layout.recycler_view_online_tv_order_item, orderList);
        rvOnlineCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes orderList, which showOnlineOrders keeps aligned with the
                // adapter's data.
                OnlineTvOrder order = orderList.get(position);
                int targetId = order.getId();
                Intent intent = new Intent(getActivity(), OnlineTvCourseDetailsActivity.class);
                // The order's own id is passed under the "id" key for the detail screen to read.
                intent.putExtra("id", targetId);
                ArmsUtils.startActivity(intent);
            }
        });

        assert mPresenter != null;
        // Sent once per initData call; the answer arrives through showOnlineOrders.
        mPresenter.loadOnlineOrders(AppConstants.ONLINE_ORDER);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Throws if the fragment is detached or the host is not an AppCompatActivity.
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()), "提示", message, "确定");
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, after the base class inflates the view, or the @BindView
        // fields stay null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showOnlineOrders(List<OnlineTvOrder> list) {
        // The adapter and orderList receive the same list, so each click index matches a displayed
        // row; a null list throws at list.size().
        adapter.setNewData(list);
        this.orderList = list;
        // The placeholder is set both ways here: hidden for one or more orders and shown for an
        // empty list.
        if (list.size() > 0) {
            tvOrderDataFlag.setVisibility(View.GONE);
        } else {
            tvOrderDataFlag.setVisibility(View.VISIBLE);
        }
    }
}
