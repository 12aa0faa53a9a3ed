/*
 * Connects the seven views of the live course details layout to OnlineTvDetailsActivity's
 * @BindView fields and clears them on unbind. The constructor assigns each field from a required
 * lookup in source, cast to the declared view class. unbind then nulls the same seven fields and
 * drops the activity reference.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OnlineTvDetailsActivity_ViewBinding implements Unbinder {
  private OnlineTvDetailsActivity target;

  @UiThread
  public OnlineTvDetailsActivity_ViewBinding(OnlineTvDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field
    // description in the message. llOnlineTvDetails must be a LinearLayout, because showDetails
    // adds image views to it.
    target.ivOnlineTvBack = Utils.findRequiredViewAsType(source, R.id.iv_online_tv_back, "field 'ivOnlineTvBack'", ImageView.class);
    target.ivOnlineTvDetails = Utils.findRequiredViewAsType(source, R.id.iv_online_tv_details, "field 'ivOnlineTvDetails'", ImageView.class);
    target.tvOnlineTvDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_details_name, "field 'tvOnlineTvDetailsName'", TextView.class);
    target.tvOnlineTvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_details_time, "field 'tvOnlineTvDetailsTime'", TextView.class);
    target.tvOnlineTvDetailsFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_details_flag, "field 'tvOnlineTvDetailsFlag'", TextView.class);
    target.tvOnlineTvDetailsCommit = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_details_commit, "field 'tvOnlineTvDetailsCommit'", TextView.class);
    target.llOnlineTvDetails = Utils.findRequiredViewAsType(source, R.id.ll_online_tv_details, "field 'llOnlineTvDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTvDetailsActivity target = this.target;
    // Throws on a second call, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnlineTvBack = null;
    target.ivOnlineTvDetails = null;
    target.tvOnlineTvDetailsName = null;
    target.tvOnlineTvDetailsTime = null;
    target.tvOnlineTvDetailsFlag = null;
    target.tvOnlineTvDetailsCommit = null;
    target.llOnlineTvDetails = null;
  }
}
