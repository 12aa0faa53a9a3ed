/*
 * Lists the student's homework and keeps each row's read and finished flags in step with the
 * details screen. onActivityCreated starts the list request and sets an adapter over
 * homeworkItems. handleHomeworkResponse copies each server record into a HomeWorkItemBean and
 * signals FragmentHandler, whose message 1 refreshes the list and message 2 shows an error.
 * Tapping a row saves selectedPosition and opens the details screen, and strings it posts on
 * EventBus update that row. EventBus registration in onCreateView is matched by unregistering in
 * onDestroyView.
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
import com.google.gson.Gson;
import com.github.lazylibrary.a.c;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.R;
import com.drarilio.adapter.MyHomeWorkAdapter;
import com.drarilio.bean.HomeWorkBean;
import com.drarilio.bean.HomeWorkItemBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeWorkFragment extends Fragment {
    //绑定View视图
    @BindView(R.id.list_view_homework)
    RecyclerView listViewHomework;
    @BindView(R.id.tv_homework_data_flag)
    TextView tvHomeworkDataFlag;
    private MyHomeWorkAdapter adapter;
    /**
     * homeworkItems is the same list the adapter shows, so row changes take effect after
     * notifyDataSetChanged.
     */
    private List<HomeWorkItemBean> homeworkItems = new ArrayList<>();
    private Gson gson;
    private Unbinder unbinder;
    private String accessToken;
    private FragmentHandler handler = new FragmentHandler(this);
    /**
     * selectedPosition is the row opened last; the "turnBack" event marks that row as read.
     */
    private int selectedPosition;

    public static HomeWorkFragment newInstance() {
        HomeWorkFragment fragment = new HomeWorkFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homework, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering here lets the strings posted by the details screen reach onEvent.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化数据
        gson = new Gson();
        accessToken = c.a(getContext(), "accessToken");
        // The list is emptied before each load so that the rows are not added twice.
        homeworkItems.clear();
        // The request is asynchronous, and its result reaches the list through handler message 1.
        loadHomework(ApiUrls.HOMEWORK_LIST_URL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listViewHomework.setLayoutManager(linearLayoutManager);
        adapter = new MyHomeWorkAdapter(R.layout.listview_item_homework, homeworkItems);
        listViewHomework.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                Intent intent = new Intent(getContext(), HomeWorkDetailsActivity.class);
                // The index is passed as a string, and the details screen posts it back after a
                // finish.
                intent.putExtra("position", Integer.toString(position));
                intent.putExtra("homeworkId", homeworkItems.get(position).getHomeworkId());
                intent.putExtra("isStudentFinish", homeworkItems.get(position).getIsStudentFinish());
                startActivity(intent);
            }
        });
    }


    /**
     * 返回执行主线程的订阅者
     *
     * @param msg 根据传入detailsActivity中的类型做处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // "turnBack" marks the last opened row as read; any other string is taken as a row index.
        if (msg.equals("turnBack")) {
            homeworkItems.get(selectedPosition).setIsStudentRead(1);
            handler.sendEmptyMessage(1);
        } else {
            // For example, "3" marks the fourth row both finished and read.
            int position = Integer.parseInt(msg);
            HomeWorkItemBean homeworkItemBean = homeworkItems.get(position);
            homeworkItemBean.setIsStudentFinish(1);
            homeworkItemBean.setIsStudentRead(1);
            handler.sendEmptyMessage(1);
        }
    }


    /**
     * 根据url请求并加载作业列表
     *
     * @param url 作业请求数据的url
     */
    public void loadHomework(String url) {
        OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        // A null body is ignored, and nothing in the list changes.
                        if (responseData != null) {
                            handleHomeworkResponse(responseData);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request shows an error dialog through message 2 and shows the
                        // no-data flag.
                        handler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * 加载作业列表成功处理后调用
     */
    public void handleHomeworkResponse(String responseData) {
        HomeWorkBean listResponse = gson.fromJson(responseData, HomeWorkBean.class);
        int code = listResponse.getCode();
        if (code == 200) {
            List<HomeWorkBean.DataBean> dataList = listResponse.getData();
            // Each record's nine fields are copied in the order the HomeWorkItemBean constructor
            // expects.
            for (int i = 0; i < dataList.size(); i++) {
                int homeworkId = dataList.get(i).getHomeworkId();
                int isStudentRead = dataList.get(i).getIsStudentRead();
                String teacherImg = dataList.get(i).getTeacherImg();
                String nickname = dataList.get(i).getNickname();
                String courseDate = dataList.get(i).getCourseDate();
                String startTime = dataList.get(i).getStartTime();
                String endTime = dataList.get(i).getEndTime();
                int isStudentFinish = dataList.get(i).getIsStudentFinish();
                String created = dataList.get(i).getCreated();
                HomeWorkItemBean homeworkItemBean = new HomeWorkItemBean(homeworkId, isStudentRead, teacherImg
                        , nickname, courseDate, startTime, endTime, isStudentFinish, created);
                homeworkItems.add(homeworkItemBean);
            }
            // An empty list sends no message, so the no-data flag keeps its current visibility.
            if (homeworkItems.size() > 0) {
                handler.sendEmptyMessage(1);
            }
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(getContext(), "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(getContext(), "服务器异常", "确定");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        // Events and pending requests stop before the bound views are cleared.
        unbinder.unbind();
    }

    @SuppressLint("HandlerLeak")
    class FragmentHandler extends WeakHandler {

        public FragmentHandler(Object owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg, Object owner) {
            // Message 1 refreshes the list and hides the no-data flag; message 2 shows the error
            // dialog and the flag.
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    tvHomeworkDataFlag.setVisibility(View.GONE);
                    break;
                case 2:
                    DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
                    tvHomeworkDataFlag.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
