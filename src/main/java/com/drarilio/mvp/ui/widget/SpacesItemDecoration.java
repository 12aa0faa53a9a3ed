/*
 * Gives every item space pixels on the left, right and bottom. Only the first item also gets it on
 * top, so the gap between two items is one space, not two.
 */
package com.drarilio.mvp.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// 列表项间距（像素）：左、右、下各留space，第一项上方也留space
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

  private final int space;

  public SpacesItemDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = space;
    outRect.right = space;
    outRect.bottom = space;
    if (parent.getChildLayoutPosition(view) == 0) {
      outRect.top = space;
    }
  }
}
