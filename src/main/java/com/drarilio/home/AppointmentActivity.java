/*
 * Drives a booking screen where a student picks how many course hours to buy from one teacher and
 * watches the payable amount change as promotions and coupons apply. onCreate reads the teacher
 * and course from the launching Intent, draws an initial 20-hour price, and sends two requests:
 * one for the count of usable coupons and one to the full-gift endpoint, whose success resets
 * coupon state and redraws the base price. Each spinner pick repeats both requests. Coupon choices
 * arrive as comma-separated String events in onEvent, which undoes the previous coupon and applies
 * the new one to shared fields such as discountAmount, cashCouponAmount, giftCourseHours and
 * courseHours. The pay button posts those fields as an order and, on code 200, opens
 * PayMethodActivity.
 */
package com.drarilio.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.lazylibrary.a.a_2;
import com.github.lazylibrary.a.c;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.b.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.drarilio.BaseActivity;
import com.drarilio.R;
import com.drarilio.bean.CommonBean;
import com.drarilio.bean.DiscountNumBean;
import com.drarilio.bean.FullGiftBean;
import com.drarilio.bean.OrderPost;
import com.drarilio.util.ApiUrls;
import com.drarilio.util.DialogUtils;
import com.drarilio.widget.CustomSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import jp.a.a.a.b_2;

/**
 * Prices shown with "¥" come from teacherPrice divided by 100. Whenever teacherPrice is below 100
 * the labels take a separate double-based path, so small prices do not collapse to 0 under integer
 * division.
 */
public class AppointmentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_appointment_return)
    ImageButton imageViewAppointmentReturn;
    @BindView(R.id.text_view_go_pay)
    TextView textViewGoPay;
    @BindView(R.id.image_view_appointment_icon)
    ImageView imageViewAppointmentIcon;
    @BindView(R.id.text_view_appointment_name)
    TextView textViewAppointmentName;
    @BindView(R.id.text_view_appointment_grade_course_way)
    TextView textViewAppointmentGradeCourseWay;
    @BindView(R.id.text_view_appointment_price)
    TextView textViewAppointmentPrice;
    @BindView(R.id.ll_discount_num)
    RelativeLayout llDiscountNum;
    @BindView(R.id.text_view_appointment_discount_price)
    TextView textViewAppointmentDiscountPrice;
    @BindView(R.id.text_view_appointment_pay_price)
    TextView textViewAppointmentPayPrice;
    @BindView(R.id.text_view_appointment_truePrice)
    TextView textViewAppointmentTruePrice;
    @BindView(R.id.btn_select_course_hour)
    LinearLayout btnSelectCourseHour;
    @BindView(R.id.text_view_appointment_total_hour)
    TextView textViewAppointmentTotalHour;
    @BindView(R.id.text_view_appointment_two)
    FlexboxLayout textViewAppointmentTwo;
    @BindView(R.id.text_view_appointment_three)
    TextView textViewAppointmentThree;
    @BindView(R.id.tv_discount_tick_num)
    TextView tvDiscountTickNum;
    @BindView(R.id.text_view_course_gift)
    TextView textViewCourseGift;

    /**
     * Spinner labels "20课时" through "110课时". The position the spinner reports is used directly as
     * an index into this list, so its order must match the labels handed to CustomSpinner.
     */
    private List<String> hourOptions;
    /**
     * Hour count kept as a string and parsed with Integer.parseInt wherever it is used; it starts
     * at "20" to match the spinner's initial label. Besides the spinner, showBasePrice,
     * showFullGiftOffer and onEvent all rewrite it, so after a promotion or hour coupon it
     * includes those extra hours, and that total is what createOrder sends.
     */
    private String courseHours = "20";
    private String courseName, headImage, nickName, gradeName, teacherId;
    /**
     * Sent as the accessToken header on all three requests this class makes.
     */
    private String accessToken;
    private int teacherPrice, paramId;
    private int gradeId, courseId;
    /**
     * Value 1 selects the "老师上门" (teacher visits) subtitle and any other value "在线1对1" (online
     * one-to-one); the Intent default is 1.
     */
    private int teachFlag;
    /**
     * baseHours is the paid hour count from the spinner, without promotion or coupon hours, and
     * every price in onEvent is computed from it. totalHours is a scratch value recomputed inside
     * onEvent.
     */
    private int teachType, totalHours, baseHours;
    /**
     * Parsed to an int for the coupon-count request and for DisTicketActivity, so a missing or
     * non-numeric value throws NumberFormatException at those points.
     */
    private String studentId;
    private String couponId = "";
    /**
     * Tracks only the spinner's hour count and, unlike courseHours, never absorbs gift hours;
     * DisTicketActivity receives it as "totalTime".
     */
    private String totalTime = "20";
    /**
     * onSale holds promotion rules as "full,gift" pairs joined by "|". A non-empty giftHours
     * selects the "promotion joined" branches of onEvent, which add giftHours to the
     * struck-through price and mention fullCourseHours in the note.
     */
    private String onSale, giftHours, fullCourseHours, giftText;
    /**
     * Both come from the latest coupon event. couponType "0" is a cash coupon whose couponValue is
     * subtracted from the payable amount; "1" is an hour coupon whose couponValue is added to the
     * hours.
     */
    private String couponType, couponValue;
    /**
     * Type and id of the coupon applied before the current event. onEvent compares them with the
     * new selection to decide how to undo the old coupon, and while prevDiscountId is null it
     * treats the event as the first coupon.
     */
    private String prevCouponType ;
    private String prevDiscountId = null;
    /**
     * Id of the selected coupon. It is sent in OrderPost and passed to DisTicketActivity as "id",
     * and it is set to null after a successful full-gift response and when the user chooses no
     * coupon.
     */
    private String discountId = null, pendingId = null;
    /**
     * discountAmount is the payable amount in the same units as the "¥" labels: teacherPrice / 100
     * times the paid hours, minus any cash coupon. createOrder multiplies it by 100 before
     * sending. cashCouponAmount and giftCourseHours record the coupon currently applied, so the
     * next coupon event can add the cash back or subtract the hours before applying the new one.
     */
    private int discountAmount, truePrice, cashCouponAmount = 0, giftCourseHours = 0;
    private Gson gson;
    private Map<String, String> paramsMap;

    /**
     * Reused for every payable-amount label: it is cleared, refilled with "应支付¥" plus the amount,
     * then re-styled. Index 3 is the "¥" sign, so spans set from 3 cover the sign and the amount
     * but not the three leading characters.
     */
    private SpannableStringBuilder priceText;
    /**
     * One span object is shared by every redraw. Setting it on priceText again moves it to the new
     * range rather than adding a second span.
     */
    private ForegroundColorSpan priceColorSpan;

    /**
     * Extras are read before the two requests because both build their bodies from teacherId and
     * teachType, and the coupon-count request also uses studentId and paramId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        ButterKnife.a(this);
        gson = new Gson();
        EventBus.a().a(this);
        accessToken = c.a(this, "accessToken");
        Intent intent = getIntent();
        headImage = intent.getStringExtra("headImage");
        teachType = intent.getIntExtra("teachType", 0);
        nickName = intent.getStringExtra("nickName");
        gradeName = intent.getStringExtra("gradeName");
        courseName = intent.getStringExtra("courseName");

        courseId = intent.getIntExtra("courseID", 0);
        gradeId = intent.getIntExtra("gradeID", 0);

        paramId = intent.getIntExtra("paramId", 0);

        teacherPrice = intent.getIntExtra("teacherPrice", 0);
        teacherId = intent.getStringExtra("teacherId");
        onSale = intent.getStringExtra("onSale");
        teachFlag = intent.getIntExtra("teachFlag", 1);
        studentId = c.a(this, "studentId");
        // Default paid hours, 20, matching the spinner's initial label; the full-gift response
        // passes this value on to showBasePrice.
        baseHours = Integer.parseInt(courseHours);
        // Both requests go out with the default "20" before the spinner exists. Their results fill
        // the coupon row and redraw the price labels.
        loadDiscountCount(ApiUrls.USABLE_TICKET_COUNT_URL,courseHours);
        applyHourSelection(ApiUrls.FULL_GIFT_URL,courseHours,Integer.parseInt(courseHours));
        hourOptions = new ArrayList<>();
        paramsMap = new HashMap<>();
        priceText = new SpannableStringBuilder();
        priceText.append("应支付¥");
        // Integer division happens before the multiply: teacherPrice 15050 gives 150 * 20 = 3000,
        // and any teacherPrice below 100 gives 0.
        discountAmount = teacherPrice / 100 * 20;

        // Below 100 the labels switch to double division so the price does not show as 0:
        // teacherPrice 80 shows "¥0.8/小时" and a 20-hour total of "¥16.0". From 100 up, 15000 shows
        // "¥150/小时" and "¥3000".
        if (teacherPrice < 100) {
            priceText.append(teacherPrice / 100.00 * 20 + "");
            textViewAppointmentPrice.setText("¥" + teacherPrice / 100.00 + "/小时");
            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * 20);
        } else {
            priceText.append(teacherPrice / 100 * 20 + "");
            textViewAppointmentPrice.setText("¥" + teacherPrice / 100 + "/小时");
            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100 * 20);
        }
        textViewAppointmentPayPrice.setText("¥" + teacherPrice / 100 * 20);

        // The color and the enlarged size apply from index 3 to the end, that is the "¥" and the
        // amount. Redraws elsewhere re-apply only the color span.
        priceColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF9234"));
        AbsoluteSizeSpan sizeSizeSpan = new AbsoluteSizeSpan(a_2.a(this, 25.0F));
        priceText.setSpan(sizeSizeSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textViewAppointmentPayPrice.setText(priceText);

        // All three clickable views share onClick, which dispatches by view id.
        imageViewAppointmentReturn.setOnClickListener(this);
        textViewGoPay.setOnClickListener(this);
        llDiscountNum.setOnClickListener(this);

        RequestBuilder<Drawable> requestBuilder = Glide.a(this).a(headImage);
        new RequestOptions().a(150, 150);
        requestBuilder.a(RequestOptions.a(new b_2()).b(true).b(DiskCacheStrategy.a)).a(imageViewAppointmentIcon);
        textViewAppointmentName.setText(nickName);
        if (teachFlag == 1) {
            textViewAppointmentGradeCourseWay.setText(gradeName + " " + courseName + " 老师上门");
        } else {
            textViewAppointmentGradeCourseWay.setText(gradeName + " " + courseName + " 在线1对1");
        }

        // With no promotion text, the flex row of promotion labels is hidden and left empty.
        if (onSale == null || onSale.equals("")) {
            textViewAppointmentTwo.setVisibility(View.GONE);
        } else {
            // With several rules, each "|" piece is split at the comma into full and gift hours,
            // so "30,2|60,5" adds two labels, "满30课时送2课时" and "满60课时送5课时". A piece without a comma
            // throws ArrayIndexOutOfBoundsException at strs[1].
            if (onSale.contains("|")) {
                String[] s = onSale.split("\\|");
                for (int i = 0; i < s.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setTextSize(11);
                    String[] strs = s[i].split(",");
                    textView.setText("满" + strs[0] + "课时送" + strs[1] + "课时" + "  ");
                    textViewAppointmentTwo.addView(textView);
                }
            } else {
                // A single rule is read by fixed positions: characters 0–1 are the full hours and
                // character 3 is the gift hours, so "30,2" gives "满30课时送2课时". This expects a
                // two-digit then one-digit layout and throws StringIndexOutOfBoundsException on
                // strings shorter than four characters.
                String hourse1 = onSale.substring(0, 2);
                String hourse2 = onSale.substring(3, 4);
                TextView textView = new TextView(this);
                textView.setTextSize(11);
                textView.setText("满" + hourse1 + "课时送" + hourse2 + "课时");
                textViewAppointmentTwo.addView(textView);
            }
        }
        // 91 entries, with labels from 20 to 110 hours in steps of one.
        for (int i = 0; i < 91; i++) {
            hourOptions.add((i + 20) + "课时");
        }
        CustomSpinner custom = new CustomSpinner(this, "20课时", hourOptions);
        btnSelectCourseHour.addView(custom);
        custom.setOnCustomItemCheckedListener(new CustomSpinner.OnCustomItemCheckedListener() {
            @Override
            public void onCustomItemChecked(int position) {
                String selectHour = hourOptions.get(position);
                // A label is the number plus the two characters "课时". A length of 5 therefore
                // means a three-digit count ("100课时" gives "100"), and any other length is taken
                // as two digits ("20课时" gives "20").
                if (selectHour.length() == 5) {
                    courseHours = selectHour.substring(0, 3);
                    totalTime = selectHour.substring(0, 3);
                } else {
                    courseHours = selectHour.substring(0, 2);
                    totalTime = selectHour.substring(0, 2);
                }
                // baseHours is updated before the requests so later coupon math uses the new paid
                // hours. Both requests send the same count, and the full-gift success callback
                // redraws the price for it through showBasePrice, dropping any coupon applied
                // earlier.
                baseHours = Integer.parseInt(courseHours);
                loadDiscountCount(ApiUrls.USABLE_TICKET_COUNT_URL, courseHours);
                applyHourSelection(ApiUrls.FULL_GIFT_URL, courseHours, baseHours);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_appointment_return:
                finish();
                break;
            case R.id.text_view_go_pay:
                createOrder(ApiUrls.CREATE_ORDER_URL);
                break;
            case R.id.ll_discount_num:
                // Passes the spinner's hour count rather than the gift-inflated courseHours. "id"
                // carries discountId, which is null when no coupon is applied.
                Intent intent = new Intent(this, DisTicketActivity.class);
                intent.putExtra("totalTime", Integer.parseInt(totalTime));
                intent.putExtra("teachType", teachType);
                // studentId and teacherId are parsed here as well, so non-numeric values throw
                // before the activity starts.
                intent.putExtra("studentId", Integer.parseInt(studentId));
                intent.putExtra("paramId", paramId);
                intent.putExtra("teacherId", Integer.parseInt(teacherId));
                intent.putExtra("id",discountId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the order and, on success, hands its data to PayMethodActivity. The body uses the
     * current courseHours, which may already include promotion and hour-coupon hours, and a price
     * derived from discountAmount. It therefore reflects whatever onEvent or showBasePrice drew
     * last.
     */
    public void createOrder(String url) {
        // Scales the payable amount back up by 100, so discountAmount 2950 is sent as 295000. The
        // detour through a String and parseInt yields the same int.
        int price = discountAmount * 100;
        String pramPrice = String.valueOf(price);
        OrderPost orderPost = new OrderPost(gradeName, courseName, courseId, 1, gradeId, paramId, teachFlag,
                Integer.parseInt(teacherId), Integer.parseInt(courseHours), Integer.parseInt(pramPrice), couponId,
                discountId);
        String orderPString = gson.toJson(orderPost);
        PostRequest<String> request = OkGo.<String>b(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .upJson(orderPString);
        // Only the response body is parsed. The non-200 branches only show a dialog: 500 gets the
        // "server is busy, try again later" message and the others get "请求失败" (request failed).
        request.execute(new StringCallback() {
            @Override
            public void c(Response<String> response) {
                String json = response.c();
                CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                int code = commonBean.getCode();
                if (code == 200) {
                    Intent intent = new Intent(getApplicationContext(), PayMethodActivity.class);
                    intent.putExtra("data", commonBean.getData().toString());
                    // The paid base (teacherPrice * baseHours / 100) decides which total is passed
                    // on. Below 100 it is recomputed in doubles, minus the cash coupon only when
                    // couponType is "0": teacherPrice 80 and 20 hours give 16.0 minus the coupon.
                    // At 100 or more the integer discountAmount is passed, which already has any
                    // cash coupon subtracted by onEvent.
                    if ((teacherPrice * baseHours) / 100 < 100) {
                        intent.putExtra("totalPrices", String.valueOf(teacherPrice * baseHours / 100.00 - ("0".equals(couponType) ? cashCouponAmount : 0)));
                    } else {
                        intent.putExtra("totalPrices", String.valueOf(discountAmount));
                    }
                    intent.putExtra("intentFlag", 1);
                    intent.putExtra("teacherId", teacherId);
                    startActivity(intent);
                } else if (code == 400) {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "请求失败", "确定");
                } else if (code == 500) {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "服务器开小差，请稍后再试", "确定");
                } else {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "请求失败", "确定");
                }
            }
        });
    }


    /**
     * Posts teachType, teacherId and the hour count to the given URL. On code 200 it forgets the
     * applied coupon's id, type, value, cash amount and hour amount, then redraws the price for
     * baseHourses through showBasePrice.
     */
    public void applyHourSelection(String url, String times, int baseHourses) {
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("teachType",teachType);
        paramsMap.put("teacherId", Integer.parseInt(teacherId));
        // times must be numeric. After a "use none" event it is the recalculated paid hour count.
        paramsMap.put("totalTime", Integer.parseInt(times));
        String string = gson.toJson(paramsMap);
        PostRequest<String> request = OkGo.<String>b(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .upJson(string);
        request.execute(new StringCallback() {
            @Override
            public void c(Response<String> response) {
                String json = response.c();
                FullGiftBean fullGiftBean = gson.fromJson(json, FullGiftBean.class);
                int code = fullGiftBean.getCode();
                if (code == 200) {
                    discountId = null;
                    cashCouponAmount = 0;
                    giftCourseHours = 0;
                    couponType = null;
                    couponValue = null;
                    fullGiftBean.getData();
                    showBasePrice(baseHourses);
                } else if (code == 400) {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "请求失败", "确定");
                } else if (code == 500) {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "服务器开小差，请稍后再试", "确定");
                } else {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "请求失败", "确定");
                }
            }
        });
    }


    /**
     * Posts the hour count plus the student, teacher, teachType and paramId, then writes the
     * server's count of usable coupons into the coupon row: 0 shows "暂无可用" (none available) and 3
     * shows "3张可用". The courseHours parameter shadows the field, so the field is not changed here.
     */
    public void loadDiscountCount(String url,String courseHours) {
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("totalTime", Integer.parseInt(courseHours));
        paramsMap.put("teachType", teachType);
        paramsMap.put("studentId", Integer.parseInt(studentId));

        paramsMap.put("paramId", paramId);
        paramsMap.put("teacherId", Integer.parseInt(teacherId));

        String string = gson.toJson(paramsMap);
        PostRequest<String> request = OkGo.<String>b(url)
                .tag(this)
                .headers("accessToken", accessToken)
                .upJson(string);
        request.execute(new StringCallback() {
            @Override
            public void c(Response<String> response) {
                String json = response.c();
                DiscountNumBean discountNumBean = gson.fromJson(json, DiscountNumBean.class);
                int code = discountNumBean.getCode();
                if (code == 200) {
                    int count = discountNumBean.getData().getCount();
                    if (count == 0) {
                        tvDiscountTickNum.setText("暂无可用");
                    } else {
                        tvDiscountTickNum.setText(count + "张可用");
                    }
                } else if (code == 400) {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "请求失败", "确定");
                } else if (code == 500) {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "服务器开小差，请稍后再试", "确定");
                } else {
                    DialogUtils.showConfirmDialog(AppointmentActivity.this, "请求失败", "确定");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().b(this);
    }

    /**
     * Coupon selections arrive as Strings on the main thread, per the Subscribe annotation.
     * "id,type,value" applies a coupon, and a single part with no comma means no coupon. When a
     * coupon was already applied, the branches first undo it according to the old and new types,
     * then redraw every price label, the hour total and the note under the price. Otherwise the
     * value is stored by type and applied once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventStr) {
        // Any string with more than one part must carry all three fields, since strings[2] is
        // read.
        String[] strings = eventStr.split(",");
        if (strings.length > 1) {
            discountId = strings[0];
            couponType = strings[1];
            couponValue = strings[2];
            if (prevDiscountId != null && prevDiscountId != discountId) {
                // Cash to cash: the old cash amount is added back before the new one is
                // subtracted. For example, discountAmount 2950 with an old coupon of 50 becomes
                // 3000, and a new coupon of 80 then gives 2920.
                if (prevCouponType.equals(couponType)&&prevCouponType.equals("0")){//都是现金卷

                    discountAmount = discountAmount + cashCouponAmount;
                    cashCouponAmount = Integer.parseInt(couponValue);
                    tvDiscountTickNum.setText("-¥" + cashCouponAmount);
                    if (giftHours != null && !giftHours.equals("")){
                        //参与优惠活动
                        discountAmount = discountAmount - cashCouponAmount;
                        // With a promotion, the struck-through price covers paid plus promotion
                        // hours: a unit price of 150 with 20 paid and 2 gift hours gives 3300. The
                        // payable amount stays based on paid hours only.
                        truePrice = (teacherPrice / 100) * (baseHours + Integer.parseInt(giftHours)) ;
                        totalHours = Integer.parseInt(courseHours) - Integer.parseInt(giftHours);
                        priceText.clear();
                        priceText.append("应支付¥");
                        // For teacherPrice below 100 the labels are recomputed in doubles from
                        // baseHours and the cash amount, rather than taken from the integer
                        // discountAmount, which would be 0 there.
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + (teacherPrice /100.00 * baseHours - cashCouponAmount));
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice /100.00 * (baseHours + Integer.parseInt(giftHours)));
                            priceText.append((teacherPrice /100.00 * baseHours - cashCouponAmount)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        // Only the shared color span is re-applied after clearing; the size span
                        // from onCreate is not set again.
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        // Strike-through marks truePrice as the price before discounts.
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(已参与满" + fullCourseHours + "送" + giftHours + "优惠,现金券-¥" + cashCouponAmount + ")");
                    }else {//未参与优惠活动
                        textViewAppointmentThree.setVisibility(View.VISIBLE);
                        // Without a promotion, the payable amount is the paid price minus the
                        // coupon: a unit price of 150 for 20 hours with a cash coupon of 80 gives
                        // 3000 - 80 = 2920.
                        discountAmount = discountAmount - cashCouponAmount;
                        truePrice = (teacherPrice / 100) * (baseHours );
                        totalHours = baseHours;
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + (teacherPrice / 100.00 * baseHours - cashCouponAmount));
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice / 100.00 * baseHours);
                            priceText.append((teacherPrice / 100.00 * baseHours - cashCouponAmount )+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append(discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(现金券-¥" + cashCouponAmount +")");
                    }
                    prevDiscountId = discountId;
                    prevCouponType = couponType;
                }else if (prevCouponType.equals(couponType)&&couponType.equals("1")){//都是课时卷
                    courseHours = Integer.parseInt(courseHours) - giftCourseHours + "";
                    giftCourseHours = Integer.parseInt(couponValue);
                    tvDiscountTickNum.setText("+" + giftCourseHours + "课时");
                    if (giftHours != null && !giftHours.equals("")){
                        //参与优惠活动
                        discountAmount = discountAmount;
                        // The struck-through price counts paid, promotion and coupon hours: a unit
                        // price of 150 with 20 + 2 + 5 hours gives 4050.
                        truePrice = (teacherPrice / 100) * (baseHours + Integer.parseInt(giftHours) + giftCourseHours) ;
                        totalHours = Integer.parseInt(courseHours)  + giftCourseHours;
                        courseHours = totalHours + "";
                        priceText.clear();
                        priceText.append("应支付¥");
                        // Same double path as in the cash branches, here without any cash
                        // subtraction.
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice /100.00 * baseHours);
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice /100.00 * (baseHours + Integer.parseInt(giftHours)+ giftCourseHours));
                            priceText.append((teacherPrice /100.00 * baseHours)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(已参与满" + fullCourseHours + "送" + giftHours + "优惠,赠课券+" + giftCourseHours + "课时)");
                    }else {//未参与优惠活动
                        // Without a promotion, the note shows only the coupon hours.
                        textViewAppointmentThree.setVisibility(View.VISIBLE);
                        truePrice = (teacherPrice / 100) * (baseHours + giftCourseHours);
                        totalHours = Integer.parseInt(courseHours) + giftCourseHours;
                        courseHours = totalHours  + "";
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * baseHours);
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice / 100.00 * (baseHours  + giftCourseHours));
                            priceText.append(teacherPrice / 100.00 * baseHours + "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append(discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(赠课券+" + giftCourseHours + "课时)");
                    }
                    prevDiscountId = discountId;
                    prevCouponType = couponType;
                }else if (!prevCouponType.equals(couponType)&&prevCouponType.equals("1")){//由课时变现金卷
                    courseHours = Integer.parseInt(courseHours) - giftCourseHours + "";
                    giftCourseHours = 0;
                    discountAmount = teacherPrice * Integer.parseInt(courseHours);
                    cashCouponAmount = Integer.parseInt(couponValue);
                    tvDiscountTickNum.setText("-¥" + cashCouponAmount);
                    if (giftHours != null && !giftHours.equals("")){
                        //参与优惠活动
                        truePrice = (teacherPrice / 100) * (baseHours + Integer.parseInt(giftHours)) ;
                        // courseHours is reset to paid plus promotion hours, so 20 paid and 2 gift
                        // hours give "22".
                        totalHours = baseHours + Integer.parseInt(giftHours);
                        courseHours = totalHours + "";
                        // Payable amount is the unit price times paid hours minus the cash coupon:
                        // 150 * 20 - 80 = 2920.
                        discountAmount = (teacherPrice / 100) * baseHours - cashCouponAmount;
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + (teacherPrice /100.00 * baseHours - cashCouponAmount));
                            textViewAppointmentTruePrice.setText("¥" + (teacherPrice /100.00 * (baseHours + Integer.parseInt(giftHours))));
                            priceText.append((teacherPrice /100.00 * baseHours - cashCouponAmount)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(已参与满" + fullCourseHours + "送" + giftHours + "优惠,现金券-¥" + cashCouponAmount + ")");
                    }else {//未参与优惠活动
                        textViewAppointmentThree.setVisibility(View.VISIBLE);
                        // Without a promotion, both prices start from paid hours only: 150 * 20 =
                        // 3000 struck through, and 2920 payable with a coupon of 80.
                        truePrice = (teacherPrice / 100) * (baseHours);
                        discountAmount = truePrice - cashCouponAmount;
                        totalHours = Integer.parseInt(courseHours);
                        courseHours = totalHours  + "";
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + (teacherPrice / 100.00 * baseHours - cashCouponAmount));
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice / 100.00 * baseHours);
                            priceText.append((teacherPrice / 100.00 * baseHours - cashCouponAmount)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append(discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(现金券-¥" + cashCouponAmount +")");
                    }
                    prevDiscountId = discountId;
                    prevCouponType = couponType;

                }else if (!prevCouponType.equals(couponType)&&prevCouponType.equals("0")){//由现金卷变课时
                    courseHours = baseHours + "";
                    discountAmount = discountAmount + cashCouponAmount;
                    giftCourseHours = Integer.parseInt(couponValue);
                    tvDiscountTickNum.setText("+" + giftCourseHours + "课时");
                    if (giftHours != null && !giftHours.equals("")){
                        //参与优惠活动
                        truePrice = (teacherPrice / 100) * (baseHours + Integer.parseInt(giftHours) + giftCourseHours) ;
                        // Total hours are paid plus promotion plus coupon hours, such as 20 + 2 +
                        // 5 = 27, and the payable amount returns to the full paid price, 150 * 20
                        // = 3000.
                        totalHours = baseHours + Integer.parseInt(giftHours) + giftCourseHours;
                        courseHours = totalHours + "";
                        discountAmount = (teacherPrice / 100) * baseHours;
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * baseHours );
                            textViewAppointmentTruePrice.setText("¥"  + (teacherPrice / 100.00 * (baseHours + Integer.parseInt(giftHours) + giftCourseHours)));
                            priceText.append((teacherPrice /100.00 * baseHours)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(已参与满" + fullCourseHours + "送" + giftHours + "优惠,赠课券+" + giftCourseHours + "小时)");
                    }else {//未参与优惠活动
                        textViewAppointmentThree.setVisibility(View.VISIBLE);
                        // Without a promotion, 20 paid and 5 coupon hours give a struck-through
                        // price of 150 * 25 = 3750 and a payable amount of 3000.
                        truePrice = (teacherPrice / 100) * (baseHours + giftCourseHours);
                        discountAmount = (teacherPrice / 100) * baseHours;
                        totalHours = Integer.parseInt(courseHours) + giftCourseHours;
                        courseHours = totalHours + "";
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * baseHours);
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice / 100.00 * (baseHours + giftCourseHours));
                            priceText.append(teacherPrice / 100.00 * baseHours + "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append(discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(赠课券+" + giftCourseHours +"课时)");
                    }
                    prevDiscountId = discountId;
                    prevCouponType = couponType;
                }

            } else if (prevDiscountId == null) {
                if (couponType.equals("0")){//0-现金卷
                    cashCouponAmount = Integer.parseInt(couponValue);
                }else {//1-课时卷
                    giftCourseHours = Integer.parseInt(couponValue);
                }

                // Cash only: discountAmount drops by the coupon, such as 3000 - 50 = 2950, and
                // courseHours is left as it is.
                if (cashCouponAmount != 0&&giftCourseHours == 0){//仅参与了现金卷优惠
                    tvDiscountTickNum.setText("-¥" + cashCouponAmount);
                    if (giftHours != null && !giftHours.equals("")){
                        //参与优惠活动
                        discountAmount = discountAmount - cashCouponAmount;
                        truePrice = (teacherPrice / 100) * (baseHours + Integer.parseInt(giftHours)) ;
                        totalHours = Integer.parseInt(courseHours) - Integer.parseInt(giftHours);
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + (teacherPrice /100.00 * baseHours - cashCouponAmount));
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice /100.00 * (baseHours + Integer.parseInt(giftHours)));
                            priceText.append((teacherPrice /100.00 * baseHours - cashCouponAmount)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(已参与满" + fullCourseHours + "送" + giftHours + "优惠,现金券-¥" + cashCouponAmount + ")");
                    }else {//未参与优惠活动
                        textViewAppointmentThree.setVisibility(View.VISIBLE);
                        discountAmount = discountAmount - cashCouponAmount;
                        truePrice = (teacherPrice / 100) * (baseHours);
                        totalHours = Integer.parseInt(courseHours);
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + (teacherPrice /100.00 * baseHours - cashCouponAmount));
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice /100.00 * baseHours);
                            priceText.append(((teacherPrice /100.00 )* baseHours - cashCouponAmount )+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(现金券-¥" + cashCouponAmount +")");
                    }
                    prevDiscountId = discountId;
                    prevCouponType = couponType;
                }else if (cashCouponAmount == 0 && giftCourseHours != 0){//仅参与了赠课卷优惠
                    tvDiscountTickNum.setText("+" + giftCourseHours + "课时");
                    if (giftHours != null && !giftHours.equals("")){
                        //参与优惠活动
                        discountAmount = discountAmount;
                        truePrice = (teacherPrice / 100) * (baseHours + Integer.parseInt(giftHours) + giftCourseHours) ;
                        totalHours = Integer.parseInt(courseHours)  + giftCourseHours;
                        courseHours = totalHours + "";
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice /100.00 * baseHours);
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice /100.00 * (baseHours + Integer.parseInt(giftHours)+ giftCourseHours));
                            priceText.append((teacherPrice /100.00 * baseHours)+ "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount );
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(已参与满" + fullCourseHours + "送" + giftHours + "优惠,赠课券+" + giftCourseHours + "课时)");
                    }else {//未参与优惠活动
                        textViewAppointmentThree.setVisibility(View.VISIBLE);
                        truePrice = (teacherPrice / 100) * (baseHours + giftCourseHours);
                        totalHours = Integer.parseInt(courseHours) + giftCourseHours;
                        courseHours = totalHours  + "";
                        priceText.clear();
                        priceText.append("应支付¥");
                        if (teacherPrice < 100) {
                            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * baseHours );
                            textViewAppointmentTruePrice.setText("¥" + teacherPrice / 100.00 * (baseHours  + giftCourseHours));
                            priceText.append((teacherPrice /100.00 * baseHours ) + "");
                        } else {
                            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
                            textViewAppointmentTruePrice.setText("¥" + truePrice);
                            priceText.append( discountAmount + "");
                        }
                        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textViewAppointmentPayPrice.setText(priceText);
                        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
                        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        textViewAppointmentTotalHour.setText(courseHours);
                        textViewAppointmentThree.setText("(赠课券+" + giftCourseHours +"课时)");
                    }
                    prevDiscountId = discountId;
                    prevCouponType = couponType;
                }

            }
        }else if (strings.length == 1){//全不使用
            discountId = null;
            prevDiscountId = null;
            // prevCouponType keeps the last coupon's type while prevDiscountId is null, so the
            // next coupon event takes the first-coupon path.
            prevCouponType = couponType;

            int promotionHours = giftHours != null && !giftHours.equals("") ? Integer.parseInt(giftHours) : 0;
            courseHours = Integer.parseInt(courseHours) - promotionHours - giftCourseHours + "";
            applyHourSelection(ApiUrls.FULL_GIFT_URL,courseHours,Integer.parseInt(courseHours));
            loadDiscountCount(ApiUrls.USABLE_TICKET_COUNT_URL, String.valueOf(courseHours));
        }

    }


    /**
     * Draws a full-gift offer of hour paid hours plus giftHour free ones. The payable amount is
     * the unit price times hour, and the struck-through price covers both: teacherPrice 15000,
     * hour 30 and giftHour "2" give 4500 payable and 4800 struck through, and courseHours becomes
     * "32". giftText keeps the pair as "30,2".
     */
    public void showFullGiftOffer(int hour, String fullHour, String giftHour) {
        giftText = fullHour + "," + giftHour;
        textViewAppointmentThree.setVisibility(View.VISIBLE);
        textViewCourseGift.setText("送" + giftHour + "课时");
        textViewCourseGift.setVisibility(View.VISIBLE);
        textViewAppointmentThree.setText("(已参与满" + fullHour + "送" + giftHour + "优惠)");
        discountAmount = (teacherPrice / 100) * hour;
        //原价为课时数乘以单价
        truePrice = (teacherPrice / 100) * (Integer.parseInt(giftHour) + hour);
        priceText.clear();
        priceText.append("应支付¥");
        // Same split as elsewhere: teacherPrice 80 and hour 20 show "16.0" rather than the integer
        // result 0.
        if (teacherPrice < 100) {
            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * hour);
            textViewAppointmentTruePrice.setText("¥" + teacherPrice / 100.00 * (Integer.parseInt(giftHour) + hour));
            priceText.append(teacherPrice / 100.00 * hour + "");
        } else {
            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
            textViewAppointmentTruePrice.setText("¥" + truePrice);
            priceText.append(discountAmount + "");
        }
        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textViewAppointmentPayPrice.setText(priceText);
        textViewAppointmentTruePrice.setVisibility(View.VISIBLE);
        textViewAppointmentTruePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        courseHours = hour + Integer.parseInt(giftHour) + "";
        textViewAppointmentTotalHour.setText(courseHours);
    }

    /**
     * Draws the price with no promotion or coupon. The promotion labels and struck-through price
     * are hidden, discountAmount becomes the unit price times hour (15000 and 20 give 3000; 80 and
     * 20 give a "16.0" label with discountAmount 0), and courseHours is reset to hour. It runs
     * after each successful full-gift response, so every new hour choice starts from this state.
     */
    public void showBasePrice(int hour) {
        giftText = "";
        textViewAppointmentThree.setVisibility(View.GONE);
        textViewCourseGift.setVisibility(View.GONE);
        discountAmount = (teacherPrice / 100) * hour;
        priceText.clear();
        priceText.append("应支付¥");
        if (teacherPrice < 100) {
            textViewAppointmentDiscountPrice.setText("¥" + teacherPrice / 100.00 * hour);
            priceText.append(teacherPrice / 100.00 * hour + "");
        } else {
            textViewAppointmentDiscountPrice.setText("¥" + discountAmount);
            priceText.append(discountAmount + "");
        }
        priceText.setSpan(priceColorSpan, 3, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textViewAppointmentPayPrice.setText(priceText);
        courseHours = String.valueOf(hour);
        textViewAppointmentTotalHour.setText(courseHours);
        textViewAppointmentTruePrice.setVisibility(View.GONE);
    }
}
