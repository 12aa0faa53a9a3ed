/*
 * Draws a divider taken from the theme after each item of a RecyclerView list, below items in a
 * vertical list and to the right of them in a horizontal one, and reserves the matching gap.
 * getItemOffsets makes room as large as the divider's intrinsic height or width, and onDraw paints
 * the divider inside that room. Both ask hasDivider first, so an item gets a gap only when it also
 * gets a divider.
 */
package com.drarilio.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the items of a linear list (orientation 1 = vertical,
 * 0 = horizontal). With drawLastDivider false the last item gets no divider after it.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Null when the theme defines no list divider; then hasDivider is false, and nothing is offset
     * or drawn.
     */
    private final Drawable divider;
    private final int orientation;
    private final boolean drawLastDivider;
    /**
     * Reused on every onDraw pass to receive each child's bounds, so no Rect is made per child.
     */
    private final Rect bounds = new Rect();

    public MyDividerItemDecoration(Context context, int orientation, boolean drawLastDivider) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.drawLastDivider = drawLastDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (divider == null) {
            return false;
        }
        // In a list of 5 items, positions 0 to 3 pass the check below and position 4, the last,
        // does not unless drawLastDivider is set.
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so position < -1 fails and only drawLastDivider can give
        // a divider.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return drawLastDivider || position < count - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // These bounds include the offsets from getItemOffsets, so the divider fills the last
            // intrinsic height or width of them: a bottom of 100 and a 2 px divider give a divider
            // from 98 to 100.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Any orientation other than vertical is drawn as horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the divider with an item that is being moved by an
                // animation.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The zero rect also clears offsets that an earlier call may have set for the same view.
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
