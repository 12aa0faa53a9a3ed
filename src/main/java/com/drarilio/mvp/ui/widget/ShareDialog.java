/*
 * Offers three choices for a teacher's page. The chat and Moments choices build a web-page message
 * for the teacher id given to the constructor, send it through the WeChat SDK and close the
 * dialog; cancel only closes it.
 */
package com.drarilio.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.drarilio.R;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ImageUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// 分享老师详情：微信好友、朋友圈、取消
public class ShareDialog extends Dialog implements View.OnClickListener {

  private Context context;
  private String teacherId;

  public ShareDialog(Context context, String teacherId) {
    super(context);
    this.context = context;
    this.teacherId = teacherId;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set here, so this layout replaces any content view set before show().
    setContentView(R.layout.widgets_dialog_share);
    // Each of these ids must be in the layout; otherwise findViewById returns null and this call
    // throws.
    findViewById(R.id.tv_share_dialog_friend).setOnClickListener(this);
    findViewById(R.id.tv_share_dialog_moments).setOnClickListener(this);
    findViewById(R.id.tv_share_dialog_cancel).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Clicks on any other id fall through and leave the dialog open.
    switch (v.getId()) {
      case R.id.tv_share_dialog_friend:
        shareToWechat(SendMessageToWX.Req.WXSceneSession);
        dismiss();
        break;
      case R.id.tv_share_dialog_moments:
        shareToWechat(SendMessageToWX.Req.WXSceneTimeline);
        dismiss();
        break;
      case R.id.tv_share_dialog_cancel:
        dismiss();
        break;
    }
  }

  /**
   * Sends the teacher's page as a web page to WeChat, in a chat or to Moments, with the app icon
   * as thumbnail.
   */
  private void shareToWechat(int scene) {
    // A fresh handle is created and registered with the app id on every share. Whether sendReq
    // succeeds is not checked.
    IWXAPI wxApi = WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID, true);
    wxApi.registerApp(AppConstants.WX_APP_ID);
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = "http://stu.example/?from=singlemessage&isappinstalled=0#/teacherDetail?id=" + teacherId;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = "示例学院";
    msg.description = "名师详情";
    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    // The launcher icon is scaled to 150 × 150 pixels before ImageUtils turns it into thumbnail
    // bytes.
    msg.thumbData = ImageUtils.bmpToByteArray(Bitmap.createScaledBitmap(bmp, 150, 150, true), true);
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.scene = scene;
    // The millisecond clock makes each tag distinct, unless two shares fall in the same
    // millisecond.
    req.transaction = "webpage" + System.currentTimeMillis();
    req.message = msg;
    wxApi.sendReq(req);
  }
}
