/*
 * Covers the live-lesson flow against the stub server. It finds a lesson from the online tab of
 * the home screen and checks the details screen's state and button text. It also checks the room
 * or replay address the button hands to the room screen. The private open builds the details
 * screen and waits for its data and the click throttle. assertRoom checks the room extra and
 * builds the room screen. It then compares that screen's title, the web view's last loaded URL and
 * the page the server returns for that address.
 */
package com.drarilio;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.online.OnlineTvDetailsActivity;
import com.drarilio.mvp.ui.activity.online.OnlineTvRoomActivity;
import com.drarilio.mvp.ui.activity.online.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveLessonTest {
    /**
     * JUnit builds a new instance for each test, so this initializer starts the server once per
     * test, before the test body runs.
     */
    private final StubServer server = StubServer.start();

    @Test
    public void theLiveCardAndTheListOpenALessonWhoseClassroomAStudentEnters() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits up to 8000 ms for the home screen to write a banner entry into default
        // preferences before switching tabs.
        assertTrue(TestSupport.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("banner"), 8000));
        main.findViewById(R.id.rb_online).performClick();
        assertTrue(TestSupport.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_online_tv_title)).length() > 0, 8000));
        main.findViewById(R.id.rl_online_tv).performClick();
        // The live card starts the details screen for lesson 501; only the intent's id is checked,
        // and that screen is not built.
        assertEquals(501, TestSupport.awaitNextActivity(2000).getIntExtra("id", 0));
        main.findViewById(R.id.tv_online_gotv).performClick();
        VideoPlayActivity list = Robolectric.buildActivity(VideoPlayActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_video_play);
        // The test waits until all three rows exist and row 1 is bound, because
        // findViewHolderForAdapterPosition returns null for a position not yet laid out.
        assertTrue(TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null, 8000));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent lesson = TestSupport.awaitNextActivity(2000);

        // The login happens only after browsing, so the details screen below is built for the seed
        // student, whose id appears as userId=1001 in the room URL.
        TestSupport.loginSeedStudent();
        OnlineTvDetailsActivity details = open(lesson);
        assertEquals("小学数学思维训练 上课中 进入教室", text(details, R.id.tv_online_tv_details_name) + " "
                + text(details, R.id.tv_online_tv_details_flag) + " " + text(details, R.id.tv_online_tv_details_commit));
        details.findViewById(R.id.tv_online_tv_details_commit).performClick();
        // Lesson 502 is in progress, so entering opens the live room page for that lesson and this
        // student.
        assertRoom(TestSupport.awaitNextActivity(8000), "小学数学思维训练", server.baseUrl() + "live/room?liveId=502&userId=1001");
    }

    @Test
    public void aGuestIsAskedToRegisterOrEntersAsAGuest() throws IOException {
        OnlineTvDetailsActivity details = open(new Intent().putExtra("id", 502));
        details.findViewById(R.id.tv_online_tv_details_commit).performClick();
        // With no one logged in, the button shows a dialog first, and its positive button starts
        // the login screen.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("您还没有登录！"), 8000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.awaitNextActivity(2000).getComponent().getClassName());

        // The test waits out the click throttle before clicking the commit button again.
        TestSupport.idleUntil(() -> false, 600);
        details.findViewById(R.id.tv_online_tv_details_commit).performClick();
        // This time the dialog offers guest entry. Its negative button opens the room with a guest
        // parameter whose value is not fixed, so only the prefix is checked and the full extra
        // becomes the expected address.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("游客登录"), 8000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent room = TestSupport.awaitNextActivity(8000);
        assertTrue(room.getStringExtra("room").startsWith(server.baseUrl() + "live/room?liveId=502&guest="));
        assertRoom(room, "小学数学思维训练", room.getStringExtra("room"));
    }

    @Test
    public void anEndedLessonOpensItsReplay() throws IOException {
        OnlineTvDetailsActivity details = open(new Intent().putExtra("id", 503));
        // Lesson 503 has ended, so the button offers the replay and the room gets the replay URL
        // for room-503.
        assertEquals("已结束 查看回放", text(details, R.id.tv_online_tv_details_flag) + " " + text(details, R.id.tv_online_tv_details_commit));
        details.findViewById(R.id.tv_online_tv_details_commit).performClick();
        assertRoom(TestSupport.awaitNextActivity(8000), "高中英语写作精讲", server.baseUrl() + "live/replay?roomId=room-503");
    }

    /**
     * Builds the details screen and waits up to 8000 ms for the lesson name, so the screen's texts
     * are filled before any test reads them.
     */
    private static OnlineTvDetailsActivity open(Intent intent) {
        OnlineTvDetailsActivity details = Robolectric.buildActivity(OnlineTvDetailsActivity.class, intent).setup().get();
        assertTrue(TestSupport.idleUntil(() -> text(details, R.id.tv_online_tv_details_name).length() > 0, 8000));
        // the commit button takes one click per throttle interval
        TestSupport.idleUntil(() -> false, 600);
        return details;
    }

    /** The room screen shows the lesson and loads the address, a page the server serves about that lesson. */
    private static void assertRoom(Intent intent, String name, String address) throws IOException {
        // The extra is checked before the room screen is built from the same intent.
        assertEquals(address, intent.getStringExtra("room"));
        OnlineTvRoomActivity room = Robolectric.buildActivity(OnlineTvRoomActivity.class, intent).setup().get();
        assertEquals(name, text(room, R.id.tv_online_room_title));
        // HomeTest.find finds the WebView inside the room layout, and it must have loaded exactly
        // the expected address.
        assertEquals(address, shadowOf(HomeTest.find(room.findViewById(R.id.wv_online_room), WebView.class)).getLastLoadedUrl());
        // Fetching the address and finding the lesson name in the response shows that the URL
        // serves a page about this lesson.
        assertTrue(new String(TestSupport.read(address), StandardCharsets.UTF_8).contains(name));
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // screen has no such view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
