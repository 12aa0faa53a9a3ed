/*
 * Builds a free-trial request screen from a teacher's data. It reads the teacher's details from
 * the launching Intent and fetches the teacher's course and price entries over HTTP. It turns them
 * into two rows of radio buttons, one for subjects and one for grades. The fetch callback parses
 * the JSON into orderParams and courseNames, then sends message 1 to the handler, which builds the
 * subject row. Checking a subject rebuilds the grade row from the orders whose course name
 * matches. selectedCourse and selectedGrade are shared by those listeners and submitOrder, which
 * posts the student name, teach type and both selections, mapped to codes, as JSON.
 */
package com.drarilio.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.lazylibrary.a.c;
import com.google.gson.Gson;
import com.kongzue.dialog.b.d;
import com.kongzue.dialog.b.e;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.OrderParamBean;
import com.drarilio.bean.ParamBean;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.ListUtils;
import com.drarilio.util.PublicUtils;
import com.drarilio.util.WeakHandler;
import com.drarilio.widget.CustomRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
  免费试听界面
 */
public class FreeTrialActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_free_trial_return)
    ImageButton imageViewFreeTrialReturn;

    @BindView(R.id.image_view_free_trial_icon)
    ImageView imageViewFreeTrialIcon;

    @BindView(R.id.text_view_free_trial_name)
    TextView textViewFreeTrialName;

    @BindView(R.id.text_view_free_trial_year_hours)
    TextView textViewFreeTrialYearHours;

    @BindView(R.id.edit_text_free_trial_stu_name)
    EditText editTextFreeTrialStuName;

    @BindView(R.id.rg_free_trial_courses)
    CustomRadioGroup rgFreeTrialCourses;

    /**
     * Only message code 1 is handled, and it builds the subject buttons; any other code is
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    class MessageHandler extends WeakHandler {
        public MessageHandler(Object context) {
            super(context);
        }

        @Override
        public void onMessage(Message msg, Object activity) {
            switch (msg.what) {
                //添加课程按钮
                case 1:
                    // courseNames is already set here, because parseTeacherInfo sends message 1
                    // only after splitting the course string.
                    addCourseButtons(courseNames, gradeNames);
                    break;
            }
        }
    }

    //接口访问令牌
    private String accessToken;

    @BindView(R.id.btn_free_trial_submit)
    Button btnFreeTrialSubmit;

    @BindView(R.id.rg_free_trial_grades)
    CustomRadioGroup rgFreeTrialGrades;

    @BindView(R.id.text_view_free_trial_title)
    TextView textViewFreeTrialTitle;

    /**
     * Created during field initialisation with this activity as its context, so it exists before
     * onCreate runs.
     */
    private MessageHandler handler = new MessageHandler(FreeTrialActivity.this);

    //老师id
    private String teacherId;
    //教育经验
    private int teachingAge;
    //已授课时
    private int totalTeachTime;
    //头像
    private String headImage;
    //老师电话
    private String teacherPhone;
    //用户昵称
    private String nickname;
    //选中的科目
    private String selectedCourse;
    //选中的年级
    private String selectedGrade;
    //提交参数
    private Map<String, String> submitParams;
    //老师课程，以|隔开
    private String[] courseNames;
    //老师年级简介
    private List<String> gradeNames;
    //授课类型
    private String teachType;
    //订单列表
    private List<OrderParamBean> orderParams;
    //Json转换
    private Gson gson;

    /**
     * Order matters here. ButterKnife.bind must run before initViews touches the bound views.
     * nickname, headImage, teachingAge and totalTeachTime must be read before initViews, which
     * displays them. A flagCourse of "online" gives teachType "2", and any other value gives "1".
     * The teacher request goes last, after gson and orderParams exist, because its callback uses
     * both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trial);
        ButterKnife.bind(this);
        //获取意图
        Intent intent = getIntent();
        //取出token
        accessToken = c.a(FreeTrialActivity.this, "accessToken");
        //取出用户昵称
        nickname = intent.getStringExtra("nickname");
        //取出老师Id
        teacherId = intent.getStringExtra("teacherId");
        //取出老师头像url
        headImage = intent.getStringExtra("headImage");
        //取出老师电话
        teacherPhone = intent.getStringExtra("phone");
        //取出老师已教龄
        teachingAge = intent.getIntExtra("teachingAge", 0);
        //取出已授课时
        totalTeachTime = intent.getIntExtra("totalTeachTime", 0);
        //取出授课类型
        String flagCourse = intent.getStringExtra("flagCourse");
        //初始化控件
        initViews();
        //通过标志决定界面数据
        if (flagCourse.equals("online")) {
            //设置顶部标志
            textViewFreeTrialTitle.setText("在线免费试听");
            //申请类型为在线
            teachType = "2";
        } else {
            //设置顶部标志
            textViewFreeTrialTitle.setText("上门免费试听");
            //申请类型为上门
            teachType = "1";
        }
        //请求老师数据
        loadTeacherInfo(ApiUrls.TEACHER_ORDER_DATA_ALT_URL + teacherId);
    }

    /*
     * 初始化界面
     */
    public void initViews() {
        // The collections and the Gson instance are created here, so the network callbacks and
        // listeners rely on initViews having run first.
        gson = new Gson();
        gradeNames = new ArrayList<>();
        orderParams = new ArrayList<>();
        submitParams = new HashMap<>();
        imageViewFreeTrialReturn.setOnClickListener(this);
        btnFreeTrialSubmit.setOnClickListener(this);
        textViewFreeTrialName.setText(nickname);
        // With teachingAge 3 and totalTeachTime 120, the label reads 教龄3年 | 已授课120小时. Missing
        // extras default to 0.
        textViewFreeTrialYearHours.setText("教龄" + teachingAge + "年 | 已授课" + totalTeachTime + "小时");
        //加载头像
        RequestBuilder<Drawable> requestBuilder = Glide.with(FreeTrialActivity.this).load(headImage);
        new RequestOptions().override(150, 150);
        // Applies a bitmap transformation and skips Glide's memory cache before loading the avatar
        // into the icon view.
        requestBuilder.apply(RequestOptions.bitmapTransform(new jp.a.a.a.b_2()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.a)).into(imageViewFreeTrialIcon);

        // The subject row drives the grade row: the checked button's text becomes selectedCourse,
        // and the grade buttons are rebuilt for it.
        rgFreeTrialCourses.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的课程
                RadioButton childAt = (RadioButton) findViewById(checkedId);
                // The button text is the subject key that filterOrdersByCourse compares with each
                // order's course name.
                selectedCourse = childAt.getText().toString();
                // Clearing first keeps the new subject's grades from being appended after the
                // previous subject's buttons.
                rgFreeTrialGrades.removeAllViews();
                //增加年级按钮
                addGradeButtons();
            }
        });

        rgFreeTrialGrades.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的年级
                RadioButton childAt = (RadioButton) findViewById(checkedId);
                // The grade is kept as displayed text and is only mapped to a code when the order
                // is submitted.
                selectedGrade = childAt.getText().toString();
            }
        });
    }

    /*
        添加课程按钮
     */
    private void addCourseButtons(String[] courseNames, List<String> gradeNames) {
        // One button is added per split subject, in the order of the server string. For "语文|数学"
        // that gives two buttons, with 语文 checked by default.
        for (int i = 0; i < courseNames.length; i++) {
            RadioButton checkBox = new RadioButton(FreeTrialActivity.this);
            checkBox.setBackgroundResource(R.drawable.selector_checkbox_details_dialog);
            //去掉选择框
            checkBox.setButtonDrawable(null);
            //设置字体变色
            checkBox.setTextColor(getResources().getColorStateList(R.color.color_select_details_grade_course));
            //设置按钮高度
            checkBox.setHeight(com.github.lazylibrary.a.a_2.a(FreeTrialActivity.this, 20.0F));
            //设置按钮宽度
            checkBox.setWidth(com.github.lazylibrary.a.a_2.a(FreeTrialActivity.this, 66.0F));
            checkBox.setText(courseNames[i].toString());
            //居中显示
            checkBox.setGravity(Gravity.CENTER);
            rgFreeTrialCourses.addView(checkBox);
        }
        // Set directly as well as through the check, so selectedCourse holds the first subject
        // even without a check callback.
        selectedCourse = courseNames[0];
        //默认选择第一个
        ((RadioButton) rgFreeTrialCourses.getChildAt(0)).setChecked(true);
    }

    /*
        添加年级按钮
     */
    private void addGradeButtons() {
        // Grades come only from orders whose course name equals selectedCourse, giving one button
        // per matching price entry.
        List<OrderParamBean> orderList = filterOrdersByCourse(orderParams, selectedCourse);
        for (int i = 0; i < orderList.size(); i++) {
            RadioButton checkBox = new RadioButton(FreeTrialActivity.this);
            checkBox.setBackgroundResource(R.drawable.selector_checkbox_details_dialog);
            //设置字体变色
            checkBox.setTextColor(getResources().getColorStateList(R.color.color_select_details_grade_course));
            //去掉选择框
            checkBox.setButtonDrawable(null);
            //设置按钮高度
            checkBox.setHeight(com.github.lazylibrary.a.a_2.a(FreeTrialActivity.this, 20.0F));
            //设置按钮宽度
            checkBox.setWidth(com.github.lazylibrary.a.a_2.a(FreeTrialActivity.this, 65.0F));
            checkBox.setText(orderList.get(i).getGradeName());
            //居中显示
            checkBox.setGravity(Gravity.CENTER);
            rgFreeTrialGrades.addView(checkBox);
        }
        //默认选择第一个
        selectedGrade = orderList.get(0).getGradeName();
        ((RadioButton) rgFreeTrialGrades.getChildAt(0)).setChecked(true);
    }

    //根据课程名过滤订单数据
    public List<OrderParamBean> filterOrdersByCourse(List<OrderParamBean> orderParams, String selectedCourse) {
        // Returns a new list and leaves orderParams unchanged. Matching uses exact String.equals,
        // so an unmatched subject yields an empty list.
        List<OrderParamBean> orderList = new ArrayList<>();
        for (int i = 0; i < orderParams.size(); i++) {
            if (orderParams.get(i).getCourseName().equals(selectedCourse)) {
                orderList.add(orderParams.get(i));
            }
        }
        return orderList;
    }

    /*
     * 控件监听的方法
     */
    @Override
    public void onClick(View v) {
        // Both clickable views share this listener, which is registered in initViews, and are told
        // apart by view id.
        switch (v.getId()) {
            case R.id.image_view_free_trial_return:
                finish();
                break;
            case R.id.btn_free_trial_submit:
                submitOrder(ApiUrls.TRYLISTEN_ADD_URL);
                break;
            default:
                break;
        }
    }

    /*
     * 请求老师信息
     */
    public void loadTeacherInfo(String url) {
        // Sends the token read in onCreate as the accessToken header and tags the request with
        // this activity. Only onSuccess is overridden, so after a failed request the subject and
        // grade rows stay empty.
        OkGo.<String>get(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        parseTeacherInfo(result);
                    }
                });
    }

    /*
     * 解析老师数据
     */
    private void parseTeacherInfo(String result) {
        // Only code 200 is acted on. Any other code leaves orderParams, courseNames and both
        // button rows unchanged.
        ParamBean paramBean = gson.fromJson(result, ParamBean.class);
        if (paramBean.getCode() == 200) {
            ParamBean.DataBean paramData = paramBean.getData();
            //老师课程，以|隔开
            String courseName = paramData.getTeacherCourse().getCourseName();
            // The pipe is escaped because split takes a regular expression. "语文|数学" becomes {"语文",
            // "数学"}, and a string with no pipe becomes a single element.
            courseNames = (courseName.split("\\|"));
            List<ParamBean.DataBean.TeacherPriceParamListBean> teacherPriceParamLists = paramData.getTeacherPriceParamList();
            //遍历老师可授课程年级
            for (int i = 0; i < teacherPriceParamLists.size(); i++) {
                //获取班级年级
                ParamBean.DataBean.TeacherPriceParamListBean teacherPriceParamListBean = teacherPriceParamLists.get(i);
                String gradeName = teacherPriceParamListBean.getGradeName();
                int grade = teacherPriceParamListBean.getGradeId();
                String teacherId = teacherPriceParamListBean.getTeacherId();
                int courseId = teacherPriceParamListBean.getCourseId();
                // This course name becomes the order's course name, which filterOrdersByCourse
                // later compares with the selected subject.
                String classType = teacherPriceParamListBean.getCourseName();
                int teacherPrice = teacherPriceParamListBean.getTeacherPrice();
                int paramId = teacherPriceParamListBean.getParamId();
                int onlinePrice = teacherPriceParamListBean.getOnlinePrice();

                //包装数据
                OrderParamBean order = new OrderParamBean(teacherId, courseId, classType, grade, gradeName, paramId, teacherPrice, onlinePrice);
                // Each price entry becomes one OrderParamBean. Entries are appended to the
                // existing list, so a second successful parse adds to the first.
                orderParams.add(order);
            }
            //去除相同的年级
            gradeNames = ListUtils.removeDuplicate(gradeNames);
            //有课程时才添加课程按钮
            if (courseNames.length > 0) {
                // Button creation is handed to MessageHandler through message 1 instead of being
                // done in this callback.
                handler.sendEmptyMessage(1);
            }
        }
    }


    /*
     * 提交订单
     */
    public void submitOrder(String url) {
        // Validation runs in order, the name first and then the selections. The first failure
        // shows a prompt and returns, before any dialog is shown or any request is sent.
        final String stuName = editTextFreeTrialStuName.getText().toString();
        if (stuName.equals("")) {
            //自定义提示
            d.a(FreeTrialActivity.this, "请输入姓名", 0, 0);
            return;
        }
        // Either selection stays null until the subject and grade buttons have been built and
        // checked.
        if (selectedCourse == null || selectedGrade == null) {
            //自定义提示
            d.a(FreeTrialActivity.this, "请选择科目或者年级", 0, 0);
            return;
        }
        //显示提交动画
        e.a(FreeTrialActivity.this, "提交中...");
        //包装提交数据
        submitParams.put("teacherId", teacherId);
        submitParams.put("nickName", nickname);
        submitParams.put("studentName", stuName);
        submitParams.put("teachType", teachType);
        submitParams.put("studentId", c.a(FreeTrialActivity.this, "studentId"));
        // The displayed subject and grade text is converted to codes by PublicUtils before
        // sending.
        submitParams.put("course", PublicUtils.subjectToCode(this.selectedCourse));
        submitParams.put("grade", PublicUtils.gradeToCode(this.selectedGrade));
        //得到本地保存的手机号
        String phone = c.a(FreeTrialActivity.this, "phone");
        submitParams.put("phone", phone);
        //老师手机号
        submitParams.put("teacherPhone", teacherPhone);
        // The map is serialised as a flat JSON object of string fields and posted as the request
        // body.
        String request = gson.toJson(submitParams);
        OkGo.<String>post(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .upJson(request)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
                        // Only code 200 opens SubmittedSuccessActivity. finish is not called, so
                        // this screen stays in the back stack beneath it.
                        if (commonBean.getCode() == 200) {
                            //隐藏提交动画
                            e.e();
                            Intent intent = new Intent(FreeTrialActivity.this, SubmittedSuccessActivity.class);
                            startActivity(intent);
                        } else {
                            //自定义提示
                            d.a(FreeTrialActivity.this, "提交失败", 1, 1);
                            //隐藏提交动画
                            e.e();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only delegates to BaseActivity.
        super.onDestroy();
    }
}
