package com.drarilio;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;


import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Waits for work that the app hands to other threads or posts to the main looper. */
final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds or the time is up; returns the condition. */
    static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // the looper's clock follows the real one, so delayed work comes due as it would
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** All texts shown in the latest dialog, joined by newlines ("" if none was shown). */
    static String latestDialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        if (dialog != null) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    /** All texts shown in the view's tree, joined by newlines. */
    static String textsOf(View view) {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        return texts.toString();
    }

    /** Clicks the shown text's nearest clickable view (itself, its list row, ...); false if none shows it. */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A finger drag on the view from one height to another (view coordinates), in small moves. */
    static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Stores the seed student 13800000001 (user 1001) as logged in with the current token, as LoginPresenter does. */
    static void loginSeedStudent() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("accessToken", stubserver.StubServer.start().student("13800000001").get("accessToken").getAsString())
                .putString("userId", "1001")
                .putString("studentId", "1001").putBoolean("login", true).commit();
    }

    private static int nextPhone = 1;

    /**
     * Logs a new student in (an unused phone 139000xxxxx, profile 小红, 初二, 英语) through the server's login and
     * first-login calls, and stores the login as LoginPresenter does; returns the phone.
     */
    static String loginNewStudent() throws IOException {
        String phone;
        do {
            phone = String.format("139000%05d", nextPhone++);
        } while (StubServer.start().student(phone) != null);
        String token = login(phone);
        call("student/completeMaterial", "{\"username\":\"小红\",\"school\":\"实验中学\",\"courseId\":\"2\","
                + "\"courseName\":\"英语\",\"gradeId\":\"8\",\"gradeName\":\"初二\"}", token);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("accessToken", token).putString("userId", StubServer.start().student(phone).get("userId").getAsString())
                .putBoolean("login", true).commit();
        return phone;
    }

    /** Logs the phone in at the server stand-in (as another device would) and returns the new access token. */
    static String login(String phone) throws IOException {
        call("phoneMessage/sendValidateCode", "{\"phone\":\"" + phone + "\"}", "");
        return call("user/loginByPhone", "{\"phone\":\"" + phone + "\",\"code\":\"" + StubServer.start().lastCode(phone) + "\"}", "")
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    static JsonObject call(String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("accessToken", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** What the address serves. */
    static byte[] read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The next activity the app started, waiting for it up to the given time; null if none. */
    static Intent awaitNextActivity(long timeoutMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }
}
