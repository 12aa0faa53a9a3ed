/*
 * Binds each teacher to a home list row: name, online-teaching markers chosen from the teach type
 * string, teaching years and hours, tag chips built at bind time, a starting price from the
 * minimum unit price, and an oval head image. The tag container is emptied before chips are added,
 * and marker visibility is set on every path, because the holder may have shown another teacher
 * before.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.utils.ArmsUtils;
import com.linsh.utilseverywhere.UnitConverseUtils;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.widget.OvalImageView;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<FamousTeacher, BaseViewHolder> {
    public TeacherAdapter(int resource, @Nullable List<FamousTeacher> list) {
        super(resource, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, FamousTeacher item) {

        FlexboxLayout fl_container = helper.getView(R.id.fl_home_item_tag);

        // Without this, chips from the teacher this recycled row showed before would stay ahead of
        // the new ones.
        fl_container.removeAllViews();

        ((TextView) helper.getView(R.id.tv_home_item_name))
                .setText(item.getNickname());
        String type = item.getTeachType();
        if (type != null) {
            // Type 1 hides both online markers; 2 and 1|2 show them; any other string, and null in
            // the outer branch, hides them.
            if (type.equals("1")) {//1 线下 2 线上

                helper.getView(R.id.iv_home_item_online)
                        .setVisibility(View.GONE);
                helper.getView(R.id.tv_home_item_online)
                        .setVisibility(View.GONE);

            } else if (type.equals("2") || type.equals("1|2")) {
                helper.getView(R.id.iv_home_item_online)
                        .setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_home_item_online)
                        .setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_home_item_online)
                        .setVisibility(View.GONE);
                helper.getView(R.id.tv_home_item_online)
                        .setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.iv_home_item_online)
                    .setVisibility(View.GONE);
            helper.getView(R.id.tv_home_item_online)
                    .setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_home_item_year))
                .setText("教龄" + Integer.toString(item.getTeachingAge()) + "年");
        ((TextView) helper.getView(R.id.tv_home_item_hour))
                .setText("已授课" + Integer.toString((int) item.getTotalTeachTime()) + "小时");

        //设置标签
        List<String> selfList = item.getSelfTagList();
        if (selfList != null && selfList.size() > 0) {
            // One params object is shared by every chip; each pass sets the same margins on it, so
            // every chip gets a 4 dp left and 5 dp top margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The size is read once before the loop; each tag becomes one centered chip with 9 sp
            // text and the shared tag background.
            for (int i = 0, len = selfList.size(); i < len; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(selfList.get(i));
                textView.setTextSize(9F);
                textView.setTextColor(Color.parseColor("#ff999999"));
                // Width in pixels is 20 plus the tag length times the pixel size of 9 dp; if 9 dp
                // comes to 27 px, a three-character tag gets 20 + 81 = 101 px.
                textView.setWidth
                        (20 + selfList.get
                                (i).length() * ArmsUtils.dip2px(mContext, 9F));
                textView.setHeight(ArmsUtils.dip2px(mContext, 14));
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.shape_home_teacher_tag);
                layoutParams.setMargins(UnitConverseUtils.dp2px(4), UnitConverseUtils.dp2px(5), 0, 0);
                fl_container.addView(textView, layoutParams);
            }
        }

        // The suffix 起 sits in a small tag, which Html.fromHtml renders in a smaller font after
        // the number.
        int minPrices = item.getMinCourseUnitPrice();
        // Prices are in hundredths: below 100 the value is divided as a double, so 50 shows ¥0.5;
        // from 100 on, integer division drops the remainder, so 1999 shows ¥19.
        if (minPrices < 100) {
            double formatP = minPrices / 100.0;
            ((TextView) helper.getView(R.id.tv_home_item_prices))
                    .setText
                            (Html.fromHtml("¥" + formatP + "<small>起</small>"));//最低价格
        } else {
            int formatP = minPrices / 100;
            ((TextView) helper.getView(R.id.tv_home_item_prices))
                    .setText
                            (Html.fromHtml("¥" + formatP + "<small>起</small>"));//最低价格
        }
        //获取该条item对应的数据
        String url = item.getHeadImage();
        //使用Glide框架加载图片

        Glide.with(mContext).load
                (url)
                .apply(new RequestOptions().placeholder
                        (R.mipmap.pic_loading_rectange
                        ).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((OvalImageView) helper.getView(R.id.iv_home_item_icon));

    }
}
