/*
 * Draws its image through a rounded-rectangle clip, rebuilt from the view's current size on every
 * draw.
 */
package com.drarilio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

// 圆角图片
public class OvalImageView extends AppCompatImageView {

  /**
   * The path and rectangle are reused, so onDraw allocates nothing.
   */
  private final Path clipPath = new Path();
  private final RectF bounds = new RectF();
  /**
   * Corner radius in pixels, 6dp.
   */
  private final float radius;

  public OvalImageView(Context context) {
    this(context, null);
  }

  public OvalImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Scaled by display density, e.g. 12 px at density 2.
    radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The image is drawn through a rounded-rectangle clip of the view's size.
    clipPath.reset();
    bounds.set(0, 0, getWidth(), getHeight());
    clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    // save and restore confine the clip to this image, so later drawing on the canvas is not cut.
    canvas.save();
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
    canvas.restore();
  }
}
