/*
 * Lists the discount tickets a student can apply and lets the user pick one or choose the checkbox
 * option. initData reads the booking details from the launching intent, attaches an adapter
 * holding an empty list, and asks the presenter to load the tickets. The presenter answers through
 * setTicketList, which marks the ticket whose id matches the intent's "id" extra and passes the
 * list to the adapter. The screen closes from the back image, from the checkbox after it posts an
 * event, or from the adapter through finishA.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarilio.R;
import com.drarilio.di.component.DaggerDiscountTicketComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.home.DiscountTicketContract;
import com.drarilio.mvp.presenter.home.DiscountTicketPresenter;
import com.drarilio.mvp.ui.adapter.DiscountItemAdapter;
import com.drarilio.mvp.ui.entity.mine.Discount;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DiscountTicketActivity extends BaseActivity<DiscountTicketPresenter> implements DiscountTicketContract.DiscountTicketView, DiscountItemAdapter.FinishListener {

    @BindView(R.id.iv_ticket_return)
    ImageView ivTicketReturn;
    @BindView(R.id.rb_select_two)
    CheckBox rbSelectTwo;
    @BindView(R.id.rl_discount_ticket)
    RecyclerView rlDiscountTicket;
    /**
     * Replaced by each setTicketList call, so it holds the last list passed in.
     */
    private List<Discount> discounts;
    private DiscountItemAdapter discountAdapter;
    /**
     * The ticket id from the intent, or 0 when the extra is missing, which leaves every ticket
     * unmarked.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through DiscountTicketActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discount_ticket;  //设置布局id
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject sets mPresenter through DiscountTicketActivity_MembersInjector, so the presenter
        // is available once this has run.
        DaggerDiscountTicketComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivTicketReturn.setOnClickListener(new BackClickListener(this));
        Intent intent = getIntent();
        // Missing int extras fall back to 0, while missing string extras come back as null.
        int totalTime = intent.getIntExtra("totalTime", 0);
        String teachType = intent.getStringExtra("teachType");
        String studentId = intent.getStringExtra("studentId");
        int paramId = intent.getIntExtra("paramId", 0);
        String teacherId = intent.getStringExtra("teacherId");
        id = intent.getIntExtra("id", 0);
        // When no ticket id arrives, the checkbox starts checked.
        if (id == 0) {
            rbSelectTwo.setChecked(true);
        }
        discounts = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlDiscountTicket.setLayoutManager(manager);
        // The adapter receives this activity as its FinishListener, so the adapter can close the
        // screen through finishA.
        discountAdapter = new DiscountItemAdapter(R.layout.recycler_view_discount_item, discounts, this);
        rlDiscountTicket.setAdapter(discountAdapter);
        rbSelectTwo.setOnClickListener(new DiscountClickListener(this));
        // The teachType, studentId and teacherId extras must hold decimal integers, because
        // Integer.parseInt throws NumberFormatException on null or any other text.
        mPresenter.loadDiscountTickets(AppConstants.STUDENT_QUERY, String.valueOf(totalTime), Integer.parseInt(teachType), Integer.parseInt(studentId),
                paramId, Integer.parseInt(teacherId));
    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");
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
     * The callback the adapter uses to close this screen.
     */
    @Override
    public void finishA() {
        finish();
    }

    @Override
    public void setTicketList(List<Discount> discounts) {
        this.discounts = discounts;
        int size = discounts.size();
        for (int i = 0; i < size; i++) {
            Discount discount = discounts.get(i);
            // For example, with id 5 and tickets with ids 3, 5 and 7, only the second ticket gets
            // setIsSelected(1).
            if (discount.getId() == id) {
                discount.setIsSelected(1);
            }
        }
        // The adapter's data is replaced with the list, including any mark just set.
        discountAdapter.setNewData(discounts);
    }
}
