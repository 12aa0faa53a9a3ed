/*
 * Checks the teacher and evaluation screens reached from the Mine tab. Before each test a
 * StubServer is started and the seed student is logged in. Screens open through MyOrdersTest's
 * openFromMine, rows are picked by their visible text, and each click's result is read from the
 * next started intent or opened with MyOrdersTest.open. The submit test walks the form's checks in
 * order, then reads the stored comment back from HomeRecords.
 */
package com.drarilio;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.mvp.ui.activity.mine.EvaluationDetailsActivity;
import com.drarilio.mvp.ui.activity.mine.EvaluationSubmitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import stubserver.HomeRecords;
import stubserver.StubServer;

import static com.drarilio.MyOrdersTest.open;
import static com.drarilio.MyOrdersTest.openFromMine;
import static com.drarilio.MyOrdersTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Jobs 45-46: my teachers, evaluations. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestSupport.loginSeedStudent();
    }

    @Test
    public void classTeachersAndFavouritesOpenTheTeachersPage() throws Exception {
        // The class-teacher tab shows first, so 张老师 is listed without picking a tab.
        Activity teachers = openFromMine(R.id.rl_mine_teacher);
        assertTrue(shows(teachers, "张老师"));
        assertTrue(TestSupport.clickText(teachers.getWindow().getDecorView(), "张老师"));
        Intent page = TestSupport.awaitNextActivity(1000);
        assertEquals(TeacherDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The teacher id travels as a string extra, "103" for this row.
        assertEquals("103", page.getStringExtra("teacherId"));

        // The favourites tab lists 杨老师, whose page gets teacher id "106".
        teachers.findViewById(R.id.rb_collection_teacher).performClick();
        assertTrue(shows(teachers, "杨老师"));
        assertTrue(TestSupport.clickText(teachers.getWindow().getDecorView(), "杨老师"));
        assertEquals("106", TestSupport.awaitNextActivity(1000).getStringExtra("teacherId"));
    }

    @Test
    public void aSubmittedEvaluationMovesFromPendingToDone() throws Exception {
        Activity evaluations = openFromMine(R.id.rl_mine_evaluation);
        assertTrue(shows(evaluations, "去评价"));
        assertTrue(TestSupport.clickText(evaluations.getWindow().getDecorView(), "去评价"));
        Intent intent = TestSupport.awaitNextActivity(1000);
        // The pending row passes its scheduleId, 7002, to the submit screen.
        assertEquals(7002, intent.getIntExtra("scheduleId", 0));
        Activity submit = open(intent);
        assertTrue(shows(submit, "思路清晰"));

        // an incomplete form is refused, field by field, and nothing is sent
        send(submit);
        assertTrue(TestSupport.latestDialogText().contains("请评分"));
        ((AppCompatRatingBar) submit.findViewById(R.id.arb_submit)).setRating(4);
        // Each send stops at the first missing field, in this order: rating, then teaching tags,
        // then text. Each fix therefore moves the refusal on to the next field.
        send(submit);
        assertTrue(TestSupport.latestDialogText().contains("请选择教学特点"));
        ((CheckBox) ((ViewGroup) submit.findViewById(R.id.fl_submit)).getChildAt(1)).setChecked(true);
        send(submit);
        assertTrue(TestSupport.latestDialogText().contains("请填写评价"));
        // After three refused sends the screen is still open, so nothing was submitted.
        assertFalse(submit.isFinishing());

        ((EditText) submit.findViewById(R.id.et_submit)).setText("例题讲得透");
        send(submit);
        // With every field filled, the send goes through and the screen finishes.
        assertTrue(TestSupport.idleUntil(submit::isFinishing, 5000));
        // the only pending row is gone, and the pending tab says that it has none
        assertTrue(TestSupport.idleUntil(() -> evaluations.findViewById(R.id.tv_evaluation_flag).getVisibility() == View.VISIBLE, 2000));
        // The comment just sent is the last entry HomeRecords holds under "comments".
        JsonObject sent = HomeRecords.of("comments").get(HomeRecords.of("comments").size() - 1).getAsJsonObject();
        // stored with the order its list row passed, the stars, the checked tag and the text
        assertEquals("9001", sent.get("orderId").getAsString());
        assertEquals("4", sent.get("mark").getAsString());
        // The checkbox at child index 1 was checked and is stored as "2".
        assertEquals("2", sent.get("commentTags").getAsString());
        assertEquals("例题讲得透", sent.get("commentContent").getAsString());

        // A new evaluations screen must now list the rated schedule under the done tab, and that
        // row opens its details with the same scheduleId 7002.
        Activity again = openFromMine(R.id.rl_mine_evaluation);
        again.findViewById(R.id.rb_reviewed).performClick();
        assertTrue(shows(again, "2026-11-14"));
        // The row text joins the date and the weekday with the hours, separated by two spaces, and
        // the click must match this whole string.
        assertTrue(TestSupport.clickText(again.getWindow().getDecorView(), "2026-11-14  周六 9-11"));
        Intent details = TestSupport.awaitNextActivity(1000);
        assertEquals(EvaluationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7002, details.getIntExtra("scheduleId", 0));
    }

    @Test
    public void aDoneEvaluationShowsItsDetails() throws Exception {
        Activity evaluations = openFromMine(R.id.rl_mine_evaluation);
        evaluations.findViewById(R.id.rb_reviewed).performClick();
        assertTrue(shows(evaluations, "2026-11-07"));
        assertTrue(TestSupport.clickText(evaluations.getWindow().getDecorView(), "2026-11-07  周六 9-11"));
        // The details screen is built from the intent that the done row started.
        Activity details = open(TestSupport.awaitNextActivity(1000));
        assertTrue(shows(details, "讲得很清楚"));
        String texts = TestSupport.textsOf(details.getWindow().getDecorView());
        // The chosen tag and the teacher's reply appear as text on the same details screen.
        assertTrue(texts.contains("耐心细致") && texts.contains("老师回复:谢谢，继续加油"));
    }

    /** Clicks submit once the main looper has run, as the debounced button needs. */
    private static void send(Activity submit) {
        shadowOf(getMainLooper()).idle();
        submit.findViewById(R.id.btn_submit).performClick();
    }
}
