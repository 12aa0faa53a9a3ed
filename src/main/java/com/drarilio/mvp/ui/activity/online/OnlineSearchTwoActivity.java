/*
 * Shows search results for a keyword passed in the launching intent, as either a teacher list or a
 * course list, chosen once by the intent's "flag" extra. initData wires the three header buttons,
 * builds the adapter for the chosen mode over an empty list, and asks the presenter for page 1 of
 * 30 results. The view callbacks showTeachers and showCourses swap in the returned list and toggle
 * the empty-result label. Pressing the keyboard's search action reruns the same query with the
 * edited text. Tapping a row opens a detail screen for the item at that position in the current
 * list field.
 */
package com.drarilio.mvp.ui.activity.online;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.linsh.utilseverywhere.KeyboardUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineSearchTwoComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.online.OnlineSearchTwoContract;
import com.drarilio.mvp.presenter.online.OnlineSearchTwoPresenter;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.adapter.CommonOnlineItemAdapter;
import com.drarilio.mvp.ui.adapter.TeacherOnlineAdapter;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class OnlineSearchTwoActivity extends BaseActivity<OnlineSearchTwoPresenter> implements OnlineSearchTwoContract.OnlineSearchTwoView {

    @BindView(R.id.iv_online_search_two_back)
    ImageView ivOnlineSearchTwoBack;
    @BindView(R.id.et_online_search)
    EditText etOnlineSearch;
    @BindView(R.id.tv_online_search_clear)
    ImageView tvOnlineSearchClear;
    @BindView(R.id.tv_online_search_two_back)
    TextView tvOnlineSearchTwoBack;
    @BindView(R.id.rv_online_search_two)
    RecyclerView rvOnlineSearchTwo;
    @BindView(R.id.tv_online_search_two_flag)
    TextView tvOnlineSearchTwoFlag;
    /**
     * Holds the current query. It is set from the intent first and overwritten by each keyboard
     * search, including one with empty text.
     */
    private String keyWord;
    private TeacherOnlineAdapter teacherAdapter;
    /**
     * Only one of teacherList and teacherAdapter or courseList and courseAdapter is created,
     * depending on the flag. The other pair stays null for the life of the screen.
     */
    private List<FamousTeacher> teacherList;
    private List<CommonOnlineCourse> courseList;
    private CommonOnlineItemAdapter courseAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineSearchTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_search_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivOnlineSearchTwoBack.setOnClickListener(new OnlineSearchTwoBackListener(this));
        tvOnlineSearchTwoBack.setOnClickListener(new OnlineSearchTwoTextBackListener(this));
        Intent intent = getIntent();
        keyWord = intent.getStringExtra("keyWord");
        // A flag of 0, which is also the default when the extra is absent, selects teacher search.
        // Any other value selects course search.
        int flag = intent.getIntExtra("flag", 0);
        etOnlineSearch.setText(keyWord);
        if (flag == 0) {
            teacherList = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvOnlineSearchTwo.setLayoutManager(layoutManager);
            teacherAdapter = new TeacherOnlineAdapter(R.layout.recycler_view_online_one_v_one_item, teacherList);
            rvOnlineSearchTwo.setAdapter(teacherAdapter);
            // The requireNonNull only checks the activity itself. The same divider is used in both
            // modes.
            rvOnlineSearchTwo.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL, false));
            teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the field rather than the adapter, so the position lines up only
                    // because showTeachers points teacherList at the list it gives the adapter.
                    FamousTeacher teacher = teacherList.get(position);
                    Intent intent = new Intent(OnlineSearchTwoActivity.this, TeacherDetailsActivity.class);
                    intent.putExtra("teacherId", teacher.getTeacherId());
                    intent.putExtra("teachType", teacher.getTeachType());
                    ArmsUtils.startActivity(intent);
                }
            });
            assert mPresenter != null;
            // Requests page 1 with 30 rows for the intent keyword. The keyboard search uses the
            // same page and size, so only the first 30 matches are shown.
            mPresenter.searchTeachers(AppConstants.SEARCH_TEACHERS, 1, 30, keyWord);
        } else {
            courseList = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvOnlineSearchTwo.setLayoutManager(layoutManager);
            courseAdapter = new CommonOnlineItemAdapter(R.layout.recycler_view_common_online_course_item, courseList);
            rvOnlineSearchTwo.setAdapter(courseAdapter);
            rvOnlineSearchTwo.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL, false));
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonOnlineCourse course = courseList.get(position);
                    Intent intent = new Intent(OnlineSearchTwoActivity.this, ColumnDetailsActivity.class);
                    intent.putExtra("id", course.getId());
                    ArmsUtils.startActivity(intent);
                }
            });
            // As in teacher mode, the list field is replaced when results arrive, so the row click
            // above reads the course actually shown at that position.
            assert mPresenter != null;
            mPresenter.searchCourses(AppConstants.SEARCH_COURSES, 1, 30, keyWord);
        }
        etOnlineSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed here. Returning false for any other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etOnlineSearch.getText().toString();
                    // Empty text shows a warning tip and sends no request. The keyboard stays open
                    // so the user can type.
                    if (TextUtils.isEmpty(keyWord)) {
                        TipDialog.show(OnlineSearchTwoActivity.this, "请输入搜索内容",
                                TipDialog.TYPE.WARNING);
                    } else {
                        assert mPresenter != null;
                        // Uses the flag read in initData, so one screen never switches between
                        // teacher and course mode.
                        if (flag == 0) {
                            mPresenter.searchTeachers(AppConstants.SEARCH_TEACHERS, 1, 30, keyWord);
                        } else {
                            mPresenter.searchCourses(AppConstants.SEARCH_COURSES, 1, 30, keyWord);
                        }
                        KeyboardUtils.hideKeyboard(OnlineSearchTwoActivity.this);
                    }
                    // Returns true even when the text was empty, so the search action counts as
                    // handled either way.
                    return true;
                }
                return false;
            }
        });
        tvOnlineSearchClear.setOnClickListener(new OnlineSearchTwoClearListener(this));
    }

    /**
     * The argument is checked for null first, so a null message throws before any dialog is shown.
     * Otherwise it appears in a modal dialog with a single confirm button.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTeachers(List<FamousTeacher> teachers,int flag) {
        teacherAdapter.setNewData(teachers);
        // Keeping the field on the same list the adapter holds keeps row click positions in step
        // with what is displayed.
        this.teacherList = teachers;
        // The empty-result label shows only for a list of size 0. Any result hides it again, for
        // example when a later search succeeds.
        if (teachers.size() > 0) {
            tvOnlineSearchTwoFlag.setVisibility(View.GONE);
        } else {
            tvOnlineSearchTwoFlag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCourses(List<CommonOnlineCourse> courses,int flag) {
        courseAdapter.setNewData(courses);
        this.courseList = courses;
        if (courses.size() > 0) {
            tvOnlineSearchTwoFlag.setVisibility(View.GONE);
        } else {
            tvOnlineSearchTwoFlag.setVisibility(View.VISIBLE);
        }
    }
}
