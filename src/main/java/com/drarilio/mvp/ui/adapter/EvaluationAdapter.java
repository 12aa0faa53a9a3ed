/*
 * Lists lessons to be evaluated. Each row shows the teacher name, the date, weekday and time range
 * joined into one line, an action label picked by the item's flag, and a round teacher avatar
 * loaded with Glide. Every view is written on each bind, so recycled rows never keep stale values.
 */
package com.drarilio.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarilio.R;
import com.drarilio.mvp.ui.entity.mine.EvaluationItem;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationItem,BaseViewHolder> {
    public EvaluationAdapter(int layoutResId, @Nullable List<EvaluationItem> data) {
        super(layoutResId, data);
    }

    /**
     * SetTextI18n is suppressed because the time line is built by concatenating strings instead of
     * using a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, EvaluationItem item) {
        TextView tvEvalTeach = helper.getView(R.id.tv_evaluation_teacher_name);
        tvEvalTeach.setText(item.getTeacherName());
        String timeOne = item.getCourseDate();
        String timeTwo = item.getWeek();
        String timeThree = item.getStartTime();
        String timeFour = item.getEndTime();
        TextView tvEvaTimeLocal = helper.getView(R.id.tv_evaluation_zhou);
        // The parts are joined with two spaces, then one space, then a dash. For example, date D,
        // weekday W, start 9:00 and end 10:00 give "D  W 9:00-10:00". A null part shows as the
        // text "null".
        tvEvaTimeLocal.setText(timeOne+"  "+timeTwo+" "+timeThree+"-"+timeFour);
        // A false flag shows the prompt to evaluate and true shows the view label. Both branches
        // set the text, so a recycled row does not keep the other label.
        if (!item.isFlag()){  //去评价
            TextView tvEvalFlag = helper.getView(R.id.tv_evaluation_flag);
            tvEvalFlag.setText("去评价");
        }else{
            TextView tvEvalFlag = helper.getView(R.id.tv_evaluation_flag);
            tvEvalFlag.setText("查看");
        }
        ImageView ivIcon = helper.getView(R.id.iv_evaluation_icon);
        // The avatar uses the same options as the comment list: a 150x150 circle crop with the
        // round placeholder, no memory caching, and disk caching of both source and transformed
        // images.
        Glide.with(mContext)
                .load(item.getHeadImage())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_loading_roundness).override(150,150).transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivIcon);
    }
}
