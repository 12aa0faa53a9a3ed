/*
 * Shows one teacher's profile screen. It reads a teacher id and teach type from the launching
 * intent, then asks the presenter for the details, the favourite state when logged in, the
 * comments and the bookable course and grade pairs. The presenter answers through the view
 * callbacks, which fill the banner photos, tags and several non-scrolling lists nested in the
 * scroll view. A bottom sheet lets the user pick a course, then a grade, then offline or online
 * teaching: checking a course rebuilds the grade buttons, and checking a grade loads that pair's
 * ids and prices into shared fields. The buy button copies those fields into an intent for the
 * appointment screen. The favourite, close and buy clicks share one click-time throttle, and
 * trial, assistant, order and favourite need the stored "login" flag, otherwise they open
 * LoginActivity.
 */
package com.drarilio.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.drarilio.R;
import com.drarilio.di.component.DaggerTeacherDetailsComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.home.TeacherDetailsContract;
import com.drarilio.mvp.presenter.home.TeacherDetailsPresenter;
import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.adapter.CaseAdapter;
import com.drarilio.mvp.ui.adapter.CommentAdapter;
import com.drarilio.mvp.ui.adapter.CourseAdapter;
import com.drarilio.mvp.ui.adapter.DetailsPhotoAdapter;
import com.drarilio.mvp.ui.adapter.TeachRecordAdapter;
import com.drarilio.mvp.ui.adapter.TeacherAdapter;
import com.drarilio.mvp.ui.adapter.TagCloudAdapter;
import com.drarilio.mvp.ui.entity.home.DetailsComment;
import com.drarilio.mvp.ui.entity.home.OrderParam;
import com.drarilio.mvp.ui.entity.home.SuccessCase;
import com.drarilio.mvp.ui.entity.home.TeachDetailsCourse;
import com.drarilio.mvp.ui.entity.home.TeachRecordBean;
import com.drarilio.mvp.ui.entity.home.TeacherDetailsBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.widget.AssistantDialog;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;
import com.drarilio.mvp.ui.widget.GalleryRecyclerView;
import com.drarilio.mvp.ui.widget.ShareDialog;
import com.drarilio.mvp.ui.widget.SpacesItemDecoration;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 教师详情.
 */
public class TeacherDetailsActivity extends BaseActivity<TeacherDetailsPresenter> implements TeacherDetailsContract.TeacherDetailsView {
    @BindView(R.id.scroll_view_details)
    NestedScrollView scrollViewDetails;//滑动的的布局
    /**
     * Its checked state follows collectionFlag through setCollectionCb and commitCollection. A tap
     * is reset by CollectionClickListener to the saved state instead of being kept as the user
     * left it.
     */
    @BindView(R.id.cb_details_collection)
    CheckBox cbDetailsCollection;//是否收藏
    /**
     * Shows the entries of photoUrl through detailsPhotoAdapter; initData turns on its scale and
     * alpha effects.
     */
    @BindView(R.id.rcf_banner)
    GalleryRecyclerView rcfBanner;//图片滑动的布局
    @BindView(R.id.tv_details_nickname)
    TextView tvDetailsNickname;//昵称
    @BindView(R.id.tv_details_subjects)
    TextView tvDetailsSubjects;//科目
    @BindView(R.id.tv_details_years)
    TextView tvDetailsYears;//教龄年数
    @BindView(R.id.tv_details_hour)
    TextView tvDetailsHour;//已授课时长
    @BindView(R.id.tv_details_price)
    TextView tvDetailsPrice;//课程单价
    @BindView(R.id.view_line_try)
    View viewLineTry;//分割线
    @BindView(R.id.tv_online_information)
    TextView tvOnlineInformation;//在线课说明
    /**
     * Shown only when teachType is "1|2"; its listener switches flagCourse, the trial icon and the
     * trial title between offline and online.
     */
    @BindView(R.id.rg_details_try)
    RadioGroup rgDetailsTry;//在线课与试听课按钮组

    @BindView(R.id.iv_try_flag)
    ImageView ivTryFlag;//试听图标
    @BindView(R.id.tv_try_flag)
    TextView tvTryFlag;//试听课名字
    /**
     * Handled in OnClickEvent, which passes flagCourse and the profile fields to
     * FreeTrialActivity.
     */
    @BindView(R.id.btn_teacher_details_try)
    Button btnTeacherDetailsTry;//开始试听
    @BindView(R.id.iv_details_teach_information)
    ImageView ivDetailsTeachInformation;//授课信息图标
    @BindView(R.id.tv_details_teach_information)
    TextView tvDetailsTeachInformation;//授课信息
    @BindView(R.id.line_details_teach_information)
    View lineDetailsTeachInformation;
    /**
     * One row per entry of teachingCourseJson, each holding the course name and its grade names.
     */
    @BindView(R.id.rv_details_teach_information)
    RecyclerView rvDetailsTeachInformation;//授课信息列表
    @BindView(R.id.iv_details_recommend)
    ImageView ivDetailsRecommend;//教师推荐图标
    @BindView(R.id.tv_details_teach_recommend)
    TextView tvDetailsTeachRecommend;//教师推荐
    @BindView(R.id.line_details_teach_comment)
    View lineDetailsTeachComment;
    /**
     * Tapping a row opens a new TeacherDetailsActivity for the tapped teacher.
     */
    @BindView(R.id.rv_details_recommend)
    RecyclerView rvDetailsRecommend;//教师推荐列表
    /**
     * Hidden together with lineDetailsTeachCast when the details contain no success case.
     */
    @BindView(R.id.tv_details_teach_case)
    TextView tvDetailsTeachCase;//成功案列
    @BindView(R.id.line_details_teach_cast)
    View lineDetailsTeachCast;
    @BindView(R.id.rv_details_case)
    RecyclerView rvDetailsCase;//成功案列详情
    @BindView(R.id.tv_details_teach_style)
    TextView tvDetailsTeachStyle;//授课风格
    @BindView(R.id.view_details_margin)
    View viewDetailsMargin;
    @BindView(R.id.iv_details_process)
    ImageView ivDetailsProcess;//预约流程
    @BindView(R.id.rb_online_course)
    RadioButton rbOnlineCourse;//在线课
    @BindView(R.id.view_black_one)
    View viewBlackOne;
    @BindView(R.id.tv_details_prices_one)
    TextView tvDetailsPricesOne;//在线课价格
    @BindView(R.id.rb_offline_course)
    RadioButton rbOfflineCourse;//1对1
    /**
     * Hidden together with lineDetailsTeachExperience when the details contain no teaching record.
     */
    @BindView(R.id.tv_details_teach_experience)
    TextView tvDetailsTeachExperience;//教学经历
    @BindView(R.id.line_details_teach_experience)
    View lineDetailsTeachExperience;
    @BindView(R.id.rv_details_experience)
    RecyclerView rvDetailsExperience;//教学经历详情
    @BindView(R.id.iv_details_introduce)
    ImageView ivDetailsIntroduce;
    @BindView(R.id.tv_details_introduce)
    TextView tvDetailsIntroduce;
    /**
     * Filled by setTeacherComment; the whole comment block is hidden when no comment comes back.
     */
    @BindView(R.id.rv_details_evaluation)
    RecyclerView rvDetailsEvaluation;//课程评价
    @BindView(R.id.tcv_details_evaluation)
    TagCloudView tcvDetailsEvaluation;//评论标签
    @BindView(R.id.view_line_evaluation)
    View viewLineEvaluation;
    @BindView(R.id.iv_details_comment)
    ImageView ivDetailsComment;
    @BindView(R.id.tv_details_comment)
    TextView tvDetailsComment;
    /**
     * Opens bottomSheetDialog only when the stored "login" flag is true.
     */
    @BindView(R.id.rl_details_order)
    RelativeLayout rlDetailsOrder;//立即预约
    @BindView(R.id.rl_details_advisory)
    RelativeLayout rlDetailsAdvisory;//专属助教
    @BindView(R.id.iv_details_back)
    ImageView ivDetailsBack;//返回图标
    @BindView(R.id.iv_details_share)
    ImageView ivDetailsShare;//分享
    //底部弹窗布局控件的声明
    FlowRadioGroup frgCourse;
    /**
     * Holds the grade buttons of the checked course, rebuilt by getGradeTag. A checked button's
     * index picks the entry at the same index in orderParamBeanListOne, so both must keep the same
     * order.
     */
    FlowRadioGroup frgGrade;
    @BindView(R.id.rl_details_title)
    RelativeLayout rlDetailsTitle;
    @BindView(R.id.view_line_try_two)
    View viewLineTryTwo;
    @BindView(R.id.tv_certification)
    TextView tvCertification;//已认证文字
    @BindView(R.id.tv_education)
    TextView tvEducation;//已学历文字
    @BindView(R.id.text_view_committed)
    TextView textViewCommitted;//已承诺好评文字
    @BindView(R.id.fl_details_tag)
    FlexboxLayout flDetailsTag;//标签
    @BindView(R.id.tv_details_teach_comment)
    TextView tvDetailsTeachComment;//教学特色
    @BindView(R.id.tv_true_name)
    TextView tvTrueName;//学生姓名
    @BindView(R.id.tv_teacher_details_click)
    TextView tvTeacherDetailsClick;//查看教师详情

    /**
     * Passed to FreeTrialActivity as "teachingAge".
     */
    private int teachingAge;//教龄
    private int totalTeachTime;//授课时长
    /**
     * Sent to both FreeTrialActivity and AppointmentActivity.
     */
    String headImage;//教师头像
    private String phone;
    /**
     * Holds "online" or "offline". It stays null when teachType is missing or is not one of "1",
     * "2" or "1|2".
     */
    private String flagCourse;//授课方式
    /**
     * Taken from getOnSale through a String cast and forwarded unchanged to AppointmentActivity.
     */
    String onSale;//是否上架
    /**
     * Uses the "##.##" pattern, which keeps at most two decimals and drops trailing zeros. For
     * example, 120.5 prints as "120.5" and 120.0 prints as "120".
     */
    private DecimalFormat df;//转换价钱
    private List<TeachDetailsCourse> teachDetailsCourses;
    private CourseAdapter courseDetailsAdapter;
    private List<FamousTeacher> famousTeacherList;
    private TeacherAdapter teacherAdapter;
    private List<TeachRecordBean> teachRecordBeanList;
    private TeachRecordAdapter teachRecordAdapter;
    private List<SuccessCase> successCaseList;
    private CaseAdapter caseAdapter;
    /**
     * Appended to by setTeacherDetailsInformation; the list object itself is shared with
     * detailsPhotoAdapter.
     */
    private List<String> photoUrl;
    private DetailsPhotoAdapter detailsPhotoAdapter;
    private List<String> tagList;//评论tag
    private TagCloudAdapter myTagAdapter;//标签适配
    private CommentAdapter commentAdapter;//评论适配
    String nickName;
    /**
     * Comes first from the intent. Checking a grade replaces it with that OrderParam's teacher id,
     * and every later request and intent extra reads the current value.
     */
    String teacherId;
    //底部弹窗控件的声明
    int courseIdBuy;
    /**
     * Text of the checked course button. getGradeTag compares it with each OrderParam course name
     * to pick the grades.
     */
    String courseNameBuy = "";
    /**
     * Set from the checked grade's OrderParam; it stays 0 until a grade is checked.
     */
    int gradeIdBuy;
    String gradeNameBuy = "";
    /**
     * Id of the chosen course and grade pair, forwarded to AppointmentActivity.
     */
    int paramId;
    /**
     * Raw online price. It is divided by 100 only for display, and the undivided value is what
     * goes to AppointmentActivity.
     */
    int onlinePriceBuy;
    /**
     * Raw offline price, handled in the same way as onlinePriceBuy.
     */
    int teacherPriceBuy;
    /**
     * "1" selects the offline price and "2" the online price. It stays "" when teachType matches
     * no branch, so the sheet then falls back to the online price.
     */
    String teachTypeBuy = "";
    /**
     * Empty until setFreeCourseGradData replaces it with the presenter's list.
     */
    List<OrderParam> orderParamList;//所有课程的列表
    /**
     * Subset of orderParamList for the checked course, recomputed by getGradeTag each time the
     * course changes.
     */
    private List<OrderParam> orderParamBeanListOne;//点击后年级列表
    /**
     * Saved favourite state before any pending change; commitCollection flips it.
     */
    private boolean collectionFlag;
    private String courseName;
    OrderParam orderParam;
    //底部对话框
    BottomSheetDialog bottomSheetDialog;

    /**
     * Returns the layout the base class inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_details;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the fields,
     * including the mPresenter used by initData and the click handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherDetailsComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty; loading feedback comes from the WaitDialog shown in initData.
     */
    public void showLoading() {

    }

    public void hideLoading() {

    }

    /**
     * Every adapter is created over an empty list before any request goes out, so the later
     * callbacks only append and notify. The bottom sheet and its three listeners are wired at the
     * end, after the requests are sent.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WaitDialog.show(this, "加载中...");
        Intent intent = getIntent();
        // Null when the extra is missing; it is then sent to the presenter as is.
        teacherId = intent.getStringExtra("teacherId");
        String teachType = intent.getStringExtra("teachType");
        //2.转换格式
        df = new DecimalFormat("##.##");
        //2.设置图片滑动布局管理
        photoUrl = new ArrayList<>();
        rcfBanner.setCanAlpha(true);//设置是否透明
        rcfBanner.setCanScale(true);//设置是否比例缩小
        rcfBanner.setBaseScale(0.5f);//比例缩小
        rcfBanner.setBaseAlpha(0.95f);//透明度
        detailsPhotoAdapter = new DetailsPhotoAdapter(R.layout.recycler_view_details_photo_item, photoUrl);
        rcfBanner.setAdapter(detailsPhotoAdapter);
        // The font tag colours only the prefix; Html.fromHtml turns the markup into styled text.
        tvOnlineInformation.setText(Html.fromHtml("<font color='#23CD77'>在线课-</font>优惠便捷、实时互动、智能教学"));
        // Runs only on later check changes. The starting state for each teachType is set directly
        // in the branches below rather than through this listener.
        rgDetailsTry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_offline_course:
                        ivTryFlag.setImageResource(R.mipmap.details_demolesson);
                        tvTryFlag.setText("1对1教学");
                        viewLineTry.setVisibility(View.GONE);
                        tvOnlineInformation.setVisibility(View.GONE);
                        flagCourse = "offline";
                        break;

                    case R.id.rb_online_course:
                        flagCourse = "online";
                        ivTryFlag.setImageResource(R.mipmap.computer);
                        tvTryFlag.setText("在线1对1辅导");
                        viewLineTry.setVisibility(View.VISIBLE);
                        tvOnlineInformation.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Chooses the trial header from teachType: "1" is offline only, "2" is online only, and
        // "1|2" shows the switch. A null or other value leaves flagCourse null and the views as
        // laid out.
        if (teachType != null) {
            if (teachType.equals("1")) {
                rgDetailsTry.setVisibility(View.GONE);
                ivTryFlag.setImageResource(R.mipmap.details_demolesson);
                tvTryFlag.setText("1对1教学");
                viewLineTry.setVisibility(View.GONE);
                tvOnlineInformation.setVisibility(View.GONE);
                flagCourse = "offline";
            } else if (teachType.equals("1|2")) {
                rgDetailsTry.setVisibility(View.VISIBLE);
                flagCourse = "online";
            } else if (teachType.equals("2")) {
                flagCourse = "online";
                rgDetailsTry.setVisibility(View.GONE);
                ivTryFlag.setImageResource(R.mipmap.computer);
                tvTryFlag.setText("在线1对1辅导");
                viewLineTry.setVisibility(View.VISIBLE);
                tvOnlineInformation.setText(Html.fromHtml("<font color='#23CD77'>在线课-</font>优惠便捷、实时互动、智能教学"));
            }
        }
        //3.设置标签云数据
        tagList = new ArrayList<>();
        myTagAdapter = new TagCloudAdapter(tagList);
        tcvDetailsEvaluation.setAdapter(myTagAdapter);
        // Glide loads a local drawable resource here, not a URL.
        Glide.with(this).load(R.mipmap.illustration_flow).into(ivDetailsProcess);
        //4.设置教学经历数据
        teachRecordBeanList = new ArrayList<>();
        // Vertical scrolling is turned off so the list lays out all its rows and the outer
        // NestedScrollView does the scrolling.
        LinearLayoutManager experienceLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetailsExperience.setLayoutManager(experienceLayoutManager);
        teachRecordAdapter = new TeachRecordAdapter(R.layout.recycler_view_details_record_item, teachRecordBeanList);
        // Spacing of 30 between rows; the same decoration type is used with 15 for the course
        // list.
        rvDetailsExperience.addItemDecoration(new SpacesItemDecoration(30));
        rvDetailsExperience.setAdapter(teachRecordAdapter);
        //5.设置成功案例数据
        successCaseList = new ArrayList<>();
        // Same non-scrolling manager as the experience list, for the same reason.
        LinearLayoutManager caseLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetailsCase.setLayoutManager(caseLayoutManager);
        caseAdapter = new CaseAdapter(R.layout.recycler_view_details_case_item, successCaseList);
        rvDetailsCase.addItemDecoration(new SpacesItemDecoration(30));
        rvDetailsCase.setAdapter(caseAdapter);
        //6.设置授课信息数据
        teachDetailsCourses = new ArrayList<>();
        // Same non-scrolling manager, used for the course rows.
        LinearLayoutManager setTeachInformationLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetailsTeachInformation.setLayoutManager(setTeachInformationLayoutManager);
        courseDetailsAdapter = new CourseAdapter(R.layout.recycler_view_details_course_item, teachDetailsCourses);
        rvDetailsTeachInformation.addItemDecoration(new SpacesItemDecoration(15));
        rvDetailsTeachInformation.setAdapter(courseDetailsAdapter);
        //7.设置教师推荐数据
        famousTeacherList = new ArrayList<>();
        // Same non-scrolling manager, used for the recommended teachers.
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetailsRecommend.setLayoutManager(recommendLayoutManager);
        teacherAdapter = new TeacherAdapter(R.layout.recycler_view_home_item, famousTeacherList);
        rvDetailsRecommend.setAdapter(teacherAdapter);
        // The position indexes famousTeacherList directly. This is correct because the adapter was
        // built over that same list object.
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FamousTeacher famousTeacher = famousTeacherList.get(position);
                Intent intentDetails = new Intent(TeacherDetailsActivity.this, TeacherDetailsActivity.class);
                intentDetails.putExtra("teacherId", famousTeacherList.get(position).getTeacherId());
                intentDetails.putExtra("teachType", famousTeacherList.get(position).getTeachType());
                ArmsUtils.startActivity(intentDetails);
            }
        });
        //9.设置课程评价数据
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Local list handed to the adapter only. setTeacherComment replaces the adapter data with
        // setNewData, so no field keeps this list.
        List<DetailsComment> comments = new ArrayList<>();
        rvDetailsEvaluation.setLayoutManager(commentLayoutManager);
        commentAdapter = new CommentAdapter(R.layout.recycler_view_details_comment_item, comments);
        rvDetailsEvaluation.setAdapter(commentAdapter);
        //10.请求教师的详细
        mPresenter.requestTeacherDetails(AppConstants.TEACHER_DETAILS, teacherId);
        // The collection state is requested only when the stored "login" flag holds; otherwise the checkbox
        // keeps its layout default.
        if (SharedPreferenceUtils.getBoolean("login")) {
            mPresenter.requestCollectionStatus(AppConstants.COLLECTION_STATUS, teacherId);
        }
        //11.获取教师评论标签
        mPresenter.requestTeacherComment(AppConstants.TEACHER_COMMENT, teacherId);
        // The answer arrives in setFreeCourseGradData, which builds the course buttons inside the
        // bottom sheet.
        mPresenter.requestFreeCourseGrad(AppConstants.FREE_COURSE_GRADE, teacherId);
        // Goes through CollectionClickListener so that repeated taps within the throttle interval
        // are dropped.
        cbDetailsCollection.setOnClickListener(new CollectionClickListener(this));
        //B.底部弹出框
        orderParamList = new ArrayList<>();
        // Created once and reused by every order click; both the close icon and the buy button
        // dismiss it.
        bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with no parent because the dialog supplies the container in setContentView.
        View dialogSheet = getLayoutInflater().inflate(R.layout.layout_details_price_sheetdialog, null);
        bottomSheetDialog.setContentView(dialogSheet);
        frgCourse = dialogSheet.findViewById(R.id.frg_details_sheet_course);
        frgGrade = dialogSheet.findViewById(R.id.frg_details_sheet_grade);
        FlowRadioGroup rgSheetMethod = dialogSheet.findViewById(R.id.rg_details_sheet_way);
        ImageView ivSheetClose = dialogSheet.findViewById(R.id.iv_details_sheet_close);
        ivSheetClose.setOnClickListener(new CloseSheetClickListener(this));
        // Captured by the grade and method listeners, which write the current price into it.
        TextView tvSheetPrice = dialogSheet.findViewById(R.id.tv_details_sheet_price);
        // When the course changes, the checked button's text and id become courseNameBuy and
        // courseIdBuy. The grade group is then emptied and rebuilt, so old buttons cannot stay
        // behind and indexes keep matching the new orderParamBeanListOne.
        frgCourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The cast yields null when no button is checked, and the update is skipped.
                RadioButton fromCheckButton = (RadioButton) frgCourse.getChildAt(frgCourse.getCheckedRadioButtonIndex());
                if (fromCheckButton != null) {
                    courseNameBuy = fromCheckButton.getText().toString();
                    courseIdBuy = fromCheckButton.getId();
                    frgGrade.removeAllViews();
                    getGradeTag();
                }
            }
        });
        frgGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The index is valid because getGradeTag adds one button per entry, in list order.
                int gradeIndex = frgGrade.getCheckedRadioButtonIndex();
                orderParam = orderParamBeanListOne.get(gradeIndex);
                gradeIdBuy = orderParam.getGradeId();
                gradeNameBuy = orderParam.getGradeName();
                paramId = orderParam.getParamId();
                // Replaces the activity's teacherId with the one on the chosen pair; the buy
                // intent sends this value.
                teacherId = orderParam.getTeacherId();
                teacherPriceBuy = orderParam.getTeacherPrice();
                onlinePriceBuy = orderParam.getOnlinePrice();
                // For example, teacherPriceBuy 15000 with teachTypeBuy "1" shows "￥150/小时". With
                // teachTypeBuy "" or "2", the online price is shown instead.
                if (teachTypeBuy.equals("1")) {
                    tvSheetPrice.setText("￥" + df.format((double) teacherPriceBuy / 100) + "/小时");
                } else {
                    tvSheetPrice.setText("￥" + df.format((double) onlinePriceBuy / 100) + "/小时");
                }
            }
        });
        // The default method mirrors teachType. "1" checks offline and makes online INVISIBLE,
        // which keeps its space. "2" checks online and makes offline GONE. "1|2" keeps both
        // visible with offline checked.
        RadioButton rbSheetOffline = dialogSheet.findViewById(R.id.rb_details_sheet_offline);
        RadioButton rbSheetOnline = dialogSheet.findViewById(R.id.rb_details_sheet_online);
        // Calling "1".equals on the literal lets a null teachType fall through every branch, so
        // teachTypeBuy stays "".
        if ("1".equals(teachType)) {
            rbSheetOffline.setChecked(true);
            rbSheetOnline.setVisibility(View.INVISIBLE);
            teachTypeBuy = "1";
        } else if ("1|2".equals(teachType)) {
            rbSheetOffline.setChecked(true);
            teachTypeBuy = "1";
        } else if ("2".equals(teachType)) {
            rbSheetOnline.setChecked(true);
            rbSheetOffline.setVisibility(View.GONE);
            teachTypeBuy = "2";
        }
        // Switching method redraws the price from values already loaded by the grade listener.
        // Before any grade is checked, both prices are 0 and the text reads "￥0/小时".
        rgSheetMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_details_sheet_offline:
                        teachTypeBuy = "1";
                        tvSheetPrice.setText("￥" + df.format((double) teacherPriceBuy / 100) + "/小时");
                        break;
                    case R.id.rb_details_sheet_online:
                        teachTypeBuy = "2";
                        tvSheetPrice.setText("￥" + df.format((double) onlinePriceBuy / 100) + "/小时");
                        break;
                    default:
                        break;
                }
            }
        });
        // The confirm button of the sheet; BuyClickListener turns the current selection into an
        // appointment intent.
        dialogSheet.findViewById(R.id.tv_details_sheet_buy).setOnClickListener(new BuyClickListener(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any dialog is touched.
        Preconditions.checkNotNull(message);
        //隐藏进度提示框
        TipDialog.dismiss();
        //显示提示框
        com.kongzue.dialog.v3.MessageDialog.show(this, "提示", message, "确定");
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called with the teacher details. Each list is appended to rather than replaced, and the
     * experience and case sections are hidden when their list ends up empty.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setTeacherDetailsInformation(TeacherDetailsBean.DataBean dataBean) {
        // Dismisses the tip dialog before the views are filled.
        TipDialog.dismiss();
        //1昵称
        nickName = dataBean.getBasicInfo().getNickname();
        tvDetailsNickname.setText(nickName);
        //2课程【科目】
        courseName = dataBean.getBasicInfo().getCourseName();
        tvDetailsSubjects.setText(courseName);
        //3教龄
        teachingAge = dataBean.getBasicInfo().getTeachingAge();
        tvDetailsYears.setText("教龄" + teachingAge + "年");
        //4已授课时长
        totalTeachTime = dataBean.getBasicInfo().getTotalTeachTime();
        tvDetailsHour.setText("已授课" + totalTeachTime + "小时");
        //5单价
        int minCourseUnitPrice = dataBean.getBasicInfo().getMinCourseUnitPrice();//直接拿单位【小时】转换
        // For example, 9950 divided by 100 is 99.5 and shows as "￥99.5"; 10000 shows as "￥100".
        tvDetailsPrice.setText("￥" + df.format((double) minCourseUnitPrice / 100));

        //此处需要多地址拆分，微床多照片
        headImage = dataBean.getBasicInfo().getHeadImage();
        phone = dataBean.getBasicInfo().getPhone();
        onSale = (String) dataBean.getBasicInfo().getOnSale();
        String stylePhotos = dataBean.getBasicInfo().getStylePhotos();
        // String.split takes a regex, so the bar is escaped to split on a literal "|". For
        // example, "a.jpg|b.jpg" adds two URLs. With no style photos, the head image becomes the
        // only banner entry.
        if (stylePhotos != null) {
            String[] split = stylePhotos.split("\\|");
            photoUrl.addAll(Arrays.asList(split));
        } else {
            String headImage = dataBean.getBasicInfo().getHeadImage();
            photoUrl.add(headImage);
        }
        detailsPhotoAdapter.notifyDataSetChanged();
        //10.教学特色
        String teachingFeature = dataBean.getBasicInfo().getTeachingFeature();
        if (teachingFeature != null) {
            tvDetailsTeachComment.setText(teachingFeature);
        }
        //11.自我评价
        List<String> selfTagList = dataBean.getBasicInfo().getSelfTagList();
        // Each tag gets a width of 12 dp per character, converted to pixels. A 4-character tag,
        // for example, is 48 dp wide.
        if (selfTagList != null) {
            int size = selfTagList.size();
            for (int i = 0; i < size; i++) {
                // Inflated against flDetailsTag without attaching, so the layout params fit the
                // flexbox; addView attaches it afterwards.
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_details_tag_text_style, flDetailsTag, false);
                textView.setText(selfTagList.get(i));
                textView.setWidth(ArmsUtils.dip2px(this, selfTagList.get(i).length() * 12));
                textView.setTextColor(Color.parseColor("#FF23CD77"));
                flDetailsTag.addView(textView);
            }
        }
        //5.教学经历
        List<TeacherDetailsBean.DataBean.TeachingRecordBean> teachingRecord = dataBean.getTeachingRecord();
        // Each record is copied into a TeachRecordBean in server order.
        int detailsExperienceSize = teachingRecord.size();
        for (int i = 0; i < detailsExperienceSize; i++) {
            TeacherDetailsBean.DataBean.TeachingRecordBean teachingRecordBean = teachingRecord.get(i);
            String teachTitle = teachingRecordBean.getTeachingTitle();
            String teachContent = teachingRecordBean.getDescription();
            String teachStartTime = teachingRecordBean.getStartTime();
            String teachEndTime = teachingRecordBean.getEndTime();
            TeachRecordBean teachRecordBean = new TeachRecordBean(teachTitle, teachStartTime, teachEndTime, teachContent);
            teachRecordBeanList.add(teachRecordBean);
        }
        // Checks the whole list rather than the new records, so it counts anything already there.
        if (teachRecordBeanList.size() > 0) {
            teachRecordAdapter.notifyDataSetChanged();
        } else {
            tvDetailsTeachExperience.setVisibility(View.GONE);
            lineDetailsTeachExperience.setVisibility(View.GONE);
        }
        //6.成功案例
        List<TeacherDetailsBean.DataBean.SuccessCaseBean> successCase = dataBean.getSuccessCase();
        int detailsCaseSize = successCase.size();
        for (int i = 0; i < detailsCaseSize; i++) {
            TeacherDetailsBean.DataBean.SuccessCaseBean successCaseBean = successCase.get(i);
            String caseTitle = successCaseBean.getCaseTitle();
            String caseDescribe = successCaseBean.getCaseDescription();
            SuccessCase case1 = new SuccessCase(caseTitle, caseDescribe);
            successCaseList.add(case1);
        }
        if (successCaseList.size() > 0) {
            caseAdapter.notifyDataSetChanged();
        } else {
            tvDetailsTeachCase.setVisibility(View.GONE);
            lineDetailsTeachCast.setVisibility(View.GONE);
        }
        //7.授课信息
        List<TeacherDetailsBean.DataBean.BasicInfoBean.TeachingCourseJsonBean> teachingCourseJson = dataBean.getBasicInfo().getTeachingCourseJson();
        // Each course becomes one TeachDetailsCourse holding its grade names in server order.
        // Unlike the sections above, this list is not hidden when empty.
        int size = teachingCourseJson.size();
        for (int i = 0; i < size; i++) {
            List<String> gradeList = new ArrayList<>();
            TeacherDetailsBean.DataBean.BasicInfoBean.TeachingCourseJsonBean teachingCourseJsonBean = teachingCourseJson.get(i);
            String courseName = teachingCourseJsonBean.getCourseName();
            List<TeacherDetailsBean.DataBean.BasicInfoBean.TeachingCourseJsonBean.GradeInfoBean> gradeInfo = teachingCourseJsonBean.getGradeInfo();
            for (int j = 0; j < gradeInfo.size(); j++) {
                String teachingGrade = gradeInfo.get(j).getGradeName();
                int gradeId = gradeInfo.get(j).getGradeId();
                gradeList.add(teachingGrade);
            }
            TeachDetailsCourse teachDetailsCourse = new TeachDetailsCourse(courseName, gradeList);
            teachDetailsCourses.add(teachDetailsCourse);
        }
        if (teachDetailsCourses.size() > 0) {
            courseDetailsAdapter.notifyDataSetChanged();
        }
        //9.教师推荐列表
        List<TeacherDetailsBean.DataBean.RecommendBean> recommend = dataBean.getRecommend();
        // The local teacherId and teachType inside the loop shadow the fields, so the loop does
        // not change them.
        int teacherDetailsRecommendSize = recommend.size();
        for (int i = 0; i < teacherDetailsRecommendSize; i++) {
            TeacherDetailsBean.DataBean.RecommendBean recommendBean = recommend.get(i);
            String teacherNickName = recommendBean.getNickname();
            String teacherHeadImage = recommendBean.getHeadImage();
            int teacherTeachingAge = recommendBean.getTeachingAge();
            int minPrice = recommendBean.getMinCourseUnitPrice();
            int totalTeachTime = recommendBean.getTotalTeachTime();
            List<String> teacherTag = recommendBean.getSelfTagList();
            String teacherId = recommendBean.getTeacherId();
            String teachType = recommendBean.getTeachType();
            int star = recommendBean.getStar();//评分
            int isRecommend = recommendBean.getIsRecommend();//是否是推荐
            FamousTeacher famousTeacher = new FamousTeacher(teacherId, teacherNickName, teacherHeadImage, totalTeachTime, minPrice, isRecommend, star, null, teacherTeachingAge, teachType, teacherTag);
            famousTeacherList.add(famousTeacher);
        }
        if (famousTeacherList.size() > 0) {
            teacherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the state as the baseline for later taps and shows it on the checkbox.
     */
    @Override
    public void setCollectionCb(boolean isCollection) {
        collectionFlag = isCollection;
        if (isCollection) {
            cbDetailsCollection.setChecked(true);
        } else {
            cbDetailsCollection.setChecked(false);
        }
    }

    /**
     * The local flag is flipped, the checkbox is set to match it and a message is shown.
     */
    @Override
    public void commitCollection() {
        // The message names the new state: a saved favourite becomes unsaved with "取消收藏",
        // otherwise "已收藏" is shown.
        if (collectionFlag) {
            collectionFlag = false;
            com.kongzue.dialog.v3.MessageDialog.show(this, "提示", "取消收藏", "确定");
        } else {
            collectionFlag = true;
            com.kongzue.dialog.v3.MessageDialog.show(this, "提示", "已收藏", "确定");
        }
        cbDetailsCollection.setChecked(collectionFlag);
    }

    /**
     * Tags are added only when at least one comment exists. With zero comments, the tags are
     * ignored and the icon, title, tag cloud, list and divider are all hidden.
     */
    @Override
    public void setTeacherComment(List<String> tags, List<DetailsComment> comments) {
        if (comments.size() > 0) {
            tagList.addAll(tags);
            myTagAdapter.notifyDataSetChanged();
            commentAdapter.setNewData(comments);
        } else {
            ivDetailsComment.setVisibility(View.GONE);
            tvDetailsComment.setVisibility(View.GONE);
            tcvDetailsEvaluation.setVisibility(View.GONE);
            rvDetailsEvaluation.setVisibility(View.GONE);
            viewLineEvaluation.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces orderParamList before the course buttons are built, because checking the first
     * course right away filters this list in getGradeTag.
     */
    @Override
    public void setFreeCourseGradData(String[] freeGrades, String[] courseId, List<OrderParam> orderParamBeanList) {
        this.orderParamList = orderParamBeanList;
        getCourseRb(freeGrades, courseId);
    }

    /**
     * @param assistantId 设置助教的专属助教的id
     */
    @Override
    public void setAssistantId(int assistantId) {
        // Step two of the assistant flow: the advisory click asks for the id, this asks for the
        // assistant's details, and setOnlyTeacherData shows them.
        mPresenter.requestOnlyTeacher(AppConstants.ONLY_TEACHER, assistantId);
    }

    /**
     * Last step of the assistant flow; it opens a dialog with the details.
     */
    @Override
    public void setOnlyTeacherData(String assistantName, String assistantWechat, String assistantPhone) {
        // The assistant's name is embedded in the message; the WeChat id and phone are passed to
        // the dialog separately.
        new AssistantDialog(this, "亲爱的家长，您有任何疑问都可以向您的专属助教" + assistantName + "咨询,下方为助教的联系方式", assistantWechat, assistantPhone).show();
    }

    /**
     * 课程RadioGroup动态添加RadioButton
     */
    public void getCourseRb(String[] arrayCourseName, String[] arrayGradeName) {
        //2.动态创建RadioButton
        RadioButton radioButton;
        // One LayoutParams object is shared by every button; the margins set in the loop are the
        // same each time.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The two arrays are read in parallel. The second must have at least as many entries as
        // the first, and each entry must parse as an int, because it becomes the button id and
        // later courseIdBuy.
        for (int i = 0; i < arrayCourseName.length; i++) {
            radioButton = new RadioButton(this);
            layoutParams.setMargins(ArmsUtils.dip2px(this, 10), ArmsUtils.dip2px(this, 5), 0, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setId(Integer.parseInt(arrayGradeName[i]));
            radioButton.setBackgroundResource(R.drawable.selector_free_cb_style);
            // Removing the radio circle leaves the selector background as the only sign of the
            // checked state.
            radioButton.setButtonDrawable(null);
            radioButton.setTextColor(getResources().getColorStateList(R.color.color_teacher_details_rb_style));
            radioButton.setHeight(ArmsUtils.dip2px(this, 27));
            radioButton.setWidth(ArmsUtils.dip2px(this, 66));
            radioButton.setText(arrayCourseName[i]);
            radioButton.setGravity(Gravity.CENTER);
            frgCourse.addView(radioButton);
        }
        // Checking the first button fires the frgCourse listener, which builds the grade buttons.
        // So this method expects at least one course.
        RadioButton radioButtonP = (RadioButton) frgCourse.getChildAt(0);
        radioButtonP.setChecked(true);
    }

    /**
     * Rebuilds the grade buttons for courseNameBuy. The caller must first empty frgGrade, which
     * the course listener does.
     */
    private void getGradeTag() {
        RadioButton radioButton;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Assigned before any button is added, because checking the first button below makes the
        // grade listener read this list.
        orderParamBeanListOne = getOrderParamList(orderParamList, courseNameBuy);
        for (int i = 0; i < orderParamBeanListOne.size(); i++) {
            radioButton = new RadioButton(this);
            layoutParams.setMargins(ArmsUtils.dip2px(this, 10), ArmsUtils.dip2px(this, 5), 0, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setBackgroundResource(R.drawable.selector_free_cb_style);
            radioButton.setTextColor(getResources().getColorStateList(R.color.color_teacher_details_rb_style));
            radioButton.setButtonDrawable(null);
            radioButton.setHeight(ArmsUtils.dip2px(this, 27));
            radioButton.setWidth(ArmsUtils.dip2px(this, 65));
            radioButton.setText(orderParamBeanListOne.get(i).getGradeName());
            radioButton.setGravity(Gravity.CENTER);
            frgGrade.addView(radioButton);
        }
        // Checking the first grade fires the grade listener, which loads that pair's ids and
        // prices and updates the sheet price.
        RadioButton radioButtonP = (RadioButton) frgGrade.getChildAt(0);
        radioButtonP.setChecked(true);
    }

    /**
     * @param orderParamBeanList 所有课程列表
     * @param typeID             当前课程
     * @return 根据课程名称获取年级列表
     */
    public List<OrderParam> getOrderParamList(List<OrderParam> orderParamBeanList, String typeID) {
        // Keeps only the entries whose course name equals typeID, in their original order. For
        // example, pairs (Math, G1), (Math, G2) and (English, G1) filtered by "Math" give two
        // entries. No match gives an empty list.
        List<OrderParam> orderParamList = new ArrayList<>();
        for (int i = 0; i < orderParamBeanList.size(); i++) {
            if (orderParamBeanList.get(i).getCourseName().equals(typeID)) {
                orderParamList.add(orderParamBeanList.get(i));
            }
        }
        return orderParamList;
    }

    /**
     * The trial, assistant and order actions each check the stored "login" flag first and open LoginActivity
     * when it is false. Back and share have no such check.
     */
    @OnClick({R.id.btn_teacher_details_try, R.id.iv_details_back, R.id.iv_details_share,
            R.id.rl_details_advisory, R.id.rl_details_order})
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.btn_teacher_details_try:
                //开始试听,跳转到试听课
                if (SharedPreferenceUtils.getBoolean("login")) {
                    // flagCourse tells FreeTrialActivity whether the trial is online or offline;
                    // it may be null when teachType was not recognised.
                    Intent intentFree = new Intent(this, FreeTrialActivity.class);
                    intentFree.putExtra("nickname", nickName);
                    intentFree.putExtra("teacherId", teacherId);
                    intentFree.putExtra("teachingAge", teachingAge);//教龄年数
                    intentFree.putExtra("totalTeachTime", totalTeachTime);
                    intentFree.putExtra("headImage", headImage);
                    intentFree.putExtra("phone", phone);
                    intentFree.putExtra("flagCourse", flagCourse);
                    ArmsUtils.startActivity(intentFree);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.rl_details_advisory:
                //专属顾问
                if (SharedPreferenceUtils.getBoolean("login")) {
                    // The answer comes back through setAssistantId.
                    mPresenter.requestAssistantId(AppConstants.ASSISTANT_ID);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_details_share:
                // The window is adjusted after show(): it sits at the bottom, spans the full
                // width, wraps its height and has a transparent background.
                ShareDialog shareDialog = new ShareDialog(this,teacherId);
                shareDialog.setContentView(R.layout.activity_teacher_details);
                shareDialog.show();
                Window window = shareDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams wl =window.getAttributes();
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wl);
                break;
            case R.id.rl_details_order:
                //已经登录显示下单弹窗，没有登录，跳转到登陆页面
                if (SharedPreferenceUtils.getBoolean("login")) {
                    // The sheet keeps any course, grade and method picked earlier while the
                    // activity lives.
                    bottomSheetDialog.show();
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收藏教师点击事件
     */
    static class CollectionClickListener implements View.OnClickListener {
        /**
         * Built once, when the class is loaded, by preClinit; each click then makes its own join
         * point from it.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        final TeacherDetailsActivity activity;

        static {
            preClinit();
        }

        CollectionClickListener(TeacherDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds the static description of an onClick(View) method-execution used for each click's
         * join point.
         */
        private static void preClinit() {
            Factory factory = new Factory("TeacherDetailsActivity.java", CollectionClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity$8", "android.view.View", "v", "", "void"), 413);
        }

        @Override
        public void onClick(View v) {
            // A new join point per click carries this listener and the clicked view. It is passed
            // to the advice as both the plain and the proceeding form.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * The last click time lives on ClickThrottle, so it is shared with the close and buy
         * listeners. If the interval were 500 ms, a tap 300 ms after any throttled tap on this
         * screen would do nothing.
         */
        private static final void onClickAdvice(CollectionClickListener listener, View view, JoinPoint joinPoint, ClickThrottle clickThrottle, ProceedingJoinPoint proceedingJoinPoint) {
            //点击间隔内的重复点击被忽略
            if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                // The time is recorded before the body runs, so a body that throws still starts a
                // new interval.
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    onClickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        /**
         * Runs only when the throttle lets the click through.
         */
        private static final void onClickBody(CollectionClickListener listener, View view, JoinPoint joinPoint) {
            if (SharedPreferenceUtils.getBoolean("login")) {
                // The box shows the saved state until the server confirms the change.
                listener.activity.cbDetailsCollection.setChecked(listener.activity.collectionFlag);
                // Sends the change for the current teacherId, which a grade selection in the sheet
                // may have replaced.
                listener.activity.mPresenter.requestCommitCollection(AppConstants.COMMIT_COLLECTION, listener.activity.teacherId);
            } else {
                // When the stored "login" flag is false, the box is unchecked again so it does not show a
                // favourite that was never saved.
                listener.activity.cbDetailsCollection.setChecked(false);
                ArmsUtils.startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * 关闭弹窗
     */
    static class CloseSheetClickListener  implements View.OnClickListener{
        /**
         * Same static join point scheme as CollectionClickListener.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        final TeacherDetailsActivity activity;

        static {
            preClinit();
        }

        CloseSheetClickListener(TeacherDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds the static onClick description once for this listener class.
         */
        private static void preClinit() {
            Factory factory = new Factory("TeacherDetailsActivity.java", CloseSheetClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity$9", "android.view.View", "v", "", "void"), 435);
        }

        @Override
        public void onClick(View v) {
            // Wraps each click in a join point and sends it through the shared throttle.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Uses the same shared last-click time, so closing the sheet right after another throttled
         * tap is ignored.
         */
        private static final void onClickAdvice(CloseSheetClickListener listener, View view, JoinPoint joinPoint, ClickThrottle clickThrottle, ProceedingJoinPoint proceedingJoinPoint) {
            //点击间隔内的重复点击被忽略
            if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    onClickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        /**
         * Only dismisses the sheet; the selection fields keep their values for the next opening.
         */
        private static final void onClickBody(CloseSheetClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.bottomSheetDialog.dismiss();
        }
    }

    /**
     * 购买【确认支付按钮】
     */
    static class BuyClickListener implements View.OnClickListener{
        /**
         * Same static join point scheme as the other two listeners.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        final TeacherDetailsActivity activity;

        static {
            preClinit();
        }

        BuyClickListener(TeacherDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds the static onClick description once for this listener class.
         */
        private static void preClinit() {
            Factory factory = new Factory("TeacherDetailsActivity.java", BuyClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity$13", "android.view.View", "v", "", "void"), 504);
        }

        @Override
        public void onClick(View v) {
            // Wraps each click in a join point and sends it through the shared throttle.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * A confirm tap within the interval after a favourite or close tap is dropped, because all
         * three listeners share one time.
         */
        private static final void onClickAdvice(BuyClickListener listener, View view, JoinPoint joinPoint, ClickThrottle clickThrottle, ProceedingJoinPoint proceedingJoinPoint) {
            //点击间隔内的重复点击被忽略
            if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    onClickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        /**
         * Copies the current selection into the appointment intent. If no grade was ever checked,
         * the ids and prices go out as 0 and the names as "".
         */
        private static final void onClickBody(BuyClickListener listener, View view, JoinPoint joinPoint) {
            TeacherDetailsActivity activity = listener.activity;
            Intent intent = new Intent(activity, AppointmentActivity.class);
            intent.putExtra("headImage", activity.headImage);
            intent.putExtra("nickName", activity.nickName);
            intent.putExtra("gradeName", activity.gradeNameBuy);
            intent.putExtra("courseName", activity.courseNameBuy);
            intent.putExtra("courseID", activity.courseIdBuy);
            intent.putExtra("gradeID", activity.gradeIdBuy);
            intent.putExtra("paramId", activity.paramId);
            intent.putExtra("onSale", activity.onSale);
            intent.putExtra("teacherId", activity.teacherId);
            intent.putExtra("teachType", activity.teachTypeBuy);
            // Picks the price to match the method, as the sheet does: "1" sends the offline price,
            // and any other value, including "", sends the online price.
            if (activity.teachTypeBuy.equals("1")) {
                intent.putExtra("teacherPrice", activity.teacherPriceBuy);
            } else {
                intent.putExtra("teacherPrice", activity.onlinePriceBuy);
            }
            // The sheet is closed before the new screen starts, so it is not left open on return.
            activity.bottomSheetDialog.dismiss();
            ArmsUtils.startActivity(intent);
        }
    }

}
