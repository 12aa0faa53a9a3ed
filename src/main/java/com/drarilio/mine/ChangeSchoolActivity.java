/*
 * Lets the user edit their school name and submit it to the server. onCreate fills the EditText
 * from the "school" intent extra, initView reads the access token and attaches click handling, and
 * a tap on the confirm text runs submitSchool, which posts the name as JSON and reacts to the
 * response code. On code 200 it posts an EventBean on the default EventBus and then shows a dialog
 * whose button closes the activity. Other codes and network errors show a confirm dialog and leave
 * the screen open.
 */
package com.drarilio.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.EventBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ChangeSchoolActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_change_school_return)
    ImageButton imageViewChangeSchoolReturn;
    @BindView(R.id.text_view_change_school_sure)
    TextView textViewChangeSchoolSure;
    @BindView(R.id.edit_text_change_school)
    EditText editTextChangeSchool;

    private String accessToken;
    private Gson gson;
    /**
     * Reused for every submit, and only the "school" key is ever put, so each submit overwrites
     * the previous value instead of adding entries.
     */
    private Map<String, String> params = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the three views
        // by id in it.
        setContentView(R.layout.activity_change_school);
        ButterKnife.bind(this);
        //第一次读取数据
        Intent intent = getIntent();
        // A missing extra gives null here, which leaves the field empty.
        String school = intent.getStringExtra("school");
        editTextChangeSchool.setText(school);
        // initView runs after binding because it attaches listeners to the bound views.
        initView();
    }

    public void initView() {
        gson = new Gson();
        // The token is read once here and reused as the accessToken header of every submit from
        // this screen.
        accessToken = c.a(ChangeSchoolActivity.this, "accessToken");
        imageViewChangeSchoolReturn.setOnClickListener(this);
        textViewChangeSchoolSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both views share this activity as their listener, so the view id selects the action.
        switch (v.getId()) {
            case R.id.image_view_change_school_return:
                finish();
                break;
            case R.id.text_view_change_school_sure:
                submitSchool(ApiUrls.STUDENT_EDIT_URL);
                break;
        }
    }
    public void submitSchool(String url) {
        // The text is captured as final so the success callback posts exactly the value that was
        // sent, even if the field is edited while the request runs.
        final String schoolName = editTextChangeSchool.getText().toString();
        // Only an exactly empty string is rejected; a name made only of spaces is sent unchanged.
        if (schoolName.equals("")) {
            DialogUtils.showToast(ChangeSchoolActivity.this, "学校不能为空");
        } else {
            params.put("school", schoolName);
            // Because the map holds one key, the body is a single-field JSON object; for example,
            // typing "No. 1 Middle School" sends {"school":"No. 1 Middle School"}.
            String mapJson = gson.toJson(params);
            PostRequest<String> request = OkGo.<String>post(url)
                    .tag(this)
                    .headers("accessToken", accessToken)
                    .upJson(mapJson);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                    // Success is decided by the code field in the JSON body; OkGo has already
                    // routed transport failures to onError.
                    if (commonBean.getCode() == 200) {
                        //事件总线
                        EventBus.getDefault().post(new EventBean(4, schoolName));
                        com.kongzue.dialog.b.b_2.b(ChangeSchoolActivity.this, "提示", "修改成功", "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dismiss and finish happen only from this button, so the
                                        // activity stays open until the dialog is acknowledged.
                                        dialog.dismiss();

                                        finish();
                                    }
                                })
                                .a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77")))
                                .c();
                    } else {
                        // Codes 400 and 500 get their own messages, and any other non-200 code
                        // falls through to the generic failure text.
                        if (commonBean.getCode() == 400) {
                            DialogUtils.showConfirmDialog(ChangeSchoolActivity.this, "修改失败", "确定");
                        } else if (commonBean.getCode() == 500) {
                            DialogUtils.showConfirmDialog(ChangeSchoolActivity.this, "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showConfirmDialog(ChangeSchoolActivity.this, "请求失败", "确定");
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Transport failures show the same generic failure text as an unrecognised
                    // response code.
                    DialogUtils.showConfirmDialog(ChangeSchoolActivity.this, "请求失败", "确定");
                }
            });
        }
    }
}
