/*
 * Robolectric tests of booking and paying against the stub server: a free trial, an order with a
 * coupon paid by WeChat, the lesson plan entered after payment, and the pay failure screen. Each
 * test starts the server, saves the "orders", "tickets" and "trials" records and logs in a seed
 * student; tearDown writes the saved records back. Screens are followed by waiting for the next
 * started activity and building it from that intent, and the stored records show what the app
 * sent. Because ClickThrottle keeps one last click time for all listeners, a test resets it to 0
 * before a click that could fall within 500 ms of the previous one.
 */
package com.drarilio;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.FreeSuccessActivity;
import com.drarilio.mvp.ui.activity.home.AppointmentActivity;
import com.drarilio.mvp.ui.activity.home.DiscountTicketActivity;
import com.drarilio.mvp.ui.activity.home.FreeTrialActivity;
import com.drarilio.mvp.ui.activity.home.OrderSuccessActivity;
import com.drarilio.mvp.ui.activity.home.PayFailureActivity;
import com.drarilio.mvp.ui.activity.home.PayMethodActivity;
import com.drarilio.mvp.ui.activity.home.PaySuccessActivity;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.utils.ClickThrottle;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import stubserver.HomeRecords;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Names of the HomeRecords the tests change; before holds their content at the same index.
     */
    private final String[] stored = {"orders", "tickets", "trials"};
    private final JsonArray[] before = new JsonArray[stored.length];

    @Before
    public void setUp() {
        StubServer.start();
        for (int i = 0; i < stored.length; i++) {
            before[i] = HomeRecords.of(stored[i]);
        }
        // The userId "1001" checked in the stored records below is this student.
        TestSupport.loginSeedStudent();
    }

    /** Puts back the shared records that a test changed, for the other test classes. */
    @After
    public void tearDown() {
        for (int i = 0; i < stored.length; i++) {
            HomeRecords.put(stored[i], before[i]);
        }
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static <T extends android.app.Activity> T next(Class<T> type) {
        // Waits up to 8 s for the next activity the app starts, checks its class, and builds and
        // sets up that screen from the very intent, so the extras reach it.
        Intent intent = TestSupport.awaitNextActivity(8000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks the item of the CustomSpinner's list that is shown. */
    private static void pick(int position) {
        // The condition never holds, so this only runs the looper for 100 ms, letting the
        // spinner's popup open before the latest popup window is searched for its ListView.
        TestSupport.idleUntil(() -> false, 100);
        HomeTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                android.widget.ListView.class).performItemClick(null, position, position);
    }

    @Test
    public void aFreeTrialIsRefusedWithoutANameThenStoredAndTheAssistantIsShown() {
        TeacherDetailsActivity page = TeacherPageTest.open("101", "1|2");
        page.findViewById(R.id.btn_teacher_details_try).performClick();
        FreeTrialActivity trial = next(FreeTrialActivity.class);
        ViewGroup grades = trial.findViewById(R.id.rg_free_trial_grades);
        // The three grade buttons come from the server, so the test waits for them before choosing
        // one.
        assertTrue(TestSupport.idleUntil(() -> grades.getChildCount() == 3, 8000));
        assertEquals("在线免费试听", text(trial, R.id.tv_free_trial_title));
        grades.getChildAt(1).performClick(); // 初二

        // Submitting with no name shows a dialog and opens no screen.
        trial.findViewById(R.id.btn_free_trial_submit).performClick();
        assertTrue(TestSupport.latestDialogText().contains("请填写姓名"));

        ((TextView) trial.findViewById(R.id.et_free_trial_stu_name)).setText("小明");
        trial.findViewById(R.id.btn_free_trial_submit).performClick();
        FreeSuccessActivity done = next(FreeSuccessActivity.class);
        // The new trial is the first "trials" record: userId is the logged-in student, teacherId
        // the opened page, and grade "8" comes from the second grade button.
        JsonObject stored = HomeRecords.of("trials").get(0).getAsJsonObject();
        assertEquals("1001", stored.get("userId").getAsString());
        assertEquals("101", stored.get("teacherId").getAsString());
        assertEquals("8", stored.get("grade").getAsString());
        assertEquals("2", stored.get("teachType").getAsString());

        // after the booking: the assistant's WeChat is copied and the phone dials
        assertTrue(TestSupport.idleUntil(() -> text(done, R.id.tv_wechat_submitted_success).contains("chen-assistant"), 8000));
        // The WeChat link copies the shown id and starts an activity in the com.tencent.mm
        // package; the call link then opens the dialer with the assistant's number.
        done.findViewById(R.id.tv_submitted_success_gowechat).performClick();
        ClipboardManager clipboard = (ClipboardManager) done.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("chen-assistant", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", TestSupport.awaitNextActivity(1000).getComponent().getPackageName());
        done.findViewById(R.id.text_view_submitted_success_call).performClick();
        assertEquals(Uri.parse("tel:13900000001"), TestSupport.awaitNextActivity(1000).getData());
    }

    @Test
    public void bookingWithACouponCreatesTheOrderAndPaysByWeChat() {
        TeacherDetailsActivity page = TeacherPageTest.open("101", "1|2");
        page.findViewById(R.id.rl_details_order).performClick();
        // The sheet shows the hourly price only after the teacher's data has loaded.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("￥150/小时"), 8000));
        // Reset so the buy click is not dropped as a repeat of the click that opened the sheet.
        ClickThrottle.setLastClickTime(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_details_sheet_buy).performClick();
        AppointmentActivity booking = next(AppointmentActivity.class);
        // The starting total of ￥3000 is 20 hours at ￥150.
        assertEquals("￥3000", text(booking, R.id.tv_appointment_pay_price));
        assertTrue(TestSupport.idleUntil(() -> text(booking, R.id.tv_discount_tick_num).equals("2张可用"), 8000));

        // 40 hours: the gift coupon (from 40 hours) becomes usable too
        ((ViewGroup) booking.findViewById(R.id.btn_select_course_hour)).getChildAt(0).performClick();
        // Position 20 makes the total ￥6000, which is 40 hours at ￥150, and a coupon that needs 40
        // hours becomes usable, so 2 usable coupons become 3.
        pick(20);
        assertEquals("￥6000", text(booking, R.id.tv_appointment_pay_price));
        assertTrue(TestSupport.idleUntil(() -> text(booking, R.id.tv_discount_tick_num).equals("3张可用"), 8000));

        // the coupon list: choosing the 50 yuan cash coupon lowers the total
        booking.findViewById(R.id.ll_discount_num).performClick();
        DiscountTicketActivity coupons = next(DiscountTicketActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rl_discount_ticket);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(0) != null, 8000));
        ClickThrottle.setLastClickTime(0);
        // Ticking the first coupon chooses it and closes the list, and the booking total drops by
        // 50 to ￥5950.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_discount).performClick();
        assertTrue(coupons.isFinishing());
        assertTrue(TestSupport.idleUntil(() -> text(booking, R.id.tv_appointment_pay_price).equals("￥5950"), 2000));

        booking.findViewById(R.id.tv_go_pay).performClick();
        PayMethodActivity pay = next(PayMethodActivity.class);
        // The order just created is the last "orders" record: price 595000 is the ￥5950 total
        // times 100, studentTicketId is the chosen coupon, and isPay 0 marks it unpaid.
        JsonObject order = HomeRecords.of("orders").get(HomeRecords.of("orders").size() - 1).getAsJsonObject();
        assertEquals("1001", order.get("userId").getAsString());
        assertEquals(40, order.get("totalTime").getAsInt());
        assertEquals(595000, order.get("price").getAsInt());
        assertEquals("1", order.get("studentTicketId").getAsString());
        assertEquals(0, order.get("isPay").getAsInt());
        // a used coupon is no longer offered
        booking.findViewById(R.id.ll_discount_num).performClick();
        // Opened again from the same booking screen, the coupon list now holds 2, as the chosen
        // coupon is used.
        RecyclerView left = next(DiscountTicketActivity.class).findViewById(R.id.rl_discount_ticket);
        assertTrue(TestSupport.idleUntil(() -> left.getAdapter().getItemCount() == 2, 8000));

        // WeChat pay: the server's prepay fields, then the SDK, which finds no WeChat app here
        assertEquals("¥5950", text(pay, R.id.text_view_pay_money));
        // The pay screen asks the server for prepay fields, which then appear on the order as
        // "prepayid".
        assertTrue(TestSupport.idleUntil(() -> HomeRecords.of("orders").get(HomeRecords.of("orders").size() - 1).getAsJsonObject().has("prepayid"), 8000));
        // With no WeChat app installed, the SDK path ends in an install hint and the order stays
        // unpaid.
        pay.findViewById(R.id.btn_pay_method).performClick();
        assertTrue(TestSupport.latestDialogText().contains("请您先安装微信客户端"));
        assertEquals(0, HomeRecords.of("orders").get(HomeRecords.of("orders").size() - 1).getAsJsonObject().get("isPay").getAsInt());

        // a paid result, posted by the test, opens the screen after payment for this order
        EventBusManager.getInstance().post("wx_success");
        // The event the pay callback would post for a paid result makes the pay screen open
        // PaySuccessActivity with this order's id and the teacher.
        Intent paid = TestSupport.awaitNextActivity(2000);
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(order.get("orderId").getAsString(), paid.getStringExtra("orderId"));
        assertEquals("101", paid.getStringExtra("teacherId"));
    }

    @Test
    public void afterPaymentTheLessonPlanIsStoredOnTheOrderAndOrderDoneLeadsHome() {
        // Seeds one paid 40-hour order, so the lesson plan is written onto it.
        HomeRecords.put("orders", new com.google.gson.JsonParser().parse(
                "[{'orderId': '900001', 'userId': '1001', 'teacherId': 101, 'totalTime': '40', 'isPay': 1}]").getAsJsonArray());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra("orderId", "900001").putExtra("teacherId", "101");
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        paid.findViewById(R.id.btn_select_first_course_hour).performClick();
        // Lets the calendar dialog open before it is searched.
        TestSupport.idleUntil(() -> false, 100);
        android.app.Dialog calendar = ShadowDialog.getLatestDialog();
        // "›" moves the calendar one month on and then day 15 is chosen, so the expected date is
        // the 15th of next month.
        HomeTest.findAll(calendar.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getText().toString().equals("›")).findFirst().get().performClick();
        HomeTest.findAll(calendar.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getText().toString().equals("15")).findFirst().get().performClick();
        calendar.findViewById(R.id.btn_select_over).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        // %1$tY and %1$tm both read the same Calendar, giving its year and two-digit month.
        String date = String.format(Locale.US, "%1$tY-%1$tm-15", day);
        assertEquals(date, text(paid, R.id.btn_select_first_course_hour));
        ((CheckBox) paid.findViewById(R.id.cb_pay_success_morning)).setChecked(true);
        ((CheckBox) paid.findViewById(R.id.cb_pay_success_night)).setChecked(true);
        ((ViewGroup) paid.findViewById(R.id.btn_select_first_course_times)).getChildAt(0).performClick();
        // Position 2 of the lessons-per-week list is stored as weekTime 3.
        pick(2);
        ClickThrottle.setLastClickTime(0);
        paid.findViewById(R.id.btn_new_order_commit).performClick();
        OrderSuccessActivity done = next(OrderSuccessActivity.class);
        JsonObject order = HomeRecords.of("orders").get(HomeRecords.of("orders").size() - 1).getAsJsonObject();
        // The date is stored with a midnight time, and morning plus night checked give the periods
        // "1,3".
        assertEquals(date + " 00:00:00", order.get("startDay").getAsString());
        assertEquals("1,3", order.get("hopeCoursePeriod").getAsString());
        assertEquals(3, order.get("weekTime").getAsInt());

        // order done: recommended teachers, a row opens that teacher, "go home"
        RecyclerView recommended = done.findViewById(R.id.rv_order_success);
        assertTrue(TestSupport.idleUntil(() -> recommended.getAdapter().getItemCount() == 3
                && recommended.findViewHolderForAdapterPosition(0) != null, 8000));
        assertEquals(Arrays.asList("周老师", "陈老师", "马老师"), FilterSearchTest.names(recommended));
        // Reset before each of the next two clicks, which follow one another at once.
        ClickThrottle.setLastClickTime(0);
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("108", TestSupport.awaitNextActivity(2000).getStringExtra("teacherId"));
        ClickThrottle.setLastClickTime(0);
        done.findViewById(R.id.btn_go_home).performClick();
        // Going home finishes the order done screen and the pay success screen that led to it.
        assertTrue(done.isFinishing());
        assertTrue(paid.isFinishing());
    }

    @Test
    public void aRefusedPayRequestAndAFailedPaymentLeadToThePayFailureScreen() {
        // Order id "1" is not known to the stub server, so the pay screen shows an error dialog
        // instead of getting prepay fields.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class)
                .putExtra("data", "1").putExtra("totalMoney", 100.0).putExtra("teacherId", "101");
        Robolectric.buildActivity(PayMethodActivity.class, intent).setup();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("订单不存在"), 8000));

        // A failure event opens PayFailureActivity, and "pay again" closes it.
        EventBusManager.getInstance().post("wx_failure");
        PayFailureActivity failed = next(PayFailureActivity.class);
        ClickThrottle.setLastClickTime(0);
        failed.findViewById(R.id.btn_pay_again).performClick();
        assertTrue(failed.isFinishing());

        // A cancel event opens the same failure screen, and its back icon closes it too.
        EventBusManager.getInstance().post("wx_cancel");
        PayFailureActivity cancelled = next(PayFailureActivity.class);
        ClickThrottle.setLastClickTime(0);
        cancelled.findViewById(R.id.iv_pay_failure_back).performClick();
        assertTrue(cancelled.isFinishing());
    }
}
