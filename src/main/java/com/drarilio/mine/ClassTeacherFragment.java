/*
 * Shows the user's class teachers in a vertical list and opens a teacher's detail screen when a
 * row is tapped. onCreateView inflates and binds the views, and onActivityCreated builds the list
 * and adapter around the shared teachers list before requesting the teacher list with the stored
 * access token. parseTeachers turns each response entry into a FamousTeacher, appends it to
 * teachers, and signals ClassTeacherHandler. The handler hides the flag text and refreshes the
 * adapter, or, when the request fails, shows the flag text along with an error dialog.
 * onDestroyView cancels requests tagged with this fragment and releases the bindings.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.R;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.MyTeacherBean;
import com.drarilio.home.DetailsActivity;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;

/*
班级老师
 */
public class ClassTeacherFragment extends Fragment {

    @BindView(R.id.list_view_class_teacher)
    RecyclerView listViewClassTeacher;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which nulls both
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_homework_class_teacher_flag)
    TextView tvHomeworkClassTeacherFlag;

    /**
     * Created with the fragment itself as target; parse results reach the views only through
     * messages 1 and 2 sent to it.
     */
    private ClassTeacherHandler handler = new ClassTeacherHandler(this);
    private Gson gson;
    private String accessToken;
    private MyAdapter adapter;
    /**
     * The same list object is handed to the adapter, so new rows appear by appending to it and
     * calling notifyDataSetChanged; it must not be replaced after initList.
     */
    private List<FamousTeacher> teachers;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests were tagged with this fragment, so this cancels any still in flight when the
        // view is torn down.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    public static ClassTeacherFragment newInstance() {
        ClassTeacherFragment fragment = new ClassTeacherFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_teacher, container, false);
        // The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        //初始化list数据
        initList();
        //第一次读取数据
        requestTeachers(ApiUrls.MY_TEACHER_LIST_URL);

    }

    /**
     * 初始化list
     */
    private void initList() {
        // The token is read before requestTeachers sends it as the accessToken header.
        accessToken = c.a(getContext(), "accessToken");
        gson = new Gson();
        teachers = new ArrayList<>();
        //设置recyclerview样式为线性布局，传入上下文，并且默认即为vertical纵向排列展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listViewClassTeacher.setLayoutManager(layoutManager);
        adapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
        listViewClassTeacher.setAdapter(adapter);
        // The callback's position indexes teachers directly, which holds because the adapter was
        // built on that same list.
        adapter.a(new BaseQuickAdapter.a_2() {//添加点击监听事件
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                //在此对每个item进行点击监听设置点击事件
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                // Both extras come from the FamousTeacher that parseTeachers built for that row.
                intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                intent.putExtra("teachType", teachers.get(position).getTeachType());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取老师列表数据
     */
    public void requestTeachers(String url) {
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
     * 解析老师列表数据
     *
     * @param json
     */
    public void parseTeachers(String json) {
        // The whole body is parsed into MyTeacherBean, and its code field decides success.
        MyTeacherBean commonBean = gson.fromJson(json, MyTeacherBean.class);
        if (commonBean.getCode() == 200) {
            List<MyTeacherBean.DataBean> data = commonBean.getData();
            // A 200 response with null data adds nothing and sends no message, leaving the list
            // and the flag as they were.
            if (data != null) {
                // Entries are copied field by field into FamousTeacher for the shared adapter;
                // they are appended, so items already in the list stay.
                for (MyTeacherBean.DataBean teacher : data) {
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
                // Message 1 is sent whenever the list is non-empty after appending; for example,
                // three returned entries give size 3 and one refresh.
                if (teachers != null && teachers.size() > 0) {
                    handler.sendEmptyMessage(1);
                }
            }
        } else {
            // Error codes are reported directly from the callback, not through the handler; 400,
            // 500 and any other code each get their own text.
            if (commonBean.getCode() == 400) {
                DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
            } else if (commonBean.getCode() == 500) {
                DialogUtils.showConfirmDialog(getContext(), "服务器开小差，请稍后再试", "确定");
            } else {
                DialogUtils.showConfirmDialog(getContext(), "服务器异常", "确定");
            }
        }
    }

    @SuppressLint("HandlerLeak")
    class ClassTeacherHandler extends WeakHandler {
        public ClassTeacherHandler(Object target) {
            super(target);
        }


        @Override
        public void handleMessage(Message msg, Object targer) {
            // Once unbind has nulled the bound views, messages that arrive after onDestroyView
            // return here without touching them.
            if (tvHomeworkClassTeacherFlag == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Case 1: data arrived, so the flag text is hidden and the adapter redraws
                    // from teachers.
                    tvHomeworkClassTeacherFlag.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Case 2: the request itself failed, so an error dialog is shown and the flag
                    // text is made visible.
                    DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
                    tvHomeworkClassTeacherFlag.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }
}
