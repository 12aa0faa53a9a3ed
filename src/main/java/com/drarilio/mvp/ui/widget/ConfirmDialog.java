/*
 * Shows a full-width dialog anchored to the bottom of the screen whose OK and cancel views each
 * forward their tap to a separately set listener. The tap handlers do not dismiss the dialog, so a
 * listener that wants it closed must call dismiss().
 */
package com.drarilio.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarilio.R;

// 底部确认弹窗：确定、取消两个按钮分别回调各自的监听
public class ConfirmDialog extends Dialog {

  private OnConfirmListener onConfirmListener;
  private OnCancelListener onCancelListener;

  public interface OnConfirmListener {
    void onConfirm();
  }

  public interface OnCancelListener {
    void onCancel();
  }

  public ConfirmDialog(Context context) {
    super(context);
  }

  public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
    this.onConfirmListener = onConfirmListener;
  }

  /**
   * This takes ConfirmDialog.OnCancelListener, so it overloads rather than overrides
   * Dialog.setOnCancelListener; a back-press cancel does not reach it.
   */
  public void setOnCancelListener(OnCancelListener onCancelListener) {
    this.onCancelListener = onCancelListener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.widgets_dialog_confirm);
    // Full width at the bottom of the screen.
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    // Both listeners must be set before the buttons are tapped, since the handlers call them
    // without a null check.
    findViewById(R.id.tv_confirm_dialog_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onConfirmListener.onConfirm();
      }
    });
    findViewById(R.id.tv_confirm_dialog_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onCancelListener.onCancel();
      }
    });
  }
}
