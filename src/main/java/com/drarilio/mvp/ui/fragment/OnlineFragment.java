/*
 * Builds the online-courses home tab: a picture banner, a featured live-TV card, two fixed
 * public-course slots, two course lists and a list of one-to-one teachers inside a pull-to-refresh
 * scroll view. initData sets up the banner and the three non-scrolling lists, then loadData asks
 * the presenter for all five sections. The show methods from OnlineView each fill one section.
 * They keep the latest course list, teacher list and ids in fields that the click handlers read
 * when opening detail screens. A pull, or a "refresh" string from the event bus, runs loadData
 * again.
 */
package com.drarilio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerOnlineComponent;
import com.drarilio.base.BaseFragment;
import com.drarilio.mvp.contract.OnlineContract;
import com.drarilio.mvp.presenter.OnlinePresenter;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.activity.online.ColumnDetailsActivity;
import com.drarilio.mvp.ui.activity.online.CourseKindActivity;
import com.drarilio.mvp.ui.activity.online.OnlineOvOActivity;
import com.drarilio.mvp.ui.activity.online.OnlineSearchActivity;
import com.drarilio.mvp.ui.activity.online.OnlineTvDetailsActivity;
import com.drarilio.mvp.ui.activity.online.VideoPlayActivity;
import com.drarilio.mvp.ui.adapter.BannerViewHolder;
import com.drarilio.mvp.ui.adapter.CommonOnlineItemAdapter;
import com.drarilio.mvp.ui.adapter.TeacherOnlineAdapter;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.drarilio.utils.MyDividerItemDecoration;
import com.drarilio.utils.AppConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * Presenter injection comes from setupFragmentComponent, and the view fields are bound in
 * onCreateView; the other methods rely on both.
 */
public class OnlineFragment extends BaseFragment<OnlinePresenter> implements OnlineContract.OnlineView {

    @BindView(R.id.ll_online_search)
    LinearLayout                llOnlineSearch;
    @BindView(R.id.bv_online_banner)
    MZBannerView                bvOnlineBanner;
    @BindView(R.id.tv_online_gotv)
    TextView                    tvOnlineGotv;
    @BindView(R.id.oiv_online_tv)
    OvalImageView               oivOnlineTv;
    @BindView(R.id.tv_online_tv_flag)
    TextView                    tvOnlineTvFlag;
    @BindView(R.id.tv_online_tv_title)
    TextView                    tvOnlineTvTitle;
    @BindView(R.id.tv_online_tv_time)
    TextView                    tvOnlineTvTime;
    @BindView(R.id.rl_online_tv)
    RelativeLayout              rlOnlineTv;
    @BindView(R.id.tv_bagao)
    TextView                    tvBagao;
    @BindView(R.id.tv_chongci)
    TextView                    tvChongci;
    @BindView(R.id.tv_gongkai)
    TextView                    tvGongkai;
    @BindView(R.id.tv_gongkaike_more)
    TextView                    tvGongkaikeMore;
    @BindView(R.id.tv_jinpin)
    TextView                    tvJinpin;
    @BindView(R.id.tv_jiangtang_more)
    TextView                    tvJiangtangMore;
    @BindView(R.id.tv_jiaoyu)
    TextView                    tvJiaoyu;
    @BindView(R.id.tv_tifen_more)
    TextView                    tvTifenMore;
    @BindView(R.id.tv_load_more)
    TextView                    tvLoadMore;
    @BindView(R.id.view_online_six)
    View                        viewOnlineSix;
    @BindView(R.id.tv_gongkaike_title)
    TextView                    tvGongkaikeTitle;
    @BindView(R.id.ll_common_online_one)
    LinearLayout                llCommonOnlineOne;
    @BindView(R.id.iv_online_common_course_item_one)
    ImageView                   ivOnlineCommonCourseItemOne;
    @BindView(R.id.tv_online_common_course_item_one)
    TextView                    tvOnlineCommonCourseItemOne;
    @BindView(R.id.ll_common_online_two)
    LinearLayout                llCommonOnlineTwo;
    @BindView(R.id.iv_online_common_course_item_two)
    ImageView                   ivOnlineCommonCourseItemTwo;
    @BindView(R.id.tv_online_common_course_item_two)
    TextView                    tvOnlineCommonCourseItemTwo;
    @BindView(R.id.rv_tifen)
    RecyclerView                rvTifen;
    @BindView(R.id.rv_jiangtang)
    RecyclerView                rvJiangtang;
    @BindView(R.id.rv_1v1)
    RecyclerView                rv1v1;
    @BindView(R.id.srl_online_refresh)
    SmartRefreshLayout          srlOnlineRefresh;
    @BindView(R.id.sv_online)
    NestedScrollView            svOnline;
    /**
     * Ids captured by showOnlineTv and showTopCourses so the card and slot clicks can pass them
     * on; each stays 0 until its show method has run.
     */
    private int                 onlineTvId, courseOneId, courseTwoId;
    /**
     * Each list is replaced by the show method for its section, so item clicks always index the
     * same list the adapter is showing.
     */
    private List<CommonOnlineCourse> tifenCourses, jiangtangCourses;
    private CommonOnlineItemAdapter  tifenAdapter, jiangtangAdapter;
    private List<FamousTeacher> teachers;
    private TeacherOnlineAdapter teacherAdapter;
    /**
     * The teacher query page; it starts at 1 and nothing shown here changes it.
     */
    private int                  page = 1;
    Unbinder    unbinder;

    public static OnlineFragment newInstance() {
        return new OnlineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // field before any load call uses it.
        DaggerOnlineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes banner auto-play on each resume, paired with the pause in onPause.
        bvOnlineBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        bvOnlineBanner.pause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Start the lists empty so the adapters created below have a non-null backing list before
        // the first results arrive.
        tifenCourses = new ArrayList<>();
        jiangtangCourses = new ArrayList<>();
        teachers = new ArrayList<>();

        //轮播图
        String pic    = SharedPreferenceUtils.getString("banner");
        // The stored banner value is a comma-separated string, and each part becomes one banner
        // page; a stored "a,b,c" gives three pages.
        String[] pics = pic.split(",");
        bvOnlineBanner.setIndicatorVisible(false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Insets the banner's pager by 50 px on each side, and setPageMargin adds 30 px between
        // pages.
        params.setMargins(50, 0, 50, 0);
        bvOnlineBanner.getViewPager().setLayoutParams(params);
        bvOnlineBanner.getViewPager().setPageMargin(30);
        // The factory hands the library a new BannerViewHolder each time it asks for one, and that
        // holder renders one string from pics.
        bvOnlineBanner.setPages(Arrays.asList(pics), () -> new BannerViewHolder());


        //展开的recycleview
        LinearLayoutManager tifenLayoutManager = new LinearLayoutManager(getActivity()) {
            // Turning off vertical scrolling means the list moves with the enclosing
            // NestedScrollView instead of scrolling on its own. The same override is repeated for
            // the other two lists.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTifen.setLayoutManager(tifenLayoutManager);
        tifenAdapter = new CommonOnlineItemAdapter(R.layout.recycler_view_common_online_course_item, tifenCourses);
        rvTifen.setAdapter(tifenAdapter);
        rvTifen.addItemDecoration(new MyDividerItemDecoration(
                Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, false));
        tifenAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes tifenCourses, which showTifenCourses keeps equal to the list the
            // adapter holds.
            CommonOnlineCourse course = tifenCourses.get(position);
            Intent intent   = new Intent(getActivity(), ColumnDetailsActivity.class);
            intent.putExtra("id", course.getId());
            ArmsUtils.startActivity(intent);
        });

        LinearLayoutManager jiangtangLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvJiangtang.setLayoutManager(jiangtangLayoutManager);
        jiangtangAdapter = new CommonOnlineItemAdapter(R.layout.recycler_view_common_online_course_item, jiangtangCourses);
        rvJiangtang.setAdapter(jiangtangAdapter);
        rvJiangtang.addItemDecoration(new MyDividerItemDecoration(
                Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, false));
        jiangtangAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same pattern as the tifen list: the clicked course's id goes to the column detail
            // screen under "id".
            CommonOnlineCourse course = jiangtangCourses.get(position);
            Intent intent         = new Intent(getActivity(), ColumnDetailsActivity.class);
            intent.putExtra("id", course.getId());
            ArmsUtils.startActivity(intent);
        });

        LinearLayoutManager oneVsOneLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv1v1.setLayoutManager(oneVsOneLayoutManager);
        teacherAdapter = new TeacherOnlineAdapter(R.layout.recycler_view_online_one_v_one_item, teachers);
        rv1v1.setAdapter(teacherAdapter);
        rv1v1.addItemDecoration(new MyDividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, false));
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both teacherId and teachType are passed; the detail screen receives the pair taken
            // from the clicked teacher.
            FamousTeacher teacher = teachers.get(position);
            Intent        intent  = new Intent(getActivity(), TeacherDetailsActivity.class);
            intent.putExtra("teacherId", teacher.getTeacherId());
            intent.putExtra("teachType", teacher.getTeachType());
            ArmsUtils.startActivity(intent);
        });

        // The first load runs right after the adapters exist, so results that arrive can be handed
        // straight to them.
        loadData();

        srlOnlineRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads every section and jumps the scroll view back to the top.
                loadData();
                svOnline.fullScroll(View.FOCUS_UP);
                // The refresh header closes 200 ms later whether or not the reloads have returned.
                refreshLayout.finishRefresh(200);
            }
        });

    }

    /**
     * Sends five independent requests, one for each section; the results are put on screen by the
     * matching show method, in whatever order they arrive.
     */
    private void loadData() {
        assert presenter != null;
        //公开课
        presenter.loadCommonCourses(AppConstants.COMMON_COURSES, 1, 2);
        //应试提分
        presenter.loadTestColumn(AppConstants.TEST_COLUMN, 1, 3);
        //家庭教育
        presenter.loadFamilyColumn(AppConstants.FAMILY_COLUMN, 1, 3);
        //一对一
        presenter.loadFamousTeachers(AppConstants.FAMOUS_TEACHERS, 0, "", "", "", page, 7);
        //tv
        presenter.loadOnlineTv(AppConstants.ONLINE_TV, 1, 1);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Closes any tip dialog still on screen, then shows the message in a modal dialog with a
        // single confirm button; getActivity() must be non-null here.
        Preconditions.checkNotNull(message);
        com.kongzue.dialog.v3.TipDialog.dismiss();
        com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()), "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the given intent through ArmsUtils, the same helper used by every click handler
        // in this fragment.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the view, then the @BindView fields are bound to it, and unbinder is kept
        // so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the bound view references; the fields must
        // not be used until onCreateView binds them again.
        unbinder.unbind();
    }



    @Override
    public void showTopCourses(List<CommonOnlineCourse> courses) {
        // Any count other than exactly two hides the whole block, including the title, the "more"
        // link and the divider, so a result with one course shows nothing.
        if (courses.size() == 2) {
            llCommonOnlineOne.setVisibility(View.VISIBLE);
            llCommonOnlineTwo.setVisibility(View.VISIBLE);
            viewOnlineSix.setVisibility(View.VISIBLE);
            tvGongkaikeTitle.setVisibility(View.VISIBLE);
            tvGongkaikeMore.setVisibility(View.VISIBLE);
            CommonOnlineCourse courseOne = courses.get(0);
            CommonOnlineCourse courseTwo = courses.get(1);

            // Stored for the two slot click handlers in onClickEvent.
            courseOneId = courseOne.getId();
            courseTwoId = courseTwo.getId();

            tvOnlineCommonCourseItemOne.setText(courseOne.getName());
            tvOnlineCommonCourseItemTwo.setText(courseTwo.getName());
            // Both images show the same placeholder while loading and are cached on disk with
            // DiskCacheStrategy.ALL.
            Glide.with(context)
                    .load(courseOne.getShowImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.pic_loading_rectange)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(ivOnlineCommonCourseItemOne);
            Glide.with(context)
                    .load(courseTwo.getShowImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.pic_loading_rectange)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(ivOnlineCommonCourseItemTwo);
        } else {
            llCommonOnlineOne.setVisibility(View.GONE);
            llCommonOnlineTwo.setVisibility(View.GONE);
            viewOnlineSix.setVisibility(View.GONE);
            tvGongkaikeTitle.setVisibility(View.GONE);
            tvGongkaikeMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTifenCourses(List<CommonOnlineCourse> courses) {
        // Replacing the field, not only the adapter data, keeps the item click listener indexing
        // the new list.
        this.tifenCourses = courses;
        tifenAdapter.setNewData(courses);
    }

    @Override
    public void showJiangtangCourses(List<CommonOnlineCourse> courses) {
        this.jiangtangCourses = courses;
        jiangtangAdapter.setNewData(courses);
    }

    @Override
    public void showTeachers(List<FamousTeacher> teachers, int count) {
        // count is not used; only the list reaches the adapter and the field read by the click
        // listener.
        this.teachers = teachers;
        teacherAdapter.setNewData(teachers);
    }

    @Override
    public void showOnlineTv(List<OnlineTv> lives) {
        // Only the first entry is shown; its id is kept for the card click.
        OnlineTv tv = lives.get(0);
        onlineTvId = tv.getId();
        Glide.with(context)
                .load(tv.getShowImg())
                .apply(new RequestOptions().placeholder(R.mipmap.pic_loading_rectange)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(oivOnlineTv);
        tvOnlineTvTitle.setText(tv.getName());

        int classStatus = tv.getClassStatus();

        // 0-待上课; 1-上课中; 其他-已结束
        if (classStatus == 0) {
            tvOnlineTvFlag.setText("待上课");
        } else if(classStatus == 1){
            tvOnlineTvFlag.setText("上课中");
        } else {
            tvOnlineTvFlag.setText("已结束");
        }

        // The start time is shown as the string it arrives in.
        tvOnlineTvTime.setText(tv.getStartTime());
    }

    /**
     * A single handler serves every clickable view listed here; a click branches on the view id,
     * and several ids share a destination.
     */
    @OnClick({R.id.ll_online_search, R.id.rl_online_tv, R.id.tv_bagao, R.id.tv_chongci, R.id.tv_gongkai, R.id.tv_jinpin, R.id.tv_jiaoyu, R.id.tv_gongkaike_more, R.id.tv_load_more, R.id.tv_online_gotv, R.id.tv_tifen_more,R.id.ll_common_online_one, R.id.ll_common_online_two,R.id.tv_jiangtang_more})
    public void onClickEvent(View view) {
        Intent intent = null;
        // Each course-kind entry sends a stage number and a title: 1 小学拔高, 2 初中精品, 3 高中冲刺, 4 公开课,
        // 5 家庭教育, 6 应试提分.
        switch (view.getId()) {
            // 搜索
            case R.id.ll_online_search:
                ArmsUtils.startActivity(OnlineSearchActivity.class);
                break;

            case R.id.rl_online_tv:
                intent = new Intent(getActivity(), OnlineTvDetailsActivity.class);
                // The id is whatever showOnlineTv stored last, or 0 if it has not run yet.
                intent.putExtra("id", onlineTvId);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_tifen_more:
                intent = new Intent(getActivity(), CourseKindActivity.class);
                intent.putExtra("stage", 6);
                intent.putExtra("title", "应试提分");
                ArmsUtils.startActivity(intent);
                break;
                //初中精品
            case R.id.tv_jinpin:
                intent = new Intent(getActivity(), CourseKindActivity.class);
                intent.putExtra("stage", 2);
                intent.putExtra("title", "初中精品");
                ArmsUtils.startActivity(intent);
                break;
                //高中冲刺
            case R.id.tv_chongci:
                intent = new Intent(getActivity(), CourseKindActivity.class);
                intent.putExtra("stage", 3);
                intent.putExtra("title", "高中冲刺");
                ArmsUtils.startActivity(intent);
                break;
                //公开课
            case R.id.tv_gongkaike_more:
            case R.id.tv_gongkai:
                intent = new Intent(getActivity(), CourseKindActivity.class);
                intent.putExtra("stage", 4);
                intent.putExtra("title", "公开课");
                ArmsUtils.startActivity(intent);
                break;
                //家庭教育
            case R.id.tv_jiangtang_more:
            case R.id.tv_jiaoyu:
                intent = new Intent(getActivity(), CourseKindActivity.class);
                intent.putExtra("stage", 5);
                intent.putExtra("title", "家庭教育");
                ArmsUtils.startActivity(intent);
                break;

                //小学拔高
            case R.id.tv_bagao:
                intent = new Intent(getActivity(), CourseKindActivity.class);
                intent.putExtra("stage", 1);
                intent.putExtra("title", "小学拔高");
                ArmsUtils.startActivity(intent);
                break;
            // 更多一对一老师
            case R.id.tv_load_more:
                ArmsUtils.startActivity(OnlineOvOActivity.class);
                break;
            case R.id.tv_online_gotv:
                ArmsUtils.startActivity(VideoPlayActivity.class);
                break;
            case R.id.ll_common_online_one:
                // Opens the same column detail screen that list item clicks use, passing the id
                // captured by showTopCourses.
                Intent courseOneIntent = new Intent(getActivity(), ColumnDetailsActivity.class);
                courseOneIntent.putExtra("id", courseOneId);
                ArmsUtils.startActivity(courseOneIntent);
                break;
            case R.id.ll_common_online_two:
                Intent courseTwoIntent = new Intent(getActivity(), ColumnDetailsActivity.class);
                courseTwoIntent.putExtra("id", courseTwoId);
                ArmsUtils.startActivity(courseTwoIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Event-bus handler for String events; any message other than "refresh" is ignored.
     */
    @Subscriber
    public void onRefresh(String message) {
        if (message.equals("refresh")) {
            // autoRefresh shows the pull header and fires the OnRefreshListener set in initData,
            // so every section reloads just as it does after a manual pull.
            srlOnlineRefresh.autoRefresh();
        }
    }
}
