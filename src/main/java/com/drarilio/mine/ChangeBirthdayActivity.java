/*
 * Lets the user pick a birthday on a date picker and send it to the server. init copies the
 * "birthday" extra into the picker, styles it and wires the back and confirm buttons. Confirming
 * reads the picker's date string and posts it as JSON with an accessToken header. On a 200 reply
 * the date is posted on EventBus, and a DialogInterface listener finishes the screen. Other reply
 * codes and request failures show a confirm dialog and keep the screen open.
 */
package com.drarilio.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.EventBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.widget.CustomDatePicker;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeBirthdayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_change_birthday_return)
    ImageButton imageViewChangeBirthdayReturn;
    @BindView(R.id.text_view_change_birthday_sure)
    TextView textViewChangeBirthdaySure;
    @BindView(R.id.date_picker_change_birthday)
    CustomDatePicker datePickerChangeBirthday;

    private Gson gson;
    private String accessToken;
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_birthday);
        ButterKnife.bind(this);
        init();
    }

    public void init() {

        // Read before the picker is set up, so that setDate below can preselect this value.
        String birthday = getIntent().getStringExtra("birthday");

        gson = new Gson();
        accessToken = c.a(this, "accessToken");

        imageViewChangeBirthdayReturn.setOnClickListener(this);
        textViewChangeBirthdaySure.setOnClickListener(this);

        datePickerChangeBirthday.setPickerMargin(70);                     //设置左右边距
        datePickerChangeBirthday.setDate(birthday);
        datePickerChangeBirthday.setDividerColor(Color.parseColor("#FF23CD77"));       //设置分割线颜色
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_change_birthday_return:
                finish();
                break;
            case R.id.text_view_change_birthday_sure:
                submitBirthday(ApiUrls.STUDENT_EDIT_URL);
                break;
        }
    }

    public void submitBirthday(String url) {
        // The picker's text is the only input. An empty string is refused with a toast, and
        // anything else is sent unchanged.
        String birthday = datePickerChangeBirthday.getDate();
        if (birthday.equals("")) {
            DialogUtils.showToast(this, "生日不能为空");
        } else {
            // Only the "birthday" key is ever put, so the posted body is a one-field JSON object
            // holding the picked text.
            params.put("birthday", birthday);

            String json = gson.toJson(params);
            OkGo.<String>post(url)
                    .tag(this)
                    .headers("accessToken", accessToken)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            String result = response.body();

                            CommonBean commonBean = gson.fromJson(result, CommonBean.class);

                            // Only the reply's code is read. 200 means saved, 400 and 500 each get
                            // their own message, and anything else gets a generic failure.
                            if (commonBean.getCode() == 200) {

                                // Event kind 5 carries the date string itself, while kind 3 from
                                // the address screen carries a map.
                                EventBus.getDefault().post(new EventBean(5, birthday));
                                com.kongzue.dialog.b.b_2.b(ChangeBirthdayActivity.this, "提示", "修改成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The screen finishes only from this listener, so it stays
                                        // up until the button is pressed.
                                        finish();
                                    }
                                }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                            } else if (commonBean.getCode() == 400) {
                                DialogUtils.showConfirmDialog(ChangeBirthdayActivity.this, "修改失败", "确定");
                            } else if (commonBean.getCode() == 500) {
                                DialogUtils.showConfirmDialog(ChangeBirthdayActivity.this, "服务器开小差，请稍后再试", "确定");
                            } else {
                                DialogUtils.showConfirmDialog(ChangeBirthdayActivity.this, "请求失败", "确定");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Request failures get the generic message. The picked date stays in
                            // the picker for another try.
                            DialogUtils.showConfirmDialog(ChangeBirthdayActivity.this, "请求失败", "确定");
                        }
                    });
        }
    }
}
