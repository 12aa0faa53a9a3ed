// Stand-in for Kongzue DialogV3 3.0.x (com.kongzue.dialog_v3, not served by a registry): only the members this app calls.
package com.kongzue.dialog.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;

/** Holds the activity a dialog shows over and the Android dialog that shows it. */
public abstract class BaseDialog {
    protected AppCompatActivity context;
    protected Dialog dialog;

    protected static int themeOf(DialogSettings.THEME theme) {
        return theme == DialogSettings.THEME.DARK ? AlertDialog.THEME_DEVICE_DEFAULT_DARK : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
