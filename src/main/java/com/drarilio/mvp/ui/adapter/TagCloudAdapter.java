/*
 * Supplies a tag cloud with one centered orange text view for each string in the list it was
 * given. The list is held by reference, and getCount reads its size on each call.
 */
package com.drarilio.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;

import java.util.List;

public class TagCloudAdapter extends TagsAdapter {
    private List<String> tags;

    public TagCloudAdapter(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // A new view is built on every call; none are reused.
        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor("#ffff9234"));
        // Every tag gets the same fixed size of 600 by 100 pixels.
        tv.setLayoutParams(new ViewGroup.MarginLayoutParams(600, 100));
        tv.setText(tags.get(position));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public void onThemeColorChanged(View view, int position) {
    }

    @Override
    public int getPopularity(int position) {
        // Popularity equals the index, so the first tag ranks 0 and the last tag ranks highest.
        return position;
    }
}
