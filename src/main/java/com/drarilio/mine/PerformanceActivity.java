/*
 * Lists a student's performance records in a RecyclerView and opens a detail screen when a row is
 * tapped. onCreate binds the views, makes an EventBus call with this activity, builds the list
 * over performances, then sends a GET request with the accessToken header. parsePerformances turns
 * each returned record into a Performance appended to performances, and PerformanceHandler either
 * refreshes the adapter or shows a failure. A tapped row sends its position and performanceId to
 * PerformanceItemActivity. onEvent later receives that position as a string and marks the row
 * read.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.MyPerformanceAdapter;
import com.drarilio.bean.Performance;
import com.drarilio.bean.PerformanceBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerformanceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_view_performance_return)
    ImageButton imageViewPerformanceReturn;
    @BindView(R.id.list_view_performance)
    RecyclerView listViewPerformance;
    @BindView(R.id.text_view_data_flag)
    TextView textViewDataFlag;
    /**
     * Initialised at declaration, so it exists when initViews gives it to the adapter. The
     * adapter, the click listener and onEvent all index into this one list.
     */
    private List<Performance> performances = new ArrayList<>();
    private String accessToken;
    private MyPerformanceAdapter performanceAdapter;
    private Gson gson;
    private PerformanceHandler handler = new PerformanceHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        ButterKnife.bind(this);
        // Made before the request starts. onDestroy makes the matching EventBus call with this
        // activity.
        EventBus.a().a(this);
        initViews();
        requestPerformances(ApiUrls.PERFORMANCE_LIST_URL);
    }

    private void initViews() {
        gson = new Gson();
        accessToken = c.a(PerformanceActivity.this, "accessToken");
        imageViewPerformanceReturn.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listViewPerformance.setLayoutManager(linearLayoutManager);
        performanceAdapter = new MyPerformanceAdapter(R.layout.recycleview_performance, performances);
        listViewPerformance.setAdapter(performanceAdapter);
        // position indexes performances directly because the adapter was built on that list. It
        // selects the performanceId and is also sent along to come back later through onEvent.
        performanceAdapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PerformanceActivity.this, PerformanceItemActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("performanceId", performances.get(position).getPerformanceId());
                startActivity(intent);
            }
        });
    }

    // Posted by PerformanceItemActivity with the list position of the item that was read
    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(String position) {
        // Example: if the detail screen sends "3", performances.get(3) is checked. A row already
        // at isStudentRead 1 causes no refresh. Otherwise it is set to 1 and message 1 redraws the
        // list.
        Performance performance = performances.get(Integer.parseInt(position));
        if(performance.getIsStudentRead() != 1){
            performance.setIsStudentRead(1);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_performance_return:
                finish();
                break;
            default:
                break;
        }
    }

    public void requestPerformances(String url) {
        GetRequest getRequest = OkGo.a(url).tag(this);
        getRequest.headers("accessToken", accessToken);
        // c parses only a non-null body. b runs the base behaviour and then posts message 2, shown
        // as a request failure.
        getRequest.execute(new com.lzy.okgo.b.c() {
            @Override
            public void c(Response<String> response) {
                String partFormanceResult = response.c();
                if (partFormanceResult != null) {
                    parsePerformances(partFormanceResult);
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
     * On code 200, copies eight fields from each record into a new Performance and appends it. The
     * size check after the branches runs for every code, so rows already in the list still post
     * message 1 after a non-200 dialog.
     */
    public void parsePerformances(String performanceResult) {
        PerformanceBean performanceBean = gson.fromJson(performanceResult, PerformanceBean.class);
        int code = performanceBean.getCode();
        if (code == 200) {
            List<PerformanceBean.DataBean> data = performanceBean.getData();
            for (int i = 0; i < data.size(); i++) {
                int performanceId = data.get(i).getPerformanceId();
                String startTime = data.get(i).getStartTime();
                String endTime = data.get(i).getEndTime();
                String courseDate = data.get(i).getCourseDate();
                String nickname = data.get(i).getNickname();
                int isStudentRead = data.get(i).getIsStudentRead();
                String created = data.get(i).getCreated();
                String teacherImg = data.get(i).getTeacherImg();
                // performanceId is passed sixth, not first as it was read, to match the
                // Performance constructor.
                Performance performance = new Performance(startTime, endTime, courseDate, nickname, isStudentRead, performanceId, created, teacherImg);
                performances.add(performance);
            }
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(PerformanceActivity.this, "请求失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(PerformanceActivity.this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(PerformanceActivity.this, "请求失败", "确定");
        }
        // Example: code 200 with five records gives size 5 and posts message 1, which hides the
        // empty-data text. Code 200 with no records posts nothing.
        if (performances.size() > 0) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus call made with this activity in onCreate.
        EventBus.a().b(this);
    }

    // 1: list changed, 2: request failed
    @SuppressLint("HandlerLeak")
    class PerformanceHandler extends WeakHandler {
        /**
         * An inner class: handleMessage uses the enclosing activity's adapter and views rather
         * than the reference argument.
         */
        public PerformanceHandler(Object reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg, Object reference) {
            switch (msg.what) {
                case 1:
                    // Message 1 comes both after loading and after onEvent marks a row read, so
                    // this case must refresh the whole list.
                    performanceAdapter.notifyDataSetChanged();
                    textViewDataFlag.setVisibility(View.GONE);
                    break;
                case 2:
                    DialogUtils.showConfirmDialog(PerformanceActivity.this, "请求失败", "确定");
                    textViewDataFlag.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
