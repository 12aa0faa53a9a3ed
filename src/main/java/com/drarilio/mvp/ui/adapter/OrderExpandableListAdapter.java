/*
 * Shows orders as the groups of an expandable list, and the class schedule entries of each order
 * as that group's children. A group row shows the order time, class hours, nickname, course and
 * grade, total price and pay state. An unpaid order also gets a pay button, which starts
 * PayMethodActivity with the order id, the amount, the teacher id and an intent flag of 2. Both
 * kinds of row are inflated only when no recycled view is offered, and their view holders ride in
 * the view tag. Children are read through the group's schedule list, so the counts and lookups
 * need each order to carry a non-null one.
 */
package com.drarilio.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.OrderBean;
import com.drarilio.mvp.ui.entity.mine.OrderItemBean;
import com.drarilio.mvp.ui.activity.home.PayMethodActivity;

import java.util.List;

/**
 * 订单界面的可扩展的列表
 */

public class OrderExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Held as passed, not copied; every count and row is read from it on each call, so changes
     * appear after notifyDataSetChanged.
     */
    private List<OrderItemBean> orderList;
    private Context context;

    public OrderExpandableListAdapter(Context context, List<OrderItemBean> orderList) {
        this.orderList = orderList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // One group per order, in list order.
        return orderList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return orderList.get(groupPosition).getScheduleList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orderList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return orderList.get(groupPosition).getScheduleList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within their group, so two groups share ids; hasStableIds
        // returning false tells the list not to rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_item_order,null);
            holder = new OrderViewHolder();
            holder.createdTime=(TextView) convertView.findViewById(R.id.text_view_created_time);
            holder.payFlag=(TextView) convertView.findViewById(R.id.text_view_pay_flag);
            holder.payFlagIcon=(ImageView) convertView.findViewById(R.id.image_view_pay_flag);
            holder.nickname=(TextView) convertView.findViewById(R.id.text_view_nickname);
            holder.courseGrade=(TextView) convertView.findViewById(R.id.text_view_course_grade);
            holder.classHours=(TextView) convertView.findViewById(R.id.text_view_class_hours);
            holder.totalPrices=(TextView) convertView.findViewById(R.id.text_view_total_prices);
            holder.payButton=(Button) convertView.findViewById(R.id.btn_pay_comment);
            holder.orderItemLayout=(LinearLayout) convertView.findViewById(R.id.rl_order_item);
            // Cached in the tag so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        }else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        //设置布局背景色和阴影
        com.b.a.ShadowDrawable.setShadowDrawable(holder.orderItemLayout,Color.parseColor("#FFFFFFFF"),
                com.github.lazylibrary.util.DensityUtil.dip2px(context,4),
                Color.parseColor("#6BD9D9D9"),
                com.github.lazylibrary.util.DensityUtil.dip2px(context,4),0,0);
        //级联显示
        final OrderItemBean orderItem = this.orderList.get(groupPosition);
        holder.createdTime.setText("订单时间: "+orderItem.getCreated());//订单时间
        holder.classHours.setText("课时:"+orderItem.getTotalTime()+"课时");//课时
        // Only 0 counts as unpaid; any other value shows the paid state.
        if (orderItem.getIsPay() == 0) {
            holder.payFlag.setText("待支付");
            holder.payFlag.setTextColor(Color.parseColor("#FFFF9234"));
            holder.payFlagIcon.setImageResource(R.mipmap.my_nonpay_icon);
            holder.payButton.setBackgroundResource(R.drawable.shape_order_btn);
            holder.payButton.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.payButton.setText("去付款");
            holder.payButton.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, so the captured orderItem is always this row's
            // order and never one from before the view was recycled.
            holder.payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击去付款跳转到付款界面
                    Intent intent = new Intent(context, PayMethodActivity.class);
                    // The extra keys data, totalMoney, teacherId and intentFlag are the whole
                    // handover to PayMethodActivity, so renaming one here changes what that screen
                    // receives.
                    intent.putExtra("data", orderItem.getOrderId());//订单号
                    if (orderItem.getPrice() / 100 < 100) {
                        intent.putExtra("totalMoney", (double) orderItem.getPrice() / 100);//总价
                    } else {
                        intent.putExtra("totalMoney", (double) (orderItem.getPrice() / 100));//总价
                    }
                    intent.putExtra("teacherId", orderItem.getTeacherId());
                    intent.putExtra("intentFlag", 2);
                    context.startActivity(intent);//付款界面
                }
            });
        } else {
            holder.payFlag.setText("已支付");
            holder.payFlag.setTextColor(Color.parseColor("#FF999999"));
            holder.payFlagIcon.setImageResource(R.mipmap.my_pay_icon);
            // Hidden rather than left alone, since a recycled row may still show the pay button of
            // an unpaid order.
            holder.payButton.setVisibility(View.GONE);
        }
        holder.nickname.setText(orderItem.getNickname());//昵称
        holder.courseGrade.setText("(" + orderItem.getCourseName() + orderItem.getGradeName() + ")");//年级
        // The price field is divided by 100 as a double for display: 12345 shows as 总价：¥123.45 and
        // 5000 as ¥50.0.
        double priceX = (double) orderItem.getPrice();
        holder.totalPrices.setText("总价：¥" + priceX / 100);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ScheduleViewHolder holder;
        if (convertView == null) {
            holder = new ScheduleViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_order, null);
            holder.gradeTime = (TextView) convertView.findViewById(R.id.text_view_order_grade_time);
            holder.gradeWeek = (TextView) convertView.findViewById(R.id.text_view_order_grade_week);
            holder.gradeHour = (TextView) convertView.findViewById(R.id.text_view_order_grade_hour);
            convertView.setTag(holder);
        } else {
            holder = (ScheduleViewHolder) convertView.getTag();
        }
        // This is the same list that getChildrenCount measured, so childPosition is in range.
        List<OrderBean.DataBean.ScheduleListBean> scheduleList = this.orderList.get(groupPosition).getScheduleList();
        holder.gradeTime.setText(scheduleList.get(childPosition).getCourseDate());
        holder.gradeWeek.setText(scheduleList.get(childPosition).getWeek());
        // Start and end are whole hours: 9 and 11 give 9:00-11:00.
        String hour = scheduleList.get(childPosition).getStartTime() + ":00" + "-" + scheduleList.get(childPosition).getEndTime() + ":00";
        holder.gradeHour.setText(hour);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every schedule row can be tapped and selected.
        return true;
    }

    private class OrderViewHolder {
        private TextView createdTime;
        private TextView payFlag;
        private ImageView payFlagIcon;
        private TextView nickname;
        private TextView courseGrade;
        private TextView classHours;
        private TextView totalPrices;
        private Button payButton;

        /**
         * The card whose background and shadow are set on each bind.
         */
        private LinearLayout orderItemLayout;
    }

    private class ScheduleViewHolder {
        private TextView gradeTime;
        private TextView gradeWeek;
        private TextView gradeHour;
    }
}
