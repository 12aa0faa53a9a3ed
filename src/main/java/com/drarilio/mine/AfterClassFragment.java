/*
 * Shows a list of after-class items and keeps each row's read and finished flags current.
 * onActivityCreated requests the list over HTTP with an accessToken header. parseData turns the
 * JSON reply into HomeWorkItemBean rows, and a handler redraws the adapter on the main thread.
 * Tapping a row opens AfterClassDetailsActivity and remembers the position. String events on
 * EventBus later mark that row, or the row whose index the event names. The fragment registers for
 * events in onCreateView; onDestroyView unregisters it, cancels its requests and unbinds the
 * views.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.R;
import com.drarilio.adapter.MyHomeWorkAdapter;
import com.drarilio.bean.AfterClassBean;
import com.drarilio.bean.HomeWorkItemBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterClassFragment extends Fragment {

    @BindView(R.id.list_view_after_class)
    RecyclerView listViewAfterClass;
    @BindView(R.id.tv_after_class_data_flag)
    TextView tvAfterClassDataFlag;

    /**
     * Returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, which clears
     * both view fields.
     */
    Unbinder unbinder;

    private Gson gson;

    private String accessToken;

    /**
     * Takes the fragment as its target. Message 1 redraws the list and message 2 shows the
     * empty-state text.
     */
    private FragmentHandler handler = new FragmentHandler(this);

    private MyHomeWorkAdapter adapter;
    /**
     * This same list object is handed to MyHomeWorkAdapter. Rows added or edited here therefore
     * show up once notifyDataSetChanged runs.
     */
    private List<HomeWorkItemBean> homeWorkItems;

    /**
     * 记录点击位置
     */
    private int selectedPosition;

    public static AfterClassFragment newInstance() {
        return new AfterClassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_afterclass, container, false);
        unbinder = ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        gson = new Gson();

        // Stored once and sent as the accessToken header on every list request made by fetchData.
        accessToken = c.a(getContext(), "accessToken");

        // StringCallback results arrive on the main thread after this method returns.
        // homeWorkItems and the adapter created below therefore already exist when parseData
        // appends rows.
        fetchData(ApiUrls.PREVIEW_LIST_URL);

        homeWorkItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listViewAfterClass.setLayoutManager(layoutManager);
        adapter = new MyHomeWorkAdapter(R.layout.listview_item_homework, homeWorkItems);
        listViewAfterClass.setAdapter(adapter);
        adapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {

                // Kept so that a later "turnBack" event knows which row to mark as read.
                selectedPosition = position;

                Intent intent = new Intent(getContext(), AfterClassDetailsActivity.class);
                intent.putExtra("previewId", homeWorkItems.get(position).getHomeworkId());
                // Sent as text. onEvent turns a numeric string back into a row index, for example
                // "3" marks row 3 finished and read.
                intent.putExtra("position", Integer.toString(position));
                intent.putExtra("isStudentFinish", homeWorkItems.get(position).getIsStudentFinish());
                startActivity(intent);
            }
        });
    }

    /**
     * after class 页面onEvent方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventBean) {

        // "turnBack" marks only the last tapped row as read. Any other string must be a decimal
        // row index, and that row is marked both finished and read. A non-numeric string throws
        // NumberFormatException. An index outside homeWorkItems throws IndexOutOfBoundsException.
        if (eventBean.equals("turnBack")) {
            HomeWorkItemBean selectedBean = homeWorkItems.get(selectedPosition);
            selectedBean.setIsStudentRead(1);
            // Message 1 hides the empty-state text and redraws every row with its new flags.
            handler.sendEmptyMessage(1);
        } else {
            int position = Integer.parseInt(eventBean);
            HomeWorkItemBean selectedBean = homeWorkItems.get(position);
            selectedBean.setIsStudentFinish(1);
            selectedBean.setIsStudentRead(1);
            handler.sendEmptyMessage(1);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancels every request tagged with this fragment in fetchData, before the views are
        // unbound below.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * 预习列表网络请求
     */
    public void fetchData(String url) {

        // The request is tagged with the fragment so onDestroyView can cancel it. On success, a
        // null body is ignored and leaves the list unchanged. On failure, message 2 shows the
        // empty-state text.
        OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body();

                        //解析数据
                        if (result != null) {
                            parseData(result);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        handler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Expects a numeric code and, for 200, a data array. Each entry's previewId becomes the row's
     * homework id. Rows are appended, not replaced, so a second call adds every item again. Code
     * 400, 500 or any other code shows a confirm dialog and leaves the list as it is.
     */
    public void parseData(String result) {
        AfterClassBean afterClassBean = gson.fromJson(result, AfterClassBean.class);
        int code = afterClassBean.getCode();
        if (code == 200) {
            List<AfterClassBean.DataBean> data = afterClassBean.getData();
            for (int i = 0; i < data.size(); i++) {
                AfterClassBean.DataBean dataBean = data.get(i);
                int homeworkId = dataBean.getPreviewId();
                int isStudentRead = dataBean.getIsStudentRead();
                String teacherImg = dataBean.getTeacherImg();
                String teacherNickname = dataBean.getNickname();
                String courseDate = dataBean.getCourseDate();
                String startTime = dataBean.getStartTime();
                String endTime = dataBean.getEndTime();
                int isStudentFinish = dataBean.getIsStudentFinish();
                String created = dataBean.getCreated();
                HomeWorkItemBean homeWorkItemBean = new HomeWorkItemBean(homeworkId, isStudentRead, teacherImg, teacherNickname, courseDate, startTime, endTime, isStudentFinish, created);
                homeWorkItems.add(homeWorkItemBean);
            }
            // An empty data array sends no message, so the empty-state text keeps the visibility
            // it already had.
            if (homeWorkItems.size() > 0) {
                handler.sendEmptyMessage(1);
            }
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(getContext(), "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * handleMessage works directly on the enclosing fragment's text view and adapter. It handles
     * what 1 and what 2 and ignores any other code.
     */
    @SuppressLint("HandlerLeak")
    class FragmentHandler extends WeakHandler {

        public FragmentHandler(Object target) {
            super(target);
        }

        @Override
        public void handleMessage(Message msg, Object target) {
            switch (msg.what) {
                case 1:
                    //刷新我的作业列表
                    tvAfterClassDataFlag.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    //请求失败显示提示
                    tvAfterClassDataFlag.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
