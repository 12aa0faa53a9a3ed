/*
 * Connects the back button, title and web container views of the room layout to
 * OnlineTvRoomActivity's fields, and nulls them again on unbind. Each lookup throws if its id is
 * missing or its view has another class, and unbind throws if it is called a second time.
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

public class OnlineTvRoomActivity_ViewBinding implements Unbinder {
  private OnlineTvRoomActivity target;

  @UiThread
  public OnlineTvRoomActivity_ViewBinding(OnlineTvRoomActivity target, View source) {
    this.target = target;

    target.ivOnlineTvRoomBack = Utils.findRequiredViewAsType(source, R.id.iv_online_tv_room_back, "field 'ivOnlineTvRoomBack'", ImageView.class);
    target.tvOnlineRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_room_title, "field 'tvOnlineRoomTitle'", TextView.class);
    // Must be a LinearLayout, since the activity hands it to AgentWeb with LinearLayout layout
    // parameters.
    target.wvOnlineRoom = Utils.findRequiredViewAsType(source, R.id.wv_online_room, "field 'wvOnlineRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTvRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnlineTvRoomBack = null;
    target.tvOnlineRoomTitle = null;
    target.wvOnlineRoom = null;
  }
}
