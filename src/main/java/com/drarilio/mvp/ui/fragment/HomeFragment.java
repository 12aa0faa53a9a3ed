/*
 * Builds the home screen: a RecyclerView of teachers whose header holds a large banner, a grid of
 * courses and a small image, all filled by callbacks from the injected presenter. initData creates
 * the lists and adapters, adds the header, then fires four presenter requests; showTeachers,
 * showCourses, showBannerImages and loadSmallImage append or apply the results. Pull-to-refresh
 * clears both lists and repeats the requests, while load-more asks for the next page of 30
 * teachers until the list reaches totalCount. A posted runnable parses province.json into three
 * index-aligned lists that the city picker reads.
 */
package com.drarilio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.base.BaseFragment;
import com.drarilio.di.component.DaggerHomeComponent;
import com.drarilio.mvp.contract.HomeContract;
import com.drarilio.mvp.presenter.HomePresenter;
import com.drarilio.mvp.ui.activity.home.FilterActivity;
import com.drarilio.mvp.ui.activity.home.SearchActivity;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.adapter.CourseItemAdapter;
import com.drarilio.mvp.ui.adapter.TeacherAdapter;
import com.drarilio.mvp.ui.entity.home.JsonBean;
import com.drarilio.mvp.ui.entity.mine.CourseItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.widget.AssistantDialog;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.BannerLoader;
import com.drarilio.utils.ContactUtils;
import com.drarilio.utils.GridItemClickListener;
import com.drarilio.utils.HandlerHelper;
import com.drarilio.utils.JsonFileReader;
import com.drarilio.utils.MyDividerItemDecoration;
import com.drarilio.utils.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView {
  @BindView(R.id.iv_position)
  ImageView ivPosition;
  @BindView(R.id.tv_city_name)
  TextView tvCityName;
  @BindView(R.id.iv_rectangle)
  ImageView ivRectangle;
  @BindView(R.id.tv_kefu)
  TextView tvKefu;
  @BindView(R.id.iv_kefu)
  ImageView ivKefu;
  @BindView(R.id.rv_home)
  RecyclerView rvHome;
  @BindView(R.id.srl_refresh)
  SmartRefreshLayout srlRefresh;
  Unbinder unbinder;
  @BindView(R.id.tv_home_no_more)
  TextView tvHomeNoMore;

  /**
   * Teacher page to request next: it starts at 1, is reset to 1 on refresh and is raised by one on
   * each load-more.
   */
  private int pageIndex = 1;
  private List<FamousTeacher> famousTeachers; //热门教师
  private List<CourseItem> courseItems; // 显示列表数据
  private TeacherAdapter teacherAdapter;// 教师adapter
  private CourseItemAdapter courseAdapter; // 热门课程adapter
  private Banner banner;
  private ImageView ivHomeHeadSmall;
  /**
   * Teacher total reported by the last showTeachers call, and load-more stops once
   * famousTeachers.size() reaches it. It is 0 until the first response arrives, so a load-more
   * before then shows the no-more state.
   */
  private int totalCount;

  /**
   * Kept as a field so onDetach can pass this same instance to HandlerHelper's remove.
   */
  private Runnable refreshRunnable;



  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // Builds the Dagger component with this fragment as its view and injects into it, which is how
    // presenter gets set before initData uses it.
    DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    // The lists are created before the adapters and handed to them as the same instances, so later
    // addAll and clear calls on these lists show up after notifyDataSetChanged.
    famousTeachers = new ArrayList<>();
    courseItems = new ArrayList<>();
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    rvHome.setLayoutManager(manager);
    teacherAdapter = new TeacherAdapter(R.layout.recycler_view_home_item, famousTeachers);
    rvHome.setAdapter(teacherAdapter);

    // requireNonNull throws if the fragment is not attached to an activity yet.
    MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, false);
    // The header attached after this must be created after courseItems exists, since
    // createHeaderView builds courseAdapter over that list and sets banner and ivHomeHeadSmall for
    // the later callbacks.
    rvHome.addItemDecoration(itemDecoration);
    // 加入head
    teacherAdapter.addHeaderView(createHeaderView(1));

    teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The teacher at the clicked position supplies the teacherId and teachType extras for the
        // detail screen.
        if (isTimeEnabled()) { // 防止重复点击
          FamousTeacher famousTeacher = famousTeachers.get(position);
          Intent intent = new Intent(getActivity(),TeacherDetailsActivity.class);
          intent.putExtra("teacherId",famousTeacher.getTeacherId());
          intent.putExtra("teachType",famousTeacher.getTeachType());
          com.jess.arms.utils.ArmsUtils.startActivity(intent);
        }
      }
    });

    // 请求数据
    assert presenter != null;
    // The cast assumes the host context is an AppCompatActivity. This wait dialog is closed
    // through TipDialog.dismiss() in showTeachers and showMessage.
    com.kongzue.dialog.v3.WaitDialog.show((AppCompatActivity) getContext(),"加载中...");
    // Four independent requests are sent, and their results come back through the HomeView
    // callbacks in whatever order they finish. Teachers start at page 1 with 30 per page.
    presenter.getBigBanner(AppConstants.BIG_BANNER);
    presenter.getCourses(AppConstants.COURSES);
    presenter.getSmallBanner(AppConstants.SMALL_BANNER);
    presenter.getTeachers(AppConstants.TEACHERS,1,30);
    // Refresh
    srlRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Reset the page and empty the teachers and courses before re-requesting, so showTeachers
        // and showCourses append to empty lists.
        pageIndex = 1;
        famousTeachers.clear();
        courseItems.clear();
        // courseAdapter is not null here, because createHeaderView ran in initData before this
        // listener could fire.
        teacherAdapter.notifyDataSetChanged();
        courseAdapter.notifyDataSetChanged();
        presenter.getBigBanner(AppConstants.BIG_BANNER);
        presenter.getCourses(AppConstants.COURSES);
        presenter.getSmallBanner(AppConstants.SMALL_BANNER);
        presenter.getTeachers(AppConstants.TEACHERS,pageIndex,30);

        // The refresh animation ends after 2000 ms even if no teachers arrive; showTeachers ends
        // it sooner, with a 300 ms delay.
        srlRefresh.finishRefresh(2000);
        // Re-enables load-more and hides the no-more label that the else branch below may have
        // turned on.
        srlRefresh.setEnableLoadMore(true);
        tvHomeNoMore.setVisibility(View.GONE);
      }
    });
    // Load more
    srlRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Example: with totalCount 75 and 60 teachers loaded over two pages, pageIndex becomes 3.
        // Once page 3 brings the list to 75, the next pull takes the else branch.
        if (famousTeachers.size() < totalCount) {
          pageIndex++;
          presenter.getTeachers(AppConstants.TEACHERS,pageIndex,30);
        } else {
          srlRefresh.finishLoadMoreWithNoMoreData();  //提示没有更多数据
          srlRefresh.setEnableLoadMore(false); //上拉触发器不再有效
          tvHomeNoMore.setVisibility(View.VISIBLE);
        }
      }
    });

    // 读取城市地址
    refreshRunnable = new Runnable() {
      @Override
      public void run() {
        loadCityData();
      }
    };
    // City parsing is handed to HandlerHelper rather than run inline in initData, and the same
    // runnable is removed in onDetach.
    HandlerHelper.getInstance().post(refreshRunnable);


  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    com.kongzue.dialog.v3.TipDialog.dismiss();// 关闭等待框
    // requireNonNull throws when the fragment is detached, and the cast again assumes an
    // AppCompatActivity host.
    com.kongzue.dialog.v3.MessageDialog.show((AppCompatActivity) Objects.requireNonNull(getActivity()),"提示",message,  "确定");
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds the @BindView fields and click handlers to the view that the base class inflated
    // through initView. The Unbinder is released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields and click listeners. A second unbind on the same binding
    // throws.
    unbinder.unbind();
  }

  @Override
  public void showBannerImages(List<String> list) {
    // Joins the URLs with a comma after each one, so ["a", "b"] is stored as "a,b,", and saves
    // that under "banner" before showing the images.
    String msg = "";
    int size = list.size();
    for (int i = 0; i < size; i++) {
      msg += list.get(i)+",";
    }
    SharedPreferenceUtils.putString("banner",msg);
    // banner is the header view set in createHeaderView, and it rotates its images every 4000 ms.
    banner.setImages(list);
    banner.setDelayTime(4000);
    banner.start();
  }

  @Override
  public void showCourses(List<CourseItem> courseList) {
    // Appends rather than replaces; the refresh listener clears courseItems first, so a refresh
    // does not duplicate entries.
    courseItems.addAll(courseList);
    courseAdapter.notifyDataSetChanged();
  }

  /**
   * Skips Glide's memory cache but keeps the disk cache on, so each load is served from disk or
   * the network rather than from memory.
   */
  @Override
  public void loadSmallImage(String imageUrl) {
    // 显示图片
    Glide.with(Objects.requireNonNull(getContext())).load(imageUrl).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivHomeHeadSmall);

  }

  @Override
  public void showTeachers(List<FamousTeacher> teacherList, int count) {
    com.kongzue.dialog.v3.TipDialog.dismiss();// 关闭等待框

    // count is the server-side total that onLoadMore compares against, and it is overwritten on
    // every page.
    totalCount = count;
    //关闭刷新动画
    srlRefresh.finishRefresh(300);
    // Ends both the refresh and load-more animations, because this callback answers the first page
    // and later pages alike.
    srlRefresh.finishLoadMore();
    // Pages are appended in the order they arrive, and the refresh listener empties the list
    // first.
    famousTeachers.addAll(teacherList);
    teacherAdapter.notifyDataSetChanged();
  }

  @Override
  public void finishRefresh() {
    //关闭刷新动画
    srlRefresh.finishRefresh(300);
  }

  /**
   * 创建头
   */
  private View createHeaderView(int typeHome) {
    // Inflated against rvHome's parent with attachToRoot false, so layout params resolve without
    // the view being added there.
    View view = getLayoutInflater().inflate(R.layout.recycler_view_home_head, (ViewGroup) rvHome.getParent(), false); // R.layout.recycler_view_home_head 为head layout
    // Only typeHome 1 wires the banner, the course grid and the small image. Any other value
    // returns the bare header and leaves banner, courseAdapter and ivHomeHeadSmall unset.
    if (typeHome == 1) {
      banner = view.findViewById(R.id.rv_home_head_banner);   // 大图banner
      banner.setImageLoader(new BannerLoader());

      GridView gvHomeHead = view.findViewById(R.id.gv_home_head);
      // 添加热门课程数据
      courseAdapter = new CourseItemAdapter(getContext(), courseItems);
      gvHomeHead.setAdapter(courseAdapter);

      ivHomeHeadSmall = view.findViewById(R.id.iv_home_head_small);
      ivHomeHeadSmall.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // 重复点击由切面在编译时织入的检查拦截
          com.jess.arms.integration.EventBusManager.getInstance().post("onlineCheck");
        }
      });
      // 监听点击事件
      gvHomeHead.setOnItemClickListener(new GridItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
          if (isTimeEnabled()){ // 防止重复点击
            // position indexes courseItems directly, since the grid adapter is built over that
            // same list.
            CourseItem courseItem = courseItems.get(position);
            Intent intent = new Intent(getActivity(), FilterActivity.class);
            String courseName = courseItem.getCourseName();
            intent.putExtra("courseId", courseItem.getCourseId());
            intent.putExtra("courseName", courseName);
            startActivity(intent);
          }
        }
      });

    }
    return view;
  }

  @OnClick({R.id.iv_position, R.id.iv_rectangle,R.id.tv_city_name, R.id.tv_kefu})
  public void onClickEvent(View view) {
    // tv_city_name and iv_position fall through to the same city picker.
    switch (view.getId()) {
      case R.id.iv_rectangle:
        com.jess.arms.utils.ArmsUtils.startActivity(SearchActivity.class);
        break;
      case R.id.tv_kefu: // 客服
        AssistantDialog kefuDialog = new AssistantDialog(Objects.requireNonNull(getContext()),"亲爱的家长，您有任何疑问都可以向客服咨询，下方为客服的联系方式","helpdesk01","4000123456");
        kefuDialog.show();
        break;
      case R.id.tv_city_name: // 选择城市请求
      case R.id.iv_position: // 地址
        {
          showCityPicker();
        }
        break;
      default:
          break;
    }
  }

  /**
   * 加载城市列表数据
   */
  private ArrayList<JsonBean> provinces = new ArrayList<>(); //省列表
  /**
   * The three lists stay index-aligned: cityNames.get(p) holds the city names of provinces.get(p),
   * and areaNames.get(p).get(c) holds the areas of that city.
   */
  private ArrayList<ArrayList<String>> cityNames = new ArrayList<>(); // 城市列表
  private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>(); //地区列表
  private void loadCityData() {
    // provinces is replaced with the parsed list, while cityNames and areaNames are only appended
    // to below.
    provinces = ContactUtils.parseData(new JsonFileReader().getJson(getContext(),"province.json")); //读JSON一级分类
    // 遍历一级省分类
    int size = provinces.size(); // 遍历省分类
    for (int i = 0; i < size; i++) { //遍历省份分类
      ArrayList<String> cities = new ArrayList<>();         // 城市列表
      ArrayList<ArrayList<String>> mArea = new ArrayList<>(); // 地区列表
      // 遍历二级城市分类
      int size1 = provinces.get(i).getCityList().size(); // 获取每个分类有多少城市
      for (int i1 = 0; i1 < size1; i1++) {               // 遍历城市分类
        String cityName = provinces.get(i).getCityList().get(i1).getName(); // 得到城市名字
        cities.add(cityName); // 添加城市名字


        ArrayList<String> cityAreas = new ArrayList<>();    // 城市下区域

        // A city with a null or empty area list gets one empty string, so every city has at least
        // one area entry.
        if (provinces.get(i).getCityList().get(i1).getArea() == null
                || provinces.get(i).getCityList().get(i1).getArea().size() == 0) {
          cityAreas.add("");
        }else {
          cityAreas.addAll(provinces.get(i).getCityList().get(i1).getArea());
        }
        mArea.add(cityAreas);
      }
      cityNames.add(cities);
      areaNames.add(mArea);
    }

  }

  /**
   * 显示城市选择器
   */
  private void showCityPicker(){
    // A new picker is built on each click from the lists that loadCityData filled, so it has no
    // entries until that runnable has run.
    com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
              // options1 and options2 index provinces and cityNames. Only the city name is shown,
              // and options3 is not used.
              tvCityName.setText(cityNames.get(options1).get(options2));
      }
    }).setSubmitColor(Color.parseColor("#FF23CD77")).setCancelColor(Color.DKGRAY).setTitleColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

    // Only two levels are passed; areaNames is not given to the picker.
    pvOptions.setPicker(provinces, cityNames);
    pvOptions.show();
  }


  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the city-loading runnable from HandlerHelper when the fragment detaches.
    HandlerHelper.getInstance().remove(refreshRunnable);
  }
}
