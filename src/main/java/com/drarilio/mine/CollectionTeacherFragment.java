/*
 * Shows the teachers the user has collected in a vertical list, opens a teacher's details on tap,
 * and reloads the list when a refresh string arrives on the EventBus. onCreateView binds the views
 * and registers for events. onActivityCreated builds the adapter over the shared teachers list and
 * requests the data, and parseTeachers appends the entries and messages CollectionTeacherHandler
 * to update the views. Glide image requests pause while the list is moving and resume when it
 * stops. Tearing down the view releases the bindings and cancels tagged requests, and onDestroy
 * also unregisters from EventBus.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.R;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.CollectionBean;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.home.DetailsActivity;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionTeacherFragment extends Fragment {

    @BindView(R.id.list_view_collection_teacher)
    RecyclerView listViewCollectionTeacher;
    /**
     * Set in onCreateView and used by onDestroyView to null both bound views.
     */
    Unbinder unbinder;


    @BindView(R.id.tv_homework_class_collection_teacher)
    TextView tvHomeworkClassCollectionTeacher;
    /**
     * Messages 1 and 2 from the request path are the only way results reach the views.
     */
    private CollectionTeacherHandler handler = new CollectionTeacherHandler(this);
    private Gson gson;
    private String accessToken;
    private MyAdapter adapter;
    /**
     * Shared with the adapter; the refresh event clears this list in place instead of replacing
     * it, so the adapter keeps seeing the same list.
     */
    private List<FamousTeacher> teachers;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the two view fields, which the handler checks before it touches any
        // view.
        unbinder.unbind();
        OkGo.getInstance().cancelTag(this);
    }

    public static CollectionTeacherFragment newInstance() {
        CollectionTeacherFragment fragment = new CollectionTeacherFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus rejects registering the same subscriber twice, and registration is undone only
        // in onDestroy, so this check covers onCreateView running again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        //初始化list数据
        initList();
        //第一次读取数据
        requestTeachers(ApiUrls.COLLECT_LIST_URL);
    }

    /**
     * 初始化list
     */
    private void initList() {
        // Read before the request that sends it as the accessToken header.
        accessToken = c.a(getContext(), "accessToken");
        gson = new Gson();
        teachers = new ArrayList<>();
        //设置recyclerview样式为线性布局，传入上下文，并且默认即为vertical纵向排列展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listViewCollectionTeacher.setLayoutManager(layoutManager);
        adapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
        listViewCollectionTeacher.setAdapter(adapter);
        // The callback position indexes teachers directly because the adapter was built over that
        // list.
        adapter.a(new BaseQuickAdapter.a_2() {//添加点击监听事件
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                //在此对每个item进行点击监听设置点击事件
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                intent.putExtra("teachType", teachers.get(position).getTeachType());
                startActivity(intent);
            }
        });
        listViewCollectionTeacher.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    /**
                     * 滚动改变的时候调用
                     * @param recyclerView
                     * @param newState
                     */
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Only the idle state resumes image requests, while dragging and settling
                        // both pause them, so images requested mid-scroll start loading once
                        // scrolling stops.
                        switch (newState) {
                            /**
                             当屏幕停止滚动，加载图片
                             */
                            case RecyclerView.SCROLL_STATE_IDLE:
                                //开启Glide
                                Glide.with(getContext()).resumeRequests();
                                break;
                            /**
                             * 拖动或滑动屏幕的时候，暂停图片加载
                             */
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                Glide.with(getContext()).pauseRequests();
                                break;
                            default:
                                break;
                        }

                    }

                    /**
                     * 滚动的时候调用
                     * @param recyclerView
                     * @param dx
                     * @param dy
                     */
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Nothing depends on the scroll offsets; only the state changes above
                        // matter.
                        super.onScrolled(recyclerView, dx, dy);


                    }
                });
    }

    /**
     * 获取收藏老师列表数据
     */
    public void requestTeachers(String url) {
        // Each request is tagged with this fragment so that onDestroyView and onDestroy can cancel
        // it.
        GetRequest<String> request = OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                parseTeachers(json);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * 解析收藏老师列表数据
     *
     * @param json
     */
    public void parseTeachers(String json) {
        // Success is decided by the code field in the parsed body.
        CollectionBean collectionBean = gson.fromJson(json, CollectionBean.class);
        if (collectionBean.getCode() == 200) {
            List<CollectionBean.DataBean> data = collectionBean.getData();
            if (data != null) {
                for (CollectionBean.DataBean teacher : data) {
                    // Null entries in the data array are skipped; for example, an array holding
                    // null and one teacher object yields one row.
                    if (teacher != null) {
                        FamousTeacher famousTeacher = new FamousTeacher();
                        famousTeacher.setNickname(teacher.getNickname());
                        famousTeacher.setHeadImage(teacher.getHeadImage());
                        famousTeacher.setTeachingAge(teacher.getTeachingAge());
                        famousTeacher.setMinCourseUnitPrice(teacher.getMinCourseUnitPrice());
                        famousTeacher.setTotalTeachTime(teacher.getTotalTeachTime());
                        famousTeacher.setSelfTagList(teacher.getSelfTagList());
                        famousTeacher.setTeacherId(teacher.getTeacherId());
                        famousTeacher.setTeachType(teacher.getTeachType());
                        teachers.add(famousTeacher);
                    }
                }
                // Message 1 is sent only when the list ends up non-empty, so an empty collection
                // leaves the flag and the adapter untouched.
                if (teachers != null && teachers.size() > 0) {
                    handler.sendEmptyMessage(1);
                }
            }
        } else {
            // Codes 400, 500 and any other code each show their own dialog directly, without going
            // through the handler.
            if (collectionBean.getCode() == 400) {
                DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
            } else if (collectionBean.getCode() == 500) {
                DialogUtils.showConfirmDialog(getContext(), "服务器开小差，请稍后再试", "确定");
            } else {
                DialogUtils.showConfirmDialog(getContext(), "服务器异常", "确定");
            }
        }
    }

    //事件总线  收藏老师  刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String s) {
        // Only this exact string triggers a reload; any other String event posted on the bus is
        // ignored.
        if (s.equals("teacher_shuaxin")) {
            // Clearing before the new request stops the reload from appending to the previous
            // results, and the notify keeps the adapter in step with the emptied list.
            teachers.clear();
            adapter.notifyDataSetChanged();

            requestTeachers(ApiUrls.COLLECT_LIST_URL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        // Also cancels a request started after onDestroyView, such as one triggered by a refresh
        // event while the fragment is still registered.
        OkGo.getInstance().cancelTag(this);
    }

    @SuppressLint("HandlerLeak")
    class CollectionTeacherHandler extends WeakHandler {
        public CollectionTeacherHandler(Object target) {
            super(target);
        }


        @Override
        public void handleMessage(Message msg, Object targer) {
            // After unbind the view fields are null, so late messages stop here.
            if (tvHomeworkClassCollectionTeacher == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Case 1: entries were added, so the flag is hidden and the adapter redraws
                    // from teachers.
                    tvHomeworkClassCollectionTeacher.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Case 2: the request itself failed, so a dialog is shown and the flag is made
                    // visible.
                    DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
                    tvHomeworkClassCollectionTeacher.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }
}
