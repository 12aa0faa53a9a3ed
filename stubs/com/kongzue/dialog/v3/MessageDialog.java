// Stand-in for Kongzue DialogV3 3.0.x (com.kongzue.dialog_v3, not served by a registry): only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

/**
 * Title, message and an OK button (and a cancel button if named). A button closes the dialog
 * unless its listener returns true.
 */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        final MessageDialog messageDialog = new MessageDialog();
        messageDialog.context = context;
        // DialogSettings.style and isUseBlur are never read, so every dialog here is a platform
        // AlertDialog, while DialogV3 draws its own Material, Kongzue or iOS layout and can blur
        // behind it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeOf(DialogSettings.theme))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton, null);
        }
        AlertDialog dialog = builder.show();
        messageDialog.dialog = dialog;
        messageDialog.bindButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), DialogSettings.buttonPositiveTextInfo, true);
        messageDialog.bindButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), DialogSettings.buttonTextInfo, false);
        return messageDialog;
    }

    private void bindButton(Button button, TextInfo textInfo, final boolean ok) {
        if (textInfo != null && textInfo.getFontColor() != -1) {
            button.setTextColor(textInfo.getFontColor());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDialogButtonClickListener listener = ok ? onOkButtonClickListener : onCancelButtonClickListener;
                if (listener == null || !listener.onClick(MessageDialog.this, v)) {
                    doDismiss();
                }
            }
        });
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
        return this;
    }
}
