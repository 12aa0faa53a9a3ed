/*
 * Renders a DiscountItem list as rows of radio buttons. Each button is labelled with the item's
 * title and checked according to checkFlag.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.DiscountItem;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<DiscountItem,BaseViewHolder> {
    public DiscountAdapter(int layoutResId, @Nullable List<DiscountItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountItem item) {
        int flag = item.getCheckFlag();
        // A flag of 0 unchecks the button and any other value checks it. Both states are set
        // explicitly so a recycled row does not carry over the previous item's checked state.
        if (flag==0){
            RadioButton rbSelectOne = helper.getView(R.id.rb_select_one);
            rbSelectOne.setChecked(false);
        }else{
            RadioButton rbSelectOne = helper.getView(R.id.rb_select_one);
            rbSelectOne.setChecked(true);
        }
        RadioButton rbSelectOne = helper.getView(R.id.rb_select_one);
        rbSelectOne.setText(item.getTitle());
    }
}
