/*
 * One Robolectric test that opens the main screen against the stub server with no one logged in,
 * switches to the online tab and checks each block that tab fills: the teacher list, the live
 * lesson, two open courses, two course lists and the banner. The server is started inside the
 * test, as there is no setUp. The first wait must come before the tab switch.
 */
package com.drarilio;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.MainActivity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    @Test
    public void onlineShowsCoursesColumnsTeachersTheLiveLessonAndTheBanner() {
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the online banner shows the pictures that the home tab saved first
        assertTrue(TestSupport.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("banner"), 8000));
        main.findViewById(R.id.rb_online).performClick();
        // The online fragment's views exist only once the tab is shown, so the list is polled
        // before it is read.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.rv_1v1) != null, 2000));

        RecyclerView teachers = main.findViewById(R.id.rv_1v1);
        // the six teachers who teach online
        assertTrue(TestSupport.idleUntil(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 6, 8000));
        TextView live = main.findViewById(R.id.tv_online_tv_title);
        // The live lesson's title starts out blank and is filled by a later response, so non-empty
        // text is awaited before comparing.
        assertTrue(TestSupport.idleUntil(() -> live.getText().length() > 0, 3000));
        assertEquals("初中物理实验直播课", live.getText().toString());
        assertEquals("待上课", ((TextView) main.findViewById(R.id.tv_online_tv_flag)).getText().toString());
        assertEquals("高效记忆法公开课", ((TextView) main.findViewById(R.id.tv_online_common_course_item_one)).getText().toString());
        assertEquals("假期学习规划公开课", ((TextView) main.findViewById(R.id.tv_online_common_course_item_two)).getText().toString());
        // These two lists and the banner are read without a wait of their own, after the waits
        // above.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_tifen)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_jiangtang)).getAdapter().getItemCount());
        MZBannerView<?> banner = main.findViewById(R.id.bv_online_banner);
        // The banner's page count comes from the adapter of its inner ViewPager.
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
    }
}
