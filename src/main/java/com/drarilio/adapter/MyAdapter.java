/*
 * Binds a teacher card. It styles the card and shows the name, teaching years, whole teaching
 * hours and a starting price. It shows or hides an online-teaching badge based on the teach type
 * and loads the head image through Glide. Tag views are created fresh on every bind, so the tag
 * container is emptied first and then refilled with one generated TextView per self tag.
 */
package com.drarilio.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.widget.CustomTag;
import com.drarilio.widget.RecyeleImageView;

import java.util.List;

/**
 * @ClassName: MyAdapter
 */
public class MyAdapter extends BaseQuickAdapter<FamousTeacher, BaseViewHolder> {

    protected boolean expanded = false;

    public MyAdapter(int i, List<FamousTeacher> list) {
        super(i, list);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void a(BaseViewHolder baseViewHolder, FamousTeacher famousTeacher) {
        CustomTag evaluation_tag = baseViewHolder.itemView.findViewById(R.id.fl_teacher_one_evaluation);
        RelativeLayout rl_teacher = baseViewHolder.a(R.id.rl_teacher_item);


        com.b.a.a_2.a(rl_teacher,
                Color.parseColor("#FFFFFFFF"),
                com.github.lazylibrary.a.a_2.a(f, 4.0F),
                Color.parseColor("#80E7E7E7"),
                com.github.lazylibrary.a.a_2.a(f, 6.0F), 0, com.github.lazylibrary.a.a_2.a(f, 4.0F));


        evaluation_tag.setHorizontalSpacing(4);
        evaluation_tag.setVerticalSpacing(3);

        // Without this step, a reused card would keep the tags added for its previous teacher and
        // append the new ones after them.
        evaluation_tag.removeAllViews();
        TextView nickname = baseViewHolder.a(R.id.text_view_teacher_name);
        nickname.setText(famousTeacher.getNickname());

        String teachType = famousTeacher.getTeachType();

        // Only "2" and "1|2" show the online badge; "1", any other string and null hide both badge
        // views. Every path sets visibility explicitly, so reused cards never keep a stale badge.
        if (teachType != null) {
            if (teachType.equals("1")) { //老师上门
                baseViewHolder.a(R.id.image_view_online_flag).setVisibility(View.GONE);
                baseViewHolder.a(R.id.text_view_online_flag).setVisibility(View.GONE);

            } else if (teachType.equals("2") || teachType.equals("1|2")) { //在线授课 和 两种都支持
                baseViewHolder.a(R.id.image_view_online_flag).setVisibility(View.VISIBLE);
                baseViewHolder.a(R.id.text_view_online_flag).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.a(R.id.image_view_online_flag).setVisibility(View.GONE);
                baseViewHolder.a(R.id.text_view_online_flag).setVisibility(View.GONE);
            }
        } else {
            baseViewHolder.a(R.id.image_view_online_flag).setVisibility(View.GONE);
            baseViewHolder.a(R.id.text_view_online_flag).setVisibility(View.GONE);
        }

        /**老师授课龄**/
        TextView txt_teach_year = baseViewHolder.a(R.id.text_view_teacher_year);
        int teachingAge = famousTeacher.getTeachingAge();
        String string = Integer.toString(teachingAge);
        txt_teach_year.setText("教龄" + string + "年");

        TextView tv_class_hour = baseViewHolder.a(R.id.text_view_teacher_teach_hour);
        float totalTeachTime = famousTeacher.getTotalTeachTime();
        // The cast truncates toward zero, so 12.9 hours shows as "已授课12小时".
        int ih = (int) totalTeachTime;
        tv_class_hour.setText("已授课" + Integer.toString(ih) + "小时");
        RecyeleImageView iv_icon = baseViewHolder.a(R.id.image_view_teacher_icon);

        List<String> selfTagList = famousTeacher.getSelfTagList();

        // A null or empty tag list leaves the container empty after the earlier removeAllViews.
        if (selfTagList != null) {
            if (selfTagList.size() > 0) {
                for (int i = 0; i < selfTagList.size(); i++) {
                    TextView textView1 = new TextView(f);

                    textView1.setText(selfTagList.get(i));
                    textView1.setTextSize(7.0F);
                    textView1.setTextColor(Color.parseColor("#FFFFFFFF"));
                    // Width grows with the tag's character count, plus 20 pixels, so longer tags
                    // get wider boxes.
                    textView1.setWidth((selfTagList.get(i)).length() * com.github.lazylibrary.a.a_2.a(f, 7.0F) + 20);
                    textView1.setHeight(com.github.lazylibrary.a.a_2.a(f, 14.0F));
                    textView1.setGravity(Gravity.CENTER);

                    textView1.setBackgroundResource(R.drawable.shape_tag_details_style_two);

                    evaluation_tag.addView(textView1);

                }
            }
        }


        TextView teacherPrice = baseViewHolder.a(R.id.text_view_teacher_price);
        // Prices below 100 use floating-point division so small values keep their fraction: 50
        // shows as "¥0.5起". The other branch divides by the integer 100, which drops the remainder
        // when the price is an integer type, so 12345 shows as "¥123起". Html.fromHtml renders the
        // suffix inside the small tag.
        if (famousTeacher.getMinCourseUnitPrice() < 100) {
            teacherPrice.setText(Html.fromHtml("¥" + famousTeacher.getMinCourseUnitPrice() / 100.0 + "<small>起</small>"));
        } else {
            teacherPrice.setText(Html.fromHtml("¥" + famousTeacher.getMinCourseUnitPrice() / 100 + "<small>起</small>"));
        }


        // Uses the rectangular loading placeholder rather than the round one used by the other
        // adapters.
        Glide.b(f)
                .a(famousTeacher.getHeadImage())
                .a(new RequestOptions()
                        .a(R.mipmap.pic_loading_rectange)
                        .b(DiskCacheStrategy.a))
                .a(iv_icon);
    }
}
