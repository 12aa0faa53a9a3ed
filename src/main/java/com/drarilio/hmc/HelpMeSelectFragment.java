/*
 * Builds a tutor-picking screen: a teacher list narrowed through four dropdown panels (sort,
 * grade, subject, filter), plus a two-way tab switch between a common-course view and the
 * one-to-one teacher list. onCreateView inflates and binds the views, and onActivityCreated starts
 * the first teacher and course loads and wires the listeners. onRandom receives each panel's
 * content view from the dropdown library and attaches listeners to it. Grade, subject and filter
 * choices are kept in the fields courseId, selectedGrade, sex and style, and loadTeachers sends
 * them in a FilterJson body and appends the parsed rows to teachers. Network callbacks post
 * messages to RefreshHandler, which tells the matching adapter to redraw.
 */
package com.drarilio.hmc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.b.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.b.c;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.R;
import com.drarilio.adapter.CourseGridAdapter;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.CourseIconBean;
import com.drarilio.bean.CourseItem;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.FilterJson;
import com.drarilio.bean.TeacherBean;
import com.drarilio.home.DetailsActivity;
import com.drarilio.home.SearchActivity;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.FlowRadioGroup;

import fj.dropdownmenu.lib.inject.InjectView;
import fj.dropdownmenu.lib.inject.ViewInjector;
import fj.dropdownmenu.lib.listener.DropdownListeners;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮我选课界面
 */
public class HelpMeSelectFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DropdownListeners.OnRandomListener {
    /**
     * Inflated in onCreateView and passed again by onResume to the dropdown setup, so onCreateView
     * must run before the fragment resumes.
     */
    private View rootView;

    Unbinder unbinder;

    /**
     * Tapping this view opens SearchActivity; in this class the SearchView below is only styled
     * and gets no query listener.
     */
    @BindView(R.id.view_goto_search)
    View viewGotoSearch;

    @BindView(R.id.views_online_course_two)
    SearchView svOnlineCourse;

    @BindView(R.id.textview_online_search)
    TextView tvOnlineCourseSearch;

    @BindView(R.id.imageview_online_course)
    ImageView ivOnlineCourse;

    /**
     * Holds the teacher list. Its layout manager refuses vertical scrolling, so svOnlineCourseTwo
     * does the scrolling.
     */
    @BindView(R.id.recycler_online_course)
    RecyclerView recycleViewFilter;

    /**
     * Hidden together with ivOnlineCourse whenever a dropdown button is touched, and shown again
     * by a downward swipe on svOnlineCourseTwo.
     */
    @BindView(R.id.radiogroup_online_course)
    RadioGroup rgOnlineCourse;

    @BindView(R.id.rb_common_course)
    RadioButton rbCommonCourse;

    @BindView(R.id.rb_one_v_one)
    RadioButton rbOneVOne;

    @BindView(R.id.image_view_common_course)
    ImageView ivCommonCourse;

    @BindView(R.id.text_view_common_course)
    TextView tvOnlineCourse;

    /**
     * Its touch listener works out the swipe direction from downX/downY and upX/upY.
     */
    @BindView(R.id.sv_online_course_two)
    ScrollView svOnlineCourseTwo;

    /**
     * Each dropdown view carries both annotations, so both ButterKnife.bind and
     * ViewInjector.inject look it up under rootView.
     */
    @InjectView(id = R.id.db_zhineng)
    @BindView(R.id.db_zhineng)
    DropdownButton dbZhineng;

    @InjectView(id = R.id.db_grade)
    @BindView(R.id.db_grade)
    DropdownButton dbGrade;

    @InjectView(id = R.id.db_course)
    @BindView(R.id.db_course)
    DropdownButton dbCourse;

    @InjectView(id = R.id.db_shaixuan)
    @BindView(R.id.db_shaixuan)
    DropdownButton dbShaixuan;

    @InjectView(id = R.id.dcv_paixu)
    @BindView(R.id.dcv_paixu)
    DropdownColumnView dcvPaixu;

    @InjectView(id = R.id.dcv_grade)
    @BindView(R.id.dcv_grade)
    DropdownColumnView dcvGrade;

    @InjectView(id = R.id.dcv_course)
    @BindView(R.id.dcv_course)
    DropdownColumnView dcvCourse;

    @InjectView(id = R.id.dcv_shaixuan)
    @BindView(R.id.dcv_shaixuan)
    DropdownColumnView dcvShaixuan;

    /**
     * Passed with rootView to DropdownUtils.init and ViewInjector.inject.
     */
    @BindView(R.id.view_mask)
    View mask;

    private MyAdapter teacherAdapter;//教师适配器
    private CourseGridAdapter courseAdapter;//课程适配器
    /**
     * Grade checkboxes collected in onRandom. onCheckedChanged matches the tapped box against them
     * by label text, so two boxes with the same text would be treated as one.
     */
    private List<CheckBox> checkBoxes;
    /**
     * Receives message 1 to refresh teacherAdapter and message 2 to refresh courseAdapter from the
     * network callbacks.
     */
    private RefreshHandler handler = new RefreshHandler(this);
    /**
     * Created in onActivityCreated before the first load. Both load methods use it to build or
     * parse JSON.
     */
    private Gson gson;
    /**
     * Subject filter sent with every teacher request. It is 0 until a subject is tapped in the
     * grid, and after that it holds that item's course id.
     */
    private int courseId = 0;
    /**
     * Null while no grade checkbox is checked. Otherwise it holds the label text of the checked
     * box.
     */
    private String selectedGrade = null;
    /**
     * Touch coordinates shared by the ScrollView listener between the ACTION_DOWN and ACTION_UP of
     * one gesture.
     */
    float downX = 0;
    float upX = 0;
    float downY = 0;
    float upY = 0;
    /**
     * Filled by loadCourseIcons and shown by courseAdapter in the subject grid; a grid tap reads
     * the item at the tapped position.
     */
    private List<CourseItem> courseItems = new ArrayList<>();
    /**
     * Filter-panel sex choice: null at start, "1" or "2" from the sex radio group, and "" after
     * reset.
     */
    private String sex = null;
    /**
     * Filter-panel teaching-style choice: null at start, one of the ten label strings once picked,
     * and "" after reset.
     */
    private String style = null;
    /**
     * Shared with teacherAdapter and the item click handler. Callers clear it before loadTeachers
     * appends the new rows.
     */
    private List<FamousTeacher> teachers = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, in step with the view's
        // lifecycle rather than the fragment's.
        unbinder.unbind();
    }

    //定义处理类
    @SuppressLint("HandlerLeak")
    class RefreshHandler extends WeakHandler {
        /**
         * Passes the fragment to WeakHandler as its host object.
         */
        public RefreshHandler(Object object) {
            super(object);
        }

        @Override
        public void onHandleMessage(Message message, Object hostObject) {
            // message.what picks the adapter to refresh. The host object is not read; both
            // adapters come from the enclosing fragment.
            switch (message.what) {
                case 1:
                    teacherAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    courseAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    public static HelpMeSelectFragment newInstance() {
        return new HelpMeSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is added to container by the fragment
        // machinery, not here.
        rootView = inflater.inflate(R.layout.fragment_hmc, container, false);
        // mask is a ButterKnife field, so bind must run before mask is handed to
        // DropdownUtils.init and ViewInjector.inject.
        unbinder = ButterKnife.bind(this, rootView);
        DropdownUtils.init(getActivity(), this, rootView, mask);
        ViewInjector.inject(this, rootView, mask);
        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // gson must exist before loadTeachers runs, because it serialises the filter at once;
        // checkBoxes must exist before onRandom fills it.
        checkBoxes = new ArrayList<>();
        gson = new Gson();
        //获取老师数据列表
        loadTeachers(ApiUrls.ONLINE_TEACHER_LIST_URL);
        //获取课程数据列表
        loadCourseIcons(ApiUrls.COURSE_LIST_URL);
        // Vertical scrolling is turned off here so that the enclosing ScrollView moves the list
        // instead of the RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Keeps the search field expanded and not focusable; the view is only decorated here.
        svOnlineCourse.setIconifiedByDefault(false);
        svOnlineCourse.setFocusable(false);
        svOnlineCourse.setQueryHint("输入老师/科目/年级/特点");
        // search_src_text, search_plate and submit_area are child ids inside the support
        // SearchView. The cast assumes the text child is a SearchAutoComplete.
        SearchView.SearchAutoComplete search_text = (SearchView.SearchAutoComplete) svOnlineCourse.findViewById(R.id.search_src_text);
        //更改字体颜色和大小
        search_text.setTextColor(Color.parseColor("#FF999999"));// 字体颜色
        search_text.setTextSize(13);
        svOnlineCourse.findViewById(R.id.search_plate).setBackground(null);
        //去掉搜索框的背景横线
        svOnlineCourse.findViewById(R.id.submit_area).setBackground(null);

        viewGotoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加跳转
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        // The adapter and the click handler use the same teachers list, so adapter position N is
        // read back as teachers.get(N).
        recycleViewFilter.setLayoutManager(linearLayoutManager);
        teacherAdapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
        recycleViewFilter.setAdapter(teacherAdapter);
        //点击进入老师详情
        teacherAdapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                // Both extras come from the same row, so DetailsActivity gets the id and teach
                // type of the tapped teacher.
                intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                intent.putExtra("teachType", teachers.get(position).getTeachType());
                startActivity(intent);
            }
        });
        //解决滑动卡顿问题
        recycleViewFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When idle it calls b() on the object Glide.a returns, and while dragging or
                // settling it calls a(). Any other state does nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.a(getActivity()).b();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.a(getActivity()).a();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.a(getActivity()).a();
                        break;
                }
            }
        });
        //ScrollView中放置RecycleView，解决冲突问题
        svOnlineCourseTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every new touch closes any open dropdown before the swipe is measured on
                // ACTION_UP.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    //消失下拉菜单
                    DropdownUtils.hide();
                }
                // Checks run in the order finger-up, finger-down, left, right with a 50-pixel
                // threshold, so a diagonal swipe is handled by its vertical part. Example: downY
                // 400 and upY 300 give 100 > 50 in the first branch. downY 300 and upY 420 give
                // 120 > 50 in the second branch, which restores the banner and the tab group.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    upX = event.getX();
                    upY = event.getY();
                    //向下滑动
                    if (downY - upY > 50) {
                        //消失下拉菜单
                        DropdownUtils.hide();
                    } else if (upY - downY > 50) {
                        //确保ivOnlineCourse和rgOnlineCourse两控件只能同时显示
                        ivOnlineCourse.setVisibility(View.VISIBLE);
                        rgOnlineCourse.setVisibility(View.VISIBLE);
                        DropdownUtils.hide();
                    } else if (downX - upX > 50) {
                        //消失下拉菜单
                        DropdownUtils.hide();
                    } else if (upX - downX > 50) {
                        //消失下拉菜单
                        DropdownUtils.hide();
                    }
                }
                // Returning false lets the ScrollView still handle the touch and scroll.
                return false;
            }
        });
        //设置下拉按钮的初始文字和样式
        dbZhineng.setText("智能排序");
        ((TextView) dbZhineng.getChildAt(0)).setTextColor(Color.parseColor("#ff666666"));
        ((TextView) dbZhineng.getChildAt(0)).setTextSize(12);
        //智能排序
        dbZhineng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on one of the four dropdown buttons hides the banner and the tab
                // group. Returning false lets the button still handle the touch itself.
                ivOnlineCourse.setVisibility(View.GONE);
                rgOnlineCourse.setVisibility(View.GONE);
                return false;
            }
        });
        //年级
        dbGrade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivOnlineCourse.setVisibility(View.GONE);
                rgOnlineCourse.setVisibility(View.GONE);
                return false;
            }
        });
        //科目
        dbCourse.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivOnlineCourse.setVisibility(View.GONE);
                rgOnlineCourse.setVisibility(View.GONE);
                return false;
            }
        });
        //筛选
        dbShaixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivOnlineCourse.setVisibility(View.GONE);
                rgOnlineCourse.setVisibility(View.GONE);
                return false;
            }
        });
        // Each column view is tied to its button and content layout with this fragment as
        // listener, so the content views of all four panels arrive in onRandom.
        dcvPaixu.setOnRandomListener(this).setContentLayout(R.layout.dialog_online_course_paixun).setDropdownButton(dbZhineng).build();
        dbGrade.setText("年级");
        ((TextView) dbGrade.getChildAt(0)).setTextColor(Color.parseColor("#ff666666"));
        ((TextView) dbGrade.getChildAt(0)).setTextSize(12);
        dcvGrade.setOnRandomListener(this).setContentLayout(R.layout.layout_dropdown_grade).setDropdownButton(dbGrade).build();
        dbCourse.setText("科目");
        ((TextView) dbCourse.getChildAt(0)).setTextColor(Color.parseColor("#ff666666"));
        ((TextView) dbCourse.getChildAt(0)).setTextSize(12);
        dcvCourse.setOnRandomListener(this).setContentLayout(R.layout.layout_dropdown_subject).setDropdownButton(dbCourse).build();
        dbShaixuan.setText("筛选");
        ((TextView) dbShaixuan.getChildAt(0)).setTextColor(Color.parseColor("#ff666666"));
        ((TextView) dbShaixuan.getChildAt(0)).setTextSize(12);
        dcvShaixuan.setOnRandomListener(this).setContentLayout(R.layout.layout_dropdown_filter).setDropdownButton(dbShaixuan).build();

        //2选1
        rgOnlineCourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The common-course tab hides the teacher list and shows the common-course image
                // and text; the one-to-one tab reverses this. Each tab also swaps the banner
                // image.
                switch (checkedId) {
                    case R.id.rb_common_course:
                        ivOnlineCourse.setImageResource(R.mipmap.pic_banner_two);
                        recycleViewFilter.setVisibility(View.GONE);
                        ivCommonCourse.setVisibility(View.VISIBLE);
                        tvOnlineCourse.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_one_v_one:
                        ivOnlineCourse.setImageResource(R.mipmap.pic_banner);
                        recycleViewFilter.setVisibility(View.VISIBLE);
                        ivCommonCourse.setVisibility(View.GONE);
                        tvOnlineCourse.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    //下拉菜单内容显示时的回调
    @Override
    public void onRandom(View contentView) {
        //显示下拉item的control的id
        int id = contentView.getId();
        // The content view id picks the panel: the sort group, the grade layout or the filter
        // layout. Any other id is treated as the subject grid.
        if (id == R.id.rg_paixu) {
            RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_paixu);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A sort choice only relabels dbZhineng. It sets no filter field and starts no
                    // reload.
                    switch (checkedId) {
                        case R.id.rg_zhineng_paixu:
                            dbZhineng.setText("智能排序");
                            break;
                        case R.id.rg_koubei:
                            dbZhineng.setText("口碑最好");
                            break;
                        case R.id.rg_teach_more:
                            dbZhineng.setText("授课最多");
                            break;
                        case R.id.rg_price:
                            dbZhineng.setText("价格最好");
                            break;
                    }
                    //消失下拉菜单
                    DropdownUtils.hide();
                }
            });
        } else if (contentView.getId() == R.id.layout_grade) {
            RelativeLayout gradeLayout = (RelativeLayout) contentView.findViewById(R.id.layout_grade);
            // Passing null still marks the layout clickable under View.setOnClickListener, so taps
            // on the panel's empty area stop at the panel.
            gradeLayout.setOnClickListener(null);
            CheckBox chuyiCheckbox = (CheckBox) contentView.findViewById(R.id.grade_chuyi);
            CheckBox chuerCheckbox = (CheckBox) contentView.findViewById(R.id.grade_chuer);
            CheckBox chusanCheckbox = (CheckBox) contentView.findViewById(R.id.grade_chusan);
            CheckBox gaoyiCheckbox = (CheckBox) contentView.findViewById(R.id.grade_gaoyi);
            CheckBox gaoerCheckbox = (CheckBox) contentView.findViewById(R.id.grade_gaoer);
            CheckBox gaosanCheckbox = (CheckBox) contentView.findViewById(R.id.grade_gaosan);
            CheckBox gradeOne = (CheckBox) contentView.findViewById(R.id.grade_one);
            CheckBox gradeTwo = (CheckBox) contentView.findViewById(R.id.grade_two);
            CheckBox gradeThree = (CheckBox) contentView.findViewById(R.id.grade_three);
            CheckBox gradeFour = (CheckBox) contentView.findViewById(R.id.grade_four);
            CheckBox gradeFive = (CheckBox) contentView.findViewById(R.id.grade_five);
            CheckBox gradeSix = (CheckBox) contentView.findViewById(R.id.grade_six);
            // All twelve boxes report to this fragment's onCheckedChanged and are appended to
            // checkBoxes, the list that method scans.
            gradeOne.setOnCheckedChangeListener(this);
            gradeTwo.setOnCheckedChangeListener(this);
            gradeThree.setOnCheckedChangeListener(this);
            gradeFour.setOnCheckedChangeListener(this);
            gradeFive.setOnCheckedChangeListener(this);
            gradeSix.setOnCheckedChangeListener(this);
            chuyiCheckbox.setOnCheckedChangeListener(this);
            chuerCheckbox.setOnCheckedChangeListener(this);
            chusanCheckbox.setOnCheckedChangeListener(this);
            gaoyiCheckbox.setOnCheckedChangeListener(this);
            gaoerCheckbox.setOnCheckedChangeListener(this);
            gaosanCheckbox.setOnCheckedChangeListener(this);
            checkBoxes.add(gradeOne);
            checkBoxes.add(gradeTwo);
            checkBoxes.add(gradeThree);
            checkBoxes.add(gradeFour);
            checkBoxes.add(gradeFive);
            checkBoxes.add(gradeSix);
            checkBoxes.add(chuyiCheckbox);
            checkBoxes.add(chuerCheckbox);
            checkBoxes.add(chusanCheckbox);
            checkBoxes.add(gaoyiCheckbox);
            checkBoxes.add(gaoerCheckbox);
            checkBoxes.add(gaosanCheckbox);
        } else if (id == R.id.rl_filter) {
            //筛选
            RelativeLayout filter = (RelativeLayout) contentView.findViewById(R.id.rl_filter);
            //去掉筛选页面的点击事件
            final RadioGroup radioGroupSex = (RadioGroup) contentView.findViewById(R.id.radio_group_sex);
            filter.setOnClickListener(null);
            final FlowRadioGroup radioGroupStyle = (FlowRadioGroup) contentView.findViewById(R.id.radio_group_style);
            // The sex choice is only stored here; the request is sent when sure is tapped.
            radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_teacher_man:
                            sex = "1";
                            break;
                        case R.id.cb_teacher_woman:
                            sex = "2";
                            break;
                    }
                }
            });

            // Stores the tapped style's label as the style filter. Like sex, it takes effect only
            // when sure is tapped.
            radioGroupStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_style_one:
                            style = "带过重点班";
                            break;
                        case R.id.cb_style_two:
                            style = "普通话标准";
                            break;
                        case R.id.cb_style_three:
                            style = "作业辅导";
                            break;
                        case R.id.cb_style_four:
                            style = "尖子培优";
                            break;
                        case R.id.cb_style_five:
                            style = "提高学生信心";
                            break;
                        case R.id.cb_style_six:
                            style = "承诺提分";
                            break;
                        case R.id.cb_style_seven:
                            style = "提升解题技巧";
                            break;
                        case R.id.cb_style_eight:
                            style = "完整教学计划";
                            break;
                        case R.id.cb_style_nine:
                            style = "杯赛经验";
                            break;
                        case R.id.cb_style_ten:
                            style = "重点中学经验";
                            break;
                    }
                }
            });

            TextView sure = (TextView) contentView.findViewById(R.id.text_view_sure);
            TextView reset = (TextView) contentView.findViewById(R.id.text_view_reset);
            // Confirms the filter: closes the panel, empties teachers and reloads with the current
            // courseId, selectedGrade, sex and style.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DropdownUtils.hide();
                    teachers.clear();
                    loadTeachers(ApiUrls.ONLINE_TEACHER_LIST_URL);
                }
            });

            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clearCheck reports id -1, which matches no case in either listener, so the
                    // assignments below are what clear the stored values. No reload runs until
                    // sure is tapped.
                    radioGroupSex.clearCheck();
                    radioGroupStyle.clearCheck();
                    sex = "";
                    style = "";
                }
            });

        } else {
            // A new CourseGridAdapter is built over courseItems on each call, and courseAdapter is
            // pointed at it so that message 2 refreshes this grid.
            GridView gvCourseList = (GridView) contentView.findViewById(R.id.gv_sx_course_list);
            courseAdapter = new CourseGridAdapter(getContext(), courseItems);
            gvCourseList.setAdapter(courseAdapter);
            gvCourseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes courseItems directly, the list the grid adapter was
                    // built on.
                    CourseItem courseItem = courseItems.get(position);
                    String courseName = courseItem.getCourseName();
                    courseId = courseItem.getCourseId();
                    dbCourse.setText(courseName);
                    DropdownUtils.hide();
                    teachers.clear();
                    loadTeachers(ApiUrls.ONLINE_TEACHER_LIST_URL);
                }
            });
        }
    }

    //获取课程图片以及本身数据
    public void loadCourseIcons(String courseUrl) {
        ((GetRequest) OkGo.a(courseUrl).tag(this))
                .execute(new c() {
                    @Override
                    public void c(Response<String> response) {
                        // The string from response.c() is parsed into CourseIconBean. Code 200 is
                        // handled as success. Codes 400, 500 and any other code each call e.e()
                        // and then show a toast.
                        String body = response.c();
                        CourseIconBean courseIconBean = gson.fromJson(body, CourseIconBean.class);
                        int code = courseIconBean.getCode();
                        if (code == 200) {
                            List<CourseIconBean.DataBean> data = courseIconBean.getData();
                            // Each data entry becomes a CourseItem that is appended to
                            // courseItems.
                            for (int i = 0; i < data.size(); i++) {
                                CourseIconBean.DataBean dataBean = data.get(i);
                                int courseId = dataBean.getCourseId();
                                String courseIcon = dataBean.getCourseIcon();
                                String courseName = dataBean.getCourseName();
                                CourseItem courseItem = new CourseItem(courseIcon, courseName, courseId);
                                courseItems.add(courseItem);
                            }
                            // The grid is refreshed only when at least one item exists.
                            if (courseItems.size() > 0) {
                                handler.sendEmptyMessage(2);
                            }
                        } else if (code == 400) {
                            e.e();
                            DialogUtils.showToast(getContext(), "请求失败", "确定");
                        } else if (code == 500) {
                            e.e();
                            DialogUtils.showToast(getContext(), "服务器开小差，请稍后再试", "确定");
                        } else {
                            e.e();
                            DialogUtils.showToast(getContext(), "请求失败", "确定");
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //选中后设置颜色和状态
        if (isChecked) {
            // Checks are handled here. Unchecking the other boxes with setChecked(false) calls
            // back into this method with isChecked false, which at most clears the stored grade,
            // so the loop does not recurse. The tapped box is already checked, so setChecked(true) on it fires no
            // callback. The loop also sets the button label, stores the grade and starts a reload
            // from inside the matching iteration.
            for (int i = 0; i < checkBoxes.size(); i++) {
                // Boxes are matched by label. Example: A is selected and the user checks B. The
                // loop unchecks A, and A's callback finds A's label equal to selectedGrade, so it
                // resets the button to 年级 and selectedGrade to null. On reaching B the loop sets
                // the button text and selectedGrade to B and reloads. If B comes before A,
                // selectedGrade is already B when A is unchecked, so nothing is cleared.
                if (checkBoxes.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    checkBoxes.get(i).setChecked(true);
                    checkBoxes.get(i).setBackgroundResource(R.drawable.shape_online_grade_new);
                    dbGrade.setText(checkBoxes.get(i).getText());
                    selectedGrade = checkBoxes.get(i).getText().toString();//传到过滤器里
                    //消失下拉菜单
                    DropdownUtils.hide();
                    teachers.clear();
                    loadTeachers(ApiUrls.ONLINE_TEACHER_LIST_URL);
                } else {
                    checkBoxes.get(i).setChecked(false);
                    checkBoxes.get(i).setBackgroundResource(R.drawable.shape_checkbox_style);
                }
            }
        } else if (buttonView.getText().toString().equals(selectedGrade)) {
            // Unchecking the selected box resets its background, the button label and the grade,
            // but starts no reload.
            buttonView.setBackgroundResource(R.drawable.shape_checkbox_style);
            dbGrade.setText("年级");
            selectedGrade = null;
        }
    }

    //筛选控件点击进行网络数据加载 过滤器
    public void loadTeachers(String postUrl) {
        // Built from the four filter fields plus the constants 1 and 20, serialised with gson and
        // sent as the JSON body of the PostRequest.
        FilterJson filterJson = new FilterJson(courseId, selectedGrade, sex, style, 1, 20);
        String json = gson.toJson(filterJson);
        ((PostRequest) ((PostRequest) OkGo.b(postUrl).tag(this))
                .upJson(json))
                .execute(new c() {
                    @Override
                    public void c(Response<String> response) {
                        String body = response.c();
                        TeacherBean teacherBean = gson.fromJson(body, TeacherBean.class);
                        int code = teacherBean.getCode();
                        // Rows are appended to teachers. The adapter is notified after appending,
                        // even when the list is empty.
                        if (code == 200) {
                            // Each row is copied field by field into a new FamousTeacher before
                            // being appended.
                            List<TeacherBean.DataBean.RowsBean> rows = teacherBean.getData().getRows();
                            for (TeacherBean.DataBean.RowsBean row : rows) {
                                FamousTeacher famousTeacher = new FamousTeacher();
                                famousTeacher.setNickname(row.getNickname());
                                famousTeacher.setHeadImage(row.getHeadImage());
                                famousTeacher.setTeachingAge(row.getTeachingAge());
                                famousTeacher.setMinCourseUnitPrice(row.getMinCourseUnitPrice());
                                famousTeacher.setTotalTeachTime(row.getTotalTeachTime());
                                famousTeacher.setSelfTagList(row.getSelfTagList());
                                famousTeacher.setTeacherId(row.getTeacherId());
                                famousTeacher.setTeachType(row.getTeachType());
                                teachers.add(famousTeacher);
                            }
                            if (teachers != null) {
                                handler.sendEmptyMessage(1);
                            }
                        } else if (code == 400) {
                            // Codes 400 and any unknown code share one message; code 500 has its
                            // own.
                            DialogUtils.showToast(getActivity(), "请求失败", "确定");
                        } else if (code == 500) {
                            DialogUtils.showToast(getActivity(), "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showToast(getActivity(), "请求失败", "确定");
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the dropdown setup from onCreateView with the same rootView and mask each time
        // the fragment resumes.
        DropdownUtils.init(getActivity(), this, rootView, mask);
        ViewInjector.inject(this, rootView, mask);
    }
}
