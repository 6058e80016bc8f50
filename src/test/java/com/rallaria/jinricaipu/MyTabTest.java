/*
 * Covers the My tab of MainActivity: where each row leads, the sign-in gate on three rows, the
 * login form's checks and resend countdown, signing in and out, the kept publish draft, the store
 * link, sharing the app, and the cooperation, common problems and about screens. openMyTab builds
 * a fresh MainActivity and switches to the tab before every test. tap clicks a view, idles the
 * main looper and returns the next intent the application's shadow recorded, or null when nothing
 * started. Sign-in state is the isLogin flag in App's shared preferences, which the login,
 * settings and publish tests read or write.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.rallaria.jinricaipu.activity.AboutUsActivity;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;
import com.rallaria.jinricaipu.activity.CommonProblemActivity;
import com.rallaria.jinricaipu.activity.CooperationActivity;
import com.rallaria.jinricaipu.activity.FeedbackActivity;
import com.rallaria.jinricaipu.activity.LoginActivity;
import com.rallaria.jinricaipu.activity.MyPublishActivity;
import com.rallaria.jinricaipu.activity.PublishContentActivity;
import com.rallaria.jinricaipu.activity.SettingsActivity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The My tab's rows, sign-in and sign-out, my publish, cooperation, about us. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real PNG encoding: the WeChat SDK refuses a thumbnail over 64 KB
public class MyTabTest {

    /**
     * openMyTab recreates it before every test, so no test sees another test's activity.
     */
    private MainActivity main;

    @Before
    public void openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mainMy);
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted, such as a tab switch, before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        click(main, id);
        return shadowOf(main.getApplication()).getNextStartedActivity();
    }

    private String screen(int id) {
        Intent intent = tap(id);
        // Null means the row opened no activity.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // The same 1.1.1 version appears in the feedback mail's body.
        assertEquals("版本号：1.1.1", text(main, R.id.appVersion));
        assertEquals(CommonProblemActivity.class.getName(), screen(R.id.view1));
        assertEquals(FeedbackActivity.class.getName(), screen(R.id.view3));
        assertEquals(CooperationActivity.class.getName(), screen(R.id.view5));
        assertEquals(AboutUsActivity.class.getName(), screen(R.id.view7));
        for (String list : new String[]{"collection", "history"}) {
            // History and collection share one list screen, told apart by the activityName extra.
            Intent intent = tap(list.equals("history") ? R.id.clickHistory : R.id.clickCollection);
            assertEquals(ClassifyQueryListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(list, intent.getStringExtra("activityName"));
        }
    }

    @Test
    public void guestIsSentToSignIn() {
        for (int id : new int[]{R.id.settings, R.id.login, R.id.clickPublish}) {
            assertEquals(LoginActivity.class.getName(), screen(id));
            // The empty queue after each tap proves that the gated row started only the sign-in
            // screen.
            assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void signInRefusesBadInputAndCountsDown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap(R.id.login)).setup().get();
        TextView phone = login.findViewById(R.id.phone);
        TextView sendCode = login.findViewById(R.id.sendCode);
        // Ten digits, one short of a phone number, so no code is sent and the button keeps its
        // label.
        phone.setText("1380013800");
        click(login, R.id.sendCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("发送验证码", sendCode.getText().toString());
        phone.setText("13800138000");
        click(login, R.id.sendCode);
        // An 11-digit number starts the countdown: the label shows the remaining seconds and the
        // button is disabled.
        assertTrue(sendCode.getText().toString().endsWith("s重新发送"));
        assertFalse(sendCode.isClickable());
        // 61 seconds of looper time runs past the end of the countdown, which restores the label
        // and clickability.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("发送验证码", sendCode.getText().toString());
        assertTrue(sendCode.isClickable());

        // With a phone number but no code, the code is asked for first; clearing the phone with a
        // code present asks for the phone.
        click(login, R.id.login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        phone.setText("");
        ((TextView) login.findViewById(R.id.code)).setText("1234");
        click(login, R.id.login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Refused attempts leave isLogin false.
        assertFalse(App.sharedPreferences.getBoolean("isLogin", false));
    }

    @Test
    public void signInOpensTheGatedRowsAndSignOutClosesThem() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap(R.id.settings)).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText("13800138000");
        ((TextView) login.findViewById(R.id.code)).setText("1234");
        click(login, R.id.login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A valid phone number and a code sign in without any code being sent; the activity
        // finishes after the success toast.
        assertTrue(login.isFinishing());

        // After sign-in the login row opens settings instead of the sign-in screen.
        assertEquals(SettingsActivity.class.getName(), screen(R.id.login));
        assertEquals(MyPublishActivity.class.getName(), screen(R.id.clickPublish));
        Intent settings = tap(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        SettingsActivity settingsActivity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // Signing out finishes settings and clears the state, so the settings row leads to sign-in
        // again.
        click(settingsActivity, R.id.signOut);
        assertTrue(settingsActivity.isFinishing());
        assertEquals(LoginActivity.class.getName(), screen(R.id.settings));
    }

    @Test
    public void myPublishShowsTheKeptDraftOrTheEmptyState() {
        // Sets the sign-in flag directly, skipping the login form.
        App.editor.putBoolean("isLogin", true).commit();
        Intent intent = tap(R.id.clickPublish);
        // With no saved draft, the screen shows only its empty state.
        MyPublishActivity empty = Robolectric.buildActivity(MyPublishActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.publishEmpty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.publishItem).getVisibility());

        // Stores a draft whose second field, the one shown as publishName, holds the recipe name;
        // every other field is empty.
        App.savaTemporaryPublishData("", "红烧肉", "", "", "", "", "", "", "", "");
        // Same intent, new activity instance, which picks up the draft when created.
        MyPublishActivity draft = Robolectric.buildActivity(MyPublishActivity.class, intent).setup().get();
        assertEquals(View.GONE, draft.findViewById(R.id.publishEmpty).getVisibility());
        assertEquals("红烧肉", text(draft, R.id.publishName));
        click(draft, R.id.publishItem);
        assertEquals(PublishContentActivity.class.getName(),
                shadowOf(draft).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        for (int id : new int[]{R.id.view9, R.id.view11}) {
            // No app resolves the market intent yet, so both rate rows start nothing and toast
            // instead.
            assertNull(tap(id));
            assertEquals("您手机未安装支持的应用商店", ShadowToast.getTextOfLatestToast());
        }
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rallaria.jinricaipu"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for this exact details URI lets the store check succeed.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, store);
        // Resetting first makes the null check prove that this tap toasted nothing.
        ShadowToast.reset();
        assertEquals(market.getData(), tap(R.id.view9).getData());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheAppToQqAndWechat() throws Exception {
        Intent qq = tap(R.id.clickQQ);
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        // The two share rows differ only in cflag, 2 for the first and 1 for the second; both
        // carry the app tag as title.
        assertEquals(2, qq.getIntExtra("cflag", 0));
        assertEquals(main.getString(R.string.app_tag), qq.getStringExtra("title"));
        assertEquals(1, tap(R.id.clickKJ).getIntExtra("cflag", 0));

        // WeChat installed, with the signature the served SDK checks
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // The signature string is read from the SDK's private static field so that the fake
        // installed package passes the SDK's signature check.
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(main.getPackageManager()).installPackage(wechat);
        int scene = 0;
        // The two rows send scenes 0 and 1, in that order.
        for (int id : new int[]{R.id.clickWX, R.id.clickPYQ}) {
            Intent wx = tap(id);
            assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
            assertEquals(scene++, wx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            assertEquals(main.getString(R.string.app_tag), wx.getStringExtra("_wxobject_title"));
        }
    }

    @Test
    public void cooperationCopiesTheAddressAndCommonProblemsAndAboutUsShow() {
        CooperationActivity cooperation = Robolectric.buildActivity(CooperationActivity.class, tap(R.id.view5)).setup().get();
        // Idling lets the snackbar shown at start be laid out, so its action view exists.
        ShadowLooper.idleMainLooper();
        // The snackbar's action copies the contact address to the clipboard and closes the screen.
        click(cooperation, R.id.snackbar_action);
        ClipboardManager clipboard = (ClipboardManager) cooperation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(cooperation.isFinishing());

        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class, tap(R.id.view1)).setup().get();
        assertEquals("常见问题", text(problems, R.id.title));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, tap(R.id.view7)).setup().get();
        // About shows the same version text as the My tab.
        assertEquals("版本号：1.1.1", text(about, R.id.aboutVersion));
        assertEquals(main.getString(R.string.app_name), text(about, R.id.aboutName));
    }
}
