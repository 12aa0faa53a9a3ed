/*
 * Shows one course column and lets the user play it, buy it or share it. initData sets up the
 * WeChat API, the lesson list, the tab group and a share bottom sheet, then asks the presenter to
 * load the column whose id came in the launching intent. The presenter answers through
 * showColumnDetails, which fills the header, introduction images and lessons and stores courseId,
 * price, count, isBought, isFree and hasTryMedia. Those fields drive the click handlers: a
 * logged-in user goes to playback or the order screen, and anyone else goes to login. The share
 * listeners call shareToWechat, which reads courseName, columnId and a downloaded introduction
 * image, so it needs showColumnDetails to have run first.
 */
package com.drarilio.mvp.ui.activity.online;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.TipDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerColumnDetailsComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.base.PlayVideo;
import com.drarilio.mvp.contract.online.ColumnDetailsContract;
import com.drarilio.mvp.presenter.online.ColumnDetailsPresenter;
import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.adapter.VideoTableAdapter;
import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ImageUtils;
import com.drarilio.utils.MyDividerItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ColumnDetailsActivity extends BaseActivity<ColumnDetailsPresenter> implements ColumnDetailsContract.ColumnDetailsView{

    @BindView(R.id.iv_online_details_back)
    ImageView ivOnlineDetailsBack;
    @BindView(R.id.iv_online_details_share)
    ImageView ivOnlineDetailsShare;
    @BindView(R.id.iv_online_details_icon)
    ImageView ivOnlineDetailsIcon;
    @BindView(R.id.tv_introduce_course_num)
    TextView tvIntroduceCourseNum;
    @BindView(R.id.tv_introduce_money)
    TextView tvIntroduceMoney;
    @BindView(R.id.tv_introduce_title)
    TextView tvIntroduceTitle;
    @BindView(R.id.rb_online_details_introduce)
    RadioButton rbOnlineDetailsIntroduce;
    @BindView(R.id.rb_online_details_tables)
    RadioButton rbOnlineDetailsTables;
    @BindView(R.id.rg_online_details)
    RadioGroup rgOnlineDetails;
    @BindView(R.id.rv_introduce)
    LinearLayout rvIntroduce;
    @BindView(R.id.rv_tables)
    RecyclerView rvTables;
    @BindView(R.id.iv_online_details_collection)
    ImageView ivOnlineDetailsCollection;
    @BindView(R.id.tv_online_details_buy)
    TextView tvOnlineDetailsBuy;
    @BindView(R.id.ll_online_details_try)
    RelativeLayout llOnlineDetailsTry;
    @BindView(R.id.tv_tables)
    TextView tvTables;
    @BindView(R.id.sv_column_details)
    NestedScrollView svColumnDetails;
    @BindView(R.id.tv_column_isbuy)
    TextView tvColumnIsbuy;
    @BindView(R.id.tv_column_try)
    TextView tvColumnTry;

    /**
     * Backs the lesson list. initData hands the adapter an empty list, and showColumnDetails
     * points this field and the adapter at the loaded list, so item clicks read the rows on
     * screen.
     */
    private List<MediaBean> mediaList;
    private VideoTableAdapter tableAdapter;

    /**
     * Id from the loaded column data, sent to playback and ordering. It is distinct from columnId,
     * which comes from the launching intent and is used for loading and for the share link.
     */
    private int courseId;
    private String showImg;
    private IWXAPI wxApi;
    /**
     * Package-private so the share and cancel listeners can dismiss it.
     */
    BottomSheetDialog shareDialog;
    private String courseName;
    /**
     * Each introduction image download sets this as it finishes, so it holds whichever one
     * finished last; shareToWechat builds its thumbnail from it.
     */
    private File shareImageFile;

    /**
     * Treated as set when equal to 1. isBought and isFree come from the column, and hasTryMedia is
     * 1 when at least one lesson's try flag is "1" after showColumnDetails has rewritten the
     * flags.
     */
    private int isBought;
    private int isFree;
    private int hasTryMedia;
    private int count ;
    private double price;
    private int columnId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies through a Dagger component built with this activity
        // as the view.
        DaggerColumnDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Creates and registers the WeChat API for this screen; shareToWechat sends its requests
        // through this instance.
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, true);
        wxApi.registerApp(AppConstants.WX_APP_ID);

        mediaList = new ArrayList<>();
        //禁止RecyclerView嵌套问题
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            // With vertical scrolling turned off, the enclosing NestedScrollView does all
            // scrolling and the list lays out every row inside it.
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        rvTables.setLayoutManager(layoutManager);
        tableAdapter = new VideoTableAdapter(R.layout.recycler_view_video_tables_item, mediaList);
        rvTables.setAdapter(tableAdapter);
        // 添加自定义分割线
        MyDividerItemDecoration mCardDecoration=new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL,     false);
        rvTables.addItemDecoration(mCardDecoration);

        tableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only users whose saved login flag is true get past here; anyone else is sent to
                // login. A row plays when its try flag is "1" or "3". showColumnDetails sets "3"
                // on every row when the column is free or bought. Playback receives courseId, the
                // tapped position and the cover image.
                if(SharedPreferenceUtils.getBoolean("login")){
                    String isTry = mediaList.get(position).getIsTryListen();

                    if(isTry.equals("1") || isTry.equals("3")){
                        Intent intent = new Intent(ColumnDetailsActivity.this, PlayVideo.class);
                        intent.putExtra("id",courseId);
                        intent.putExtra("position",position);
                        intent.putExtra("showImg",showImg);
                        ArmsUtils.startActivity(intent);
                    }else {
                        // Any other flag value shows a warning that the course must be bought
                        // before it can be watched.
                        TipDialog.show(ColumnDetailsActivity.this,"购买课程后才能观看", TipDialog.TYPE.WARNING);
                    }
                }else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

            }
        });

        //选中课表标签时，恢复选中简介并滚动到课表位置
        rgOnlineDetails.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the lesson tab is handled. Rechecking the introduction tab fires this
                // listener again with an id no case matches, so the rechecking does not loop.
                switch (checkedId){
                    case R.id.rb_online_details_tables:
                        // Posting runs the block after the current check change has finished,
                        // instead of clearing and rechecking the group inside its own listener
                        // call. The lesson tab thus acts as a jump, not a lasting selection.
                        svColumnDetails.post(new Runnable() {
                            @Override
                            public void run() {
                                rgOnlineDetails.clearCheck();
                                rbOnlineDetailsIntroduce.setChecked(true);

                                //将scrollview移动到table位置
                                int move = tvTables.getTop();
                                // Scrolls so the lesson heading's top edge, taken from its offset
                                // within its parent, becomes the scroll position.
                                svColumnDetails.scrollTo(0,move);
                            }
                        });
                        break;
                }
            }
        });
        //将分享页面的布局设置给BottomSheetDialog
        shareDialog = new BottomSheetDialog(this);
        // The view is inflated with no parent because the dialog becomes its container.
        View view = getLayoutInflater().inflate(R.layout.layout_column_share_sheetdialog, null);
        shareDialog.setContentView(view);

        TextView friend = view.findViewById(R.id.iv_weixinhaoyou);
        TextView moments = view.findViewById(R.id.iv_weixinpengyouquan);
        TextView cancel = view.findViewById(R.id.tv_column_cancle);
        // Each listener keeps this activity so it can call shareToWechat or dismiss the sheet.
        friend.setOnClickListener(new ShareFriendClickListener(this));
        moments.setOnClickListener(new ShareMomentsClickListener(this));
        cancel.setOnClickListener(new CancelShareClickListener(this));

        // Falls back to 0 when the intent has no id. This id goes into the load request and into
        // the share link.
        columnId = getIntent().getIntExtra("id", 0);
        assert mPresenter != null;
        // The result comes back later through showColumnDetails.
        mPresenter.loadColumnDetails(AppConstants.COLUMN_DETAILS_KEY, columnId);
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.kongzue.dialog.v3.MessageDialog.show(this,"提示",message,"确定");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity.
        ButterKnife.bind(this);

    }

    @Override
    @SuppressLint({"SetTextI18n", "CheckResult"})
    public void showColumnDetails(OnlineCourseDetails.DataBean.ColumnBean columnBean,List<MediaBean> list) {
        // The cover URL is kept for the playback and order intents.
        showImg = columnBean.getShowImg();
        Glide.with(this)
                .load(showImg)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)) //设置缓存
                .into(ivOnlineDetailsIcon);
        courseName = columnBean.getName();
        tvIntroduceTitle.setText(courseName);
        count = columnBean.getCount();
        tvIntroduceCourseNum.setText("共"+count+"节课");
        price = columnBean.getPrice();
        // Prints at most two decimals and drops trailing zeros, for example 99.5 as "99.5", 100.0
        // as "100" and 12.346 as "12.35".
        DecimalFormat df = new DecimalFormat("##.##");
        tvIntroduceMoney.setText("¥"+df.format(price));
        tvOnlineDetailsBuy.setText("立即购买￥"+df.format(price));
        // For a free column only the header price is replaced; the buy button keeps the formatted
        // price.
        if(columnBean.getIsFree() == 1){
            tvIntroduceMoney.setText("免费");
        }
        String aa = columnBean.getIntroduceImg();
        // The introduction images arrive as one comma-separated string. Each piece becomes its own
        // rounded image view, added in order.
        String [] arr = aa.split(",");
        // One LayoutParams object is shared by every image view, each with a 50-pixel bottom
        // margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for(int i = 0;i<arr.length;i++){
            OvalImageView ovalImage = new OvalImageView(this);
            layoutParams.setMargins(0,0,0,50);//4个参数按顺序分别是左上右下
            ovalImage.setLayoutParams(layoutParams);
            ovalImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ovalImage.setAdjustViewBounds(true);
            Glide.with(this)
                    .load(arr[i])
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            onFileLoaded(resource, transition);
                        }

                        public void onFileLoaded(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            shareImageFile = resource;
                            ovalImage.setImageBitmap(BitmapFactory.decodeFile(resource.getAbsolutePath()));
                        }

                    });
            rvIntroduce.addView(ovalImage);
        }

        courseId = columnBean.getId();
        isBought = columnBean.getIsBuy();
        isFree = columnBean.getIsFree();
        int size = list.size();
        // Free or bought columns mark every lesson "3", which the item click accepts as playable.
        if(isFree == 1 || isBought==1){
            //列表全部试听
            for(int i = 0;i<size;i++){
                list.get(i).setIsTryListen("3");
            }
        }
        // The field and the adapter now share the same list object.
        mediaList = list;
        tableAdapter.setNewData(list);
        List<MediaBean> listTry = new ArrayList<>();
        // Counts only lessons flagged "1". Rows rewritten to "3" above are not counted, so a free
        // or bought column always ends with hasTryMedia 0.
        for(int i = 0;i<size;i++){
            MediaBean bean = list.get(i);
            if(bean.getIsTryListen().equals("1")){
                listTry.add(bean);
            }
        }
        //判断是否有可免费试听的视频
        if(listTry.size()>0){
            hasTryMedia = 1;
        }else {
            // With no try lesson, the try button hides and the buy-or-enter button shows, first
            // with the price; the checks below can replace its text.
            hasTryMedia = 0;
            tvColumnTry.setVisibility(View.GONE);
            tvColumnIsbuy.setVisibility(View.VISIBLE);
            tvColumnIsbuy.setText("立即购买￥"+df.format(price));

        }
        // These run after the try branch, so the bought and free labels replace the price text.
        // Free is checked last, so for a column that is both, "进入学习" is shown.
        if(isBought==1){
            tvColumnIsbuy.setVisibility(View.VISIBLE);
            tvColumnIsbuy.setText("进入学习（已购买）");

        }
        if(isFree == 1){
            tvColumnIsbuy.setText("进入学习");
            tvColumnIsbuy.setVisibility(View.VISIBLE);
        }

    }

    //点击事件响应
    @OnClick({R.id.iv_online_details_back, R.id.iv_online_details_share, R.id.tv_online_details_buy, R.id.tv_column_isbuy,R.id.tv_column_try, R.id.iv_online_details_collection, R.id.iv_online_details_icon})
    public void OnclickEvent(View view) {
        // Every case except back and share first checks the saved login flag and sends logged-out
        // users to login.
        switch (view.getId()) {
            case R.id.iv_online_details_back:
                finish();
                break;
            case R.id.iv_online_details_share:
                shareDialog.show();
                break;

            case R.id.tv_online_details_buy:
                if(SharedPreferenceUtils.getBoolean("login")){
                    Intent intent = new Intent(ColumnDetailsActivity.this, OnlineCourseOrderActivity.class);
                    intent.putExtra("showImg",showImg);
                    intent.putExtra("price",price);
                    intent.putExtra("count",count);
                    intent.putExtra("name",courseName);
                    intent.putExtra("id",courseId);
                    ArmsUtils.startActivity(intent);
                }else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

                break;

            // For a logged-in user this does nothing when hasTryMedia is 0, which includes every
            // free or bought column. Playback gets no position here.
            case R.id.tv_column_try:
                if(SharedPreferenceUtils.getBoolean("login")){
                    if(hasTryMedia ==1){
                        Intent intent = new Intent(ColumnDetailsActivity.this, PlayVideo.class);
                        intent.putExtra("id",courseId);
                        intent.putExtra("showImg",showImg);
                        ArmsUtils.startActivity(intent);
                    }

                }else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_column_isbuy:
                if(SharedPreferenceUtils.getBoolean("login")){
                    // Free or bought opens playback.
                    if(isFree == 1 || isBought==1){
                        Intent intent = new Intent(ColumnDetailsActivity.this, PlayVideo.class);
                        intent.putExtra("id",courseId);
                        intent.putExtra("showImg",showImg);
                        ArmsUtils.startActivity(intent);
                    }
                    // Only an unpaid column with no try lesson opens the order screen. An unpaid
                    // column that has try lessons matches neither branch, so the tap does nothing.
                    if(isFree ==0 && hasTryMedia==0 && isBought ==0){
                        Intent intent = new Intent(ColumnDetailsActivity.this, OnlineCourseOrderActivity.class);
                        intent.putExtra("showImg",showImg);
                        intent.putExtra("price",price);
                        intent.putExtra("count",count);
                        intent.putExtra("name",courseName);
                        intent.putExtra("id",courseId);
                        ArmsUtils.startActivity(intent);
                    }
                }else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Sends a webpage share for this column to WeChat. A flag equal to WXSceneSession targets a
     * chat; any other value targets the timeline. The link carries columnId, the title is fixed
     * and the description is the course name.
     */
    public void shareToWechat(final int flag) {
        String url ="http://stu.example/?from=singlemessage&isappinstalled=0#/onlineClassDetail?id="+columnId;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例学院";
        msg.description = courseName;
        // The thumbnail is the stored introduction image scaled to 150 by 150. The full bitmap is
        // recycled once the scaled copy exists, and the copy is turned into bytes for thumbData.
        Bitmap bmp = BitmapFactory.decodeFile(shareImageFile.getAbsolutePath());
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        int scene = SendMessageToWX.Req.WXSceneTimeline;
        if (flag == SendMessageToWX.Req.WXSceneSession){
            scene = SendMessageToWX.Req.WXSceneSession;
        }
        req.scene = scene;
        req.transaction = buildTransactionId();
        req.message = msg;
        wxApi.sendReq(req);
    }
    /**
     * Returns "webpage" followed by the current time in milliseconds, so a call at 1000 ms gives
     * "webpage1000".
     */
    private String buildTransactionId() {
        String type = "webpage";
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
