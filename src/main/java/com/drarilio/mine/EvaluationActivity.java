/*
 * Shows the saved student's evaluations in two tabs, pending and reviewed, each a RecyclerView
 * over its own list of CommentBean rows. onCreate reads the saved accessToken and studentId, sets
 * up both adapters and the radio group, then calls loadEvaluations. Its callback hands the
 * response string to parseEvaluations, which fills both lists and then refreshes through
 * UpdateHandler, or shows an error dialog. Tapping a pending row stores its index and opens the
 * submit screen. A later "changeEvaluation" event moves that row to the reviewed list. The radio
 * group switches which list is visible and whether the empty-hint label shows.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.EvaluationAdapter;
import com.drarilio.bean.CommentBean;
import com.drarilio.bean.EvaluationBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 我的评价页面
 */
public class EvaluationActivity extends BaseActivity {
    @BindView(R.id.image_view_evaluation_return)
    ImageButton imageViewEvaluationReturn;          //返回键
    @BindView(R.id.radio_button_comment)
    RadioButton radioButtonComment;                 //待评价按钮
    @BindView(R.id.radio_button_reviewed)
    RadioButton radioButtonReviewed;                //已评价按钮
    @BindView(R.id.radio_group_evaluation)
    RadioGroup radioGroupEvaluation;                //单选按钮组
    @BindView(R.id.recycle_view_comment)
    RecyclerView recycleViewComment;                //待评价列表
    @BindView(R.id.recycle_view_reviewed)
    RecyclerView recycleViewReviewed;               //已评价列表
    @BindView(R.id.text_view_data_flag_evaluation)
    TextView textViewDataFlagEvaluation;            //提示标签
    private EvaluationAdapter commentAdapter;       // 待评价列表的adapter
    private EvaluationAdapter reviewedAdapter;      //已评价列表的adapter
    /**
     * Both lists are created once in onCreate; after that the shown code only adds rows to them or
     * removes rows from them.
     */
    private List<CommentBean> commentList;          //待评价列表
    private List<CommentBean> reviewedList;         //已评价列表
    /**
     * Created together with the activity and given the activity. parseEvaluations, onEvent and the
     * request's failure path post message 1 or 2 here instead of updating views themselves.
     */
    private UpdateHandler handler = new UpdateHandler(this);
    private String studentId;
    private Gson gson;
    private String accessToken;
    /**
     * Index in commentList of the last pending row tapped; onEvent removes the row at this index,
     * so it must still point at that row when the event arrives.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
        EventBus.a().a(this);
        gson = new Gson();
        //取出保存的accessToken和studentId

        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        // Read from the same saved store as the token; loadEvaluations parses it with
        // Integer.parseInt, so it must hold a decimal integer string.
        studentId = com.github.lazylibrary.a.c.a(this, "studentId");
        commentList = new ArrayList<>();
        reviewedList = new ArrayList<>();
        //创建线性布局显示RecycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager cannot be
        // attached to two RecyclerViews at once.
        recycleViewComment.setLayoutManager(layoutManager);
        commentAdapter = new EvaluationAdapter(R.layout.recycle_view_item_evaluation, commentList);
        recycleViewComment.setAdapter(commentAdapter);
        commentAdapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the submit screen opens so onEvent knows which pending row to
                // move once the evaluation is done.
                selectedPosition = position;
                //取出当前数据
                CommentBean bean = commentList.get(position);
                Intent intent = new Intent();
                intent.setClass(EvaluationActivity.this, EvaluationSubmitActivity.class);
                intent.putExtra("headImage",bean.getHeadImage());
                intent.putExtra("teacherName",bean.getTeacherName());
                intent.putExtra("teacherId",bean.getTeacherId());
                intent.putExtra("studentName",bean.getStudentName());
                intent.putExtra("studentId",studentId);
                // Builds the class time from the row: date, week, then hours with ":00" appended.
                // With startTime "9" and endTime "11" the range reads "9:00-11:00"; the reviewed
                // tap below builds the same format.
                intent.putExtra("time",bean.getCourseDate()+" "+bean.getWeek()+" "+bean.getStartTime()+":00"+"-"+bean.getEndTime()+":00");
                intent.putExtra("scheduleId",bean.getScheduleId());
                intent.putExtra("orderId",bean.getOrderId());
                startActivity(intent);
            }
        });
        //创建线性布局显示RecycleView
        LinearLayoutManager reviewedLayoutManager = new LinearLayoutManager(this);
        recycleViewReviewed.setLayoutManager(reviewedLayoutManager);
        reviewedAdapter = new EvaluationAdapter(R.layout.recycle_view_item_evaluation, reviewedList);
        recycleViewReviewed.setAdapter(reviewedAdapter);
        // Reviewed rows open the details screen; only scheduleId and studentId go to its request,
        // and the other extras are display text.
        reviewedAdapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                CommentBean bean=reviewedList.get(position);
                Intent intent=new Intent();
                //跳到评价详情页面
                intent.setClass(EvaluationActivity.this,EvaluationDetailsActivity.class);
                intent.putExtra("scheduleId",bean.getScheduleId());
                intent.putExtra("studentId",studentId);
                intent.putExtra("headImage",bean.getHeadImage());
                intent.putExtra("teacherName",bean.getTeacherName());
                intent.putExtra("time",bean.getCourseDate()+" "+bean.getWeek()+" "+bean.getStartTime()+":00-"+bean.getEndTime()+":00");
                startActivity(intent);
            }
        });

        radioGroupEvaluation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The hint label is shared by both tabs, so its visibility is recomputed from the
                // newly selected tab's list on every switch.
                switch (checkedId) {
                    case R.id.radio_button_comment:
                        // size() <= 0 is true only for an empty list, which shows the hint; any
                        // rows hide it.
                        if (commentList.size() <= 0) {
                            textViewDataFlagEvaluation.setVisibility(View.VISIBLE);
                        } else {
                            textViewDataFlagEvaluation.setVisibility(View.GONE);
                        }
                        recycleViewComment.setVisibility(View.VISIBLE);
                        recycleViewReviewed.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button_reviewed:
                        if (reviewedList.size() <= 0) {
                            textViewDataFlagEvaluation.setVisibility(View.VISIBLE);
                        } else {
                            textViewDataFlagEvaluation.setVisibility(View.GONE);
                        }
                        recycleViewComment.setVisibility(View.GONE);
                        recycleViewReviewed.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        imageViewEvaluationReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The only load shown is this one, so the lists are filled once per onCreate.
        loadEvaluations(ApiUrls.STUDENT_COMMENT_LIST_URL);
    }

    /**
     * 加载网络数据
     */
    public void loadEvaluations(String url) {
        // The token is read again from storage here rather than taken from the accessToken field,
        // and it is sent as a header named "accessToken".
        String token = com.github.lazylibrary.a.c.a(this, "accessToken");
        GetRequest<String> request = OkGo.<String>a(url).tag(this);

        request.headers("accessToken", token);

        // A null or non-numeric studentId makes Integer.parseInt throw NumberFormatException
        // before the request runs.
        request.params("studentId", Integer.parseInt(studentId)).execute(new StringCallback() {
            @Override
            public void c(Response<String> response) {
                String result = response.c();
                parseEvaluations(result);
            }

            @Override
            public void b(Response<String> response) {
                super.b(response);
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * 解析json评价数据
     */
    public void parseEvaluations(String result) {
        // A code of 200 fills both lists. Codes 400, 500 and any other value each show a tip
        // dialog and leave the lists unchanged.
        EvaluationBean evaluationBean = gson.fromJson(result, EvaluationBean.class);
        if (evaluationBean.getCode() == 200) {
            EvaluationBean.DataBean dataBean = evaluationBean.getData();
            List<EvaluationBean.DataBean.NoCommentlistBean> noCommentList = dataBean.getNoCommentlist();
            String headImage;
            String teacherName;
            String courseDate;
            String startTime;
            String endTime;
            int scheduleId;
            // These locals, studentId included, shadow the fields of the same names; the
            // activity's studentId field is not changed here.
            String studentId;
            String flag;
            String studentName;
            String teacherId;
            String orderId;
            // Rows are appended, and the lists are not cleared first, so a second call adds its
            // rows after the ones already there.
            for (int i = 0; i < noCommentList.size(); i++) {
                EvaluationBean.DataBean.NoCommentlistBean bean = noCommentList.get(i);
                headImage = bean.getHeadImage();
                teacherName = bean.getTeacherName();
                courseDate = bean.getCourseDate();
                startTime = bean.getStartTime();
                endTime = bean.getEndTime();
                scheduleId = bean.getScheduleId();
                studentId = bean.getStudentId();
                // The row's week value goes into the local named flag; the click handlers later
                // read it back through getWeek().
                flag = bean.getWeek();
                studentName = bean.getStudentName();
                teacherId = bean.getTeacherId();
                orderId = bean.getOrderId();

                // Pending rows are built with false in this position, and reviewed rows below with
                // true.
                CommentBean commentBean = new CommentBean(headImage, teacherName, courseDate, startTime, endTime, studentId, scheduleId, flag,false, studentName, teacherId, orderId);
                commentList.add(commentBean);
            }
            //解析已经评论完的列表
            List<EvaluationBean.DataBean.OverCommentlistBean> overList = dataBean.getOverCommentlist();
            for (int i = 0; i < overList.size(); i++) {
                EvaluationBean.DataBean.OverCommentlistBean bean = overList.get(i);
                headImage = bean.getHeadImage();
                teacherName = bean.getTeacherName();
                courseDate = bean.getCourseDate();
                startTime = bean.getStartTime();
                endTime = bean.getEndTime();
                scheduleId = bean.getScheduleId();
                // The casts throw ClassCastException if the value held at runtime is not a String.
                studentId = (String) bean.getStudentId();
                flag = bean.getWeek();
                studentName = (String) bean.getStudentName();
                teacherId = bean.getTeacherId();
                orderId = bean.getOrderId();

                CommentBean commentBean = new CommentBean(headImage, teacherName, courseDate, startTime, endTime, studentId, scheduleId, flag,true, studentName, teacherId, orderId);
                reviewedList.add(commentBean);
            }

            // Message 1 is sent only when at least one pending row exists. With zero pending rows
            // only the reviewed adapter is notified, and the hint is hidden only if the reviewed
            // tab is showing.
            if (commentList.size() > 0) {
                handler.sendEmptyMessage(1);
            } else if (reviewedList.size() > 0) {
                reviewedAdapter.notifyDataSetChanged();
                if (radioButtonReviewed.isChecked()) {
                    textViewDataFlagEvaluation.setVisibility(View.GONE);
                }
            }

        } else if (evaluationBean.getCode() == 400) {
            DialogUtils.showTipDialog(this, "请求失败", "确定");
        } else if (evaluationBean.getCode() == 500) {
            DialogUtils.showTipDialog(this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showTipDialog(this, "请求失败", "确定");
        }
    }

    /**
     * 刷新评价列表或提示请求失败的Handler
     */
    @SuppressLint("HandlerLeak")
    class UpdateHandler extends WeakHandler {

        public UpdateHandler(Object activity) {
            super(activity);
        }

        @Override
        public void onHandleMessage(Message msg, Object reference) {
            switch (msg.what) {
                case 1:
                    // Message 1 always hides the hint, whichever tab is selected, and refreshes
                    // both adapters.
                    textViewDataFlagEvaluation.setVisibility(View.GONE);
                    commentAdapter.notifyDataSetChanged();
                    reviewedAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    DialogUtils.showTipDialog(EvaluationActivity.this, "请求失败", "确定");
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventInfo) {
        // Any other string posted on the event bus is ignored.
        if (eventInfo != null && eventInfo.equals("changeEvaluation")) {
            // For pending rows [A, B, C] with B tapped (position 1), B is appended to reviewedList
            // and pending becomes [A, C].
            CommentBean bean=commentList.get(selectedPosition);
            bean.setFlag(true);
            reviewedList.add(bean);
            commentList.remove(selectedPosition);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().b(this);
    }
}
