/*
 * Shows teachers filtered by course, grade, sex, teaching feature and sort order, and opens a
 * teacher's details on tap. initData wires the course grid, the three-tab drop-down menu and the
 * teacher list. It then asks the presenter for the course list and a first teacher list, and the
 * presenter answers through SetCourseItemList and setFilterTeacherList. The filter values live in
 * the activity's fields (courseId, gradeName, sex, teachingFeature, listType, accessToken). Each
 * control changes some of them and then sends a new request built from all of them, and every
 * teacher request here asks for page 1 with 20 rows.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.base.BaseActivity;
import com.drarilio.di.component.DaggerFilterComponent;
import com.drarilio.mvp.contract.home.FilterContract;
import com.drarilio.mvp.presenter.home.FilterPresenter;
import com.drarilio.mvp.ui.adapter.CourseItemAdapter;
import com.drarilio.mvp.ui.adapter.DiscountAdapter;
import com.drarilio.mvp.ui.adapter.TeacherAdapter;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.mine.CourseItem;
import com.drarilio.mvp.ui.entity.mine.DiscountItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.widget.DropDownMenu;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.mvp.ui.widget.RvDecoration;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;
import com.drarilio.utils.MyDividerItemDecoration;
import com.drarilio.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 筛选老师页面
 */
public class FilterActivity extends BaseActivity<FilterPresenter> implements CompoundButton.OnCheckedChangeListener, FilterContract.FilterView {

    //下拉选项卡控件
    @BindView(R.id.ddm_filter_two)

    DropDownMenu ddmFilterTwo;
    //课程选择框
    @BindView(R.id.gv_filter)
    GridView gvFilter;
    //返回键
    @BindView(R.id.iv_filter_back)
    ImageView ivFilterBack;

    //半透明控件
    @BindView(R.id.view_filter_black)
    View viewFilterBlack;
    //提示
    @BindView(R.id.tv_filter_flag)
    TextView tvFilterFlag;
    //课程点击选择框
    @BindView(R.id.cb_filter_course)
    CheckBox cbFilterCourse;

    /**
     * Grid adapter built over courseItemList itself, so SetCourseItemList fills that same list in
     * place and then notifies the adapter.
     */
    private CourseItemAdapter gideAdapter;
    private List<CourseItem> courseItemList;
    private TeacherAdapter teacherAdapter;
    //    p层传过来的老师列表数据
    List<FamousTeacher> famousTeacherList;
    /**
     * The twelve grade boxes collected by initFilterItemTwo. onCheckedChanged finds boxes in this
     * list by label text, so it has to be filled before any grade box can change.
     */
    List<CheckBox> checkBoxes;
    //年级默认为二年级
    String gradeName = "二年级";
    //课程id默认为0
    int courseId;
    //性别默认为空
    String sex = "";
    /**
     * Read from shared preferences before the first load and again on each course pick; the sort,
     * grade and sex/feature requests reuse whatever value was last read.
     */
    String accessToken;
    //教学特色默认为空
    String teachingFeature;
    //排序：3智能排序，1口碑最好，2价格最高，4授课最多
    static final int[] LIST_TYPES = {3, 1, 2, 4};
    /**
     * Starts at 3, the value at index 0 of LIST_TYPES, which matches the first sort option that is
     * marked as checked when the menu is built.
     */
    int listType = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it. initData
        // calls mPresenter, so this injection has to be done before initData runs.
        DaggerFilterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickThrottle keeps one last-click time for all the throttled handlers in this
                // class, so a tap that comes within the interval after any other throttled tap is
                // ignored.
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() < ClickThrottle.getClickInterval()) {
                    return;
                }
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    FilterActivity.this.finish();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        Intent intent = this.getIntent();
        String courseName = intent.getStringExtra("courseName");
        // courseId falls back to 0 when the extra is missing; a missing courseName gives null,
        // which setText shows as empty text.
        courseId = intent.getIntExtra("courseId", 0);
        cbFilterCourse.setText(courseName);
        // Checking the course box opens the grid and the dimming layer and closes any open
        // drop-down panel, so the two never show at once; unchecking hides both.
        cbFilterCourse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    gvFilter.setVisibility(View.VISIBLE);
                    viewFilterBlack.setVisibility(View.VISIBLE);
                    ddmFilterTwo.closeMenu();
                } else {
                    gvFilter.setVisibility(View.GONE);
                    viewFilterBlack.setVisibility(View.GONE);
                }
            }
        });
        viewFilterBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() < ClickThrottle.getClickInterval()) {
                    return;
                }
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    // setChecked also runs the course box listener above when the state changes,
                    // so that listener applies the same visibility.
                    if (cbFilterCourse.isChecked()) {
                        cbFilterCourse.setChecked(false);
                        gvFilter.setVisibility(View.GONE);
                        viewFilterBlack.setVisibility(View.GONE);
                    } else {
                        cbFilterCourse.setChecked(true);
                        gvFilter.setVisibility(View.VISIBLE);
                        viewFilterBlack.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });

        //课程list
        courseItemList = new ArrayList<>();
        //设置gridview
        gvFilter.setBackgroundColor(Color.WHITE);
        // Five stretched columns, with 10 dp gaps converted to pixels for this screen.
        gvFilter.setNumColumns(5);
        gvFilter.setHorizontalSpacing(ArmsUtils.dip2px(Objects.requireNonNull(this), 10.0F));
        gvFilter.setVerticalSpacing(ArmsUtils.dip2px(Objects.requireNonNull(this), 10.0F));
        gvFilter.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        gideAdapter = new CourseItemAdapter(this, courseItemList);
        gvFilter.setAdapter(gideAdapter);

        AppBarLayout appBarLayout = new AppBarLayout(this);//相当于LinerarLayout
        //下拉选项卡标题
        String[] tabTitles = {"智能排序", "年级", "筛选"};

        // Panel order has to match tabTitles: index 0 is the sort list, 1 the grade grid, 2 the
        // sex and feature panel.
        List<View> popupViews = new ArrayList<>();

        //先进行下拉列表第一项
        final List<DiscountItem> oneItems = new ArrayList<>();
//先给List填装好数据 然后初始化RecyclerView
        oneItems.add(new DiscountItem("智能排序", 1));
        // The first option starts with flag 1 and the rest with 0, matching the starting listType
        // of 3.
        oneItems.add(new DiscountItem("口碑最好", 0));
        oneItems.add(new DiscountItem("价格最高", 0));
        oneItems.add(new DiscountItem("授课最多", 0));
        //初始化RecyclerView
        RecyclerView oneRecyclerView = new RecyclerView(this);
        //给RecyclerView添加样式
        oneRecyclerView.addItemDecoration(new RvDecoration());
        //给RecyclerView设置布局管理器
        oneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //初始化adapter
        DiscountAdapter oneAdapter = new DiscountAdapter(R.layout.list_view_discount_item, oneItems);
        //给RecyclerView设置adapter
        oneRecyclerView.setAdapter(oneAdapter);


        //给Item添加点击事件
        oneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Picking a sort option moves the check mark, updates the tab text and reloads the
            // teachers in that order.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //恢复被点击状态
                for (DiscountItem discountItem : oneItems) {
                    // Clearing every flag first leaves exactly one option marked after the tapped
                    // one is set to 1.
                    discountItem.setCheckFlag(0);
                }
//被点击的回复被点击状态
                oneItems.get(position).setCheckFlag(1);

                DiscountItem discountItem = oneItems.get(position);
                ddmFilterTwo.setTabText(discountItem.getTitle());

                oneAdapter.notifyDataSetChanged();
                ddmFilterTwo.closeMenu();
                // Position maps to the server sort code through LIST_TYPES; for example tapping
                // "价格最高" at position 2 gives LIST_TYPES[2] = 2, and position 0 gives 3.
                listType = LIST_TYPES[position];
                // Sends the current course, grade, sex and feature with empty ordby and limits,
                // page 1 and 20 rows.
                mPresenter.loadTeachers(AppConstants.TEACHER_FILTER_API, new FilterJson(courseId,
                        gradeName, sex, "", "", teachingFeature, 1, 20, listType, accessToken));
            }
        });

        // init popupView
        //第二项筛选 初始化成checkbox网格形式
        View filterTwo = initFilterItemTwo();
        //第三项筛选 初始化成老师性别选择和教学特色选择
        View filterFour = initFilterItemFour();

        popupViews.add(oneRecyclerView);
        popupViews.add(filterTwo);
        popupViews.add(filterFour);

        // init context view
        famousTeacherList = new ArrayList<>();
        // The teacher list fills the content area below the tabs of the drop-down menu.
        RecyclerView contentRecyclerView = new RecyclerView(this);
        contentRecyclerView.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL, false));
        contentRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentRecyclerView.setBackgroundColor(Color.parseColor("#ffd1d1d6"));
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        teacherAdapter = new TeacherAdapter(R.layout.recycler_view_home_item, famousTeacherList);
        contentRecyclerView.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen only when isTimeEnabled() returns true, passing the
                // tapped teacher's id and teach type as extras.
                if (isTimeEnabled()) {
                    FamousTeacher famousTeacher = famousTeacherList.get(position);
                    Intent intent = new Intent(FilterActivity.this, TeacherDetailsActivity.class);
                    intent.putExtra("teacherId", famousTeacher.getTeacherId());
                    intent.putExtra("teachType", famousTeacher.getTeachType());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        // init dropdownview
        ddmFilterTwo.setDropDownMenu(Arrays.asList(tabTitles), popupViews, contentRecyclerView, appBarLayout);

//        gvFilter点击监控
        gvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a course stores its id, shows its name on the course box and collapses
                // the grid and dimming layer. It then reloads the teachers with the other filters
                // unchanged.
                CourseItem courseItem = courseItemList.get(position);
                courseId = courseItem.getCourseId();
                String courseName = courseItem.getCourseName();
                cbFilterCourse.setText(courseName);
                cbFilterCourse.setChecked(false);
                gvFilter.setVisibility(View.GONE);
                viewFilterBlack.setVisibility(View.GONE);
                // The token is read again here before the request.
                accessToken = SharedPreferenceUtils.getString("accessToken");
                String ordby = "";
                String limits = "";
                int page = 1;
                int rows = 20;
                int type = listType;
                FilterJson filterJson = new FilterJson(courseId,
                        gradeName, sex, ordby, limits, teachingFeature, page, rows, type, accessToken);
                mPresenter.loadTeachers(AppConstants.TEACHER_FILTER_API, filterJson);
            }
        });

        // TipDialog.dismiss is called in both result methods and in showMessage, after the two
        // loads below have been started.
        WaitDialog.show(this, "加载中...");
//        加载所有课程信息
        mPresenter.loadCourses(AppConstants.COURSE_LIST_API);

//        筛选老师列表  先给index = 0的筛选值赋值
        accessToken = SharedPreferenceUtils.getString("accessToken");
        String ordby = "";
        String limits = "";
        int page = 1;
        int rows = 20;
        int type = listType;
        // The first request uses the intent's courseId, gradeName "二年级", an empty sex and listType
        // 3. teachingFeature is still null here because nothing has set it yet.
        FilterJson filterJson = new FilterJson(courseId,
                gradeName, sex, ordby, limits, teachingFeature, page, rows, type, accessToken);
        mPresenter.loadTeachers(AppConstants.TEACHER_FILTER_API, filterJson);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then closes any tip dialog and shows the text in a dialog with
        // one confirm button.
        Preconditions.checkNotNull(message);
        TipDialog.dismiss();
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity.
        ButterKnife.bind(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_filter;
    }

    @Override
    public void SetCourseItemList(List<CourseItem> courseItemList) {
        // Appends rather than replaces, so a second call adds its courses after the ones already
        // in the grid.
        this.courseItemList.addAll(courseItemList);
        gideAdapter.notifyDataSetChanged();
        TipDialog.dismiss();
    }

    @Override
    public void setFilterTeacherList(List<FamousTeacher> data) {
//        表单列表不为空
        if (data.size() > 0) {
            // The hint text shows only when the server returns no teachers.
            tvFilterFlag.setVisibility(View.GONE);
        } else {
//            表单列表为空
            tvFilterFlag.setVisibility(View.VISIBLE);
        }
        TipDialog.dismiss();
        // Cleared and refilled only when the adapter gets the same data, because the item click
        // handler reads this list by position.
        famousTeacherList.clear();
        famousTeacherList.addAll(data);
        teacherAdapter.setNewData(data);
    }


    /**
     * 下拉列表第二项的初始化
     */
    @NonNull
    private View initFilterItemTwo() {
        // A new list is made on each call, so only the boxes from the latest inflated panel are
        // matched by onCheckedChanged.
        checkBoxes = new ArrayList<>();
        View view = View.inflate(this, R.layout.layout_filter_item_two, null);
        CheckBox grade_chuyi = view.findViewById(R.id.grade_chuyi);
        CheckBox grade_chuer = view.findViewById(R.id.grade_chuer);
        CheckBox grade_chusan = view.findViewById(R.id.grade_chusan);
        CheckBox grade_gaoyi = view.findViewById(R.id.grade_gaoyi);
        CheckBox grade_gaoer = view.findViewById(R.id.grade_gaoer);
        CheckBox grade_gaosan = view.findViewById(R.id.grade_gaosan);
        CheckBox grade_one = view.findViewById(R.id.grade_one);
        CheckBox grade_two = view.findViewById(R.id.grade_two);
        CheckBox grade_three = view.findViewById(R.id.grade_three);
        CheckBox grade_four = view.findViewById(R.id.grade_four);
        CheckBox grade_five = view.findViewById(R.id.grade_five);
        CheckBox grade_six = view.findViewById(R.id.grade_six);

        // This activity is the listener for all twelve boxes, so onCheckedChanged handles every
        // grade change.
        grade_one.setOnCheckedChangeListener(this);
        grade_two.setOnCheckedChangeListener(this);
        grade_three.setOnCheckedChangeListener(this);
        grade_four.setOnCheckedChangeListener(this);
        grade_five.setOnCheckedChangeListener(this);
        grade_six.setOnCheckedChangeListener(this);
        grade_chuyi.setOnCheckedChangeListener(this);
        grade_chuer.setOnCheckedChangeListener(this);
        grade_chusan.setOnCheckedChangeListener(this);
        grade_gaoyi.setOnCheckedChangeListener(this);
        grade_gaoer.setOnCheckedChangeListener(this);
        grade_gaosan.setOnCheckedChangeListener(this);

        // onCheckedChanged walks the boxes in this order.
        checkBoxes.add(grade_one);
        checkBoxes.add(grade_two);
        checkBoxes.add(grade_three);
        checkBoxes.add(grade_four);
        checkBoxes.add(grade_five);
        checkBoxes.add(grade_six);
        checkBoxes.add(grade_chuyi);
        checkBoxes.add(grade_chuer);
        checkBoxes.add(grade_chusan);
        checkBoxes.add(grade_gaoyi);
        checkBoxes.add(grade_gaoer);
        checkBoxes.add(grade_gaosan);


        return view;
    }


//    第二项checkBox点击改变事件
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking box B while box A is checked: B matches, stays checked without a new callback,
        // sets gradeName and the tab text and sends one request. Then A is unchecked, which runs
        // this method again with isChecked false. If A comes before B in the list, gradeName still
        // holds A's text, so it is reset to "" and then set to B's text. Either way gradeName ends
        // as B's text.
        if (isChecked) {
            int count = checkBoxes.size();
            for (int i = 0; i < count; i++) {
                // Boxes are matched by label, so any other box with the same text is checked too
                // and sends its own request.
                if (checkBoxes.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    // setChecked on a box that is already checked does not call the listener
                    // again, so this does not recurse.
                    checkBoxes.get(i).setChecked(true);
                    checkBoxes.get(i).setBackgroundResource(R.drawable.shape_filter_cb_checked);
                    gradeName = checkBoxes.get(i).getText().toString();
//                    讲当前点击的文字给下拉框
                    ddmFilterTwo.setTabText(gradeName);
                    ddmFilterTwo.closeMenu();

                    String ordby = "";
                    String limits = "";
                    int page = 1;
                    int rows = 20;
                    int type = listType;
                    FilterJson filterJson = new FilterJson(courseId,
                            gradeName, sex, ordby, limits, teachingFeature, page, rows, type, accessToken);
                    mPresenter.loadTeachers(AppConstants.TEACHER_FILTER_API, filterJson);

                } else {
                    // Unchecking a box that was checked runs this method again through the else-if
                    // branch below.
                    checkBoxes.get(i).setChecked(false);
                    checkBoxes.get(i).setBackgroundResource(R.drawable.shape_filter_cb_uncheck);
                }
            }
        } else if (buttonView.getText().toString().equals(gradeName)) {
            // Unchecking the checked box leaves no grade for later filters.
            buttonView.setBackgroundResource(R.drawable.shape_filter_cb_uncheck);
            // No request is sent here; the empty grade goes to the server with the next filter
            // change.
            gradeName = "";
            ddmFilterTwo.setTabText("年级");
        }
    }

    /**
     * 下拉列表第三项的初始化
     */
    @NonNull
    private View initFilterItemFour() {

        // The third panel holds two radio groups, teaching feature and teacher sex, with a confirm
        // button and a reset button.
        View view = View.inflate(this, R.layout.layout_filter_item_four, null);

        final FlowRadioGroup rb_style = view.findViewById(R.id.rb_style);
        final FlowRadioGroup rb_sex = view.findViewById(R.id.rb_sex);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() < ClickThrottle.getClickInterval()) {
                    return;
                }
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    // The checked feature's label text is sent as teachingFeature.
                    FilterActivity.this.teachingFeature = rb_style.getCheckedRadioButtonText();
                    String sexName = rb_sex.getCheckedRadioButtonText();
                    // Sex is sent as a code: "男老师" gives "1", "女老师" gives "2", and any other text
                    // gives "".
                    if (sexName.equals("男老师")) {
                        sex = "1";
                    } else if (sexName.equals("女老师")) {
                        sex = "2";
                    } else sex = "";
                    // The panel closes before the request, and the request uses the current grade,
                    // course and sort order.
                    ddmFilterTwo.closeMenu();
                    String ordby = "";
                    String limits = "";
                    int page = 1;
                    int rows = 20;
                    int type = listType;
                    FilterJson filterJson = new FilterJson(courseId,
                            gradeName, sex, ordby, limits, teachingFeature, page, rows, type, accessToken);
                    mPresenter.loadTeachers(AppConstants.TEACHER_FILTER_API, filterJson);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        });

        TextView tv_reset = view.findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() < ClickThrottle.getClickInterval()) {
                    return;
                }
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    // Reset clears both groups and the two fields but does not reload; the cleared
                    // values go out with the next confirm or the next change to another filter.
                    rb_style.clearCheck();
                    rb_sex.clearCheck();
                    sex = "";
                    teachingFeature = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }



}
