/*
 * Shows the signed-in student's profile card and a set of entries that open other screens. On
 * activity creation it reads the access token through c.a and, if one is found, sends an OkGo GET
 * whose JSON body is parsed with Gson. A code-200 response writes the name, grade and avatar URL
 * into fields and passes phone and studentId to c.a, then posts MineHandler message 1, which
 * copies the fields into the text views. A failed request posts message 2, which offers a retry. A
 * string EventBus event either swaps the avatar or, for "success", posts message 3, which re-reads
 * the token and fetches again.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.drarilio.R;
import com.drarilio.bean.StudentBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.CommonUtils;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

import jp.a.a.a.b_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.github.lazylibrary.a.c;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * One click listener serves every tappable entry, and onClick tells them apart by view id.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.image_view_stu_icon)
    ImageView imageViewStuIcon;
    @BindView(R.id.text_view_stu_phone)
    TextView textViewStuPhone;
    @BindView(R.id.text_view_stu_grade)
    TextView textViewStuGrade;
    @BindView(R.id.rb_ktbiaoxian)
    RadioButton rbKtbiaoxian;
    @BindView(R.id.rb_my_homework)
    RadioButton rbMyHomework;
    @BindView(R.id.rb_my_teacher)
    RadioButton rbMyTeacher;
    @BindView(R.id.image_view_service)
    RadioButton imageViewService;
    @BindView(R.id.rb_mailbox)
    RadioButton rbMailbox;
    @BindView(R.id.rb_customer_phone)
    RadioButton rbCustomerPhone;
    @BindView(R.id.rb_only_teacher)
    RadioButton rbOnlyTeacher;
    @BindView(R.id.image_view_anythong)
    RadioButton imageViewAnythong;
    @BindView(R.id.rb_my_zhaomu)
    RadioButton rbMyZhaomu;
    @BindView(R.id.rb_about_qingteng)
    RadioButton rbAboutQingteng;
    @BindView(R.id.rb_my_bangzhu)
    RadioButton rbMyBangzhu;
    @BindView(R.id.rb_stu_setting_icon)
    RadioButton rbStuSettingIcon;
    @BindView(R.id.tv_order_icon)
    TextView prlOrder;
    @BindView(R.id.rb_my_evaluation)
    RadioButton rbMyEvaluation;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView; the binding class
     * throws if unbind is called a second time.
     */
    private Unbinder unbinder;

    /**
     * Created in initView and used by parseStudentInfo; requests start only after initView, so it
     * is set before any response is parsed.
     */
    private Gson gson;
    /**
     * username and gradeName are written by parseStudentInfo and read by handler case 1, so they
     * must be assigned before message 1 is posted.
     */
    private String username;
    /**
     * While this is null no profile request is sent; initView reads it and handler case 3 reads it
     * again.
     */
    private String accessToken;
    private String gradeName;

    /**
     * Built during field initialization with the fragment as its owner; handleMessage reads the
     * fragment's fields directly rather than through owner.
     */
    private MineHandler handler = new MineHandler(this);
    /**
     * Avatar URL from the last code-200 profile; a null or empty value puts the placeholder on
     * screen first.
     */
    private String headImage;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels OkGo requests tagged with this fragment, whose callbacks would otherwise write
        // into the view fields that unbind sets to null on the next line.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        // Made with the same fragment as the EventBus call in onCreateView, so each view lifecycle
        // makes the two calls once each.
        EventBus.a().b(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to come before initView, which puts listeners on these fields. The Unbinder
        // is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        EventBus.a().a(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must run first because it is where accessToken is read; without it the null
        // check below would always fail.
        initView();
        // With no token nothing is requested, and the phone and grade views keep the text the
        // layout gives them.
        if (accessToken != null) {
            requestStudentInfo(ApiUrls.STUDENT_GET_ALT_URL);
        }

    }

    /**
     * Besides wiring 13 click listeners, this creates the Gson used by parseStudentInfo and loads
     * accessToken. imageViewService and imageViewAnythong get no listener here.
     */
    private void initView() {
        gson = new Gson();
        accessToken = c.a(getActivity(),"accessToken");
        rbStuSettingIcon.setOnClickListener(this);
        rbKtbiaoxian.setOnClickListener(this);
        rbMyHomework.setOnClickListener(this);
        rbMyTeacher.setOnClickListener(this);
        rbCustomerPhone.setOnClickListener(this);
        prlOrder.setOnClickListener(this);
        rbMailbox.setOnClickListener(this);
        rbOnlyTeacher.setOnClickListener(this);
        rbMyZhaomu.setOnClickListener(this);
        rbAboutQingteng.setOnClickListener(this);
        rbMyBangzhu.setOnClickListener(this);
        rbMyEvaluation.setOnClickListener(this);
        tvDiscount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is built up front and given a target class only in the branch for the tapped
        // id; the phone entry dials instead and leaves it unused, and unlisted ids do nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rb_stu_setting_icon:
                intent.setClass(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_ktbiaoxian:
                intent.setClass(getContext(),PerformanceActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_my_homework:
                intent.setClass(getContext(), HomeWorkActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_my_evaluation:
                intent.setClass(getContext(), EvaluationActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_my_teacher:
                intent.setClass(getContext(), TeacherActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_customer_phone:
                CommonUtils.dialPhone("555-0100", getContext());
                break;
            case R.id.tv_order_icon:
                intent.setClass(getContext(), OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_mailbox:
                intent.setClass(getContext(), PrincipalActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_only_teacher:
                intent.setClass(getContext(), OnlyTeacherActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_my_zhaomu:
                intent.setClass(getContext(), RecruitActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_about_qingteng:
                intent.setClass(getContext(), AboutQtActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_my_bangzhu:
                intent.setClass(getContext(), OnlyTeacherActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_discount:
                intent.setClass(getContext(), CouponActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * accessToken is checked again because the retry dialog and message 3 call this method
     * directly. The token is sent in an accessToken header, and the tag lets onDestroyView cancel
     * the request. A null body is dropped without feedback, while a transport error posts message
     * 2 instead of showing a dialog from the callback.
     */
    public void requestStudentInfo(String url) {
        if (accessToken != null) {
            OkGo.<String>get(url)
                    .tag(this)
                    .headers("accessToken", accessToken)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            if (body != null) {
                                parseStudentInfo(body);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handler.sendEmptyMessage(2);
                        }
                    });
        }
    }

    /**
     * Branches on the code field of the parsed StudentBean. A 200 fills the avatar and profile
     * fields, 400 and 500 each show their own confirm dialog, and any other code shows a third
     * dialog. A body with code 500, for example, skips every field update, so the previous name
     * and grade stay on screen.
     */
    public void parseStudentInfo(String body) {
        StudentBean bean = gson.fromJson(body, StudentBean.class);
        if (bean.getCode() == 200) {
            StudentBean.DataBean data = bean.getData();
            String phone = data.getPhone();
            gradeName = data.getGradeName();
            headImage = data.getHeadImage();
            // A missing or empty URL sets the placeholder first; the Glide load below still runs
            // with the same value, and only a successful load replaces the placeholder.
            if ((headImage == null) || (headImage.equals(""))) {
                imageViewStuIcon.setImageResource(R.mipmap.pic_loading_roundness);
            }
            // The load goes through a SimpleTarget rather than straight into the view, so the
            // drawable is set only in onResourceReady and a failed load leaves the current image
            // in place.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(headImage);
            new RequestOptions().a(R.mipmap.pic_loading_roundness);
            requestBuilder.apply(RequestOptions.bitmapTransform(new b_2())).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imageViewStuIcon.setImageDrawable(resource);
                }
            });
            // These assignments come before message 1 is posted, because handler case 1 reads
            // username and gradeName.
            username = data.getUsername();
            String studentId = data.getStudentId();
            // Phone and studentId are handed to c.a under those keys along with the fragment's
            // context; the phone is not shown by this fragment.
            c.a(getContext(),"phone", phone);
            c.a(getContext(),"studentId", studentId);
            handler.sendEmptyMessage(1);
        } else if (bean.getCode() == 400) {
            DialogUtils.showConfirmDialog(getContext(), "请求失败", "确定");
        } else if (bean.getCode() == 500) {
            DialogUtils.showConfirmDialog(getContext(), "服务器开小差，请稍后再试", "确定");
        } else {
            DialogUtils.showConfirmDialog(getContext(), "请求失败，请确定网络是否连接", "确定");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if (message != null) {
            if (message.equals("success")) {
                // Clearing the avatar first keeps the old picture off screen while message 3
                // fetches the profile with the re-read token.
                imageViewStuIcon.setImageDrawable(null);
                handler.sendEmptyMessage(3);
            } else {
                // any other event carries a new head image URL
                RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(message);
                new RequestOptions().a(R.mipmap.pic_loading_rectange);
                requestBuilder.apply(RequestOptions.bitmapTransform(new b_2())).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageViewStuIcon.setImageDrawable(resource);
                    }
                });
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    class MineHandler extends WeakHandler {

        public MineHandler(Object context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg, Object owner) {
            switch (msg.what) {
                // profile loaded
                case 1:
                    // username, not the phone number, goes into textViewStuPhone; both values here
                    // come from the last code-200 response.
                    textViewStuPhone.setText(username);
                    textViewStuGrade.setText(gradeName);
                    break;
                // request failed, offer a retry
                case 2:
                    // The dialog's button dismisses it and repeats the same request. Another
                    // failure posts message 2 again, so the user can retry any number of times.
                    com.kongzue.dialog.b.b_2.b(getContext(), "提示", "网络请求失败，请刷新重试", "刷新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            requestStudentInfo(ApiUrls.STUDENT_GET_ALT_URL);
                        }
                    })
                            .a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77")))
                            .c();
                    break;
                // token changed, reload with the stored one
                case 3:
                    // If the re-read token is null, requestStudentInfo sends nothing and the name
                    // and grade views keep their old text.
                    accessToken = c.a(getActivity(),"accessToken");
                    requestStudentInfo(ApiUrls.STUDENT_GET_ALT_URL);
                    break;
            }
        }
    }
}
