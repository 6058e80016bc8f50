/*
 * Checks MainActivity's home list, and the same list in TestActivity, under Robolectric, advancing
 * the main looper by hand with idle so scrolls, clicks and posted work finish before each
 * assertion. The list has five rows with view types 0, 2, 3, 4 and 5. Row 1 holds the category
 * icon grid, row 2 a target grid, row 3 a two-column recommended recipe grid and row 4 the footer.
 * Tests fetch the inner RecyclerViews from those rows and assert on the intents their taps start.
 * greetingAt shifts the default time zone so that the activity sees a chosen weekday and hour, and
 * restores the zone afterwards.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallaria.jinricaipu.activity.ClassifyDetailsActivity;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;
import com.rallaria.jinricaipu.activity.IndexMoreClassifyActivity;
import com.rallaria.jinricaipu.activity.TestActivity;
import com.google.gson.Gson;
import com.rallaria.jinricaipu.adapter.IndexShatterFooterAdapter;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;
import com.rallaria.jinricaipu.entity.IndexEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The home tab from the app's start, and TestActivity's index list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs every task due by then,
     * so delayed scrolls and animations finish; idle(0) runs only what is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static RecyclerView homeList(android.app.Activity activity) {
        return activity.findViewById(R.id.indexRecyclerView);
    }

    /**
     * A row far down may not be bound yet; scrolling to it and idling lays it out so its view
     * holder is not null.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns null when the click started no activity, which the check on the last icon tile
     * relies on.
     */
    private static Intent tap(View view) {
        view.performClick();
        idle(0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int first(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconGridShowsFallbackIconsOpensItsActivityAndMoreSwitchesToCategories() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = row(homeList(activity), 1).findViewById(R.id.recyclerView);
        int[] icons = {R.mipmap.index_classify_sancan, R.mipmap.index_classify_haixian, R.mipmap.index_classify_hongbei,
                R.mipmap.index_classify_yinliao, R.mipmap.index_classify_yangsheng, R.mipmap.index_classify_sucai,
                R.mipmap.index_classify_xican, R.mipmap.index_classify_more};
        // Polling stops once the eighth tile has a drawable, or after 200 rounds of 20 ms of sleep
        // plus 20 ms of looper time.
        ImageView last = grid.getChildAt(7).findViewById(R.id.itemIndexClassFiyImage);
        for (int i = 0; i < 200 && last.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes on its own threads
            idle(20);
        }
        for (int i = 0; i < 8; i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.itemIndexClassFiyImage);
            // Compares only the top-left pixel of the bundled icon with that of the shown bitmap;
            // NATIVE graphics mode makes both of them real decoded pixels.
            int expected = BitmapFactory.decodeResource(activity.getResources(), icons[i]).getPixel(0, 0);
            assertEquals(expected, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        }

        Intent intent = tap(grid.getChildAt(0));
        assertEquals(ClassifyQueryListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("三餐", intent.getStringExtra("title"));
        assertEquals(10, intent.getIntExtra("id", 0));
        // The tile's url extra is an empty string, not null.
        assertEquals("", intent.getStringExtra("url"));

        // The last tile starts no activity; instead the main screen switches to its categories tab
        // and hides the home list.
        assertEquals(null, tap(grid.getChildAt(7)));
        assertTrue(((RadioButton) activity.findViewById(R.id.mainClass)).isChecked());
        assertFalse(activity.findViewById(R.id.indexRecyclerView).isShown());
        assertTrue(activity.findViewById(R.id.classLeft).isShown());
    }

    @Test
    public void targetGridMoreAndRecommendedRecipesOpenTheirScreens() {
        RecyclerView list = homeList(Robolectric.buildActivity(MainActivity.class).setup().get());
        View target = row(list, 2);
        RecyclerView cells = target.findViewById(R.id.itemIndexTargetRecyclerView);
        // The second cell of the target grid opens category id 10, like the first icon tile.
        Intent intent = tap(cells.getChildAt(1));
        assertEquals(ClassifyQueryListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("id", 0));

        intent = tap(target.findViewById(R.id.itemIndexTargetMore));
        assertEquals(IndexMoreClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("一日三餐", intent.getStringExtra("title"));
        assertEquals(17, intent.getIntExtra("id", 0));

        View recommend = row(list, 3);
        RecyclerView recipes = recommend.findViewById(R.id.itemIndexTargetRecyclerView);
        assertEquals(2, ((StaggeredGridLayoutManager) recipes.getLayoutManager()).getSpanCount());
        View card = recipes.findViewHolderForAdapterPosition(1).itemView;
        intent = tap(card);
        assertEquals(ClassifyDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped recipe travels as a Serializable under "data" inside the "bd" bundle.
        assertEquals("红烧肉", ((CircleQueryListEntity.ResultBean.ListBean) intent.getBundleExtra("bd").getSerializable("data")).getName());
    }

    @Test
    public void footerEndsTheListAndTitleDoubleTapOrButtonScrollsToTheTop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        // The count includes the footer; view type 1 does not appear, so each position maps to its
        // own section type.
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(new int[]{0, 2, 3, 4, 5}[i], list.getAdapter().getItemViewType(i));
        }

        // A smooth scroll needs looper time, and 5 s covers the whole animation.
        list.smoothScrollToPosition(4);
        idle(5000);
        View footer = list.findViewHolderForAdapterPosition(4).itemView;
        // With nothing more to load, the footer shows its end text and hides its spinner.
        assertEquals(View.VISIBLE, footer.findViewById(R.id.footerLoadingText).getVisibility());
        assertEquals(View.INVISIBLE, footer.findViewById(R.id.footerLoadingView).getVisibility());

        // A single tap on the title bar leaves the list where it is; the second tap scrolls it
        // back to position 0.
        activity.findViewById(R.id.click).performClick();
        idle(5000);
        assertNotEquals(0, first(list));
        activity.findViewById(R.id.click).performClick();
        idle(5000);
        assertEquals(0, first(list));

        // Jumps back down first so that the button's scroll to the top can be observed.
        list.scrollToPosition(4);
        idle(100);
        activity.findViewById(R.id.floatingActionButton).performClick();
        idle(5000);
        assertEquals(0, first(list));
    }

    @Test
    public void sectionsOfAnUnknownTypeGetAnEmptyRow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Hand-built sections: viewType 1, an unknown 9, and a type 2 grid with one item. With the
        // adapter's leading row and its footer, these become rows 0 to 4.
        IndexEntity.ResultBean data = new Gson().fromJson("{\"banner\":[],\"classify\":[{\"viewType\":1},"
                + "{\"viewType\":9},{\"viewType\":2,\"list\":[{\"name\":\"三餐\",\"id\":10}]}]}", IndexEntity.ResultBean.class);
        RecyclerView list = homeList(activity);
        list.setAdapter(new IndexShatterFooterAdapter(activity, Collections.singletonList(data), null));
        idle(0);
        // Neither type 1 nor type 9 gets an inner grid, so both rows lack recyclerView.
        assertEquals(null, row(list, 1).findViewById(R.id.recyclerView));
        assertEquals(null, row(list, 2).findViewById(R.id.recyclerView));
        assertEquals(1, ((RecyclerView) row(list, 3).findViewById(R.id.recyclerView)).getChildCount());
        // With this data the footer shows its spinner, unlike in the full home list.
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.footerLoadingView).getVisibility());
    }

    private String greetingAt(int day, int hour) {
        // One week in milliseconds, 604,800,000, which fits in an int.
        long week = 7 * 24 * 3600_000L;
        // 1970-01-01 was a Thursday: day 2 is a Saturday, day 6 a Wednesday.
        long local = day * 24 * 3600_000L + hour * 3600_000L;
        TimeZone zone = TimeZone.getDefault();
        // An offset of local minus now makes now plus the offset equal local modulo a week, so the
        // weekday and hour match while the date does not. floorMod keeps the offset between 0 and
        // one week.
        TimeZone.setDefault(new SimpleTimeZone((int) Math.floorMod(local - System.currentTimeMillis(), week), "T"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            return ((TextView) activity.findViewById(R.id.greetings)).getText().toString();
        } finally {
            // Restoring the zone in finally keeps the shift from leaking into later tests, even if
            // setup throws.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void greetingFollowsWeekdayAndMealTime() {
        assertEquals("今天休息，不用上班了，做一顿好吃的犒劳一下自己吧!", greetingAt(2, 12));
        assertEquals("来的有点晚哦！虽然今天休息，但是肚子可不能饿着呢！", greetingAt(2, 16));
        // Weekday evenings have two possible greetings, so the test only checks that the text is
        // one of them.
        assertTrue(Arrays.asList("忙碌的一天，准备吃点什么呢？快来看看吧...", "工作辛苦了，做顿美食享受一下啦！").contains(greetingAt(6, 19)));
        assertTrue(Arrays.asList("来的有点晚，很忙吧，您工作辛苦了！", "工作在忙，也要记得按时吃饭哦!").contains(greetingAt(6, 21)));
    }

    @Test
    public void testActivityListButtonRefreshesAndClickTwiceScrollsUp() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollToPosition(4);
        idle(100);
        View button = activity.findViewById(R.id.floatingActionButton);
        button.performClick();
        idle(1000);
        assertEquals(0, first(list));
        // After its tap the button is left rotated; the test checks only that the rotation is not
        // zero.
        assertNotEquals(0f, button.getRotation(), 0f);

        list.scrollToPosition(4);
        idle(100);
        activity.findViewById(R.id.click).performClick();
        idle(1000);
        // The first title tap only toasts a double-tap hint and leaves the list scrolled.
        assertEquals("双击返回顶部", ShadowToast.getTextOfLatestToast());
        assertNotEquals(0, first(list));
        activity.findViewById(R.id.click).performClick();
        idle(5000);
        assertEquals(0, first(list));
    }
}
