// Stand-in for Kongzue DialogV3 3.0.x (com.kongzue.dialog_v3, not served by a registry): only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

import com.kongzue.dialog.util.DialogSettings;

/** A progress message that stays until dismiss() or until a tip dialog takes its place. */
public class WaitDialog extends TipDialog {
    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog waitDialog = new WaitDialog();
        ProgressDialog dialog = new ProgressDialog(context, themeOf(DialogSettings.tipTheme));
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        waitDialog.showDialog(context, dialog);
        return waitDialog;
    }
}
