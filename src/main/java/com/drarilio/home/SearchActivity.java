/*
 * Drives a search screen that first shows hot and history keywords, then switches to a teacher
 * list fetched from the server using the typed keyword and the dropdown filters. Network callbacks
 * parse JSON with the shared Gson into hotWords or teachers and post message codes to
 * MessageHandler, which redraws the flow layouts or refreshes the adapter. performSearch is the
 * common entry point for keyboard submit, tag taps and the search button. It hides the keyword
 * panels, empties the list and posts the filter request. History words are kept in memory while
 * the screen lives and are written to ListPreferences only in onDestroy.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.DataBean;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.FilterJson;
import com.drarilio.bean.TagBean;
import com.drarilio.bean.TeacherBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.ListPreferences;
import com.drarilio.util.ListUtils;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.FlowLayout;
import com.drarilio.widget.FlowRadioGroup;

import fj.dropdownmenu.lib.c.b_2;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 搜索界面：热搜词汇、历史搜索，以及按条件筛选老师列表
 */
public class SearchActivity extends BaseActivity implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        fj.dropdownmenu.lib.b.a_2.b_2, fj.dropdownmenu.lib.b.a_2.c {
    //热搜词汇流布局
    private FlowLayout hotFlowLayout;
    //搜索记录流布局
    private FlowLayout historyFlowLayout;
    //热门词汇
    private List<String> hotWords = new ArrayList<>();
    //搜索历史
    private List<String> historyWords = new ArrayList<>();
    //搜索关键词
    private String searchKeyword;
    //SearchView
    private SearchView searchView;
    //下拉菜单蒙层
    private View maskView;
    //返回
    private ImageView backButton;
    /**
     * Backs historyWords across launches: it is read once in initViews under the key history,
     * cleared by the clear button and saved in onDestroy.
     */
    private ListPreferences historyCache;

    @BindView(R.id.text_view_hot_word)
    TextView textViewHotWord;
    @BindView(R.id.text_view_history_word)
    TextView textViewHistoryWord;
    /**
     * Clears the search history; performSearch hides it along with the keyword panels.
     */
    @BindView(R.id.image_button_clear)
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_subject)
    ImageView imageButtonClear;
    @BindView(R.id.text_view_search)
    TextView textViewSearch;
    @BindView(R.id.recycle_view_search)
    RecyclerView recycleViewSearch;
    @BindView(R.id.ll__search_two)
    LinearLayout llSearchTwo;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    //下拉菜单筛选
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_title)
    private DropdownButton titleButton;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_grade)
    private DropdownButton gradeButton;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_anything)
    private DropdownButton anythingButton;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.dcv_title)
    private DropdownColumnView titleColumn;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.dcv_grade)
    private DropdownColumnView gradeColumn;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.dcv_anything)
    private DropdownColumnView anythingColumn;
    //年级
    private List<CheckBox> gradeCheckBoxes = new ArrayList<>();
    //recycleViews   数据源
    private List<FamousTeacher> teachers = new ArrayList<>();
    /**
     * Built over the teachers list; each change to teachers in this class is followed by
     * notifyDataSetChanged, either directly or through message 5.
     */
    private MyAdapter teacherAdapter;
    //筛选条件
    private String gradeFilter = "";
    /**
     * Every filter field is copied into FilterJson on each request. onCheckedChanged sets
     * gradeFilter, the radio groups wired in onRandom set sexFilter and styleFilter, and the
     * confirm button sets subjectFilter to null.
     */
    private String sexFilter = "";
    private String teacherTypeFilter = "";
    private String anythingFilter = "";
    private String styleFilter = "";
    private String subjectFilter = "";
    //起始页
    private int startPage = 1;
    //页面大小
    private int pageSize = 20;
    /**
     * Sent with startPage and pageSize in every request; only the confirm button resets it to 1,
     * and nothing in this class advances it.
     */
    private int currentPage = 1;
    /**
     * Created in initViews and used both to serialize FilterJson and to parse both responses, so
     * initViews has to run before any request or callback.
     */
    private Gson gson;

    private MessageHandler messageHandler = new MessageHandler(this);

    @SuppressLint("HandlerLeak")
    class MessageHandler extends WeakHandler {

        public MessageHandler(Object owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg, Object owner) {
            // Code 1 comes from parseHotWords; 3 and 4 come from keyboard submit and the search
            // button after a word has been added to historyWords; 5 comes from parseTeachers. Code
            // 2 is handled like 3 and 4 but is not sent anywhere in this class.
            switch (msg.what) {
                case 1:
                    //显示热搜词汇
                    showHotWords();
                    break;
                case 2:
                case 3://搜索action被点击
                case 4://搜索按钮被点击
                    //刷新历史搜索词汇
                    historyFlowLayout.clearViews();
                    showHistoryWords();
                    break;
                case 5://显示对应的数据信息
                    // parseTeachers has already appended the rows to teachers before it sends this
                    // message.
                    teacherAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedBtnInstanceState) {
        super.onCreate(savedBtnInstanceState);
        // Order matters here. Views are bound before initViews reads the bound fields, and
        // initViews loads historyWords and finds the flow layouts before showHistoryWords runs.
        // The hot-word request goes last, so its callback finds gson and hotFlowLayout ready.
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        maskView = findViewById(R.id.search_mask);
        fj.dropdownmenu.lib.e.a_2.a(this, maskView);
        b_2.a(this, maskView);

        initViews();
        //展示之前的所有搜索词汇
        showHistoryWords();
        //拉取所有后台的热搜词汇
        fetchHotWords(ApiUrls.HOT_SEARCH_URL);
    }

    /**
     * Sets up the teacher list, the history storage, the search box and the three dropdown
     * columns, and registers this activity as click listener for the back, clear and search views.
     */
    private void initViews() {
        gson = new Gson();
        //老师数据列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleViewSearch.setLayoutManager(linearLayoutManager);
        teacherAdapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
        recycleViewSearch.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转老师详情界面
                Intent intent = new Intent(SearchActivity.this, DetailsActivity.class);
                // position indexes the same teachers list the adapter was built over; the detail
                // screen receives that teacher's id and teach type as extras.
                intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                intent.putExtra("teachType", teachers.get(position).getTeachType());
                startActivity(intent);
            }
        });


        //历史搜索记录的存储
        historyCache = new ListPreferences(this, "history_tag");

        // Replaces the empty starting list with the stored one. Later adds, the clear button and
        // the save in onDestroy all act on this list.
        historyWords = historyCache.getList("history");

        backButton = findViewById(R.id.image_btn_search_return);
        backButton.setOnClickListener(this);
        imageButtonClear.setOnClickListener(this);
        textViewSearch.setOnClickListener(this);
        hotFlowLayout = (FlowLayout) findViewById(R.id.flow_layout_hot);
        historyFlowLayout = (FlowLayout) findViewById(R.id.flow_layout_history);
        /**
         * SearchView 搜索组件
         */
        searchView = (SearchView) findViewById(R.id.search_view_input);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("输入老师/科目/年级/特点");
        SearchView.SearchAutoComplete mEdit = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        mEdit.setTextColor(Color.parseColor(""));
        mEdit.setTextSize(13);
        // Removes the default backgrounds of the query field and the submit area.
        searchView.findViewById(R.id.search_plate).setBackground(null);
        searchView.findViewById(R.id.submit_area).setBackground(null);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchKeyword = s;
                // A submitted word is appended even if it is already in the list; duplicates are
                // dropped only when the tags are drawn.
                historyWords.add(searchKeyword);
                messageHandler.sendEmptyMessage(3);
                performSearch();
                // Returning false also lets SearchView run its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Keeps searchKeyword in step with typing, so the text_view_search button can
                // search without a keyboard submit.
                searchKeyword = s;
                return false;
            }
        });

        //筛选条件
        titleButton = (DropdownButton) findViewById(R.id.db_title);
        gradeButton = (DropdownButton) findViewById(R.id.db_grade);
        anythingButton = (DropdownButton) findViewById(R.id.db_anything);
        titleColumn = (DropdownColumnView) findViewById(R.id.dcv_title);
        gradeColumn = (DropdownColumnView) findViewById(R.id.dcv_grade);
        anythingColumn = (DropdownColumnView) findViewById(R.id.dcv_anything);

        // Each column is chained to a listener, its content and its button. The title column's
        // content is DataBean.getType(), while the grade and filter columns take layout resources.
        titleColumn.a((fj.dropdownmenu.lib.b.a_2.c) this).a(DataBean.getType(), -1).a(titleButton).a();
        gradeButton.setText("");
        gradeColumn.a((fj.dropdownmenu.lib.b.a_2.b_2) this).a(R.layout.layout_dropdown_grade).a(gradeButton).a();
        anythingButton.setText("");
        anythingColumn.a((fj.dropdownmenu.lib.b.a_2.b_2) this).a(R.layout.layout_dropdown_filter).a(anythingButton).a();
    }


    /**
     * 拉取热搜词汇 gson 解析
     */
    private void fetchHotWords(String url) {
        GetRequest<String> request = OkGo.get(url);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                parseHotWords(s);
            }

            // A failed request leaves hotWords empty, so message 1 is never sent and the hot panel
            // stays blank.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 带筛选条件搜索老师
     */
    private void searchTeachers(String url) {
        // The body is rebuilt from the current filter fields and searchKeyword on every call, so a
        // change to those fields only takes effect at the next request.
        FilterJson filterJson = new FilterJson(0, gradeFilter, sexFilter, teacherTypeFilter, anythingFilter,
                styleFilter, startPage, pageSize, currentPage, subjectFilter, searchKeyword);
        String jsonString = gson.toJson(filterJson);
        //post 带参数的
        PostRequest request = OkGo.post(url);
        request.tag(this);
        request.upJson(jsonString)
                .execute(new StringCallback() {//回调函数
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsing runs inside the OkGo callback; parseTeachers then posts message
                        // 5 instead of touching the adapter directly.
                        String s = response.body();
                        //gson解析
                        parseTeachers(s);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.showConfirmDialog(SearchActivity.this, "", "");
                    }
                });
    }

    /**
     * Maps each row of a code 200 response to a FamousTeacher and appends it to teachers, so
     * results add to what the list already holds; the callers that start a new search clear it
     * first. Code 400, code 500 and every other code show a confirm dialog instead.
     */
    public void parseTeachers(String json) {
        TeacherBean teacherBean = gson.fromJson(json, TeacherBean.class);
        if (teacherBean.getCode() == 200) {
            //拿到数据开始遍历和数据绑定
            for (TeacherBean.DataBean.RowsBean item : teacherBean.getData().getRows()) {
                FamousTeacher teacher = new FamousTeacher();
                teacher.setNickname(item.getNickname());
                teacher.setHeadImage(item.getHeadImage());
                teacher.setTeachingAge(item.getTeachingAge());
                teacher.setMinCourseUnitPrice(item.getMinCourseUnitPrice());
                teacher.setTotalTeachTime(item.getTotalTeachTime());
                teacher.setSelfTagList(item.getSelfTagList());
                teacher.setTeacherId(item.getTeacherId());
                teacher.setTeachType(item.getTeachType());
                teachers.add(teacher);
            }
            // Message 5 is skipped while the list is empty, so a search with no results leaves the
            // list as the caller cleared it.
            if (teachers != null && teachers.size() > 0) {
                messageHandler.sendEmptyMessage(5);
            }
        } else if (teacherBean.getCode() == 400) {
            DialogUtils.showConfirmDialog(this, "", "");
        } else if (teacherBean.getCode() == 500) {
            DialogUtils.showConfirmDialog(this, "服务器开小差，请稍后再试", "");
        } else {
            DialogUtils.showConfirmDialog(this, "", "");
        }
    }

    /**
     * Appends each hotName from the response to hotWords and posts message 1 when any exist. The
     * returned collection is the hotWords field itself; for a response with three entries,
     * hotWords grows by three and showHotWords draws them.
     */
    public Collection<String> parseHotWords(String json) {
        TagBean tagBean1 = gson.fromJson(json, TagBean.class);
        for (TagBean.DataBean tagBean : tagBean1.getData()) {
            hotWords.add(tagBean.getHotName());
        }
        if (hotWords != null && hotWords.size() > 0) {
            messageHandler.sendEmptyMessage(1);
        }
        return hotWords;
    }

    //显示热搜词汇
    private void showHotWords() {
        hotFlowLayout.setListData(hotWords, R.layout.flowlayout_textview, "");
        //点击热词直接搜索
        hotFlowLayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(String s) {
                // Tapping a hot tag puts the word into the search box with submit set and starts a
                // search for it.
                searchView.setQuery(s, true);
                searchKeyword = s;
                performSearch();
            }
        });
    }

    //显示历史搜索词汇
    private void showHistoryWords() {
        // Nothing is drawn when there is no history. Otherwise the tags show the de-duplicated
        // list from ListUtils, while historyWords itself keeps every entry, repeats included.
        if (historyWords != null && historyWords.size() > 0) {
            //去除重复的
            List<String> wordsWithEmpty = ListUtils.removeDuplicate(historyWords);
            historyFlowLayout.setListData(wordsWithEmpty, R.layout.flowlayout_textview, "");
            historyFlowLayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
                @Override
                public void onTagClick(String s) {
                    searchView.setQuery(s, true);
                    searchKeyword = s;
                    performSearch();
                }
            });
        }
    }

    /**
     * Switches the screen from the keyword panels to the results area. The old results are cleared
     * first because parseTeachers appends, so the new request starts from an empty list.
     */
    private void performSearch() {
        textViewHotWord.setVisibility(View.GONE);
        textViewHistoryWord.setVisibility(View.GONE);
        hotFlowLayout.setVisibility(View.GONE);
        historyFlowLayout.setVisibility(View.GONE);
        imageButtonClear.setVisibility(View.GONE);
        //显示搜索结果区域，网络请求去拿取老师数据

        llSearchTwo.setVisibility(View.VISIBLE);
        flSearch.setVisibility(View.VISIBLE);
        teachers.clear();
        teacherAdapter.notifyDataSetChanged();
        searchTeachers(ApiUrls.TEACHER_ALGORITHM_URL);
    }

    @Override
    public void onClick(View v) {
        // Handles the back arrow, the search button, the history clear button and the filter
        // confirm button, which onRandom registers on the filter panel.
        switch (v.getId()) {
            case R.id.image_btn_search_return:
                finish();
                com.linsh.utilseverywhere.e.a(this);
                break;
            case R.id.text_view_search:
                //去搜索
                if (searchKeyword != null && !searchKeyword.equals("")) {
                    com.linsh.utilseverywhere.e.a(this);
                    //添加到历史的词汇集合
                    historyWords.add(searchKeyword);
                    messageHandler.sendEmptyMessage(4);
                    performSearch();
                }
                com.linsh.utilseverywhere.e.a(searchView);
                break;
            case R.id.image_button_clear:
                //清空之后将历史的存储也去除掉了
                historyCache.clear();
                //清空界面上的历史词汇
                historyFlowLayout.clearViews();
                //再将底层数组的数据给清空掉
                historyWords.clear();
                break;
            // Confirming with neither sex nor style chosen only calls the dropdown helper.
            // Otherwise the subject filter becomes null and the page goes back to 1, and a fresh
            // request is sent with the current keyword and filters.
            case R.id.text_view_sure:
                if (sexFilter.equals("") && styleFilter.equals("")) {
                    fj.dropdownmenu.lib.e.a_2.a();
                } else {
                    subjectFilter = null;
                    currentPage = 1;
                    teachers.clear();
                    teacherAdapter.notifyDataSetChanged();
                    fj.dropdownmenu.lib.e.a_2.a();
                    searchTeachers(ApiUrls.TEACHER_ALGORITHM_URL);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History added on this screen is stored only when onDestroy runs, and the saved list
        // keeps repeats because de-duplication is applied only for display.
        historyCache.saveList("history", historyWords);
    }

    /**
     * CheckBox 选中逻辑
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Makes the grade boxes behave as a single choice, matched by label text. The matching box
        // is checked, highlighted and written into gradeFilter and the button text, and every
        // other box is unchecked and restyled. Unchecking fires this listener again with isChecked
        // false, which is ignored, so the loop does not recurse. Example: checking a grade while
        // another is checked unchecks the old box and sets gradeFilter to the new label. No
        // request is sent here; gradeFilter is read at the next searchTeachers call.
        if (isChecked) {
            for (int i = 0; i < gradeCheckBoxes.size(); i++) {
                if (gradeCheckBoxes.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    gradeCheckBoxes.get(i).setChecked(true);
                    //换选中背景
                    gradeCheckBoxes.get(i).setBackgroundResource(R.drawable.shape_checkbox_selected_filter);
                    gradeButton.setText(gradeCheckBoxes.get(i).getText());
                    gradeFilter = gradeCheckBoxes.get(i).getText().toString();
                    fj.dropdownmenu.lib.e.a_2.a();
                } else {
                    gradeCheckBoxes.get(i).setChecked(false);
                    gradeCheckBoxes.get(i).setBackgroundResource(R.drawable.shape_checkbox_style);
                }
            }
        }
    }

    @Override
    public void onRandom(View conLayout) {
        // Wires a dropdown layout according to its root id. The grade layout registers all twelve
        // grade CheckBoxes with this listener and collects them in gradeCheckBoxes, and any other
        // layout is treated as the filter panel with sex and style groups, a reset button and a
        // confirm button.
        if (conLayout.getId() == R.id.layout_grade) {
            RelativeLayout relativeLayout = (RelativeLayout) conLayout.findViewById(R.id.layout_grade);
            // Setting even a null click listener makes the view clickable, so taps on the panel
            // background are consumed instead of reaching the views beneath.
            relativeLayout.setOnClickListener(null);
            CheckBox chuyi = conLayout.findViewById(R.id.grade_chuyi);
            CheckBox chuer = conLayout.findViewById(R.id.grade_chuer);
            CheckBox chusan = conLayout.findViewById(R.id.grade_chusan);
            CheckBox gaoyi = conLayout.findViewById(R.id.grade_gaoyi);
            CheckBox gaoer = conLayout.findViewById(R.id.grade_gaoer);
            CheckBox gaosan = conLayout.findViewById(R.id.grade_gaosan);
            CheckBox one = conLayout.findViewById(R.id.grade_one);
            CheckBox two = conLayout.findViewById(R.id.grade_two);
            CheckBox three = conLayout.findViewById(R.id.grade_three);
            CheckBox four = conLayout.findViewById(R.id.grade_four);
            CheckBox five = conLayout.findViewById(R.id.grade_five);
            CheckBox six = conLayout.findViewById(R.id.grade_six);

            one.setOnCheckedChangeListener(this);
            two.setOnCheckedChangeListener(this);
            three.setOnCheckedChangeListener(this);
            four.setOnCheckedChangeListener(this);
            five.setOnCheckedChangeListener(this);
            six.setOnCheckedChangeListener(this);

            chuyi.setOnCheckedChangeListener(this);
            chuer.setOnCheckedChangeListener(this);
            chusan.setOnCheckedChangeListener(this);
            gaoyi.setOnCheckedChangeListener(this);
            gaoer.setOnCheckedChangeListener(this);
            gaosan.setOnCheckedChangeListener(this);

            // The list is only ever appended to, so each run of this branch adds another twelve
            // entries.
            gradeCheckBoxes.add(one);
            gradeCheckBoxes.add(two);
            gradeCheckBoxes.add(three);
            gradeCheckBoxes.add(four);
            gradeCheckBoxes.add(five);
            gradeCheckBoxes.add(six);

            gradeCheckBoxes.add(chuyi);
            gradeCheckBoxes.add(chuer);
            gradeCheckBoxes.add(chusan);
            gradeCheckBoxes.add(gaoyi);
            gradeCheckBoxes.add(gaoer);
            gradeCheckBoxes.add(gaosan);
        } else {
            //搜索老师条件筛选 男女
            final RadioGroup sexGroup = (RadioGroup) conLayout.findViewById(R.id.radio_group_sex);
            RelativeLayout relativeLayout = (RelativeLayout) conLayout.findViewById(R.id.rl_filter);
            relativeLayout.setOnClickListener(null);
            final FlowRadioGroup styleGroup = (FlowRadioGroup) conLayout.findViewById(R.id.radio_group_style);
            sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_teacher_man:
                            sexFilter = "";
                            break;
                        case R.id.cb_teacher_woman:
                            sexFilter = "";
                            break;
                    }
                }
            });
            //教学特点筛选
            styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each style radio id maps to a fixed label stored in styleFilter; an id not
                    // listed leaves the filter unchanged.
                    switch (checkedId) {
                        case R.id.cb_style_ten:
                            styleFilter = "重点中学经验";
                            break;
                        case R.id.cb_style_one:
                            styleFilter = "";
                            break;
                        case R.id.cb_style_two:
                            styleFilter = "";
                            break;
                        case R.id.cb_style_three:
                            styleFilter = "";
                            break;
                        case R.id.cb_style_four:
                            styleFilter = "";
                            break;
                        case R.id.cb_style_five:
                            styleFilter = "提高学生信心";
                            break;
                        case R.id.cb_style_six:
                            styleFilter = "";
                            break;
                        case R.id.cb_style_seven:
                            styleFilter = "";
                            break;
                        case R.id.cb_style_eight:
                            styleFilter = "完整教学计划";
                            break;
                        case R.id.cb_style_nine:
                            styleFilter = "";
                            break;
                    }
                }
            });
            TextView checkbox = (TextView) conLayout.findViewById(R.id.text_view_sure);
            TextView resetText = (TextView) conLayout.findViewById(R.id.text_view_reset);
            resetText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears both groups and both filter strings but leaves gradeFilter and
                    // the current results alone; nothing is fetched again until confirm is
                    // pressed.
                    sexGroup.clearCheck();
                    styleGroup.clearCheck();
                    sexFilter = "";
                    styleFilter = "";
                }
            });
            // Confirm is routed to this activity's onClick under R.id.text_view_sure.
            checkbox.setOnClickListener(this);
        }

    }

    /**
     * This listener callback is empty, so it changes no state.
     */
    @Override
    public void a(fj.dropdownmenu.lib.d.a_2 dropdownAdapter) {

    }
}
