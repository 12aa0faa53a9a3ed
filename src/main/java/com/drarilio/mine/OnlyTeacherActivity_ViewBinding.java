/*
 * Binds and releases the five view fields of OnlyTeacherActivity by id. The constructor looks up
 * and casts each required view, and unbind nulls them after clearing target, so a second call
 * throws.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OnlyTeacherActivity_ViewBinding implements Unbinder {
    private OnlyTeacherActivity target;

    public OnlyTeacherActivity_ViewBinding(OnlyTeacherActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout set by OnlyTeacherActivity lacks the id or holds a
        // different view class there.
        target.imageViewOnlyTeacherReturn = Utils.findRequiredViewAsType(source, R.id.image_view_only_teacher_return, "field 'imageViewOnlyTeacherReturn'", ImageButton.class);
        target.rlGoWechat = Utils.findRequiredViewAsType(source, R.id.rl_go_wechat, "field 'rlGoWechat'", RelativeLayout.class);
        target.rlGoCall = Utils.findRequiredViewAsType(source, R.id.rl_go_call, "field 'rlGoCall'", RelativeLayout.class);
        target.imageViewOnlyTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_only_teacher, "field 'imageViewOnlyTeacher'", ImageView.class);
        target.textViewTeacherNick = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_nick, "field 'textViewTeacherNick'", TextView.class);
    }

    @Override
    public void unbind() {
        OnlyTeacherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewOnlyTeacherReturn = null;
        target.rlGoWechat = null;
        target.rlGoCall = null;
        target.imageViewOnlyTeacher = null;
        target.textViewTeacherNick = null;
    }
}
