/*
 * Looks up VideoPlayActivity's four bound views by id and assigns them. unbind clears them again
 * so the activity no longer holds the views.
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

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is absent from the layout or the view has a different
    // type.
    target.ivVideoPlayBack = Utils.findRequiredViewAsType(source, R.id.iv_video_play_back, "field 'ivVideoPlayBack'", ImageView.class);
    target.tvVideoPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_play_title, "field 'tvVideoPlayTitle'", TextView.class);
    target.rvVideoPlay = Utils.findRequiredViewAsType(source, R.id.rv_video_play, "field 'rvVideoPlay'", RecyclerView.class);
    target.tvVideoPlayFlag = Utils.findRequiredViewAsType(source, R.id.tv_video_play_flag, "field 'tvVideoPlayFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind fails fast rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.ivVideoPlayBack = null;
    target.tvVideoPlayTitle = null;
    target.rvVideoPlay = null;
    target.tvVideoPlayFlag = null;
  }
}
