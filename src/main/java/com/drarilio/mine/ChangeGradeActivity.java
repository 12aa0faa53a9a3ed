/*
 * Lets the user pick one subject and one grade from two radio groups and posts the choice to the
 * student edit endpoint. onCreate binds the views and pre-checks the buttons whose text equals the
 * gradeName and courseName intent extras. initView then attaches the check listeners, which write
 * the chosen id and name into courseId, courseName, gradeId and gradeName. The confirm text calls
 * submitChange, which copies those four fields into courseParams and sends them as JSON with the
 * accessToken header. On response code 200 it posts an EventBean carrying the map over EventBus
 * and finishes from the dialog listener; other codes, the override b and missing values each show
 * a toast.
 */
package com.drarilio.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.drarilio.widget.FlowRadioGroup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 修改年级
public class ChangeGradeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_change_grade_return)
    ImageButton imageViewChangeGradeReturn;
    @BindView(R.id.text_view_change_grade_sure)
    TextView textViewChangeGradeSure;
    @BindView(R.id.rb_change_subject_one)
    RadioButton rbChangeSubjectOne;
    @BindView(R.id.rb_change_subject_two)
    RadioButton rbChangeSubjectTwo;
    @BindView(R.id.rb_change_subject_three)
    RadioButton rbChangeSubjectThree;
    @BindView(R.id.rb_change_subject_four)
    RadioButton rbChangeSubjectFour;
    @BindView(R.id.rb_change_subject_five)
    RadioButton rbChangeSubjectFive;
    @BindView(R.id.rb_change_subject_six)
    RadioButton rbChangeSubjectSix;
    @BindView(R.id.rb_change_subject_seven)
    RadioButton rbChangeSubjectSeven;
    @BindView(R.id.rb_change_subject_eight)
    RadioButton rbChangeSubjectEight;
    @BindView(R.id.rb_change_subject_nine)
    RadioButton rbChangeSubjectNine;
    @BindView(R.id.cb_change_subject_ten)
    RadioButton cbChangeSubjectTen;
    @BindView(R.id.rb_grade_one)
    RadioButton rbGradeOne;
    @BindView(R.id.rb_grade_two)
    RadioButton rbGradeTwo;
    @BindView(R.id.rb_grade_three)
    RadioButton rbGradeThree;
    @BindView(R.id.rb_grade_four)
    RadioButton rbGradeFour;
    @BindView(R.id.rb_grade_five)
    RadioButton rbGradeFive;
    @BindView(R.id.rb_grade_six)
    RadioButton rbGradeSix;
    @BindView(R.id.rb_grade_seven)
    RadioButton rbGradeSeven;
    @BindView(R.id.rb_grade_eight)
    RadioButton rbGradeEight;
    @BindView(R.id.rb_grade_nine)
    RadioButton rbGradeNine;
    /**
     * Holds the rb_grade_ten button; the grade listener's case for that id sets gradeId "10".
     */
    @BindView(R.id.rb_grade_ten)
    RadioButton cbStyleTen;
    @BindView(R.id.rb_grade_eleven)
    RadioButton rbGradeEleven;
    @BindView(R.id.rb_grade_twelve)
    RadioButton rbGradeTwelve;
    @BindView(R.id.radio_group_subject)
    FlowRadioGroup radioGroupSubject;
    @BindView(R.id.radio_group_grade)
    FlowRadioGroup radioGroupGrade;

    /**
     * Set in initView from what c.a returns for the key "accessToken", then sent as the
     * accessToken header by submitChange.
     */
    private String accessToken;
    private Gson gson;
    /**
     * Request body; submitChange puts the same four keys into it on each call, and on success this
     * map is what goes into the EventBean.
     */
    private Map<String, String> courseParams = new HashMap<>();
    // 课程和年级的名字
    private String gradeName, courseName;
    /**
     * These stay null until the user checks a button after initView has attached the listeners.
     * courseName and gradeName above start from the intent extras, so they can be non-null while
     * these ids are still null.
     */
    private String courseId, gradeId;
    // rediobutton的集合
    private List<RadioButton> radioButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_grade);
        // Must run before checkMatchingButtons and initView, since both dereference the bound
        // fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // 获取传入的课程名称和年级名称(用于设置radioButton选中)
        gradeName = intent.getStringExtra("gradeName");
        // A missing extra yields null; String.equals(null) is false, so no button is pre-checked
        // for that name.
        courseName = intent.getStringExtra("courseName");

        // Filled only by checkMatchingButtons, so it has to exist before that call.
        radioButtons = new ArrayList<>();
        // 设置选中状态(当year和course相同时把radioButton设置为选中状态)
        checkMatchingButtons(gradeName, courseName);

        // Runs after the pre-check, so no listener is attached yet when buttons are checked there.
        // Pre-checking therefore sets no id, and an untouched screen reaches the else branch of
        // submitChange.
        initView();
    }

    public void initView() {

        // gson both serializes courseParams and parses the response in submitChange, so initView
        // must run before any confirm tap.
        gson = new Gson();
        accessToken = c.a(this, "accessToken");

        imageViewChangeGradeReturn.setOnClickListener(this);
        textViewChangeGradeSure.setOnClickListener(this);

        // Maps the checked subject button to the id string sent to the server and to a name. For
        // example, checking rb_change_subject_three sets courseId "3". A new subject button needs
        // its own case here and an entry in checkMatchingButtons.
        radioGroupSubject.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_change_subject_one:
                        courseId = "1";
                        courseName ="数学";
                        break;
                    case R.id.rb_change_subject_two:
                        courseId = "2";
                        courseName ="英语";
                        break;
                    case R.id.rb_change_subject_three:
                        courseId = "3";
                        courseName ="语文";
                        break;
                    case R.id.rb_change_subject_four:
                        courseId = "4";
                        courseName ="物理";
                        break;
                    case R.id.rb_change_subject_five:
                        courseId = "5";
                        courseName ="化学";
                        break;
                    case R.id.rb_change_subject_six:
                        courseId ="6";
                        courseName ="生物";
                        break;
                    case R.id.rb_change_subject_seven:
                        // Ids are written per case rather than taken from position: the seventh
                        // button sends "8" and the tenth sends "11".
                        courseId = "8";
                        courseName ="历史";
                        break;
                    case R.id.rb_change_subject_eight:
                        courseId = "9";
                        courseName ="地理";
                        break;
                    case R.id.rb_change_subject_nine:
                        courseId ="10";
                        courseName ="奥数";
                        break;
                    case R.id.cb_change_subject_ten:
                        courseId = "11";
                        courseName ="全科";
                        break;
                    // Any other id leaves courseId and courseName as they were.
                    default:
                        break;
                }
            }
        });

        // Same scheme for grades: gradeId runs from "1" to "12" in button order, so rb_grade_seven
        // gives "7".
        radioGroupGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_grade_one:
                        gradeId = "1";
                        gradeName = "一年级";
                        break;
                    case R.id.rb_grade_two:
                        gradeId = "2";
                        gradeName = "二年级";
                        break;
                    case R.id.rb_grade_three:
                        gradeId = "3";
                        gradeName = "三年级";
                        break;
                    case R.id.rb_grade_four:
                        gradeId = "4";
                        gradeName = "四年级";
                        break;
                    case R.id.rb_grade_five:
                        gradeId = "5";
                        gradeName = "五年级";
                        break;
                    case R.id.rb_grade_six:
                        gradeId ="6";
                        gradeName = "六年级";
                        break;
                    case R.id.rb_grade_seven:
                        gradeId ="7";
                        gradeName = "初一";
                        break;
                    case R.id.rb_grade_eight:
                        gradeId ="8";
                        gradeName = "初二";
                        break;
                    case R.id.rb_grade_nine:
                        gradeId ="9";
                        gradeName = "初三";
                        break;
                    case R.id.rb_grade_ten:
                        gradeId ="10";
                        gradeName = "高一";
                        break;
                    case R.id.rb_grade_eleven:
                        gradeId ="11";
                        gradeName = "高二";
                        break;
                    case R.id.rb_grade_twelve:
                        gradeId ="12";
                        gradeName = "高三";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Collects all 22 buttons, subjects first, then checks each one whose text equals courseName
     * or yearName. The courseName parameter shadows the field of the same name. A name that
     * matches no button leaves that group unchecked.
     */
    private void checkMatchingButtons(String yearName, String courseName) {
        radioButtons.add(rbChangeSubjectOne);
        radioButtons.add(rbChangeSubjectTwo);
        radioButtons.add(rbChangeSubjectThree);
        radioButtons.add(rbChangeSubjectFour);
        radioButtons.add(rbChangeSubjectFive);
        radioButtons.add(rbChangeSubjectSix);
        radioButtons.add(rbChangeSubjectSeven);
        radioButtons.add(rbChangeSubjectEight);
        radioButtons.add(rbChangeSubjectNine);
        radioButtons.add(cbChangeSubjectTen);

        radioButtons.add(rbGradeOne);
        radioButtons.add(rbGradeTwo);
        radioButtons.add(rbGradeThree);
        radioButtons.add(rbGradeFour);
        radioButtons.add(rbGradeFive);
        radioButtons.add(rbGradeSix);
        radioButtons.add(rbGradeSeven);
        radioButtons.add(rbGradeEight);
        radioButtons.add(rbGradeNine);
        radioButtons.add(cbStyleTen);
        radioButtons.add(rbGradeEleven);
        radioButtons.add(rbGradeTwelve);

        // The first ten entries are subject buttons and the next twelve are grade buttons.
        // Checking one grade button unchecks the others in its group.
        for(int i = 0 ; i < radioButtons.size(); i++) {
            // The comparison is exact, so extra whitespace or different wording in an extra
            // prevents a match. For example, a gradeName equal to rbGradeThree's text and a
            // courseName equal to rbChangeSubjectOne's text check those two buttons.
            if(radioButtons.get(i).getText().toString().equals(courseName) || radioButtons.get(i).getText().toString().equals(yearName)) {
                radioButtons.get(i).setChecked(true);
            }
        }
    }

    /**
     * The map is filled before the null check, so a refused submit still leaves the current,
     * possibly null, values in courseParams.
     */
    public void submitChange(String url) {
        courseParams.put("courseId", courseId);
        courseParams.put("gradeId", gradeId);
        courseParams.put("courseName", courseName);
        courseParams.put("gradeName", gradeName);

        // All four values must be set; with an id still null, the else branch shows a prompt and
        // no request is made.
        if(courseName != null && courseId != null && gradeName != null && gradeId != null) {
            String params = gson.toJson(courseParams);
            // The post is tagged with this activity and carries the accessToken header and the
            // serialized map as its JSON body.
            OkGo.<String>post(url).tag(this)
                    .headers("accessToken", accessToken)
                    .upJson(params)
                    .execute(new StringCallback() {
                        @Override
                        public void c(Response<String> response) {
                            // The string from response.c() is parsed into a CommonBean, and its
                            // code picks the branch: 200, 400, 500 or any other value.
                            String json = response.c();
                            CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                            if(commonBean.getCode() == 200){
                                // 通过eventbus传递修改结果,直接显示修改年级结果
                                EventBus.getDefault().c(new EventBean(2, courseParams));
                                // The activity finishes only inside this listener's onClick, after
                                // dismissing, not right after the response arrives.
                                b_2.b(ChangeGradeActivity.this, "提示", "修改成功", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        ChangeGradeActivity.this.finish();
                                    }
                                }).a(new com.kongzue.dialog.util.c().a(Color.parseColor("#FF23CD77"))).c();
                            } else if(commonBean.getCode() == 400){
                                // Codes 400 and 500 get their own messages; any other code falls
                                // through to the generic request-failed toast below.
                                DialogUtils.showToast(ChangeGradeActivity.this, "修改失败", "确定");
                            } else if(commonBean.getCode() == 500){
                                DialogUtils.showToast(ChangeGradeActivity.this, "服务器开小差，请稍后再试", "确定");
                            } else {
                                DialogUtils.showToast(ChangeGradeActivity.this, "请求失败", "确定");
                            }
                        }

                        // Calls super.b first, then shows the same toast as an unrecognized code.
                        @Override
                        public void b(Response<String> response) {
                            super.b(response);
                            DialogUtils.showToast(ChangeGradeActivity.this, "请求失败", "确定");
                        }
                    });
        } else {
            DialogUtils.showToast(ChangeGradeActivity.this, "请修改年级科目信息");
        }

    }

    /**
     * Only the two views registered in initView reach here: the return button finishes, and the
     * confirm text submits to ApiUrls.STUDENT_EDIT_URL.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_view_change_grade_return:
                this.finish();
                break;
            case R.id.text_view_change_grade_sure:
                submitChange(ApiUrls.STUDENT_EDIT_URL);
            default:
                break;
        }
    }
}
