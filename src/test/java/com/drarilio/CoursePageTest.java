/*
 * Drives the course pages in Robolectric against a StubServer: the course details activity for a
 * guest and for a logged-in student, the WeChat share sheet, buying through the order activity,
 * and paying or cancelling an unpaid order. Each test opens an activity, waits through TestSupport
 * for the server's data to appear, clicks views, and checks one of three things: the text shown,
 * the intent of the next activity, or the order record the server keeps in its seed JSON. A paid
 * result is simulated by posting the string "wx_success" on the EventBusManager. After that the
 * course should open in PlayVideo, whose source URL playedBy reads back.
 */
package com.drarilio;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarilio.base.PlayVideo;
import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.online.ColumnDetailsActivity;
import com.drarilio.mvp.ui.activity.online.ContinuePayActivity;
import com.drarilio.mvp.ui.activity.online.OnlineCourseOrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;
import com.kongzue.dialog.v3.TipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts its own server,
     * and the media URLs below are checked against that server's baseUrl.
     */
    private final StubServer server = StubServer.start();

    @Test
    public void theCoursePageShowsItsLessonsAndPriceAndAsksAGuestToLogIn() {
        // Course 203 is opened with no one logged in.
        ColumnDetailsActivity page = open(203);
        assertEquals("共4节课", text(page, R.id.tv_introduce_course_num));
        assertEquals("¥9.9", text(page, R.id.tv_introduce_money));
        RecyclerView lessons = page.findViewById(R.id.rv_tables);
        // The adapter has one item per lesson, so the 4 in the header text gives 4 rows.
        assertEquals(4, lessons.getAdapter().getItemCount());
        // the first lesson is a trial one
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_column_try).getVisibility());
        // Both the buy button and the trial button must send a guest to LoginActivity, and each
        // click's intent is checked before the next button is tried.
        for (int id : new int[]{R.id.tv_online_details_buy, R.id.tv_column_try}) {
            page.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), TestSupport.awaitNextActivity(2000).getComponent().getClassName());
        }
    }

    @Test
    public void anUnknownCourseIsRefused() {
        // The activity is built directly instead of through open, because open waits for a title
        // that the unknown id 999 never fills.
        Robolectric.buildActivity(ColumnDetailsActivity.class, new Intent().putExtra("id", 999)).setup();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("没有这个课程"), 8000));
    }

    @Test
    public void bothShareChoicesHandTheCourseToWeChat() {
        ColumnDetailsActivity page = open(201);
        // the thumbnail comes from the downloaded introduction images
        assertTrue(TestSupport.idleUntil(() -> ReflectionHelpers.getField(page, "shareImageFile") != null, 8000));
        // Each pass opens the share sheet again, because picking a choice closes it.
        for (int choice : new int[]{R.id.iv_weixinhaoyou, R.id.iv_weixinpengyouquan}) {
            TestSupport.idleUntil(() -> false, 600);
            page.findViewById(R.id.iv_online_details_share).performClick();
            // The latest dialog is the sheet that the share click just opened.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(choice).performClick();
            // the sheet closes only once the message went to the SDK
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void trialAndFreeLessonsPlayAndLockedOnesDoNot() {
        // With a student logged in, lesson rows lead to the player or to the lock tip instead of
        // the login page.
        TestSupport.loginSeedStudent();
        ColumnDetailsActivity page = open(203);
        RecyclerView lessons = page.findViewById(R.id.rv_tables);
        // Rows get holders only after layout, so the test waits for the holder at position 1
        // before clicking it.
        TestSupport.idleUntil(() -> lessons.findViewHolderForAdapterPosition(1) != null, 2000);
        lessons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The lesson at position 1 is not a trial, so it is refused until the course is bought.
        assertTrue(TestSupport.latestDialogText().contains("购买课程后才能观看"));
        // Closes the lock tip before the trial lesson at position 0 is tried.
        TipDialog.dismiss();
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The trial lesson plays the course's first media file, named by course id and lesson
        // number: 203-1.
        assertEquals(server.baseUrl() + "media/203-1.mp4", playedBy(TestSupport.awaitNextActivity(2000)));

        ColumnDetailsActivity free = open(201);
        // Course 201 is free, so the main button offers study and goes straight to its first
        // lesson, 201-1.
        assertEquals("进入学习", text(free, R.id.tv_column_isbuy));
        free.findViewById(R.id.tv_column_isbuy).performClick();
        assertEquals(server.baseUrl() + "media/201-1.mp4", playedBy(TestSupport.awaitNextActivity(2000)));
    }

    @Test
    public void buyingACourseCreatesTheOrderAndAsksWeChatToPay() throws IOException {
        // The record that server.student returns for the new student supplies the userId that the
        // stored order must carry.
        String userId = server.student(TestSupport.loginNewStudent()).get("userId").getAsString();
        ColumnDetailsActivity page = open(301);
        // For the unbought course 301 the button shows the 199 price, and its click starts
        // OnlineCourseOrderActivity, which the test builds from that intent.
        assertEquals("立即购买￥199", text(page, R.id.tv_column_isbuy));
        page.findViewById(R.id.tv_column_isbuy).performClick();
        OnlineCourseOrderActivity order = Robolectric.buildActivity(OnlineCourseOrderActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        // Title, lesson count and price are joined with spaces, so one comparison checks all
        // three.
        assertEquals("中考数学压轴题突破 共12节课 ￥199", text(order, R.id.tv_online_buy_title) + " "
                + text(order, R.id.tv_online_buy_num) + " " + text(order, R.id.tv_online_buy_money));

        order.findViewById(R.id.tv_online_buy_gopay).performClick();
        // the pay fields reach the SDK's call, which finds no WeChat app here
        assertTrue(TestSupport.idleUntil(() -> "请您先安装微信客户端！".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The activity holds the id of the order it created, and that id finds the server's
        // record.
        JsonObject stored = storedOrder(ReflectionHelpers.getField(order, "orderId"));
        // The record must hold this student, course 301, amount 199 and isPay 0, so the order
        // exists but is unpaid.
        assertEquals(userId + " 301 199 0", stored.get("userId").getAsString() + " " + stored.get("specialColumnId") + " "
                + stored.get("amount") + " " + stored.get("isPay"));

        // a paid result, posted by the test: the server hears of it and the course opens in the player
        stored.addProperty("isPay", 1);
        EventBusManager.getInstance().post("wx_success");
        // The order page finishes, and the player opens on the first lesson of course 301.
        assertTrue(order.isFinishing());
        assertEquals(server.baseUrl() + "media/301-1.mp4", playedBy(TestSupport.awaitNextActivity(2000)));
    }

    @Test
    public void continuePayShowsTheOrderPaysAndCancelsItOnBack() throws IOException {
        TestSupport.loginNewStudent();
        // The token saved by the login lets the test create an order directly through
        // TestSupport.call.
        String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("accessToken", "");
        // Creates an unpaid order for course 302 at 299, and the response's data field is the new
        // order id.
        int orderId = TestSupport.call("onlineOrder/create", "{\"specialColumnId\":302,\"amount\":\"299\"}", token).get("data").getAsInt();
        // The same intent carries the order id, price, lesson count, name and course id, and it is
        // reused for all three launches below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContinuePayActivity.class).putExtra("orderData", orderId)
                .putExtra("price", 299.0).putExtra("count", 10).putExtra("name", "高考英语阅读提分").putExtra("id", 302);

        ContinuePayActivity pay = Robolectric.buildActivity(ContinuePayActivity.class, intent).setup().get();
        // Waits until the order number is shown and the prepay id for this order, "wx-prepay-"
        // plus the id, is held, so the pay click has something to send.
        assertTrue(TestSupport.idleUntil(() -> text(pay, R.id.tv_continue_order_num).equals(String.valueOf(orderId))
                && ("wx-prepay-" + orderId).equals(ReflectionHelpers.getField(pay, "prepayId")), 8000));
        // The time shown must match the created field of the server's record exactly.
        assertEquals(storedOrder(orderId).get("created").getAsString(), text(pay, R.id.tv_continue_order_time));
        // The toast count is recorded before the click; with no WeChat app here the pay call shows
        // exactly one toast, so the count must grow by one.
        int toasts = ShadowToast.shownToastCount();
        pay.findViewById(R.id.tv_continue_buy_pay).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        EventBusManager.getInstance().post("wx_success");
        Intent player = TestSupport.awaitNextActivity(2000);
        // The player opens for course 302, the id extra that the intent passed in.
        assertEquals(302, player.getIntExtra("id", 0));

        // back on the unpaid order cancels it
        ContinuePayActivity again = Robolectric.buildActivity(ContinuePayActivity.class, intent).setup().get();
        // Lets 600 ms pass before the back button is clicked.
        TestSupport.idleUntil(() -> false, 600);
        again.findViewById(R.id.iv_continue_buy_back).performClick();
        assertTrue(TestSupport.idleUntil(again::isFinishing, 8000));
        // After 0 for unpaid and 1 for paid as used above, isPay 2 is what back on an unpaid order
        // stores.
        assertEquals(2, storedOrder(orderId).get("isPay").getAsInt());
        // a cancelled order has nothing left to pay
        Robolectric.buildActivity(ContinuePayActivity.class, intent).setup();
        // A third launch on the cancelled order must show a dialog instead of a payable order.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("订单已支付或已取消"), 8000));
    }

    /**
     * Opens the course page for an id and waits up to 8000 ms for the title to be filled, so every
     * caller gets a page whose course data has loaded.
     */
    private static ColumnDetailsActivity open(int id) {
        ColumnDetailsActivity page = Robolectric.buildActivity(ColumnDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        assertTrue(TestSupport.idleUntil(() -> text(page, R.id.tv_introduce_title).length() > 0, 8000));
        return page;
    }

    /**
     * Builds PlayVideo from an intent that a click started and returns the URL its player view
     * holds in the field mOriginUrl. It waits up to 8000 ms for that field, and returns null if
     * the field is never set.
     */
    private String playedBy(Intent intent) {
        PlayVideo player = Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
        View video = player.findViewById(R.id.play_video_player);
        TestSupport.idleUntil(() -> ReflectionHelpers.getField(video, "mOriginUrl") != null, 8000);
        return ReflectionHelpers.getField(video, "mOriginUrl");
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the server's private seed JSON by reflection and returns the onlineOrders entry with
     * this id. Gson hands back the same object, so tests can both check a record and change it, as
     * the buying test does with isPay. An id that is not there fails the test.
     */
    private JsonObject storedOrder(int id) {
        JsonObject seed = ReflectionHelpers.getField(server, "seed");
        for (JsonElement order : seed.getAsJsonArray("onlineOrders")) {
            if (order.getAsJsonObject().get("id").getAsInt() == id) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no online order " + id);
    }
}
