/*
 * Shows one performance record: four scores, a knowledge summary and a teacher comment. onCreate
 * reads performanceId and position from the launching intent, then requests the detail URL with
 * the id appended and the accessToken header. On code 200, parseDetail stores the values in fields
 * and posts message 1, whose handler case writes them into the text views. Other codes show
 * dialogs. The return button passes the position as a string to EventBus before finishing, and
 * PerformanceActivity's String subscriber parses it back to a list index.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.PerformanceItemBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import org.greenrobot.eventbus.EventBus;

public class PerformanceItemActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.prl_performance_item_return)
    ImageButton prlPerformanceItemReturn;
    @BindView(R.id.text_view_jijixin_grade)
    TextView textViewJijixinGrade;
    @BindView(R.id.text_view_zdx_grade)
    TextView textViewZdxGrade;
    @BindView(R.id.text_view_zszw_grade)
    TextView textViewZszwGrade;
    @BindView(R.id.text_view_sqzy_grade)
    TextView textViewSqzyGrade;
    @BindView(R.id.text_view_evaluation)
    TextView textViewEvaluation;
    @BindView(R.id.text_view_comment)
    TextView textViewComment;
    private Gson gson;
    private int performanceId;
    private String accessToken;
    /**
     * These four scores are set only by parseDetail on code 200 and read by handler case 1, which
     * runs after parseDetail sets them.
     */
    public int positivityScore;
    public int noticeScore;
    public int knowledgeMasterScore;
    public int previousHomeworkScore;
    private String comment;
    private String knowledgeSummary;
    private PerformanceItemHandler handler = new PerformanceItemHandler(this);
    /**
     * The list index of this record in PerformanceActivity. It is used only to send back on
     * return.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_item);
        ButterKnife.bind(this);
        gson = new Gson();
        accessToken = c.a(this, "accessToken");
        Intent intent = getIntent();
        // If the extra is missing the id is 0, and the request goes to the detail URL ending in 0.
        performanceId = intent.getIntExtra("performanceId", 0);
        position = intent.getIntExtra("position", 0);
        initView();
        // Example: an id of 42 appends "42" to PERFORMANCE_DETAIL_URL.
        requestDetail(ApiUrls.PERFORMANCE_DETAIL_URL + performanceId);
    }

    public void initView() {
        prlPerformanceItemReturn.setOnClickListener(this);
    }

    public void requestDetail(String url) {
        GetRequest getRequest = OkGo.a(url).tag(this);
        getRequest.headers("accessToken", accessToken);
        // c parses only a non-null body. b runs the base behaviour and then posts message 2.
        getRequest.execute(new com.lzy.okgo.b.c() {
            @Override
            public void c(Response<String> response) {
                String perforanceItemResult = response.c();
                if (perforanceItemResult != null) {
                    parseDetail(perforanceItemResult);
                }
            }

            @Override
            public void b(Response<String> response) {
                super.b(response);
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Besides 400 and 500, code 44007 has its own dialog text, and every other non-200 code shows
     * the generic failure. The values go into fields rather than the message because handler case
     * 1 reads them from the enclosing activity.
     */
    public void parseDetail(String detailResutl) {
        PerformanceItemBean performanceItemBean = gson.fromJson(detailResutl, PerformanceItemBean.class);
        int code = performanceItemBean.getCode();
        if (code == 200) {
            PerformanceItemBean.DataBean data = performanceItemBean.getData();
            positivityScore = data.getPositivity();
            noticeScore = data.getNotice();
            knowledgeMasterScore = data.getKnowlegeMaster();
            previousHomeworkScore = data.getPreviousHomework();
            comment = data.getComment();
            knowledgeSummary = data.getKnowlegeSummarize();
            handler.sendEmptyMessage(1);
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(PerformanceItemActivity.this, "请求失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(PerformanceItemActivity.this, "服务器开小差，请稍后再试", "确定");
        } else if (code == 44007) {
            DialogUtils.showConfirmDialog(PerformanceItemActivity.this, "教师没有这门课", "确定");
        } else {
            DialogUtils.showConfirmDialog(PerformanceItemActivity.this, "请求失败", "确定");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prl_performance_item_return:
                // Tell the list which item has been read
                EventBus.a().c(position+"");
                // The position is passed to EventBus before finish, so the list screen gets it as
                // this screen closes.
                finish();
                break;
            default:
                break;
        }
    }

    // 1: detail loaded, 2: request failed
    @SuppressLint("HandlerLeak")
    class PerformanceItemHandler extends WeakHandler {
        public PerformanceItemHandler(Object reference) {
            // An inner class: handleMessage reads the enclosing activity's fields and views, not
            // the reference argument.
            super(reference);
        }

        @Override
        public void handleMessage(Message msg, Object reference) {
            switch (msg.what) {
                case 1:
                    // Each score is shown with a trailing unit. Example: 8 becomes "8 分".
                    textViewJijixinGrade.setText(positivityScore + " 分");
                    textViewZdxGrade.setText(noticeScore + " 分");
                    textViewZszwGrade.setText(knowledgeMasterScore + " 分");
                    textViewSqzyGrade.setText(previousHomeworkScore + " 分");
                    // The summary and comment strings are set as they came from the response, with
                    // no suffix added.
                    textViewEvaluation.setText(knowledgeSummary);
                    textViewComment.setText(comment);
                    break;
                case 2:
                    // This text differs from the generic dialog that parseDetail shows for its
                    // other failure codes.
                    DialogUtils.showConfirmDialog(PerformanceItemActivity.this, "服务器异常", "确定");
                    break;
            }
        }
    }
}
