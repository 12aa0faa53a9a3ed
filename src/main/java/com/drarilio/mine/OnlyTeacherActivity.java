/*
 * Shows the student's assigned assistant with avatar and name, plus actions to copy the
 * assistant's WeChat id and to phone them. Loading takes two chained GET requests: onCreate asks
 * for the student record, and its callback stores sysAssistantId and posts message 1. The handler
 * then requests the assistant details from ASSISTANT_DETAIL_SYS_URL with that id appended. The
 * second response fills weixinId and phone, which the two click actions use, and a failure at
 * either step ends in a confirm dialog.
 */
package com.drarilio.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.AssistIdBean;
import com.drarilio.bean.MyOnlyTeacherBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.CommonUtils;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;

public class OnlyTeacherActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_only_teacher_return)
    ImageButton imageViewOnlyTeacherReturn;
    @BindView(R.id.rl_go_wechat)
    RelativeLayout rlGoWechat;
    @BindView(R.id.rl_go_call)
    RelativeLayout rlGoCall;
    @BindView(R.id.image_view_only_teacher)
    ImageView imageViewOnlyTeacher;
    @BindView(R.id.text_view_teacher_nick)
    TextView textViewTeacherNick;

    private Gson gson;
    /**
     * weixinId and phone stay null until a detail response supplies non-null values; later
     * responses overwrite them only with non-null values.
     */
    private String weixinId;
    private String accessToken;

    private OnlyTeacherHandler handler = new OnlyTeacherHandler(this);
    private String phone;
    /**
     * Set from the student record and appended to the detail URL; an id of 7, for example, gives
     * ASSISTANT_DETAIL_SYS_URL followed by "7".
     */
    private int assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_teacher);
        // Binding comes before the request and the listener calls, so the view fields are set when
        // the callbacks and setOnClickListener use them.
        ButterKnife.bind(this);

        gson = new Gson();
        accessToken = c.a(this,"accessToken");
        // Starts the chain; the details request is sent from the handler only after this one
        // yields an id.
        requestAssistantId(ApiUrls.STUDENT_GET_URL);

        rlGoWechat.setOnClickListener(this);
        imageViewOnlyTeacherReturn.setOnClickListener(this);
        rlGoCall.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_go_wechat:
                // The message text has weixinId joined in when the dialog is built. The first
                // button copies the same id to the clipboard, and the second only dismisses the
                // dialog.
                com.kongzue.dialog.b.c.a(this, "加微信好友", "已复制助教微信" + weixinId + "您可前往微信粘贴查找好友后添加", "前往微信", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.copyToClipboard(weixinId, OnlyTeacherActivity.this);
                    }
                }, "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF999999")))
                        .b(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                break;
            case R.id.image_view_only_teacher_return:
                finish();
                break;
            case R.id.rl_go_call:
                // Dials the phone number kept from the last successful detail response.
                CommonUtils.dialPhone(phone,this);
                break;
        }
    }


    /**
     * Called only from handler message 1, with the assistant id already in the URL. A code-200
     * response with null data changes nothing. Codes 400, 500 and any other code each show a
     * confirm dialog, and a transport error shows the same dialog as code 400.
     */
    public void requestTeacherInfo(String url) {

        OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyOnlyTeacherBean bean = gson.fromJson(body, MyOnlyTeacherBean.class);
                        if (bean.getCode() == 200) {
                            MyOnlyTeacherBean.DataBean data = bean.getData();
                            if (data != null) {
                                String wid = (String) data.getWeixinId();
                                // These null checks keep the previous weixinId and phone when the
                                // response leaves a field out.
                                if (wid != null) {
                                    weixinId = wid;
                                }
                                String phone1 = data.getPhone();
                                if (phone1 != null) {
                                    phone = phone1;
                                }
                                if (data.getUsername() != null) {
                                    textViewTeacherNick.setText(data.getUsername());
                                }
                                // The load is tied to this activity through Glide.with, and the
                                // avatar is requested at 150 by 150 pixels.
                                Glide.with(OnlyTeacherActivity.this)
                                        .load(data.getHeadImage())
                                        .apply(new RequestOptions().override(150, 150).b(true).diskCacheStrategy(DiskCacheStrategy.a))
                                        .into(imageViewOnlyTeacher);
                            }
                        } else if (bean.getCode() == 400) {
                            DialogUtils.showConfirmDialog(OnlyTeacherActivity.this, "请求失败", "确定");
                        } else if (bean.getCode() == 500) {
                            DialogUtils.showConfirmDialog(OnlyTeacherActivity.this, "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showConfirmDialog(OnlyTeacherActivity.this, "请求失败", "确定");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.showConfirmDialog(OnlyTeacherActivity.this, "请求失败", "确定");
                    }
                });
    }

    /**
     * Reads only getData().getSysAssistantId() from a code-200 response. Every other code, and
     * every transport error, posts message 2, so the user sees one failure dialog and no detail
     * request is made. The id is stored before message 1 is posted because the handler reads
     * assistantId to build the next URL.
     */
    public void requestAssistantId(String url) {

        OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        AssistIdBean bean = gson.fromJson(body, AssistIdBean.class);
                        if (bean.getCode() == 200) {
                            int assId = bean.getData().getSysAssistantId();
                            assistantId = assId;
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        handler.sendEmptyMessage(2);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    class OnlyTeacherHandler extends WeakHandler {

        public OnlyTeacherHandler(Object context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg, Object owner) {
            switch (msg.what) {
                // assistant id known, load the assistant's details
                case 1:
                    requestTeacherInfo(ApiUrls.ASSISTANT_DETAIL_SYS_URL + assistantId);
                    break;
                // Message 2 stands for both a non-200 code and a transport error from the id
                // request, and no retry is offered.
                case 2:
                    DialogUtils.showConfirmDialog(OnlyTeacherActivity.this, "请求失败", "确定");
                    break;
            }
        }
    }
}
