/*
 * Robolectric tests of the teacher details screen against the stub server: the details, prices,
 * comments and recommended teachers it shows, the favourite heart, login prompts when signed out,
 * sharing, and the assistant dialog. open builds the page from a teacher id and teach type and
 * returns only after the recommended list has rows, which the tests take as the sign the page has
 * loaded. Favourite changes are checked against the records the server keeps, read through
 * HomeRecords. Before each heart click the tests reset ClickThrottle's last click time so the
 * click is not dropped.
 */
package com.drarilio;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.utils.ClickThrottle;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import stubserver.HomeRecords;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeacherPageTest {
    /**
     * Kept from setUp for the tests that start it; this class reads stored records through
     * HomeRecords.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    static TeacherDetailsActivity open(String teacherId, String teachType) {
        // Both extras are passed as Strings under the names the page reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class)
                .putExtra("teacherId", teacherId).putExtra("teachType", teachType);
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        RecyclerView recommended = page.findViewById(R.id.rv_details_recommend);
        // Rows in the recommended list are the last thing this waits for, so callers get a loaded
        // page; the wait allows up to 8 s.
        assertTrue(TestSupport.idleUntil(() -> recommended.getAdapter().getItemCount() > 0, 8000));
        return page;
    }

    private static String text(TeacherDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theTeacherPageShowsDetailsPricesCommentsAndRecommendedTeachers() {
        TestSupport.loginSeedStudent();
        TeacherDetailsActivity page = open("101", "1|2");
        assertEquals("王老师", text(page, R.id.tv_details_nickname));
        assertEquals("数学", text(page, R.id.tv_details_subjects));
        assertEquals("￥150", text(page, R.id.tv_details_price));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_details_teach_information)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_details_experience)).getAdapter().getItemCount());
        RecyclerView comments = page.findViewById(R.id.rv_details_evaluation);
        // Comments load apart from the profile, so their count of 2 is awaited on its own.
        assertTrue(TestSupport.idleUntil(() -> comments.getAdapter().getItemCount() == 2, 8000));
        RecyclerView recommended = page.findViewById(R.id.rv_details_recommend);
        // Recommended names are read in display order by a helper from FilterSearchTest.
        assertEquals(Arrays.asList("周老师", "陈老师", "马老师"), FilterSearchTest.names(recommended));

        // the order sheet offers the courses and grades with their prices (offline first)
        page.findViewById(R.id.rl_details_order).performClick();
        // The order sheet is a dialog; its price line is polled before the grade text is checked.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("￥150/小时"), 3000));
        assertTrue(TestSupport.latestDialogText().contains("初三"));

        // a recommended row opens that teacher
        TestSupport.idleUntil(() -> recommended.findViewHolderForAdapterPosition(0) != null, 2000);
        // The first row's holder exists only after layout, which the wait just before allows for.
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = TestSupport.awaitNextActivity(2000);
        assertEquals(TeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the recommended teacher's id as a String.
        assertEquals("108", next.getStringExtra("teacherId"));
    }

    @Test
    public void theHeartStoresAndRemovesTheFavourite() {
        TestSupport.loginSeedStudent();
        TeacherDetailsActivity page = open("102", "2");
        CheckBox heart = page.findViewById(R.id.cb_details_collection);
        assertFalse(heart.isChecked());
        // Resetting the last click time lets this click through the throttle though the page was
        // opened moments ago.
        ClickThrottle.setLastClickTime(0);
        heart.performClick();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("已收藏"), 8000));
        // The stored record pairs the seed student's user id with this teacher's id.
        assertTrue(favourites().toString().contains("{\"userId\":\"1001\",\"teacherId\":\"102\"}"));

        // the page opened again shows the stored favourite
        CheckBox stored = open("102", "2").findViewById(R.id.cb_details_collection);
        // A page opened again reads the favourite from the server, so the heart is polled until
        // checked.
        assertTrue(TestSupport.idleUntil(stored::isChecked, 8000));
        ClickThrottle.setLastClickTime(0);
        stored.performClick();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("取消收藏"), 8000));
        // Removing the favourite deletes its record, so no record names this teacher any longer.
        assertFalse(favourites().toString().contains("\"teacherId\":\"102\""));

        // a refused change leaves the heart as the server has it
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("accessToken", "expired").commit();
        // The token set just above is one the server refuses, so this click must end in the login
        // prompt.
        ClickThrottle.setLastClickTime(0);
        stored.performClick();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("请先登录"), 8000));
        assertFalse(stored.isChecked());
    }

    private static JsonArray favourites() {
        return HomeRecords.of("favourites");
    }

    @Test
    public void notLoggedInTheHeartAndTheAssistantOpenLogin() {
        // No one is logged in here, so both buttons lead to LoginActivity.
        TeacherDetailsActivity page = open("101", "1|2");
        CheckBox heart = page.findViewById(R.id.cb_details_collection);
        ClickThrottle.setLastClickTime(0);
        heart.performClick();
        // The heart must not stay checked when the click is turned into a login request.
        assertFalse(heart.isChecked());
        assertEquals(LoginActivity.class.getName(), TestSupport.awaitNextActivity(1000).getComponent().getClassName());
        page.findViewById(R.id.rl_details_advisory).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.awaitNextActivity(1000).getComponent().getClassName());
    }

    @Test
    public void shareHandsTheTeachersWebPageToWeChat() {
        TeacherDetailsActivity page = open("101", "1|2");
        page.findViewById(R.id.iv_details_share).performClick();
        TestSupport.idleUntil(() -> false, 100);
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.latestDialogText().contains("微信好友"));
        // Logs are cleared before the first share so the count below covers only the two share
        // clicks.
        ShadowLog.clear();
        share.findViewById(R.id.tv_share_dialog_friend).performClick();
        // Choosing a target closes the share dialog, so a second click is needed to open it again
        // for the other target.
        assertFalse(share.isShowing());
        page.findViewById(R.id.iv_details_share).performClick();
        TestSupport.idleUntil(() -> false, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_dialog_moments).performClick();
        // no WeChat app here: the SDK takes each request and finds no app to hand it to
        assertEquals(2, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(log -> log.msg.startsWith("sendReq failed")).count());
    }

    @Test
    public void theAssistantButtonShowsMyExclusiveAssistant() {
        TestSupport.loginSeedStudent();
        TeacherDetailsActivity page = open("101", "1|2");
        page.findViewById(R.id.rl_details_advisory).performClick();
        // The assistant dialog is polled until its text appears, then checked for the phone number
        // too.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("chen-assistant"), 8000));
        assertTrue(TestSupport.latestDialogText().contains("13900000001"));
    }
}
