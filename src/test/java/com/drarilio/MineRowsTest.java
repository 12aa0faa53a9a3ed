/*
 * Tests three Mine rows with a newly registered student: the principal mailbox form, the
 * recruitment web page and the about page. setUp starts the server and logs in a new student,
 * keeping the phone for server lookups. It then builds main, selects Mine and waits for the
 * mailbox row. Each test clicks a row and builds the screen from the intent that click started.
 * Waits of ClickThrottle.getInterval() come before clicks that the throttle would otherwise drop.
 */
package com.drarilio;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.mine.AboutQtActivity;
import com.drarilio.mvp.ui.activity.mine.PrincipalActivity;
import com.drarilio.mvp.ui.activity.mine.RecruitActivity;
import com.drarilio.utils.ClickThrottle;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 47-49: the principal's mailbox, the teacher recruitment page and the about page, from their Mine rows. */
@RunWith(RobolectricTestRunner.class)
public class MineRowsTest {
    private StubServer server;
    private MainActivity main;
    private String phone;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        // The phone number is kept so the test can look up this student's feedbacks on the server.
        phone = TestSupport.loginNewStudent();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // The Mine fragment inflates after the click, so setUp waits up to 3000 ms for its rows to
        // exist.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.rl_mine_xiaozhang) != null, 3000));
    }

    @Test
    public void theMailboxSendsTheMessageAndRefusesOneWithNothingChecked() {
        main.findViewById(R.id.rl_mine_xiaozhang).performClick();
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        ((EditText) principal.findViewById(R.id.et_another_things)).setText("希望多一些练习");
        TestSupport.idleUntil(() -> false, ClickThrottle.getInterval());
        principal.findViewById(R.id.tv_principal_commit).performClick();
        // With text but no box checked, the form is refused straight away with no wait, and the
        // screen stays open.
        assertTrue(TestSupport.latestDialogText().contains("请完善信息"));
        assertFalse(principal.isFinishing());

        // Two boxes are checked, and the server stores their types as 2|5|, each value followed by
        // a bar.
        principal.findViewById(R.id.cb_cant_find_teacher).performClick();
        principal.findViewById(R.id.cb_advices_principal).performClick();
        TestSupport.idleUntil(() -> false, ClickThrottle.getInterval());
        principal.findViewById(R.id.tv_principal_commit).performClick();
        // Sending finishes the screen within 5000 ms, and the success message is the newest dialog
        // text.
        assertTrue(TestSupport.idleUntil(principal::isFinishing, 5000));
        assertTrue(TestSupport.latestDialogText().contains("反馈成功"));
        JsonObject sent = server.student(phone).getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("2|5|", sent.get("type").getAsString());
        assertEquals("希望多一些练习", sent.get("content").getAsString());
    }

    @Test
    public void recruitmentOpensItsPageInAWebViewAndBackLeaves() throws IOException {
        main.findViewById(R.id.rl_mine_teacher_zhaomu).performClick();
        RecruitActivity recruit = Robolectric.buildActivity(RecruitActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        // The WebView is searched for at or below the view with that id, since the id may belong
        // to a container.
        WebView web = find(recruit.findViewById(R.id.web_view_recruit));
        String address = server.baseUrl() + "invitation/teacherRecruit.html";
        assertEquals(address, shadowOf(web).getLastLoadedUrl());
        // The page the stub server returns at that address holds the recruitment heading.
        assertTrue(new String(TestSupport.read(address), StandardCharsets.UTF_8).contains("教师招聘"));
        TestSupport.idleUntil(() -> false, ClickThrottle.getInterval());
        recruit.findViewById(R.id.iv_recruit_back).performClick();
        // Back finishes the screen at once, so no wait is needed before the assert.
        assertTrue(recruit.isFinishing());
    }

    @Test
    public void aboutShowsItsPage() {
        main.findViewById(R.id.rl_mine_about_qt).performClick();
        AboutQtActivity about = Robolectric.buildActivity(AboutQtActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        // The about image is set after the screen is built, so the test waits up to 5000 ms for a
        // drawable.
        assertTrue(TestSupport.idleUntil(() -> ((ImageView) about.findViewById(R.id.iv_about_qt)).getDrawable() != null, 5000));
    }

    /**
     * Depth-first search that returns the first WebView at or below view, or null. A view that is
     * not a ViewGroup fails the loop condition at once.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = find(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }
}
