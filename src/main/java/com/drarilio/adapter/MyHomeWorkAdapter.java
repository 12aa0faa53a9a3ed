/*
 * Binds one homework record to a list row: the row gets a white rounded card with a grey shadow,
 * then a read dot, the teacher avatar, nickname, lesson time, finished state and a relative
 * creation date are filled from the item. The read dot and the finish state set their views in
 * both branches, so a recycled row never keeps the previous item's icon or finish text. The date
 * label compares the item's created string with the moment the adapter was built, and one shared
 * pattern both formats and parses the times.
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
import com.drarilio.bean.HomeWorkItemBean;
import com.drarilio.widget.RecyeleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.a.a.a.b_2;

/*
 * 我的作业列表的适配器
 */

public class MyHomeWorkAdapter extends BaseQuickAdapter<HomeWorkItemBean, BaseViewHolder> {

    /**
     * Used both to format the reference time and to parse item timestamps, so created strings must
     * follow this layout or parsing fails.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once, when the adapter is created, so every row's age is measured from that instant
     * rather than from the time the row is drawn.
     */
    private Date currentDate = new Date(System.currentTimeMillis());

    public MyHomeWorkAdapter(int layoutResId, List<HomeWorkItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, HomeWorkItemBean item) {
        //设置item的背景色和阴影
        RelativeLayout relativeLayout = helper.a(R.id.rl_item_homework);
        // Colors are #AARRGGBB strings for Color.parseColor: an opaque white fill and a grey
        // shadow with alpha 0x80.
        String shapeColor = "#FFFFFFFF";
        // The corner radius, shadow radius and vertical offset each come from the same helper call
        // with a literal (8, 6, 4); the horizontal offset stays 0.
        int radius = com.github.lazylibrary.a.a_2.a(f, 8);
        String shadowColor = "#80E7E7E7";
        int shadowRadius = com.github.lazylibrary.a.a_2.a(f, 6);
        int shadowDx = 0;
        int shadowDy = com.github.lazylibrary.a.a_2.a(f, 4);
        com.b.a.a_2.a(relativeLayout, Color.parseColor(shapeColor), radius, Color.parseColor(shadowColor), shadowRadius, shadowDx, shadowDy);

        //判断是否查看了
        if (item.getIsStudentRead() == 1) {
            ((ImageView) helper.a(R.id.image_view_read_flag)).setImageResource(R.mipmap.dot_icon);
        } else {
            ((ImageView) helper.a(R.id.image_view_read_flag)).setImageResource(R.mipmap.orange_idot_icon);
        }
        //设置老师图片
        String url = item.getTeacherImg();
        // The avatar request is made only with a non-null URL; with null the image view keeps
        // whatever it last showed.
        if (url != null) {
            Glide.b(f).a(url).a(new RequestOptions()
                    .a(R.mipmap.pic_loading_roundness)
                    .a(150, 150)
                    .b(new b_2())
                    .b(true)
                    .b(DiskCacheStrategy.a)
            ).a((RecyeleImageView) helper.a(R.id.image_view_head_icon));
        }
        //昵称
        ((TextView) helper.a(R.id.text_view_home_item_nickname)).setText(item.getNickname());
        ((TextView) helper.a(R.id.text_view_course_time)).setText(item.getCourseDate() + "  " + item.getStartTime() + ":00-" + item.getEndTime() + ":00");
        //是否完成，1是完成，否则是未完成
        if (item.getIsStudentFinish() == 1) {
            ((ImageView) helper.a(R.id.image_view_is_finish)).setImageResource(R.mipmap.finishedhw);
            ((TextView) helper.a(R.id.text_view_is_finish)).setText("已完成");
            ((TextView) helper.a(R.id.text_view_is_finish)).setTextColor(Color.parseColor("#FF23CD77"));
        } else {
            ((ImageView) helper.a(R.id.image_view_is_finish)).setImageResource(R.mipmap.unfinishedhw);
            ((TextView) helper.a(R.id.text_view_is_finish)).setText("未完成");
            ((TextView) helper.a(R.id.text_view_is_finish)).setTextColor(Color.parseColor("#FFFF9234"));
        }
        //作业时间
        String itemTime = item.getCreated();
        // Formatting and then parsing the reference time drops its milliseconds, so both sides of
        // the subtraction are whole-second values from the same pattern.
        String nowTime = dateFormat.format(currentDate);
        long newItemTime = 0;
        try {
            // Truncating integer division by 86,400,000 ms gives whole days: an item 47 hours old
            // yields 1, and one 50 hours old yields 2.
            newItemTime = (dateFormat.parse(nowTime).getTime() - dateFormat.parse(itemTime).getTime()) / (24 * 60 * 60 * 1000);
            // A result of 1 or less, which includes same-day and future items, reads 昨天, and
            // exactly 2 reads 前天. From 3 up, the label shows characters 5 to 9 of the created
            // string, the MM-dd part of the pattern.
            if (newItemTime <= 1) {
                ((TextView) helper.a(R.id.text_view_homework_created_time)).setText("昨天");
            } else if (newItemTime > 1 && newItemTime <= 2) {
                ((TextView) helper.a(R.id.text_view_homework_created_time)).setText("前天");
            } else {
                ((TextView) helper.a(R.id.text_view_homework_created_time)).setText(item.getCreated().substring(5, 10));
            }
        } catch (ParseException e) {
            // On a parse failure the trace is printed and the created-time label is not set for
            // this row.
            e.printStackTrace();
        }
    }
}
