/*
 * Checks the Mine tab against the stub server. After a real code login it shows the student's
 * grade, name and phone, and a pull reloads them. A request with an unknown token shows the
 * server's refusal, and the hotline row starts a dial intent. The first test keeps one main screen
 * through login by pausing and stopping it, then restarting it, as happens when another screen
 * covers it.
 */
package com.drarilio;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    @Test
    public void afterLoginMineShowsTheStudentAndRefreshesOnPull() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_mine).performClick();
        Intent toLogin = TestSupport.awaitNextActivity(2000);
        // Main is paused and stopped while login covers it; restart and resume later bring it
        // back.
        controller.pause().stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        login.findViewById(R.id.tv_login_code).performClick();
        TestSupport.idleUntil(() -> server.lastCode("13800000001") != null, 3000);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode("13800000001"));
        login.findViewById(R.id.tv_login).performClick();
        // A successful login finishes the login screen within 3000 ms and sets the login flag in
        // default preferences.
        assertTrue(TestSupport.idleUntil(login::isFinishing, 3000));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("login", false));

        controller.restart().resume();
        // The grade arrives with the profile data, so the test waits up to 5000 ms for it before
        // reading the name and phone.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.tv_mine_grade) != null
                && "三年级".contentEquals(((TextView) main.findViewById(R.id.tv_mine_grade)).getText()), 5000));
        TextView name = main.findViewById(R.id.tv_mine_phone);
        assertEquals("小明", name.getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_mine_phone_num)).getText().toString());

        // The name is blanked first, so only a fresh load after the pull can bring it back.
        name.setText("");
        // Drags on the refresh layout to start a pull refresh.
        TestSupport.drag(main.findViewById(R.id.srl_mine_refresh), 20, 300);
        assertTrue(TestSupport.idleUntil(() -> "小明".contentEquals(name.getText()), 5000));
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        // commit writes the flag and the unknown token before main is built, so Mine makes its
        // request with that token and shows the server's message.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putBoolean("login", true).putString("accessToken", "no-such-token").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("请先登录"), 3000));
    }

    @Test
    public void theHotlineRowDials() {
        TestSupport.loginSeedStudent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // The hotline row exists only after the Mine fragment inflates.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.rl_mine_kefuphone) != null, 2000));
        main.findViewById(R.id.rl_mine_kefuphone).performClick();
        Intent dial = TestSupport.awaitNextActivity(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
    }
}
