/*
 * Connects OnlineSearchActivity to its layout for ButterKnife. The constructor finds each required
 * view by id in the given root, casts it and stores it into the activity's fields. For the five
 * tappable views it also attaches a DebouncingOnClickListener that forwards to onclickEvent. Those
 * five views are kept in fields so unbind can detach their listeners. unbind may run only once,
 * and after it every bound view field on the activity is null.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.drarilio.R;

public class OnlineSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind; a null value marks the bindings as already released.
     */
    private OnlineSearchActivity target;

    /**
     * Views that carry click listeners, held only so unbind can remove those listeners.
     */
    private View viewCourseMore;

    private View viewBack;

    private View viewDelete;

    private View viewClear;

    private View viewTeacherMore;

    @UiThread
    public OnlineSearchActivity_ViewBinding(final OnlineSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing, and castView throws when the view has another type, so a layout change fails
        // here rather than as a later null field.
        target.etOnlineSearch = Utils.findRequiredViewAsType(source, R.id.et_online_search, "field 'etOnlineSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_online_search_clear, "field 'tvOnlineSearchClear' and method 'onclickEvent'");
        target.tvOnlineSearchClear = Utils.castView(view, R.id.tv_online_search_clear, "field 'tvOnlineSearchClear'", ImageView.class);
        viewClear = view;
        // DebouncingOnClickListener drops a second click that arrives before its reset, posted to
        // the main thread, has run. Each clickable view forwards to the same onclickEvent, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_online_search_back, "field 'tvOnlineSearchBack' and method 'onclickEvent'");
        target.tvOnlineSearchBack = Utils.castView(view, R.id.tv_online_search_back, "field 'tvOnlineSearchBack'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickEvent(v);
            }
        });
        target.flOnlineSearchHot = Utils.findRequiredViewAsType(source, R.id.fl_online_search_hot, "field 'flOnlineSearchHot'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_online_search_delete, "field 'tvOnlineSearchDelete' and method 'onclickEvent'");
        target.tvOnlineSearchDelete = Utils.castView(view, R.id.tv_online_search_delete, "field 'tvOnlineSearchDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickEvent(v);
            }
        });
        target.rvOnlineSearchClear = Utils.findRequiredViewAsType(source, R.id.rv_online_search_clear, "field 'rvOnlineSearchClear'", RecyclerView.class);
        target.rvOnlineSearchTeacher = Utils.findRequiredViewAsType(source, R.id.rv_online_search_teacher, "field 'rvOnlineSearchTeacher'", RecyclerView.class);
        target.rvOnlineSearchCourse = Utils.findRequiredViewAsType(source, R.id.rv_online_search_course, "field 'rvOnlineSearchCourse'", RecyclerView.class);
        target.rlOnlineSearchThree = Utils.findRequiredViewAsType(source, R.id.rl_online_search_three, "field 'rlOnlineSearchThree'", RelativeLayout.class);
        target.rlOnlineSearchFour = Utils.findRequiredViewAsType(source, R.id.rl_online_search_four, "field 'rlOnlineSearchFour'", RelativeLayout.class);
        target.llOnlineSearch = Utils.findRequiredViewAsType(source, R.id.ll_online_search, "field 'llOnlineSearch'", LinearLayout.class);
        target.rlOnlineSearch = Utils.findRequiredViewAsType(source, R.id.rl_online_search, "field 'rlOnlineSearch'", RelativeLayout.class);
        target.tvOnlineSearchHot = Utils.findRequiredViewAsType(source, R.id.tv_online_search_hot, "field 'tvOnlineSearchHot'", TextView.class);
        target.rlOnlineSearchTwo = Utils.findRequiredViewAsType(source, R.id.rl_online_search_two, "field 'rlOnlineSearchTwo'", RelativeLayout.class);
        // Bound as a plain View, so no cast is needed.
        target.viewOnlineSearchOne = Utils.findRequiredView(source, R.id.view_online_search_one, "field 'viewOnlineSearchOne'");
        view = Utils.findRequiredView(source, R.id.tv_teacher_more, "field 'tvTeacherMore' and method 'onclickEvent'");
        target.tvTeacherMore = Utils.castView(view, R.id.tv_teacher_more, "field 'tvTeacherMore'", TextView.class);
        viewTeacherMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_more, "field 'tvCourseMore' and method 'onclickEvent'");
        target.tvCourseMore = Utils.castView(view, R.id.tv_course_more, "field 'tvCourseMore'", TextView.class);
        viewCourseMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickEvent(v);
            }
        });
        target.tvOnlineSearchFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_search_flag, "field 'tvOnlineSearchFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineSearchActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so the check above fails on any later call.
        this.target = null;
        target.etOnlineSearch = null;
        target.tvOnlineSearchClear = null;
        target.tvOnlineSearchBack = null;
        target.flOnlineSearchHot = null;
        target.tvOnlineSearchDelete = null;
        target.rvOnlineSearchClear = null;
        target.rvOnlineSearchTeacher = null;
        target.rvOnlineSearchCourse = null;
        target.rlOnlineSearchThree = null;
        target.rlOnlineSearchFour = null;
        target.llOnlineSearch = null;
        target.rlOnlineSearch = null;
        target.tvOnlineSearchHot = null;
        target.rlOnlineSearchTwo = null;
        target.viewOnlineSearchOne = null;
        target.tvTeacherMore = null;
        target.tvCourseMore = null;
        target.tvOnlineSearchFlag = null;
        // The forwarding listeners reach the activity through target, so removing them stops the
        // views from keeping those listeners attached.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewTeacherMore.setOnClickListener(null);
        viewTeacherMore = null;
        viewCourseMore.setOnClickListener(null);
        viewCourseMore = null;
    }
}
