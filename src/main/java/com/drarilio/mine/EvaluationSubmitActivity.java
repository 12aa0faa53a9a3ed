/*
 * Lets the user rate a teacher's session and post that rating to the server. onCreate reads the
 * teacher, student, schedule and order values from the launching Intent, fills the header, and
 * starts an asynchronous request for the tag list. getEvaluationTags turns each returned tag into
 * a CheckBox, adds it to the flow group and records it in checkBoxes; submitEvaluation later reads
 * that same list through getCheckedTagIds. submitEvaluation requires a star rating, at least one
 * checked tag and non-empty text, then posts them as JSON and shows a success or failure dialog
 * depending on the reply code.
 */
package com.drarilio.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.EvaluationTagBean;
import com.drarilio.bean.PostEvaluationBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.widget.FlowRadioGroup;
import com.drarilio.widget.RecyeleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.a.a.a.b_2;

public class EvaluationSubmitActivity extends BaseActivity {

    @BindView(R.id.image_view_evaluation_submit_return)
    ImageButton imageViewEvaluationSubmitReturn;
    @BindView(R.id.image_view_evaluation_submit_icon)
    RecyeleImageView imageViewEvaluationSubmitIcon;
    @BindView(R.id.text_view_evaluation_teacher_name)
    TextView textViewEvaluationTeacherName;
    @BindView(R.id.text_view_evaluation_zhou)
    TextView textViewEvaluationZhou;
    @BindView(R.id.app_rating_bar_evaluation)
    AppCompatRatingBar appRatingBarEvaluation;
    @BindView(R.id.flow_layout_evaluation)
    FlowRadioGroup flowLayoutEvaluation;
    @BindView(R.id.edit_text_evaluation_submit)
    EditText editTextEvaluationSubmit;
    @BindView(R.id.btn_evaluation_submit)
    Button btnEvaluationSubmit;
    private String studentId;
    private String studentName;
    private String teacherId;
    private String teacherName;
    /**
     * Falls back to 0 when the launching Intent has no "scheduleId" extra.
     */
    private int scheduleId;
    /**
     * Filled only by the tag-list callback and read at submit time, so until that reply arrives
     * the list is empty and submission stops at the tag check.
     */
    private List<CheckBox> checkBoxes;
    private Gson gson;
    private Map<String, String> params;

    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_submit);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String teacherIcon = intent.getStringExtra("headImage");
        teacherName = intent.getStringExtra("teacherName");
        teacherId = intent.getStringExtra("teacherId");
        studentName = intent.getStringExtra("studentName");
        studentId = intent.getStringExtra("studentId");
        String time = intent.getStringExtra("time");

        scheduleId = intent.getIntExtra("scheduleId", 0);
        orderId = intent.getStringExtra("orderId");

        gson = new Gson();
        checkBoxes = new ArrayList<>();
        params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("studentName", studentName);
        params.put("teacherId", teacherId);
        params.put("teacherName", teacherName);
        params.put("scheduleId", "" + scheduleId);
        params.put("orderId", orderId);


        textViewEvaluationTeacherName.setText(teacherName);
        textViewEvaluationZhou.setText(time);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.a(R.mipmap.pic_loading_roundness)
                .override(150, 150).b(new b_2()).b(true).diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(this)
                .load(teacherIcon)
                .apply(requestOptions)
                .into(imageViewEvaluationSubmitIcon);
        // The reply arrives asynchronously, so the tag buttons can appear after the rest of the
        // screen is already shown.
        getEvaluationTags(ApiUrls.COMMENT_TAG_URL);

        imageViewEvaluationSubmitReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Validation and the request both run on every tap, so repeated taps can send the
        // evaluation more than once.
        btnEvaluationSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              submitEvaluation(ApiUrls.ADD_COMMENT_URL);
            }
        });
    }

    /**
     * 获取标签列表的网络请求
     *
     * @param myUrl 标签列表地址
     */
    public void getEvaluationTags(String myUrl) {
        OkGo.<String>get(myUrl)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.c();
                        EvaluationTagBean evaluationTagBean = gson.fromJson(body, EvaluationTagBean.class);
                        // Only code 200 builds tag buttons; any other code leaves the group empty,
                        // and submission then cannot get past the tag check.
                        if (evaluationTagBean.getCode() == 200) {
                            List<EvaluationTagBean.DataBean> dataBeans = evaluationTagBean.getData();
                            for (int i = 0; i < dataBeans.size(); i++) {
                                CheckBox checkBox = new CheckBox(EvaluationSubmitActivity.this);
                                checkBox.setText(dataBeans.get(i).getName());
                                // The server's tag id becomes the view id, and getCheckedTagIds
                                // reads it back from there, so two tags with the same id would put
                                // that id into the request twice.
                                checkBox.setId(dataBeans.get(i).getId());
                                checkBox.setTextSize(12);
                                // With the check mark removed, the background selector and the
                                // color state list are all that show whether a tag is selected.
                                checkBox.setButtonDrawable(null);
                                checkBox.setGravity(Gravity.CENTER);
                                checkBox.setBackgroundResource(R.drawable.selector_evaluation_tag);
                                checkBox.setTextColor(getResources().getColorStateList(R.color.color_evaluation_tag));
                                checkBox.setHeight(com.github.lazylibrary.a.a_2.a(EvaluationSubmitActivity.this, 20.0F));
                                checkBox.setWidth(com.github.lazylibrary.a.a_2.a(EvaluationSubmitActivity.this, 65.0F));
                                flowLayoutEvaluation.addView(checkBox);
                                // The view receives its layout params from the parent during
                                // addView, so they are read only after it is added; the cast
                                // expects the parent's params to be LinearLayout.LayoutParams, and
                                // the margins are raw pixels.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                                layoutParams.setMargins(18, 15, 0, 0);
                                checkBox.setLayoutParams(layoutParams);
                                checkBoxes.add(checkBox);
                            }
                        }
                    }
                });
    }

    /**
     * 提交评价
     */
    public void submitEvaluation(String myUrl) {
        // getRating returns a float and the cast truncates it: 3.5 stars becomes 3, and 0.5
        // becomes 0, which is rejected below.
        int starNum = (int) appRatingBarEvaluation.getRating();
        if (starNum == 0) {
            DialogUtils.showToast(this, "请评分");
            return;
        }
        // The result ends with a comma whenever at least one tag is checked, so an empty string
        // means no tag was chosen.
        String str = getCheckedTagIds(checkBoxes);
        if (str.equals("") || str == null) {
            DialogUtils.showToast(this, "请选择特点");
            return;
        }
        String comment = editTextEvaluationSubmit.getText().toString();
        if (comment == null || comment.equals("")) {
            DialogUtils.showToast(this, "请填写评价");
            return;
        }
        // Removes the trailing comma, for example "3,7," becomes "3,7"; the checks above guarantee
        // str is non-empty here.
        String tagIds = str.substring(0, str.length() - 1);
        // studentId and teacherId are parsed from their string extras, so a missing or non-numeric
        // value makes Integer.parseInt throw NumberFormatException; the star count is sent as a
        // string, for example "4".
        PostEvaluationBean postEvaluationBean = new PostEvaluationBean(Integer.parseInt(studentId), Integer.parseInt(teacherId),
                scheduleId, studentName, teacherName, orderId, "" + starNum, tagIds, comment);
        String post_evaluation = gson.toJson(postEvaluationBean);
        OkGo.<String>post(myUrl)
                .tag(this)
                .upJson(post_evaluation)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.c();
                        CommonBean postEvaluationBean = gson.fromJson(body, CommonBean.class);
                        // Only code 200 counts as success; on any other code the failure dialog
                        // just closes, leaving the screen open so the user can submit again.
                        if (postEvaluationBean.getCode() == 200) {
                            com.kongzue.dialog.b.b_2.b(EvaluationSubmitActivity.this, "提示", "提交成功", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Runs when the success dialog's button is pressed: it
                                    // dismisses the dialog, passes "changeEvaluation" to the
                                    // default EventBus and then closes this screen.
                                    EventBus.getDefault().c("changeEvaluation");
                                    EvaluationSubmitActivity.this.finish();
                                }
                            }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                        } else {
                            com.kongzue.dialog.b.b_2.b(EvaluationSubmitActivity.this, "提示", "提交失败", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                        }
                    }
                });
    }

    /**
     * 遍历集合判断tag的选取情况
     *
     * @param checkBoxes 标签列表
     * @return 选中标签的id，以逗号结尾
     */
    public String getCheckedTagIds(List<CheckBox> checkBoxes) {
        // Builds the result by appending each checked box's id followed by a comma, so boxes with
        // ids 3 and 7 checked give "3,7,"; an empty list or no checked box gives "".
        String str = "";
        for (int i = 0; i < checkBoxes.size(); i++) {
            boolean isChecked = checkBoxes.get(i).isChecked();
            if (isChecked) {
                int id = checkBoxes.get(i).getId();
                str = str + id + ",";
            }
        }
        return str;
    }
}
