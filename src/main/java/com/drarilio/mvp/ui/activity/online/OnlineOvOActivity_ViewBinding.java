/*
 * Fills the four @BindView fields of OnlineOvOActivity (back button, teacher list, empty-list flag
 * and refresh layout) from a root view, and clears them on unbind, which may run only once.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineOvOActivity_ViewBinding implements Unbinder {

  private OnlineOvOActivity target;

  @UiThread
  public OnlineOvOActivity_ViewBinding(OnlineOvOActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must contain all four ids.
    target.ivOnlineOvoBack = Utils.findRequiredViewAsType(source, R.id.iv_online_ovo_back, "field 'ivOnlineOvoBack'", ImageView.class);
    target.rvOnlineOvo = Utils.findRequiredViewAsType(source, R.id.rv_online_ovo, "field 'rvOnlineOvo'", RecyclerView.class);
    target.tvOnlineOvoFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_ovo_flag, "field 'tvOnlineOvoFlag'", TextView.class);
    target.srlOnlineOvo = Utils.findRequiredViewAsType(source, R.id.srl_online_ovo, "field 'srlOnlineOvo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOvOActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    // Dropping these references lets the activity let go of its views after unbinding.
    target.ivOnlineOvoBack = null;
    target.rvOnlineOvo = null;
    target.tvOnlineOvoFlag = null;
    target.srlOnlineOvo = null;
  }
}
