/*
 * Boots the app the way the launcher would and records what the first real screen looks like.
 * launch resolves the manifest's launcher activity, builds it, and takes the intent it starts. It
 * builds that screen from the same intent and gives it three seconds of looper time. Then dump
 * prints the view tree depth-first and writeScreenshot draws the decor view into a PNG. Paused
 * looper mode lets queued work run only while the test idles. Native graphics mode makes drawing
 * produce real pixels.
 */
package com.drarilio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;

/**
 * Starts the app as a user would: the server stand-in, the launcher activity from the manifest,
 * the splash, then the screen it opens. Prints the view tree and writes a screenshot under target/.
 * Run with: mvn -B test -Dtest=LaunchApp (the default test run skips this class).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StubServer.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Limiting the intent to this package makes resolveActivity return this app's launcher, so
        // the splash class comes from the manifest rather than being named here.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        System.out.println("application=" + app.getClass().getName() + " launcher=" + launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the resolved launcher class is not an Activity.
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit, and setup runs the splash through create, start,
        // resume and visible.
        Activity splash = Robolectric.buildActivity(splashClass, main.setClassName(app, launcher.activityInfo.name)).setup().get();
        // The splash has up to 10000 ms to start another activity; its intent names the screen to
        // build next.
        Intent next = TestSupport.awaitNextActivity(10000);
        System.out.println("splash opened " + next.getComponent().getClassName() + ", finishing=" + splash.isFinishing());
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup attaches the next screen's window, so its decor view has a tree to dump.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(nextClass, next).setup();
        Activity screen = controller.get();
        // The condition is never true, so the wait runs the full 3000 ms and lets pending loads
        // fill the screen before capture.
        TestSupport.idleUntil(() -> false, 3000);
        View root = screen.getWindow().getDecorView();
        dump(root, "");
        writeScreenshot(root, new File("target/screenshots/" + nextClass.getSimpleName() + ".png"));
    }

    /**
     * Writes one line per view: class, id name when it resolves, left and top, width x height, a
     * tag when not visible, and any non-empty text. Children are indented two more spaces. A 1080
     * by 1920 root at the origin prints [0,0 1080x1920].
     */
    private static void dump(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id made at run time has no name
            }
        }
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Only hidden states get a tag, so a line with no tag is a VISIBLE view.
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void writeScreenshot(View root, File file) throws Exception {
        // Math.max(1, ...) keeps the bitmap at least 1 by 1, because createBitmap rejects a zero
        // width or height, as a root that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screenshots on the first run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
