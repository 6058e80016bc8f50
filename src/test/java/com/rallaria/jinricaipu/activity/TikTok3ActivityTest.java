/*
 * Opens the video feed from MainActivity's video button and checks that the shown page's player is
 * playing its URL, first on page 0 and again after a synthetic upward swipe. player() takes the
 * first child of a page's container, and the test expects that same VideoView instance to have
 * moved to page 1 after the swipe rather than a new one being made.
 */
package com.rallaria.jinricaipu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.rallaria.jinricaipu.MainActivity;
import com.rallaria.jinricaipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The video feed opened from MainActivity plays the page shown. */
@RunWith(RobolectricTestRunner.class)
public class TikTok3ActivityTest {

    private static VideoView player(RecyclerView list, int position) {
        ViewGroup container = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tikTokContainer);
        // The player is found as the first child of the page's tikTokContainer, so a page without
        // an attached player would fail the cast or give null.
        return (VideoView) container.getChildAt(0);
    }

    private static void swipeUp(RecyclerView list) {
        // The gesture starts at 80% of the list height, moves up 6% of the height every 10 ms for
        // ten steps, and lifts at 20% after 110 ms, a 60% drag fast enough for the pager to snap
        // to the next page.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * list.getHeight() * 0.06f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - list.getHeight() * 0.6f, 0));
        // Advancing the looper two seconds lets the snap scroll and the page-change callbacks that
        // move and start the player finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void feedPlaysThePageShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.video).performClick();
        // The feed is started with a plain startActivity, so its intent is taken from the
        // application shadow rather than as a result request.
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        TikTok3Activity feed = Robolectric.buildActivity(TikTok3Activity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        VideoView video = player(list, 0);
        assertTrue(video.isPlaying());
        assertEquals("video1.mp4", video.getUrl());

        swipeUp(list);
        // Page 1 must hold the very same VideoView, now playing video2.mp4, so one player is
        // reused across pages.
        assertTrue(player(list, 1) == video && video.isPlaying());
        assertEquals("video2.mp4", video.getUrl());
    }
}
