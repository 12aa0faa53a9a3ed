// Stand-in for Kongzue DialogV3 3.0.x (com.kongzue.dialog_v3, not served by a registry): only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * A short message that closes itself after its tip time. Tip and wait dialogs share one place on
 * screen: showing either replaces the one shown before, and dismiss() closes it.
 */
public class TipDialog extends BaseDialog {
    public enum TYPE {
        WARNING, SUCCESS, ERROR, OTHER
    }

    private static TipDialog current;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            doDismiss();
        }
    };

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        TipDialog tipDialog = new TipDialog();
        tipDialog.showDialog(context, new AlertDialog.Builder(context, themeOf(DialogSettings.tipTheme))
                .setMessage(message)
                .create());
        return tipDialog.setTipTime(1500);
    }

    protected void showDialog(AppCompatActivity context, android.app.Dialog dialog) {
        if (current != null) {
            current.doDismiss();
        }
        current = this;
        this.context = context;
        this.dialog = dialog;
        dialog.show();
    }

    public TipDialog setTipTime(int time) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, time);
        return this;
    }

    @Override
    public void doDismiss() {
        handler.removeCallbacks(dismissTask);
        super.doDismiss();
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
            current = null;
        }
    }
}
