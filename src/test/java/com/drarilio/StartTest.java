/*
 * Robolectric tests of start-up and the main screen's tabs against the stub server, with no one
 * logged in. They check that the splash screen hands off to the main screen, which fragment each
 * tab shows, that a recreated main screen keeps its fragments and the chosen tab, and that the
 * Mine tab without a login opens login and falls back to home. visible decides what counts as
 * shown: a fragment of the class that is added and not hidden.
 */
package com.drarilio;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.SplashActivity;
import com.drarilio.mvp.ui.fragment.HomeFragment;
import com.drarilio.mvp.ui.fragment.OnlineFragment;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void splashOpensMainAfterItsWaitAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        // The splash waits before starting main, so up to 10 s is allowed for the started intent.
        Intent next = TestSupport.awaitNextActivity(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash is expected to finish after the hand-off, so its finishing is awaited too.
        assertTrue(TestSupport.idleUntil(splash::isFinishing, 1000));
    }

    @Test
    public void mainShowsHomeAndSwitchesTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RadioButton home = main.findViewById(R.id.rb_home);
        assertTrue(home.isChecked());
        assertTrue(visible(main, HomeFragment.class));
        // the online tab shows the banner pictures that the home tab saved
        assertTrue(TestSupport.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("banner"), 5000));

        main.findViewById(R.id.rb_online).performClick();
        // The wait's result is ignored; the asserts below report which fragment is wrong.
        TestSupport.idleUntil(() -> visible(main, OnlineFragment.class), 2000);
        assertTrue(visible(main, OnlineFragment.class));
        assertFalse(visible(main, HomeFragment.class));

        // a recreated screen takes back its tabs' fragments and still shows the online tab
        MainActivity again = controller.recreate().get();
        // A short idle lets the recreated screen restore its fragments before the list is read.
        TestSupport.idleUntil(() -> false, 200);
        // Exactly one home fragment after recreate: two would mean a new one was added next to the
        // restored one.
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(HomeFragment.class::isInstance).count());
        assertTrue(visible(again, OnlineFragment.class));
        assertFalse(visible(again, HomeFragment.class));

        ((RadioButton) again.findViewById(R.id.rb_home)).performClick();
        TestSupport.idleUntil(() -> visible(again, HomeFragment.class), 2000);
        assertTrue(visible(again, HomeFragment.class));
        assertFalse(visible(again, OnlineFragment.class));
    }

    @Test
    public void mineWithoutLoginOpensLoginAndBackRestoresTheTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_mine).performClick();
        Intent next = TestSupport.awaitNextActivity(2000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Pausing and stopping main mirrors it going behind the login screen, so restart and
        // resume below replay its return.
        controller.pause().stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Back on the login screen must finish it and leave the Mine tab unselected once main
        // resumes.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        controller.restart().resume();
        // A short idle lets main's resume handling run before the tab checks.
        TestSupport.idleUntil(() -> false, 200);

        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        assertTrue(visible(main, HomeFragment.class));
    }

    private static boolean visible(MainActivity main, Class<?> fragmentClass) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment still held by the manager but hidden does not count, since the tabs hide
            // fragments rather than remove them.
            if (fragmentClass.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }
}
