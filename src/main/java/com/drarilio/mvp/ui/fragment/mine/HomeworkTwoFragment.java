/*
 * Shows the second homework list, loaded by an injected HomeworkTwoPresenter with
 * AppConstants.HOMEWORK_TWO. initData wires an empty list, the adapter and the click handler, and
 * only then starts loading. showItems later replaces the list or shows the empty-state label. A
 * tap opens HomeworkItemActivity keyed by previewId. HomeWorkEvent messages with flag 3 or 4 mark
 * the indexed row read, or read and finished. The items field is shared by the click handler,
 * showItems and update, and it must stay the same list the adapter shows so that indices line up.
 */
package com.drarilio.mvp.ui.fragment.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.drarilio.R;
import com.drarilio.di.component.DaggerHomeworkTwoComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.mine.HomeworkTwoContract;
import com.drarilio.mvp.presenter.mine.HomeworkTwoPresenter;
import com.drarilio.mvp.ui.activity.mine.HomeworkItemActivity;
import com.drarilio.mvp.ui.adapter.HomeworkAdapter;
import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.mvp.ui.event.HomeWorkEvent;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HomeworkTwoFragment extends BaseFragment<HomeworkTwoPresenter> implements HomeworkTwoContract.HomeworkTwoView {
    @BindView(R.id.rl_homework_two)
    RecyclerView rlHomeworkTwo;
    /**
     * Assigned in onCreateView and used in onDestroyView; the bound views are valid only between
     * those calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_homework_two_flag)
    TextView tvHomeworkTwoFlag;
    private HomeworkAdapter adapter;
    /**
     * This is the same list object the adapter holds, so a click or event position addresses the
     * row that is shown.
     */
    private List<HomeWorkItem> items;

    public static HomeworkTwoFragment newInstance() {
        return new HomeworkTwoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeworkTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_two, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Today's date as year-month-day text, computed once when initData runs and passed to the
        // adapter.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        items = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rlHomeworkTwo.setLayoutManager(manager);
        // The adapter is built on the empty list; rows only appear after showItems.
        adapter = new HomeworkAdapter(R.layout.recycler_view_homework_item, items, date);
        rlHomeworkTwo.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeWorkItem previewItem = items.get(position);
                Intent intent = new Intent(getContext(), HomeworkItemActivity.class);
                // The homework id goes under previewId, which is a different key from the
                // homeworkId extra sent by the first homework list.
                intent.putExtra("previewId",previewItem.getHomeworkId());
                intent.putExtra("position",position);
                // This looks up the same index again, so it reads the same item as previewItem.
                intent.putExtra("isStudentFinish",items.get(position).getIsStudentFinish());
                startActivity(intent);
            }
        });

        assert presenter != null;
        // Loading starts only after the adapter exists, since the reply path through showItems
        // calls adapter.setNewData.
        presenter.loadPreviewList(AppConstants.HOMEWORK_TWO);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()), "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds both @BindView fields onto the view from the base class and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, leaving the fragment with no reference to the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void showItems(List<HomeWorkItem> items) {
        // For an empty result, only the label is shown; the earlier list and adapter data are
        // kept.
        if (items.size() > 0) {
            // Keeping the field on the adapter's list keeps later click and event indices pointing
            // at the visible rows.
            this.items = items;
            adapter.setNewData(items);
            tvHomeworkTwoFlag.setVisibility(View.GONE);
        } else {
            tvHomeworkTwoFlag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reacts only to flags 3 and 4. Flags 1 and 2 go to HomewokOneFragment, and any other value
     * leaves this list untouched.
     */
    @org.simple.eventbus.Subscriber
    private void update(HomeWorkEvent event) {

        int flag = event.getFlag();
        int position = event.getPosition();
        // Flag 3 sets isStudentRead to 1. For example, flag 3 with position 0 updates the first
        // item and redraws the whole list.
        if (flag == 3) {
            HomeWorkItem items1 = items.get(position);
            items1.setIsStudentRead(1);
            adapter.notifyDataSetChanged();
        } else if (flag == 4) {
            HomeWorkItem items1 = items.get(position);
            items1.setIsStudentRead(1);
            items1.setIsStudentFinish(1);
            adapter.notifyDataSetChanged();
            TipDialog.show((AppCompatActivity) getActivity(), "标记成功", TipDialog.TYPE.SUCCESS).setTipTime(1000);
        }
    }
}
