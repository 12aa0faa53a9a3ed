/*
 * Binds each SuccessCase row to the layout id passed to the constructor by writing the case title
 * and description into two TextViews. The layout must contain tv_case_title and
 * tv_case_description.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.home.SuccessCase;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<SuccessCase,BaseViewHolder> {
    public CaseAdapter(int layoutResId, @Nullable List<SuccessCase> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccessCase item) {
        // The views are looked up on itemView directly rather than through the holder's getView
        // cache, so each bind searches the view tree again.
        TextView tvCaseTitle = (TextView) helper.itemView.findViewById(R.id.tv_case_title);
        TextView tvCaseDesc = (TextView) helper.itemView.findViewById(R.id.tv_case_description);
        tvCaseTitle.setText(item.getCaseTitle());
        tvCaseDesc.setText(item.getCaseDescription());
    }
}
