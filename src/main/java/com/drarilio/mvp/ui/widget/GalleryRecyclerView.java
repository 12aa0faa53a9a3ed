package com.drarilio.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

// 画廊式横向滑动的RecyclerView：居中的图片最大最亮，两侧的按距离缩小、变淡
public class GalleryRecyclerView extends RecyclerView {

  private boolean canScale;
  private boolean canAlpha;
  private float baseScale = 1f;
  private float baseAlpha = 1f;

  public GalleryRecyclerView(Context context) {
    this(context, null);
  }

  public GalleryRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GalleryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // Each fling stops with one item centred.
    new LinearSnapHelper().attachToRecyclerView(this);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        applyEffects();
      }
    });
  }

  public void setCanScale(boolean canScale) {
    this.canScale = canScale;
  }

  public void setCanAlpha(boolean canAlpha) {
    this.canAlpha = canAlpha;
  }

  /**
   * Scale of an item one item-width or more away from the centre; the centred item is at 1.
   */
  public void setBaseScale(float baseScale) {
    this.baseScale = baseScale;
  }

  /**
   * Alpha of an item one item-width or more away from the centre; the centred item is at 1.
   */
  public void setBaseAlpha(float baseAlpha) {
    this.baseAlpha = baseAlpha;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    applyEffects();
  }

  private void applyEffects() {
    float center = getWidth() / 2f;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getWidth() == 0) {
        continue;
      }
      float childCenter = (child.getLeft() + child.getRight()) / 2f;
      // 0 when centred, 1 at one item width away or further.
      float offset = Math.min(1f, Math.abs(childCenter - center) / child.getWidth());
      if (canScale) {
        float scale = 1f - (1f - baseScale) * offset;
        child.setScaleX(scale);
        child.setScaleY(scale);
      }
      if (canAlpha) {
        child.setAlpha(1f - (1f - baseAlpha) * offset);
      }
    }
  }
}
