/*
 * Lists search tags as text and marks each row's delete icon so that taps on it reach the
 * adapter's child-click listener.
 */
package com.drarilio.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;

import java.util.List;

public class SearchDeleteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchDeleteAdapter(int recItem, @Nullable List<String> list) {
        super(recItem, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ((TextView) helper.getView(R.id.tv_search_delete_tag_item)).setText(item);//标签名字
        // The base adapter reports a tap on this child together with the row position, which tells
        // the listener which tag was hit.
        helper.addOnClickListener(R.id.iv_search_delete_item);//标签删除
    }
}
