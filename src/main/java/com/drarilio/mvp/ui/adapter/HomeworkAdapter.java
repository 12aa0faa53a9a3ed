/*
 * Binds each homework entry to a list row: a read-state dot, a circle-cropped teacher avatar, the
 * teacher nickname, the class date and time span, a finished or unfinished badge, and a relative
 * label for the creation day. The reference day is the today string fixed at construction. Each
 * row's creation date is compared against it through ContactUtils.getDaysBetween with the
 * yyyy-MM-dd pattern. Every view is set in both branches of each check, so a recycled row never
 * keeps what it showed for an earlier entry.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.utils.ContactUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomeworkAdapter extends BaseQuickAdapter<HomeWorkItem, BaseViewHolder> {
    /**
     * Reference day in yyyy-MM-dd form, set once by the constructor; relative labels stay tied to
     * it for the life of the adapter.
     */
    private String today;

    public HomeworkAdapter(int recItem, @Nullable List<HomeWorkItem> list, String today) {
        super(recItem, list);
        this.today = today;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, HomeWorkItem item) {

        // A read flag of 1 picks one dot icon; any other value, 0 included, picks the other.
        if (item.getIsStudentRead() == 1) {
            ((ImageView) helper.getView(R.id.iv_read_flag)).setImageResource(R.mipmap.dot_icon);
        } else {
            ((ImageView) helper.getView(R.id.iv_read_flag)).setImageResource(R.mipmap.orange_idot_icon);
        }
        //获取该条item对应的数据
        String imgUrl = item.getTeacherImg();
        if (imgUrl != null) {
            Glide.with(mContext).load
                    (imgUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.pic_loading_roundness)
                            .override(150, 150)
                            .transform(new CropCircleTransformation()).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into((ImageView) helper.getView(R.id.iv_head_icon));
        } else {
            // With no avatar URL, clearing first cancels any load still running for this recycled
            // view, so it cannot later replace the placeholder set on the next line.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_head_icon));
            ((ImageView) helper.getView(R.id.iv_head_icon)).setImageResource(R.mipmap.pic_loading_roundness);
        }
        ((TextView) helper.getView(R.id.tv_home_item_nickname))
                .setText(item.getNickname());//教师
        ((TextView) helper.getView(R.id.tv_course_time))
                .setText(item.getCourseDate() + "  " + item.getStartTime()
                        + "-" + item.getEndTime());//上课时间
        // Only the value 1 counts as finished (已完成) with its own icon and text color; any other
        // value shows unfinished (未完成).
        if (item.getIsStudentFinish() == 1) {
            ((ImageView) helper.getView(R.id.iv_is_finish)).setImageResource(R.mipmap.finishedhw);
            ((TextView) helper.getView(R.id.tv_is_finish)).setText("已完成");
            ((TextView) helper.getView(R.id.tv_is_finish)).setTextColor(Color.parseColor("#FF23CD77"));
        } else {
            ((ImageView) helper.getView(R.id.iv_is_finish)).setImageResource(R.mipmap.unfinishedhw);
            ((TextView) helper.getView(R.id.tv_is_finish)).setText("未完成");
            ((TextView) helper.getView(R.id.tv_is_finish)).setTextColor(Color.parseColor("#FFFF9234"));
        }

        // The first ten characters are the yyyy-MM-dd date part, so created must hold at least ten
        // characters.
        String courseDate = item.getCreated().substring(0, 10);


        long days = ContactUtils.getDaysBetween(courseDate, today, "yyyy-MM-dd");
        // A count of 0, 1 or 2 becomes today (今天), yesterday (昨天) or the day before (前天); any
        // other count, such as 5 or a negative one, shows the plain date instead.
        if (days == 1) {
            ((TextView) helper.getView(R.id.tv_created_time))
                    .setText("昨天");//教师留言时间
        } else if (days == 2) {
            ((TextView) helper.getView(R.id.tv_created_time))
                    .setText("前天");//教师留言时间
        } else if (days == 0) {
            ((TextView) helper.getView(R.id.tv_created_time))
                    .setText("今天");//教师留言时间
        } else {
            ((TextView) helper.getView(R.id.tv_created_time))
                    .setText(courseDate);//教师留言时间
        }
    }
}
