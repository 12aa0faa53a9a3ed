/*
 * Binds each teacher to an online list row: teaching years and hours, name, a whole-unit price, an
 * oval head image, and tag chips rebuilt on every bind. It follows the home teacher row but has no
 * online markers and no 起 suffix, and it pads each chip by 25 px instead of 20.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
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

public class TeacherOnlineAdapter extends BaseQuickAdapter<FamousTeacher, BaseViewHolder> {
    public TeacherOnlineAdapter(int resource, @Nullable List<FamousTeacher> list) {
        super(resource, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, FamousTeacher item) {

        ((TextView) helper.getView(R.id.tv_online_item_year))
                .setText("教龄" + Integer.toString(item.getTeachingAge()) + "年");
        ((TextView) helper.getView(R.id.tv_online_item_hour))
                .setText("已授课" + Integer.toString((int) item.getTotalTeachTime()) + "小时");
        ((TextView) helper.getView(R.id.tv_online_item_name))
                .setText(item.getNickname());
        // Division binds tighter than concatenation, so the price is divided as an int before it
        // becomes text: 1999 shows ￥19 and 50 shows ￥0.
        int minPrices = item.getMinCourseUnitPrice();
        ((TextView) helper.getView(R.id.tv_online_item_prices))
                .setText("￥" + minPrices / 100);

        Glide.with(mContext).load
                (item.getHeadImage())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.pic_loading_rectange)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((OvalImageView) helper.getView(R.id.iv_online_item_icon));

        //设置标签
        FlexboxLayout fl_container = helper.getView(R.id.fl_online_item_tag);
        // Clearing first keeps chips from the teacher this recycled row showed before from piling
        // up ahead of the new ones.
        fl_container.removeAllViews();

        List<String> selfList = item.getSelfTagList();
        if (selfList != null && selfList.size() > 0) {
            // Shared by all chips in this row; each pass sets the same 4 dp left and 5 dp top
            // margins on it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0, len = selfList.size(); i < len; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(selfList.get(i));
                textView.setTextSize(9F);
                textView.setTextColor(Color.parseColor("#ff999999"));
                // 25 px plus the tag length times the pixel size of 9 dp; if 9 dp is 27 px, a
                // two-character tag is 25 + 54 = 79 px wide.
                textView.setWidth
                        (25 + selfList.get
                                (i).length() * ArmsUtils.dip2px(mContext, 9F));
                textView.setHeight(ArmsUtils.dip2px(mContext, 14));
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.shape_home_teacher_tag);
                layoutParams.setMargins(UnitConverseUtils.dp2px(4), UnitConverseUtils.dp2px(5), 0, 0);
                fl_container.addView(textView, layoutParams);
            }
        }
    }
}
