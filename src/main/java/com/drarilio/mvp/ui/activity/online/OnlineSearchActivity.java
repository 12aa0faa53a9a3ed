/*
 * Runs the online search screen. It loads the saved comma-separated search history into a list
 * whose rows re-run or delete a search, and it shows hot tags fetched through the presenter. A
 * keyword from the keyboard's search key, a history row or a tag goes to the presenter's
 * searchCourses. Each of these triggers then calls showResultLayout to swap the history and tag
 * views for the teacher and course sections, which showSearchResults fills. The searchHistory
 * string is shared with HotTagClickListener, edited in memory while the screen lives, and written
 * to preferences under "searchtag" on delete-all and in onDestroy.
 */
package com.drarilio.mvp.ui.activity.online;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.linsh.utilseverywhere.KeyboardUtils;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineSearchComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.online.OnlineSearchContract;
import com.drarilio.mvp.presenter.online.OnlineSearchPresenter;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.adapter.CommonOnlineItemAdapter;
import com.drarilio.mvp.ui.adapter.SearchDeleteAdapter;
import com.drarilio.mvp.ui.adapter.TeacherOnlineAdapter;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ContactUtils;
import com.drarilio.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class OnlineSearchActivity extends BaseActivity<OnlineSearchPresenter> implements OnlineSearchContract.OnlineSearchView {
    @BindView(R.id.et_online_search)
    EditText etOnlineSearch;
    @BindView(R.id.tv_online_search_clear)
    ImageView tvOnlineSearchClear;
    @BindView(R.id.tv_online_search_back)
    TextView tvOnlineSearchBack;
    @BindView(R.id.fl_online_search_hot)
    FlexboxLayout flOnlineSearchHot;
    @BindView(R.id.tv_online_search_delete)
    TextView tvOnlineSearchDelete;
    @BindView(R.id.rv_online_search_clear)
    RecyclerView rvOnlineSearchClear;
    @BindView(R.id.rv_online_search_teacher)
    RecyclerView rvOnlineSearchTeacher;
    @BindView(R.id.rv_online_search_course)
    RecyclerView rvOnlineSearchCourse;
    @BindView(R.id.rl_online_search_three)
    RelativeLayout rlOnlineSearchThree;
    @BindView(R.id.rl_online_search_four)
    RelativeLayout rlOnlineSearchFour;
    @BindView(R.id.ll_online_search)
    LinearLayout llOnlineSearch;
    @BindView(R.id.rl_online_search)
    RelativeLayout rlOnlineSearch;
    @BindView(R.id.tv_online_search_hot)
    TextView tvOnlineSearchHot;
    @BindView(R.id.rl_online_search_two)
    RelativeLayout rlOnlineSearchTwo;
    @BindView(R.id.view_online_search_one)
    View viewOnlineSearchOne;
    @BindView(R.id.tv_teacher_more)
    TextView tvTeacherMore;
    @BindView(R.id.tv_course_more)
    TextView tvCourseMore;
    @BindView(R.id.tv_online_search_flag)
    TextView tvOnlineSearchFlag;

    /**
     * Entries split from the stored history at load; stays null when nothing was stored, which
     * onclickEvent checks before clearing it.
     */
    private List<String> historyList;
    private SearchDeleteAdapter searchDeleteAdapter;
    private TeacherOnlineAdapter teacherAdapter;
    private List<FamousTeacher> teachers;
    private List<CommonOnlineCourse> courses;
    private CommonOnlineItemAdapter courseAdapter;
    /**
     * Comma-terminated history such as "java,math,"; package-private so HotTagClickListener can
     * append to it.
     */
    String searchHistory;
    /**
     * Last keyword searched; stays null until a search sets it, and openMoreList passes it on.
     */
    String keyWord;
    /**
     * Keywords typed into the box this session, comma-terminated, kept apart so a row delete can
     * rebuild searchHistory from historyList and still keep them.
     */
    private String newSearches = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects into it.
        DaggerOnlineSearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the same comma-terminated string onDestroy writes; split drops the trailing empty
        // piece, so "a,b," yields [a, b].
        searchHistory = SharedPreferenceUtils.getString("searchtag");
        if (searchHistory != null && !searchHistory.equals("")) {
            historyList = ContactUtils.arrangeList(Arrays.asList(searchHistory.split(",")));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvOnlineSearchClear.setLayoutManager(linearLayoutManager);
            searchDeleteAdapter = new SearchDeleteAdapter(R.layout.recycler_view_search_history_delete_item, historyList);
            rvOnlineSearchClear.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this),
                    DividerItemDecoration.VERTICAL, false));
            rvOnlineSearchClear.setAdapter(searchDeleteAdapter);
            //第一步：注册，匿名内部类监听列表item点击事件
            searchDeleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A history row re-runs its keyword without touching searchHistory or
                    // newSearches.
                    keyWord = historyList.get(position);
                    assert mPresenter != null;
                    mPresenter.searchCourses(AppConstants.ONLINE_SEARCH, 1, 3, keyWord);
                    showResultLayout();
                    KeyboardUtils.hideKeyboard(OnlineSearchActivity.this);
                }
            });
            //第一步：注册，匿名内部类监听列表item子控件点击事件（删除图标）
            searchDeleteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rebuild example: stored "a,b," and "c" typed this session; deleting a gives
                    // "b," and then newSearches "c," is appended for "b,c,". The result holds only
                    // the remaining loaded entries plus newSearches.
                    historyList.remove(position);
                    searchHistory = "";
                    searchDeleteAdapter.notifyDataSetChanged();
                    List<String> newHistoryList = ContactUtils.arrangeList(historyList);
                    int size = newHistoryList.size();
                    for (int i = 0; i < size; i++) {
                        searchHistory += newHistoryList.get(i) + ",";
                    }
                    searchHistory += newSearches;
                }
            });
        } else {
            searchHistory = "";
        }
        //第一步：注册，匿名内部类监听软键盘的按钮
        etOnlineSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed with true; other
                // actions return false so default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 在这里执行点击“搜索”按钮后的操作
                    keyWord = etOnlineSearch.getText().toString();
                    // An empty box shows a warning and searches nothing, while the action is still
                    // consumed.
                    if (TextUtils.isEmpty(keyWord)) {
                        TipDialog.show(OnlineSearchActivity.this, "请输入搜索内容", TipDialog.TYPE.WARNING);
                    } else {
                        // Typed keywords go to both strings: searchHistory for saving, newSearches
                        // so they survive a later row delete.
                        searchHistory += keyWord + ",";
                        newSearches += keyWord + ",";
                        assert mPresenter != null;
                        mPresenter.searchCourses(AppConstants.ONLINE_SEARCH, 1, 3, keyWord);
                        showResultLayout();
                        KeyboardUtils.hideKeyboard(OnlineSearchActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        // Adapters start on empty lists; showSearchResults later replaces both the lists and the
        // adapters' data, so the click handlers index into whichever list was shown last.
        teachers = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOnlineSearchTeacher.setLayoutManager(linearLayoutManager);
        teacherAdapter = new TeacherOnlineAdapter(R.layout.recycler_view_online_one_v_one_item, teachers);
        rvOnlineSearchTeacher.setAdapter(teacherAdapter);
        rvOnlineSearchTeacher.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this),
                DividerItemDecoration.VERTICAL, false));
        //老师列表项点击事件
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FamousTeacher teacher = teachers.get(position);
                Intent intent = new Intent(OnlineSearchActivity.this, TeacherDetailsActivity.class);
                // The details screen gets the teacher's id and teach type as extras.
                intent.putExtra("teacherId",teacher.getTeacherId());
                intent.putExtra("teachType",teacher.getTeachType());
                ArmsUtils.startActivity(intent);
            }
        });

        courses = new ArrayList<>();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                // The course list never scrolls by itself because vertical scrolling is turned off
                // in its layout manager.
                return false;
            }
        };
        rvOnlineSearchCourse.setLayoutManager(linearLayoutManager1);
        courseAdapter = new CommonOnlineItemAdapter(R.layout.recycler_view_common_online_course_item, courses);
        rvOnlineSearchCourse.setAdapter(courseAdapter);
        rvOnlineSearchCourse.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this),
                DividerItemDecoration.VERTICAL, false));
        //课程列表项点击事件
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonOnlineCourse course = courses.get(position);
                Intent intent = new Intent(OnlineSearchActivity.this,ColumnDetailsActivity.class);
                // The course's id is the only extra the column details screen receives.
                intent.putExtra("id",course.getId());
                ArmsUtils.startActivity(intent);
            }
        });

        assert mPresenter != null;
        // Requests the hot tags once each time initData runs.
        mPresenter.loadHotTags(AppConstants.ONLINE_HOT_SEARCH);
    }

    // Lets HotTagClickListener reach the presenter.
    OnlineSearchPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any dialog is built.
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
    public void showHotTags(List<String> list) {
        // One LayoutParams object is shared by every tag view, so the margins set on it in the
        // loop (10 dp left, 3 dp top) apply to all of them.
        LinearLayout.LayoutParams paramTitle1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(this);
            String tag = list.get(i);
            textView.setText(tag);
            paramTitle1.setMargins(ArmsUtils.dip2px(this, 10f), ArmsUtils.dip2px(this, 3f), 0, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(paramTitle1);
            // Width grows with the tag text at 18 dp per character: a 4-character tag gets 72 dp,
            // converted to pixels by dip2px.
            textView.setWidth(ArmsUtils.dip2px(this, tag.length() * 18));
            textView.setHeight(ArmsUtils.dip2px(this, 26f));
            textView.setBackgroundResource(R.drawable.shape_search_tag_style);
            textView.setTextColor(Color.parseColor("#ff666666"));
            //搜索热词点击事件
            textView.setOnClickListener(new HotTagClickListener(this, tag));
            // Tags are appended and the flexbox is never cleared first, so each call adds to what
            // is already shown.
            flOnlineSearchHot.addView(textView);
        }
    }

    /**
     * Hides the history and hot-tag areas and shows the teacher and course sections;
     * package-private so HotTagClickListener can call it. showSearchResults only ever hides
     * sections, so this call next to each searchCourses is what makes them visible again for a new
     * search.
     */
    final void showResultLayout() {
        tvOnlineSearchHot.setVisibility(View.GONE);
        flOnlineSearchHot.setVisibility(View.GONE);
        rlOnlineSearchTwo.setVisibility(View.GONE);
        rvOnlineSearchClear.setVisibility(View.GONE);
        rlOnlineSearchThree.setVisibility(View.VISIBLE);
        rlOnlineSearchFour.setVisibility(View.VISIBLE);
        rvOnlineSearchTeacher.setVisibility(View.VISIBLE);
        rvOnlineSearchCourse.setVisibility(View.VISIBLE);
        viewOnlineSearchOne.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResults(List<FamousTeacher> teacherList, List<CommonOnlineCourse> courseList, int teacherTotal, int courseTotal) {
        // Both lists are replaced, not merged, so item clicks read the same lists the adapters
        // show.
        teachers = teacherList;
        courses = courseList;
        teacherAdapter.setNewData(teachers);
        courseAdapter.setNewData(courses);
        // A section with no rows is hidden entirely; a more link shows exactly when the total is
        // over 3. With teacherTotal 5 and 3 rows shown, the link shows.
        if (teacherList.size() > 0) {
            tvTeacherMore.setVisibility(teacherTotal > 3 ? View.VISIBLE : View.GONE);
        } else {
            rlOnlineSearchThree.setVisibility(View.GONE);
        }
        if (courseList.size() > 0) {
            tvCourseMore.setVisibility(courseTotal > 3 ? View.VISIBLE : View.GONE);
        } else {
            viewOnlineSearchOne.setVisibility(View.GONE);
            rlOnlineSearchFour.setVisibility(View.GONE);
        }
        // The no-results notice shows only when both lists are empty, e.g. sizes 0 and 0; a single
        // hit in either list hides it.
        if (teacherList.size() <= 0 && courseList.size() <= 0) {
            tvOnlineSearchFlag.setVisibility(View.VISIBLE);
        } else {
            tvOnlineSearchFlag.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs OnlineSearchActivity_ViewBinding, which fills the @BindView fields
        // and routes the @OnClick ids to onclickEvent.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_online_search_back, R.id.tv_online_search_delete, R.id.tv_online_search_clear, R.id.tv_teacher_more, R.id.tv_course_more})
    public void onclickEvent(View view) {
        // Each of the five ids in the @OnClick list has its own case below.
        switch (view.getId()) {
            case R.id.tv_online_search_back:
                finish();
                break;
            case R.id.tv_online_search_delete:
                // Delete-all saves the empty history at once rather than waiting for onDestroy;
                // newSearches is left as it is.
                searchHistory = "";
                SharedPreferenceUtils.putString("searchtag", searchHistory);
                // the history list only exists when stored history was found in initData
                if (historyList != null) {
                    historyList.clear();
                    searchDeleteAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_online_search_clear:
                // Clears only the text box; keyWord and any shown results stay.
                etOnlineSearch.setText("");
                break;
            //老师更多
            case R.id.tv_teacher_more:
                openMoreList(0);
                break;
            //课程更多
            case R.id.tv_course_more:
                openMoreList(1);
                break;
        }
    }

    private void openMoreList(int flag) {
        Intent intent = new Intent(OnlineSearchActivity.this, OnlineSearchTwoActivity.class);
        // keyWord is the last searched keyword, or null if no search has run yet.
        intent.putExtra("keyWord", keyWord);
        /*****
         * flag为0，显示该关键字的老师
         * flag为1，显示关键字的课程
         */
        intent.putExtra("flag", flag);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Apart from delete-all, any change made to searchHistory on this screen is stored only
        // here.
        SharedPreferenceUtils.putString("searchtag", searchHistory);
    }
}
