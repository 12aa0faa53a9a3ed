/*
 * Lets the user edit an address and send it to the server. onCreate fills the edit box from the
 * "address" intent extra and wires the back and confirm buttons. Confirming checks the text and
 * posts it as JSON with an accessToken header. On a 200 reply the sent map is posted on EventBus,
 * and a DialogInterface listener finishes the screen. Other reply codes and request failures show
 * a confirm dialog and keep the screen open.
 */
package com.drarilio.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.drarilio.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_change_address_return)
    ImageButton imageViewChangeAddressReturn;
    @BindView(R.id.text_view_change_address_sure)
    TextView textViewChangeAddressSure;
    @BindView(R.id.edit_text_change_address)
    EditText editTextChangeAddress;

    private Gson gson;
    private String accessToken;
    /**
     * Reused across submissions. Each submit overwrites both keys, so the map holds only "address"
     * and "addressNo". This same object is also carried by the EventBus event.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        ButterKnife.bind(this);

        String address = getIntent().getStringExtra("address");
        // A missing extra gives null here, and setText treats null as empty text, so the box
        // starts blank.
        editTextChangeAddress.setText(address);

        init();
    }

    public void init() {
        gson = new Gson();
        accessToken = c.a(this, "accessToken");

        imageViewChangeAddressReturn.setOnClickListener(this);
        textViewChangeAddressSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_change_address_return:
                finish();
                break;
            case R.id.text_view_change_address_sure:
                submitAddress(ApiUrls.UPDATE_ADDRESS_URL);
                break;
        }
    }

    public void submitAddress(String url) {
        String addressNo = editTextChangeAddress.getText().toString();
        // Only an exactly empty string is rejected. Input of spaces alone passes and is sent.
        if (addressNo.equals("")) {
            ToastUtils.show(this, "地址不能为空", Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
        } else {
            // "address" is always sent with this fixed value, and only "addressNo" comes from the
            // edit box. Typing "12 Main St" sends both keys, with addressNo set to "12 Main St".
            params.put("address", "深圳市");
            params.put("addressNo", addressNo);
            String json = gson.toJson(params);
            OkGo.<String>post(url)
                    .tag(this)
                    .headers("accessToken", accessToken)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            String result = response.body();
                            // Only the reply's code is read. 200 means saved, 400 and 500 each get
                            // their own message, and anything else gets a generic failure.
                            CommonBean commonBean = gson.fromJson(result, CommonBean.class);
                            if (commonBean.getCode() == 200) {

                                // Event kind 3 carries the map itself, so receivers see both the
                                // fixed address and the typed addressNo.
                                EventBus.getDefault().post(new EventBean(3, params));

                                com.kongzue.dialog.b.b_2.b(ChangeAddressActivity.this, "提示", "修改成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The screen finishes only from this listener, so it stays
                                        // up until the button is pressed.
                                        finish();
                                    }
                                }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                            } else if (commonBean.getCode() == 400) {
                                DialogUtils.showConfirmDialog(ChangeAddressActivity.this, "修改失败", "确定");
                            } else if (commonBean.getCode() == 500) {
                                DialogUtils.showConfirmDialog(ChangeAddressActivity.this, "服务器开小差，请稍后再试", "确定");
                            } else {
                                DialogUtils.showConfirmDialog(ChangeAddressActivity.this, "请求失败", "确定");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);

                            // Request failures end here with a generic message. The typed text
                            // stays in the box for another try.
                            DialogUtils.showConfirmDialog(ChangeAddressActivity.this, "请求失败", "确定");

                        }
                    });
        }
    }
}
