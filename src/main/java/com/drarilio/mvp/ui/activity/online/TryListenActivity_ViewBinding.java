/*
 * Assigns TryListenActivity's four view fields from the inflated layout, and clears them again in
 * unbind. ButterKnife.bind in the activity uses it to manage the activity's views.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TryListenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TryListenActivity target;

  @UiThread
  public TryListenActivity_ViewBinding(TryListenActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so the layout and the fields must stay in step.
    target.ivTryListenBack = Utils.findRequiredViewAsType(source, R.id.iv_try_listen_back, "field 'ivTryListenBack'", ImageView.class);
    target.ivTryListenShare = Utils.findRequiredViewAsType(source, R.id.iv_try_listen_share, "field 'ivTryListenShare'", ImageView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TryListenActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ivTryListenBack = null;
    target.ivTryListenShare = null;
    target.rvVideoList = null;
    target.detailPlayer = null;
  }
}
