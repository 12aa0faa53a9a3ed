/*
 * Exercises the teacher lists on the filter and search screens against a StubServer. On both
 * screens the first RecyclerView under the drop-down menu is the teacher list, and after the first
 * tab is opened the second RecyclerView is the sort list. Grade, sort, sex and keyword choices
 * each bring a new list, and the tests wait until the names that names() renders match an expected
 * order. ClickThrottle's last click time is set to 0 before most clicks so that quick taps are not
 * dropped. The search test also checks the keyword history kept in the default SharedPreferences.
 */
package com.drarilio;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.home.FilterActivity;
import com.drarilio.mvp.ui.activity.home.SearchActivity;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;
import com.drarilio.utils.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FilterSearchTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void aHotCourseOpensTheFilterWhoseSortGradeAndFilterMenusChangeTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView courses = main.findViewById(R.id.gv_home_head);
        // The home grid holds ten courses, and item 1, 数学, hands courseId 2 to the filter.
        assertTrue(TestSupport.idleUntil(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 10, 8000));
        courses.performItemClick(null, 1, 1); // 数学
        Intent intent = TestSupport.awaitNextActivity(2000);
        assertEquals(2, intent.getIntExtra("courseId", 0));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        View menu = filter.findViewById(R.id.ddm_filter_two);
        // The first RecyclerView found under the menu is the teacher list.
        RecyclerView teachers = HomeTest.findAll(menu, RecyclerView.class).get(0);
        // maths, the default grade 二年级
        assertTrue(TestSupport.idleUntil(() -> names(teachers).equals(Arrays.asList("陈老师")), 8000));

        ((TextView) filter.findViewById(R.id.grade_chuyi)).performClick();
        // Picking the grade_chuyi grade widens the list to six teachers, with 王老师 first.
        assertTrue(TestSupport.idleUntil(() -> names(teachers).size() == 6 && names(teachers).get(0).equals("王老师"), 8000));

        ClickThrottle.setLastClickTime(0);
        // Tab 0 opens the sort choices, which makes a second RecyclerView appear under the menu.
        tab(menu, 0).performClick();
        RecyclerView sort = HomeTest.findAll(menu, RecyclerView.class).get(1);
        // Waits until the sort rows are laid out through position 3.
        TestSupport.idleUntil(() -> sort.findViewHolderForAdapterPosition(3) != null, 2000);
        ClickThrottle.setLastClickTime(0);
        sort.findViewHolderForAdapterPosition(2).itemView.performClick(); // 价格最高
        // a row tapped before the new order arrives opens the teacher that it shows
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row shown at position 0 before the re-sort arrives is teacher 101.
        assertEquals("101", TestSupport.awaitNextActivity(2000).getStringExtra("teacherId"));
        // Sorting by highest price gives these six names in this order.
        assertTrue(TestSupport.idleUntil(() -> names(teachers).equals(
                Arrays.asList("王老师", "潘老师", "彭老师", "唐老师", "林老师", "马老师")), 8000));

        ((ViewGroup) filter.findViewById(R.id.rb_sex)).getChildAt(0).performClick(); // 男老师
        ClickThrottle.setLastClickTime(0);
        // The sex choice takes effect only when tv_sure is clicked, and 王老师 drops out, leaving
        // five.
        filter.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.idleUntil(() -> names(teachers).equals(
                Arrays.asList("潘老师", "彭老师", "唐老师", "林老师", "马老师")), 8000));

        // a row opens that teacher's page
        TestSupport.idleUntil(() -> false, ClickThrottle.getInterval());
        teachers.scrollToPosition(0);
        TestSupport.idleUntil(() -> teachers.findViewHolderForAdapterPosition(0) != null, 2000);
        ClickThrottle.setLastClickTime(0);
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = TestSupport.awaitNextActivity(2000);
        assertEquals(TeacherDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first of the five male teachers, 潘老师, is teacher 134.
        assertEquals("134", details.getStringExtra("teacherId"));
    }

    @Test
    public void searchShowsHistoryAndHotTagsAndListsTeachersByKeywordOrTag() {
        // History is kept as one comma-joined string. This seed holds 英语 twice and 数学 once, and
        // the screen shows only two history tags, so a repeat is shown once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("historyTag", "英语,数学,英语,").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_rectangle).performClick();
        // The controller is kept so the screen can be paused, stopped and destroyed at the end,
        // which is when the history is checked.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, TestSupport.awaitNextActivity(2000)).setup();
        SearchActivity search = screen.get();
        ViewGroup history = search.findViewById(R.id.flow_layout_history);
        ViewGroup hot = search.findViewById(R.id.fl_layout_hot);
        assertEquals(2, history.getChildCount());
        // The three hot tags come from the server, so the test waits for them.
        assertTrue(TestSupport.idleUntil(() -> hot.getChildCount() == 3, 8000));
        RecyclerView teachers = HomeTest.findAll(search.findViewById(R.id.ddm_search), RecyclerView.class).get(0);

        // an empty keyword is refused with a hint
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(TestSupport.latestDialogText().contains("请输入搜索内容"));

        // the hot tag 数学, for any grade until one is picked
        ClickThrottle.setLastClickTime(0);
        // Hot tag 0, 数学, lists all eight maths teachers while no grade is picked.
        hot.getChildAt(0).performClick();
        assertTrue(TestSupport.idleUntil(() -> names(teachers).equals(Arrays.asList(
                "王老师", "周老师", "陈老师", "马老师", "林老师", "唐老师", "彭老师", "潘老师")), 8000));

        ((TextView) search.findViewById(R.id.grade_chuyi)).performClick();
        // a row tapped before the grade's teachers arrive opens the teacher that it shows
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // As on the filter screen, the row tapped before the new list arrives opens teacher 101.
        assertEquals("101", TestSupport.awaitNextActivity(2000).getStringExtra("teacherId"));
        assertTrue(TestSupport.idleUntil(() -> names(teachers).size() == 6, 8000));
        // a picked sort searches again in that order
        ClickThrottle.setLastClickTime(0);
        tab(search.findViewById(R.id.ddm_search), 0).performClick();
        RecyclerView sort = HomeTest.findAll(search.findViewById(R.id.ddm_search), RecyclerView.class).get(1);
        TestSupport.idleUntil(() -> sort.findViewHolderForAdapterPosition(3) != null, 2000);
        ClickThrottle.setLastClickTime(0);
        sort.findViewHolderForAdapterPosition(2).itemView.performClick(); // 价格最高
        assertTrue(TestSupport.idleUntil(() -> names(teachers).equals(
                Arrays.asList("王老师", "潘老师", "彭老师", "唐老师", "林老师", "马老师")), 8000));
        ((TextView) search.findViewById(R.id.sv_search_input)).setText("耐心");
        search.findViewById(R.id.tv_search).performClick();
        // The keyword 耐心 narrows the grade's sorted list to 王老师 alone.
        assertTrue(TestSupport.idleUntil(() -> names(teachers).equals(Arrays.asList("王老师")), 8000));

        // the searches are kept as history for the next visit
        screen.pause().stop().destroy();
        // The tag search 数学 and the keyword 耐心 are each appended, even though 数学 was already
        // stored, and the refused empty search adds nothing.
        assertEquals("英语,数学,英语,数学,耐心,", PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getString("historyTag", ""));
    }

    /**
     * Tab i is taken from even child indexes of the menu's first child: tab 0 is child 0 and tab 1
     * is child 2.
     */
    static View tab(View dropDownMenu, int i) {
        return ((ViewGroup) ((ViewGroup) dropDownMenu).getChildAt(0)).getChildAt(2 * i);
    }

    /** The teacher names that the list's rows show, in order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for every position instead of reading on-screen
            // rows, so rows that are scrolled away or not yet laid out are included.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_home_item_name)).getText().toString());
        }
        return names;
    }
}
