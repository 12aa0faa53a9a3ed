/*
 * Lets the user edit a name prefilled from the "name" extra and posts it as "username" to the
 * student edit endpoint. onCreate binds the views and fills the EditText, then initView reads the
 * accessToken and attaches click handling. The confirm text calls submitName, which refuses an
 * empty name with a toast. Otherwise the response code decides between posting an EventBean with
 * the new name over EventBus and closing, or showing one of three toasts.
 */
package com.drarilio.mine;

import android.content.DialogInterface;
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
import com.kongzue.dialog.b.b_2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.EventBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

// 修改用户名
public class ChangeNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_change_name_return)
    ImageButton imageViewChangeNameReturn;
    @BindView(R.id.text_view_change_name_sure)
    TextView textViewChangeNameSure;
    @BindView(R.id.edit_text_change_name)
    EditText editTextChangeName;

    private String accessToken;
    /**
     * Request map kept across submits; only the "username" key is ever put into it.
     */
    private Map<String, String> params= new HashMap<>();
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);

        // A missing extra gives null, and setText(null) leaves the field empty.
        String name = getIntent().getStringExtra("name");  // 设置默认的用户名
        editTextChangeName.setText(name);

        initView();
    }

    public void initView() {
        accessToken = c.a(this, "accessToken");
        // gson is used by submitName to serialize params and parse the response, so initView must
        // run before any confirm tap.
        gson = new Gson();

        imageViewChangeNameReturn.setOnClickListener(this);
        textViewChangeNameSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The return button finishes; the confirm text submits to ApiUrls.STUDENT_EDIT_URL.
        switch(view.getId()){
            case R.id.image_view_change_name_return:
                this.finish();
                break;
            case R.id.text_view_change_name_sure:
                submitName(ApiUrls.STUDENT_EDIT_URL);
            default:
                break;
        }
    }

    public void submitName(String url) {
        // Declared final so the anonymous callback can capture it for the EventBean.
        final String name = editTextChangeName.getText().toString();
        // Only the exact empty string is refused; a name made of spaces passes and is sent as
        // typed.
        if(name.equals("")){
            DialogUtils.showToast(ChangeNameActivity.this, "姓名不能为空");
        } else {
            params.put("username", name);
            // The serialized map becomes the JSON body, sent with the accessToken header and
            // tagged with this activity.
            String json = gson.toJson(params);
            OkGo.<String>post(url).tag(this)
                    .headers("accessToken", accessToken)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            String json = response.c();
                            // The string from response.c() is parsed into a CommonBean; code 200
                            // publishes and closes, while 400, 500 and any other code show toasts.
                            CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                            if(commonBean.getCode() == 200){
                                // 通过eventbus修改结果,直接显示修改的用户名
                                EventBus.getDefault().c(new EventBean(1, name));
                                // Finishing happens only inside this listener's onClick, after
                                // dismiss.
                                b_2.b(ChangeNameActivity.this, "提示", "修改成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        ChangeNameActivity.this.finish();
                                    }
                                }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                            } else if(commonBean.getCode() == 400){
                                DialogUtils.showToast(ChangeNameActivity.this, "修改失败", "确定");
                            } else if(commonBean.getCode() == 500){
                                DialogUtils.showToast(ChangeNameActivity.this, "服务器开小差，请稍后再试", "确定");
                            } else {
                                DialogUtils.showToast(ChangeNameActivity.this, "请求失败", "确定");
                            }
                        }

                        // Calls super.b first, then shows the same toast as an unrecognized code.
                        @Override
                        public void b(Response<String> response) {
                            super.b(response);
                            DialogUtils.showToast(ChangeNameActivity.this, "请求失败", "确定");
                        }
                    });
        }
    }
}
