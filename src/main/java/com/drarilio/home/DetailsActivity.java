/*
 * Shows one teacher's profile page: it fetches the teacher's details, comments and favourite state
 * over HTTP, parses each JSON reply with Gson into lists the activity owns, and fills a photo
 * banner, header text, tag views and five RecyclerViews from them. onCreate must create those
 * lists before initViews wraps them in adapters, and initViews must run before any request so the
 * adapters and accessToken exist when replies arrive. Network callbacks append to the shared lists
 * or update fields such as collected and assistantId, then post a message to DetailsHandler, which
 * refreshes the adapters or shows a dialog. Taps on trial, order, advisory and favourite each
 * recheck loggedIn and send the user to LoginActivity when it is false.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.b.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.drarilio.BaseActivity;
import com.drarilio.LoginActivity;
import com.drarilio.R;
import com.drarilio.adapter.CommentAdapter;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.adapter.MyCourseAdapter;
import com.drarilio.adapter.MySuccessCaseAdapter;
import com.drarilio.adapter.MyTeacherRecordAdapter;
import com.drarilio.adapter.TagCloudAdapter;
import com.drarilio.bean.AssistIdBean;
import com.drarilio.bean.CommentDetailsBeam;
import com.drarilio.bean.CommentTeacherBean;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.DetailsBean;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.MyOnlyTeacherBean;
import com.drarilio.bean.OrderParamBean;
import com.drarilio.bean.ParamBean;
import com.drarilio.bean.SuccessCaseBean;
import com.drarilio.bean.TeachRecordBean;
import com.drarilio.bean.TeachingCoursesBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.ListUtils;
import com.drarilio.util.MainThreadTasks;
import com.drarilio.util.SpacesItemDecoration;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.CourseOrderDialog;
import com.drarilio.widget.CoverFlowViewPager;
import com.drarilio.widget.CustomerServiceDialog;
import com.drarilio.widget.FlowLayout;
import com.drarilio.widget.RecyeleImageView;
import com.drarilio.widget.TeacherInfoDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own click events through onClick; all five listeners set in initViews point here,
 * while the favourite checkbox and recommend list use separate anonymous listeners.
 */
public class DetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes posted to DetailsHandler; each network callback sends one of these instead of
     * touching the adapters directly, and the handler switches on them to pick the refresh or
     * dialog.
     */
    private static final int FETCH_DATA_SUCCESS = 1;
    private static final int FETCH_DATA_ERROR = 2;
    private static final int ADD_COLLECTION = 3;
    private static final int CANCEL_COLLECTION = 4;
    private static final int FETCH_ASSISTANT_SUCCESS = 5;
    private static final int FETCH_ASSISTANT_ERROR = 6;
    @BindView(R.id.image_view_details_return)
    ImageButton imageViewDetailsReturn;
    @BindView(R.id.cfvp_banner)
    CoverFlowViewPager cfvpBanner;
    @BindView(R.id.text_view_details_nickname)
    TextView textViewDetailsNickname;
    @BindView(R.id.text_view_details_subjects)
    TextView textViewDetailsSubjects;
    @BindView(R.id.text_view_details_hour)
    TextView textViewDetailsHour;
    @BindView(R.id.text_view_details_years)
    TextView textViewDetailsYears;
    @BindView(R.id.text_view_details_price)
    TextView textViewDetailsPrice;
    @BindView(R.id.checkbox_collection)
    CheckBox checkboxCollection;
    @BindView(R.id.fl_details_tag)
    FlowLayout flDetailsTag;
    @BindView(R.id.rg_details_try)
    RadioGroup rgDetailsTry;
    @BindView(R.id.image_view_tsyr)
    ImageView imageViewTry;                  //图片
    @BindView(R.id.btn_try)
    Button btnTry;
    @BindView(R.id.text_view_tsyr)
    TextView textViewTry;                //试听课文本
    @BindView(R.id.text_view_online_information)
    TextView textViewOnlineInformation;
    @BindView(R.id.rl_details_tens)
    RecyclerView recycleViewCourseDetails;
    @BindView(R.id.recycle_view_feature)
    RecyclerView recycleViewFeature;
    @BindView(R.id.text_view_details_feature)
    TextView textViewDetailsFeature;
    @BindView(R.id.recycle_view_case)
    RecyclerView recycleViewCase;
    @BindView(R.id.image_view_details_process)
    ImageView imageViewDetailsProcess;
    @BindView(R.id.rl_details_advisory)
    RelativeLayout rlDetailsAdvisory;
    @BindView(R.id.rl_details_order)
    RelativeLayout rlDetailsOrder;
    @BindView(R.id.recycle_view_details_recommend)
    RecyclerView recycleViewDetailsRecommend;
    @BindView(R.id.rl_comment_details)
    RecyclerView rlCommentDetails;
    @BindView(R.id.rb_details_two)
    RadioButton rbDetailsTwo;
    @BindView(R.id.rb_details_three)
    RadioButton rbDetailsThree;
    @BindView(R.id.text_view_details_sure)
    ImageView textViewDetailsSure;
    @BindView(R.id.rl_details_ten)
    RelativeLayout rlDetailsTen;
    @BindView(R.id.view_details_margin)
    View viewDetailsMargin;
    @BindView(R.id.rb_online_course)
    RadioButton rbOnlineCourse;
    @BindView(R.id.rb_offline_course)
    RadioButton rbOfflineCourse;
    @BindView(R.id.ll_onsale)
    LinearLayout llOnsale;
    @BindView(R.id.tag_cloud_view)
    TagCloudView flCommentTagDetails;
    @BindView(R.id.view_balck_two)
    View viewBlackTwo;
    @BindView(R.id.view_balck_ten)
    View viewBlackTen;

    /**
     * Read from the launch intent and used both as a path suffix for the detail and order URLs and
     * as the teacherId parameter for the favourite and comment requests; a recommend-list tap
     * starts a new DetailsActivity with another teacher's value.
     */
    private String teacherId;
    private MyTeacherRecordAdapter teacherRecordAdapter;
    private String nickname;
    /**
     * totalTeachTime, teachingAge, nickname, headImage and phone are filled by parseDetails and
     * later forwarded as extras to FreeTrialActivity or passed to CourseOrderDialog, so they stay
     * null or zero if those screens open before the detail reply arrives.
     */
    private int totalTeachTime;
    private int teachingAge;
    private String headImage;
    private String phone;
    private Gson gson;
    /**
     * These lists are created once in onCreate and handed to their adapters in initViews; the
     * parse methods only append to them in place and DetailsHandler notifies the adapters
     * afterwards.
     */
    private List<TeachRecordBean> teachRecords;
    /**
     * Starts as "online" and is overwritten only by showOnlineMode or showOfflineMode; its current
     * value is passed to FreeTrialActivity as the flagCourse extra.
     */
    private String flagCourse = "online";

    /**
     * Rendered through Html.fromHtml, so the font tag colours only the leading prefix green and
     * the rest keeps the view's default colour.
     */
    private String onlineInfo = "<font color='#23CD77'>在线课-</font>优惠便捷、实时互动、智能教学";
    private List<SuccessCaseBean> successCases;
    private List<TeachingCoursesBean> teachingCourses;
    private MyCourseAdapter courseAdapter;
    private MySuccessCaseAdapter successCaseAdapter;
    private MyAdapter recommendAdapter;
    private List<OrderParamBean> orderParams;
    private List<FamousTeacher> famousTeachers;
    private List<CommentDetailsBeam> comments;
    private CommentAdapter commentAdapter;
    /**
     * Created in initViews, appended to by showOrderDialog for every price entry, then replaced by
     * the list ListUtils.removeDuplicate returns.
     */
    private List<String> gradeNames;
    /**
     * Filled by splitting the order reply's course name on '|' and passed to CourseOrderDialog; an
     * empty array stops the dialog from opening.
     */
    private String[] courseNames;
    private String onSale;
    private List<String> commentTags;
    private TagCloudAdapter commentTagAdapter;
    private String accessToken;
    private String teachType;
    /**
     * Set in initViews but recomputed before every gated action, so each tap decides from a fresh
     * value rather than the one captured at start-up.
     */
    private boolean loggedIn;
    /**
     * Mirrors the favourite state from the last checkCollected reply and is flipped by a
     * successful toggleCollection; failed toggles use it to put the checkbox back.
     */
    private boolean collected = false;
    /**
     * Kept as a field so onDestroy can pass the same instance to MainThreadTasks.remove; it stays
     * null when the details carry no style photos.
     */
    private Runnable styleRunnable;
    /**
     * Written by fetchAssistant's callback just before FETCH_ASSISTANT_SUCCESS is posted, and read
     * by the handler to build the assistant detail URL, so the assignment must stay ahead of the
     * send.
     */
    private int assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        teacherId = intent.getStringExtra("teacherId");
        teachType = intent.getStringExtra("teachType");
        gson = new Gson();
        e.a(this, "加载中");
        // The lists are created before initViews because each adapter is constructed around one of
        // them.
        teachRecords = new ArrayList<>();
        successCases = new ArrayList<>();
        teachingCourses = new ArrayList<>();
        orderParams = new ArrayList<>();
        famousTeachers = new ArrayList<>();
        comments = new ArrayList<>();
        commentTags = new ArrayList<>();
        // Runs before the three requests so accessToken, the adapters and all listeners exist when
        // a reply comes back; loadComments reads the accessToken set here.
        initViews();
        // The teacher id is appended directly to the base URL, so a teacher id of "42" requests
        // TEACHER_DETAIL_URL followed by 42.
        String detailUrl = ApiUrls.TEACHER_DETAIL_URL + teacherId;
        loadDetails(detailUrl);
        // The favourite state and the comment list are requested in parallel with the details;
        // their replies can arrive in any order.
        checkCollected(ApiUrls.COLLECT_CHECK_URL);
        loadComments(ApiUrls.TEACHER_COMMENT_URL);
    }

    /**
     * Initialised at construction, before onCreate runs, so every callback that posts to it finds
     * it already set.
     */
    private DetailsHandler handler = new DetailsHandler(this);

    /**
     * Builds one image view per non-empty URL and gives the whole list to the cover-flow pager; a
     * null or empty array still calls setViewList with an empty list.
     */
    private void loadBanner(String[] photos) {
        List<View> views = new ArrayList<>();
        if (photos != null && photos.length > 0) {
            for (int i = 0; i < photos.length; i++) {
                // Empty entries from the split are skipped: "a.jpg||b.jpg" splits into three parts
                // but yields two views.
                if (!photos[i].equals("")) {
                    RecyeleImageView imageView = new RecyeleImageView(this);
                    // override(150, 150) asks Glide to load each photo at that size; the
                    // placeholder resource is supplied through a.
                    RequestOptions requestOptions = new RequestOptions()
                            .a(R.mipmap.pic_loading_rectange)
                            .override(150, 150)
                            .b(true)
                            .diskCacheStrategy(DiskCacheStrategy.a);
                    Glide.with(this).load(photos[i])
                            .apply(requestOptions)
                            .into(imageView);
                    views.add(imageView);
                }
            }
        }
        // Called even with an empty list, which clears whatever the pager showed before.
        cfvpBanner.setViewList(views);
    }

    /**
     * Fallback used when the teacher has no style photos: shows the head image alone, or an empty
     * pager when it is null or empty.
     */
    private void loadSingleBanner(String photo) {
        List<View> views = new ArrayList<>();
        if (photo != null && !photo.equals("")) {
            RecyeleImageView imageView = new RecyeleImageView(this);
            RequestOptions requestOptions = new RequestOptions()
                    .a(R.mipmap.pic_loading_rectange)
                    .override(150, 150)
                    .b(true)
                    .diskCacheStrategy(DiskCacheStrategy.a);
            Glide.with(this).load(photo)
                    .apply(requestOptions)
                    .into(imageView);
            views.add(imageView);
        }
        cfvpBanner.setViewList(views);
    }

    /**
     * Wires every view before data arrives: picks the online or offline presentation from
     * teachType, builds the five lists' layout managers and adapters, and attaches all click and
     * check listeners.
     */
    public void initViews() {
        // Stored for loadComments, which sends it as a header without re-reading it.
        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        // "1" and any unrecognised value show the offline mode, "2" the online mode, and in those
        // cases the radio group is hidden; "1|2" shows the radio group so the user picks. A null
        // teachType leaves the views and flagCourse as they start.
        if (teachType != null) {
            if (teachType.equals("1")) {
                //线下
                rgDetailsTry.setVisibility(View.GONE);
                showOfflineMode();
            } else if (teachType.equals("1|2")) {
                // Neither show method runs here, so flagCourse stays "online" until a radio button
                // is checked.
                rgDetailsTry.setVisibility(View.VISIBLE);
            } else if (teachType.equals("2")) {
                rgDetailsTry.setVisibility(View.GONE);
                showOnlineMode();
            } else {
                rgDetailsTry.setVisibility(View.GONE);
                showOfflineMode();
            }
        }
        Glide.with(this).load(R.mipmap.illustration_flow)
                .into(imageViewDetailsProcess);
        // Only an initial value; each click handler reassigns it before deciding.
        loggedIn = com.github.lazylibrary.a.c.b(this, "login", false);
        textViewOnlineInformation.setText(Html.fromHtml(onlineInfo));
        imageViewDetailsReturn.setOnClickListener(this);
        btnTry.setOnClickListener(this);
        rlDetailsAdvisory.setOnClickListener(this);
        rlDetailsOrder.setOnClickListener(this);
        textViewDetailsSure.setOnClickListener(this);
        gradeNames = new ArrayList<>();
        // Each list's layout manager refuses vertical scrolling, so these lists do not scroll by
        // themselves and the page's outer layout carries the scroll; the same override is repeated
        // for every list below.
        LinearLayoutManager featureLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recycleViewFeature.setLayoutManager(featureLayout);
        teacherRecordAdapter = new MyTeacherRecordAdapter(R.layout.item_recycle_feature, teachRecords);
        // Spacing decorations are added only here in initViews; adding them again would stack the
        // gaps.
        recycleViewFeature.addItemDecoration(new SpacesItemDecoration(30));
        recycleViewFeature.setAdapter(teacherRecordAdapter);


        LinearLayoutManager caseLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recycleViewCase.setLayoutManager(caseLayout);
        successCaseAdapter = new MySuccessCaseAdapter(R.layout.item_recycle_success_case, successCases);
        recycleViewCase.addItemDecoration(new SpacesItemDecoration(30));
        recycleViewCase.setAdapter(successCaseAdapter);

        LinearLayoutManager courseLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recycleViewCourseDetails.setLayoutManager(courseLayout);
        courseAdapter = new MyCourseAdapter(R.layout.item_recycle_course_details, teachingCourses);
        recycleViewCourseDetails.addItemDecoration(new SpacesItemDecoration(15));
        recycleViewCourseDetails.setAdapter(courseAdapter);

        LinearLayoutManager recommendLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        recycleViewDetailsRecommend.setLayoutManager(recommendLayout);
        recommendAdapter = new MyAdapter(R.layout.recycleview_teacher, famousTeachers);
        recycleViewDetailsRecommend.setAdapter(recommendAdapter);
        // The listener body reads position from famousTeachers, so the list must still match the
        // adapter's data; it opens another DetailsActivity for that teacher, passing its id and
        // teach type just as the launching screen does.
        recommendAdapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DetailsActivity.this, DetailsActivity.class);
                intent.putExtra("teacherId", famousTeachers.get(position).getTeacherId());
                intent.putExtra("teachType", famousTeachers.get(position).getTeachType());
                startActivity(intent);
            }
        });

        LinearLayoutManager commentLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        rlCommentDetails.setLayoutManager(commentLayout);
        commentAdapter = new CommentAdapter(R.layout.recycleview_item_comment, comments);
        rlCommentDetails.setAdapter(commentAdapter);

        // The tag cloud adapter shares commentTags with loadComments and is refreshed through b in
        // DetailsHandler.
        commentTagAdapter = new TagCloudAdapter(commentTags);
        flCommentTagDetails.setAdapter(commentTagAdapter);


        // Switches presentation and flagCourse when the user changes between online and offline in
        // the "1|2" case; other checked ids are ignored.
        rgDetailsTry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_offline_course:
                        showOfflineMode();
                        break;
                    case R.id.rb_online_course:
                        showOnlineMode();
                        break;
                }
            }
        });
        // By the time this runs the checkbox has already toggled itself; toggleCollection later
        // puts it back to collected if the server rejects the change. Logged-out users go to
        // LoginActivity with the checkbox left in its toggled state.
        checkboxCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loggedIn = com.github.lazylibrary.a.c.b(DetailsActivity.this, "login", false);
                if (loggedIn) {
                    toggleCollection(ApiUrls.COLLECT_TOGGLE_URL);
                } else {
                    startActivity(new Intent(DetailsActivity.this, LoginActivity.class));
                }
            }
        });
    }

    /**
     * Shows the computer icon, the online caption and the HTML info line, and records "online" for
     * the trial request.
     */
    private void showOnlineMode() {
        imageViewTry.setImageResource(R.mipmap.computer);
        textViewTry.setText("在线1对1辅导");
        textViewOnlineInformation.setVisibility(View.VISIBLE);
        textViewOnlineInformation.setText(Html.fromHtml(onlineInfo));
        flagCourse = "online";
    }

    /**
     * Shows the demo-lesson icon and offline caption, hides the online info line and records
     * "offline".
     */
    private void showOfflineMode() {
        imageViewTry.setImageResource(R.mipmap.details_demolesson);
        textViewTry.setText("1对1教学");
        textViewOnlineInformation.setVisibility(View.GONE);
        flagCourse = "offline";
    }

    /**
     * Issues the detail GET tagged with this activity; the body handed to c is parsed only when
     * non-null.
     */
    public void loadDetails(String detailUrl) {
        OkGo.<String>get(detailUrl).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String result = response.body();
                        if (result != null) {
                            e.e();
                            parseDetails(result);
                        }
                    }

                    @Override
                    public void b(Response<String> response) {
                        super.b(response);
                        e.e();
                        // Routes the failure through the handler so the error dialog comes from
                        // handleMessage rather than the callback.
                        handler.sendEmptyMessage(FETCH_DATA_ERROR);
                    }
                });
    }

    /**
     * Turns the detail JSON into screen state: header texts, banner, the record, case, course and
     * recommend lists, and visibility of tabs with no data. Only code 200 fills anything; 400, 500
     * and other codes show a message dialog and leave the lists unchanged.
     */
    private void parseDetails(String result) {
        DetailsBean detailsBean = gson.fromJson(result, DetailsBean.class);
        if (detailsBean.getCode() == 200) {
            DetailsBean.DataBean data = detailsBean.getData();
            DetailsBean.DataBean.BasicInfoBean basicInfo = data.getBasicInfo();
            nickname = basicInfo.getNickname();
            final String courseName = basicInfo.getCourseName();
            totalTeachTime = (int) basicInfo.getTotalTeachTime();
            teachingAge = basicInfo.getTeachingAge();
            int minCourseUnitPrice = basicInfo.getMinCourseUnitPrice();
            headImage = basicInfo.getHeadImage();
            phone = basicInfo.getPhone();
            onSale = basicInfo.getOnSale();
            final String teachingFeature = basicInfo.getTeachingFeature();
            List<String> selfTagList = basicInfo.getSelfTagList();

            // Style photos arrive as one '|'-separated string; the pipe is escaped because split
            // takes a regular expression, so "a.jpg|b.jpg" gives two URLs.
            String stylePhotos = basicInfo.getStylePhotos();
            if (stylePhotos != null && !stylePhotos.equals("")) {
                final String[] photos = stylePhotos.split("\\|");
                // The outer runnable is handed to MainThreadTasks, and its body in turn posts
                // loadBanner through runOnUiThread, since loadBanner creates views and calls Glide
                // with this activity.
                styleRunnable = new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadBanner(photos);
                            }
                        });
                    }
                };
                MainThreadTasks.getInstance().execute(styleRunnable);
            } else {
                // With no style photos the banner shows the head image alone.
                loadSingleBanner(headImage);
            }
            // Each server record is copied into a TeachRecordBean with title, start, end and
            // description in that constructor order; the loop assumes getTeachingRecord returns a
            // list.
            List<DetailsBean.DataBean.TeachingRecordBean> teachingRecord = data.getTeachingRecord();
            for (int i = 0; i < teachingRecord.size(); i++) {
                DetailsBean.DataBean.TeachingRecordBean teachingRecordBean = teachingRecord.get(i);
                String teachingTitle = teachingRecordBean.getTeachingTitle();
                String description = teachingRecordBean.getDescription();
                String startTime = teachingRecordBean.getStartTime();
                String endTime = teachingRecordBean.getEndTime();
                TeachRecordBean recordBean = new TeachRecordBean(teachingTitle, startTime, endTime, description);
                teachRecords.add(recordBean);
            }
            // Hides the teaching-record tab when the reply carried no records.
            if (teachRecords == null || teachRecords.size() <= 0) {
                rbDetailsTwo.setVisibility(View.GONE);
            }

            List<DetailsBean.DataBean.SuccessCaseBean> successCase = data.getSuccessCase();
            for (int i = 0; i < successCase.size(); i++) {
                DetailsBean.DataBean.SuccessCaseBean successCaseBean = successCase.get(i);
                String caseTitle = successCaseBean.getCaseTitle();
                String caseDescription = successCaseBean.getCaseDescription();
                SuccessCaseBean caseBean = new SuccessCaseBean(caseTitle, caseDescription);
                successCases.add(caseBean);
            }
            // The success-case tab is hidden the same way when no cases arrived.
            if (successCases.size() == 0) {
                rbDetailsThree.setVisibility(View.GONE);
            }

            // Unlike the lists above, the course list is checked for null and empty before
            // looping; each course becomes one TeachingCoursesBean holding its name and a fresh
            // list of grade names.
            List<DetailsBean.DataBean.BasicInfoBean.TeachingCourseJsonBean> teachingCourseJson = basicInfo.getTeachingCourseJson();
            if (teachingCourseJson != null && teachingCourseJson.size() > 0) {
                for (int i = 0; i < teachingCourseJson.size(); i++) {
                    List<String> gradeNameLists = new ArrayList<>();
                    DetailsBean.DataBean.BasicInfoBean.TeachingCourseJsonBean teachingCourse = teachingCourseJson.get(i);
                    String courseName1 = teachingCourse.getCourseName();                        //可教课程
                    List<DetailsBean.DataBean.BasicInfoBean.TeachingCourseJsonBean.GradeInfoBean> gradeInfo = teachingCourse.getGradeInfo();
                    // Collects the grade names of one course, so a course offered for three grades
                    // gets a three-item list.
                    for (int j = 0; j < gradeInfo.size(); j++) {
                        String gradeName = gradeInfo.get(j).getGradeName();
                        gradeInfo.get(j).getGradeId();
                        gradeNameLists.add(gradeName);
                    }
                    TeachingCoursesBean coursesBean = new TeachingCoursesBean(courseName1, gradeNameLists);
                    teachingCourses.add(coursesBean);
                }
            }
            // Sets the spacer view's height from the value a_2.a returns for 90.0F, then hides the
            // on-sale block.
            RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) viewDetailsMargin.getLayoutParams();
            viewParams.height = com.github.lazylibrary.a.a_2.a(this, 90.0F);
            viewDetailsMargin.setLayoutParams(viewParams);
            llOnsale.setVisibility(View.GONE);
            textViewDetailsNickname.setText(nickname);
            textViewDetailsSubjects.setText(courseName);
            textViewDetailsHour.setText("已授课" + totalTeachTime + "小时");
            textViewDetailsYears.setText("教龄" + teachingAge + "年");
            // Prices under 100 use floating division so small values keep their fraction: 50 shows
            // "¥0.5". From 100 up, integer division drops the remainder: 12000 shows "¥120" and
            // 12050 also shows "¥120".
            if (minCourseUnitPrice < 100) {
                textViewDetailsPrice.setText("¥" + minCourseUnitPrice / 100.0);
            } else {
                textViewDetailsPrice.setText("¥" + minCourseUnitPrice / 100);
            }
            // All spaces are stripped before display, so "a b c" becomes "abc".
            if (teachingFeature != null) {
                textViewDetailsFeature.setText(teachingFeature.toString().replace(" ", ""));
            }
            // Self tags go into the flow layout using the given item layout and the green colour
            // string.
            if (selfTagList != null) {
                flDetailsTag.setListDataTwo(selfTagList, R.layout.flowlayout__details_textview, "#FF23CD77");
            }

            // Copies each recommended teacher into a FamousTeacher, including teacherId and
            // teachType, which the recommend click listener later reads.
            List<DetailsBean.DataBean.RecommendBean> recommend = data.getRecommend();
            for (int i = 0; i < recommend.size(); i++) {
                FamousTeacher famousTeacher = new FamousTeacher();
                famousTeacher.setNickname(recommend.get(i).getNickname());
                famousTeacher.setHeadImage(recommend.get(i).getHeadImage());
                famousTeacher.setTeachingAge(recommend.get(i).getTeachingAge());
                famousTeacher.setMinCourseUnitPrice(recommend.get(i).getMinCourseUnitPrice());
                famousTeacher.setTotalTeachTime(recommend.get(i).getTotalTeachTime());
                famousTeacher.setSelfTagList(recommend.get(i).getSelfTagList());
                famousTeacher.setTeacherId(recommend.get(i).getTeacherId());
                famousTeacher.setTeachType(recommend.get(i).getTeachType());
                famousTeachers.add(famousTeacher);
            }
            // The adapter refresh is posted once the details are parsed, so every list filled
            // above is refreshed by that message, or by the one loadComments sends.
            handler.sendEmptyMessage(FETCH_DATA_SUCCESS);
        } else if (detailsBean.getCode() == 400) {
            e.e();
            DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
        } else if (detailsBean.getCode() == 500) {
            e.e();
            DialogUtils.showMessage(DetailsActivity.this, "服务器开小差，请稍后再试", "确定");
        } else {
            e.e();
            DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
        }
    }

    /**
     * Dispatches the five views registered in initViews; trial, order and advisory each recompute
     * loggedIn first and open LoginActivity when it is false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_try:
                loggedIn = com.github.lazylibrary.a.c.b(this, "login", false);
                if (loggedIn) {
                    // Passes the profile fields parsed by parseDetails together with the current
                    // flagCourse, so the trial screen receives online or offline as last chosen.
                    Intent intent = new Intent(this, FreeTrialActivity.class);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("teacherId", teacherId);
                    intent.putExtra("teachingAge", teachingAge);
                    intent.putExtra("totalTeachTime", totalTeachTime);
                    intent.putExtra("headImage", headImage);
                    intent.putExtra("phone", phone);
                    intent.putExtra("flagCourse", flagCourse);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_details_order:
                loggedIn = com.github.lazylibrary.a.c.b(this, "login", false);
                if (loggedIn) {
                    // The order parameters URL ends with the teacher id, same as the detail URL.
                    String paramUrl = ApiUrls.TEACHER_ORDER_DATA_ALT_URL + teacherId;
                    showOrderDialog(paramUrl);
                } else {
                    startActivity(new Intent(DetailsActivity.this, LoginActivity.class));
                }
                break;
            case R.id.rl_details_advisory:
                loggedIn = com.github.lazylibrary.a.c.b(this, "login", false);
                if (loggedIn) {
                    // Starts the two-step assistant lookup: fetchAssistant gets an id, and the
                    // handler then asks for that assistant's details.
                    fetchAssistant(ApiUrls.STUDENT_GET_URL);
                } else {
                    startActivity(new Intent(DetailsActivity.this, LoginActivity.class));
                }
                break;
            case R.id.image_view_details_return:
                finish();
                EventBus.a().c("teacher_shuaxin");
                break;
            case R.id.text_view_details_sure:
                // Opens the teacher info dialog for this teacher and then pins its window to the
                // bottom with a transparent background, full width and content height; the window
                // is adjusted after show().
                TeacherInfoDialog teacherInfoDialog = new TeacherInfoDialog(this, teacherId);
                teacherInfoDialog.setContentView(R.layout.activity_details);
                teacherInfoDialog.show();
                Window window = teacherInfoDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                break;
        }
    }

    /**
     * Asks the server whether this teacher is already a favourite and sets the checkbox and
     * collected from the Boolean in data. With no accessToken the request is skipped and the
     * checkbox is just unchecked.
     */
    public void checkCollected(String checkUrl) {
        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        // The checkbox is enabled only when there is a non-empty token.
        if (accessToken != null && !accessToken.equals("")) {
            checkboxCollection.setEnabled(true);
            OkGo.<String>get(checkUrl).tag(this)
                    .headers("accessToken", accessToken)
                    .params("teacherId", teacherId)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String result = response.body();
                            CommonBean commonBean = gson.fromJson(result, CommonBean.class);
                            if (commonBean.getCode() == 200) {
                                // data is cast straight to Boolean, so the reply's data must be a
                                // JSON boolean for this line to succeed.
                                boolean isCollected = (Boolean) commonBean.getData();
                                if (isCollected) {
                                    checkboxCollection.setChecked(true);
                                    collected = isCollected;
                                } else {
                                    collected = isCollected;
                                    checkboxCollection.setChecked(false);
                                }
                            } else {
                                DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
                            }
                        }
                    });
        } else {
            checkboxCollection.setChecked(false);
        }

    }

    /**
     * Posts a JSON body such as {"teacherId":"42"} to flip the favourite on the server. On code
     * 200 collected is inverted and the matching message is posted; otherwise the checkbox is
     * reset to collected.
     */
    public void toggleCollection(String toggleUrl) {
        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        if (accessToken != null && !accessToken.equals("")) {
            Map<String, String> params = new HashMap<>();
            params.put("teacherId", teacherId);
            String json = gson.toJson(params);
            OkGo.<String>post(toggleUrl).tag(this)
                    .headers("accessToken", accessToken)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String result = response.body();
                            CommonBean commonBean = gson.fromJson(result, CommonBean.class);
                            // The server reply does not carry the new state; the new value is
                            // derived by inverting collected, so collected must match the server
                            // before this call.
                            if (commonBean.getCode() == 200) {
                                if (collected) {
                                    collected = false;
                                    handler.sendEmptyMessage(CANCEL_COLLECTION);
                                } else {
                                    collected = true;
                                    handler.sendEmptyMessage(ADD_COLLECTION);
                                }
                            } else {
                                checkboxCollection.setChecked(collected);
                                DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
                            }
                        }

                        @Override
                        public void b(Response<String> response) {
                            super.b(response);
                            // The overridden b also puts the checkbox back to collected, undoing
                            // the toggle made by the click.
                            checkboxCollection.setChecked(collected);
                        }
                    });
        }
    }

    /**
     * Runs the UI side of every network outcome: FETCH_DATA_SUCCESS notifies all five list
     * adapters and the tag cloud at once, collection and error codes show message dialogs, and
     * FETCH_ASSISTANT_SUCCESS chains the second assistant request.
     */
    @SuppressLint("HandlerLeak")
    class DetailsHandler extends WeakHandler {
        public DetailsHandler(Object o) {
            super(o);
        }

        @Override
        public void handleMessage(Message msg, Object reference) {
            switch (msg.what) {
                // This branch refreshes all adapters regardless of which request posted it, so
                // both parseDetails and loadComments can reuse it.
                case FETCH_DATA_SUCCESS:
                    recommendAdapter.notifyDataSetChanged();
                    courseAdapter.notifyDataSetChanged();
                    successCaseAdapter.notifyDataSetChanged();
                    teacherRecordAdapter.notifyDataSetChanged();
                    commentAdapter.notifyDataSetChanged();
                    commentTagAdapter.b();
                    break;
                case FETCH_DATA_ERROR:
                    DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
                    break;
                case ADD_COLLECTION:
                    DialogUtils.showMessage(DetailsActivity.this, "已收藏", "确定");
                    break;
                case CANCEL_COLLECTION:
                    DialogUtils.showMessage(DetailsActivity.this, "已取消收藏", "确定");
                    break;
                case FETCH_ASSISTANT_SUCCESS:
                    // Reads assistantId set by fetchAssistant's callback and appends it to the
                    // detail URL.
                    String assistantDetailUrl = ApiUrls.ASSISTANT_DETAIL_SYS_URL + assistantId;
                    showAssistantContact(assistantDetailUrl);
                    break;
                case FETCH_ASSISTANT_ERROR:
                    DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
                    break;
            }
        }
    }

    /**
     * Fetches the id of the assistant assigned to the current user; on code 200 it stores the id
     * and posts FETCH_ASSISTANT_SUCCESS, and any other code posts FETCH_ASSISTANT_ERROR. It uses
     * the accessToken field as last set, without re-reading it.
     */
    public void fetchAssistant(String fetchUrl) {
        OkGo.<String>get(fetchUrl).tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String result = response.body();
                        AssistIdBean assistIdBeam = gson.fromJson(result, AssistIdBean.class);
                        if (assistIdBeam.getCode() == 200) {
                            int sysAssistantId = assistIdBeam.getData().getSysAssistantId();
                            assistantId = sysAssistantId;
                            handler.sendEmptyMessage(FETCH_ASSISTANT_SUCCESS);
                        } else {
                            handler.sendEmptyMessage(FETCH_ASSISTANT_ERROR);
                        }
                    }
                });
    }

    /**
     * Second step of the advisory flow: loads the assistant's details and opens
     * CustomerServiceDialog with a message naming the assistant, the Weixin id cast to String, and
     * the phone.
     */
    public void showAssistantContact(String assistantDetailUrl) {
        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        OkGo.<String>get(assistantDetailUrl).tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String result = response.body();
                        MyOnlyTeacherBean onlyTeacherBean = gson.fromJson(result, MyOnlyTeacherBean.class);
                        if (onlyTeacherBean.getCode() == 200) {
                            MyOnlyTeacherBean.DataBean data = onlyTeacherBean.getData();
                            CustomerServiceDialog dialog = new CustomerServiceDialog(DetailsActivity.this, "亲爱的家长，您有任何疑问都可以向您的专属助教" + data.getUsername() + "咨询,下方为助教的联系方式", (String) data.getWeixinId(), data.getPhone());
                            dialog.show();
                        } else {
                            // The dialog's button listener only dismisses it.
                            com.kongzue.dialog.b.b_2.a(DetailsActivity.this, "提示", "请求失败", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Fetches this teacher's course and price parameters and opens CourseOrderDialog at the bottom
     * of the screen. Every price entry becomes an OrderParamBean appended to orderParams and its
     * grade name to gradeNames; orderParams is emptied again when the dialog closes.
     */
    public void showOrderDialog(String paramUrl) {
        accessToken = com.github.lazylibrary.a.c.a(this, "accessToken");
        e.a(this, "加载中...");
        OkGo.<String>get(paramUrl).tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String result = response.body();
                        if (result != null) {
                            e.e();
                            ParamBean paramBeam = gson.fromJson(result, ParamBean.class);
                            if (paramBeam.getCode() == 200) {
                                e.e();
                                ParamBean.DataBean data = paramBeam.getData();
                                String courseName = data.getTeacherCourse().getCourseName();
                                // An empty course name ends the flow with a message before
                                // anything is added to orderParams or gradeNames.
                                if (courseName.equals("")) {
                                    DialogUtils.showMessage(DetailsActivity.this, "没有课程详情", "确定");
                                    return;
                                }
                                // "数学|英语" yields two course names; "|" yields an empty array
                                // because split drops trailing empty strings, and that blocks the
                                // dialog below.
                                courseNames = courseName.split("\\|");
                                List<ParamBean.DataBean.TeacherPriceParamListBean> teacherPriceParamList = data.getTeacherPriceParamList();
                                // The loop's local teacherId shadows the field and comes from each
                                // price entry.
                                for (int i = 0; i < teacherPriceParamList.size(); i++) {
                                    ParamBean.DataBean.TeacherPriceParamListBean priceParamListBean = teacherPriceParamList.get(i);
                                    String gradeName = priceParamListBean.getGradeName();
                                    int gradeId = priceParamListBean.getGradeId();                        //年级ID
                                    String teacherId = priceParamListBean.getTeacherId();                         //老师ID
                                    int courseId = priceParamListBean.getCourseId();              //课程ID
                                    String courseName1 = priceParamListBean.getCourseName();                //课程名称
                                    int teacherPrice = priceParamListBean.getTeacherPrice();       //老师价格
                                    int paramId = priceParamListBean.getParamId();               //参数ID
                                    int onlinePrice = priceParamListBean.getOnlinePrice();               //在线课程单价
                                    OrderParamBean orderParamBean = new OrderParamBean(teacherId,                        //老师ID
                                            courseId,              //课程ID
                                            courseName1,                //课程名称
                                            gradeId,                        //年级ID
                                            gradeName,
                                            paramId,               //参数ID
                                            teacherPrice,       //老师价格
                                            onlinePrice);
                                    orderParams.add(orderParamBean);
                                    gradeNames.add(gradeName);
                                }
                                // Collapses repeated grades, such as two subjects both offered for
                                // the same grade, before checking whether any grade exists.
                                gradeNames = ListUtils.removeDuplicate(gradeNames);
                                // The dialog opens only with at least one grade and one course
                                // name; otherwise the callback ends without a message.
                                if (gradeNames.size() > 0 && courseNames.length > 0) {
                                    CourseOrderDialog orderDialog = new CourseOrderDialog(DetailsActivity.this, courseNames, orderParams, headImage, nickname, onSale, teachType);
                                    orderDialog.setContentView(R.layout.activity_details);
                                    orderDialog.show();
                                    Window window = orderDialog.getWindow();
                                    window.setGravity(Gravity.BOTTOM);
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                    WindowManager.LayoutParams lp = window.getAttributes();
                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                    window.setAttributes(lp);
                                    // Clearing orderParams on dismiss keeps the next order request
                                    // from appending to the entries of this one.
                                    orderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            orderParams.clear();
                                        }
                                    });
                                }
                            } else if (paramBeam.getCode() == 400) {
                                DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
                            } else if (paramBeam.getCode() == 500) {
                                DialogUtils.showMessage(DetailsActivity.this, "服务器开小差，请稍后再试", "确定");
                            } else {
                                DialogUtils.showMessage(DetailsActivity.this, "请求失败", "确定");
                            }
                        }
                    }

                    @Override
                    public void b(Response<String> response) {
                        super.b(response);
                        e.e();
                        handler.sendEmptyMessage(FETCH_DATA_ERROR);
                    }
                });
    }

    /**
     * Loads comment tags and comments for this teacher, appending tag names to commentTags and one
     * CommentDetailsBeam per comment to comments. Non-200 codes and null bodies leave everything
     * unchanged.
     */
    public void loadComments(String commmentListUrl) {
        OkGo.<String>get(commmentListUrl).tag(this)
                .headers("accessToken", accessToken)
                .params("teacherId", teacherId)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        String result = response.body();
                        if (result != null) {
                            CommentTeacherBean commentTeacherBean = gson.fromJson(result, CommentTeacherBean.class);
                            if (commentTeacherBean.getCode() == 200) {
                                CommentTeacherBean.DataBean data = commentTeacherBean.getData();
                                List<CommentTeacherBean.DataBean.CommentTagMapBean> commentTagMap = data.getCommentTagMap();
                                // Tag names are appended to the list the tag cloud adapter wraps;
                                // they are shown once the handler calls b on that adapter.
                                for (int i = 0; i < commentTagMap.size(); i++) {
                                    String commentTagName = commentTagMap.get(i).getCommentTagName();
                                    commentTags.add(commentTagName);
                                }
                                List<CommentTeacherBean.DataBean.CommentListBean> commentList = data.getCommentList();
                                for (int i = 0; i < commentList.size(); i++) {
                                    CommentTeacherBean.DataBean.CommentListBean bean = commentList.get(i);
                                    String studentHeadImg = bean.getStudentHeadImg();               //学生头像
                                    String studentName = bean.getStudentName();        //学生名字
                                    String mark = bean.getMark();                        //评分
                                    String created = bean.getCreated();                        //评论日期
                                    String commentContent = bean.getCommentContent();      //评论内容
                                    String gradeName = bean.getGradeName();
                                    CommentDetailsBeam commentDetailsBeam = new CommentDetailsBeam(studentHeadImg, studentName, gradeName, mark, created, commentContent);
                                    comments.add(commentDetailsBeam);
                                }
                                // A refresh is posted only when comments exist; with none, the
                                // comment list, tag cloud and both divider views are hidden
                                // instead, even if tags arrived.
                                if (comments.size() > 0) {
                                    handler.sendEmptyMessage(FETCH_DATA_SUCCESS);
                                } else {
                                    rlDetailsTen.setVisibility(View.GONE);
                                    flCommentTagDetails.setVisibility(View.GONE);
                                    viewBlackTwo.setVisibility(View.GONE);
                                    viewBlackTen.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Passes styleRunnable to MainThreadTasks.remove so it is taken back when the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadTasks.getInstance().remove(styleRunnable);
    }

    /**
     * Also runs right after onCreate, so the favourite state is requested twice on first display;
     * on return from another screen it re-reads accessToken, so a token that is now non-empty
     * enables the checkbox and fetches the state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkCollected(ApiUrls.COLLECT_CHECK_URL);
    }
}
