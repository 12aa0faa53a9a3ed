/*
 * Draws a light grey one-pixel divider under each list row: getItemOffsets makes room and onDraw
 * fills it.
 */
package com.drarilio.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// 下拉菜单列表的分割线：每一项下方一条1px的浅灰线
public class RvDecoration extends RecyclerView.ItemDecoration {

  private final Paint paint = new Paint();

  public RvDecoration() {
    paint.setColor(Color.parseColor("#ffe5e5e5"));
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The gap sits below the item, so the line drawn from child.getBottom() lands in it, not over
    // the next row.
    outRect.set(0, 0, 0, 1);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // Only attached children are walked, so only rows on screen get lines.
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      c.drawRect(parent.getPaddingLeft(), child.getBottom(),
          parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
    }
  }
}
