/*
 * Lets a user who has just paid choose the first lesson's date, a count of one to seven sessions
 * and any of three day periods, then posts these with the order id to ApiUrls.UPDATE_ORDER_URL.
 * onCreate fills accessToken, orderId and teacherId and then calls initViews, which wires every
 * listener. The listeners only store choices in fields, and submitOrder reads all of them when the
 * commit button is pressed. A date picked in the calendar reaches the button through the handler's
 * message 1. A reply code of 200 opens the success screen, and anything else shows a dialog.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.kongzue.dialog.b.d;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.NewOrderBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.CommonUtils;
import com.drarilio.util.DialogUtils;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.CalendarDialog;
import com.drarilio.widget.CustomSpinner;
import com.drarilio.widget.FlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_pay_successreturn)
    ImageButton imageViewPaySuccessreturn;
    @BindView(R.id.btn_select_first_course_hour)
    Button btnSelectFirstCourseHour;
    @BindView(R.id.btn_select_first_course_times)
    RelativeLayout btnSelectFirstCourseTimes;
    @BindView(R.id.fl_pay_success)
    FlowLayout flPaySuccess;
    @BindView(R.id.text_view_pay_success_call)
    TextView textViewPaySuccessCall;
    @BindView(R.id.btn_new_order_commit)
    Button btnNewOrderCommit;
    @BindView(R.id.cb_pay_success_morning)
    CheckBox cbPaySuccessMorning;
    @BindView(R.id.cb_pay_success_afternoon)
    CheckBox cbPaySuccessAfternoon;
    @BindView(R.id.cb_pay_success_night)
    CheckBox cbPaySuccessNight;
    @BindView(R.id.text_view_pay_success_gowechat)
    TextView textViewPaySuccessGowechat;

    private String courseDate;  // 课程日期
    /**
     * Each period flag holds its code ("1", "2" or "3") while its box is checked and "" after it
     * is unchecked. It stays null if the box was never touched, which submitOrder treats the same
     * as unchecked.
     */
    private String morningFlag;
    private String afternoonFlag;
    private String nightFlag;

    private String orderId;
    /**
     * Starts at 1 to match the spinner's initial "1次" label, so a user who never opens the spinner
     * submits one session.
     */
    private int courseTimes = 1;
    private List<String> courseTimesList;
    private String accessToken;
    private Gson gson;

    /**
     * Created with this activity as its host; message 1 copies courseDate onto the date button.
     */
    private UpdateHandler handler = new UpdateHandler(this);
    private String teacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        gson = new Gson();
        Intent intent = getIntent();
        accessToken = c.a(this, "accessToken");
        orderId = intent.getStringExtra("orderId");
        teacherId = intent.getStringExtra("teacherId");
        // initViews uses the bound views, so it has to run after ButterKnife.bind.
        initViews();
    }

    public void initViews() {
        courseTimesList = new ArrayList<>();
        imageViewPaySuccessreturn.setOnClickListener(this);
        btnNewOrderCommit.setOnClickListener(this);
        btnSelectFirstCourseHour.setOnClickListener(this);
        textViewPaySuccessGowechat.setOnClickListener(this);
        textViewPaySuccessCall.setOnClickListener(this);
        // 获取系统时间的毫秒数
        long currentTime = System.currentTimeMillis();
        // The button first shows the current time. courseDate is today until a date is picked in
        // the calendar dialog, which hands it over as yyyy-MM-dd.
        String time = CommonUtils.formatTime(currentTime);
        btnSelectFirstCourseHour.setText(time);
        // The default date goes through the same CommonUtils.formatDate call as a calendar pick,
        // so submitOrder gets one shape of date in both cases.
        courseDate = CommonUtils.formatDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTime)));

        // Builds the labels "1次" to "7次"; every count is a single digit, which the spinner
        // listener relies on.
        for (int i = 1; i < 8; i++) {
            courseTimesList.add(i + "次");
        }
        CustomSpinner spinner2 = new CustomSpinner(this, "1次", courseTimesList);
        TextView textView2 = (TextView) spinner2.findViewById(R.id.text_view_spinner);
        textView2.setTextColor(Color.parseColor("#FF333333"));
        btnSelectFirstCourseTimes.addView(spinner2);
        spinner2.setOnCustomItemCheckedListener(new CustomSpinner.OnCustomItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                // Takes the label's first character as the count. For example, position 2 gives
                // "3次", then "3", so courseTimes becomes 3.
                courseTimes = Integer.parseInt(courseTimesList.get(position).substring(0, 1));
            }
        });

        // 上午
        cbPaySuccessMorning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    morningFlag = "1";
                } else {
                    morningFlag = "";
                }
            }
        });
        // 下午
        cbPaySuccessAfternoon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    afternoonFlag = "2";
                } else {
                    afternoonFlag = "";
                }
            }
        });
        // 晚上
        cbPaySuccessNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nightFlag = "3";
                } else {
                    nightFlag = "";
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_pay_successreturn:
                finish();
                break;
            case R.id.text_view_pay_success_call:
                CommonUtils.callPhone("12300000000", this);
                break;
            case R.id.text_view_pay_success_gowechat:
                CommonUtils.copyText("example_account", this);
                d.a(this, "粘贴成功", 0, 2);
                break;
            case R.id.btn_select_first_course_hour:
                //选择年月日
                CalendarDialog dialog = new CalendarDialog(this, new CalendarDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        courseDate = date;
                        courseDate = CommonUtils.formatDate(courseDate);
                        // The button text is not set here; it changes only when the handler
                        // processes message 1.
                        handler.sendEmptyMessage(1);
                    }
                });
                dialog.show();
                break;
            case R.id.btn_new_order_commit:
                submitOrder(ApiUrls.UPDATE_ORDER_URL);
                break;
            default:
                break;
        }
    }


    // 提交
    public void submitOrder(String url) {
        // Collects the checked period codes in the fixed order morning, afternoon, night. For
        // example, morning and night checked gives "1,3", and with nothing checked all three are
        // sent as "1,2,3".
        List<String> slots = new ArrayList<>();
        if ("1".equals(morningFlag)) slots.add(morningFlag);
        if ("2".equals(afternoonFlag)) slots.add(afternoonFlag);
        if ("3".equals(nightFlag)) slots.add(nightFlag);
        String timeSlots = slots.isEmpty() ? "1,2,3" : TextUtils.join(",", slots);
        // The date string is sent with "00:00:00" appended directly to it, and the session count
        // comes from the spinner.
        NewOrderBean newOrderBean = new NewOrderBean(orderId, courseDate + "00:00:00", timeSlots, courseTimes);
        String json = gson.toJson(newOrderBean);
        // The body is the bean serialized as JSON, accessToken goes in a header of the same name,
        // and the request is tagged with this activity.
        OkGo.<String>post(url).tag(this).headers("accessToken", accessToken).upJson(json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String responseStr = response.body();
                // Only the reply's code field decides the outcome; 400 and any code other than 200
                // or 500 show the same failure dialog.
                CommonBean commonBean = gson.fromJson(responseStr, CommonBean.class);
                if (commonBean.getCode() == 200) {
                    // The success screen receives only teacherId. This activity is not finished,
                    // so going back returns here.
                    Intent intent = new Intent(PaySuccessActivity.this, OrderSuccessActivity.class);
                    intent.putExtra("teacherId", teacherId);
                    startActivity(intent);
                } else if (commonBean.getCode() == 400) {
                    DialogUtils.showConfirmDialog(PaySuccessActivity.this, "请求失败", "确定");
                } else if (commonBean.getCode() == 500) {
                    DialogUtils.showConfirmDialog(PaySuccessActivity.this, "服务器开小差，请稍后再试", "确定");
                } else {
                    DialogUtils.showConfirmDialog(PaySuccessActivity.this, "请求失败", "确定");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Request failures land here instead of in onSuccess and show the generic failure
                // dialog.
                super.onError(response);
                DialogUtils.showConfirmDialog(PaySuccessActivity.this, "请求失败", "确定");
            }

        });
    }

    @SuppressLint("HandlerLeak")
    class UpdateHandler extends WeakHandler {
        public UpdateHandler(Object _hostObj) {
            super(_hostObj);
        }

        @Override
        public void handleMessage(Message msg, Object _hostObj) {
            if (msg.what == 1) {
                btnSelectFirstCourseHour.setText(courseDate);
            }
        }
    }

}
