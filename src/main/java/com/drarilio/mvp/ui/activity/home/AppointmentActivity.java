/*
 * Lets a student choose hours for a course with a teacher, apply one discount ticket and submit
 * the order. initData reads the teacher, course and price from the launching intent and the ids
 * from shared preferences, then shows the 20-hour default. It fills a 20 to 200 hour spinner and
 * asks the presenter how many tickets apply; the presenter answers through setDiscountTicketNum
 * and, after payOrder, through goToPay. A DiscountEvent from the ticket screen reaches updateUser,
 * which rebuilds totals from selectHour and selectMoney, so a new ticket replaces the previous one
 * instead of stacking.
 */
package com.drarilio.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v3.MessageDialog;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.R;
import com.drarilio.di.component.DaggerAppointmentComponent;
import com.drarilio.base.BaseActivity;
import com.drarilio.mvp.contract.home.AppointmentContract;
import com.drarilio.mvp.presenter.home.AppointmentPresenter;
import com.drarilio.mvp.ui.entity.home.OrderBean;
import com.drarilio.mvp.ui.event.DiscountEvent;
import com.drarilio.mvp.ui.widget.CustomSpinner;
import com.drarilio.utils.AppConstants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AppointmentActivity extends BaseActivity<AppointmentPresenter> implements AppointmentContract.AppointmentView {
    @BindView(R.id.iv_appointment_back)
    ImageView ivAppointmentBack;
    @BindView(R.id.iv_appointment_icon)
    ImageView ivAppointmentIcon;
    @BindView(R.id.tv_appointment_name)
    TextView tvAppointmentName;
    @BindView(R.id.tv_appointment_grade_course_way)
    TextView tvAppointmentGradeCourseWay;
    @BindView(R.id.btn_select_course_hour)
    LinearLayout btnSelectCourseHour;
    @BindView(R.id.tv_appointment_total_hour)
    TextView tvAppointmentTotalHour;
    @BindView(R.id.tv_appointment_discount_price_two)
    TextView tvAppointmentDiscountPriceTwo;
    @BindView(R.id.tv_appointment_pay_price)
    TextView tvAppointmentPayPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_appointment_three)
    TextView tvAppointmentThree;
    @BindView(R.id.tv_appointment_true_price)
    TextView tvAppointmentTruePrice;
    @BindView(R.id.text_view_course_gift)
    TextView textViewCourseGift;
    @BindView(R.id.tv_appointment_price)
    TextView tvAppointmentPrice;
    @BindView(R.id.ll_discount_num)
    RelativeLayout llDiscountNum;
    @BindView(R.id.tv_discount_tick_num)
    TextView tvDiscountTickNum;

    private DecimalFormat df;   // 格式化小数
    /**
     * Price per hour in currency units, from an integer extra in hundredths divided by 100.
     */
    private double teacherPrice;    // 课程时的价格
    /**
     * Amount to pay after any cash ticket; goToPay forwards it and the order sends it back in
     * hundredths.
     */
    private double totalMoney;   // 选择课程时，当前总金额
    /**
     * Undiscounted price of the chosen hours, kept so a ticket can always be recomputed from a
     * clean base.
     */
    private double selectMoney;    // 选择课程时，当前选择的总金额
    /**
     * Hours in the order, including any gift hours added by a ticket.
     */
    private int totalCourseHour = 20;   // 选择课程时，当前总课时
    /**
     * Hours picked in the spinner, without gift hours.
     */
    private int selectHour = 20;    // 选择课程时，当前总课时
    /**
     * Last count reported by the presenter, reused to restore the label when a ticket is removed.
     */
    private int ticketNum;  // 所有代金券数量
    private String studentId;   // 学生id
    private String assistantId; // 学长id
    /**
     * Id of the applied ticket; 0 means none, which decides whether the order carries a ticket id.
     */
    private int selectId=0;
    private String teacherId;
    private String teachType;
    private int gradeID;
    private int paramId;
    private int courseID;
    private String gradeName;
    private String courseName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppointmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent=getIntent();
        String headImage=intent.getStringExtra("headImage");
        String nickName=intent.getStringExtra("nickName");
        gradeName=intent.getStringExtra("gradeName");
        courseName=intent.getStringExtra("courseName");
        courseID = intent.getIntExtra("courseID", 0);
        gradeID=intent.getIntExtra("gradeID",0);
        paramId=intent.getIntExtra("paramId",0);
        teacherId=intent.getStringExtra("teacherId");
        teachType=intent.getStringExtra("teachType");
        // For example, 15050 becomes 150.5 per hour, so the 20-hour default below totals 3010.
        teacherPrice= intent.getIntExtra("teacherPrice",0)/100.0;
        // studentId must hold a numeric string, since it is later passed through Integer.parseInt
        // and a missing or non-numeric value throws there.
        studentId = SharedPreferenceUtils.getString("studentId");
        assistantId = SharedPreferenceUtils.getString("assistantId");
        totalMoney = teacherPrice *20;
        selectMoney = totalMoney;
        // Prints at most two decimals and drops trailing zeros: 3010.0 shows as 3010 and 150.5 as
        // 150.5.
        df = new DecimalFormat("##.##"); //格式化小数

        tvAppointmentTotalHour.setText(totalCourseHour + "");
        tvAppointmentDiscountPriceTwo.setText("￥" + df.format(totalMoney));
        tvAppointmentPayPrice.setText("￥" + df.format(totalMoney));
        tvAppointmentPrice.setText("￥" + df.format(teacherPrice) + "小时");


        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load(headImage);
        RequestOptions options = new RequestOptions().override(150, 150);

        // The head image is cropped to a circle, kept out of the memory cache and cached on disk.
        drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation())
                .skipMemoryCache(true) //跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivAppointmentIcon);

        tvAppointmentName.setText(nickName);

        // teachType must be present and numeric: "1" selects the home-visit label, any other value
        // the online one-to-one label, and it is parsed as an int for the presenter and the order.
        if (teachType.equals("1")){
            tvAppointmentGradeCourseWay.setText(gradeName+" "+courseName+" "+"老师上门");
        }else {
            tvAppointmentGradeCourseWay.setText(gradeName+" "+courseName+" "+"在线1对1");
        }

        // 181 entries give 20 to 200 hours; entry i is i+20 followed by the hours suffix.
        final List<String> courseHour = new ArrayList<>();
        for (int i = 0; i < 181; i++) {
            courseHour.add(i + 20 + "课时");
        }
        CustomSpinner simpleSpinner = new CustomSpinner(this, "20课时", courseHour);
        btnSelectCourseHour.addView(simpleSpinner);
        simpleSpinner.setOnCustomItemCheckedListener(new CustomSpinner.OnCustomItemCheckedListener() {
            @Override
            public void OnCustomItemChecked(int position) {
                // Stripping the suffix recovers the number, so position 5 yields 25.
                String hour = courseHour.get(position).replaceAll("课时", "");
                totalCourseHour = Integer.parseInt(hour);
                selectHour = Integer.parseInt(hour);
                // At 150.5 per hour, 25 hours gives 3762.5 for both the total and the saved base.
                totalMoney = teacherPrice * selectHour;
                selectMoney = totalMoney;
                tvAppointmentTotalHour.setText(selectHour + "");
                tvAppointmentDiscountPriceTwo.setText("￥" + df.format(totalMoney));
                tvAppointmentPayPrice.setText("￥" + df.format(totalMoney));

                // Changing hours drops any applied ticket: its lines are hidden and selectId
                // returns to 0, since a ticket's validity depends on the hour count.
                tvAppointmentThree.setVisibility(View.GONE);
                tvAppointmentTruePrice.setVisibility(View.GONE);
                selectId=0;
                // The count is fetched again for the new hours; setDiscountTicketNum then updates
                // the label.
                mPresenter.getDiscountTicketNum(AppConstants.DISCOUNT_TICKET_NUM,String.valueOf(totalCourseHour),Integer.parseInt(teachType),Integer.parseInt(studentId),paramId,Integer.parseInt(teacherId));
            }
        });

        // First count request, made for the 20-hour default.
        mPresenter.getDiscountTicketNum(AppConstants.DISCOUNT_TICKET_NUM,String.valueOf(totalCourseHour), Integer.parseInt(teachType), Integer.parseInt(studentId),paramId,Integer.parseInt(teacherId));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageDialog.show(this, "提示", message, "确定");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setDiscountTicketNum(int discountTicketNum) {
        ticketNum = discountTicketNum;
        // Zero shows the "none available" text; any other count shows the number followed by
        // "available".
        if (discountTicketNum == 0) {
            tvDiscountTickNum.setText("暂无可用");
        } else {
            tvDiscountTickNum.setText(discountTicketNum + "张可用");
        }
    }

    @Override
    public void goToPay(String data) {
        // Passes the presenter's order data along with the amount after any cash ticket.
        Intent intent=new Intent(this,PayMethodActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("totalMoney",totalMoney);
        intent.putExtra("teacherId",teacherId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.iv_appointment_back, R.id.ll_discount_num, R.id.tv_go_pay})
    public void onClickEvent(View view){
        switch (view.getId()){
            case R.id.iv_appointment_back:  //  点击返回键
                finish();
                break;
            case R.id.ll_discount_num:     //  优惠券
                Intent intent=new Intent(this,DiscountTicketActivity.class);
                // totalTime is totalCourseHour, so it already includes gift hours if a gift ticket
                // is applied.
                intent.putExtra("totalTime",totalCourseHour);
                intent.putExtra("teachType",teachType);
                intent.putExtra("studentId",studentId);
                intent.putExtra("paramId",paramId);
                intent.putExtra("teacherId",teacherId);
                intent.putExtra("id",selectId);
                com.jess.arms.utils.ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_go_pay:    //  立即支付，提交订单
                OrderBean o;
                // The amount goes back to hundredths, e.g. 3010 becomes 301000.0; the ticket id
                // slot stays null when no ticket is applied.
                if (selectId==0){
                    o = new OrderBean(gradeName, courseName, courseID, 1, gradeID, paramId, Integer.parseInt(teachType), Integer.parseInt(teacherId), totalCourseHour, totalMoney * 100, null, null, assistantId);
                }else {
                    o = new OrderBean(gradeName, courseName, courseID, 1, gradeID, paramId, Integer.parseInt(teachType), Integer.parseInt(teacherId), totalCourseHour, totalMoney * 100, null, String.valueOf(selectId), assistantId);
                }
                mPresenter.payOrder(AppConstants.PAY_ORDER,o);
                break;
        }
    }

    /**
     * Receives the ticket chosen on the ticket screen through the event bus; selectId is taken
     * from the event for every ticket type.
     */
    @Subscriber
    @SuppressLint("SetTextI18n")
    private void updateUser(DiscountEvent message) {
        int id=message.getId();
        selectId=id;
        int type = message.getTicketType();
        String reason = message.getUseCondition();
        // Type 0 is a cash ticket. The second comma-separated field of the use condition is the
        // amount, so a condition without a comma throws. For example, with a base of 3010 and
        // "x,100", 3010 is shown crossed out and 2910 is to pay.
        if (type == 0) {
            String[] split = reason.split(",");
            totalCourseHour = selectHour;
            totalMoney = selectMoney;
            int m = Integer.parseInt(split[1]);
            tvAppointmentThree.setText("(现金券：-￥" + m + ")");
            tvAppointmentThree.setVisibility(View.VISIBLE);
            tvDiscountTickNum.setText("-￥" + m);
            tvAppointmentTotalHour.setText(totalCourseHour + "");
            tvAppointmentTruePrice.setText("￥" + df.format(totalMoney));
            // setFlags replaces all of the paint's flags with the strike-through flag alone.
            tvAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppointmentTruePrice.setVisibility(View.VISIBLE);
            totalMoney -= m;
            tvAppointmentDiscountPriceTwo.setText("￥" + df.format(totalMoney));
            tvAppointmentPayPrice.setText("￥" + df.format(totalMoney));
        } else if (type == 1) {
            String[] split = reason.split(",");
            totalCourseHour = selectHour;
            totalMoney = selectMoney;
            int h = Integer.parseInt(split[1]);
            totalCourseHour += h;
            tvAppointmentTotalHour.setText(totalCourseHour + "");
            tvAppointmentThree.setText("(赠课券：+" + h + "课时)");
            tvAppointmentThree.setVisibility(View.VISIBLE);
            tvDiscountTickNum.setText("+" + h + "课时");
            double truePrice = totalMoney + teacherPrice * h;
            tvAppointmentTruePrice.setText("￥" + df.format(truePrice));
            tvAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppointmentTruePrice.setVisibility(View.VISIBLE);
            tvAppointmentDiscountPriceTwo.setText("￥" + df.format(totalMoney));
            tvAppointmentPayPrice.setText("￥" + df.format(totalMoney));
        } else {
            totalCourseHour = selectHour;
            totalMoney = selectMoney;
            if (ticketNum == 0) {
                tvDiscountTickNum.setText("暂无可用");
            } else {
                tvDiscountTickNum.setText(ticketNum + "张可用");
            }
            tvAppointmentTotalHour.setText(totalCourseHour + "");
            tvAppointmentThree.setVisibility(View.GONE);
            tvAppointmentTruePrice.setVisibility(View.GONE);
            tvAppointmentDiscountPriceTwo.setText("￥" + df.format(totalMoney));
            tvAppointmentPayPrice.setText("￥" + df.format(totalMoney));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appointment;
    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
