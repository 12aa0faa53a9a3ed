/*
 * Lays out a radio group's children in wrapped rows. onMeasure walks the visible children to find
 * the widest row and the summed row heights. onLayout repeats that walk with the measured sizes to
 * place each child, so the two wrap tests must stay in step. Helpers report the checked button by
 * index and by text.
 */
package com.drarilio.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

// 自动换行的RadioGroup
public class FlowRadioGroup extends RadioGroup {

  public FlowRadioGroup(Context context) {
    super(context);
  }

  public FlowRadioGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Children are placed left to right and wrap to a new row when the next one does not fit the
   * width; each row is as tall as its tallest child.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Room for children. In UNSPECIFIED mode this size sets no limit, so the wrap test skips it
    // and all children share one row.
    int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int x = 0;
    int rowHeight = 0;
    int height = 0;
    int width = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // x > 0 stops a child wider than the row from leaving an empty row above it. Example: with
      // maxWidth 300 and three children 120 wide, the third sees x = 240; 240 + 120 > 300, so the
      // first row's height is added and a new row starts.
      if (widthMode != MeasureSpec.UNSPECIFIED && x + childWidth > maxWidth && x > 0) {
        height += rowHeight;
        x = 0;
        rowHeight = 0;
      }
      x += childWidth;
      width = Math.max(width, x);
      rowHeight = Math.max(rowHeight, childHeight);
    }
    // Closes the last row, which the loop leaves open. With no visible children, only padding is
    // measured.
    height += rowHeight;
    setMeasuredDimension(
        resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // With x starting at the left padding, this limit gives the same row width as maxWidth in
    // onMeasure.
    int maxWidth = r - l - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (x + childWidth > maxWidth && x > getPaddingLeft()) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      int left = x + lp.leftMargin;
      int top = y + lp.topMargin;
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      x += childWidth;
      rowHeight = Math.max(rowHeight, childHeight);
    }
  }

  /**
   * Child index of the checked radio button, or -1 when none is checked.
   */
  public int getCheckedRadioButtonIndex() {
    int checkedId = getCheckedRadioButtonId();
    for (int i = 0; i < getChildCount(); i++) {
      // The index counts all children, GONE ones included. The NO_ID check keeps a child without
      // an id from matching when nothing is checked.
      if (getChildAt(i).getId() == checkedId && checkedId != View.NO_ID) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Text of the checked radio button, or "" when none is checked.
   */
  public String getCheckedRadioButtonText() {
    int index = getCheckedRadioButtonIndex();
    if (index == -1) {
      return "";
    }
    return ((RadioButton) getChildAt(index)).getText().toString();
  }
}
