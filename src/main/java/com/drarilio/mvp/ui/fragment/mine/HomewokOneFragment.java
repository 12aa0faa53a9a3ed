/*
 * Shows one homework list in a RecyclerView, with a HomewokOnePresenter that Dagger injects in
 * setupFragmentComponent. initData builds an empty list and adapter, then asks the presenter to
 * load the AppConstants.HOMEWORK_ONE list. The presenter answers through showItems, which either
 * swaps in the loaded list or reveals the empty-state label. Tapping a row opens
 * HomeworkItemActivity with that row's index and ids, and HomeWorkEvent messages on the event bus
 * with flag 1 or 2 update the row at a given index in place. The click handler, showItems and
 * update all use the items field, so all three see the list the adapter shows.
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
import com.drarilio.di.component.DaggerHomewokOneComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.mine.HomeworkOneContract;
import com.drarilio.mvp.presenter.mine.HomewokOnePresenter;
import com.drarilio.mvp.ui.activity.mine.HomeworkItemActivity;
import com.drarilio.mvp.ui.adapter.HomeworkAdapter;
import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.mvp.ui.event.HomeWorkEvent;
import com.drarilio.utils.AppConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 说明：课后作业的一个Fragment
 */
public class HomewokOneFragment extends BaseFragment<HomewokOnePresenter> implements HomeworkOneContract.HomeworkOneView {
    @BindView(R.id.rl_homework_one)
    RecyclerView rlHomeworkOne;
    /**
     * Set in onCreateView and used in onDestroyView, so the two bound views below are only usable
     * between those calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_homework_one_flag)
    TextView tvHomeworkOneFlag;
    private HomeworkAdapter adapter;
    /**
     * This is the same list object the adapter holds, so an index from a click or an event selects
     * the row on screen.
     */
    private List<HomeWorkItem> items;

    public static HomewokOneFragment newInstance() {
        return new HomewokOneFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomewokOneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homewok_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Today's date as four-digit year, two-digit month and two-digit day text, computed once
        // per initData call and handed to the adapter.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        items = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rlHomeworkOne.setLayoutManager(manager);
        // The adapter starts on the empty list, so no rows appear until showItems supplies data.
        adapter = new HomeworkAdapter(R.layout.recycler_view_homework_item, items, date);
        rlHomeworkOne.setAdapter(adapter);

        assert presenter != null;
        // This runs after the adapter exists because the presenter's reply goes through showItems,
        // which calls adapter.setNewData.
        presenter.loadHomework(AppConstants.HOMEWORK_ONE);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the field rather than the adapter argument; after showItems both
                // refer to the same list.
                HomeWorkItem item = items.get(position);
                Intent intent = new Intent(getContext(), HomeworkItemActivity.class);
                // The row index passed here is the same kind of index that update expects in a
                // HomeWorkEvent for this list.
                intent.putExtra("position",position);
                intent.putExtra("homeworkId", item.getHomeworkId());
                intent.putExtra("isStudentFinish", item.getIsStudentFinish());
                startActivity(intent);
            }
        });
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
    public void showItems(List<HomeWorkItem> items) {
        // An empty result only shows the label; the previous field and adapter data stay as they
        // were.
        if (items.size() > 0) {
            tvHomeworkOneFlag.setVisibility(View.GONE);
            // The field must point at the adapter's new list so that click and event indices stay
            // aligned with the rows.
            this.items = items;
            adapter.setNewData(items);
        } else {
            tvHomeworkOneFlag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        assert view != null;
        // Binds the two @BindView fields onto the returned view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment keeps no reference to a destroyed view.
        unbinder.unbind();
    }

    /**
     * Handles HomeWorkEvent from the event bus. Only flags 1 and 2 act here; flags 3 and 4 are
     * handled by HomeworkTwoFragment, and every other value is ignored.
     */
    @org.simple.eventbus.Subscriber
    private void update(HomeWorkEvent event) {

        int flag = event.getFlag();
        int position = event.getPosition();
        // Flag 1 marks the row read. For example, flag 1 with position 2 sets isStudentRead to 1
        // on the third item and then redraws the whole list.
        if (flag == 1) {
            HomeWorkItem items1 = items.get(position);
            items1.setIsStudentRead(1);
            adapter.notifyDataSetChanged();
        } else if (flag == 2) {
            HomeWorkItem items1 = items.get(position);
            items1.setIsStudentRead(1);
            items1.setIsStudentFinish(1);
            adapter.notifyDataSetChanged();
            TipDialog.show((AppCompatActivity) getActivity(), "标记成功", TipDialog.TYPE.SUCCESS).setTipTime(1000);
        }
    }
}
