/*
 * Shows one after-class review item: its text, a horizontal strip of images, a full-screen pager
 * for viewing them, and a button to mark the item done. onCreate reads previewId, isStudentFinish
 * and position from the intent, then requests the detail whose URL ends in previewId. showDetails
 * fills the text, splits the comma-separated image field into imageUrls and posts message 1, after
 * which PreviewHandler refreshes the strip and builds the pager. The finish button opens a confirm
 * dialog. On confirm, a JSON body holding previewId is sent, and on code 200 the position string
 * is handed to EventBus and the screen closes.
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
import android.util.DisplayMetrics;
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
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.adapter.MyHomeItemAdapter;
import com.drarilio.bean.AfterClassDetailsBean;
import com.drarilio.bean.CommonBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.SpacesItemDecoration;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.BottomConfirmDialog;
import com.drarilio.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AfterClassDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_after_class_details_return)
    ImageButton imageViewAfterClassDetailsReturn;//返回按钮
    @BindView(R.id.text_view_preview_content)
    TextView textViewPreviewContent;//课后复习内容
    @BindView(R.id.view_after_class_details_image)
    View viewAfterClassDetailsImage;
    @BindView(R.id.ll_after_class_details)
    RecyclerView llAfterClassDetails;//课后复习图片
    @BindView(R.id.btn_after_class_carry_out)
    Button btnAfterClassCarryOut;//完成按钮
    @BindView(R.id.rl_after_class_details_page)
    RelativeLayout rlAfterClassDetailsPage;//页
    @BindView(R.id.pager_after)
    CustomViewPager pagerAfter;
    @BindView(R.id.text_view_page_after_number)
    TextView textViewPageAfterNumber;//页数
    @BindView(R.id.text_view_page_after_close)
    TextView textViewPageAfterClose;//返回按钮
    /**
     * Shared by the strip adapter and the pager adapter; both read this same list rather than
     * copies of it.
     */
    private List<String> imageUrls;
    private BottomConfirmDialog confirmDialog;
    /**
     * Filled once in initView with only previewId, and later serialized as the whole submit body.
     */
    private Map<String, Integer> requestParams;
    private int previewId;//课后复习id
    /**
     * A value of 1 means the item is already finished. It hides the finish button at start and
     * again whenever the image overlay is closed.
     */
    private int studentFinish;//学生完成情况
    private String accessToken;
    private Gson gson;
    private MyHomeItemAdapter homeworkAdapter;
    private PreviewHandler previewHandler = new PreviewHandler(this);
    /**
     * Handed to EventBus after a successful submit; it is a string extra, so it is null if the
     * caller did not put one.
     */
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_class_details);
        ButterKnife.a(this);
        //接收传递的数据
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which gives a detail URL ending in "0".
        previewId = intent.getIntExtra("previewId", 0);
        studentFinish = intent.getIntExtra("isStudentFinish", 0);
        position = intent.getStringExtra("position");
        initView();
        //请求课后复习详情数据
        loadDetails(ApiUrls.PREVIEW_DETAIL_URL + previewId);
    }

    //初始化view
    public void initView() {
        gson = new Gson();
        imageUrls = new ArrayList<>();
        accessToken = c.a(this, "accessToken");
        requestParams = new HashMap<>();
        confirmDialog = new BottomConfirmDialog(this);
        // previewId must already be read from the intent at this point, because the map stores its
        // value now.
        requestParams.put("previewId", previewId);
        imageViewAfterClassDetailsReturn.setOnClickListener(this);
        btnAfterClassCarryOut.setOnClickListener(this);
        if (studentFinish == 1) {
            btnAfterClassCarryOut.setVisibility(View.GONE);
        }
        //课后复习图片recycleview设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        llAfterClassDetails.setLayoutManager(linearLayoutManager);
        llAfterClassDetails.addItemDecoration(new SpacesItemDecoration(6));
        // The adapter keeps the imageUrls reference, so adding to the list and notifying is enough
        // to show new images.
        homeworkAdapter = new MyHomeItemAdapter(R.layout.recycle_item_homework_photo, imageUrls);
        llAfterClassDetails.setAdapter(homeworkAdapter);
        //复习图片点击事件监听
        homeworkAdapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                //显示对应图片
                textViewPageAfterNumber.setText((position + 1) + "/" + imageUrls.size());
                pagerAfter.setCurrentItem(position);
                rlAfterClassDetailsPage.setBackgroundColor(Color.BLACK);
                rlAfterClassDetailsPage.setVisibility(View.VISIBLE);
                // The button is hidden while the overlay is open; the close handlers restore it
                // only when studentFinish is not 1.
                btnAfterClassCarryOut.setVisibility(View.GONE);
            }
        });
        //点击页数关闭图片预览
        textViewPageAfterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlAfterClassDetailsPage.setVisibility(View.GONE);
                if (studentFinish == 1) {
                    btnAfterClassCarryOut.setVisibility(View.GONE);
                } else {
                    btnAfterClassCarryOut.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //图片预览
    private void initPager() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The gap between pages is 15 density-independent pixels; at density 2.0 that is
        // (int)(2.0*15) = 30 px.
        int pageMargin = (int) (dm.density * 15);
        pagerAfter.setPageMargin(pageMargin);
        pagerAfter.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new PhotoView added to the container. destroyItem later removes
                // that same object, and isViewFromObject matches pages by identity.
                final PhotoView photoView = new PhotoView(AfterClassDetailsActivity.this);
                photoView.a();
                Glide.a(AfterClassDetailsActivity.this).a(imageUrls.get(position)).a
                        (new RequestOptions().a(600, 400).b(true).b(DiskCacheStrategy.a)).a(photoView);
                container.addView(photoView);
                // Tapping any page closes the overlay the same way as tapping the page label.
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //图片预览界面点击事件：关闭对应界面
                        rlAfterClassDetailsPage.setVisibility(View.GONE);
                        if (studentFinish == 1) {
                            btnAfterClassCarryOut.setVisibility(View.GONE);
                        } else {
                            btnAfterClassCarryOut.setVisibility(View.VISIBLE);
                        }

                    }
                });
                return photoView;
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
        // Keeps the label in step while swiping; selecting index 0 of 4 images shows "1/4".
        pagerAfter.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                textViewPageAfterNumber.setText((position + 1) + "/" + imageUrls.size());//设置页数
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int px) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    //请求课后复习详情信息
    public void loadDetails(String url) {
        OkGo.<String>a(url).tag(this)
                .headers("accessToken", accessToken)
                .execute(new com.lzy.okgo.b.c() {
                    @Override
                    public void c(Response<String> response) {
                        String body = response.c();
                        showDetails(body);
                    }

                    @Override
                    public void b(Response<String> response) {
                        // Calls super first, then shows a failure dialog on top of that.
                        super.b(response);
                        DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "请求失败", "确定");
                    }
                });

    }

    //课后复习详情填充
    public void showDetails(String body) {
        AfterClassDetailsBean afterClassDetailsBean = gson.fromJson(body, AfterClassDetailsBean.class);
        int code = afterClassDetailsBean.getCode();
        // Only 200 updates the views. 400 shows a request-failed dialog, 500 a server-busy one,
        // and any other code a server-error one.
        if (code == 200) {
            AfterClassDetailsBean.DataBean data = afterClassDetailsBean.getData();
            // Text is set only when present, so null content leaves the view as the layout defines
            // it.
            if (data.getPreviewContent() != null) {
                textViewPreviewContent.setText(data.getPreviewContent());
            }
            // The server's finish flag can also hide the button, in addition to the intent extra
            // checked in initView.
            if (data.getIsStudentFinish() == 1) {
                btnAfterClassCarryOut.setVisibility(View.GONE);
            }
            String previewImgurl = data.getPreviewImgurl();
            //课后复习图片显示
            if (previewImgurl != null && !previewImgurl.equals("")) {
                // Example: "u1,u2" appends two entries to imageUrls in that order; an empty or
                // null field skips images entirely.
                String[] split = previewImgurl.split(",");
                if (split != null && split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        imageUrls.add(split[i]);
                    }
                    if (imageUrls.size() > 0 && imageUrls != null) {
                        // The view refresh and the pager setup are done through the handler with
                        // message 1, not here.
                        previewHandler.sendEmptyMessage(1);
                    }
                }
            }
        } else if (code == 400) {
            DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "请求失败", "确定");
        } else if (code == 500) {
            DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "服务器异常", "确定");
        }
    }

    //点击事件监听
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_after_class_details_return://返回按钮
                finish();
                // Passes the string "turnBack" to EventBus after finishing, separate from the
                // position string sent on a successful submit.
                EventBus.a().c("turnBack");
                break;
            case R.id.btn_after_class_carry_out://提交完成
                // The same dialog instance is reused, and its listeners are set again on each tap
                // before it is shown.
                confirmDialog.setConfirmListener(new BottomConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm starts the submit without calling dismiss; only the cancel
                        // listener dismisses the dialog.
                        submitCarryOut(ApiUrls.PREVIEW_UPDATE_URL);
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

    //提交完成请求
    public void submitCarryOut(String url) {
        // Serializes the map from initView, e.g. previewId 12 gives {"previewId":12}.
        String json = gson.toJson(requestParams);
        OkGo.<String>c(url).tag(this)
                .headers("accessToken", accessToken)
                .upJson(json)
                .execute(new com.lzy.okgo.b.c() {
                    @Override
                    public void c(Response<String> response) {
                        String body = response.c();
                        CommonBean commonBean = gson.fromJson(body, CommonBean.class);
                        int code = commonBean.getCode();
                        if (code == 200) {
                            // On 200, position is handed to EventBus before the screen closes;
                            // other codes leave the screen open with a dialog.
                            EventBus.a().c(position);
                            finish();
                        } else if (code == 400) {
                            DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "请求失败", "确定");
                        } else if (code == 500) {
                            DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "服务器异常", "确定");
                        }
                    }

                    @Override
                    public void b(Response<String> response) {
                        super.b(response);
                        DialogUtils.showConfirmDialog(AfterClassDetailsActivity.this, "请求失败", "确定");
                    }
                });

    }

    @SuppressLint("HandlerLeak")
    class PreviewHandler extends WeakHandler {
        public PreviewHandler(Object referenceObj) {
            super(referenceObj);
        }

        @Override
        public void handleMessage(Message msg, Object referenceObj) {
            if (msg.what == 1) {//开启imageview以及图片预览view
                viewAfterClassDetailsImage.setVisibility(View.VISIBLE);
                homeworkAdapter.notifyDataSetChanged();
                // Built only after imageUrls is filled, so getCount sees the loaded size from the
                // first layout.
                initPager();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.a((Context) this).f();
    }
}
