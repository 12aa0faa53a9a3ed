/*
 * Runs the home tab of MainActivity, which is built before each test against a started StubServer.
 * It covers the banner, the course grid, the paged list of famous teachers, the city picker dialog
 * and the customer-service dialog. find and findAll walk a view tree depth-first to reach views
 * that have no ids, and FilterSearchTest uses findAll as well. Waiting goes through
 * TestSupport.idleUntil, and pull-to-refresh is simulated with TestSupport.drag on the refresh
 * layout.
 */
package com.drarilio;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;

    @Before
    public void setUp() {
        StubServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, for the grid's height
    public void homeShowsBannersCoursesAndPagesTheFamousTeachers() {
        RecyclerView list = main.findViewById(R.id.rv_home);
        // the header, then the first page of 30 of the 32 famous teachers, best rated first
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 31, 8000));
        // Position 0 is the header, so the best-rated teacher is at position 1.
        list.scrollToPosition(1);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 2000);
        View firstRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("王老师", ((TextView) firstRow.findViewById(R.id.tv_home_item_name)).getText().toString());

        list.scrollToPosition(0);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
        Banner banner = main.findViewById(R.id.rv_home_head_banner);
        assertEquals(3, find(banner, ViewPager.class).getAdapter().getCount());
        GridView courses = main.findViewById(R.id.gv_home_head);
        assertEquals(10, courses.getAdapter().getCount());
        // the grid is high enough for its last row, labels included
        View lastCell = courses.getChildAt(courses.getChildCount() - 1);
        assertEquals("科学", ((TextView) lastCell.findViewById(R.id.tv_course_item)).getText().toString());
        // The last cell's bottom must fall within the grid's height, otherwise its label would be
        // cut off.
        assertTrue(lastCell.getBottom() <= courses.getHeight());

        // pulling up at the end of the list loads the second page
        View refresh = main.findViewById(R.id.srl_refresh);
        // Scrolls to position 30, the last teacher of the first page, and waits until the list can
        // scroll no further down.
        list.scrollToPosition(30);
        TestSupport.idleUntil(() -> !list.canScrollVertically(1), 2000);
        // Drags from 300 to 20 on the refresh layout, and the 2 remaining teachers raise the count
        // from 31 to 33.
        TestSupport.drag(refresh, 300, 20);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 33, 8000));

        // pulling down at the top, once the pull has ended, reloads from the first page
        TestSupport.idleUntil(() -> false, 500);
        list.scrollToPosition(0);
        TestSupport.idleUntil(() -> !list.canScrollVertically(-1), 2000);
        // Drags from 20 to 300 at the top, which brings the list back to the header plus the first
        // 30 teachers, while the grid keeps its 10 courses.
        TestSupport.drag(refresh, 20, 300);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 31, 8000));
        assertEquals(10, courses.getAdapter().getCount());
    }

    @Test
    public void theCityPickerOffersTheProvincesAndSetsTheCity() {
        main.findViewById(R.id.tv_city_name).performClick();
        TestSupport.idleUntil(() -> false, 100);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = findAll(picker.getWindow().getDecorView(), NumberPicker.class);
        // The province wheel's third displayed value is 河北省, which the test selects next.
        assertEquals("河北省", wheels.get(0).getDisplayedValues()[2]);
        // turning the province wheel refills the city wheel
        ReflectionHelpers.callInstanceMethod(wheels.get(0), "setValueInternal",
                ClassParameter.from(int.class, 2), ClassParameter.from(boolean.class, true));
        // The province is turned through setValueInternal with notify set, because
        // NumberPicker.setValue does not call the change listener that refills the cities. The
        // city wheel is then set to index 1 in the refilled list.
        wheels.get(1).setValue(1);
        ((android.app.AlertDialog) picker).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> false, 100);
        // Confirming the dialog writes the chosen city into the home header.
        assertEquals("唐山市", ((TextView) main.findViewById(R.id.tv_city_name)).getText().toString());
    }

    @Test
    public void customerServiceShowsTheHelpDeskAndDials() {
        main.findViewById(R.id.tv_kefu).performClick();
        TestSupport.idleUntil(() -> false, 100);
        String shown = TestSupport.latestDialogText();
        // The dialog shows both the WeChat id and the phone number.
        assertTrue(shown.contains("helpdesk01"));
        assertTrue(shown.contains("4000123456"));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.text_view_gowechat).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The WeChat choice copies the id to the clipboard.
        assertEquals("helpdesk01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.findViewById(R.id.text_view_call).performClick();
        Intent dial = TestSupport.awaitNextActivity(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call choice starts ACTION_DIAL with a tel: URI, which opens the dialer instead of
        // placing the call.
        assertEquals(Uri.parse("tel:4000123456"), dial.getData());
    }

    /**
     * Returns the first match in the order findAll produces, and throws IndexOutOfBoundsException
     * if no view matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        return findAll(root, type).get(0);
    }

    /**
     * Walks the tree in pre-order: the root is checked first, then each child subtree in index
     * order, so nested matches keep their layout order and the root itself counts when it matches.
     */
    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
