/*
 * Tests recipe lists against a local RecipeApiServer started before each test, together with the
 * SQLite history and collection tables reached through App. The server's base URL reaches the app
 * through the recipe.api.base system property. Answers arrive off the main thread, so waitFor
 * polls a condition while pumping the main looper. scrollToEnd drags at the bottom so the list
 * asks for its next page. Lists grow by 20 recipes per page, plus one footer row that count leaves
 * out. The footer's spinner, end text and empty views show whether more can load. Lists are
 * reached by clicking through MainActivity or by building ClassifyQueryListActivity from an
 * intent.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallaria.jinricaipu.activity.ClassifyDetailsActivity;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import recipeapi.RecipeApiServer;

/** Recipe lists from the API stand-in, recipe details, history and collection. */
@RunWith(RobolectricTestRunner.class)
public class RecipeListTest {

    private RecipeApiServer server;
    private MainActivity main;

    @Before
    public void start() {
        // Port 0 lets the system pick a free port, which getPort reads back.
        server = RecipeApiServer.start(0);
        // The property is read for each request; the refresh test later points it at a silent
        // socket partway through.
        System.setProperty("recipe.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Material's snackbar queue is process-wide: a snackbar that an earlier test left showing
        // or hiding (its looper messages are gone) would hold back this test's snackbars.
        Object snackbars = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "com.google.android.material.snackbar.SnackbarManager"),
                "getInstance");
        // Clearing both slots lets this test's first snackbar show at once.
        ReflectionHelpers.setField(snackbars, "currentSnackbar", null);
        ReflectionHelpers.setField(snackbars, "nextSnackbar", null);
    }

    @After
    public void stop() {
        // Stopping frees the port; the next test starts a new server.
        server.stop();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The answer comes on an io thread and is handed to the main looper: idle it until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds in all.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails with the condition still false instead of waiting forever.
        assertTrue(done.getAsBoolean());
    }

    private static ClassifyQueryListActivity open(Intent intent) {
        return Robolectric.buildActivity(ClassifyQueryListActivity.class, intent).setup().get();
    }

    private static Intent click(Activity from, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** Categories tab, first category's sub-category "家常菜" (class 10, 45 recipes). */
    private ClassifyQueryListActivity homeCooking() throws Exception {
        main.findViewById(R.id.mainClass).performClick();
        // Gives the categories tab a second of looper time to lay out its lists.
        idle(1000);
        RecyclerView right = main.findViewById(R.id.classRightList);
        ClassifyQueryListActivity activity = open(click(main, right.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("家常菜", text(activity, R.id.title));
        // The first page holds 20 of the 45 recipes.
        waitFor(() -> count(activity) == 20);
        return activity;
    }

    /** A row of the My tab (浏览历史 / 我的收藏). */
    private ClassifyQueryListActivity myRow(int id) {
        main.findViewById(R.id.mainMy).performClick();
        ShadowLooper.idleMainLooper();
        return open(click(main, main.findViewById(id)));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Recipes shown (the footer row left out). */
    private static int count(Activity activity) {
        // One less for the footer row, so an empty list counts 0.
        return list(activity).getAdapter().getItemCount() - 1;
    }

    private static View row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Activity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.ItemCircleQueryListTitle)).getText().toString();
    }

    private static View footer(Activity activity) {
        RecyclerView list = list(activity);
        // The footer sits at index count, right after the last recipe.
        list.scrollToPosition(count(activity));
        ShadowLooper.idleMainLooper();
        return row(activity, count(activity));
    }

    /** Scrolls to the last row and lets the list come to rest after a short drag. */
    private static void scrollToEnd(Activity activity) {
        RecyclerView list = list(activity);
        list.scrollToPosition(count(activity));
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        // A down, a move 100 pixels up and an up at the list's centre, so the list sees a user
        // drag at the bottom; the two-second idle lets it settle and start any load it posts.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 100, 0));
        idle(2000);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when no such view exists, as when no snackbar is showing.
        return view == null ? null : view.getText().toString();
    }

    private static String snackbar(Activity activity) {
        // Half a second lets a snackbar's view be added before its text is read.
        idle(500);
        return text(activity, com.google.android.material.R.id.snackbar_text);
    }

    private static long rows(String table) {
        return DatabaseUtils.queryNumEntries(App.getSqLiteDatabase(), table);
    }

    /**
     * Rows use class 10, empty JSON arrays for material and process, and time to set the order.
     */
    private static void insert(String table, int id, long time) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("classid", 10);
        values.put("name", "菜" + id);
        values.put("material", "[]");
        values.put("process", "[]");
        values.put("time", time);
        App.getSqLiteDatabase().insert(table, null, values);
    }

    @Test
    public void subCategoryPagesUpToItsTotalThenShowsTheEnd() throws Exception {
        ClassifyQueryListActivity activity = homeCooking();
        assertEquals("西红柿炒鸡蛋", title(activity, 0));
        assertEquals(View.VISIBLE, footer(activity).findViewById(R.id.footerLoadingView).getVisibility());
        scrollToEnd(activity);
        // The 45 recipes load as 20, then 40, then 45; after the last page the footer swaps its
        // spinner for the end text.
        waitFor(() -> count(activity) == 40);
        scrollToEnd(activity);
        waitFor(() -> count(activity) == 45);
        scrollToEnd(activity);
        View footer = footer(activity);
        assertEquals(45, count(activity));
        assertEquals(View.VISIBLE, footer.findViewById(R.id.footerLoadingText).getVisibility());
        assertEquals(View.INVISIBLE, footer.findViewById(R.id.footerLoadingView).getVisibility());
    }

    @Test
    public void fabGoesToTheTopAndPullToRefreshStartsAgain() throws Exception {
        ClassifyQueryListActivity activity = homeCooking();
        scrollToEnd(activity);
        waitFor(() -> count(activity) == 40);
        LinearLayoutManager layout = (LinearLayoutManager) list(activity).getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // From a scrolled position the fab jumps to the top without a snackbar; a second tap,
        // already at the top, reports that.
        activity.findViewById(R.id.fab).performClick();
        assertNull(snackbar(activity));
        assertEquals(0, layout.findFirstVisibleItemPosition());
        activity.findViewById(R.id.fab).performClick();
        assertEquals("已经在顶部了", snackbar(activity));

        refresh(activity);
        // Refresh empties the list at once, before the new first page arrives.
        assertEquals(0, count(activity));
        waitFor(() -> count(activity) == 20);
        idle(500);
        assertEquals(20, count(activity));
        assertEquals("西红柿炒鸡蛋", title(activity, 0));
    }

    /** The pull gesture ends in the layout's OnRefreshListener (its animation does not run here). */
    private static void refresh(Activity activity) throws Exception {
        // The name must match SwipeRefreshLayout's private field, since the listener is called
        // directly instead of through a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefresh))).onRefresh();
    }

    @Test
    public void refreshShowsTheEmptiedListWhileTheAnswerIsAwaited() throws Exception {
        ClassifyQueryListActivity activity = homeCooking();
        // The socket is bound but never accepts, so the connection waits in its backlog and the
        // refresh's request gets no answer.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("recipe.api.base", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            refresh(activity);
            idle(500);
            // While the answer is awaited, only the footer row is laid out.
            assertEquals(1, list(activity).getChildCount());
        }
        // Closing the socket ends the pending request with an error, which the activity reports by
        // toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void unknownClassLeavesTheListEmpty() throws Exception {
        // The server has no recipes for class 99 and three for class 11.
        ClassifyQueryListActivity unknown = open(new Intent().putExtra("id", 99));
        ClassifyQueryListActivity known = open(new Intent().putExtra("id", 11));
        // Waiting for the known class gives the unknown class's request time to finish, after
        // which its list is still empty.
        waitFor(() -> count(known) == 3);
        idle(500);
        assertEquals(0, count(unknown));
        scrollToEnd(unknown);
        assertEquals(View.VISIBLE, footer(unknown).findViewById(R.id.footerLoadingText).getVisibility());
    }

    @Test
    public void recipeDetailsRecordHistoryAndCollectOnce() throws Exception {
        ClassifyQueryListActivity activity = homeCooking();
        Intent intent = click(activity, row(activity, 0));
        Activity details = Robolectric.buildActivity(ClassifyDetailsActivity.class, intent).setup().get();
        assertEquals("西红柿炒鸡蛋", text(details, R.id.detailsName));
        assertEquals("2人份", text(details, R.id.detailsPeopleNum));
        RecyclerView zhu = details.findViewById(R.id.zhuLiaoRecyclerView);
        RecyclerView fu = details.findViewById(R.id.fuLiaoRecyclerView);
        RecyclerView step = details.findViewById(R.id.stepRecyclerView);
        assertEquals(2, zhu.getChildCount());
        assertEquals("鸡蛋", ((TextView) zhu.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("3克", ((TextView) fu.getChildAt(0).findViewById(R.id.yongLiang)).getText().toString());
        assertEquals(3, step.getChildCount());
        assertEquals("3、", ((TextView) step.getChildAt(2).findViewById(R.id.itemPublishStepNumber)).getText().toString());
        // Opening the details screen added one history row.
        assertEquals(1, rows("history"));

        details.findViewById(R.id.collect).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.collect).performClick();
        ShadowLooper.idleMainLooper();
        // A second collect is refused and leaves a single row in the table.
        assertEquals("已经收藏过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("collection"));

        // Both My-tab lists show the one saved recipe.
        for (int id : new int[]{R.id.clickHistory, R.id.clickCollection}) {
            ClassifyQueryListActivity saved = myRow(id);
            assertEquals(1, count(saved));
            assertEquals("西红柿炒鸡蛋", title(saved, 0));
        }
    }

    @Test
    public void emptyCollectionShowsTheEmptyStateAndNothingToDelete() {
        ClassifyQueryListActivity activity = myRow(R.id.clickCollection);
        assertEquals("我的收藏", text(activity, R.id.title));
        assertEquals(0, count(activity));
        // An empty collection shows the footer's empty view and hides the fab; the delete menu
        // only toasts and shows no snackbar.
        assertEquals(View.VISIBLE, footer(activity).findViewById(R.id.footerLoadingEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
        activity.findViewById(R.id.menuText).performClick();
        assertEquals("暂无可删除数据", ShadowToast.getTextOfLatestToast());
        assertNull(snackbar(activity));
    }

    @Test
    public void historyIsNewestFirstOnceARecipeAndPaged() {
        for (int i = 1; i <= 25; i++) {
            insert("history", i, 1000 + i);
        }
        // A second insert for _id 1 with an older time still leaves 25 entries, 20 of them on the
        // first page, newest time first.
        insert("history", 1, 1000);
        ClassifyQueryListActivity activity = myRow(R.id.clickHistory);
        assertEquals(20, count(activity));
        assertEquals("菜25", title(activity, 0));
        assertEquals("菜24", title(activity, 1));
        // One drag loads the remaining five.
        scrollToEnd(activity);
        assertEquals(25, count(activity));
        scrollToEnd(activity);
        assertEquals(View.VISIBLE, footer(activity).findViewById(R.id.footerLoadingText).getVisibility());
    }

    @Test
    public void deleteModeDeletesOneThenAllAndTheLastOneCloses() {
        for (int i = 1; i <= 3; i++) {
            insert("collection", i, i);
        }
        ClassifyQueryListActivity activity = myRow(R.id.clickCollection);
        View delete = row(activity, 0).findViewById(R.id.ItemCircleQueryListDelete);
        // Delete icons stay hidden until delete mode is switched on from the menu.
        assertEquals(View.GONE, delete.getVisibility());
        activity.findViewById(R.id.menuText).performClick();
        assertEquals("点击图片进行删除", snackbar(activity));
        delete = row(activity, 0).findViewById(R.id.ItemCircleQueryListDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        // Deleting one of three toasts the count, removes the row from the table and keeps the
        // screen open.
        assertEquals("删除了1条数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(activity));
        assertEquals(2, rows("collection"));
        assertFalse(activity.isFinishing());

        // The snackbar's action deletes every remaining row and closes the screen.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("删除2条数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("collection"));
        assertTrue(activity.isFinishing());

        insert("collection", 4, 4);
        ClassifyQueryListActivity last = myRow(R.id.clickCollection);
        last.findViewById(R.id.menuText).performClick();
        ShadowLooper.idleMainLooper();
        // Deleting the only remaining item closes the screen as well.
        row(last, 0).findViewById(R.id.ItemCircleQueryListDelete).performClick();
        assertEquals(0, rows("collection"));
        assertTrue(last.isFinishing());
    }
}
