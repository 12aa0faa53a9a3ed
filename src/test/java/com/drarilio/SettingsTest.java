/*
 * Robolectric tests, run with native graphics so bitmaps hold real pixels, that log in a fresh
 * student and drive the settings screen and the screens it opens against the stub server. Each
 * test changes one field through the screens, then checks both what they show and what the server
 * stored for that phone, read back through server.student. Robolectric never starts the child
 * screens: each helper takes the next started intent and builds the activity itself. pickPicture
 * plays the album, camera and crop apps in turn by answering the screen's requests for results, so
 * the upload and save run as on a device.
 */
package com.drarilio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.LoginActivity;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.mine.ChangeActivity;
import com.drarilio.mvp.ui.activity.mine.ChangeBirthdayActivity;
import com.drarilio.mvp.ui.activity.mine.ChangeGradeAndCourseActivity;
import com.drarilio.mvp.ui.activity.mine.SettingActivity;
import com.drarilio.mvp.ui.widget.CustomDatePicker;
import com.drarilio.utils.ClickThrottle;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 34-38: the settings screen and the screens it opens, each test with a new student. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Kept from setUp so tests can read back the student record the server stored.
     */
    private StubServer server;
    /**
     * The test application, used to grant permissions and to read default preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void anAvatarFromTheAlbumIsUploadedStoredAndShownOnTheMineTab() throws IOException {
        String phone = TestSupport.loginNewStudent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = openSettings(main);
        // The screen fills after a profile fetch; the new student's name appearing is the sign it
        // has loaded.
        assertTrue(TestSupport.idleUntil(() -> "小红".contentEquals(((TextView) setting.findViewById(R.id.tv_setting_name)).getText()), 5000));

        // A 64x64 solid red PNG, so any pixel of it, and later the avatar's centre, is red.
        byte[] picture = png(Color.RED);
        pickPicture(setting, R.id.btn_photo, picture);
        // The upload and the profile save happen after the crop result, so the stored address is
        // polled until it points at an uploaded resource.
        assertTrue(TestSupport.idleUntil(() -> server.student(phone).get("headImage").getAsString().contains("/qiniu/resource-"), 5000));
        String url = server.student(phone).get("headImage").getAsString();
        // Everything up to the last slash must be the image host given as a system property, so
        // only the file name varies.
        assertEquals("http://" + System.getProperty("drarilio.imageHost") + "/", url.substring(0, url.lastIndexOf('/') + 1));
        // The bytes served back equal the bytes picked, so this small picture went up unchanged.
        assertArrayEquals(picture, TestSupport.read(url));

        setting.findViewById(R.id.iv_setting_back).performClick();
        // Back finishes the settings screen at once; the Mine tab is then expected to show the new
        // avatar.
        assertTrue(setting.isFinishing());
        ImageView icon = main.findViewById(R.id.iv_mine_icon);
        // The avatar view may scale or crop the picture, so only the centre pixel of the solid
        // colour is compared.
        assertTrue(TestSupport.idleUntil(() -> icon.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) icon.getDrawable()).getBitmap()) == Color.RED, 5000));
    }

    @Test
    public void aCameraPictureUploadedAfterTheSessionEndedFailsAndStoresNothing() throws IOException {
        String phone = TestSupport.loginNewStudent();
        // Built directly, without the Mine tab, since only the settings screen is under test.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> "小红".contentEquals(((TextView) setting.findViewById(R.id.tv_setting_name)).getText()), 5000));
        // Kept to prove that the failed upload left the stored avatar as it was.
        String before = server.student(phone).get("headImage").getAsString();
        TestSupport.login(phone); // the same phone logs in again elsewhere: the upload token of the old session is refused

        pickPicture(setting, R.id.btn_camera, png(Color.BLUE));
        // The failure is reported in a dialog, which is polled for its text.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("上传失败"), 5000));
        assertEquals(before, server.student(phone).get("headImage").getAsString());
    }

    @Test
    public void aPictureOverTheSizeLimitIsUploadedCompressed() throws IOException {
        String phone = TestSupport.loginNewStudent();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 700x700 random opaque pixels: PNG barely compresses noise, so the file passes the
        // 512000-byte size checked just below.
        Bitmap noise = Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same picture, and so the same size, on every run.
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < 700; y++) {
            for (int x = 0; x < 700; x++) {
                // The OR sets full alpha, and nextInt(0x1000000) fills the 24 colour bits.
                noise.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        noise.compress(Bitmap.CompressFormat.PNG, 100, picture);
        assertTrue(picture.size() > 512000);

        pickPicture(setting, R.id.btn_photo, picture.toByteArray());
        assertTrue(TestSupport.idleUntil(() -> server.student(phone).get("headImage").getAsString().contains("/qiniu/resource-"), 5000));
        byte[] uploaded = TestSupport.read(server.student(phone).get("headImage").getAsString());
        // The uploaded file must have been re-encoded down to at most 512000 bytes.
        assertTrue(uploaded.length <= 512000);
        // Reads the first two bytes little-endian: 0xFF then 0xD8 gives 0xd8ff, the JPEG start
        // marker, so the PNG was converted.
        assertEquals(0xd8ff, (uploaded[0] & 0xff) | (uploaded[1] & 0xff) << 8); // a JPEG
    }

    @Test
    public void nameAddressAndSchoolAreStoredAndShownAndAnEmptyEntryIsRefused() throws IOException {
        String phone = TestSupport.loginNewStudent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = openSettings(main);
        assertTrue(TestSupport.idleUntil(() -> "小红".contentEquals(((TextView) setting.findViewById(R.id.tv_setting_name)).getText()), 5000));

        // change does not wait for a close when the text is empty, so these checks run at once
        // against the screen that stays open.
        ChangeActivity empty = change(setting, R.id.rl_setting_name, "");
        assertTrue(TestSupport.latestDialogText().contains("请填写姓名"));
        assertFalse(empty.isFinishing());
        assertEquals("小红", server.student(phone).get("username").getAsString());

        // Each change waits for its screen to close, so the three edits reach the server one after
        // another.
        change(setting, R.id.rl_setting_name, "小刚");
        change(setting, R.id.rl_setting_address, "人民路8号");
        change(setting, R.id.rl_setting_school, "第二中学");
        assertEquals("小刚", ((TextView) setting.findViewById(R.id.tv_setting_name)).getText().toString());
        assertEquals("人民路8号", ((TextView) setting.findViewById(R.id.tv_setting_address)).getText().toString());
        assertEquals("第二中学", ((TextView) setting.findViewById(R.id.tv_setting_school)).getText().toString());
        JsonObject stored = server.student(phone);
        assertEquals("小刚", stored.get("username").getAsString());
        assertEquals("人民路8号", stored.get("addressNo").getAsString());
        assertEquals("第二中学", stored.get("school").getAsString());

        // Back returns to the Mine tab, whose name line is then polled for the new name.
        setting.findViewById(R.id.iv_setting_back).performClick();
        TextView mineName = main.findViewById(R.id.tv_mine_phone);
        assertTrue(TestSupport.idleUntil(() -> "小刚".contentEquals(mineName.getText()), 5000));
    }

    @Test
    public void theBirthdayFromThePickerIsStoredAndShown() throws IOException {
        String phone = TestSupport.loginNewStudent();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> "小红".contentEquals(((TextView) setting.findViewById(R.id.tv_setting_name)).getText()), 5000));
        setting.findViewById(R.id.rl_setting_birthady).performClick();
        // Building from the next started intent keeps whatever extras the settings screen passed
        // to the birthday screen.
        ChangeBirthdayActivity birthday = Robolectric.buildActivity(ChangeBirthdayActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        ((CustomDatePicker) birthday.findViewById(R.id.cdp_change_bir)).updateDate(2013, 5, 15);
        // The picker's month is zero-based: updateDate(2013, 5, 15) is stored and shown as
        // 2013-06-15.
        birthday.findViewById(R.id.tv_change_bri_sure).performClick();

        // The checks below run only after the birthday screen has closed.
        assertTrue(TestSupport.idleUntil(birthday::isFinishing, 5000));
        assertEquals("2013-06-15", server.student(phone).get("birthday").getAsString());
        assertEquals("2013-06-15", ((TextView) setting.findViewById(R.id.tv_setting_birthday)).getText().toString());
    }

    @Test
    public void gradeAndSubjectAreStoredAndShown() throws IOException {
        String phone = TestSupport.loginNewStudent();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView shown = setting.findViewById(R.id.tv_setting_grade);
        // A new student starts with this grade and subject pair, so seeing it means the profile
        // has loaded.
        assertTrue(TestSupport.idleUntil(() -> "初二/英语".contentEquals(shown.getText()), 5000));
        setting.findViewById(R.id.rl_setting_garde).performClick();
        ChangeGradeAndCourseActivity grade = Robolectric.buildActivity(ChangeGradeAndCourseActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        // Subject and grade are picked by their labels among the children of the two layouts.
        child(grade.findViewById(R.id.frg_subject), "物理").performClick();
        child(grade.findViewById(R.id.frg_grade), "高一").performClick();
        grade.findViewById(R.id.tv_change_grade_sure).performClick();

        assertTrue(TestSupport.idleUntil(grade::isFinishing, 5000));
        assertEquals("高一/物理", shown.getText().toString());
        JsonObject stored = server.student(phone);
        assertEquals("物理", stored.get("courseName").getAsString());
        // Besides the names, the server stores the ids that go with them.
        assertEquals(4, stored.get("courseId").getAsInt());
        assertEquals("高一", stored.get("gradeName").getAsString());
        assertEquals(10, stored.get("gradeId").getAsInt());
    }

    @Test
    public void clearingTheCacheAsksThenReportsDone() throws IOException {
        TestSupport.loginNewStudent();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A file under the cache dir that the clearing must delete.
        File picture = new File(setting.getCacheDir(), "pictures/avatar.png");
        // mkdirs returns false when the folder already exists, so this also requires an empty
        // cache at the start.
        assertTrue(picture.getParentFile().mkdirs() && picture.createNewFile());
        setting.findViewById(R.id.rl_setting_clear).performClick();
        // The click only asks for confirmation; nothing is cleared until the positive button is
        // pressed.
        assertTrue(TestSupport.latestDialogText().contains("确定要清除本地的缓存数据吗"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // A progress dialog follows the confirmation at once, and the done message comes later,
        // hence the wait.
        assertTrue(TestSupport.latestDialogText().contains("清除中"));
        assertTrue(TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("完成"), 5000));
        assertFalse(picture.exists());
    }

    @Test
    public void loggingOutClearsTheLoginAndTheMineTabAsksForANewOne() throws IOException {
        TestSupport.loginNewStudent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = openSettings(main);

        setting.findViewById(R.id.tv_login_out).performClick();
        assertTrue(TestSupport.latestDialogText().contains("你确定要退出登录吗"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), TestSupport.awaitNextActivity(2000).getComponent().getClassName());
        // Both the login flag and the access token must be gone from default preferences.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("login"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("accessToken"));

        // Main is expected to return to the online tab after logout; only then is the Mine tab
        // clicked.
        assertTrue(TestSupport.idleUntil(() -> ((RadioButton) main.findViewById(R.id.rb_online)).isChecked(), 2000));
        main.findViewById(R.id.rb_mine).performClick();
        // With no login, clicking the Mine tab starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), TestSupport.awaitNextActivity(2000).getComponent().getClassName());
    }

    /** The Mine tab's settings row opens SettingActivity. */
    private static SettingActivity openSettings(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        // The Mine fragment builds its views after the tab click, so the settings row is polled
        // for up to 3 s.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.tv_mine_setting) != null, 3000));
        main.findViewById(R.id.tv_mine_setting).performClick();
        return Robolectric.buildActivity(SettingActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
    }

    /** Opens the row's ChangeActivity, enters the text and confirms; waits for it to close unless refused. */
    private ChangeActivity change(SettingActivity setting, int row, String text) {
        setting.findViewById(row).performClick();
        // The edit screen is built from the intent the row started, so it edits the field that row
        // chose.
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        ((EditText) change.findViewById(R.id.edit_text_change_name)).setText(text);
        change.findViewById(R.id.tv_change_sure).performClick();
        // With empty text the wait ends at once, because a refused screen stays open; otherwise it
        // waits up to 5 s for the close. The outcome is not asserted here, so callers check it.
        TestSupport.idleUntil(() -> change.isFinishing() || text.isEmpty(), 5000);
        return change;
    }

    /**
     * Returns the first direct child whose text matches; each child is cast to TextView, so a
     * non-text child throws, and no match fails the test naming the missing label.
     */
    private static View child(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text.contentEquals(((TextView) group.getChildAt(i)).getText())) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * The sheet's camera or album, then crop, as those other apps answer: the album gives the picture's address, the
     * camera writes where it was asked to and gives nothing, and the crop app writes the picture where it was asked to.
     */
    private void pickPicture(SettingActivity setting, int button, byte[] picture) throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        setting.findViewById(R.id.rl_setting_icon).performClick();
        // Waits one throttle interval so the sheet button's click is not dropped as too close to
        // the row's click.
        TestSupport.idleUntil(() -> false, ClickThrottle.getInterval());
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Robolectric records requests for results instead of launching them; each is taken and
        // answered here in order, pick first, then crop.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        boolean album = button == R.id.btn_photo;
        assertEquals(album ? Intent.ACTION_GET_CONTENT : MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
        // The album answers with a content address; the camera answers with no data, as it wrote
        // to the address it was given.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, album ? new Intent().setData(Uri.parse("content://media/external/images/media/7")) : null);
        Intent crop = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request names its output file through EXTRA_OUTPUT; the picture bytes are
        // written there as the crop app would.
        try (OutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(picture);
        }
        // The crop result carries no data, so the screen has to read the file it asked for.
        shadowOf(setting).receiveResult(crop, Activity.RESULT_OK, null);
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Integer division gives the middle pixel: for a 64x64 bitmap that is (32, 32).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
