/*
 * Draws one coupon card per Discount, with a selection checkbox, colours and a background picked
 * from the expiry, use and usability flags, amount and rule text parsed from the use condition,
 * the validity dates and the usage scope. Styling runs in passes that overwrite each other, and
 * the isCanUse pass comes last, so isCanUse 0 or 1 decides the final colours and background.
 * Checkbox taps go to a new DiscountItemClickListener, which reads this adapter's listener field
 * to call finishA. The listener given to the constructor therefore has to be non-null before any
 * checkbox is tapped.
 */
package com.drarilio.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.Discount;

import java.util.List;

public class DiscountItemAdapter extends BaseQuickAdapter<Discount,BaseViewHolder> {
    /**
     * This field is package-visible so DiscountItemClickListener can reach it through the adapter
     * after a checkbox click.
     */
    FinishListener listener;
    public DiscountItemAdapter(int layoutResId, @Nullable List<Discount> data, FinishListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * All fields are read up front. The card is then styled in a fixed order: checkbox state,
     * expiry and use colours, type-specific amount and rule, title, dates, scope, usability
     * override and finally the click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, Discount item) {
        String discountMoney = item.getDiscountTicketName();
        String discountStartTime = item.getEffectStart();
        String discountEndTime = item.getEffectEnd();
        int discountExpire = item.getIsExpire();
        int discountUse = item.getIsUsed();
        int discountType = item.getTicketType();
        String complyMoney = item.getUseCondition();
        int useRange = item.getUseRange();
        int isSelected = item.getIsSelected();
        int isCanUse = item.getIsCanUse();
        // A value of 3 hides the checkbox and 1 shows it checked. Any other value, including 0,
        // shows it unchecked. The isCanUse pass below can still hide it.
        if (isSelected == 3){ //不显示
            CheckBox cbDiscount = helper.getView(R.id.cb_discount);
            cbDiscount.setVisibility(View.GONE);
        }else if (isSelected == 1){ //选中
            CheckBox cbDiscount = helper.getView(R.id.cb_discount);
            cbDiscount.setVisibility(View.VISIBLE);
            cbDiscount.setChecked(true);
        }else{  //0  未选中显示
            CheckBox cbDiscount = helper.getView(R.id.cb_discount);
            cbDiscount.setVisibility(View.VISIBLE);
            cbDiscount.setChecked(false);
        }

        //是否过期，是否已使用
        if ( discountExpire==0 && discountUse==0 ){//未过期，未使用优惠券
            // An unexpired, unused coupon gets the default background, green type and amount,
            // darker body text and the first bullet icon on the three detail lines.
            RelativeLayout relativeLayout = helper.getView(R.id.rl_discount);
            relativeLayout.setBackgroundResource(R.mipmap.pic_discount_default);
            //文字
            TextView tvDiscountType = helper.getView(R.id.tv_discount_type);
            tvDiscountType.setTextColor(Color.parseColor("#ff23cd77"));
            TextView tvDiscountHourMoney = helper.getView(R.id.tv_discount_hour_money);
            tvDiscountHourMoney.setTextColor(Color.parseColor("#ff23cd77"));
            TextView tvDiscountRule = helper.getView(R.id.tv_discount_rule);
            tvDiscountRule.setTextColor(Color.parseColor("#ff666666"));
            TextView tvDiscountTitle = helper.getView(R.id.tv_discount_title);
            tvDiscountTitle.setTextColor(Color.parseColor("#ff333333"));
            TextView tvDiscountTime = helper.getView(R.id.tv_discount_time);
            tvDiscountTime.setTextColor(Color.parseColor("#ff666666"));
            TextView tvDiscountUseType = helper.getView(R.id.tv_discount_use_type);
            tvDiscountUseType.setTextColor(Color.parseColor("#ff666666"));
            // One drawable instance is shared as the left compound drawable, at intrinsic size, by
            // all three detail lines.
            Drawable drawableOne = mContext.getResources().getDrawable(R.mipmap.icon_discountone_idot);
            tvDiscountRule.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
            tvDiscountTime.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
            tvDiscountUseType.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
        }else if ((discountExpire==1&&discountUse==1)||(discountExpire==0&&discountUse==1)){//过期，已使用 || 未过期  已使用
            RelativeLayout relativeLayout = helper.getView(R.id.rl_discount);
            relativeLayout.setBackgroundResource(R.mipmap.pic_discount_used);  //已使用背景色
            applyDisabledStyle(helper);
        }else if (discountUse == 0&&discountExpire == 1){  //已过期 且 未使用
            RelativeLayout relativeLayout = helper.getView(R.id.rl_discount);
            relativeLayout.setBackgroundResource(R.mipmap.pic_discount_past_due);  //已过期背景色
            applyDisabledStyle(helper);
        }
        // A ticketType of 0 is the cash coupon shown in yuan. Any other value is treated as the
        // lesson coupon shown in hours.
        if (discountType == 0){//现金卷
            TextView tvDiscountType = helper.getView(R.id.tv_discount_type);
            tvDiscountType.setText("现金券");
           // The use condition must hold at least two comma-separated parts: a threshold first,
           // then an amount. For example "100,20" shows ¥20 with a threshold of 100 in the rule. A
           // value without a comma throws ArrayIndexOutOfBoundsException, and a null one throws
           // NullPointerException.
           String[] complys = complyMoney.split(",");
            TextView tvDiscountHourMoney = helper.getView(R.id.tv_discount_hour_money);
            tvDiscountHourMoney.setText("¥"+complys[1]);
            TextView tvDiscountRule = helper.getView(R.id.tv_discount_rule);
            tvDiscountRule.setText("满"+complys[0]+"元可用");
        }else{
            TextView tvDiscountType = helper.getView(R.id.tv_discount_type);
            tvDiscountType.setText("赠课券");
           // This is the same split as the cash branch, so "10,2" shows 2 hours with a threshold
           // of 10 hours.
           String[] complys = complyMoney.split(",");
            TextView tvDiscountHourMoney = helper.getView(R.id.tv_discount_hour_money);
            tvDiscountHourMoney.setText(complys[1]+"课时");
            TextView tvDiscountRule = helper.getView(R.id.tv_discount_rule);
            tvDiscountRule.setText("满"+complys[0]+"课时可用");
        }
        TextView tvDisTitle = helper.getView(R.id.tv_discount_title);
        tvDisTitle.setText(discountMoney);
        TextView tvDiscountTime = helper.getView(R.id.tv_discount_time);
        // Start and end are concatenated exactly as received, with no date parsing or formatting.
        tvDiscountTime.setText("有效期："+discountStartTime+"至"+discountEndTime);
        TextView tvDiscountUseType = helper.getView(R.id.tv_discount_use_type);
        // A useRange of 0 gets the general-purpose text and 1 the home-visit-only text. Any other
        // value falls through to the online-only text.
        if (useRange == 0){
            tvDiscountUseType.setText("通用券");
        }else if (useRange == 1){
            tvDiscountUseType.setText("仅限老师上门课使用");
        }else{
            tvDiscountUseType.setText("仅限在线课使用");
        }
        // This pass runs after the expiry and use pass, so isCanUse 0 forces grey text, the no-use
        // background and a hidden checkbox even on an unexpired coupon, overriding the isSelected
        // choice. A value of 1 restores the default look even on an expired or used coupon. Other
        // values keep the earlier styling.
        if (isCanUse == 0){  //不可用
            applyDisabledStyle(helper);
            RelativeLayout relativeLayout = helper.getView(R.id.rl_discount);
            relativeLayout.setBackgroundResource(R.mipmap.pic_discount_nouse);  //不可用背景色
            CheckBox cbDiscount = helper.getView(R.id.cb_discount);
            cbDiscount.setVisibility(View.GONE);
        }else if (isCanUse == 1){  //可用
            RelativeLayout relativeLayout = helper.getView(R.id.rl_discount);
            relativeLayout.setBackgroundResource(R.mipmap.pic_discount_default);
            //文字
            TextView tvDiscountType = helper.getView(R.id.tv_discount_type);
            tvDiscountType.setTextColor(Color.parseColor("#ff23cd77"));
            TextView tvDiscountHourMoney = helper.getView(R.id.tv_discount_hour_money);
            tvDiscountHourMoney.setTextColor(Color.parseColor("#ff23cd77"));
            TextView tvDiscountRule = helper.getView(R.id.tv_discount_rule);
            tvDiscountRule.setTextColor(Color.parseColor("#ff666666"));
            TextView tvDiscountTitle = helper.getView(R.id.tv_discount_title);
            tvDiscountTitle.setTextColor(Color.parseColor("#ff333333"));
            tvDiscountTime = helper.getView(R.id.tv_discount_time);
            tvDiscountTime.setTextColor(Color.parseColor("#ff666666"));
            tvDiscountUseType = helper.getView(R.id.tv_discount_use_type);
            tvDiscountUseType.setTextColor(Color.parseColor("#ff666666"));
            Drawable drawableOne = mContext.getResources().getDrawable(R.mipmap.icon_discountone_idot);
            tvDiscountRule.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
            tvDiscountTime.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
            tvDiscountUseType.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
        }
        CheckBox cbDiscount = helper.getView(R.id.cb_discount);
        // A new listener is created on each bind and captures the current item, so a recycled
        // checkbox reports the coupon it now shows rather than an earlier one.
        cbDiscount.setOnClickListener(new DiscountItemClickListener(this, item));
    }
    //设置不可用的状态
    private void applyDisabledStyle(BaseViewHolder helper) {
        // All six texts are greyed and the second bullet icon is swapped in. Only colours and
        // icons change here, so each caller sets its own background.
        TextView tvDiscountType = helper.getView(R.id.tv_discount_type);
        tvDiscountType.setTextColor(Color.parseColor("#ff999999"));
        TextView tvDiscountHourMoney = helper.getView(R.id.tv_discount_hour_money);
        tvDiscountHourMoney.setTextColor(Color.parseColor("#ff999999"));
        TextView tvDiscountRule = helper.getView(R.id.tv_discount_rule);
        tvDiscountRule.setTextColor(Color.parseColor("#ff999999"));
        TextView tvDiscountTitle = helper.getView(R.id.tv_discount_title);
        tvDiscountTitle.setTextColor(Color.parseColor("#ff999999"));
        TextView tvDiscountTime = helper.getView(R.id.tv_discount_time);
        tvDiscountTime.setTextColor(Color.parseColor("#ff999999"));
        TextView tvDiscountUseType = helper.getView(R.id.tv_discount_use_type);
        tvDiscountUseType.setTextColor(Color.parseColor("#ff999999"));
        Drawable drawableOne = mContext.getResources().getDrawable(R.mipmap.icon_discounttwo_idot);
        tvDiscountRule.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
        tvDiscountTime.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
        tvDiscountUseType.setCompoundDrawablesWithIntrinsicBounds(drawableOne,null,null,null);
    }

    /**
     * Implementations receive finishA after every throttled checkbox tap, whether the box ends up
     * checked or unchecked.
     */
    public interface FinishListener{
         void finishA();
    }
}
