/*
 * Shows the current choice as text and, on tap, a modal list popup anchored below it. Picking an
 * item writes that item's text into the view, closes the popup and reports the position to the
 * listener.
 */
package com.drarilio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

// 下拉选择框：显示当前选项，点击弹出列表，选中后更新文字并回调选中的位置
public class CustomSpinner extends AppCompatTextView {

  private OnCustomItemCheckedListener onCustomItemCheckedListener;

  public interface OnCustomItemCheckedListener {
    void OnCustomItemChecked(int position);
  }

  /**
   * With only this programmatic constructor and no (Context, AttributeSet) one, the view cannot be
   * inflated from XML; the initial text need not be one of the items.
   */
  public CustomSpinner(Context context, String text, final List<String> items) {
    super(context);
    setText(text);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    setTextColor(Color.parseColor("#ff333333"));
    setGravity(Gravity.CENTER);
    // 8dp is converted to pixels and truncated: at density 2.0 this gives 16 px on each side.
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    setPadding(padding, padding, padding, padding);
    final ListPopupWindow popup = new ListPopupWindow(context);
    popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    popup.setAnchorView(this);
    popup.setModal(true);
    // The popup height is fixed at 240dp, 480 px at density 2.0, so longer lists scroll inside it.
    popup.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getResources().getDisplayMetrics()));
    popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setText(items.get(position));
        popup.dismiss();
        // The listener is called last, so it sees the new text; it must be set before the first
        // pick, as there is no null check.
        onCustomItemCheckedListener.OnCustomItemChecked(position);
      }
    });
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        popup.show();
      }
    });
  }

  public void setOnCustomItemCheckedListener(OnCustomItemCheckedListener onCustomItemCheckedListener) {
    this.onCustomItemCheckedListener = onCustomItemCheckedListener;
  }
}
