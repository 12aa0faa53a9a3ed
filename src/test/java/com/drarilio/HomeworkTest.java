/*
 * Drives the performance and homework lists under Mine against the stub server, with the seed
 * student logged in. It checks that a row opens its detail screen and that marking homework and a
 * preview done is kept. The helpers open, openFromMine and shows come from MyOrdersTest. Each test
 * opens a list from its Mine row, clicks a row by its text, reads the intent that click started
 * and builds the next screen from it. markDone presses the done button, confirms in the newest
 * dialog and waits for the screen to finish.
 */
package com.drarilio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drarilio.mvp.ui.activity.mine.PerformanceItemActivity;
import com.drarilio.mvp.ui.activity.mine.PickerImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.drarilio.MyOrdersTest.open;
import static com.drarilio.MyOrdersTest.openFromMine;
import static com.drarilio.MyOrdersTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 43-44: classroom performance, homework and previews. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Before
    public void setUp() {
        // Each test starts the server first and then logs in the seed student.
        StubServer.start();
        TestSupport.loginSeedStudent();
    }

    @Test
    public void aPerformanceRowOpensItsGrades() throws Exception {
        Activity list = openFromMine(R.id.rl_mine_performance);
        assertTrue(shows(list, "张老师"));
        assertTrue(TestSupport.clickText(list.getWindow().getDecorView(), "张老师"));
        // Clicking a row only starts an activity, so the test checks the started intent's target
        // class before handing the intent to open.
        Intent intent = TestSupport.awaitNextActivity(1000);
        assertEquals(PerformanceItemActivity.class.getName(), intent.getComponent().getClassName());
        Activity item = open(intent);
        assertTrue(shows(item, "课堂表现积极"));
        // The score is looked for among all texts in the view tree, not in one chosen view.
        assertTrue(TestSupport.textsOf(item.getWindow().getDecorView()).contains("90 分"));
    }

    @Test
    public void homeworkAndPreviewsShowTheirPhotosAndStayDone() throws Exception {
        Activity list = openFromMine(R.id.rl_mine_homework);
        assertTrue(shows(list, "未完成"));
        assertTrue(TestSupport.clickText(list.getWindow().getDecorView(), "张老师"));
        Activity homework = open(TestSupport.awaitNextActivity(1000));
        assertTrue(shows(homework, "完成练习册第12页"));
        RecyclerView photos = homework.findViewById(R.id.rv_work_details);
        // The photo grid fills after the screen is built, so the test waits up to 2000 ms for both
        // cells before it clicks the second one.
        assertTrue(TestSupport.idleUntil(() -> photos.getChildCount() == 2, 2000));
        photos.getChildAt(1).performClick();
        Intent viewer = TestSupport.awaitNextActivity(1000);
        assertEquals(PickerImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The second cell is position 1, so the viewer gets position 1 and a urls extra ending in
        // that photo's path; the default of 0 makes a missing extra fail.
        assertEquals(1, viewer.getIntExtra("position", 0));
        assertTrue(viewer.getStringExtra("urls").endsWith("images/homework-6001-2.png"));
        markDone(homework);
        // The list screen is still alive under the item, so it shows the new status once the item
        // screen closes.
        assertTrue(shows(list, "已完成"));

        // The other tab lists the previews, which start out not done.
        list.findViewById(R.id.rb_class_after).performClick();
        assertTrue(shows(list, "未完成"));
        assertTrue(TestSupport.clickText(list.getWindow().getDecorView(), "张老师"));
        Activity preview = open(TestSupport.awaitNextActivity(1000));
        assertTrue(shows(preview, "预习古诗两首"));
        markDone(preview);

        // A list opened again from Mine must show both items as done on both tabs, so the marks
        // outlast the first list screen.
        Activity again = openFromMine(R.id.rl_mine_homework);
        assertTrue(shows(again, "已完成"));
        again.findViewById(R.id.rb_class_after).performClick();
        assertTrue(shows(again, "已完成"));
    }

    /** "done" asks in the confirm dialog; its OK sends the request and the screen closes. */
    private static void markDone(Activity item) {
        item.findViewById(R.id.btn_carry_out).performClick();
        // The dialog is the latest one recorded, and the assert fails if the button did not show
        // one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        // The request gets up to 5000 ms to return and close the screen.
        assertTrue(TestSupport.idleUntil(item::isFinishing, 5000));
    }
}
