/*
 * Robolectric tests of the circle tab, the author page, and the view types and footer of two list
 * adapters. The helpers find a ViewPager page by its left edge, check the next started activity,
 * read TextViews, and send a synthetic vertical touch gesture. The main test walks the circle tab
 * from its recommended page through row and post clicks, toasts, pull-to-refresh, the list footer
 * and a tab switch. The other tests check AuthorActivity's list, the item counts and types of
 * AuthorAdapter and CircleRnAdapter, and which footer views show under each FooterState.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallaria.jinricaipu.activity.AuthorActivity;
import com.rallaria.jinricaipu.activity.ClassifyDetailsActivity;
import com.rallaria.jinricaipu.adapter.AuthorAdapter;
import com.rallaria.jinricaipu.adapter.CircleRnAdapter;
import com.rallaria.jinricaipu.defines.Defines.FooterState;
import com.rallaria.jinricaipu.entity.CircleEntity;
import com.rallaria.jinricaipu.entity.CircleQueryListEntity;
import com.rallaria.jinricaipu.widget.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The circle tab (reached by code, as mainCircle is unclickable) and the author page. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {

    /** The list of the pager's page at position (pages sit one pager width apart). */
    private static RecyclerView page(ViewPager pager, int position) {
        // Idles first so that layout pending from a tab change is done before child positions are
        // read.
        ShadowLooper.idleMainLooper();
        // The current page's left edge equals scrollX, and the others sit whole pager widths away:
        // with width 720 and page 1 current at scrollX 720, page 0 is the child whose left is 720
        // + (0 − 1) × 720 = 0.
        int left = pager.getScrollX() + (position - pager.getCurrentItem()) * pager.getWidth();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i).findViewById(R.id.recyclerView);
            }
        }
        // Only pages the pager has already created are children, so asking for one it has not
        // built ends here.
        throw new AssertionError("no page " + position);
    }

    /**
     * Takes the next queued start from the application and fails unless its component is screen;
     * the intent is returned so callers can check its extras.
     */
    private static Intent started(MainActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sends the ys as one gesture at x = 100, all with the same timestamp: first DOWN, last UP,
     * the rest MOVE; a single y sends only DOWN.
     */
    private static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, ys[i], 0));
        }
    }

    @Test
    public void circleTabShowsTheAssetsUsersAndTheirPosts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.mainCircle).performClick();
        ViewPager pager = activity.findViewById(R.id.circleViewPager);
        TabLayout tabs = activity.findViewById(R.id.circleTabLayout);
        assertEquals("关注", tabs.getTabAt(0).getText().toString());
        assertEquals("推荐", tabs.getTabAt(1).getText().toString());
        // The pager opens on 推荐, index 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView list = page(pager, 1);
        // Five users plus one footer row; the 关注 page so far holds only its footer, since it loads
        // on its first showing.
        assertEquals(5 + 1, list.getAdapter().getItemCount());
        assertEquals(1, page(pager, 0).getAdapter().getItemCount());

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小厨娘阿美", text(row, R.id.itemCircleVerticalUserName));
        assertEquals("10分钟前", text(row, R.id.itemCircleVerticalPublishTime));
        RecyclerView strip = row.findViewById(R.id.itemCircleVerticalRecyclerView);
        // Three posts plus one trailing item, which at position 3 opens the author page.
        assertEquals(3 + 1, strip.getAdapter().getItemCount());
        View post = strip.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("青椒肉丝", text(post, R.id.itemCircleHorizontalTitle));
        post.findViewById(R.id.itemClick).performClick();
        Intent details = started(activity, ClassifyDetailsActivity.class);
        // The post's bean travels as a Serializable under "data" inside the "bd" bundle.
        CircleQueryListEntity.ResultBean.ListBean bean = (CircleQueryListEntity.ResultBean.ListBean) details.getBundleExtra("bd").getSerializable("data");
        assertEquals(10002, bean.getId());
        assertEquals("青椒肉丝", bean.getName());

        // Like, collect and share each only toast their label, and for collect and share both the
        // icon and the text respond.
        int[] controls = {R.id.itemCircleVerticalAgreeWith, R.id.itemCircleVerticalCollection, R.id.itemCircleVerticalCollectionText,
                R.id.itemCircleVerticalShare, R.id.itemCircleVerticalShareText};
        String[] toasts = {"赞", "收藏", "收藏", "分享", "分享"};
        for (int i = 0; i < controls.length; i++) {
            post.findViewById(controls[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        row.findViewById(R.id.itemCircleVerticalMore).performClick();
        assertEquals("投诉", ShadowToast.getTextOfLatestToast());
        // Position 3 may lie outside the strip's visible part, so it is scrolled to and laid out
        // before its holder is fetched.
        strip.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        strip.findViewHolderForAdapterPosition(3).itemView.performClick();
        started(activity, AuthorActivity.class);
        row.findViewById(R.id.author).performClick();
        started(activity, AuthorActivity.class);

        // Pull down: the spinner shows; Robolectric skips the view's onAnimationEnd that hands the pull to the listener.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // Drags from y 50 to 300; the final 300 is repeated so that the UP lands where the last
        // MOVE did.
        drag(refresh, 50, 100, 300, 300);
        assertTrue(refresh.isRefreshing());
        // The listener is called by hand in place of that step; idling for 2 s must then end the
        // refresh.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(refresh.isRefreshing());

        // After scrolling to the footer at position 5, its text shows and the spinner is hidden,
        // the same pattern as the NOLOADING case in footerShowsOneStateAtATime.
        list.smoothScrollToPosition(5);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View footer = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.footerLoadingText).getVisibility());
        assertEquals(View.INVISIBLE, footer.findViewById(R.id.footerLoadingView).getVisibility());

        // Each page loads once: the first page on its first showing, the second not again.
        tabs.getTabAt(0).select();
        // page() idles first, so the load started by selecting the tab has run before the count is
        // read.
        assertEquals(5 + 1, page(pager, 0).getAdapter().getItemCount());
        tabs.getTabAt(1).select();
        assertEquals(5 + 1, page(pager, 1).getAdapter().getItemCount());
    }

    @Test
    public void authorPageShowsHeadRowsAndTheEndFooter() {
        AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class).setup().get();
        assertEquals("作者", ((TextView) author.findViewById(R.id.title)).getText().toString());
        RecyclerView list = author.findViewById(R.id.recyclerView);
        // One head row, ten rows and one footer.
        assertEquals(1 + 10 + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        View footer = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.footerLoadingText).getVisibility());
        author.findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper(); // re-arms ButterKnife's debounced clicks for the next test
        assertTrue(author.isFinishing());
    }

    @Test
    public void viewTypesPutTheFooterAfterTheLastRow() {
        // Two items give four types: 3 before them, 2 for each item, 5 last; an empty list still
        // has the first and the last, so its count is 2.
        AuthorAdapter author = new AuthorAdapter(Arrays.asList("a", "b"), null);
        assertEquals(4, author.getItemCount());
        assertEquals(Arrays.asList(3, 2, 2, 5), Arrays.asList(author.getItemViewType(0), author.getItemViewType(1),
                author.getItemViewType(2), author.getItemViewType(3)));
        assertEquals(2, new AuthorAdapter(new ArrayList<>(), null).getItemCount());

        ArrayList<CircleEntity.ResultBean.UserListBean> users = new ArrayList<>();
        // The adapter reads the list it was given: adding a user afterwards raises the count with
        // no new adapter. With no users the only item is type 5; with one user, type 3 is at 0 and
        // type 5 at 1.
        CircleRnAdapter circle = new CircleRnAdapter(null, users);
        assertEquals(1, circle.getItemCount());
        assertEquals(5, circle.getItemViewType(0));
        users.add(new CircleEntity.ResultBean.UserListBean());
        assertEquals(2, circle.getItemCount());
        assertEquals(3, circle.getItemViewType(0));
        assertEquals(5, circle.getItemViewType(1));
    }

    @Test
    public void footerShowsOneStateAtATime() {
        AuthorActivity host = Robolectric.buildActivity(AuthorActivity.class).setup().get();
        CircleRnAdapter adapter = new CircleRnAdapter(host, new ArrayList<>());
        // A bare FrameLayout is enough as the parent for building the type-5 holder, whose view
        // holds the three footer views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 5);
        View spinner = holder.itemView.findViewById(R.id.footerLoadingView);
        View text = holder.itemView.findViewById(R.id.footerLoadingText);
        View empty = holder.itemView.findViewById(R.id.footerLoadingEmpty);
        // Before any setEmpty the footer shows the spinner, hides the text (INVISIBLE) and removes
        // the empty view (GONE).
        adapter.bindViewHolder(holder, 0);
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE, View.GONE),
                Arrays.asList(spinner.getVisibility(), text.getVisibility(), empty.getVisibility()));
        adapter.setEmpty(FooterState.NOLOADING);
        // A state change reaches the view only when the same holder is bound again, here through
        // the payload overload.
        adapter.onBindViewHolder(holder, 0, Collections.singletonList("payload"));
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE, View.GONE),
                Arrays.asList(spinner.getVisibility(), text.getVisibility(), empty.getVisibility()));
        assertEquals("没有更多了", ((TextView) text).getText().toString());
        // EMPTY shows the text and the empty view together, with the spinner still hidden.
        adapter.setEmpty(FooterState.EMPTY);
        adapter.onBindViewHolder(holder, 0, Collections.singletonList("payload"));
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE, View.VISIBLE),
                Arrays.asList(spinner.getVisibility(), text.getVisibility(), empty.getVisibility()));
        assertEquals("暂无数据", ((TextView) text).getText().toString().trim());
    }
}
