/*
 * Robolectric tests of the categories tab and the search screen. Each builds MainActivity, clicks
 * a bottom tab, and advances the main looper so that delayed work runs. The categories tests check
 * that a chosen left row is marked by the indexTitle text colour, that each category's right list
 * is built once and then only shown or hidden, and that taps start the expected activities, read
 * back from the application's started-activity queue. The search test builds SearchActivity from
 * the captured intent and checks its three sections.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;
import com.rallaria.jinricaipu.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** The categories tab and the search screen from its search icons. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesSearchTest {

    /**
     * Advances the main looper by ms of virtual time and runs every task due by then; idle(0) runs
     * only tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks, drains the looper, then returns the next intent queued on the application, or null
     * when nothing was started.
     */
    private static Intent tap(MainActivity activity, View view) {
        view.performClick();
        idle(0);
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * The tab gets 600 ms of virtual time for its delayed work before any of its views are read.
     */
    private static MainActivity openTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        idle(600);
        return activity;
    }

    /**
     * row is a child index, that is a position among the laid-out rows, not an adapter position.
     */
    private static boolean chosen(RecyclerView left, int row) {
        TextView text = left.getChildAt(row).findViewById(R.id.text);
        return text.getCurrentTextColor() == text.getResources().getColor(R.color.indexTitle);
    }

    @Test
    public void leftListChoosesACategoryWhoseRightListIsMadeOnceAndOpensRecipes() {
        MainActivity activity = openTab(R.id.mainClass);
        RecyclerView left = activity.findViewById(R.id.classLeft);
        ViewGroup right = activity.findViewById(R.id.classRight);
        // Four categories; at start the first is chosen and only its right list exists.
        assertEquals(4, left.getChildCount());
        assertTrue(chosen(left, 0));
        assertEquals(1, right.getChildCount());
        View first = right.getChildAt(0);

        // Choosing row 2 adds a second list to the right pane instead of replacing the first,
        // which is kept but made INVISIBLE.
        left.getChildAt(2).performClick();
        idle(0);
        assertTrue(chosen(left, 2));
        assertFalse(chosen(left, 0));
        assertEquals(2, right.getChildCount());
        RecyclerView third = (RecyclerView) right.getChildAt(1);
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals("甜品", ((TextView) third.getChildAt(1)).getText().toString());

        // Going back to row 0 must reuse the same view (assertSame) rather than build a third
        // list.
        left.getChildAt(0).performClick();
        idle(0);
        assertEquals(2, right.getChildCount());
        assertSame(first, right.getChildAt(0));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, third.getVisibility());

        // Child 1 of the first list opens that category's query list with title and id extras and
        // without an activityName extra.
        Intent intent = tap(activity, ((RecyclerView) first).getChildAt(1));
        assertEquals(ClassifyQueryListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("早餐", intent.getStringExtra("title"));
        assertEquals(17, intent.getIntExtra("id", 0));
        assertFalse(intent.hasExtra("activityName"));

        intent = tap(activity, activity.findViewById(R.id.circleSearch));
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aReusedRowShowsTheChoiceOfItsOwnPosition() {
        MainActivity activity = openTab(R.id.mainClass);
        RecyclerView left = activity.findViewById(R.id.classLeft);
        // The row height is read while all four rows are still laid out at full list height.
        int rowHeight = left.getChildAt(0).getHeight();
        // One row shows and none is kept aside, so rows are reused as in a list longer than the screen.
        left.getLayoutParams().height = rowHeight;
        left.setItemViewCacheSize(0);
        left.requestLayout();
        idle(0);
        // Each scroll moves one row; the single child is then adapter row 1, 2 and 3 in turn, none
        // chosen, so a recycled view must not keep row 0's colour.
        for (int i = 0; i < 3; i++) {
            left.scrollBy(0, rowHeight);
            idle(0);
            assertFalse(chosen(left, 0));
        }
        for (int i = 0; i < 3; i++) {
            left.scrollBy(0, -rowHeight);
            idle(0);
        }
        // After three scrolls back the single child is row 0 again, and it must show as chosen
        // even in a reused view.
        assertTrue(chosen(left, 0));
    }

    /**
     * The tall h1200dp screen gives room to lay out all three sections, which
     * findViewHolderForAdapterPosition needs in order to find each one.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void circleSearchIconOpensTheThreeSearchSections() {
        MainActivity activity = openTab(R.id.mainCircle);
        Intent intent = tap(activity, activity.findViewById(R.id.circleSearch));
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle(0);
        RecyclerView sections = search.findViewById(R.id.recyclerView);
        String[] titles = {"搜索历史", "热门搜索", "推荐"};
        RecyclerView[] lists = new RecyclerView[3];
        for (int i = 0; i < 3; i++) {
            View section = sections.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) section.findViewById(R.id.itemIndexTargetTitle)).getText().toString());
            lists[i] = section.findViewById(R.id.itemIndexTargetRecyclerView);
        }
        // History is a flexbox of 20 entries; hot searches are a two-column grid of 5.
        assertTrue(lists[0].getLayoutManager() instanceof FlexboxLayoutManager);
        assertEquals(20, lists[0].getChildCount());
        assertEquals(2, ((GridLayoutManager) lists[1].getLayoutManager()).getSpanCount());
        assertEquals(5, lists[1].getChildCount());
        // Recommendation cards are scrolled into view one at a time, since only laid-out holders
        // can be fetched; card i must carry rating i + 1.
        for (int i = 0; i < 5; i++) {
            lists[2].scrollToPosition(i);
            idle(0);
            View card = lists[2].findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i + 1, ((MaterialRatingBar) card.findViewById(R.id.itemSearchRecommendRatingBar)).getRating(), 0f);
        }

        // The back button must finish the search screen.
        search.findViewById(R.id.back).performClick();
        idle(0);
        assertTrue(search.isFinishing());
    }
}
