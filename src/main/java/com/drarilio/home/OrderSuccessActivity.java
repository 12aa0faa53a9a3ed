/*
 * Shows a screen with a return button, a home button and a non-scrolling list of recommended
 * teachers for the teacherId passed in the launching Intent. onCreate reads the token and
 * teacherId, starts the GET request, then builds the layout manager, adapter and row clicks around
 * the shared teachers list. The request callback fills that list and posts message 1 to the
 * handler, which refreshes the adapter. A request error posts message 2, which shows a failure
 * dialog. Tapping a row opens DetailsActivity with that teacher's id and teach type.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.BaseActivity;
import com.drarilio.MainActivity;
import com.drarilio.MyApplication;
import com.drarilio.R;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.RecommendBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.SpacesItemDecoration;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

public class OrderSuccessActivity extends BaseActivity implements View.OnClickListener {

    private String accessToken;
    private String teacherId;
    private MyAdapter adapter;
    private Gson gson;
    private List<FamousTeacher> teachers;
    /**
     * Receives messages 1 and 2 from the loadTeachers callbacks; it is created as a field
     * initializer, so it exists before onCreate starts the request.
     */
    private OrderSuccessHandler handler = new OrderSuccessHandler(this);

    @SuppressLint("HandlerLeak")
    class OrderSuccessHandler extends WeakHandler {
        public OrderSuccessHandler(Object activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, Object activity) {
            // Message 1 is sent only after at least one teacher has been added, and message 2 only
            // from onError.
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    DialogUtils.showConfirmDialog(OrderSuccessActivity.this, "请求失败", "确定");
                    break;
            }
        }
    }

    @BindView(R.id.image_view_order_success_return)
    ImageButton imageViewOrderSuccessReturn;
    @BindView(R.id.recycle_view_pay_success)
    RecyclerView recycleViewPaySuccess;
    @BindView(R.id.btn_go_home)
    Button btnGoHome;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
        imageViewOrderSuccessReturn.setOnClickListener(this);

        Intent intent = getIntent();
        // loadTeachers sends accessToken as a request header, so it has to be assigned before the
        // request below is started.
        accessToken = c.a(this, "accessToken");
        teacherId = intent.getStringExtra("teacherId");

        btnGoHome.setOnClickListener(this);

        // The success callback of this request reads gson and teachers, which are assigned in the
        // lines that follow in this same onCreate.
        loadTeachers(ApiUrls.RECOMMEND_TEACHER_URL);
        gson = new Gson();
        teachers = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滚动
                return false;
            }
        };
        recycleViewPaySuccess.setLayoutManager(layoutManager);
        // The adapter is built over the same teachers list that loadTeachers appends to, which is
        // why a plain notifyDataSetChanged is enough to show the new rows.
        adapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
        recycleViewPaySuccess.addItemDecoration(new SpacesItemDecoration(15));
        recycleViewPaySuccess.setAdapter(adapter);
        adapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OrderSuccessActivity.this, DetailsActivity.class);
                // position indexes teachers directly, because the adapter was built over that very
                // list.
                intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                intent.putExtra("teachType",teachers.get(position).getTeachType());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The return button only finishes this screen, while the home button goes through the
        // application's ActivityStack returnTo call with MainActivity.
        switch (view.getId()) {
            case R.id.image_view_order_success_return:
                finish();
                break;
            case R.id.btn_go_home:
                MyApplication.ActivityStack.getInstance().returnTo(MainActivity.class);
                break;
        }
    }


    /*
     * 请求推荐教师
     */
    public void loadTeachers(String url) {
        GetRequest<String> request = OkGo.get(url);
        // teacherId is parsed to an int here, so a null or non-numeric extra throws
        // NumberFormatException before any request goes out.
        request.tag(this).headers("accessToken", accessToken).params("teacherId", Integer.parseInt(teacherId), new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String responseText = response.body();
                RecommendBean recommendBean = gson.fromJson(responseText, RecommendBean.class);
                // For code 200, each returned entry is copied field by field into a new
                // FamousTeacher and appended. Entries are appended, not replaced, so each
                // successful call adds to the rows already in the list.
                if (recommendBean.getCode() == 200) {
                    List<RecommendBean.DataBean> data = recommendBean.getData();
                    for (int i = 0; i < data.size(); i++) {
                        FamousTeacher teacher = new FamousTeacher();
                        teacher.setNickname(data.get(i).getNickname());
                        teacher.setHeadImage(data.get(i).getHeadImage());
                        teacher.setTeachingAge(data.get(i).getTeachingAge());
                        teacher.setMinCourseUnitPrice(data.get(i).getMinCourseUnitPrice());
                        teacher.setTotalTeachTime(data.get(i).getTotalTeachTime());
                        teacher.setSelfTagList(data.get(i).getSelfTagList());
                        teacher.setTeacherId(data.get(i).getTeacherId());
                        teacher.setTeachType(data.get(i).getTeachType());
                        teachers.add(teacher);
                    }
                    // If the data list is empty, no refresh message is sent and the list stays as
                    // it was.
                    if (teachers.size() > 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if (recommendBean.getCode() == 400) {
                    // Code 400 and any code other than 200 or 500 show the same failure text; only
                    // 500 gets its own message.
                    DialogUtils.showConfirmDialog(OrderSuccessActivity.this, "请求失败", "确定");
                } else if (recommendBean.getCode() == 500) {
                    DialogUtils.showConfirmDialog(OrderSuccessActivity.this, "服务器开小差，请稍后再试", "确定");
                } else {
                    DialogUtils.showConfirmDialog(OrderSuccessActivity.this, "请求失败", "确定");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures reach the user through handler message 2, which shows the
                // same dialog text used for code 400.
                handler.sendEmptyMessage(2);
            }
        });
    }


}
