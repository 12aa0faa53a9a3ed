/*
 * Robolectric tests that drive the seed student's Mine tab against the stub server. Each test
 * opens one row of that tab, waits for the screen it starts to show the stub data, then clicks on
 * and checks the intent of the next screen. setUp starts the server and logs the seed student in
 * before every test, so the helpers here assume a session exists. openFromMine and open turn a
 * recorded start into a built activity, and shows polls the window's text because the lists fill
 * after their responses arrive.
 */
package com.drarilio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarilio.base.PlayVideo;
import com.drarilio.mvp.ui.activity.home.PayMethodActivity;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.online.ColumnDetailsActivity;
import com.drarilio.mvp.ui.activity.online.OnlineTvCourseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 39-42: my orders, my coupons, my online courses, my exclusive assistant. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestSupport.loginSeedStudent();
    }

    /** Opens the Mine tab of the logged-in student, clicks the row and builds the screen it starts. */
    static Activity openFromMine(int rowId) throws ClassNotFoundException {
        // A fresh MainActivity is built on each call; setup takes it through create, start and
        // resume so its tab buttons exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // The Mine tab's rows exist only after the tab is shown, so the row is polled for up to 2
        // s before the click.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(rowId) != null, 2000));
        main.findViewById(rowId).performClick();
        // The click only records the intent and Robolectric does not launch it, so the next
        // started intent is taken and built into a real activity here.
        return open(TestSupport.awaitNextActivity(1000));
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The target class comes from the intent's component name, so the intent must be explicit;
        // an implicit one has no component and fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity a, String text) {
        // Joins every text under the decor view and waits up to 5 s for the given text; a timeout
        // returns false rather than failing, so callers wrap it in assertTrue.
        return TestSupport.idleUntil(() -> TestSupport.textsOf(a.getWindow().getDecorView()).contains(text), 5000);
    }

    @Test
    public void ordersListUnpaidFirstAndGoPayOpensPayment() throws Exception {
        Activity orders = openFromMine(R.id.tv_mine_order);
        // Seeing this label means the list has loaded before its order and buttons are checked.
        assertTrue(shows(orders, "已支付"));
        String texts = TestSupport.textsOf(orders.getWindow().getDecorView());
        // Position in the joined text stands for order on screen: the first teacher's row must
        // come before the second's.
        assertTrue(texts.indexOf("刘老师") < texts.indexOf("张老师"));
        assertTrue(texts.contains("待支付"));
        assertTrue(TestSupport.clickText(orders.getWindow().getDecorView(), "去付款"));
        Intent pay = TestSupport.awaitNextActivity(1000);
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets its key as a String extra under data, so getStringExtra is the
        // matching getter.
        assertEquals("9002", pay.getStringExtra("data"));

        // Switching to the online-orders tab reloads the list; the next wait confirms the new rows
        // are there.
        orders.findViewById(R.id.rb_order_online).performClick();
        assertTrue(shows(orders, "考前心理调适"));
        assertTrue(TestSupport.clickText(orders.getWindow().getDecorView(), "考前心理调适"));
        Intent details = TestSupport.awaitNextActivity(1000);
        assertEquals(OnlineTvCourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Unlike the payment screen, the details screen reads an int extra under id; the default 0
        // would mean the extra was missing.
        assertEquals(8001, details.getIntExtra("id", 0));
        // The details screen is built from that same intent so the order it shows can be checked.
        Activity order = open(details);
        assertTrue(shows(order, "订单编号：8001"));
        String shown = TestSupport.textsOf(order.getWindow().getDecorView());
        assertTrue(shown.contains("共4节课") && shown.contains("￥39") && shown.contains("已支付"));
    }

    @Test
    public void couponsAreListedByState() throws Exception {
        Activity coupons = openFromMine(R.id.tv_mine_discount);
        assertTrue(shows(coupons, "上门课现金券"));
        assertTrue(TestSupport.textsOf(coupons.getWindow().getDecorView()).contains("40课时赠课券"));
        // While the default list has coupons, the empty-list note stays hidden.
        View empty = coupons.findViewById(R.id.tv_discount_flag);
        assertEquals(View.GONE, empty.getVisibility());

        // Each pick opens a state menu and chooses an item; the second call's tab text is the item
        // chosen by the first, so the tab label follows the selection.
        pick(coupons, "可使用", "已过期");
        // Both parts must hold together, so a half-refreshed list that still shows an old coupon
        // does not pass.
        assertTrue(TestSupport.idleUntil(() -> {
            String shown = TestSupport.textsOf(coupons.getWindow().getDecorView());
            return !shown.contains("40课时赠课券") && shown.contains("新人现金券");
        }, 5000));

        // none used: the empty note shows
        pick(coupons, "已过期", "已使用");
        assertTrue(TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));
    }

    /** Opens the menu's tab and picks the item; the tabs take one click per 500 ms (ClickThrottle), as from a finger. */
    private static void pick(Activity coupons, String tab, String item) {
        // A condition that never holds makes this a plain 600 ms wait, just over the 500 ms
        // throttle, so the tab click below is not dropped as too soon after the last click.
        TestSupport.idleUntil(() -> false, 600);
        assertTrue(TestSupport.clickText(coupons.getWindow().getDecorView(), tab));
        // The menu item may appear only after the tab click, so the click itself is retried for up
        // to 2 s until it finds the text.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.clickText(coupons.getWindow().getDecorView(), item), 2000));
    }

    @Test
    public void myOnlineCoursesOpenTheirVideos() throws Exception {
        Activity courses = openFromMine(R.id.tv_mine_online_course);
        assertTrue(shows(courses, "青春期沟通指南"));
        assertTrue(TestSupport.clickText(courses.getWindow().getDecorView(), "青春期沟通指南"));
        Intent play = TestSupport.awaitNextActivity(1000);
        assertEquals(PlayVideo.class.getName(), play.getComponent().getClassName());
        // Rows start PlayVideo with the course's int id as the extra.
        assertEquals(402, play.getIntExtra("id", 0));

        // The bought tab lists another course, and its row must start the player with that
        // course's own id.
        courses.findViewById(R.id.rb_buy_ed).performClick();
        assertTrue(shows(courses, "考前心理调适"));
        assertTrue(TestSupport.clickText(courses.getWindow().getDecorView(), "考前心理调适"));
        assertEquals(403, TestSupport.awaitNextActivity(1000).getIntExtra("id", 0));
    }

    @Test
    public void aCourseANewStudentOpensIsListedUnderRecentLearning() throws Exception {
        // A new student replaces the seed login from setUp; the column opened next is expected to
        // appear in that student's online courses.
        TestSupport.loginNewStudent();
        // The column page is built straight from an intent carrying the column's int id, without
        // going through the Mine tab.
        Activity page = Robolectric.buildActivity(ColumnDetailsActivity.class, new Intent().putExtra("id", 301)).setup().get();
        assertTrue(shows(page, "中考数学压轴题突破"));
        assertTrue(shows(openFromMine(R.id.tv_mine_online_course), "中考数学压轴题突破"));
    }

    @Test
    public void myAssistantIsShownAndDialled() throws Exception {
        Activity assistant = openFromMine(R.id.rl_mine_only_teacher);
        assertTrue(shows(assistant, "陈助教"));
        // ACTION_DIAL only opens the dialer with the number filled in, so the test checks the
        // action and the tel: address rather than a call.
        assistant.findViewById(R.id.rl_go_call).performClick();
        Intent dial = TestSupport.awaitNextActivity(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000001"), dial.getData());
    }
}
