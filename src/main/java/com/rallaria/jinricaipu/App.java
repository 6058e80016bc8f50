/*
 * Sets up process-wide state when the application starts and exposes it through static members: a
 * database helper, one named preferences file with a single shared editor, a channel number read
 * from manifest meta-data, analytics, ad and video-player setup, and a shared verification-code
 * countdown. onCreate must run before any static helper, because the helper, preferences and
 * editor are assigned there and read by the rest of the class. The publish-draft helpers save,
 * read and blank ten string keys in one fixed order. The countdown writes its remaining seconds
 * into whichever text view was registered last.
 */
package com.rallaria.jinricaipu;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.rallaria.jinricaipu.db.SQLiteDbHelper;
import com.rallaria.jinricaipu.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Arrays;
import java.util.List;

public class App extends Application {

    /**
     * Set in onCreate and returned by getInstance; it is null until the application object has
     * been created.
     */
    private static App instance;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //默认为正常版
    public static int channelID = 1;

    //是否debug版本
    public static boolean isDebug = false;
    /**
     * Created in onCreate; getSqLiteDatabase asks it for a writable database on demand.
     */
    public static SQLiteDbHelper sqLiteDbHelper;
    public static Context applicationContext;

    public static final String SharedPreferencesName = "jinricaipu";
    /**
     * Both this and the editor below are assigned in onCreate, and every static prefs helper
     * writes through that single editor, so their puts share one pending batch until a commit or
     * apply.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;


    /**
     * Created lazily by the first startTimer call and reused by every later call, so at most one
     * countdown object exists in the process.
     */
    public static CountDownTimer countDownTimer = null;
    /**
     * The view the countdown updates; startTimer replaces it on each call, so ticks always go to
     * the most recently passed view.
     */
    public static AppCompatTextView textView;

    /**
     * Nothing in this class assigns it, so getSqLiteDatabase goes to the helper.
     */
    public static SQLiteDatabase sqLiteDatabase = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Lets vector drawables be loaded from resources through the compat layer.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        App.applicationContext = App.this.getApplicationContext();
        sqLiteDbHelper = new SQLiteDbHelper(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The preferences and the shared editor must exist before putStatuBarHeight below and
        // every static prefs helper.
        sharedPreferences = getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE);
        //获取SharedPreferences对象
        editor = sharedPreferences.edit();

        // Stored with a synchronous commit so getStatuBarHeight can read it from any class
        // afterwards.
        putStatuBarHeight(statusBarHeight);

        // Analytics must be initialised before the page collection mode below takes effect.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The return value is not used; the call matters only because it sets the static
        // channelID.
        getMetaData(this, "UMENG_CHANNEL");

        //获取全局的头条广告实例，并且完成初始化
        TTAdSdk.init(this, buildConfig(this));

        //配置
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }


    /**
     * Returns the cached database when one is set, otherwise the helper's writable database.
     */
    public static SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase == null ? sqLiteDbHelper.getWritableDatabase() : sqLiteDatabase;
    }


    public void putStatuBarHeight(int height) {
        editor.putInt("statusBarHeight", height).commit();
    }

    /**
     * Reads 0 when the height was never stored.
     */
    public static int getStatuBarHeight() {
        return sharedPreferences.getInt("statusBarHeight", 0);
    }

    /**
     * Expects at least ten strings in the order of the pub_ keys below; fewer throws
     * ArrayIndexOutOfBoundsException, and extra ones are ignored. getTemporaryPublishData returns
     * them in this same order.
     */
    public static void savaTemporaryPublishData(String... strings) {
        editor.putString("pub_headImageUrl", strings[0]);
        editor.putString("pub_name", strings[1]);
        editor.putString("pub_xinDe", strings[2]);
        editor.putString("pub_zhuLiao", strings[3]);
        editor.putString("pub_fuLiao", strings[4]);
        editor.putString("pub_step", strings[5]);
        editor.putString("pub_zhuYi", strings[6]);
        editor.putString("pub_gongYi", strings[7]);
        editor.putString("pub_zhiZuo", strings[8]);
        editor.putString("pub_fenLei", strings[9]);
        editor.commit();
    }

    //保存dialog状态
    public static void saveDialogState() {
        // apply writes in the background; nothing in this class resets the flag, so once set it
        // stays true.
        editor.putBoolean("isDismiss", true).apply();
    }

    //获取dialog显示状态
    public static boolean getDialogState() {
        // False on a first run, which is what makes MainActivity show the agreement dialog.
        return sharedPreferences.getBoolean("isDismiss", false);
    }

    /**
     * Returns ten entries in the order savaTemporaryPublishData takes them; a missing key reads as
     * an empty string, so a never-saved draft comes back as ten empty strings. Arrays.asList gives
     * a fixed-size list.
     */
    public static List<String> getTemporaryPublishData() {
        String headImageUrl = sharedPreferences.getString("pub_headImageUrl", "");
        String name = sharedPreferences.getString("pub_name", "");
        String xinDe = sharedPreferences.getString("pub_xinDe", "");
        String zhuLiao = sharedPreferences.getString("pub_zhuLiao", "");
        String fuLiao = sharedPreferences.getString("pub_fuLiao", "");
        String step = sharedPreferences.getString("pub_step", "");
        String zhuYi = sharedPreferences.getString("pub_zhuYi", "");
        String gongYi = sharedPreferences.getString("pub_gongYi", "");
        String zhiZuo = sharedPreferences.getString("pub_zhiZuo", "");
        String fenLei = sharedPreferences.getString("pub_fenLei", "");
        return Arrays.asList(headImageUrl, name, xinDe, zhuLiao, fuLiao, step, zhuYi, gongYi, zhiZuo, fenLei);
    }

    /**
     * Writes empty strings instead of removing keys; for getTemporaryPublishData the result is the
     * same as never saving.
     */
    public static void clearTemporaryPublishData() {
        editor.putString("pub_headImageUrl", "");
        editor.putString("pub_name", "");
        editor.putString("pub_xinDe", "");
        editor.putString("pub_zhuLiao", "");
        editor.putString("pub_fuLiao", "");
        editor.putString("pub_step", "");
        editor.putString("pub_zhuYi", "");
        editor.putString("pub_gongYi", "");
        editor.putString("pub_zhiZuo", "");
        editor.putString("pub_fenLei", "");
        editor.commit();
    }

    /**
     * Registers the view first, so even when the timer already exists the new view gets the ticks.
     * The timer is returned unstarted and the caller must call start(); it runs 60000 ms with a
     * tick every 1000 ms.
     */
    public static CountDownTimer startTimer(AppCompatTextView view) {
        setTextView(view);
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (getTextView() != null) {
                        // Example: with 42000 ms left the text is the digits 42, an s and four
                        // more characters, length 7, and the span 0 to 3 colours only 42s red.
                        String str = (millisUntilFinished / 1000) + "s重新发送";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, str.length() - 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        AppCompatTextView textView = getTextView();
                        // Kept unclickable while counting, so a new code cannot be requested until
                        // onFinish enables the view again.
                        textView.setClickable(false);
                        textView.setText(spannableStringBuilder);
                    }
                }

                @Override
                public void onFinish() {
                    // Guarded because no view may be registered; otherwise the latest view gets
                    // the reset text and is clickable again.
                    if (getTextView() != null) {
                        AppCompatTextView textView = getTextView();
                        textView.setClickable(true);
                        textView.setText("发送验证码");
                    }
                }
            };
        }
        return countDownTimer;
    }

    public static AppCompatTextView getTextView() {
        return textView;
    }

    public static void setTextView(AppCompatTextView view) {
        textView = view;
    }

    /**
     * Reads the named meta-data string for this package from the manifest and maps it to a numeric
     * channelID.
     */
    private void getMetaData(Context context, String metaKey) {
        String channel = null;
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = applicationInfo.metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A switch on a null String throws, so a lookup failure or a missing key becomes an empty
        // string and reaches the default case.
        if (channel == null) {
            channel = "";
        }
        switch (channel) {
            case "yyb":
                channelID = 1;
                break;
            case "qh360":
                channelID = 2;
                break;
            case "baidu":
                channelID = 3;
                break;
            case "huawei":
                channelID = 4;
                break;
            case "xiaomi":
                channelID = 5;
                break;
            case "anzhi":
                channelID = 6;
                break;
            case "vivo":
                channelID = 7;
                break;
            case "oppo":
                channelID = 8;
                break;
            case "ali":
                channelID = 9;
                break;
            case "sanxing":
                channelID = 11;
                break;
            case "meizu":
                channelID = 12;
                break;
            case "defaults":
                channelID = 18;
                break;
            case "yingyonghui":
                channelID = 16;
                break;
            case "sougou":
                channelID = 19;
                break;
            // Unknown or empty values fall back to 1, the same value the field starts with.
            default:
                channelID = 1;
                break;
        }
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Builds the configuration that onCreate passes to TTAdSdk.init.
     */
    private TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("今日菜谱")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程
                .needClearTaskReset()
                .build();
    }
}
