/*
 * Binds the seven annotated view fields of SearchActivity by looking up each id in the source view
 * and checking its type, and unbind sets the same fields back to null. The constructor has to run
 * before SearchActivity reads any of these fields.
 */
package com.drarilio.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field in its message, when the id is
        // missing or the view has another type.
        target.recycleViewSearch = Utils.findRequiredViewAsType(source,
                R.id.recycle_view_search, "field 'recycleViewSearch'", RecyclerView.class);
        target.imageButtonClear = Utils.findRequiredViewAsType(source,
                R.id.image_button_clear, "field 'imageButtonClear'", ImageView.class);
        target.textViewHotWord = Utils.findRequiredViewAsType(source,
                R.id.text_view_hot_word, "field 'textViewHotWord'", TextView.class);
        target.textViewHistoryWord = Utils.findRequiredViewAsType(source,
                R.id.text_view_history_word, "field 'textViewHistoryWord'", TextView.class);
        target.textViewSearch = Utils.findRequiredViewAsType(source,
                R.id.text_view_search, "field 'textViewSearch'", TextView.class);
        target.llSearchTwo = Utils.findRequiredViewAsType(source,
                R.id.ll__search_two, "field 'llSearchTwo'", LinearLayout.class);
        target.flSearch = Utils.findRequiredViewAsType(source,
                R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleViewSearch = null;
        target.imageButtonClear = null;
        target.textViewHotWord = null;
        target.textViewHistoryWord = null;
        target.textViewSearch = null;
        target.llSearchTwo = null;
        target.flSearch = null;
    }
}
