/*
 * Connects RecentLyLearnFragment's list and placeholder fields to views in an inflated layout, and
 * later clears them. The constructor looks up each view by id and casts it, throwing if a view is
 * missing or has another type. unbind nulls both fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.drarilio.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class RecentLyLearnFragment_ViewBinding implements Unbinder {
  private RecentLyLearnFragment target;



  @UiThread
  public RecentLyLearnFragment_ViewBinding(RecentLyLearnFragment target, View source) {
    this.target = target;
    target.rvRecentLearn = Utils.findRequiredViewAsType(source, R.id.rv_recent_learn, "field 'rvRecentLearn'", RecyclerView.class);
    target.tvOnlineCourseFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_course_flag, "field 'tvOnlineCourseFlag'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    RecentLyLearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rvRecentLearn = null;
    target.tvOnlineCourseFlag = null;

    this.target = null;
  }
}
