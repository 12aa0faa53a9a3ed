// Stand-in for 3dTagCloudAndroid's TagCloudView (com.moxun:tagcloudlib, not served by a registry): only the members this app calls.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    /**
     * Returns null unless a subclass overrides it, whereas the library declares getItem abstract,
     * so every adapter there must implement it.
     */
    public Object getItem(int position) {
        return null;
    }

    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }

    void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        onDataSetChangeListener = listener;
    }

    interface OnDataSetChangeListener {
        void onChange();
    }
}
