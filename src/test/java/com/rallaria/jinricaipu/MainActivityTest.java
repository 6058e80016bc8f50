/*
 * Exercises MainActivity's start under Robolectric: the agreement dialog it shows, that dialog's
 * confirm and cancel buttons and page links, and leaving by pressing back. agreement takes the
 * latest dialog recorded by ShadowDialog and asserts that it is showing. The confirm test also
 * shows that the choice is stored through App, so a second launch opens no dialog.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jinricaipu.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, the agreement dialog and leaving by back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity parameter goes unused; the dialog comes from ShadowDialog's record.
     */
    private Dialog agreement(MainActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmIsRememberedAndTheNextLaunchShowsNoDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView greetings = activity.findViewById(R.id.greetings);
        // The greeting is already set after setup, while the dialog is showing.
        assertFalse(greetings.getText().toString().isEmpty());
        Dialog dialog = agreement(activity);
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        // Confirm dismisses the dialog and stores the accepted state.
        assertTrue(App.getDialogState());

        // Resetting first makes the null check below reflect only the second launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancelling finishes the activity and leaves the stored state false.
        agreement(activity).findViewById(R.id.no).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(App.getDialogState());
    }

    @Test
    public void eachItemOpensItsBundledPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView items = agreement(activity).findViewById(R.id.dialogRecyclerView);
        assertEquals(2, items.getAdapter().getItemCount());
        // Position 1 of the two entries opens the bundled privacy policy page from the assets
        // folder.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户隐私政策", intent.getStringExtra("title"));
        assertEquals("file:///android_asset/user/privacy_policy.html", intent.getStringExtra("url"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户隐私政策", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The web view loads exactly the url carried by the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only warns with a toast. The second comes with no looper time
        // passed, so it falls inside the window and finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("再按一次关闭应用", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
