/*
 * Shows one finished evaluation. Teacher avatar, name and class time come straight from the
 * launching intent, and scheduleId and studentId are sent with a GET request. When the response
 * carries code 200, the same callback fills the rating bar, the tag layout, the student's comment
 * and, if there is one, the teacher's reply with its time. Any other response leaves only the
 * intent-supplied views filled.
 */
package com.drarilio.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.EvaluationDetailsBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.widget.FlowLayout;
import com.drarilio.widget.RecyeleImageView;

import java.util.List;

/**
 * 描述: 评价详情页面
 */
public class EvaluationDetailsActivity extends BaseActivity {

    @BindView(R.id.image_view_evaluation_details_return)
    ImageButton imageViewEvaluationDetailsReturn;              //返回键
    @BindView(R.id.image_view_evaluation_details_icon)
    RecyeleImageView imageViewEvaluationDetailsIcon;           //老师头像
    @BindView(R.id.text_view_evaluation_teacher_name)
    TextView textViewEvaluationTeacherName;                    //老师姓名
    @BindView(R.id.text_view_evaluation_zhou)
    TextView textViewEvaluationZhou;                           //上课时间
    @BindView(R.id.app_rating_bar_evaluation_details)
    AppCompatRatingBar appRatingBarEvaluationDetails;          //总体评分
    @BindView(R.id.flow_layout_evaluation)
    FlowLayout flowLayoutEvaluation;                           //老师表现
    @BindView(R.id.text_view_stu_comment_details)
    TextView textViewStuCommentDetails;                        //学生评价内容
    @BindView(R.id.text_view_stu_comment_reply_content)
    TextView textViewStuCommentReplyContent;                   //老师评价回复内容
    @BindView(R.id.text_view_reply_time)
    TextView textViewReplyTime;                                //回复时间
    @BindView(R.id.rl_evaluation)
    RelativeLayout rlEvaluation;                               //老师回复的布局
    /**
     * Created in onCreate before loadDetails is called, because the response callback uses it to
     * decode the reply.
     */
    private Gson gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_details);
        ButterKnife.bind(this);
        gson = new Gson();
        //获取传递的值
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent as the scheduleId parameter.
        int scheduleId = intent.getIntExtra("scheduleId", 0);
        // Kept as a string here; loadDetails turns it into an int, so a null or non-numeric value
        // throws NumberFormatException there.
        String studentId = intent.getStringExtra("studentId");
        String avater = intent.getStringExtra("headImage");
        String zhou = intent.getStringExtra("time");
        String name = intent.getStringExtra("teacherName");
        //请求网络
        loadDetails(ApiUrls.COMMENT_DETAIL_URL,scheduleId,studentId);
        //显示教师头像
        Glide.a(this)
                .a(avater)
                .a(new RequestOptions().a(R.mipmap.pic_loading_roundness).a(150, 150)
                        .b(new jp.a.a.a.b_2()).b(true)
                        .b(DiskCacheStrategy.a))
                .a(imageViewEvaluationDetailsIcon);
        // These texts are set straight from the extras without waiting for the request, so they
        // show even if the request fails.
        textViewEvaluationTeacherName.setText(name);
        textViewEvaluationZhou.setText(zhou);
        imageViewEvaluationDetailsReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends studentId as an int and scheduleId as given. A null result string or a code other than
     * 200 leaves every response-filled view as it was.
     */
    public void loadDetails(String url, int scheduleId, String studentId) {
        GetRequest<String> request = OkGo.<String>a(url).tag(this);

        request.params("studentId", Integer.parseInt(studentId)).
                params("scheduleId",scheduleId).execute(new StringCallback() {
            @Override
            public void c(Response<String> response) {
                String result=response.c();
                if (result!=null){
                    EvaluationDetailsBean bean=gson.fromJson(result,EvaluationDetailsBean.class);
                    if (bean.getCode()==200){
                        EvaluationDetailsBean.DataBean dataBean=bean.getData();
                        //取出总体评分
                        String rating=dataBean.getMark();
                        // The mark arrives as a string and is parsed as a whole number: "4" gives
                        // four stars, while "4.5" would throw NumberFormatException.
                        appRatingBarEvaluationDetails.setRating(Integer.parseInt(rating));
                        //取出老师表现标签
                        List<EvaluationDetailsBean.DataBean.CommentTagListBean> tagList=dataBean.getCommentTagList();
                        // Each tag name is appended in list order; the layout is not cleared
                        // first, so tags from one response add to whatever it already holds.
                        for (int i=0;i<tagList.size();i++){
                            EvaluationDetailsBean.DataBean.CommentTagListBean tagBean=tagList.get(i);
                            flowLayoutEvaluation.addTag(tagBean.getName());
                        }
                        //取出学生评论
                        textViewStuCommentDetails.setText(dataBean.getCommentContent());
                        //取出老师回复
                        String replyContent=(String)dataBean.getReplyContent();
                        // A null or empty reply hides the whole reply layout; otherwise the text
                        // is shown with the "老师回复：" prefix and the time from getCreated.
                        if (replyContent==null||replyContent.equals("")){
                            rlEvaluation.setVisibility(View.GONE);
                        }else {
                            textViewStuCommentReplyContent.setText("老师回复："+replyContent);
                            textViewReplyTime.setText(dataBean.getCreated());
                        }


                    }
                }


            }
        });
    }
}
