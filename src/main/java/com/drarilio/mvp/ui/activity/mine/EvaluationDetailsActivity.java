/*
 * Shows one past evaluation of a lesson. initData reads the teacher name, picture and lesson time
 * from the launching Intent, along with the student and lesson ids. It fills the header at once,
 * loads the picture with Glide and asks the presenter for the details using those ids.
 * renderEvaluation, the view-contract callback, then draws the star rating, one tag view per
 * label, the student's text and the teacher's reply, or hides the reply area when there is none.
 * Messages appear in a dialog, and the back button closes the screen through a click-throttled
 * listener.
 */
package com.drarilio.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerEvaluationDetailsComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.mine.EvaluationDetailsContract;
import com.drarilio.mvp.presenter.mine.EvaluationDetailsPresenter;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.utils.AppConstants;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * <p>文件描述：历史评价详情Activity<p>
 */
public class EvaluationDetailsActivity extends BaseActivity<EvaluationDetailsPresenter> implements EvaluationDetailsContract.EvaluationDetailsView {

    @BindView(R.id.iv_evaluation_details_back)
    ImageView ivEvaluationDetailsBack;
    @BindView(R.id.iv_evaluation_details_icon)
    ImageView ivEvaluationDetailsIcon;
    @BindView(R.id.tv_evaluation_teacher_name)
    TextView tvEvaluationTeacherName;
    @BindView(R.id.tv_evaluation_details_zhou)
    TextView tvEvaluationDetailsZhou;
    @BindView(R.id.arb_evaluation_details)
    AppCompatRatingBar arbEvaluationDetails;
    @BindView(R.id.frg_evaluation_details)
    FlowRadioGroup frgEvaluationDetails;
    @BindView(R.id.tv_stu_comment)
    TextView tvStuComment;
    @BindView(R.id.tv_teacher_reply)
    TextView tvTeacherReply;
    @BindView(R.id.tv_reply_time)
    TextView tvReplyTime;
    @BindView(R.id.rl_evaluation)
    RelativeLayout rlEvaluation;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluationDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation_details;
    }

    /**
     * Missing extras fall back to 0 for scheduleId and to null for the strings. The Glide options
     * resize the picture to 150 by 150 px and crop it to a circle. They skip the memory cache but
     * keep both original and transformed copies on disk, and show a placeholder until the picture
     * arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //从上面一个Activity获取Intent中设置的值
        Intent intent = getIntent();
        //获取课次ID
        int scheduleId = intent.getIntExtra("scheduleId", 0);
        //获取学生编号
        String studentId = intent.getStringExtra("studentId");
        //老师头像
        String headImage = intent.getStringExtra("headImage");
        //老师姓名
        String teacherName = intent.getStringExtra("teacherName");
        //课程时间
        String time = intent.getStringExtra("time");
        //设置课程时间
        tvEvaluationDetailsZhou.setText(time);
        //设置老师名字
        tvEvaluationTeacherName.setText(teacherName);
        //使用Glide加载老师的图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_loading_roundness)
                .override(150, 150)
                .transform(new CropCircleTransformation())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //将属性设置给上下文和相关的图片组件
        Glide.with(this)
                .load(headImage)
                .apply(options)
                .into(ivEvaluationDetailsIcon);
        //请求历史评价详情
        assert mPresenter != null;
        // The lesson id is sent as text: an extra of 42 becomes "42", and a missing extra becomes
        // "0". mPresenter must already have been injected by setupActivityComponent.
        mPresenter.loadEvaluationDetails(AppConstants.STUDENT_QUERY, studentId, String.valueOf(scheduleId));
        //返回
        ivEvaluationDetailsBack.setOnClickListener(new EvaluationDetailsBackClickListener(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // Messages here go to a dialog with a title and a single confirm button, rather than to a
        // snackbar as in EvaluationActivity.
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the content view already exists for the id lookups.
        ButterKnife.bind(this);
    }

    /**
     * @param assessGrade   评价星级
     * @param assessLabel   评价标签
     * @param assessContent 评价内容
     * @param reply         回复
     * @param replyTime     回复时间
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void renderEvaluation(String assessGrade, List<String> assessLabel, String assessContent, String reply, String replyTime) {
        //设置评价的星级
        arbEvaluationDetails.setRating(Integer.parseInt(assessGrade));
        //设置动态的标签和内容
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // assessGrade must be whole-number text: parseInt turns "4" into four stars, while "4.5"
        // or null throws. assessLabel must not be null. Each label gets a fresh TextView appended
        // to the group, and nothing is removed first, so a second call adds to the tags already
        // shown.
        for (int i = 0; i < assessLabel.size(); i++) { //循环遍历获取所需信息
            TextView textView = new TextView(this);
            textView.setText(assessLabel.get(i));
            //设置字体大小
            textView.setTextSize(12);
            //设置文字在中间
            textView.setGravity(Gravity.CENTER);
            //设置背景
            textView.setBackgroundResource(R.drawable.shape_evaluation_tag_checked);
            //设置字体颜色
            textView.setTextColor(Color.parseColor("#ffffffff"));
            //设置宽高
            textView.setHeight(ArmsUtils.dip2px(this, 20f));
            // Height and width go through dip2px, so each tag measures 20 by 65
            // density-independent pixels, while the margins below are raw pixels.
            textView.setWidth(ArmsUtils.dip2px(this, 65f));
            //设置间隔
            params.setMargins(18, 15, 0, 0);
            // The same LayoutParams object is handed to every tag. Because its margins are set to
            // the same values each time, all tags get 18 px left and 15 px top margin.
            textView.setLayoutParams(params);
            //添加到FlowRadioGroup中
            frgEvaluationDetails.addView(textView);
        }
        //设置学生评价的内容
        tvStuComment.setText(assessContent);
        // Only null hides the reply block. An empty string still shows it, with the prefix
        // followed by nothing and replyTime as given.
        if (reply != null) {
            //判断是否回复
            tvTeacherReply.setText("老师回复:" + reply);
            //设置回复的时间
            tvReplyTime.setText(replyTime);
        } else {
            //隐藏控件
            rlEvaluation.setVisibility(View.GONE);
        }
    }
}
