/*
 * Builds the home screen's scrolling list of teachers, with a header that holds a rotating image
 * banner, one advert image and a grid of course icons. onActivityCreated wires the views and then
 * fires four asynchronous GET requests, each tagged with the fragment. Each success callback
 * parses JSON with the shared Gson, fills a list that an adapter already holds, and sends a
 * numbered message so HomeHandler updates the matching widget. Teachers load 30 rows per page,
 * with pull-to-refresh resetting to page 1 and load-more moving on until totalTeachers is reached.
 * Province and city data is read once from an asset file for the city picker.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.b.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.drarilio.R;
import com.drarilio.adapter.BannerLoader;
import com.drarilio.adapter.CourseGridAdapter;
import com.drarilio.adapter.MyAdapter;
import com.drarilio.bean.BannerBean;
import com.drarilio.bean.BannerSmallBean;
import com.drarilio.bean.CourseIconBean;
import com.drarilio.bean.CourseItem;
import com.drarilio.bean.FamousTeacher;
import com.drarilio.bean.JsonBean;
import com.drarilio.bean.TeacherBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.AssetReader;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.CustomerServiceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * The fragment is its own click listener, so one onClick switch on view id serves the toolbar
 * views, the location views and the header's advert image.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * This same list instance is handed to MyAdapter, so it is cleared and appended in place
     * rather than replaced, and notifyDataSetChanged is enough for the adapter to see the changes.
     */
    private List<FamousTeacher> teachers = new ArrayList<>();
    /**
     * Taken from the total field of each teacher response; load-more keeps asking for pages while
     * teachers.size() is below it.
     */
    private int totalTeachers;
    /**
     * Constructed with this fragment; callbacks post numbered messages to it, and handleMessage
     * turns each number into a view update.
     */
    private HomeHandler handler = new HomeHandler(this);
    Unbinder unbinder;
    /**
     * Page of the teacher list last requested; 1 maps to TEACHER_FAMOUS_URL, and higher values
     * build a listFamous?page=N&rows=30 URL.
     */
    private int pageIndex = 1;
    private Gson gson;
    private Banner banner;
    private ImageView advertImage;
    private CourseGridAdapter courseAdapter;

    /**
     * Filled by loadBanner and passed whole to the banner when message 7 arrives.
     */
    private List<String> bannerUrls;
    /**
     * Shared with CourseGridAdapter and read by the grid's click listener, so grid position i is
     * courseItems.get(i).
     */
    private List<CourseItem> courseItems;

    private TextView tvKefu;
    private ImageView ivKefu;
    private ImageView ivSearch;
    @BindView(R.id.image_view_position)
    ImageView imageViewPosition;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;

    private ArrayList<JsonBean> cityList = new ArrayList<>(); //省份列表

    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>(); //城市列表

    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>(); //地区列表

    /**
     * Only read and set by message 1, whose null check starts at most one parsing thread.
     */
    private Thread loadThread;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @BindView fields, which initViews uses later, so binding has to
        // come first.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Clearing the list and resetting the page lets a re-created view start from page 1
            // without rows from an earlier load.
            teachers.clear();
            pageIndex = 1;
            // The order matters: initViews creates gson and finds recyclerView, initRecyclerView
            // builds the header that holds banner, advertImage and courseAdapter, and only after
            // that do the loaders start, since their callbacks use all of these.
            initViews();
            initRecyclerView();
            loadBanner(ApiUrls.ADVERTISEMENT_LIST_URL);
            loadTeachers(ApiUrls.TEACHER_FAMOUS_URL);
            loadCourseIcons(ApiUrls.COURSE_LIST_URL);
            loadAdvertisement(ApiUrls.BANNER_URL);
        }

        public void initViews() {
            // The response callbacks parse with this instance, so no loader may run before
            // initViews.
            gson = new Gson();
            bannerUrls = new ArrayList<>();
            courseItems = new ArrayList<>();
            // The string passed here, 载入中..., means "Loading...".
            e.a(getActivity(), "载入中...");
            // These views are found through the activity, not the inflated fragment view, so they
            // have to be in the activity's hierarchy by the time onActivityCreated runs.
            recyclerView = getActivity().findViewById(R.id.recycle_view_home);
            tvKefu = getActivity().findViewById(R.id.tv_kefu);
            ivKefu = getActivity().findViewById(R.id.image_view_kefu);
            ivSearch = getActivity().findViewById(R.id.image_view_rectangle);

            tvKefu.setOnClickListener(this);
            ivKefu.setOnClickListener(this);
            ivSearch.setOnClickListener(this);
            imageViewPosition.setOnClickListener(this);
            tvCityName.setOnClickListener(this);
            //解析省市区数据
            initCityData();

            // The pull-down handler empties the list and notifies the adapter at once so old rows
            // vanish, then resets pageIndex to 1 so the next load-more asks for page 2.
            srlRefresh.a(new d() {
                @Override
                public void a_(j refreshlayout) {
                    teachers.clear();
                    adapter.notifyDataSetChanged();
                    pageIndex = 1;
                    loadTeachers(ApiUrls.TEACHER_FAMOUS_URL);
                    refreshlayout.e(1500);
                }
            });
            srlRefresh.a(new com.scwang.smartrefresh.layout.b.b_2() {
                @Override
                public void a(j refreshlayout) {
                    // Example: total 75 with 30 rows per page; after page 1 the size is 30, so
                    // page 2 loads, then page 3 brings the size to 75, and the next pull falls to
                    // the else branch with the text 到底了 ("reached the bottom").
                    if (teachers.size() < totalTeachers) {
                        // pageIndex is raised before the request is made, so if that page fails,
                        // message 5's retry rebuilds the URL from the raised value and asks for
                        // the same page again.
                        pageIndex++;
                        loadTeachers(ApiUrls.BASE_URL + "teacher/listFamous?page=" + pageIndex + "&rows=30");
                        refreshlayout.d(500);
                    } else {
                        com.kongzue.dialog.b.d.a(getActivity(), "到底了", 0, 2);
                        refreshlayout.d(500);
                    }
                }
            });
            // Message 6 is sent two seconds after setup, whether or not any request has finished.
            handler.sendEmptyMessageDelayed(6, 2000);
        }

        public void initRecyclerView() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemViewCacheSize(50);

            // The adapter holds the teachers list itself, so the click listener below looks rows
            // up by position in that same list.
            adapter = new MyAdapter(R.layout.recycleview_teacher, teachers);
            recyclerView.setAdapter(adapter);
            // Each tapped teacher opens DetailsActivity with its teacherId and teachType as
            // extras.
            adapter.a(new BaseQuickAdapter.a_2() {
                @Override
                public void a(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), DetailsActivity.class);
                    intent.putExtra("teacherId", teachers.get(position).getTeacherId());
                    intent.putExtra("teachType", teachers.get(position).getTeachType());
                    startActivity(intent);
                }
            });

            // Calls a different Glide request-manager method when scrolling stops than while the
            // list is being dragged or is settling.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            Glide.with(getActivity()).b();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            Glide.with(getActivity()).a();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
            // Type 1 is the only header variant this fragment builds, and it is added once per
            // view creation.
            adapter.b(createHeaderView(1, this));
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.image_view_kefu:
                case R.id.tv_kefu:
                    new CustomerServiceDialog(getContext(), "亲爱的家长，您有任何疑问都可以向客服咨询，下方为客服的联系方式", "service_account01", "13000000000").show();
                    break;
                // The advert image in the header sends clicks here, and the string "changelms" is
                // passed to EventBus.
                case R.id.image_view_nsertscreenhmc:
                    EventBus.a().c("changelms");
                    break;
                case R.id.image_view_position:
                case R.id.tv_city_name:
                    showCityPicker();
                    break;
                case R.id.image_view_rectangle:
                    startActivity(new Intent(getContext(), SearchActivity.class));
                    break;
            }
        }

        /**
         * For type 1 this fills the banner, advert image and course grid fields; any other type
         * returns the inflated layout without looking up its children. It is inflated against the
         * RecyclerView's parent so layout params resolve while the view stays unattached.
         */
        private View createHeaderView(int type, View.OnClickListener listener) {
            View header = getLayoutInflater().inflate(R.layout.recycleview_image, (ViewGroup) recyclerView.getParent(), false);
            if (type == 1) {
                banner = header.findViewById(R.id.recycle_image_view_banner);
                banner.a(new BannerLoader());
                // The banner's click goes to onClick, whose switch has no case for the banner id,
                // so banner clicks change nothing there.
                banner.setOnClickListener(listener);
                advertImage = header.findViewById(R.id.image_view_nsertscreenhmc);
                advertImage.setOnClickListener(listener);
                LinearLayout linearLayout = header.findViewById(R.id.ll_home_course_list);
                GridView gridView = header.findViewById(R.id.gv_home_course_list);
                com.b.a.a_2.a(linearLayout, Color.parseColor("#FFFFFFFF"), com.github.lazylibrary.a.a_2.a(getContext(), 4.0F), Color.parseColor("#66d1d1d6"), com.github.lazylibrary.a.a_2.a(getContext(), 2.0F), 0, com.github.lazylibrary.a.a_2.a(getContext(), 4.0F));

                // The grid adapter is created empty here; loadCourseIcons adds to courseItems
                // later and message 8 refreshes it.
                courseAdapter = new CourseGridAdapter(getContext(), courseItems);
                gridView.setAdapter(courseAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CourseItem courseItem = courseItems.get(position);
                        Intent intent = new Intent(getActivity(), FilterActivity.class);
                        intent.putExtra("courseId", courseItem.getCourseId());
                        startActivity(intent);
                    }
                });
            }
            return header;
        }

        /**
         * The same loader serves first load, refresh, load-more and retry; only the URL changes
         * between them. Success appends rows through parseTeachers, and failure posts message 5.
         */
        public void loadTeachers(String url) {
            GetRequest<String> request = OkGo.a(url);
            // Tagging with the fragment lets onDestroyView cancel all in-flight requests in one
            // call.
            request.tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String result = response.c();
                            // A null body is skipped without any message, so the list stays as it
                            // was.
                            if (result != null) {
                                parseTeachers(result);
                            }
                        }

                        @Override
                        public void b(Response<String> response) {
                            super.b(response);
                            // Network failures go through message 5, whose retry button reloads
                            // the current page.
                            handler.sendEmptyMessage(5);
                        }
                    });
        }

        /**
         * Adds every returned adUrl to bannerUrls and starts the banner through message 7 only
         * when at least one URL was found.
         */
        public void loadBanner(String url) {
            GetRequest<String> request = OkGo.a(url);
            request.tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String result = response.c();
                            final BannerBean bannerBean = gson.fromJson(result, BannerBean.class);
                            int code = bannerBean.getCode();
                            // Status codes: 200 is success, 500 shows a "server is having trouble,
                            // try later" dialog, and 400 or any other code shows "request failed".
                            if (code == 200) {
                                List<BannerBean.DataBean> dataBeans = bannerBean.getData();
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    String url = dataBeans.get(i).getAdUrl();
                                    bannerUrls.add(url);
                                }
                                if (bannerUrls.size() > 0) {
                                    handler.sendEmptyMessage(7);
                                }
                            } else if (code == 400) {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
                            } else if (code == 500) {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "服务器开小差，请稍后再试", "确定");
                            } else {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
                            }
                        }
                    });
        }

        /**
         * Loads the single image URL from the response into the header's advertImage, which
         * createHeaderView must already have set.
         */
        public void loadAdvertisement(String url) {
            GetRequest<String> request = OkGo.a(url);
            request.tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String result = response.c();
                            final BannerSmallBean bannerSmallBean = gson.fromJson(result, BannerSmallBean.class);
                            int code = bannerSmallBean.getCode();
                            if (code == 200) {
                                String url = bannerSmallBean.getData().getUrl();
                                Glide
                                        .with(getActivity())
                                        .load(url)
                                        .apply(new RequestOptions().b(true).diskCacheStrategy(DiskCacheStrategy.a))
                                        .into(advertImage);
                            } else if (code == 400) {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
                            } else if (code == 500) {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "服务器开小差，请稍后再试", "确定");
                            } else {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
                            }
                        }
                    });
        }

        /**
         * Turns each returned course into a CourseItem of icon, name and id, and refreshes the
         * grid through message 8 only when the list is not empty.
         */
        public void loadCourseIcons(String url) {
            GetRequest<String> request = OkGo.a(url);
            request.tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String result = response.c();
                            final CourseIconBean courseIconBean = gson.fromJson(result, CourseIconBean.class);
                            int code = courseIconBean.getCode();
                            if (code == 200) {
                                List<CourseIconBean.DataBean> dataBeans = courseIconBean.getData();
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    CourseIconBean.DataBean dataBean = dataBeans.get(i);
                                    int id = dataBean.getCourseId();
                                    String courseIcon = dataBean.getCourseIcon();
                                    String name = dataBean.getCourseName();
                                    CourseItem courseItem = new CourseItem(courseIcon, name, id);
                                    courseItems.add(courseItem);
                                }
                                if (courseItems.size() > 0) {
                                    handler.sendEmptyMessage(8);
                                }
                            } else if (code == 400) {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
                            } else if (code == 500) {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "服务器开小差，请稍后再试", "确定");
                            } else {
                                e.e();
                                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
                            }
                        }
                    });
        }

        /**
         * The total from each page overwrites totalTeachers, and the rows are appended after the
         * existing ones, so the adapter sees earlier pages followed by the new one.
         */
        public void parseTeachers(String response) {
            TeacherBean teacherBean = gson.fromJson(response, TeacherBean.class);
            if (teacherBean.getCode() == 200) {
                totalTeachers = teacherBean.getData().getTotal();
                for (TeacherBean.DataBean.RowsBean row : teacherBean.getData().getRows()) {
                    FamousTeacher teacher = new FamousTeacher();
                    teacher.setNickname(row.getNickname());
                    teacher.setHeadImage(row.getHeadImage());
                    teacher.setTeachingAge(row.getTeachingAge());
                    teacher.setMinCourseUnitPrice(row.getMinCourseUnitPrice());
                    teacher.setTotalTeachTime(row.getTotalTeachTime());
                    teacher.setSelfTagList(row.getSelfTagList());
                    teacher.setTeacherId(row.getTeacherId());
                    teacher.setTeachType(row.getTeachType());
                    teachers.add(teacher);
                }
                // No message is sent when the list is still empty after a success, so the adapter
                // is not notified in that case.
                if (teachers.size() > 0) {
                    handler.sendEmptyMessage(4);
                }
            } else if (teacherBean.getCode() == 400) {
                e.e();
                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
            } else if (teacherBean.getCode() == 500) {
                e.e();
                DialogUtils.showMessageDialog(getContext(), "服务器开小差，请稍后再试", "确定");
            } else {
                e.e();
                DialogUtils.showMessageDialog(getContext(), "请求失败", "确定");
            }
        }

        /**
         * Builds two structures that line up with cityList by index: cityNames.get(i) lists the
         * cities of province i, and areaNames.get(i).get(j) lists the areas of city j in that
         * province. It runs on the calling thread, and reads and parses the whole asset before it
         * returns.
         */
        private void initCityData() {
            //解析assets文件中的省市JSON数据
            String JsonData = new AssetReader().readAssetFile(getContext(), "province.json");
            ArrayList<JsonBean> jsonBean = parseCityJson(JsonData);
            cityList = jsonBean;
            //把省份与市级多维数据进行分离
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>(); //该省的所有地区列表（第三级）

                for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(j).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加空字符串
                    if (jsonBean.get(i).getCityList().get(j).getArea() == null
                            || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                        // The placeholder keeps every city's area list at one entry or more, so
                        // areaNames.get(i).get(j).get(0) exists for each city.
                        City_AreaList.add("");
                    } else {
                        City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
                cityNames.add(CityList);
                areaNames.add(Province_AreaList);
            }

            // Message 2 only sets cityDataLoaded, which is set nowhere else in this fragment.
            handler.sendEmptyMessage(2);
        }

        /**
         * The selection callback uses only the first two wheel indexes, province and city, and
         * shows the city name; the third index is ignored.
         */
        private void showCityPicker() {
            com.a.a.f.b_2 pvOptions = new com.a.a.b.a_2(getContext(), new com.a.a.d.d() {
                @Override
                public void a(int options1, int option2, int options3, View v) {
                    tvCityName.setText(cityNames.get(options1).get(option2).toString());

                }
            })

                    .a(Color.parseColor("#FF23CD77"))
                    .b(Color.DKGRAY)
                    .d(Color.BLACK)
                    .e(Color.BLACK)
                    .c(20)
                    .a();

            // cityList and cityNames are passed together because their indexes match: entry i of
            // cityNames holds the cities of province i.
            pvOptions.a(cityList, cityNames);
            pvOptions.d();
        }

        /**
         * Each array element is converted separately with a local Gson. On any exception the
         * elements parsed so far are returned and message 3 is posted, so a bad file can give back
         * a partial or empty list.
         */
        public ArrayList<JsonBean> parseCityJson(String JsonData) {
            ArrayList<JsonBean> detail = new ArrayList<>();
            try {
                JSONArray data = new JSONArray(JsonData);
                Gson gson = new Gson();
                for (int i = 0; i < data.length(); i++) {
                    JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                    detail.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            }
            return detail;
        }

        private boolean cityDataLoaded = false;

        /**
         * Pending requests and messages are cleared before unbinding, so no callback or message
         * touches the bound views afterwards.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            OkGo.getInstance().cancelTag(this);
            handler.removeCallbacksAndMessages(null);
            unbinder.unbind();
        }

        /**
         * Message codes: 1 starts a city-parsing thread, 2 marks city data done, 3 reloads the
         * first teacher page, 4 refreshes the teacher list, 5 shows the retry dialog, 6 follows
         * setup by two seconds, 7 starts the banner, and 8 refreshes the course grid.
         */
        @SuppressLint("HandlerLeak")
        class HomeHandler extends WeakHandler {

            public HomeHandler(Object activity) {
                super(activity);
            }

            @Override
            public void handleMessage(Message msg, Object activity) {
                switch (msg.what) {
                    case 1:
                        //在子线程中解析省市区数据
                        if (loadThread == null) {
                            loadThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    initCityData();
                                }
                            });
                            loadThread.start();
                        }
                        break;
                    case 2:
                        cityDataLoaded = true;
                        break;
                    case 3:
                        loadTeachers(ApiUrls.TEACHER_FAMOUS_URL);
                        break;
                    // Each successful teacher page ends here, so the adapter redraws after every
                    // page has been appended.
                    case 4:
                        e.e();
                        adapter.notifyDataSetChanged();
                        break;
                    case 5:
                        com.kongzue.dialog.b.b_2.b(getContext(), "提示", "网络请求失败，请刷新重试", "刷新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                e.e();
                                // Example: a failed load-more at pageIndex 2 retries BASE_URL +
                                // "teacher/listFamous?page=2&rows=30", while at pageIndex 1 it
                                // retries the first-page URL.
                                loadTeachers(pageIndex > 1 ? ApiUrls.BASE_URL + "teacher/listFamous?page=" + pageIndex + "&rows=30" : ApiUrls.TEACHER_FAMOUS_URL);
                            }
                        }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                        break;
                    case 6:
                        e.f();
                        break;
                    // bannerUrls is passed together with the value 4000 and then the last banner
                    // call is made; this message is sent only when the list has at least one URL.
                    case 7:
                        banner.a(bannerUrls);
                        banner.a(4000);
                        banner.a();
                        break;
                    case 8:
                        courseAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
