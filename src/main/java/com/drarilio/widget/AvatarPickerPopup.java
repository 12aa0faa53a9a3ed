/*
 * Shows a full-width popup with two picture-source buttons and a cancel button, and wires the two
 * choices to click listeners that the caller supplies. The constructor stores the context and both
 * listeners, then calls initView, which inflates the layout, attaches the listeners and sets the
 * window's size, animation, focus and transparent background. A touch listener on the root view
 * dismisses the popup when a tap is released above the inner panel.
 */
package com.drarilio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.drarilio.R;

public class AvatarPickerPopup extends PopupWindow {
    private Context context;
    private View contentView;
    private View.OnClickListener selectListener;
    private View.OnClickListener cameraListener;

    public AvatarPickerPopup(Activity context, View.OnClickListener selectListener, View.OnClickListener cameraListener) {
        super(context);
        this.context = context;
        this.selectListener = selectListener;
        this.cameraListener = cameraListener;
        // initView reads context, selectListener and cameraListener, so it has to run after the
        // three assignments above it.
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_item, null);

        // 设置按钮监听
        Button btnCamera = contentView.findViewById(R.id.icon_btn_camera);
        Button btnPhoto = contentView.findViewById(R.id.icon_btn_select);
        Button btnCancel = contentView.findViewById(R.id.icon_btn_cancel);
        // The caller's listeners are attached unchanged, and the popup does not dismiss itself
        // after these two clicks.
        btnPhoto.setOnClickListener(selectListener);
        btnCamera.setOnClickListener(cameraListener);
        // 取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The content view is set before the size and background calls that follow, which all
        // apply to this window.
        setContentView(contentView);
        // 设置动画
        setAnimationStyle(R.style.popwindow_anim_style);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

        // 触屏位置在选择框上方时销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop gives the panel's offset inside contentView, which is the same coordinate
                // space as event.getY() because the listener sits on contentView. For example,
                // with the panel's top at 600 px, releasing at y = 400 dismisses the popup, but
                // releasing at y = 700 does not.
                int height = contentView.findViewById(R.id.ll_pop).getTop();
                int y = (int) event.getY();
                // The check runs only on release, so pressing above the panel and then dragging
                // onto it does not close the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every event consumes ACTION_DOWN, and Android delivers the
                // later ACTION_UP only to a view that consumed the down event.
                return true;
            }
        });
    }
}
