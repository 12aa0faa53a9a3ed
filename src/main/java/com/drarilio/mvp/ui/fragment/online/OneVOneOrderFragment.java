/*
 * Shows one-on-one orders in an expandable list, with a placeholder text when a batch comes back
 * empty. initData gives the adapter the orderList field and asks the injected presenter to load
 * orders. The presenter's answer arrives in showOrders, which appends to that same list and
 * refreshes the adapter. The bound views are valid only between onCreateView and onDestroyView.
 */
package com.drarilio.mvp.ui.fragment.online;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOneVOneOrderComponent;
import com.drarilio.mvp.contract.online.OneVOneOrderContract;
import com.drarilio.mvp.presenter.online.OneVOneOrderPresenter;
import com.drarilio.mvp.ui.adapter.OrderExpandableListAdapter;
import com.drarilio.mvp.ui.entity.mine.OrderItemBean;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OneVOneOrderFragment extends BaseFragment<OneVOneOrderPresenter> implements OneVOneOrderContract.OneVOneOrderView {

    @BindView(R.id.elv_order)
    ExpandableListView elvOrder;
    @BindView(R.id.tv_order_data_flag)
    TextView tvOrderDataFlag;
    Unbinder unbinder;
    /**
     * The adapter holds this exact list object, so it is filled in place and never replaced.
     */
    private List<OrderItemBean> orderList;

    private OrderExpandableListAdapter adapter;

    public static OneVOneOrderFragment newInstance() {
        OneVOneOrderFragment fragment = new OneVOneOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOneVOneOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one_vone_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderList = new ArrayList<>();
        adapter = new OrderExpandableListAdapter(getContext(), orderList);
        // Passing null removes the default expand and collapse arrow from group rows.
        elvOrder.setGroupIndicator(null);
        elvOrder.setVerticalScrollBarEnabled(false);
        elvOrder.setAdapter(adapter);


        assert mPresenter != null;
        // Sent once per initData call; the result comes back through showOrders.
        mPresenter.loadOrders(AppConstants.ONE_V_ONE_ORDER);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Casts the host to AppCompatActivity, which throws if the fragment is detached or the
        // host is of another type.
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
        // Runs after the base class inflates the layout, so elvOrder and tvOrderDataFlag are null
        // before this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showOrders(List<OrderItemBean> list) {
        // Appends to the list the adapter already holds, so earlier orders stay: with 3 shown and
        // 2 arriving, 5 rows appear. notifyDataSetChanged must follow, or the list view does not
        // redraw.
        orderList.addAll(list);
        adapter.notifyDataSetChanged();
        // Visibility follows the size of this batch only, not the running total; an empty batch
        // shows the placeholder even when earlier orders are still listed.
        if (list.size() > 0) {
            tvOrderDataFlag.setVisibility(View.GONE);
        } else {
            tvOrderDataFlag.setVisibility(View.VISIBLE);
        }
    }
}
