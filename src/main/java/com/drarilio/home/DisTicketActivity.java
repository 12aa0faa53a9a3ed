/*
 * Lists the discount tickets that can be used for an order and closes once the user picks one or
 * opts out. onCreate turns five integer extras into a JSON body and attaches a DiscountAdapter
 * over the shared discounts list to the RecyclerView. It then posts the body to
 * USABLE_TICKET_DETAIL_URL with the value c.a returns for "accessToken". The response callback
 * appends a Discount for each returned ticket and sends message 1 to TicketHandler. The handler
 * flags the ticket whose id matches the "id" extra and refreshes the adapter. The return icon, the
 * checkbox and the adapter's selection callback each finish the activity.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.DiscountAdapter;
import com.drarilio.bean.DisTicketBean;
import com.drarilio.bean.Discount;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisTicketActivity extends BaseActivity implements DiscountAdapter.DiscountSelectListener {
    /**
     * Shared by onCreate, which builds the request body, and the response callback, which parses
     * the reply. It is created before requestDiscounts is called.
     */
    private Gson gson;
    /**
     * Built at field initialisation with this activity, so it exists before onCreate starts the
     * request whose callback sends it messages.
     */
    private TicketHandler handler = new TicketHandler(this);
    @BindView(R.id.iv_ticket_return)
    ImageView ivTicketReturn;
    @BindView(R.id.rb_select_two)
    CheckBox rbSelectTwo;
    /**
     * The same list instance is handed to the adapter. The response callback appends to it, and
     * the handler then calls notifyDataSetChanged, so the list must never be replaced by a new
     * object.
     */
    private List<Discount>  discounts;
    @BindView(R.id.rl_discount_ticket)
    RecyclerView rlDiscountTicket;
    private DiscountAdapter adapter;
    /**
     * Holds the "id" extra as a string, or null when no ticket was passed in. The handler compares
     * it against each Discount id.
     */
    private String selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_ticket);
        ButterKnife.bind(this);
        // The list must exist before the adapter is built below, because the adapter is given this
        // exact reference.
        discounts= new ArrayList<>();
        Intent intent = getIntent();
        gson = new Gson();
        // Missing extras default to 0, and that 0 is still sent in the request body.
        int totalTime = intent.getIntExtra("totalTime",0);
        int teachType = intent.getIntExtra("teachType",0);
        int studentId = intent.getIntExtra("studentId",0);
        int paramId = intent.getIntExtra("paramId",0);
        int teacherId = intent.getIntExtra("teacherId",0);
        selectedId = intent.getStringExtra("id");
        // With no "id" extra, no ticket can be flagged, so rbSelectTwo starts out checked.
        if (selectedId==null){
            rbSelectTwo.setChecked(true);
        }
        Map<String,Integer> map = new HashMap<>();
        map.put("totalTime",totalTime);
        map.put("teachType",teachType);
        map.put("studentId",studentId);
        map.put("paramId",paramId);
        map.put("teacherId",teacherId);
        // Example: totalTime 4 and teachType 1, with the other extras absent, produce a JSON
        // object holding "totalTime":4, "teachType":1 and 0 for studentId, paramId and teacherId.
        // Key order follows HashMap iteration.
        String json = gson.toJson(map);
        String token = c.a(this, "accessToken");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlDiscountTicket.setLayoutManager(manager);
        adapter = new DiscountAdapter(R.layout.recycle_view_discount_item,discounts,this);
        rlDiscountTicket.setAdapter(adapter);
        // Issued only after the adapter is attached, so the handler's notifyDataSetChanged calls
        // reach an adapter that is set.
        requestDiscounts(ApiUrls.USABLE_TICKET_DETAIL_URL,token,json);
        ivTicketReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rbSelectTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches do the same thing: "no" is passed to the default EventBus's c
                // method, and then the activity finishes.
                if (((CheckBox)v).isChecked()){
                    EventBus.getDefault().c("no");
                    finish();
                }else {
                    EventBus.getDefault().c("no");
                    finish();
                }
            }
        });
    }

    /**
     * The request from OkGo.b(url) is tagged with this activity, carries the token in an
     * accessToken header and sends json as its body. The reply is handled on the callback below.
     */
    public void requestDiscounts(String url,String token,String json){
        PostRequest<String> request = OkGo.<String>b(url)
                .tag(this)
                .headers("accessToken", token)
                .upJson(json);
        request.execute(new StringCallback() {

            @Override
            public void c(Response<String> response) {
                // The string from response.c() is parsed into a DisTicketBean. A
                // JsonParseException or an empty body, which Gson turns into null, both lead to
                // the "request failed" dialog.
                String s = response.c();
                DisTicketBean disTicketBean;
                try {
                    disTicketBean = gson.fromJson(s, DisTicketBean.class);
                } catch (JsonParseException e) {
                    disTicketBean = null;
                }
                if (disTicketBean == null) {
                    DialogUtils.showConfirmDialog(DisTicketActivity.this,"请求失败","确定");
                    return;
                }
                int code = disTicketBean.getCode();
                // 200 fills the list. 500 shows "server is having trouble, please try again
                // later". 400 and every other code show "request failed". Each dialog has an OK
                // button.
                if (code==200){
                    List<DisTicketBean.DataBean> data = disTicketBean.getData();
                    // A null data list returns with no dialog, leaving the screen empty.
                    if (data == null) {
                        return;
                    }
                    String disc="";
                    for (int i = 0;  i<data.size();i++){
                        DisTicketBean.DataBean dataBean = data.get(i);
                        int id = dataBean.getId();
                        disc = dataBean.getDiscountTicketName();
                        String timeStart = dataBean.getEffectStart();
                        String timeEnd = dataBean.getEffectEnd();
                        String useCondition = dataBean.getUseCondition();
                        int isCanUse = dataBean.getIsCanUse();
                        int isUsed = dataBean.getIsUsed();
                        int isExpire = dataBean.getIsExpire();
                        int ticketType = dataBean.getTicketType();
                        int useRange = dataBean.getUseRange();
                        int discountTicketId = dataBean.getDiscountTicketId();
                        // Every Discount is created with 0 as its last constructor argument. The
                        // selection flag is set afterward, only in the handler, through
                        // setIsSelected(1).
                        Discount discount = new Discount(id,discountTicketId,ticketType,useCondition,disc,useRange,timeStart,timeEnd,
                                isExpire,isUsed,isCanUse,0);
                        // The list is not cleared anywhere in this class, so each response's
                        // tickets are added to whatever it already holds.
                        discounts.add(discount);
                        if (discounts.size()>0){
                            // A message is sent after each added ticket, so three tickets give
                            // three messages, and each one rescans the list and refreshes the
                            // adapter.
                            handler.sendEmptyMessage(1);
                        }
                    }
                }else if (code==400){
                    DialogUtils.showConfirmDialog(DisTicketActivity.this,"请求失败","确定");
                }else if (code==500){
                    DialogUtils.showConfirmDialog(DisTicketActivity.this,"服务器开小差，请稍后再试","确定");
                }else {
                    DialogUtils.showConfirmDialog(DisTicketActivity.this,"请求失败","确定");
                }
            }
        });
    }

    @Override
    public void onSelectionChanged() {
        finish();
    }

    @SuppressLint("HandlerLeak")
    class TicketHandler extends WeakHandler {
        public TicketHandler(Object context) {
            super(context);
        }
        @Override
        public void handleMessage(Message msg, Object reference) {
            switch (msg.what) {
                case 1:
                    // mark the ticket passed in as "id" as the selected one
                    if (selectedId!=null){
                        for (int i = 0; i < discounts.size(); i++) {
                            Discount discount = discounts.get(i);
                            String s = selectedId;
                            // Ids are compared as strings. For example, a selectedId of "12" flags
                            // the Discount whose id is 12, but "012" would match nothing.
                            if (s.equals(String.valueOf(discount.getId()))) {
                                discount.setIsSelected(1);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case  3:
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
}
