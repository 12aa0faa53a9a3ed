/*
 * Shows one homework's text and pictures and lets the student mark it as finished. onCreate reads
 * the access token and the homeworkId, isStudentFinish and position extras, and initViews wires
 * the horizontal thumbnail list and the buttons; then loadDetails fetches the detail JSON.
 * handleDetailsResponse fills in the text, splits the image field into imageUrls and sends message
 * 1 to DetailsHandler. That handler refreshes the thumbnails and builds the full-screen pager over
 * the same list. Tapping a thumbnail opens the pager overlay at that picture, and the finish
 * button asks for confirmation before submitCarryOut sends a PUT and, on success, posts position
 * on EventBus and closes the screen.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.MyHomeItemAdapter;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.HomeWorkDetailsBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.MainThreadTasks;
import com.drarilio.util.SpacesItemDecoration;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.BottomConfirmDialog;
import com.drarilio.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeWorkDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_view_homework_details_return)
    ImageButton imageViewHomeworkDetailsReturn;
    @BindView(R.id.text_view_homeContent)
    TextView textViewHomeContent;
    @BindView(R.id.btn_carry_out)
    Button btnCarryOut;
    @BindView(R.id.ll_homework_details)
    RecyclerView llHomeworkDetails;
    @BindView(R.id.prl_homework_details_title)
    RelativeLayout prlHomeworkDetailsTitle;
    @BindView(R.id.text_view_page_close)
    TextView textViewPageClose;
    @BindView(R.id.text_view_page_number)
    TextView textViewPageNumber;
    @BindView(R.id.rl_homework_details_page)
    RelativeLayout rlHomeworkDetailsPage;
    @BindView(R.id.view_home_work_details)
    View viewHomeWorkDetails;
    private CustomViewPager viewPager;
    private Gson gson;
    /**
     * isStudentFinish is 1 when the homework is done; it starts from the extra and
     * handleDetailsResponse can raise it to 1, but nothing here sets it back to 0.
     */
    private int homeworkId, isStudentFinish;
    /**
     * params holds only homeworkId and is serialized as the PUT body, e.g. homeworkId 42 gives
     * {"homeworkId":42}.
     */
    private Map<String, Integer> params;
    /**
     * position is the caller's list index as a string; it is posted back unchanged so the list
     * knows which row to mark finished.
     */
    private String accessToken, homeworkImgUrl, position;
    private BottomConfirmDialog confirmDialog;
    /**
     * imageUrls is shared by the thumbnail adapter and the pager adapter, so both show the same
     * pictures in the same order.
     */
    private List<String> imageUrls;
    private MyHomeItemAdapter adapter;
    //延时任务
    private Runnable delayedTask;
    private DetailsHandler handler = new DetailsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_details);
        //绑定View视图
        ButterKnife.bind(this);

        //获取Intent中的homeworkId
        Intent intent = getIntent();
        // The token is sent as the accessToken header on both the detail GET and the finish PUT.
        accessToken = c.a(this, "accessToken");
        // A missing extra gives 0, so the detail URL then ends in 0.
        homeworkId = intent.getIntExtra("homeworkId", 0);
        isStudentFinish = intent.getIntExtra("isStudentFinish", 0);
        position = intent.getStringExtra("position");
        viewPager = (CustomViewPager) findViewById(R.id.pager);
        gson = new Gson();
        initViews();
        //请求获取作业详情
        loadDetails(ApiUrls.HOMEWORK_DETAIL_URL + homeworkId);
    }

    public void initViews() {
        params = new HashMap<>();
        imageUrls = new ArrayList<>();
        // homeworkId must already be read from the Intent before initViews runs, because its value
        // is copied into params here.
        params.put("homeworkId", homeworkId);
        confirmDialog = new BottomConfirmDialog(this);
        imageViewHomeworkDetailsReturn.setOnClickListener(this);
        //根据传入的完成状态判断是否显示完成按钮，已完成隐藏
        if (isStudentFinish == 1) {
            btnCarryOut.setVisibility(View.GONE);
        }
        btnCarryOut.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //水平滑动控件
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        llHomeworkDetails.setLayoutManager(linearLayoutManager);
        //设置item的间距
        llHomeworkDetails.addItemDecoration(new SpacesItemDecoration(6));
        // The adapter keeps the imageUrls list itself, so URLs added later appear once
        // notifyDataSetChanged is called.
        adapter = new MyHomeItemAdapter(R.layout.recycle_item_homework_photo, imageUrls);
        llHomeworkDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the third of five thumbnails gives position 2 and the label "3/5".
                textViewPageNumber.setText((position + 1) + "/" + imageUrls.size());
                viewPager.setCurrentItem(position);
                rlHomeworkDetailsPage.setBackgroundColor(Color.BLACK);
                rlHomeworkDetailsPage.setVisibility(View.VISIBLE);
                // The finish button is hidden while the overlay covers the screen; closing the
                // overlay restores it from isStudentFinish.
                btnCarryOut.setVisibility(View.GONE);
            }
        });
        textViewPageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlHomeworkDetailsPage.setVisibility(View.GONE);
                // Visibility is restored from isStudentFinish, which also reflects the server's
                // finish flag once details have loaded.
                if (isStudentFinish == 1) {
                    btnCarryOut.setVisibility(View.GONE);
                } else {
                    btnCarryOut.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViewPager() {
        // The 15dp page gap is converted to pixels, e.g. density 2.0 gives 30 px.
        int pageMargin = (int) (getResources().getDisplayMetrics().density * 15);
        viewPager.setPageMargin(pageMargin);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is read from imageUrls on each call rather than stored.
                return imageUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page is a new PhotoView that is added to the container and returned as the
                // page key, which isViewFromObject matches by identity.
                PhotoView photo = new PhotoView(HomeWorkDetailsActivity.this);
                photo.a();
                // Pictures are requested at 600x400, are not kept in the memory cache, and are
                // cached on disk.
                Glide.with(HomeWorkDetailsActivity.this).load(imageUrls.get(position)).
                        apply(new RequestOptions().override(600, 400).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(photo);
                container.addView(photo);
                // Tapping the open picture closes the overlay the same way the close text does.
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rlHomeworkDetailsPage.setVisibility(View.GONE);
                        if (isStudentFinish == 1) {
                            btnCarryOut.setVisibility(View.GONE);
                        } else {
                            btnCarryOut.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the label in the same "index+1/total" form as a thumbnail tap.
                textViewPageNumber.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 根据url加载作业详情页面
     *
     * @param url 作业详情url参数
     */
    public void loadDetails(String url) {
        // The request is tagged with this activity, and its body goes to handleDetailsResponse.
        OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        handleDetailsResponse(responseData);
                    }
                });
    }

    /**
     * 加载作业详情页面成功处理后事件
     *
     * @param responseData 返回的数据集
     */
    public void handleDetailsResponse(String responseData) {
        // Code 200 fills the screen; 500 shows the busy-server message, while 400 and any other
        // code show "请求失败".
        final HomeWorkDetailsBean response = gson.fromJson(responseData, HomeWorkDetailsBean.class);
        if (response.getCode() == 200) {
            HomeWorkDetailsBean.DataBean dataBean = response.getData();
            //作业内容存在时才设置
            if (dataBean.getHomeContent() != null) {
                textViewHomeContent.setText(dataBean.getHomeContent());
            }
            // The server can only mark the homework finished here; a 0 from the server leaves the
            // value from the Intent unchanged.
            if (dataBean.getIsStudentFinish() == 1) {
                isStudentFinish = 1;
                btnCarryOut.setVisibility(View.GONE);
            }
            //直接从接口获取关于图片的url
            homeworkImgUrl = (String) dataBean.getHomeworkImgurl();
            if (homeworkImgUrl != null && !homeworkImgUrl.equals("")) {
                // For example, "a.jpg,b.jpg" splits into two URLs; a trailing comma adds no empty
                // entry, because split drops trailing empty strings.
                String[] images = homeworkImgUrl.split(",");
                if (images != null && images.length > 0) {
                    for (int i = 0; i < images.length; i++) {
                        // URLs are appended to the shared list, not replacing it, so the thumbnail
                        // and pager adapters pick them up.
                        imageUrls.add(images[i]);
                    }
                    if (imageUrls.size() > 0 && imageUrls != null) {
                        // The thumbnail refresh and the pager setup both happen in
                        // DetailsHandler's message 1.
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        } else if (response.getCode() == 400) {
            DialogUtils.showConfirmDialog(HomeWorkDetailsActivity.this, "请求失败", "确定");
        } else if (response.getCode() == 500) {
            DialogUtils.showConfirmDialog(HomeWorkDetailsActivity.this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(HomeWorkDetailsActivity.this, "请求失败", "确定");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_homework_details_return:
                // The activity finishes and "turnBack" is posted, which the list uses to mark the
                // last opened row as read.
                finish();
                EventBus.getDefault().post("turnBack");
                break;
            case R.id.btn_carry_out:
                // The listeners are set again on each tap before the dialog is shown; confirming
                // sends the finish request.
                confirmDialog.setConfirmListener(new BottomConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitCarryOut(ApiUrls.HOMEWORK_UPDATE_URL);
                    }
                });
                confirmDialog.setCancelListener(new BottomConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
        }
    }

    /**
     * 提交作业完成方法
     *
     * @param url 提交作业完成url
     */
    public void submitCarryOut(String url) {
        // The body is the JSON of params, so only homeworkId is sent.
        String homeworkParams = gson.toJson(params);
        OkGo.<String>put(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .upJson(homeworkParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseData = response.body();
                        CommonBean commonBean = gson.fromJson(responseData, CommonBean.class);
                        int code = commonBean.getCode();
                        if (code == 200) {
                            // On 200, position is posted so the list marks that row finished and
                            // read, and then this screen closes.
                            EventBus.getDefault().post(position);
                            finish();
                        } else if (code == 400) {
                            DialogUtils.showConfirmDialog(HomeWorkDetailsActivity.this, "请求失败", "确定");
                        } else if (code == 500) {
                            DialogUtils.showConfirmDialog(HomeWorkDetailsActivity.this, "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showConfirmDialog(HomeWorkDetailsActivity.this, "服务器异常", "确定");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.a((Context) this).f();
        MainThreadTasks.getInstance().remove(delayedTask);
    }

    /**
     * Message 1 is the only case handled; it runs after the image URLs are in place.
     */
    @SuppressLint("HandlerLeak")
    class DetailsHandler extends WeakHandler {
        public DetailsHandler(Object owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg, Object owner) {
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    viewHomeWorkDetails.setVisibility(View.VISIBLE);
                    // The pager adapter is created only here, after imageUrls is filled, so a
                    // thumbnail tap moves the pager to a picture that exists.
                    initViewPager();
                    break;
            }
        }
    }

}
