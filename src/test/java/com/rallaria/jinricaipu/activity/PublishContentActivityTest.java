/*
 * Drives PublishContentActivity under Robolectric as a user would: each test signs in through
 * App.editor, taps MainActivity's add button and builds the composer from the intent that tap
 * started for a result. Helpers click and then idle the paused main looper, reach list rows by
 * adapter position, grow row lists through their footer row, and tap picker columns in the latest
 * popup window. The kept draft outlives the activity (App.getTemporaryPublishData exposes it), so
 * tests reopen the composer to check what came back. answer() replays a picture request and the
 * crop request it triggers.
 */
package com.rallaria.jinricaipu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.MainActivity;
import com.rallaria.jinricaipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;

/** Composing a recipe, its rows, pickers, pictures, the kept draft and sharing. */
@RunWith(RobolectricTestRunner.class)
public class PublishContentActivityTest {

    /**
     * Robolectric's paused looper runs posted work only when idled, so every action that posts
     * (dialogs, list rebinds, popups) must be followed by this before asserting.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicking alone only queues any posted follow-up; idling here lets the effects settle so
     * callers can read the result straight away.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Signed in, MainActivity's add button opens the composer. */
    private static PublishContentActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flag is committed synchronously after MainActivity is set up but before the click,
        // so the add button's handler reads the signed-in state when it runs.
        App.editor.putBoolean("isLogin", true).commit();
        click(main, R.id.mainAdd);
        // Robolectric records started activities instead of launching them, so the composer is
        // built by hand from the recorded intent, which keeps whatever extras MainActivity put on
        // it.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        PublishContentActivity a = Robolectric.buildActivity(PublishContentActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** Back, then the exit dialog's button. */
    private static void exit(PublishContentActivity a, boolean keep) {
        // The back button does not finish directly; it shows a dialog, and both of its buttons are
        // expected to finish the activity, keeping or dropping the draft.
        click(a, R.id.back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = dialog.findViewById(keep ? R.id.yes : R.id.no);
        assertEquals(keep ? "保留" : "不保留", button.getText().toString());
        button.performClick();
        assertTrue(a.isFinishing());
    }

    private static View row(PublishContentActivity a, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers only ask for rows that are bound, including the footer at index size.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(View row, int field, String text) {
        ((TextView) row.findViewById(field)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Fills a row list's rows, adding rows through its footer. */
    private static void fill(PublishContentActivity a, int list, int field, String... texts) {
        // The list starts with one empty row and its footer at index i, so for i > 0 clicking row
        // i taps the footer, which adds a row there. With three texts: type row 0, tap row 1
        // (footer), type row 1, tap row 2, type row 2.
        for (int i = 0; i < texts.length; i++) {
            if (i > 0) {
                row(a, list, i).performClick();
                // Idling lets the adapter bind the new row before row() looks it up by position.
                idle();
            }
            type(row(a, list, i), field, texts[i]);
        }
    }

    /** Opens a picker, taps the given row of each column and confirms; returns the texts tapped. */
    private static String[] pick(PublishContentActivity a, int button, int... rows) {
        click(a, button);
        // The picker is a PopupWindow, so it is fetched from the application shadow rather than
        // from the activity's views.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup panel = (ViewGroup) picker.getContentView();
        // Child 0 of the panel is the header holding the confirm button at index 1, and child 1
        // holds one ListView per column.
        ViewGroup columns = (ViewGroup) panel.getChildAt(1);
        String[] texts = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            ListView column = (ListView) columns.getChildAt(i);
            // The item id passed is just the position, and the text is read after the click, so
            // for a cascading picker a later column's adapter already reflects the earlier
            // column's choice.
            column.performItemClick(null, rows[i], rows[i]);
            texts[i] = (String) column.getAdapter().getItem(rows[i]);
        }
        ((ViewGroup) panel.getChildAt(0)).getChildAt(1).performClick();
        assertFalse(picker.isShowing());
        return texts;
    }

    @Test
    public void composeKeepAndReopenFromMain() {
        PublishContentActivity a = open();
        assertEquals("发布菜谱", text(a.findViewById(R.id.titleBar), R.id.title));
        type(a.findViewById(R.id.menuNameText), R.id.menuNameText, "番茄炒蛋");
        fill(a, R.id.publishZhuLiaoList, R.id.itemPublishZhuLiaoName, "番茄", "鸡蛋");
        // After two filled rows the footer sits at index 2 and shows the main-ingredient add
        // label.
        assertEquals("添加主料", text(row(a, R.id.publishZhuLiaoList, 2), R.id.addText));
        exit(a, true);

        // Reopening through MainActivity is how the kept draft is checked; the second composer
        // starts with the first one's name and rows.
        PublishContentActivity again = open();
        assertEquals("番茄炒蛋", text(again.findViewById(R.id.menuNameText), R.id.menuNameText));
        assertEquals("鸡蛋", text(row(again, R.id.publishZhuLiaoList, 1), R.id.itemPublishZhuLiaoName));
    }

    @Test
    public void rowsKeepTheirOwnTextWhenTheListIsRedrawn() {
        PublishContentActivity a = open();
        String[] names = {"n0", "n1", "n2", "n3", "n4", "n5", "n6"};
        fill(a, R.id.publishZhuLiaoList, R.id.itemPublishZhuLiaoName, names);
        // Names fill indices 0 to 6 and the footer sits at 7; tapping it adds an eighth row and
        // rebinds the list, so each earlier row's view and its zhuLiaoItems entry must still hold
        // its own name rather than one copied between recycled holders.
        row(a, R.id.publishZhuLiaoList, names.length).performClick();
        idle();
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], a.zhuLiaoItems.get(i).getName());
            assertEquals(names[i], text(row(a, R.id.publishZhuLiaoList, i), R.id.itemPublishZhuLiaoName));
        }
        // The step list is filled the same way but is checked only through stepItems.
        fill(a, R.id.publishBuZhouList, R.id.itemPublishStepContent, names);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], a.stepItems.get(i).getName());
        }
    }

    @Test
    public void draftRoundTripKeepsEveryFieldAndRowAndDropClearsIt() {
        PublishContentActivity a = open();
        type(a.findViewById(R.id.menuNameText), R.id.menuNameText, "名");
        type(a.findViewById(R.id.xinDeText), R.id.xinDeText, "心得");
        type(a.findViewById(R.id.skillText), R.id.skillText, "窍门");
        fill(a, R.id.publishZhuLiaoList, R.id.itemPublishZhuLiaoName, "m1", "m2", "m3");
        // Quantities are typed after fill so they land in the already bound third row of the
        // main-ingredient list.
        type(row(a, R.id.publishZhuLiaoList, 2), R.id.itemPublishYongLiangName, "3g");
        // The secondary-ingredient list reuses the main-ingredient row's field ids.
        fill(a, R.id.publishFuLiaoList, R.id.itemPublishZhuLiaoName, "f1", "f2");
        type(row(a, R.id.publishFuLiaoList, 1), R.id.itemPublishYongLiangName, "2g");
        fill(a, R.id.publishBuZhouList, R.id.itemPublishStepContent, "s1", "s2", "s3");
        String technique = pick(a, R.id.TechnologyAdd, 4)[0];
        String time = pick(a, R.id.cookingTimeTileAdd, 2)[0];
        // The category picker has two columns; only the second column's text is expected in the
        // display field.
        String category = pick(a, R.id.classifyTileAdd, 1, 2)[1];
        exit(a, true);

        PublishContentActivity b = open();
        assertEquals("名", text(b.findViewById(R.id.menuNameText), R.id.menuNameText));
        assertEquals("心得", text(b.findViewById(R.id.xinDeText), R.id.xinDeText));
        assertEquals("窍门", text(b.findViewById(R.id.skillText), R.id.skillText));
        assertEquals(technique, text(b.findViewById(R.id.TechnologyAddText), R.id.TechnologyAddText));
        assertEquals(time, text(b.findViewById(R.id.cookingTimeTileAddText), R.id.cookingTimeTileAddText));
        assertEquals(category, text(b.findViewById(R.id.classifyTileAddText), R.id.classifyTileAddText));
        assertEquals(3, b.zhuLiaoItems.size());
        assertEquals(2, b.fuLiaoItems.size());
        assertEquals(3, b.stepItems.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("m" + (i + 1), text(row(b, R.id.publishZhuLiaoList, i), R.id.itemPublishZhuLiaoName));
            assertEquals("s" + (i + 1), text(row(b, R.id.publishBuZhouList, i), R.id.itemPublishStepContent));
            // Step numbers come from the row position, so row 0 shows "1、" and row 2 shows "3、".
            assertEquals((i + 1) + "、", text(row(b, R.id.publishBuZhouList, i), R.id.itemPublishStepNumber));
        }
        assertEquals("3g", text(row(b, R.id.publishZhuLiaoList, 2), R.id.itemPublishYongLiangName));
        assertEquals("f2", text(row(b, R.id.publishFuLiaoList, 1), R.id.itemPublishZhuLiaoName));
        assertEquals("2g", text(row(b, R.id.publishFuLiaoList, 1), R.id.itemPublishYongLiangName));
        // Dropping the draft here means the next composer must open empty.
        exit(b, false);

        PublishContentActivity c = open();
        assertEquals("", text(c.findViewById(R.id.menuNameText), R.id.menuNameText));
        assertEquals("", text(c.findViewById(R.id.TechnologyAddText), R.id.TechnologyAddText));
        assertEquals(1, c.zhuLiaoItems.size());
        assertEquals(1, c.fuLiaoItems.size());
        // With no draft each list falls back to a single empty row.
        assertEquals(1, c.stepItems.size());
    }

    @Test
    public void pickersWriteTheChosenText() {
        PublishContentActivity a = open();
        // Row 2 of the single time column is "10分钟", and confirming copies that text into the
        // display field.
        assertEquals("10分钟", pick(a, R.id.cookingTimeTileAdd, 2)[0]);
        assertEquals("10分钟", text(a.findViewById(R.id.cookingTimeTileAddText), R.id.cookingTimeTileAddText));
        String technique = pick(a, R.id.TechnologyAdd, 1)[0];
        assertEquals(technique, text(a.findViewById(R.id.TechnologyAddText), R.id.TechnologyAddText));
        // the second column follows the first: group 2 of circle2 holds 凉菜 third
        assertEquals("凉菜", pick(a, R.id.classifyTileAdd, 1, 2)[1]);
        assertEquals("凉菜", text(a.findViewById(R.id.classifyTileAddText), R.id.classifyTileAddText));
    }

    /** Answers the next request (which must have the given code), then the crop it starts; returns the crop's file. */
    private static File answer(PublishContentActivity a, int requestCode, Intent data) throws Exception {
        // The activity's own shadow is used because picture requests go through
        // startActivityForResult, which the shadow records with their request codes.
        ShadowActivity shadow = shadowOf(a);
        IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        // Request 1 is answered with no data and request 0 with a content URI; in both cases the
        // activity is expected to start a crop with request code 2.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(2, crop.requestCode);
        Uri uri = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is found by putting the output URI's last path segment under
        // getExternalCacheDir, so this relies on the crop output being written directly there.
        File out = new File(a.getExternalCacheDir(), uri.getLastPathSegment());
        try (OutputStream stream = a.getContentResolver().openOutputStream(uri)) {
            // An 8x8 PNG is written through the content resolver as the crop's output, so the
            // activity has a real image to load when the crop result arrives.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The crop result carries no data; the activity has to read the image from the
        // EXTRA_OUTPUT location it chose itself.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        idle();
        return out;
    }

    @Test
    public void pictureResultsLandInTheCoverOrTheirStep() throws Exception {
        PublishContentActivity a = open();
        click(a, R.id.addPublishCompletionImage);
        IntentForResult cancelled = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        // A cancelled picture request must not start a crop.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertNull(((ImageView) a.findViewById(R.id.publishCompletionImage)).getDrawable());
        click(a, R.id.addPublishCompletionImage);
        answer(a, 1, null);
        assertNotNull(((ImageView) a.findViewById(R.id.publishCompletionImage)).getDrawable());

        fill(a, R.id.publishBuZhouList, R.id.itemPublishStepContent, "s1", "s2");
        row(a, R.id.publishBuZhouList, 1).findViewById(R.id.itemPublishStepAddImage).performClick();
        // The step's image path is stored in its item's consumption field, while the untouched
        // first step keeps "".
        File step = answer(a, 0, new Intent().setData(Uri.parse("content://media/external/images/1")));
        assertEquals(step.getAbsolutePath(), a.stepItems.get(1).getConsumption());
        assertEquals("", a.stepItems.get(0).getConsumption());

        // Step 0's request is started and then cancelled, so the later gallery result must go to
        // the cover image tapped next and not to that step.
        row(a, R.id.publishBuZhouList, 0).findViewById(R.id.itemPublishStepAddImage).performClick();
        IntentForResult dropped = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(dropped.intent, Activity.RESULT_CANCELED, null);
        // Once the cover holds a picture, tapping the image itself starts request 0 instead of the
        // add button's request 1.
        click(a, R.id.publishCompletionImage);
        File cover = answer(a, 0, new Intent().setData(Uri.parse("content://media/external/images/2")));
        exit(a, true);
        // Index 0 of the kept draft holds the cover's file path.
        assertEquals(cover.getAbsolutePath(), App.getTemporaryPublishData().get(0));
        PublishContentActivity b = open();
        assertEquals(step.getAbsolutePath(), b.stepItems.get(1).getConsumption());
        assertNotNull(((ImageView) b.findViewById(R.id.publishCompletionImage)).getDrawable());
    }

    private static void share(PublishContentActivity a, int item) {
        // The share targets sit in a popup opened by the menu button, so each share reopens it and
        // clicks inside its content view.
        click(a, R.id.menu);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareMenuSendsTheRenderedImageToWeChatAndQq() throws Exception {
        // AsyncTasks then run inline on the calling thread, so rendering and saving the shared
        // image finish within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The WeChat SDK's expected signature is read by reflection and given to a package
        // installed as com.tencent.mm, so the SDK's installed and signature check passes and it
        // sends its intent.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        PublishContentActivity a = open();

        share(a, R.id.weChatCircle);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The scene extra must be 1, and the thumbnail 150 by 150 pixels, while the full image is
        // 1080 pixels wide.
        assertEquals(1, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        byte[] thumb = sent.getByteArrayExtra("_wxobject_thumbdata");
        Bitmap thumbnail = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        assertEquals(150, thumbnail.getWidth());
        assertEquals(150, thumbnail.getHeight());
        Bitmap image = BitmapFactory.decodeFile(sent.getStringExtra("_wximageobject_imagePath"));
        assertEquals(1080, image.getWidth());

        share(a, R.id.qqCircle);
        Intent qq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        // The QQ intent carries cflag 1 and a local PNG path, and the app shows a success toast
        // after sending it.
        assertEquals(1, qq.getIntExtra("cflag", 0));
        assertTrue(qq.getStringExtra("imageLocalUrl").endsWith(".png"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
