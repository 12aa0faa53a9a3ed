/*
 * Collects a student's name, school, one subject and one grade, and posts them as JSON to complete
 * the profile. The two radio-group listeners set in initData store the chosen course and grade
 * id/name pairs in fields. The button's click runs submitMaterial, which checks the name and those
 * fields, fills the shared params map, and sends it with the access token as a header. A reply
 * with code 200 hands "success" to EventBus.a().c, finishes MainActivity through the activity
 * stack and closes this screen. Other codes and the b callback show a dialog.
 */
package com.drarilio.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.MainActivity;
import com.drarilio.MyApplication;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.widget.FlowRadioGroup;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CompleteMaterialActivity extends BaseActivity {

    @BindView(R.id.edit_text_stu_name)
    EditText editTextStuName;
    @BindView(R.id.radio_group_subject_complete)
    FlowRadioGroup radioGroupSubjectComplete;
    @BindView(R.id.radio_group_grade_complete)
    FlowRadioGroup radioGroupGradeComplete;
    @BindView(R.id.edit_test_stu_school)
    EditText editTestStuSchool;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    private Gson gson;
    /**
     * Created once in initData and reused by every submit. Each submit overwrites all seven keys,
     * so no value from an earlier attempt is left behind.
     */
    private Map<String, String> params;
    /**
     * Read once in initData through c.a under the key "accessToken", and sent as the accessToken
     * header on every submit.
     */
    private String accessToken;
    /**
     * The id and name fields stay null until a radio button is checked. Each listener case sets an
     * id and its name together, which is why submitMaterial only checks the two names.
     */
    private String courseId;
    private String gradeId;
    private String courseName;
    private String gradeName;
    /**
     * Taken from the "userId" intent extra and sent under the key studentId.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_material);
        // Binding has to come before initData, because initData attaches listeners to the bound
        // views and they are null until this runs.
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        initData();
    }

    public void initData() {
        gson = new Gson();
        params = new HashMap<>();
        accessToken = c.a(this, "accessToken");
        // The subject ids do not follow the button names. Buttons "one" to "six" send 1, 3, 4, 5,
        // 6 (with "two" sending 2), "seven" sends 8, "eight" sends 9, "nine" sends 10 and the
        // "ten" button sends 11. No case sends 7. A checked id with no case leaves the earlier
        // choice in place.
        radioGroupSubjectComplete.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_change_subject_one_complete:
                        courseId = "1";
                        courseName = "数学";
                        break;
                    case R.id.rb_change_subject_three_complete:
                        courseId = "3";
                        courseName = "语文";
                        break;
                    case R.id.rb_change_subject_four_complete:
                        courseId = "4";
                        courseName = "物理";
                        break;
                    case R.id.rb_change_subject_five_complete:
                        courseId = "5";
                        courseName = "化学";
                        break;
                    case R.id.rb_change_subject_six_complete:
                        courseId = "6";
                        courseName = "生物";
                        break;
                    case R.id.rb_change_subject_seven_complete:
                        courseId = "8";
                        courseName = "历史";
                        break;
                    case R.id.rb_change_subject_eight_complete:
                        courseId = "9";
                        courseName = "地理";
                        break;
                    case R.id.rb_change_subject_nine_complete:
                        courseId = "10";
                        courseName = "奥数";
                       break;
                    case R.id.rb_change_subject_two_complete:
                        courseId = "2";
                        courseName = "英语";
                       break;
                    case R.id.cb_change_subject_ten_complete:
                        courseId = "11";
                        courseName = "全科";
                        break;
                }
            }
        });
        // The grade buttons map one to one onto ids 1 to 12, so for example rb_grade_ten_complete
        // gives gradeId "10".
        radioGroupGradeComplete.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_grade_one_complete:
                        gradeId = "1";
                        gradeName = "一年级";
                        break;
                    case R.id.rb_grade_two_complete:
                        gradeId = "2";
                        gradeName = "二年级";
                        break;
                    case R.id.rb_grade_three_complete:
                        gradeId = "3";
                        gradeName = "三年级";
                        break;
                    case R.id.rb_grade_four_complete:
                        gradeId = "4";
                        gradeName = "四年级";
                        break;
                    case R.id.rb_grade_five_complete:
                        gradeId = "5";
                        gradeName = "五年级";
                        break;
                    case R.id.rb_grade_six_complete:
                        gradeId = "6";
                        gradeName = "六年级";
                        break;
                    case R.id.rb_grade_seven_complete:
                        gradeId = "7";
                        gradeName = "初一";
                       break;
                    case R.id.rb_grade_eight_complete:
                        gradeId = "8";
                        gradeName = "初二";
                       break;
                    case R.id.rb_grade_nine_complete:
                        gradeId = "9";
                        gradeName = "初三";
                        break;
                    case R.id.rb_grade_ten_complete:
                        gradeId = "10";
                        gradeName = "高一";
                        break;
                    case R.id.rb_grade_eleven_complete:
                        gradeId = "11";
                        gradeName = "高二";
                        break;
                    case R.id.rb_grade_twelve_complete:
                        gradeId = "12";
                        gradeName = "高三";
                        break;
                }
            }
        });
        // userId is read when the button is clicked, and each tap starts its own request.
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    submitMaterial(ApiUrls.ADD_PERSONAL_INFO_URL,userId);
            }
        });
    }

    /**
     * The name must be non-empty, and both a subject and a grade must have been picked. The school
     * may be empty and is then sent as "". The name test is an exact match on "", so a name of
     * only spaces passes.
     */
    public void submitMaterial(String url, String studentId) {
        String stuName = editTextStuName.getText().toString();
        String schoolName = editTestStuSchool.getText().toString();
        if (stuName == null || stuName.equals("")) {
            DialogUtils.showToast(this, "姓名不能为空");
            return;
        }else if (courseName == null || gradeName == null) {
            DialogUtils.showToast(this, "请完善科目年级");
            return;
        }
        params.put("courseId", courseId);
        params.put("courseName",courseName);
        params.put("gradeId",gradeId);
        params.put("gradeName",gradeName);
        params.put("username",stuName);
        params.put("studentId",studentId);
        params.put("school",schoolName);
        // Gives one flat JSON object of string values, for example
        // {"courseId":"8","courseName":"历史",...}. HashMap sets no fixed key order.
        String json = gson.toJson(params);
        // The request is tagged with this activity, carries the token in the accessToken header
        // and sends the JSON as its body.
        OkGo.<String>b(url).tag(this)
                .headers("accessToken", accessToken)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void c(Response<String> response) {
                        // The body from response.c() is parsed into CommonBean, and its code alone
                        // decides which branch runs.
                        String body = response.c();
                        CommonBean bean = gson.fromJson(body, CommonBean.class);
                        if (bean.getCode() == 200) {
                            EventBus.a().c("success");
                            // The screen behind this one is closed through the stack before this
                            // activity finishes itself.
                            MyApplication.ActivityStack.getInstance().finishActivity(MainActivity.class);
                            finish();
                        }else if (bean.getCode() == 400) {
                            DialogUtils.showDialog(CompleteMaterialActivity.this, "请求失败", "确定");
                        }else if (bean.getCode() == 500) {
                            DialogUtils.showDialog(CompleteMaterialActivity.this, "服务器开小差，请稍后再试", "确定");
                        } else {
                            DialogUtils.showDialog(CompleteMaterialActivity.this, "请求失败，请确定网络是否连接", "确定");
                        }
                    }

                    @Override
                    public void b(Response<String> response) {
                        super.b(response);
                        DialogUtils.showDialog(CompleteMaterialActivity.this, "请求失败", "确定");
                    }
                });
    }

    // Every key, back included, is swallowed until the profile is completed.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A toast is shown on every key event, repeats included.
        DialogUtils.showToast(this,"请完善资料");
        return false;
    }
}
