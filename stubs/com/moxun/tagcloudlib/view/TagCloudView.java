// Stand-in for 3dTagCloudAndroid's TagCloudView (com.moxun:tagcloudlib, not served by a registry): only the members this app calls.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places the adapter's tag views on a sphere seen from the front: nearer tags are drawn larger and
 * more opaque, farther ones smaller and fainter.
 */
public class TagCloudView extends ViewGroup {
    private TagsAdapter tagsAdapter;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setAdapter(TagsAdapter adapter) {
        tagsAdapter = adapter;
        tagsAdapter.setOnDataSetChangeListener(new TagsAdapter.OnDataSetChangeListener() {
            @Override
            public void onChange() {
                resetChildren();
            }
        });
        resetChildren();
    }

    private void resetChildren() {
        removeAllViews();
        for (int i = 0; i < tagsAdapter.getCount(); i++) {
            addView(tagsAdapter.getView(getContext(), i, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Tags are placed once per layout and then stay still, because this stub handles no touch and
     * turns nothing. The library's view rotates the sphere when it is dragged and by its own
     * auto-scroll.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float centerX = (r - l) / 2f;
        float centerY = (b - t) / 2f;
        float radius = Math.min(centerX, centerY) * 0.8f;
        for (int i = 0; i < count; i++) {
            // Spreads the tags evenly over the sphere (golden-angle spiral).
            double z = count == 1 ? 1 : 1 - 2.0 * i / (count - 1);
            double ring = Math.sqrt(1 - z * z);
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            float scale = (float) (0.6 + 0.4 * (z + 1) / 2);
            View child = getChildAt(i);
            int x = (int) (centerX + radius * ring * Math.cos(angle));
            int y = (int) (centerY + radius * ring * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(scale);
            int grey = (int) (255 * (1 - scale));
            tagsAdapter.onThemeColorChanged(child, Color.rgb(grey, grey, grey));
        }
    }
}
