/*
 * Shows a student's orders in an expandable list. onCreate binds the views, prepares the list and
 * adapter, then sends one GET request with the accessToken header. The callback passes a non-null
 * body to parseOrders. parseOrders appends one OrderItemBean per returned order to orderItems, the
 * same list the adapter was built on, so the adapter only needs to be notified. OrderHandler
 * applies results to the views: message 1 hides the empty-data text and refreshes the list, and
 * message 2 shows a failure dialog and reveals that text. Codes other than 200 show their dialog
 * directly from parseOrders.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.OrderExpandableAdapter;
import com.drarilio.bean.OrderBean;
import com.drarilio.bean.OrderItemBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_view_order_return)
    ImageButton imageViewOrderReturn;
    @BindView(R.id.recycle_view_order)
    ExpandableListView recycleViewOrder;
    @BindView(R.id.text_view_order_data_flag)
    TextView textViewOrderDataFlag;
    private Gson gson;
    private String accessToken;
    /**
     * Shared with orderAdapter: parseOrders adds to this list in place, so giving the field a new
     * list would leave the adapter showing the old one.
     */
    private List<OrderItemBean> orderItems;
    private OrderExpandableAdapter orderAdapter;
    /**
     * Built during field initialisation with this activity, so it already exists before onCreate
     * starts any request that posts to it.
     */
    private OrderHandler handler = new OrderHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must come after setContentView so the bound views exist, and before initViews, which
        // uses them.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because the request sends accessToken and the parsed results go
        // into orderItems, both of which initViews sets.
        requestOrders(ApiUrls.STUDENT_ORDER_LIST_ALT_URL);
    }

    public void initViews() {
        // accessToken is set once here, and requestOrders sends it as a header.
        accessToken = c.a(this, "accessToken");
        gson = new Gson();
        orderItems = new ArrayList<>();
        imageViewOrderReturn.setOnClickListener(this);
        // The adapter gets the orderItems list itself, which is why notifyDataSetChanged in the
        // handler is enough to show new rows.
        orderAdapter = new OrderExpandableAdapter(this, orderItems);
        // A null group indicator removes the default expand arrow from each group row.
        recycleViewOrder.setGroupIndicator(null);
        recycleViewOrder.setVerticalScrollBarEnabled(false);
        recycleViewOrder.setAdapter(orderAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_order_return:
                finish();
                break;
        }
    }

    public void requestOrders(String url) {
        GetRequest request = OkGo.a(url).tag(this);
        request.headers("accessToken", accessToken);
        // c parses only a non-null body. b runs the base behaviour first and then posts message 2,
        // which the handler treats as a failed request.
        request.execute(new com.lzy.okgo.b.c() {
            @Override
            public void c(Response<String> response) {
                String orderResult = response.c();
                if (orderResult != null) {
                    parseOrders(orderResult);
                }
            }

            @Override
            public void b(Response<String> response) {
                super.b(response);
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Expects JSON with a code and, for 200, a data list whose entries each hold a studentOrder
     * and a scheduleList. Example: code 200 with two orders adds two items and posts message 1.
     * Code 200 with an empty list adds nothing and posts no message, so the empty-data text keeps
     * its layout visibility. Codes 400, 500 or anything else show a dialog and leave the list
     * unchanged.
     */
    public void parseOrders(String orderResult) {
        OrderBean orderBean = gson.fromJson(orderResult, OrderBean.class);
        int code = orderBean.getCode();
        if (code == 200) {
            List<OrderBean.DataBean> orders = orderBean.getData();
            for (int i = 0; i < orders.size(); i++) {
                OrderBean.DataBean order = orders.get(i);
                String created = order.getStudentOrder().getCreated();
                String nickname = order.getStudentOrder().getNickname();
                int isPay = order.getStudentOrder().getIsPay();
                String gradeName = order.getStudentOrder().getGradeName();
                String courseName = order.getStudentOrder().getCourseName();
                int totalFee = order.getStudentOrder().getTotalFee();
                String orderId = order.getStudentOrder().getOrderId();
                String teacherId = order.getStudentOrder().getTeacherId();
                int totalTime = order.getStudentOrder().getTotalTime();
                List<OrderBean.DataBean.ScheduleListBean> scheduleList = order.getScheduleList();
                // The schedule list goes between totalFee and orderId, so the argument order must
                // match the OrderItemBean constructor and not the order the values were read in.
                OrderItemBean orderItem = new OrderItemBean(created, nickname, isPay, gradeName, courseName, totalFee, scheduleList, orderId, teacherId, totalTime);
                orderItems.add(orderItem);
            }
            // size counts every item in orderItems, not only those added by this response.
            if (orderItems.size() > 0) {
                handler.sendEmptyMessage(1);
            }
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(OrderActivity.this, "获取订单失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(OrderActivity.this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(OrderActivity.this, "请求失败", "确定");
        }
    }

    // 1: orders loaded, 2: request failed
    @SuppressLint("HandlerLeak")
    class OrderHandler extends WeakHandler {
        /**
         * As an inner class it reads the enclosing activity's views and adapter directly. Neither
         * case uses the reference argument.
         */
        public OrderHandler(Object reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg, Object reference) {
            switch (msg.what) {
                case 1:
                    // The placeholder is hidden only once data exists. Until then it keeps
                    // whatever visibility the layout gives it.
                    textViewOrderDataFlag.setVisibility(View.GONE);
                    orderAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Failure leaves orderItems as it is and only shows the dialog and the
                    // empty-data text.
                    DialogUtils.showConfirmDialog(OrderActivity.this, "请求失败", "确定");
                    textViewOrderDataFlag.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
