/*
 * Dialog that shows a teacher's name, WeChat number and phone number. It offers three actions:
 * copy the WeChat number and show a short tip, open the dialer with the phone number, or close.
 * The values are fixed at construction. onCreate inflates dialog_kefu, and only after that does
 * initViews look up the views and fill them, so initViews needs the content view set first.
 */
package com.drarilio.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarilio.R;
import com.drarilio.utils.ContactUtils;

public class AssistantDialog extends Dialog implements View.OnClickListener {
    private TextView teacherNameView;
    private TextView wechatNumberView;
    private TextView phoneNumberView;
    private TextView goWechatButton;
    private TextView callButton;
    private TextView seeAgainButton;
    private String teacherName;
    private String wechatNumber;
    private String phoneNumber;
    /**
     * Kept for the clipboard, tip and dialer calls, which all need a Context.
     */
    private Context context;

    public AssistantDialog(Context context, String teacherName, String wechatNumber, String phoneNumber) {
        super(context);
        this.teacherName = teacherName;
        this.wechatNumber = wechatNumber;
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kefu);
        initViews();
    }

    public void initViews() {
        teacherNameView = findViewById(R.id.text_view_zhujiao_name);
        wechatNumberView = findViewById(R.id.text_view_wechat_number);
        phoneNumberView = findViewById(R.id.text_view_phone_number);
        goWechatButton = findViewById(R.id.text_view_gowechat);
        callButton = findViewById(R.id.text_view_call);
        seeAgainButton = findViewById(R.id.text_view_see_again);

        goWechatButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        seeAgainButton.setOnClickListener(this);

        teacherNameView.setText(teacherName);
        wechatNumberView.setText("微信号码：" + wechatNumber + "（已复制）");
        phoneNumberView.setText("电话号码：" + phoneNumber);
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by view id; a click on any other view that carries this
        // listener does nothing.
        switch (v.getId()) {
            case R.id.text_view_gowechat:
                //执行复制文字操作
                ContactUtils.copyText(wechatNumber, context);
                com.kongzue.dialog.v2.TipDialog.show(context, "粘贴成功", 0, 2);
                break;
            case R.id.text_view_call:
                ContactUtils.callPhone(phoneNumber, context);
                break;
            case R.id.text_view_see_again:
                // Closes the dialog without any other action.
                dismiss();
                break;
        }
    }
}
