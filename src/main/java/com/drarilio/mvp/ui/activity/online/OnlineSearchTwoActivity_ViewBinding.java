/*
 * Binds OnlineSearchTwoActivity's six view fields to views found by id in a source view, and
 * clears them on unbind. Each lookup requires the view to exist with the declared type.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OnlineSearchTwoActivity_ViewBinding implements Unbinder {
    private OnlineSearchTwoActivity target;

    @UiThread
    public OnlineSearchTwoActivity_ViewBinding(OnlineSearchTwoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from the layout or the view has another type, so a layout edit that drops one of
        // these ids breaks binding.
        target.ivOnlineSearchTwoBack = Utils.findRequiredViewAsType(source, R.id.iv_online_search_two_back, "field 'ivOnlineSearchTwoBack'", ImageView.class);
        target.etOnlineSearch = Utils.findRequiredViewAsType(source, R.id.et_online_search, "field 'etOnlineSearch'", EditText.class);
        target.tvOnlineSearchClear = Utils.findRequiredViewAsType(source, R.id.tv_online_search_clear, "field 'tvOnlineSearchClear'", ImageView.class);
        target.tvOnlineSearchTwoBack = Utils.findRequiredViewAsType(source, R.id.tv_online_search_two_back, "field 'tvOnlineSearchTwoBack'", TextView.class);
        target.rvOnlineSearchTwo = Utils.findRequiredViewAsType(source, R.id.rv_online_search_two, "field 'rvOnlineSearchTwo'", RecyclerView.class);
        target.tvOnlineSearchTwoFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_search_two_flag, "field 'tvOnlineSearchTwoFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineSearchTwoActivity target = this.target;
        // Unbind works once per binding. A second call finds target already null and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before the view fields are nulled.
        this.target = null;

        target.ivOnlineSearchTwoBack = null;
        target.etOnlineSearch = null;
        target.tvOnlineSearchClear = null;
        target.tvOnlineSearchTwoBack = null;
        target.rvOnlineSearchTwo = null;
        target.tvOnlineSearchTwoFlag = null;
    }
}
