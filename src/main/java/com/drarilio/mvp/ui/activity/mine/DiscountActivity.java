/*
 * Shows the user's discounts in a list under a drop-down filter with two tabs, each offering three
 * options. Picking an option sets its check flag and the tab label, stores its position in
 * typeIndex or rangeIndex, and asks the presenter to reload using both indices. Results come back
 * through showDiscounts, which refills a list shared with the item adapter. When nothing comes
 * back, it shows an empty-state label instead. initData ends with a first load in which both
 * indices are 0.
 */
package com.drarilio.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerDiscountComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.DiscountContract;
import com.drarilio.mvp.presenter.mine.DiscountPresenter;
import com.drarilio.mvp.ui.adapter.DiscountAdapter;
import com.drarilio.mvp.ui.adapter.DiscountItemAdapter;
import com.drarilio.mvp.ui.entity.mine.Discount;
import com.drarilio.mvp.ui.entity.mine.DiscountItem;
import com.drarilio.mvp.ui.widget.DropDownMenu;
import com.drarilio.mvp.ui.widget.RvDecoration;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiscountActivity extends BaseActivity<DiscountPresenter> implements DiscountContract.DiscountView {
    @BindView(R.id.ddm_discount)
    DropDownMenu ddmDiscount;
    @BindView(R.id.iv_discount_back)
    ImageView ivDiscountBack;
    @BindView(R.id.tv_discount_flag)
    TextView tvDiscountFlag;
    private RecyclerView itemRecyclerView;
    /**
     * Created in initData and handed to itemAdapter, so showDiscounts changes it in place rather
     * than replacing it.
     */
    private List<Discount> discountList;
    private DiscountItemAdapter itemAdapter;
    /**
     * Positions of the chosen option in each filter tab. Both start at 0, which matches the
     * options created with check flag 1.
     */
    private int typeIndex = 0,rangeIndex = 0;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discount;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<DiscountItem> typeItems = new ArrayList<>();
        List<DiscountItem> rangeItems = new ArrayList<>();
        discountList = new ArrayList<>();
        // The second argument is the check flag, where 1 marks the selected option. Only the first
        // option of each tab starts with flag 1.
        typeItems.add(new DiscountItem("可使用",1));
        typeItems.add(new DiscountItem("已使用",0));
        typeItems.add(new DiscountItem("已过期",0));
        rangeItems.add(new DiscountItem("全部",1));
        rangeItems.add(new DiscountItem("老师上门",0));
        rangeItems.add(new DiscountItem("在线课",0));
        // The titles must be in the same order as tabViews: the first title belongs to the type
        // list and the second to the range list.
        String[] tabTitles = {"可使用","适用范围"};
        List<View> tabViews = new ArrayList<>();
        RecyclerView typeRecyclerView = new RecyclerView(this);
        RecyclerView rangeRecyclerView = new RecyclerView(this);
        typeRecyclerView.addItemDecoration(new RvDecoration());
        rangeRecyclerView.addItemDecoration(new RvDecoration());
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rangeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DiscountAdapter typeAdapter = new DiscountAdapter(R.layout.list_view_discount_item,typeItems);
        DiscountAdapter rangeAdapter = new DiscountAdapter(R.layout.list_view_discount_item,rangeItems);
        typeRecyclerView.setAdapter(typeAdapter);
        rangeRecyclerView.setAdapter(rangeAdapter);
        tabViews.add(typeRecyclerView);
        tabViews.add(rangeRecyclerView);

        itemRecyclerView = new RecyclerView(this);
        itemRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        itemRecyclerView.setLayoutManager(manager);
        // The adapter shares discountList with this activity, and its third argument is passed as
        // null.
        itemAdapter = new DiscountItemAdapter(R.layout.recycler_view_discount_item,discountList,null);
        itemRecyclerView.setAdapter(itemAdapter);

        AppBarLayout appBarLayout = new AppBarLayout(this);
        // The two option lists become the drop-down panels, and itemRecyclerView is the content
        // shown below the tabs.
        ddmDiscount.setDropDownMenu(Arrays.asList(tabTitles), tabViews, itemRecyclerView, appBarLayout);
        // Single selection: every flag is cleared first and then the tapped one is set, so exactly
        // one option shows as checked. For example, tapping position 2 sets typeIndex to 2 and
        // reloads with (2, rangeIndex).
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for(DiscountItem item:typeItems){
                item.setCheckFlag(0);
            }
            DiscountItem item = typeItems.get(position);
            item.setCheckFlag(1);
            // The tab label changes to the chosen option's title, and the menu closes before the
            // reload starts.
            ddmDiscount.setTabText(item.getTitle());
            ddmDiscount.closeMenu();
            typeAdapter.notifyDataSetChanged();
            typeIndex = position;
            itemRecyclerView.removeAllViews();
            assert mPresenter != null;
            mPresenter.loadDiscounts(AppConstants.DISCOUNT_LIST,typeIndex,rangeIndex);
        });
        // Works the same way as the type listener, but updates rangeIndex and keeps the current
        // typeIndex.
        rangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for(DiscountItem item:rangeItems){
                item.setCheckFlag(0);
            }
            DiscountItem item = rangeItems.get(position);
            item.setCheckFlag(1);
            ddmDiscount.setTabText(item.getTitle());
            ddmDiscount.closeMenu();
            rangeAdapter.notifyDataSetChanged();
            rangeIndex = position;
            itemRecyclerView.removeAllViews();
            assert mPresenter != null;
            mPresenter.loadDiscounts(AppConstants.DISCOUNT_LIST,typeIndex,rangeIndex);
        });
        // an anonymous class, so the click-throttle aspect is woven into its onClick
        ivDiscountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        assert mPresenter != null;
        // First load with both indices at 0, which matches the options initially flagged as
        // selected.
        mPresenter.loadDiscounts(AppConstants.DISCOUNT_LIST,typeIndex,rangeIndex);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        MessageDialog.show(this, "提示", message, "确定");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showDiscounts(List<Discount> discounts) {
        // clear followed by addAll keeps the same list object that the adapter holds, so both
        // always see the same rows.
        discountList.clear();
        itemRecyclerView.removeAllViews();
        discountList.addAll(discounts);
        // For a non-empty result, setNewData redraws from the refilled list and the empty label is
        // hidden. For an empty result, the adapter is notified so that old rows disappear, and the
        // empty label is shown.
        if (discounts.size()>0){
            itemAdapter.setNewData(discountList);
            tvDiscountFlag.setVisibility(View.GONE);
        }else {
            itemAdapter.notifyDataSetChanged();
            tvDiscountFlag.setVisibility(View.VISIBLE);
        }

    }
}
