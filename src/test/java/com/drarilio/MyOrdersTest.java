package com.drarilio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.drarilio.base.PlayVideo;
import com.drarilio.mvp.ui.activity.home.PayMethodActivity;
import com.drarilio.mvp.ui.activity.MainActivity;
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(rowId) != null, 2000));
        main.findViewById(rowId).performClick();
        return open(TestSupport.awaitNextActivity(1000));
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity a, String text) {
        return TestSupport.idleUntil(() -> TestSupport.textsOf(a.getWindow().getDecorView()).contains(text), 5000);
    }

    @Test
    public void ordersListUnpaidFirstAndGoPayOpensPayment() throws Exception {
        Activity orders = openFromMine(R.id.tv_mine_order);
        assertTrue(shows(orders, "已支付"));
        String texts = TestSupport.textsOf(orders.getWindow().getDecorView());
        assertTrue(texts.indexOf("刘老师") < texts.indexOf("王老师"));
        assertTrue(texts.contains("待支付"));
        assertTrue(TestSupport.clickText(orders.getWindow().getDecorView(), "去付款"));
        Intent pay = TestSupport.awaitNextActivity(1000);
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9002", pay.getStringExtra("data"));

        orders.findViewById(R.id.rb_order_online).performClick();
        assertTrue(shows(orders, "中考数学压轴题突破"));
        assertTrue(TestSupport.clickText(orders.getWindow().getDecorView(), "中考数学压轴题突破"));
        Intent details = TestSupport.awaitNextActivity(1000);
        assertEquals(OnlineTvCourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(8001, details.getIntExtra("id", 0));
    }
}
