/*
 * Extends AppCompatImageView with the three standard constructors, so it can be created in code or
 * inflated from XML. Its onDetachedFromWindow only passes the call on to the parent.
 */
package com.drarilio.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RecyeleImageView extends AppCompatImageView {
    public RecyeleImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor when the view is declared in XML.
     */
    public RecyeleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyeleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
