/*
 * Shows a list of teachers for one subject and lets the user narrow it with dropdown panels for
 * subject, grade, and a sex and teaching-style filter. The chosen values are kept in fields on the
 * activity. loadTeachers packs them into a FilterJson and posts it as JSON, and parseTeachers
 * appends the returned rows to the teachers list that backs the RecyclerView. A separate GET fills
 * courseItems, which the subject panel's grid shows once onRandom receives that panel's view.
 * Network callbacks post message codes to a MessageHandler, which refreshes the adapters or shows
 * an error dialog; initViews must run before any request because it creates the Gson instance both
 * requests use.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.b.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.CourseGridAdapter;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.CourseIconBean;
import com.drarilio.bean.CourseItem;
import com.drarilio.bean.DataBean;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.FilterJson;
import com.drarilio.bean.TeacherBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.FlowRadioGroup;

import fj.dropdownmenu.lib.c.b_2;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the return and confirm buttons, the checked-change listener for
 * the grade check boxes, and the dropdown library's callback target for setting up panel views.
 */
public class FilterActivity extends BaseActivity
                implements View.OnClickListener
                , CompoundButton.OnCheckedChangeListener
                , fj.dropdownmenu.lib.b.a_2.b_2
                , fj.dropdownmenu.lib.b.a_2.c {

    /**
     * These dropdown fields are also assigned by findViewById in initViews, so they already hold
     * views before the columns are built there.
     */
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
    @fj.dropdownmenu.lib.c.a_2(a = R.id.db_subject)
    private DropdownButton subjectButton;
    @fj.dropdownmenu.lib.c.a_2(a = R.id.dcv_subject)
    private DropdownColumnView subjectColumn;
    private View maskView;
    /**
     * Subject id sent with each teacher query. It comes from the launching Intent and changes when
     * a subject is picked in the grid; loadTeachers sends nothing while it is zero or below.
     */
    private int courseId;
    private MyAdapter teacherAdapter;
    @BindView(R.id.recycle_view_filter)
    RecyclerView recycleViewFilter;
    @BindView(R.id.text_view_data_flag_filter)
    TextView textViewDataFlagFilter;
    private Gson gson;
    private CourseGridAdapter courseGridAdapter;
    /**
     * Grade check boxes in the order onRandom adds them; onCheckedChanged walks this list to keep
     * only one grade selected.
     */
    private List<CheckBox> gradeCheckBoxes = new ArrayList<>();
    /**
     * This list is shared with the teacher adapter, so rows are added and cleared in place and the
     * adapter is then told to refresh.
     */
    private List<FamousTeacher> teachers = new ArrayList<>();

    /**
     * Grade label sent with each query; it is replaced by the checked box's text when a grade is
     * chosen.
     */
    private String gradeName = "一年级";
    /**
     * Holds "1" or "2" from the sex radio group, or is empty when nothing is chosen or after
     * reset.
     */
    private String sexFilter = "";
    private String titleFilter = "";
    private String anythingFilter = "";
    /**
     * Style label taken from the checked style button; it is empty after reset.
     */
    private String styleFilter = "";
    /**
     * Sent as it stands in the query; confirming the filter sets it to null.
     */
    private String keyword = "";
    /**
     * Page number and size go into every query; nothing in this class changes them.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Sort order sent to the server; confirming the filter sets it back to 3.
     */
    private int sortType = 3;
    private MessageHandler messageHandler = new MessageHandler(this);
    /**
     * Filled from the course list response and shared with the subject grid's adapter; entries are
     * appended, never replaced.
     */
    private List<CourseItem> courseItems = new ArrayList<>();

    // 1: teacher list loaded, 2: teacher request failed, 3: course list loaded
    @SuppressLint("HandlerLeak")
    class MessageHandler extends WeakHandler {

        public MessageHandler(Object host) {
            super(host);
        }

        /**
         * Works through the outer activity's adapters and context rather than the host argument; a
         * what value other than 1 to 3 is ignored.
         */
        @Override
        public void handleMessage(Message msg, Object host) {

            switch (msg.what) {
                case 1:
                    teacherAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    DialogUtils.showConfirmDialog(FilterActivity.this, "请求失败", "确定");
                    break;
                case 3:
                    courseGridAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        ButterKnife.bind(this);
        // Defaults to subject 1 when the launching Intent carries no courseId.
        courseId = this.getIntent().getIntExtra("courseId", 1);

        maskView = findViewById(R.id.mask);
        fj.dropdownmenu.lib.e.a_2.a(this, maskView);
        b_2.a(this, maskView);
        // Order matters: initViews creates gson and the teacher adapter, which loadTeachers and
        // the handler's refresh both depend on.
        initViews();
        loadTeachers();
        loadCourseIcons(ApiUrls.COURSE_LIST_URL);
    }

    private void initViews() {
        gson = new Gson();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleViewFilter.setLayoutManager(layoutManager);
        teacherAdapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
        recycleViewFilter.setAdapter(teacherAdapter);
        // A tap opens the detail screen with that row's teacher id and teach type. The position
        // indexes the same teachers list the adapter shows.
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FilterActivity.this, DetailsActivity.class);
                intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                intent.putExtra("teachType", teachers.get(position).getTeachType());
                startActivity(intent);
            }
        });

        ImageView imageViewFilterReturn = (ImageView) findViewById(R.id.image_btn_filter_return);
        imageViewFilterReturn.setOnClickListener(this);
        subjectButton = (DropdownButton) findViewById(R.id.db_subject);
        subjectColumn = (DropdownColumnView) findViewById(R.id.dcv_subject);
        titleButton = (DropdownButton) findViewById(R.id.db_title);
        gradeButton = (DropdownButton) findViewById(R.id.db_grade);
        anythingButton = (DropdownButton) findViewById(R.id.db_anything);
        titleColumn = (DropdownColumnView) findViewById(R.id.dcv_title);
        gradeColumn = (DropdownColumnView) findViewById(R.id.dcv_grade);
        anythingColumn = (DropdownColumnView) findViewById(R.id.dcv_anything);
        // Sets the subject button's label from courseId before its column is built.
        updateSubjectName();

        // The subject, grade and filter columns each get a layout resource and this activity as
        // callback, which sets up the inflated view in onRandom. The title column is given the
        // list from DataBean.getType() with -1 instead.
        subjectColumn.a((fj.dropdownmenu.lib.b.a_2.b_2) this).a(R.layout.layout_dropdown_subject).a(subjectButton).a();
        titleColumn.a((fj.dropdownmenu.lib.b.a_2.c) this).a(DataBean.getType(), -1).a(titleButton).a();

        gradeButton.setText("年级");
        gradeColumn.a((fj.dropdownmenu.lib.b.a_2.b_2) this).a(R.layout.layout_dropdown_grade).a(gradeButton).a();
        anythingButton.setText("筛选");
        anythingColumn.a((fj.dropdownmenu.lib.b.a_2.b_2) this).a(R.layout.layout_dropdown_filter).a(anythingButton).a();
    }

    /**
     * Maps known subject ids to a button label. Ids not listed, such as 7, leave the button's
     * current text; for example courseId 4 from the Intent gives the physics label.
     */
    private void updateSubjectName() {
        switch (courseId) {
            case 1:
                subjectButton.setText("数学");
                break;
            case 2:
                subjectButton.setText("英语");
                break;
            case 3:
                subjectButton.setText("语文");
                break;
            case 4:
                subjectButton.setText("物理");
                break;
            case 5:
                subjectButton.setText("化学");
                break;
            case 6:
                subjectButton.setText("生物");
                break;
            case 8:
                subjectButton.setText("历史");
                break;
            case 9:
                subjectButton.setText("地理");
                break;
            case 10:
                subjectButton.setText("奥数");
                break;
            case 11:
                subjectButton.setText("全科");
                break;
        }
    }

    /**
     * Fetches the subject list with a GET and appends each entry to courseItems as a CourseItem.
     * On code 200 it posts message 3 only if at least one item exists. Codes 400, 500 and any
     * other show a confirm dialog, and 500 has its own server message.
     */
    public void loadCourseIcons(String url) {

        GetRequest<String> request = OkGo.get(url);
        // Tags the request with this activity so OkGo can find it by that tag.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                CourseIconBean courseIconBean = gson.fromJson(s,CourseIconBean.class);
                int code = courseIconBean.getCode();
                if (code == 200) {

                    List<CourseIconBean.DataBean> dataBeanList = courseIconBean.getData();
                    for (int i = 0; i < dataBeanList.size();i++) {
                        CourseIconBean.DataBean bean = dataBeanList.get(i);
                        int courseId = bean.getCourseId();
                        String courseIconUrl = bean.getCourseIcon();
                        String courseName = bean.getCourseName();
                        CourseItem courseItem = new CourseItem(courseIconUrl,courseName,courseId);
                        courseItems.add(courseItem);
                    }
                    if (courseItems.size() > 0) {
                        messageHandler.sendEmptyMessage(3);
                    }

                } else if (code == 400) {

                    e.e();
                    DialogUtils.showConfirmDialog(FilterActivity.this,"请求失败", "确定");

                } else if (code == 500) {

                    e.e();
                    DialogUtils.showConfirmDialog(FilterActivity.this,"服务器开小差，请稍后再试", "确定");

                } else {

                    e.e();
                    DialogUtils.showConfirmDialog(FilterActivity.this,"请求失败", "确定");
                }
            }
        });
    }

    /**
     * Called with the root view of a dropdown panel, and the root's id decides the panel. The
     * subject panel gets a grid over courseItems, and the grade panel gets its check boxes
     * registered. Any other root is treated as the filter panel, with sex and style groups plus
     * confirm and reset.
     */
    @Override
    public void onRandom(View root) {
        if (root.getId() == R.id.prl_subject) {

            GridView gridView = root.findViewById(R.id.gv_sx_course_list);
            // Creates a new grid adapter over the shared courseItems list; message 3 refreshes the
            // adapter created most recently.
            courseGridAdapter = new CourseGridAdapter(this,courseItems);
            gridView.setAdapter(courseGridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    CourseItem courseItem = courseItems.get(position);
                    String courseName = courseItem.getCourseName();
                    // Picking a subject switches courseId and the button label. It then clears the
                    // current rows and queries again with the current grade and filters.
                    courseId = courseItem.getCourseId();
                    subjectButton.setText(courseName);
                    fj.dropdownmenu.lib.e.a_2.a();
                    teachers.clear();
                    teacherAdapter.notifyDataSetChanged();
                    loadTeachers();
                }
            });

        } else if (root.getId() == R.id.layout_grade) {

            RelativeLayout llAnythingFilter = (RelativeLayout) root.findViewById(R.id.layout_grade);
            // setOnClickListener marks the view clickable even with a null listener, so taps on
            // the panel background are consumed there.
            llAnythingFilter.setOnClickListener(null);
            CheckBox gradeSix = (CheckBox)root.findViewById(R.id.grade_chuyi);
            CheckBox gradeFive = (CheckBox)root.findViewById(R.id.grade_chuer);
            CheckBox gradeFour = (CheckBox)root.findViewById(R.id.grade_chusan);
            CheckBox gradeThree = (CheckBox)root.findViewById(R.id.grade_gaoyi);
            CheckBox gradeTwo = (CheckBox)root.findViewById(R.id.grade_gaoer);
            CheckBox gradeOne = (CheckBox)root.findViewById(R.id.grade_gaosan);
            CheckBox chuyi = (CheckBox)root.findViewById(R.id.grade_one);
            CheckBox chuer = (CheckBox)root.findViewById(R.id.grade_two);
            CheckBox chusan = (CheckBox)root.findViewById(R.id.grade_three);
            CheckBox gaoyi = (CheckBox)root.findViewById(R.id.grade_four);
            CheckBox gaoer = (CheckBox)root.findViewById(R.id.grade_five);
            CheckBox gaosan = (CheckBox)root.findViewById(R.id.grade_six);

            // All twelve boxes report to onCheckedChanged, which matches them by text, so the
            // variable names play no part in selection.
            chuyi.setOnCheckedChangeListener(this);
            chuer.setOnCheckedChangeListener(this);
            chusan.setOnCheckedChangeListener(this);
            gaoyi.setOnCheckedChangeListener(this);
            gaoer.setOnCheckedChangeListener(this);
            gaosan.setOnCheckedChangeListener(this);
            gradeSix.setOnCheckedChangeListener(this);
            gradeFive.setOnCheckedChangeListener(this);
            gradeFour.setOnCheckedChangeListener(this);
            gradeThree.setOnCheckedChangeListener(this);
            gradeTwo.setOnCheckedChangeListener(this);
            gradeOne.setOnCheckedChangeListener(this);

            // The boxes are added in the same order as the listeners. Since onCheckedChanged
            // compares by text, this order only affects the loop's order.
            gradeCheckBoxes.add(chuyi);
            gradeCheckBoxes.add(chuer);
            gradeCheckBoxes.add(chusan);
            gradeCheckBoxes.add(gaoyi);
            gradeCheckBoxes.add(gaoer);
            gradeCheckBoxes.add(gaosan);
            gradeCheckBoxes.add(gradeSix);
            gradeCheckBoxes.add(gradeFive);
            gradeCheckBoxes.add(gradeFour);
            gradeCheckBoxes.add(gradeThree);
            gradeCheckBoxes.add(gradeTwo);
            gradeCheckBoxes.add(gradeOne);

        } else {

            final RadioGroup sexGroup = root.findViewById(R.id.radio_group_sex);
            RelativeLayout rl = (RelativeLayout) root.findViewById(R.id.rl_filter);
            rl.setOnClickListener(null);
            final FlowRadioGroup styleGroup = root.findViewById(R.id.radio_group_style);

            // This only sets sexFilter, and no query runs until confirm. The checkedId of -1 sent
            // when the group is cleared matches no case, so it leaves the value as it was.
            sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_teacher_man:
                            sexFilter = "1";
                            break;
                        case R.id.cb_teacher_woman:
                            sexFilter = "2";
                            break;
                    }
                }
            });
            // Each style button maps to a fixed label stored in styleFilter. Other ids, including
            // -1 from clearing, fall to default and leave it unchanged.
            styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_style_one:
                            styleFilter = "带过重点班";
                            break;
                        case R.id.cb_style_two:
                            styleFilter = "普通话标准";
                            break;
                        case R.id.cb_style_three:
                            styleFilter = "作业辅导";
                            break;
                        case R.id.cb_style_four:
                            styleFilter = "尖子培优";
                            break;
                        case R.id.cb_style_five:
                            styleFilter = "提高学生信心";
                            break;
                        case R.id.cb_style_six:
                            styleFilter = "承诺提分";
                            break;
                        case R.id.cb_style_seven:
                            styleFilter = "提升解题技巧";
                            break;
                        case R.id.cb_style_eight:
                            styleFilter = "完整教学计划";
                            break;
                        case R.id.cb_style_nine:
                            styleFilter = "杯赛经验";
                            break;
                        case R.id.cb_style_ten:
                            styleFilter = "重点中学经验";
                            break;
                        default:
                            break;
                    }
                }
            });
            TextView sureFilter = (TextView) root.findViewById(R.id.text_view_sure);
            TextView resetFilter = (TextView) root.findViewById(R.id.text_view_reset);
            sureFilter.setOnClickListener(this);
            // clearCheck unchecks both groups, but the listeners ignore -1, so both filters are
            // also set back to empty by hand. No new query is sent until confirm.
            resetFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //一键清空思路
                    sexGroup.clearCheck();
                    styleGroup.clearCheck();
                    sexFilter = "";
                    styleFilter = "";
                }
            });
        }
    }

    /**
     * Empty, so selections in the title column are not acted on here.
     */
    @Override
    public void a(fj.dropdownmenu.lib.d.a_2 item) {
    }

    /**
     * Keeps one grade selected. When a box becomes checked, each box with the same text is
     * checked, styled as selected and copied to gradeButton and gradeName, while all others are
     * unchecked and restyled. Unchecking re-enters this method with isChecked false, which does
     * nothing. For example, checking a box labelled X makes gradeName X, but no query runs until a
     * subject pick or confirm.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            for (int i = 0; i < gradeCheckBoxes.size(); i++) {
                if (gradeCheckBoxes.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    gradeCheckBoxes.get(i).setChecked(true);
                    gradeCheckBoxes.get(i).setBackgroundResource(R.drawable.shape_online_grade_new);
                    gradeButton.setText(gradeCheckBoxes.get(i).getText());
                    gradeName = gradeCheckBoxes.get(i).getText().toString();
                    fj.dropdownmenu.lib.e.a_2.a();
                } else {
                    gradeCheckBoxes.get(i).setChecked(false);
                    gradeCheckBoxes.get(i).setBackgroundResource(R.drawable.shape_checkbox_style);
                }
            }
        }
    }

    /**
     * The return image finishes the activity, and other ids apart from confirm are ignored.
     * Confirm sets keyword to null and sortType to 3, clears the current rows and queries again
     * with the current filter fields.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.text_view_sure) {
            if (id == R.id.image_btn_filter_return) {

                this.finish();
            }
            return;
        }
        if (sexFilter != null || styleFilter != null) {
            keyword = null;
            sortType = 3;
            fj.dropdownmenu.lib.e.a_2.a();
            teachers.clear();
            teacherAdapter.notifyDataSetChanged();
            loadTeachers();
        } else {
            fj.dropdownmenu.lib.e.a_2.a();
        }
    }

    /**
     * Builds the query from the current filter fields and posts it as a JSON body. A non-null body
     * goes to parseTeachers, and a transport error posts message 2 for the failure dialog. Callers
     * clear teachers first, since parsing appends.
     */
    public void loadTeachers() {

        FilterJson filterJson = new FilterJson(courseId,gradeName,
                sexFilter,titleFilter,anythingFilter,styleFilter,pageNumber,pageSize,sortType,keyword);
        String s = gson.toJson(filterJson);
        // No request is made when the course id is zero or less.
        if (courseId > 0) {

            PostRequest<String> request = OkGo.post(ApiUrls.TEACHER_ALGORITHM_ALT_URL);
            request.tag(this);
            request.upJson(s);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body();
                    if (s != null) {
                        parseTeachers(s);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    messageHandler.sendEmptyMessage(2);
                }
            });
        }
    }

    /**
     * Decodes the teacher response. On code 200 each row is copied into a FamousTeacher and
     * appended to teachers, and the no-data label is shown or hidden before message 1 refreshes
     * the list. Other codes show a confirm dialog, with 500 using its own message, and leave the
     * list unchanged.
     */
    public void parseTeachers(String s) {

        TeacherBean bean = gson.fromJson(s,TeacherBean.class);
        if (bean.getCode() == 200) {
            List<TeacherBean.DataBean.RowsBean> list = bean.getData().getRows();
            // Copies eight fields from each row. teacherId and teachType are the two a row tap
            // passes on to the detail screen.
            for (TeacherBean.DataBean.RowsBean rowsBean: list) {
                FamousTeacher famousTeacher = new FamousTeacher();
                famousTeacher.setNickname(rowsBean.getNickname());
                famousTeacher.setHeadImage(rowsBean.getHeadImage());
                famousTeacher.setTeachingAge(rowsBean.getTeachingAge());
                famousTeacher.setMinCourseUnitPrice(rowsBean.getMinCourseUnitPrice());
                famousTeacher.setTotalTeachTime(rowsBean.getTotalTeachTime());
                famousTeacher.setSelfTagList(rowsBean.getSelfTagList());
                famousTeacher.setTeacherId(rowsBean.getTeacherId());
                famousTeacher.setTeachType(rowsBean.getTeachType());
                teachers.add(famousTeacher);
            }
            // An empty page shows the no-data label and refreshes the list so no old rows stay.
            if (teachers != null && teachers.size() > 0) {
                textViewDataFlagFilter.setVisibility(View.GONE);
                messageHandler.sendEmptyMessage(1);
            } else {
                textViewDataFlagFilter.setVisibility(View.VISIBLE);
                messageHandler.sendEmptyMessage(1);
            }
        } else if (bean.getCode() == 400){
            DialogUtils.showConfirmDialog(this,"请求失败", "确定");
        } else if (bean.getCode() == 500){
            DialogUtils.showConfirmDialog(this,"服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(this,"请求失败", "确定");
        }
    }
}
