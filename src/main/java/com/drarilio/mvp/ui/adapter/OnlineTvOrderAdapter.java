/*
 * Binds each order to a row: creation time, course name, lesson count, total price, cover image
 * and a payment state label. Text is written through the holder's setText by view id instead of
 * casting each view.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrder;
import com.drarilio.mvp.ui.widget.OvalImageView;

import java.text.DecimalFormat;
import java.util.List;

public class OnlineTvOrderAdapter extends BaseQuickAdapter<OnlineTvOrder, BaseViewHolder> {

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 12.5 prints as 12.5, 12.00 as
     * 12 and 3.456 as 3.46.
     */
    private DecimalFormat priceFormat = new DecimalFormat("##.##");

    public OnlineTvOrderAdapter(int layoutResId, @Nullable List<OnlineTvOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineTvOrder item) {
        helper.setText(R.id.tv_order_time, "订单时间：" + item.getCreated());
        helper.setText(R.id.tv_order_name, item.getName());
        helper.setText(R.id.tv_order_course_num, "共" + item.getCounts() + "节课");
        helper.setText(R.id.tv_order_course_price, "总价："
                + "￥" + priceFormat.format(item.getAmount()));
        Glide.with(mContext).load(item.getShowImg())
                .apply(new RequestOptions().placeholder
                        (R.mipmap.pic_loading_rectange)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((OvalImageView) helper.getView(R.id.iv_order_show));

        int isPay = item.getIsPay();
        // Pay state 0 is awaiting payment (待支付), 1 is paid (已支付), and any other value is shown as
        // cancelled (已取消).
        if (isPay == 0) {
            helper.setText(R.id.tv_order_flag, "待支付");
        } else if (isPay == 1) {
            helper.setText(R.id.tv_order_flag, "已支付");
        } else {
            helper.setText(R.id.tv_order_flag, "已取消");
        }

    }
}
