/*
 * Fills each success-case row with the item's title and description.
 */
package com.drarilio.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.SuccessCaseBean;

import java.util.List;

/***
 * 成功案例列表Adapter
 */

public class MySuccessCaseAdapter extends BaseQuickAdapter<SuccessCaseBean, BaseViewHolder> {


    public MySuccessCaseAdapter(int layoutResId, List<SuccessCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, SuccessCaseBean item) {
        // Views are looked up on the row's item view on every bind rather than through the holder,
        // so both IDs must exist in the layout passed to the constructor.
        TextView titleTextView = (TextView) helper.itemView.findViewById(R.id.text_view_case_title);
        TextView descTextView = (TextView) helper.itemView.findViewById(R.id.text_view_case_description);

        titleTextView.setText(item.getCaseTitle());
        descTextView.setText(item.getCaseDescription());
    }
}
