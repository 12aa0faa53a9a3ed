/*
 * Lists a student's discount tickets and filters them by status and by scope through two dropdown
 * menus. loadCoupons sends studentId, ticketType and rangeType as JSON, builds a Discount from
 * each returned item and appends it to the discounts list the adapter was built over. It then
 * posts message 1 so CouponHandler refreshes the adapter. A filter change updates its type field
 * and button label, clears the list, refreshes it and loads again. requestSeq lets only the latest
 * request's reply fill the list.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.DiscountAdapter;
import com.drarilio.bean.Discount;
import com.drarilio.bean.DisocountBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import fj.dropdownmenu.lib.c.b_2;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActivity implements DiscountAdapter.DiscountSelectListener, fj.dropdownmenu.lib.b.a_2.b_2 {

    @BindView(R.id.image_view_coupon_return)
    ImageView imageViewCouponReturn;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_select_one)
    @BindView(R.id.db_select_one)
    DropdownButton dbSelectOne;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_select_two)
    @BindView(R.id.db_select_two)
    DropdownButton dbSelectTwo;
    @BindView(R.id.recycle_view_coupon)
    RecyclerView recycleViewCoupon;
    @BindView(R.id.mask)
    View mask;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.dcv_select_one)
    @BindView(R.id.dcv_select_one)
    DropdownColumnView dcvSelectOne;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.dcv_select_two)
    @BindView(R.id.dcv_select_two)
    DropdownColumnView dcvSelectTwo;
    @BindView(R.id.tv_discount_data)
    TextView tvDiscountData;
    private DiscountAdapter adapter;
    /**
     * Created together with the activity. A message with what 1 makes it call notifyDataSetChanged
     * on the adapter.
     */
    private CouponHandler handler = new CouponHandler(this);
    private Gson gson;
    private String accessToken;
    private String studentId;
    /**
     * Set by the first menu: 0 for rb_select_one, 1 for rb_select_two, 2 for rb_select_three. The
     * first load uses 0.
     */
    private int ticketType = 0;
    /**
     * The first menu's "on" button sets 2 and its "off" button sets 1, matching the note above.
     */
    private int rangeType = 0; //0所有产品 1老师上门 2线上课程
    /**
     * This same list instance is handed to the adapter in onCreate. The code only adds to it and
     * clears it, and never replaces it, so the adapter keeps seeing the current tickets.
     */
    private List<Discount> discounts;
    /**
     * Raised by one for each request. A reply is applied only if the number it captured is still
     * the latest.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        fj.dropdownmenu.lib.e.a_2.a(this, mask);
        b_2.a(this, mask);
        accessToken = c.a(this, "accessToken");
        // loadCoupons passes this value to Integer.parseInt, so a stored value that is null or not
        // numeric throws NumberFormatException there.
        studentId = c.a(this, "studentId");
        gson = new Gson();
        discounts = new ArrayList<>();
        // The first load runs with both filters at 0, meaning usable tickets for every scope.
        loadCoupons(ApiUrls.DISCOUNT_TICKET_URL);
        imageViewCouponReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponActivity.this.finish();
            }
        });
        dbSelectOne.setText("可使用");
        dcvSelectOne.a(this).a(R.layout.layout_coupon_selecte_one).a(dbSelectOne).a();
        dbSelectTwo.setText("适用范围");
        dcvSelectTwo.a(this).a(R.layout.layout_coupon_selecte_two).a(dbSelectTwo).a();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleViewCoupon.setLayoutManager(manager);
        // The adapter gets this activity as its DiscountSelectListener and reads its rows from
        // discounts.
        adapter = new DiscountAdapter(R.layout.recycle_view_discount_item, discounts, this);
        recycleViewCoupon.setAdapter(adapter);
    }

    @Override
    public void onRandom(View view) {
        if (view.getId() == R.id.rg_select_one) {
            RadioGroup rgSelectOne = view.findViewById(R.id.rg_select_one);
            rgSelectOne.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A checked id with no case keeps the old ticketType, but the steps after the
                    // switch still clear the list and reload.
                    switch (checkedId) {
                        case R.id.rb_select_one:
                            dbSelectOne.setText("可使用");
                            ticketType = 0;
                            break;
                        case R.id.rb_select_two:
                            dbSelectOne.setText("已使用");
                            ticketType = 1;
                            break;
                        case R.id.rb_select_three:
                            dbSelectOne.setText("已过期");
                            ticketType = 2;
                            break;
                    }
                    fj.dropdownmenu.lib.e.a_2.a();
                    // The list is cleared and the adapter told at once, so old tickets vanish
                    // while the new request runs and the adapter's count matches the empty list.
                    discounts.clear();
                    handler.sendEmptyMessage(1);
                    loadCoupons(ApiUrls.DISCOUNT_TICKET_URL);
                }
            });
        } else {
            RadioGroup rgSelectTwo = view.findViewById(R.id.rg_select_two);
            rgSelectTwo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_select_all:
                            dbSelectTwo.setText("适用范围");
                            rangeType = 0;
                            break;
                        case R.id.rb_select_on:
                            dbSelectTwo.setText("在线课");
                            // The online label maps to 2 and the at-home label to 1, following the
                            // rangeType codes.
                            rangeType = 2;
                            break;
                        case R.id.rb_select_off:
                            dbSelectTwo.setText("老师上门");
                            rangeType = 1;
                            break;

                    }
                    fj.dropdownmenu.lib.e.a_2.a();
                    discounts.clear();
                    handler.sendEmptyMessage(1);
                    loadCoupons(ApiUrls.DISCOUNT_TICKET_URL);
                }
            });
        }
    }

    @Override
    public void onSelectionChanged() {

    }


    /**
     * Request body example: studentId "42" with both filters at 0 gives
     * {"studentId":42,"ticketType":0,"rangeType":0}. The values go out as JSON numbers, not
     * strings.
     */
    public void loadCoupons(String url) {
        Map<String, Integer> params = new HashMap<>();
        params.put("studentId", Integer.parseInt(studentId));
        params.put("ticketType", ticketType);
        params.put("rangeType", rangeType);
        String json = gson.toJson(params);
        // Example: two quick filter changes start requests 2 and 3. If reply 2 arrives after
        // requestSeq has reached 3, it returns at once, so its items never land in the list that
        // was cleared for request 3.
        final int seq = ++requestSeq;
        OkGo.<String>b(url).tag(this)
                .headers("accessToken", accessToken)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        String body = response.c();
                        DisocountBean bean = gson.fromJson(body, DisocountBean.class);
                        int code = bean.getCode();
                        if (code == 200) {
                            List<DisocountBean.DataBean> data = bean.getData();
                            // Inside the loop the local ticketType shadows the field, so each
                            // Discount gets the item's own type rather than the current filter.
                            for (int i = 0; i < data.size(); i++) {
                                DisocountBean.DataBean dataBean = data.get(i);
                                int discountTicketId = dataBean.getDiscountTicketId();
                                String discountTicketName = dataBean.getDiscountTicketName();
                                String effectStart = dataBean.getEffectStart();
                                String effectEnd = dataBean.getEffectEnd();
                                int isExpire = dataBean.getIsExpire();
                                int isUsed = dataBean.getIsUsed();
                                String useCondition = dataBean.getUseCondition();
                                int useRange = dataBean.getUseRange();
                                int ticketType = dataBean.getTicketType();
                                Discount discount = new Discount(0,discountTicketId, ticketType, useCondition, discountTicketName, useRange, effectStart, effectEnd, isExpire, isUsed, 3, 3);
                                discounts.add(discount);
                            }
                            // When the reply has no items, only the no-data text is shown. No
                            // refresh is needed, because the list was already cleared and
                            // refreshed before this request, or started empty.
                            if (discounts.size()>0) {
                                tvDiscountData.setVisibility(View.GONE);
                                handler.sendEmptyMessage(1);
                            }else{
                                tvDiscountData.setVisibility(View.VISIBLE);
                            }
                        } else if (code == 400) {
                            DialogUtils.showDialog(CouponActivity.this, "请求失败", "确定");
                        } else if (code == 500) {
                            DialogUtils.showDialog(CouponActivity.this, "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showDialog(CouponActivity.this, "请求失败", "确定");
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    class CouponHandler extends WeakHandler {

        public CouponHandler(Object activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, Object activity) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
