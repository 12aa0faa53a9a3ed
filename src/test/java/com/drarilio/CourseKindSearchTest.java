/*
 * Robolectric tests of the online tab against the stub server: its more links and course kind
 * lists, the online teacher list, and search with its hot tags, more links and history. setUp
 * opens MainActivity, waits until the home tab has saved the "banner" preference, then switches to
 * the online tab and waits for its views. Each test follows a click by waiting for the intent it
 * starts and, where the next screen matters, builds that screen from the intent.
 */
package com.drarilio;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.mvp.ui.activity.online.CourseKindActivity;
import com.drarilio.mvp.ui.activity.online.OnlineOvOActivity;
import com.drarilio.mvp.ui.activity.online.OnlineSearchActivity;
import com.drarilio.mvp.ui.activity.online.OnlineSearchTwoActivity;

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
public class CourseKindSearchTest {
    private MainActivity main;

    @Before
    public void setUp() {
        StubServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the online tab shows the banner pictures that the home tab saved first
        assertTrue(TestSupport.idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("banner"), 8000));
        // The online tab's views exist only after this click, so tv_load_more is polled for.
        main.findViewById(R.id.rb_online).performClick();
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.tv_load_more) != null, 3000));
    }

    @Test
    public void eachMoreLinkOpensItsCourseKindAndARowOpensTheCoursePage() {
        // Eight links, two pairs of which open the same kind: both public class links give stage 4
        // and both family education links stage 5.
        int[] links = {R.id.tv_bagao, R.id.tv_jinpin, R.id.tv_chongci, R.id.tv_gongkai, R.id.tv_gongkaike_more,
                R.id.tv_jiaoyu, R.id.tv_jiangtang_more, R.id.tv_tifen_more};
        String[] kinds = {"1 小学拔高", "2 初中精品", "3 高中冲刺", "4 公开课", "4 公开课", "5 家庭教育", "5 家庭教育", "6 应试提分"};
        Intent[] opened = new Intent[links.length];
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            opened[i] = TestSupport.awaitNextActivity(2000);
            // Each intent is checked by its stage number and title together, so a wrong pair fails
            // as one string.
            assertEquals(kinds[i], opened[i].getIntExtra("stage", 0) + " " + opened[i].getStringExtra("title"));
        }

        // the junior stage lists its three columns; a row opens its page
        CourseKindActivity junior = Robolectric.buildActivity(CourseKindActivity.class, opened[1]).setup().get();
        // Built from the junior link's intent, the screen takes its title from the extras.
        assertEquals("初中精品", ((TextView) junior.findViewById(R.id.tv_course_kind_title)).getText().toString());
        RecyclerView rows = junior.findViewById(R.id.rv_course_kind);
        assertTrue(TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3, 8000));
        assertEquals("假期学习规划公开课", rowText(rows, 0, R.id.tv_online_common_title_item));
        // Row 1 opens the course page whose id is 301.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(301, TestSupport.awaitNextActivity(2000).getIntExtra("id", 0));
    }

    @Test
    public void loadMoreListsTheOnlineTeachersAndARowOpensTheTeacher() {
        main.findViewById(R.id.tv_load_more).performClick();
        OnlineOvOActivity ovo = Robolectric.buildActivity(OnlineOvOActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        RecyclerView rows = ovo.findViewById(R.id.rv_online_ovo);
        // one page of 30 holds all six teachers who teach online
        assertTrue(TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 6, 8000));
        assertTrue(TestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 2000));
        // The second row opens teacher 102 with teachType "2".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent teacher = TestSupport.awaitNextActivity(2000);
        assertEquals("102", teacher.getStringExtra("teacherId"));
        assertEquals("2", teacher.getStringExtra("teachType"));
    }

    @Test
    public void searchListsTeachersAndCoursesAndEachMoreOpensItsKind() {
        main.findViewById(R.id.ll_online_search).performClick();
        OnlineSearchActivity search = Robolectric.buildActivity(OnlineSearchActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        ViewGroup hot = search.findViewById(R.id.fl_online_search_hot);
        // The four hot tags come from the server, so the test waits for them.
        assertTrue(TestSupport.idleUntil(() -> hot.getChildCount() == 4, 8000));
        EditText box = search.findViewById(R.id.et_online_search);
        RecyclerView courses = search.findViewById(R.id.rv_online_search_course);

        // three results or fewer show no more link
        box.setText("数学");
        // The editor's search action starts the search, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One course result, and neither more link shows.
        assertTrue(TestSupport.idleUntil(() -> courses.getAdapter().getItemCount() == 1, 8000));
        assertEquals(View.GONE, search.findViewById(R.id.tv_teacher_more).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.tv_course_more).getVisibility());

        // the hot tag "老师" finds the six online teachers, three of them shown, and no course
        TextView teacherTag = (TextView) hot.getChildAt(2);
        assertEquals("老师", teacherTag.getText().toString());
        // Clicking a hot tag searches for its text.
        teacherTag.performClick();
        RecyclerView teachers = search.findViewById(R.id.rv_online_search_teacher);
        // rl_online_search_four going hidden marks the finished search with no course; the teacher
        // list then holds three rows although six match, and its more link shows.
        assertTrue(TestSupport.idleUntil(() -> search.findViewById(R.id.rl_online_search_four).getVisibility() == View.GONE, 8000));
        assertEquals(3, teachers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_teacher_more).getVisibility());
        search.findViewById(R.id.tv_teacher_more).performClick();
        Intent moreTeachers = TestSupport.awaitNextActivity(2000);
        // Flag 0 marks the teacher list for the full results screen.
        assertEquals("老师 0", moreTeachers.getStringExtra("keyWord") + " " + moreTeachers.getIntExtra("flag", -1));

        // a typed keyword finds five courses by their grade
        box.setText("通用");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Five courses match this keyword by grade, yet only three are shown here.
        assertTrue(TestSupport.idleUntil(() -> courses.getAdapter().getItemCount() == 3, 8000));
        assertEquals(View.GONE, search.findViewById(R.id.rl_online_search_three).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_course_more).getVisibility());
        search.findViewById(R.id.tv_course_more).performClick();
        Intent moreCourses = TestSupport.awaitNextActivity(2000);
        // Flag 1 marks the course list.
        assertEquals("通用 1", moreCourses.getStringExtra("keyWord") + " " + moreCourses.getIntExtra("flag", -1));

        OnlineSearchTwoActivity two = Robolectric.buildActivity(OnlineSearchTwoActivity.class, moreCourses).setup().get();
        RecyclerView all = two.findViewById(R.id.rv_online_search_two);
        // The full results screen lists all five courses.
        assertTrue(TestSupport.idleUntil(() -> all.getAdapter().getItemCount() == 5, 8000));
        // the text back closes both search screens
        TestSupport.idleUntil(() -> false, 600);
        // The 600 ms waited just before is more than ClickThrottle's 500 ms interval since the
        // more click.
        two.findViewById(R.id.tv_online_search_two_back).performClick();
        assertTrue(two.isFinishing());
        // The text back finishes the search screen as well as the full list.
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        main.findViewById(R.id.ll_online_search).performClick();
        OnlineSearchActivity search = Robolectric.buildActivity(OnlineSearchActivity.class, TestSupport.awaitNextActivity(2000)).setup().get();
        ((EditText) search.findViewById(R.id.et_online_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box shows a dialog and leaves the hot tags shown.
        assertTrue(TestSupport.latestDialogText().contains("请输入搜索内容"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_online_search_hot).getVisibility());
    }

    @Test
    public void deletingAStoredSearchKeepsTheNewSearchesInTheHistory() {
        // The history is stored as one string, each keyword followed by a comma.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("searchtag", "英语,数学,").commit();
        main.findViewById(R.id.ll_online_search).performClick();
        ActivityController<OnlineSearchActivity> screen = Robolectric.buildActivity(OnlineSearchActivity.class, TestSupport.awaitNextActivity(2000)).setup();
        RecyclerView history = screen.get().findViewById(R.id.rv_online_search_clear);
        TestSupport.idleUntil(() -> history.findViewHolderForAdapterPosition(0) != null, 2000);
        // The delete icon is taken before the new search, so it belongs to "英语", the first stored
        // entry.
        View deleteFirst = history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_search_delete_item);
        EditText box = screen.get().findViewById(R.id.et_online_search);
        box.setText("物理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Deleting after the search must keep the new "物理" in the history.
        deleteFirst.performClick();
        // The screen is taken through pause, stop and destroy before the preference is read, so
        // anything it writes as it ends is included.
        screen.pause().stop().destroy();
        // "英语" is gone and "物理" follows the older "数学".
        assertEquals("数学,物理,", PreferenceManager.getDefaultSharedPreferences(main).getString("searchtag", ""));
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        // Waits up to 2 s for the row to be bound, then reads the text of the given view in it.
        TestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
