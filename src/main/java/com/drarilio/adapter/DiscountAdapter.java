/*
 * Binds each coupon to a row and reports checkbox clicks. The row is styled in two passes: the
 * expiry and usage flags pick a background, text colors and icons, and then the usability flag,
 * when it is 0 or 1, overwrites them. The use-condition string has the form "threshold,amount" and
 * supplies both the displayed value and the payload sent when a box is checked. The listener
 * passed to the constructor is called on every checkbox click, whether the box was checked or
 * unchecked.
 */
package com.drarilio.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.Discount;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @ClassName: DiscountAdapter
 */
public class DiscountAdapter extends BaseQuickAdapter<Discount, BaseViewHolder> {


    /**
     * Set once by the constructor and called on each checkbox click; the click handler calls it
     * without checking for null.
     */
    private DiscountSelectListener listener;

    /**
     * Callback fired when a coupon checkbox is checked or unchecked. It carries no arguments, so
     * the receiver must read the selection state elsewhere.
     */
    public interface DiscountSelectListener{

        void onSelectionChanged();
    }
    public DiscountAdapter(int i, List<Discount> list,DiscountAdapter.DiscountSelectListener listener) {
        super(i, list);
        this.listener = listener;
    }

    @Override
    protected void a(BaseViewHolder baseViewHolder, final Discount discount) {

        /**  优惠券名称*/
        String discountName = discount.getDiscountTicketName();
        /**  优惠券有效期:有效期开始时间 */
        String effectStart = discount.getEffectStart();
        /**  优惠券有效期:有效期结束时间 */
        String effectEnd = discount.getEffectEnd();
        /**  是否过期,0.否 1.是*/
        int is_expire = discount.getIsExpire();
        /**  是否使用,0.否 1.是*/
        int is_used = discount.getIsUsed();
        /**  优惠券种类:0.现金券 1.赠课券*/
        int ticketType = discount.getTicketType();
        /**  使用条件,格式为: 门槛,面额 */
        String use_condition = discount.getUseCondition();

        /** 使用范围:0通用,1老师上门,2 在线 */
        int use_range = discount.getUseRange();

        /** 	是否选中此优惠券 1 选中 3 隐藏选择框 其他 未选中*/
        int is_selected = discount.getIsSelected();

        /**是否可用0.否 1.是*/
        int is_canUse = discount.getIsCanUse();

        // Each branch sets visibility and checked state explicitly, because rows are reused and
        // would otherwise keep the previous coupon's checkbox state. A value of 3 hides the box, 1
        // shows it checked, and any other value shows it unchecked.
        if(is_selected == 3 ){
            baseViewHolder.a(R.id.cb_discount).setVisibility(View.GONE);
        }else if(is_selected ==1){
            baseViewHolder.a(R.id.cb_discount).setVisibility(View.VISIBLE);
            ((CheckBox)baseViewHolder.a(R.id.cb_discount)).setChecked(true);
        }else {
            baseViewHolder.a(R.id.cb_discount).setVisibility(View.VISIBLE);
            ((CheckBox)baseViewHolder.a(R.id.cb_discount)).setChecked(false);
        }


        // A coupon that is neither expired nor used gets the active style: green type and amount,
        // darker text and the first dot icon. A used coupon gets the used background whether or
        // not it has expired, and an expired unused coupon gets the past-due background. Flag
        // values outside 0 and 1 match no branch and leave whatever style the reused row already
        // had.
        if(is_expire == 0 && is_used == 0 ){

            //设置背景图片
            ((RelativeLayout)baseViewHolder.a(R.id.rl_discount)).setBackgroundResource(R.mipmap.pic_discount_default);
            //设置字体颜色
            ((TextView)baseViewHolder.a(R.id.tv_discount_type)).setTextColor(Color.parseColor("#ff23cd77"));
            ((TextView)baseViewHolder.a(R.id.tv_discount_hour_money)).setTextColor(Color.parseColor("#ff23cd77"));

            ((TextView)baseViewHolder.a(R.id.tv_discount_rule)).setTextColor(Color.parseColor("#ff666666"));
            ((TextView)baseViewHolder.a(R.id.tv_discount_title)).setTextColor(Color.parseColor("#ff333333"));
            ((TextView)baseViewHolder.a(R.id.tv_discount_time)).setTextColor(Color.parseColor("#ff666666"));
            ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setTextColor(Color.parseColor("#ff666666"));
            //设置左侧图标

            Drawable iconOne = f.getResources().getDrawable(R.mipmap.icon_discountone_idot);
            ((TextView)baseViewHolder.a(R.id.tv_discount_rule)).setCompoundDrawablesWithIntrinsicBounds(iconOne,null,null,null);
            ((TextView)baseViewHolder.a(R.id.tv_discount_time)).setCompoundDrawablesWithIntrinsicBounds(iconOne,null,null,null);
            ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setCompoundDrawablesWithIntrinsicBounds(iconOne,null,null,null);


        }else if((is_expire == 1 && is_used == 1)||(is_expire == 0 && is_used == 1 )){
            //设置背景图片
            ((RelativeLayout)baseViewHolder.a(R.id.rl_discount)).setBackgroundResource(R.mipmap.pic_discount_used);
            //设置字体颜色
            applyDisabledStyle(baseViewHolder);

        } else if(is_used == 0 && is_expire == 1 ){
            //设置背景图片
            ((RelativeLayout)baseViewHolder.a(R.id.rl_discount)).setBackgroundResource(R.mipmap.pic_discount_past_due);
            //设置字体颜色
            applyDisabledStyle(baseViewHolder);

        }

        // Ticket type 0 is a cash coupon; any other value is treated as a class-hour coupon.
        if(ticketType == 0 ){ //现金券


            ((TextView)baseViewHolder.a(R.id.tv_discount_type)).setText("现金券");

            // use_condition must contain at least two comma-separated parts, or split[1] throws
            // ArrayIndexOutOfBoundsException. For "100,20" the row shows "¥20" and "满100元可用".
            String[] split = use_condition.split(",");


            ((TextView)baseViewHolder.a(R.id.tv_discount_hour_money)).setText("¥"+split[1]);
            ((TextView)baseViewHolder.a(R.id.tv_discount_rule)).setText("满"+split[0]+"元可用");

        }else { //赠课券
            ((TextView)baseViewHolder.a(R.id.tv_discount_type)).setText("赠课券");
            // The same format is read as class hours, so "10,2" shows "2课时" and "满10课时可用".
            String[] split = use_condition.split(",");
            ((TextView)baseViewHolder.a(R.id.tv_discount_hour_money)).setText(split[1]+"课时");
            ((TextView)baseViewHolder.a(R.id.tv_discount_rule)).setText("满"+split[0]+"课时可用");

        }

        ((TextView)baseViewHolder.a(R.id.tv_discount_title)).setText(discountName);
        /**有效期*/
        ((TextView)baseViewHolder.a(R.id.tv_discount_time)).setText("有效期："+effectStart+"至"+effectEnd);
        /**使用范围*/
        if (use_range ==0) {
            ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setText("通用券");
        }else if(use_range == 1 ){
            ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setText("仅限老师上门课使用");
        }else {
            ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setText("仅限在线课使用");
        }

     // This runs after the expiry and usage styling, so for is_canUse 0 or 1 its background,
     // colors and icons replace those chosen earlier, even for a used or expired coupon. Any other
     // value keeps the earlier style. A value of 0 also hides the checkbox regardless of
     // is_selected.
     if(is_canUse == 0) {
         applyDisabledStyle(baseViewHolder);
         ((RelativeLayout)baseViewHolder.a(R.id.rl_discount)).setBackgroundResource(R.mipmap.pic_discount_nouse);
          ((CheckBox)baseViewHolder.a(R.id.cb_discount)).setVisibility(View.GONE);
     } else if (is_canUse == 1) {
         ((RelativeLayout)baseViewHolder.a(R.id.rl_discount)).setBackgroundResource(R.mipmap.pic_discount_default);
         //设置字体颜色
         ((TextView)baseViewHolder.a(R.id.tv_discount_type)).setTextColor(Color.parseColor("#ff23cd77"));
         ((TextView)baseViewHolder.a(R.id.tv_discount_hour_money)).setTextColor(Color.parseColor("#ff23cd77"));

         ((TextView)baseViewHolder.a(R.id.tv_discount_rule)).setTextColor(Color.parseColor("#ff666666"));
         ((TextView)baseViewHolder.a(R.id.tv_discount_title)).setTextColor(Color.parseColor("#ff333333"));
         ((TextView)baseViewHolder.a(R.id.tv_discount_time)).setTextColor(Color.parseColor("#ff666666"));
         ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setTextColor(Color.parseColor("#ff666666"));
         //设置左侧图标

         Drawable iconOne = f.getResources().getDrawable(R.mipmap.icon_discountone_idot);
         ((TextView)baseViewHolder.a(R.id.tv_discount_rule)).setCompoundDrawablesWithIntrinsicBounds(iconOne,null,null,null);
         ((TextView)baseViewHolder.a(R.id.tv_discount_time)).setCompoundDrawablesWithIntrinsicBounds(iconOne,null,null,null);
         ((TextView)baseViewHolder.a(R.id.tv_discount_use_type)).setCompoundDrawablesWithIntrinsicBounds(iconOne,null,null,null);
     }


        ((CheckBox)baseViewHolder.a(R.id.cb_discount)).setOnClickListener(new View.OnClickListener() {
            // The handler reads the box's new checked state. Only a check builds a payload, but
            // both a check and an uncheck notify the listener.
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                if (checkBox.isChecked()) {
                    //被选中
                    int ticketType = discount.getTicketType();
                    String use_condition = discount.getUseCondition();
                    int id = discount.getId();
                    String[] split = use_condition.split(",");
                    // The payload is "id,ticketType,amount,threshold,discountTicketId", with
                    // amount before threshold, the reverse of use_condition. For example, id 7,
                    // type 0, condition "100,20" and ticket id 3 give "7,0,20,100,3".
                    EventBus.a().c(id + "," + ticketType + "," + split[1] + "," + split[0]+","+discount.getDiscountTicketId());
                    // Called after the payload string has been passed to EventBus.
                    listener.onSelectionChanged();

                } else {
                    //被取消

                    listener.onSelectionChanged();

                }
            }
        });

    }

    /**
     * Disabled style shared by used, past-due and unusable coupons: every text turns gray and the
     * three detail lines get the second dot icon instead of the first. It sets no background, so
     * each caller chooses the background separately.
     */
    private void applyDisabledStyle(BaseViewHolder helper) {
        ((TextView)helper.a(R.id.tv_discount_type)).setTextColor(Color.parseColor("#ff999999"));
        ((TextView)helper.a(R.id.tv_discount_hour_money)).setTextColor(Color.parseColor("#ff999999"));
        ((TextView)helper.a(R.id.tv_discount_rule)).setTextColor(Color.parseColor("#ff999999"));
        ((TextView)helper.a(R.id.tv_discount_title)).setTextColor(Color.parseColor("#ff999999"));
        ((TextView)helper.a(R.id.tv_discount_time)).setTextColor(Color.parseColor("#ff999999"));
        ((TextView)helper.a(R.id.tv_discount_use_type)).setTextColor(Color.parseColor("#ff999999"));
        //设置左侧图标

        Drawable iconTwo = f.getResources().getDrawable(R.mipmap.icon_discounttwo_idot);

        ((TextView)helper.a(R.id.tv_discount_rule)).setCompoundDrawablesWithIntrinsicBounds(iconTwo,null,null,null);
        ((TextView)helper.a(R.id.tv_discount_time)).setCompoundDrawablesWithIntrinsicBounds(iconTwo,null,null,null);
        ((TextView)helper.a(R.id.tv_discount_use_type)).setCompoundDrawablesWithIntrinsicBounds(iconTwo,null,null,null);
    }
}
