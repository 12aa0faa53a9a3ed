/*
 * Wraps a single child view, renders it into an off-screen ARGB bitmap and draws that bitmap
 * through a paint whose color filter applies a saturation level. Measuring can shrink the child to
 * leave room below it for a mirrored reflection. Layout sizes the cache bitmap and centers the
 * child. Drawing refreshes the cache, adds the fading reflection when it is enabled, and then
 * blits the cache onto the screen canvas. Every method works on child 0 only.
 */
package com.beltetra.francyconverflow;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

class FancyCoverFlowItemWrapper extends ViewGroup {

    /**
     * Starts at 0, so the setSaturation(1.0f) call in initPaint passes the change check and
     * installs a filter.
     */
    private float saturation;

    private Paint paint;
    private ColorMatrix colorMatrix;

    private float childScale;

    private boolean reflectionEnabled = false;
    private float reflectionRatio;
    private int reflectionGap;

    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;

    public FancyCoverFlowItemWrapper(Context context) {
        super(context);
        initPaint();
    }

    public FancyCoverFlowItemWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FancyCoverFlowItemWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        colorMatrix = new ColorMatrix();
        setSaturation(1.0f);
    }

    /**
     * Rebuilds the color filter only when the value changes; 1 leaves colors as they are and 0
     * turns the item grey.
     */
    public void setSaturation(float sat) {
        if (sat != saturation) {
            saturation = sat;
            colorMatrix.setSaturation(saturation);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure so the child is sized from this view's measured size, and
        // before the width is narrowed below.
        measureChild();
        if (reflectionEnabled) {
            // With reflection on, the width shrinks by the same factor as the child, keeping the
            // wrapper as wide as the scaled child.
            setMeasuredDimension((int) (getMeasuredWidth() * childScale), getMeasuredHeight());
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (changed) {
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();

            // Reallocates the cache only when the size changes, so an unchanged relayout reuses
            // the bitmap and its canvas.
            if (cacheBitmap == null || cacheBitmap.getWidth() != width || cacheBitmap.getHeight() != height) {
                cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(cacheBitmap);
            }

            View child = getChildAt(0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Centers the child horizontally, e.g. width 300 and child 174 gives left 63 and right
            // 237; it is pinned to the top.
            int left = (width - childWidth) / 2;
            child.layout(left, 0, width - left, childHeight);
        }
    }

    /***
     * Draws the child into the cache bitmap (on 3.0 or higher only when it is dirty)
     * and then the cache bitmap onto the canvas.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void dispatchDraw(Canvas canvas) {
        View child = getChildAt(0);
        if (child != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (child.isDirty()) {
                    child.draw(cacheCanvas);
                    if (reflectionEnabled)
                        drawReflection();
                }
            } else
                child.draw(cacheCanvas);
        }

        int left = (getWidth() - child.getWidth()) / 2;
        // The paint carries the saturation filter, so it tints the whole cached image, reflection
        // included.
        canvas.drawBitmap(cacheBitmap, left, 0, paint);
    }


    private void measureChild() {
        View child = getChildAt(0);
        if (child != null) {
            int height = getMeasuredHeight();

            // Scale that leaves room for the reflection and gap, e.g. ratio 0.4, height 500, gap
            // 10 gives (300 - 10) / 500 = 0.58.
            childScale = reflectionEnabled ? ((1f - reflectionRatio) * height - reflectionGap) / height : 1f;
            height = (int) (childScale * height);
            int width = (int) (childScale * getMeasuredWidth());

            // AT_MOST lets the child be smaller than the scaled box but never larger.
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);

            getChildAt(0).measure(widthSpec, heightSpec);
        }
    }

    /**
     * Flips the bottom of the cached child and fades it out below the child. With height 500,
     * scale 0.58 and gap 10: child height 290, reflection height 200, and source rows start at 90.
     * The flipped copy is drawn at y 300.
     */
    private void drawReflection() {
        int width = cacheBitmap.getWidth();
        int height = cacheBitmap.getHeight();

        Matrix m = new Matrix();
        m.postScale(1, -1);
        int scaleHeight = (int) (childScale * height);
        int reflectHeight = height - scaleHeight - reflectionGap;
        int yPos = scaleHeight - reflectHeight;

        Bitmap b = Bitmap.createBitmap(cacheBitmap, 0, yPos, width, reflectHeight, m, true);
        cacheCanvas.drawBitmap(b, 0, scaleHeight + reflectionGap, null);

        Paint mPaint = new Paint();
        LinearGradient lg = new LinearGradient(0, reflectionRatio * height + reflectionGap, 0,
                height, 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP);
        mPaint.setShader(lg);
        // DST_IN keeps the pixels already drawn and scales their alpha by the gradient, so the
        // reflection fades toward the bottom.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        cacheCanvas.drawRect(0, height * (1f - reflectionRatio), width, height, mPaint);
    }
}
