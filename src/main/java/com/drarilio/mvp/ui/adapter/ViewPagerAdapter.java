/*
 * Supplies one ViewPager page per string in the list, inflating an item layout and loading the
 * string into its ImageView with Glide. A tap on the image reaches the listener only when enough
 * time has passed since the last accepted click. The last-click time is read and written through
 * static ClickThrottleAspect methods, so this adapter shares it with any other caller of them.
 * Returning POSITION_NONE makes the pager rebuild its pages after each notifyDataSetChanged.
 */
package com.drarilio.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarilio.R;
import com.drarilio.utils.ClickThrottleAspect;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> images;
    /**
     * Called from every page's click handler. If it is null, the resulting exception is caught and
     * printed inside the try below.
     */
    OnPageClickListener listener;
    public interface OnPageClickListener{
         void onPageClicked();
    };
    public ViewPagerAdapter(Context context, List<String> data,OnPageClickListener listener){
        this.context = context;
        this.images = data;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so ViewPager destroys and re-creates all pages after
        // notifyDataSetChanged, and edits to the image list show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateItemView(R.layout.layout_view_pager_item);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_iv);
        Glide.with(context).load(images.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore clicks that follow the previous one within the throttle interval
                if (System.currentTimeMillis() - ClickThrottleAspect.getLastClickTime() >= ClickThrottleAspect.getClickInterval()) {
                    // Only accepted clicks update the stored time, so a burst of taps yields at
                    // most one callback per interval.
                    ClickThrottleAspect.setLastClickTime(System.currentTimeMillis());
                    // Any Throwable from the listener is printed and swallowed, so a failing
                    // callback does not escape the click handler.
                    try {
                        listener.onPageClicked();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // ViewPager expects instantiateItem to attach the page itself. destroyItem removes this
        // same view later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View inflateItemView(int layoutId) {
        // A null parent with attachToRoot false returns the inflated view detached, and
        // instantiateItem adds it to the container afterwards.
        return LayoutInflater.from(context).inflate(layoutId, null,false);
    }
}
