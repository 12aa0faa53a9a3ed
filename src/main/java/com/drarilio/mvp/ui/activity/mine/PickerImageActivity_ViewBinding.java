/*
 * Looks up the back image, the position counter text and the pager in a PickerImageActivity's root
 * view and stores them on its fields. unbind clears the fields and the target.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PickerImageActivity_ViewBinding implements Unbinder {
    private PickerImageActivity target;

    @UiThread
    public PickerImageActivity_ViewBinding(PickerImageActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view class makes this lookup throw, with the quoted field
        // name in the error.
        target.ivPickerBack = Utils.findRequiredViewAsType(source, R.id.iv_picker_back, "field 'ivPickerBack'", ImageView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.vpPicker = Utils.findRequiredViewAsType(source, R.id.vp_picker, "field 'vpPicker'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickerImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind hits the null check above and throws.
        this.target = null;

        target.ivPickerBack = null;
        target.tvPosition = null;
        target.vpPicker = null;
    }
}
