// Stand-in for Kongzue Dialog v2 (com.kongzue.dialog, not served by a registry): only the members this app calls.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A short message that closes itself: after 1.5 s for howLong 0 (short), else after 3 s. */
public class TipDialog {
    private AlertDialog alertDialog;

    public static TipDialog show(Context context, String tip, int howLong, int type) {
        final TipDialog tipDialog = new TipDialog();
        tipDialog.alertDialog = new AlertDialog.Builder(context).setMessage(tip).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tipDialog.alertDialog.isShowing()) {
                    tipDialog.alertDialog.dismiss();
                }
            }
        }, howLong == 0 ? 1500 : 3000);
        return tipDialog;
    }
}
