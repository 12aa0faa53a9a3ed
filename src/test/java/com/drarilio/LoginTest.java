/*
 * Exercises login by text-message code, first-time profile completion, input checks and the
 * service-agreement page against the stub server. Each test builds the next screen from the intent
 * the previous one started. It reads the issued code with lastCode and the stored student with
 * student, so outcomes are checked both on screen and on the server. The first test pauses and
 * stops the main screen while login and profile run. It then restarts main and checks that the
 * Mine tab is selected and showing.
 */
package com.drarilio;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.mine.CompleteMaterialActivity;
import com.drarilio.mvp.ui.activity.mine.ServiceInformationActivity;
import com.drarilio.mvp.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The handle is kept so tests can read issued codes and student records from this server.
        server = StubServer.start();
    }

    @Test
    public void firstLoginCompletesTheProfileAndReturnsToMine() {
        // Clicking Mine with no login starts the login screen instead of switching tabs.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_mine).performClick();
        Intent toLogin = TestSupport.awaitNextActivity(2000);
        // Main is paused and stopped as it would be under the login screen, so restart and resume
        // later act out the return to it.
        main.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        String phone = "13912345678";
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.tv_login_code).performClick();
        // The code request runs asynchronously, so the test waits up to 3000 ms for a code for
        // this phone. It then asserts the code separately, so a timeout fails as a null code.
        TestSupport.idleUntil(() -> server.lastCode(phone) != null, 3000);
        String code = server.lastCode(phone);
        assertNotNull(code);
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("获取成功"), 3000));
        // Once the code is sent, the code button shows a countdown.
        assertTrue(((TextView) login.findViewById(R.id.tv_login_code)).getText().toString().contains("秒后重新获取"));

        ((EditText) login.findViewById(R.id.et_login_code)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        // A phone the server has not seen goes to the profile screen with the new student's server
        // userId, and the login screen finishes.
        Intent toComplete = TestSupport.awaitNextActivity(2000);
        assertEquals(CompleteMaterialActivity.class.getName(), toComplete.getComponent().getClassName());
        assertEquals(server.student(phone).get("userId").getAsString(), toComplete.getStringExtra("userId"));
        assertTrue(login.isFinishing());

        CompleteMaterialActivity complete = Robolectric.buildActivity(CompleteMaterialActivity.class, toComplete).setup().get();
        ((EditText) complete.findViewById(R.id.edit_text_stu_name)).setText("小明");
        // These two radio buttons choose the subject and grade that the server is checked for
        // below.
        complete.findViewById(R.id.rb_change_subject_two_complete).performClick();
        complete.findViewById(R.id.rb_grade_seven_complete).performClick();
        complete.findViewById(R.id.btn_complete).performClick();
        // Saving gets up to 3000 ms to finish the screen; the next assert fails if it never does.
        TestSupport.idleUntil(complete::isFinishing, 3000);
        assertTrue(complete.isFinishing());
        assertEquals("小明", server.student(phone).get("username").getAsString());
        assertEquals("英语", server.student(phone).get("courseName").getAsString());
        assertEquals("初一", server.student(phone).get("gradeName").getAsString());

        main.restart().resume();
        // A short idle lets the resumed main screen apply its tab state before the checks.
        TestSupport.idleUntil(() -> false, 200);
        assertTrue(((RadioButton) main.get().findViewById(R.id.rb_mine)).isChecked());
        assertTrue(main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && !f.isHidden()));
    }

    @Test
    public void theProfileNeedsANameAndAGradeAndSubject() {
        CompleteMaterialActivity complete = Robolectric.buildActivity(CompleteMaterialActivity.class,
                new Intent().putExtra("userId", "1001")).setup().get();
        // With nothing filled in, the name check fails first.
        complete.findViewById(R.id.btn_complete).performClick();
        TestSupport.idleUntil(() -> false, 100);
        assertTrue(TestSupport.latestDialogText().contains("请输入姓名"));

        ((EditText) complete.findViewById(R.id.edit_text_stu_name)).setText("小红");
        // A name and a grade with no subject is refused with the grade-and-subject message, and
        // the screen stays open.
        complete.findViewById(R.id.rb_grade_one_complete).performClick();
        complete.findViewById(R.id.btn_complete).performClick();
        TestSupport.idleUntil(() -> false, 100);
        assertTrue(TestSupport.latestDialogText().contains("请完善年级科目信息"));
        assertFalse(complete.isFinishing());
        // Phone 13800000001 is the seed student. Its name is unchanged, so the refused form did
        // not save anything for user 1001.
        assertEquals("小明", server.student("13800000001").get("username").getAsString());
    }

    @Test
    public void anEmptyPhoneIsRefusedWithoutARequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The label is saved so the test can show that no countdown started.
        String before = ((TextView) login.findViewById(R.id.tv_login_code)).getText().toString();
        login.findViewById(R.id.tv_login_code).performClick();
        TestSupport.idleUntil(() -> false, 100);
        assertTrue(TestSupport.latestDialogText().contains("请输入正确的手机号码"));
        assertEquals(before, ((TextView) login.findViewById(R.id.tv_login_code)).getText().toString());
        // The server has no code for the empty phone, so no request went out.
        assertNull(server.lastCode(""));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = "13800000001";
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.tv_login_code).performClick();
        TestSupport.idleUntil(() -> server.lastCode(phone) != null, 3000);
        // Picks a code that cannot match the issued one: 000000, or 111111 if 000000 happens to be
        // the code issued.
        String wrong = "000000".equals(server.lastCode(phone)) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_login_code)).setText(wrong);
        login.findViewById(R.id.tv_login).performClick();

        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("验证码错误"), 3000));
        assertFalse(login.isFinishing());
        // A refused code leaves the login flag unset and starts no activity.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(login).getBoolean("login", false));
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theServiceAgreementShowsThePageThatShipsInAssets() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_service_go).performClick();
        Intent next = TestSupport.awaitNextActivity(2000);
        assertEquals(ServiceInformationActivity.class.getName(), next.getComponent().getClassName());
        ServiceInformationActivity page = Robolectric.buildActivity(ServiceInformationActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.antation_wb);
        // The agreement comes from the app's assets, not from the server.
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
    }
}
