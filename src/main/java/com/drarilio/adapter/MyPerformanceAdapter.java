/*
 * Binds one score record to a list row: a shadowed white card, a read dot, a relative date, the
 * teacher name and avatar, and the lesson span built as course date, two spaces, then start and
 * end each followed by ":00", so 9 and 10 read 9:00-10:00. Day counts are taken against the
 * instant the adapter was constructed, parsed with the same pattern field. The avatar load runs
 * even when the URL is null.
 */
package com.drarilio.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.Performance;
import com.drarilio.widget.RecyeleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.a.a.a.b_2;

/***
 * 我的成绩列表显示的适配器
 */

public class MyPerformanceAdapter extends BaseQuickAdapter<Performance,BaseViewHolder> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Fixed at construction, so a long-lived adapter keeps measuring ages from this moment.
     */
    private Date currentDate = new Date(System.currentTimeMillis());

    public MyPerformanceAdapter(int layoutResId, List<Performance> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, Performance item) {
        int isRead = item.getIsStudentRead();
        //如果isRead==1    则改变颜色
        RelativeLayout relativeLayout = helper.a(R.id.rl_recycle_performance);
        String shapeColor = "#FFFFFFFF";
        int radius = com.github.lazylibrary.a.a_2.a(f, 8);
        String shadowColor = "#80E7E7E7";
        int shadowRadius = com.github.lazylibrary.a.a_2.a(f, 6);
        int dx = 0;
        int dy = com.github.lazylibrary.a.a_2.a(f, 4);
        com.b.a.a_2.a(relativeLayout, Color.parseColor(shapeColor), radius, Color.parseColor(shadowColor), shadowRadius, dx, dy);
        // Any read value other than 1 gets the orange dot.
        if (isRead == 1)
            ((ImageView) helper.a(R.id.image_view_flag)).setImageResource(R.mipmap.dot_icon);
        else
            ((ImageView) helper.a(R.id.image_view_flag)).setImageResource(R.mipmap.dot_orange_icon);

        //一天以内显示昨天，两天以内显示前天，否则显示日期
        //当前年月日
        String itemTime = item.getCreatedTime();
        String nowTime = dateFormat.format(currentDate);
        long newItemTime = 0;
        try {
            // Truncating division by 86,400,000 ms turns the gap into whole days: a record 30
            // hours old yields 1 and shows 昨天, and one 60 hours old yields 2 and shows 前天.
            newItemTime = (dateFormat.parse(nowTime).getTime() - dateFormat.parse(itemTime).getTime()) / (24 * 60 * 60 * 1000);
            // From 3 days up, the first ten characters are shown instead, which is the yyyy-MM-dd
            // part of the pattern.
            if (newItemTime <= 1) {
                ((TextView) helper.a(R.id.text_view_performance_time)).setText("昨天");
            } else if (newItemTime > 1 && newItemTime <= 2) {
                ((TextView) helper.a(R.id.text_view_performance_time)).setText("前天");
            } else {
                ((TextView) helper.a(R.id.text_view_performance_time)).setText(item.getCreatedTime().substring(0, 10));
            }
        } catch (ParseException e) {
            // A created string that does not parse leaves the time label unset.
            e.printStackTrace();
        }
        //从adapter得到数据
        ((TextView) helper.a(R.id.text_view_performance_teacher_name)).setText(item.getNickName());//名字
        String url = item.getTeacherImg();
        // Glide is called with the URL whether or not it is null.
        Glide.b(f).a(url).a(new RequestOptions()
                .a(R.mipmap.pic_loading_roundness)
                .a(150,150)
                .b(new b_2())
                .b(true)
                .b(DiskCacheStrategy.a)
        ).a((RecyeleImageView) helper.a(R.id.image_view_performance_icon));//老师头像
        ((TextView) helper.a(R.id.text_view_performance_zhou)).setText(item.getCourseData()+"  "+item.getStartTime()+":00-"+item.getEndTime()+":00");//周几
    }

}
