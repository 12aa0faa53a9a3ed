/*
 * Runs a teacher search screen: it shows saved and popular keyword tags, takes a typed or tapped
 * keyword, and lets the user narrow results through a three-pane drop-down menu for sort order,
 * grade and sex or teaching style. Each path ends in getSearchTeacherList, which builds a
 * FilterJson from the current keyWord, gradeName, sex, teachingFeature and listType fields and
 * hands it to the presenter. The presenter answers through setHotTagList and setFilterTeacherList.
 * Search history lives in one comma-joined string that is read from SharedPreferences in initData,
 * extended by searches, and written back in onDestroy.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.linsh.utilseverywhere.KeyboardUtils;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerSearchComponent;
import com.drarilio.mvp.contract.home.SearchContract;
import com.drarilio.mvp.presenter.home.SearchPresenter;
import com.drarilio.mvp.ui.adapter.DiscountAdapter;
import com.drarilio.mvp.ui.adapter.TeacherAdapter;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.mine.DiscountItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.widget.DropDownMenu;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.mvp.ui.widget.RvDecoration;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;
import com.drarilio.utils.ListUtils;
import com.drarilio.utils.MyDividerItemDecoration;
import com.drarilio.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view and also as the checked-change listener for every grade check
 * box, so all grade taps end up in onCheckedChanged.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements CompoundButton.OnCheckedChangeListener, SearchContract.SearchView {

    @BindView(R.id.sv_search_input)
    EditText svSearchInput;
    @BindView(R.id.flow_layout_history)
    FlexboxLayout flowLayoutHistory;
    @BindView(R.id.fl_layout_hot)
    FlexboxLayout flLayoutHot;
    @BindView(R.id.ddm_search)
    DropDownMenu ddmSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_history_tag)
    TextView tvHistoryTag;
    @BindView(R.id.tv_hot_tag)
    TextView tvHotTag;

    /**
     * Filled with twelve boxes by initFilterItemTwo. onCheckedChanged walks this list, so it must
     * be built before any grade box can fire.
     */
    List<CheckBox> checkBoxes;

    /**
     * Tab order must match the order of contentViews: sort list, grade pane, then filter pane, as
     * both are handed to setDropDownMenu together.
     */
    private String[] tabTitles = new String[]{"智能排序", "年级", "筛选"};
    private List<View> contentViews = new ArrayList<>();

    @BindView(R.id.tv_search_flag)
    TextView tvSearchFlag;

    /**
     * An empty string sends no sex filter. The confirm button sets "1" or "2" from the checked
     * radio text.
     */
    String sex = "";
    /**
     * Starts as null, so searches made before confirm or reset send null here. Reset sets it to
     * "".
     */
    String teachingFeature;
    /**
     * Empty, so no grade applies, until the user picks a grade; that grade is then sent with
     * every search.
     */
    private String gradeName = "";

    /**
     * Mirrors the adapter's rows so the item click can look up a teacher by position.
     */
    private List<FamousTeacher> famousTeacherList;
    private TeacherAdapter teacherAdapter;
    /**
     * Comma-terminated keyword list, for example "math,art,". Repeats can build up here and are
     * removed only when the tags are drawn.
     */
    String historyTag;
    /**
     * Stays null until a search or tag tap, and is sent with every search, including filter
     * changes.
     */
    String keyWord;

    /**
     * Read once in initData and sent with every search.
     */
    private String accessToken;
    //排序：FilterActivity.LIST_TYPES for a picked option; the first search sends 1
    private int listType = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData calls directly.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        accessToken = SharedPreferenceUtils.getString("accessToken");
        historyTag = SharedPreferenceUtils.getString("historyTag");
        // A null means no stored history. The else branch sets "" so the later += appends do not
        // produce a leading "null".
        if (historyTag != null) {
            // One params object is shared by every history tag view, and the margins are set again
            // to the same values on each pass.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // String.split drops trailing empty strings, so "a,b,a," gives ["a","b","a"], and
            // removing duplicates leaves the tags a and b.
            List<String> keyWordList = ListUtils.removeDuplicates(Arrays.asList(historyTag.split(",")));
            for (int i = 0, len = keyWordList.size(); i < len; i++) {
                TextView tv = new TextView(this);
                String s = keyWordList.get(i);
                tv.setText(s);
                params.setMargins(ArmsUtils.dip2px(SearchActivity.this, 10), ArmsUtils.dip2px(SearchActivity.this, 3), 0, 0);
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(params);
                // Width grows by 18dp per character, so a four-character tag is 72dp wide.
                tv.setWidth(ArmsUtils.dip2px(SearchActivity.this, 18 * s.length()));
                tv.setHeight(ArmsUtils.dip2px(SearchActivity.this, 26));
                tv.setBackgroundResource(R.drawable.shape_search_tag_style);
                tv.setTextColor(Color.parseColor("#ff666666"));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shares one last-click time with every other throttled handler here, so a
                        // tap within the interval of any earlier throttled tap is ignored. The
                        // time is stamped before the work runs.
                        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                            ClickThrottle.setLastClickTime(System.currentTimeMillis());

                            try {
                                //  获取当前点击项文本值
                                svSearchInput.setText(s);
                                // Unlike typed searches and hot tags, a history tap does not
                                // append to historyTag.
                                keyWord = s;
                                // Swaps the tag panels out for the drop-down menu and results.
                                hideSearchViews();

                                KeyboardUtils.hideKeyboard(SearchActivity.this);
                                getSearchTeacherList();
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
                flowLayoutHistory.addView(tv);
            }
        } else {
            historyTag = "";
        }

        RecyclerView recyclerViewOne = new RecyclerView(SearchActivity.this);
        List<DiscountItem> discountList = new ArrayList<>();
        // The first option starts checked, which matches listType starting at 1 for the first
        // search.
        discountList.add(new DiscountItem("智能排序", 1));
        discountList.add(new DiscountItem("口碑最好", 0));
        discountList.add(new DiscountItem("价格最高", 0));
        discountList.add(new DiscountItem("授课最多", 0));
        recyclerViewOne.addItemDecoration(new RvDecoration());
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(SearchActivity.this));

        final DiscountAdapter adapterOne = new DiscountAdapter(R.layout.list_view_discount_item, discountList);
        recyclerViewOne.setAdapter(adapterOne);
        adapterOne.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Exactly one option carries checkFlag 1. Picking an option updates the tab text,
                // closes the menu and searches again in that order.
                for (DiscountItem di : discountList) {
                    di.setCheckFlag(0);
                }
                DiscountItem mainHomeItem = discountList.get(i);
                mainHomeItem.setCheckFlag(1);
                ddmSearch.setTabText(mainHomeItem.getTitle());
                adapterOne.notifyDataSetChanged();
                ddmSearch.closeMenu();
                // Position i indexes FilterActivity.LIST_TYPES, so these four options rely on its
                // first four entries.
                listType = FilterActivity.LIST_TYPES[i];
                getSearchTeacherList();
            }
        });

        // initFilterItemTwo also fills checkBoxes, so it must run before the grade pane is shown.
        View filterItemTwo = initFilterItemTwo();
        View filterItemFour = initFilterItemFour();

        // Added in the same order as tabTitles, so each tab opens its own pane.
        contentViews.add(recyclerViewOne);
        contentViews.add(filterItemTwo);
        contentViews.add(filterItemFour);

        famousTeacherList = new ArrayList<>();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this), LinearLayoutManager.VERTICAL, false));
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setBackgroundColor(Color.parseColor("#ffd1d1d6"));
        recyclerView.setLayoutManager(layoutManager);
        teacherAdapter = new TeacherAdapter(R.layout.recycler_view_home_item, famousTeacherList);
        recyclerView.setAdapter(teacherAdapter);

        // 教师列表条目点击事件监听
        teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
            /**
             * @param adapter 为adapter
             * @param view 为点击的条目所对应的view
             * @param i 为点击的条目在recyclerView里的位置
             */
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens teacher details only when isTimeEnabled() returns true, passing the
                // teacher's id and teach type as extras.
                if (isTimeEnabled()) {
                    // Position i indexes famousTeacherList, which setFilterTeacherList keeps equal
                    // to the shown rows.
                    FamousTeacher famousTeacher = famousTeacherList.get(i);
                    Intent intent = new Intent(SearchActivity.this, TeacherDetailsActivity.class);
                    intent.putExtra("teacherId", famousTeacher.getTeacherId());
                    intent.putExtra("teachType", famousTeacher.getTeachType());
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        AppBarLayout appBarLayout = new AppBarLayout(this);

        // Joins the three tab titles, their panes and the results list into the menu.
        ddmSearch.setDropDownMenu(Arrays.asList(tabTitles), contentViews, recyclerView, appBarLayout);
        // Asks for popular tags. They arrive later through setHotTagList.
        mPresenter.loadHotTags(AppConstants.GET_HOT_TAGS);

        svSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, marking it handled. Any other editor
                // action returns false and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = svSearchInput.getText().toString();
                    if (TextUtils.isEmpty(keyWord)) {
                        TipDialog.show(SearchActivity.this, "请输入搜索内容", TipDialog.TYPE.WARNING);
                    } else {
                        hideSearchViews();
                        // Appends before searching, so "a," plus keyword "b" becomes "a,b,".
                        historyTag += keyWord + ",";

                        KeyboardUtils.hideKeyboard(SearchActivity.this);
                        getSearchTeacherList();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Inflates the grade pane, registers this activity on all twelve boxes, and records them in
     * checkBoxes. The list order sets the order in which onCheckedChanged visits them.
     */
    @NonNull
    private View initFilterItemTwo() {
        // A new list each call, so calling this twice would drop the boxes of the first pane.
        checkBoxes = new ArrayList<>();
        View cbView = View.inflate(SearchActivity.this, R.layout.layout_filter_item_two, null);
        CheckBox cb_grade_chuyi = cbView.findViewById(R.id.grade_chuyi);
        CheckBox cb_grade_chuer = cbView.findViewById(R.id.grade_chuer);
        CheckBox cb_grade_chusan = cbView.findViewById(R.id.grade_chusan);
        CheckBox cb_grade_gaoyi = cbView.findViewById(R.id.grade_gaoyi);
        CheckBox cb_grade_gaoer = cbView.findViewById(R.id.grade_gaoer);
        CheckBox cb_grade_gaosan = cbView.findViewById(R.id.grade_gaosan);
        CheckBox cb_grade_one = cbView.findViewById(R.id.grade_one);
        CheckBox cb_grade_two = cbView.findViewById(R.id.grade_two);
        CheckBox cb_grade_three = cbView.findViewById(R.id.grade_three);
        CheckBox cb_grade_four = cbView.findViewById(R.id.grade_four);
        CheckBox cb_grade_five = cbView.findViewById(R.id.grade_five);
        CheckBox cb_grade_six = cbView.findViewById(R.id.grade_six);

        cb_grade_one.setOnCheckedChangeListener(this);
        cb_grade_two.setOnCheckedChangeListener(this);
        cb_grade_three.setOnCheckedChangeListener(this);
        cb_grade_four.setOnCheckedChangeListener(this);
        cb_grade_five.setOnCheckedChangeListener(this);
        cb_grade_six.setOnCheckedChangeListener(this);

        cb_grade_chuyi.setOnCheckedChangeListener(this);
        cb_grade_chuer.setOnCheckedChangeListener(this);
        cb_grade_chusan.setOnCheckedChangeListener(this);

        cb_grade_gaoyi.setOnCheckedChangeListener(this);
        cb_grade_gaoer.setOnCheckedChangeListener(this);
        cb_grade_gaosan.setOnCheckedChangeListener(this);

        checkBoxes.add(cb_grade_one);
        checkBoxes.add(cb_grade_two);
        checkBoxes.add(cb_grade_three);
        checkBoxes.add(cb_grade_four);
        checkBoxes.add(cb_grade_five);
        checkBoxes.add(cb_grade_six);

        checkBoxes.add(cb_grade_chuyi);
        checkBoxes.add(cb_grade_chuer);
        checkBoxes.add(cb_grade_chusan);

        checkBoxes.add(cb_grade_gaoyi);
        checkBoxes.add(cb_grade_gaoer);
        checkBoxes.add(cb_grade_gaosan);
        return cbView;
    }

    @NonNull
    private View initFilterItemFour() {
        FlowRadioGroup frgStyle;
        FlowRadioGroup frgSex;
        TextView tvSure;
        TextView tvReset;

        View view = View.inflate(SearchActivity.this, R.layout.layout_filter_item_four, null);
        frgStyle = view.findViewById(R.id.rb_style);
        frgSex = view.findViewById(R.id.rb_sex);
        tvSure = view.findViewById(R.id.tv_sure);
        tvReset = view.findViewById(R.id.tv_reset);

        // Confirm reads both radio groups, maps the sex text to a code, then closes the menu and
        // searches.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());

                    try {
                        //获取以选中的单选按钮，并获取值
                        teachingFeature = frgStyle.getCheckedRadioButtonText();
                        String sexName = frgSex.getCheckedRadioButtonText();
                        // Maps "男老师" to "1" and "女老师" to "2". Any other text gives "", which sends
                        // no sex filter.
                        if (sexName.equals("男老师")) {
                            sex = "1";
                        } else if (sexName.equals("女老师")) {
                            sex = "2";
                        } else {
                            sex = "";
                        }
                        // The menu closes before the search is requested.
                        ddmSearch.closeMenu();
                        getSearchTeacherList();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }

        });

        // Reset only clears the radio groups and both fields. It neither closes the menu nor
        // searches, so the cleared values apply from the next search on.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                    ClickThrottle.setLastClickTime(System.currentTimeMillis());
                    try {
                        //布局中的RadioGroup都重置为默认状态
                        frgStyle.clearCheck();
                        frgSex.clearCheck();

                        sex = "";
                        teachingFeature = "";
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

            }
        });
        return view;
    }

    // 获取名师列表
    final void getSearchTeacherList() {
        // setFilterTeacherList clears and refills famousTeacherList when the adapter gets new data,
        // keeping it in step for the item click, which looks up teachers by position.
        // Keyword, grade, sex and teaching feature come from the current fields, so any filter set
        // earlier still applies to a keyword search.
        FilterJson filterJson = new FilterJson(0, gradeName, sex, "", "", teachingFeature, 1, 20, listType, accessToken, keyWord);
        // The literal 0, the two empty strings, 1 and 20 are sent unchanged on every search.
        // Results come back through setFilterTeacherList.
        mPresenter.filterTeachers(AppConstants.GET_FILTER_TEACHERS, filterJson);
    }

    /**
     * Left empty, so no loading indicator shows while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any dialog is built.
        Preconditions.checkNotNull(message);
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    // 设置热门标签列表
    @Override
    public void setHotTagList(List<String> tagList) {
        // Draws each popular tag the same way as the history tags: 18dp per character, with shared
        // params. Each call adds views without clearing earlier ones.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0, len = tagList.size(); i < len; i++) {
            TextView tv = new TextView(this);
            String s = tagList.get(i);
            tv.setText(s);
            params.setMargins(ArmsUtils.dip2px(SearchActivity.this, 10), ArmsUtils.dip2px(SearchActivity.this, 3), 0, 0);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(params);
            tv.setWidth(ArmsUtils.dip2px(SearchActivity.this, 18 * s.length()));
            tv.setHeight(ArmsUtils.dip2px(SearchActivity.this, 26));
            tv.setBackgroundResource(R.drawable.shape_search_tag_style);
            tv.setTextColor(Color.parseColor("#ff666666"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                        ClickThrottle.setLastClickTime(System.currentTimeMillis());
                        try {
                            //  获取当前点击项文本值
                            svSearchInput.setText(s);
                            keyWord = s;
                            // A tapped hot tag is added to history, for example "a," becomes
                            // "a,b," for tag b.
                            historyTag += keyWord + ",";
                            hideSearchViews();

                            KeyboardUtils.hideKeyboard(SearchActivity.this);
                            getSearchTeacherList();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }
            });
            // Added to the hot panel, which hideSearchViews hides once a search starts.
            flLayoutHot.addView(tv);
        }
    }

    // 搜索后隐藏视图
    final void hideSearchViews() {
        // One-way: nothing in this class makes the tag panels visible again.
        tvHotTag.setVisibility(View.GONE);
        tvHistoryTag.setVisibility(View.GONE);
        flLayoutHot.setVisibility(View.GONE);
        flowLayoutHistory.setVisibility(View.GONE);
        ddmSearch.setVisibility(View.VISIBLE);
    }

    // 设置名师列表
    @Override
    public void setFilterTeacherList(List<FamousTeacher> teacherList) {
        // The flag shows for an empty result and hides otherwise.
        if (teacherList.size() > 0) {
            tvSearchFlag.setVisibility(View.GONE);
        } else {
            tvSearchFlag.setVisibility(View.VISIBLE);
        }
        // Refills the mirror list before handing the data to the adapter, so positions match the
        // rows.
        famousTeacherList.clear();
        famousTeacherList.addAll(teacherList);
        // The adapter receives teacherList itself, not famousTeacherList.
        teacherAdapter.setNewData(teacherList);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the checked box clears gradeName, so later searches filter by no grade.
        if (isChecked) {
            for (int i = 0, len = checkBoxes.size(); i < len; i++) {
                if (checkBoxes.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    // The tapped box is already checked, so this call changes nothing and does not
                    // re-enter the listener. The setChecked(false) calls below do re-enter it, but
                    // with isChecked false, which at most clears gradeName.
                    checkBoxes.get(i).setChecked(true);
                    checkBoxes.get(i).setBackgroundResource(R.drawable.shape_filter_cb_checked);
                    gradeName = checkBoxes.get(i).getText().toString();
                    ddmSearch.setTabText(gradeName);
                    ddmSearch.closeMenu();
                    getSearchTeacherList();
                } else {
                    checkBoxes.get(i).setChecked(false);
                    checkBoxes.get(i).setBackgroundResource(R.drawable.shape_filter_cb_uncheck);
                }
            }
        } else if (buttonView.getText().toString().equals(gradeName)) {
            buttonView.setBackgroundResource(R.drawable.shape_filter_cb_uncheck);
            gradeName = "";
            ddmSearch.setTabText("年级");
        }
    }

    /**
     * Handles the search text button, clearing history and going back.
     */
    @OnClick({R.id.iv_clear, R.id.tv_search, R.id.iv_search_back})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Same steps as the keyboard search action: an empty input shows a warning,
                // otherwise the screen searches and appends the keyword to history.
                keyWord = svSearchInput.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    TipDialog.show(SearchActivity.this, "请输入搜索内容", TipDialog.TYPE.WARNING);
                } else {
                    hideSearchViews();
                    historyTag += keyWord + ",";

                    KeyboardUtils.hideKeyboard(SearchActivity.this);
                    getSearchTeacherList();
                }
                break;
            case R.id.iv_clear:
                // Clears the in-memory string, the stored key and the drawn tags. onDestroy will
                // still write the now-empty string back.
                historyTag = "";
                SharedPreferenceUtils.remove("historyTag");
                flowLayoutHistory.removeAllViews();
                break;
            case R.id.iv_search_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes the history after the base cleanup, including this session's appended keywords
        // and any repeats, which initData removes when it draws the tags.
        SharedPreferenceUtils.putString("historyTag", historyTag);
    }
}
