/*
 * Feeds a grid or list with CourseItem entries: each cell shows the course name and an icon that
 * Glide loads from the course's icon URL. getView inflates gride_layout_item only when no recycled
 * view is offered. It keeps a CourseViewHolder in the view's tag. It also stores the running Glide
 * target in that holder, so the next bind of the same cell can cancel it.
 */
package com.drarilio.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.CourseItem;

import java.util.List;

public class CourseItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as passed, not copied; the count and each row are read from it on every call.
     */
    private List<CourseItem> courseList;

    public CourseItemAdapter(Context context, List<CourseItem> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    class CourseViewHolder {
        protected ImageView image;
        protected TextView name;
        /**
         * Glide target of the load now bound to this cell; it is null until the first bind.
         */
        protected SimpleTarget<Drawable> target;

        public CourseViewHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.iv_course_item);
            name = (TextView) convertView.findViewById(R.id.tv_course_item);
        }
    }

    @Override
    public Object getItem(int position) {
        return courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gride_layout_item, null);
            viewHolder = new CourseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CourseViewHolder) convertView.getTag();
        }

        CourseItem courseItem = courseList.get(position);

        String _name = courseItem.getCourseName();
        String _imgUrl = courseItem.getCourseIcon();

        viewHolder.name.setText(_name);

        final CourseViewHolder finalViewHolder = viewHolder;
        // Cancels the earlier load of a recycled cell, so a slow image meant for a previous row
        // cannot land in this one after the new load starts.
        Glide.with(context).clear(finalViewHolder.target);
        finalViewHolder.target = Glide.with(context)
                .load(_imgUrl)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        finalViewHolder.image.setImageDrawable(resource);
                    }
                });
        return convertView;
    }
}
