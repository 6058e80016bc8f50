/*
 * Hosts the main screen: a bottom bar of radio buttons switches between four page objects held in
 * one frame, and two buttons open the publish and video screens. Pages are created lazily on first
 * selection and afterwards only shown or hidden through their root view's visibility, so each
 * keeps its state while another is in front. onCreate binds views, adds the home page, registers
 * with the WeChat and QQ SDKs, and shows the agreement dialog until the user accepts it once. Back
 * must be pressed twice within two seconds to finish.
 */
package com.rallaria.jinricaipu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.activity.PublishContentActivity;
import com.rallaria.jinricaipu.activity.TikTok3Activity;
import com.rallaria.jinricaipu.activity.WebViewActivity;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.entity.DialogListEntity;
import com.rallaria.jinricaipu.entity.VideoEntity;
import com.rallaria.jinricaipu.netutils.OnSuccessAndFaultListener;
import com.rallaria.jinricaipu.shatter.CircleShatter;
import com.rallaria.jinricaipu.shatter.ClassifyShatter;
import com.rallaria.jinricaipu.shatter.IndexShatter;
import com.rallaria.jinricaipu.shatter.MyShatter;
import com.rallaria.jinricaipu.util.DimenUtils;
import com.rallaria.jinricaipu.util.StatusBarUtil;
import com.rallaria.jinricaipu.widget.Dialog;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements OnSuccessAndFaultListener {

    @BindView(R.id.mainIndex)
    RadioButton mainIndex;
    @BindView(R.id.mainClass)
    RadioButton mainClass;
    @BindView(R.id.mainAdd)
    AppCompatImageView mainAdd;
    @BindView(R.id.mainCircle)
    RadioButton mainCircle;
    @BindView(R.id.mainMy)
    RadioButton mainMy;
    @BindView(R.id.mainFrame)
    FrameLayout mainFrame;

    /**
     * Each stays null until its tab is first chosen; a non-null value means the page was added to
     * mainFrame and can be looked up by its tag.
     */
    private IndexShatter indexShatter = null;
    private ClassifyShatter classifyShatter = null;
    private CircleShatter circleShatter = null;
    private MyShatter myShatter = null;

    /**
     * Created in regToWx and registered again each time the refresh broadcast arrives.
     */
    public IWXAPI api;
    public BroadcastReceiver broadcastReceiver = null;
    public Tencent mTencent;

    /**
     * Time of the last back press that showed the warning toast; 0 means there has been none yet.
     */
    private long time = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Runs after bind because it sets icons on the bound buttons, and it also adds the default
        // page.
        initRdBtn();
        regToWx();
        // The flag stays false until the user taps the dialog's positive button.
        if (!App.getDialogState()) {
            showDialog();
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            showToast(((VideoEntity) o).getKmrResult().get(0).getThumb());
        }
    }

    @Override
    public void onFail(String errorInfo) {
        showToast(errorInfo);
    }

    /**************************************************************************************************************************************************************************************注册微信*/
    private void regToWx() {
        //初始化QQ
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp(App.APP_ID);

        // Registers the app id again each time the refresh action is broadcast; this same receiver
        // object is unregistered in onDestroy.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {//再次刷新app注册到微信
                api.registerApp(App.APP_ID);
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    private void initRdBtn() {
        //修改rdBtint的图标大小，必须要修改
        int drawableSize = DimenUtils.dip2px(this, 25);
        Drawable index = getResources().getDrawable(R.drawable.main_menu_index);
        index.setBounds(0, 0, drawableSize, drawableSize);
        mainIndex.setCompoundDrawables(null, index, null, null);

        Drawable classify = getResources().getDrawable(R.drawable.main_menu_classify);
        classify.setBounds(0, 0, drawableSize, drawableSize);
        mainClass.setCompoundDrawables(null, classify, null, null);
        // Set after bind, so it overrides the clickable state that attaching a click listener
        // sets; this tab gets no custom icon.
        mainCircle.setClickable(false);
        Drawable my = getResources().getDrawable(R.drawable.main_menu_my);
        my.setBounds(0, 0, drawableSize, drawableSize);
        mainMy.setCompoundDrawables(null, my, null, null);

        // Checked here so the bar matches the home page added below.
        mainIndex.setChecked(true);
        if (indexShatter == null) {
            indexShatter = new IndexShatter();
        }
        //设置默认fragment
        getShatterManager().add(R.id.mainFrame, indexShatter);

    }

    /**
     * Lets other pages switch to the classify tab: it hides every page created so far, then adds
     * or reveals the classify page, the same steps the click handler takes.
     */
    public void goToClassify() {
        StatusBarUtil.setDarkMode(this);
        mainClass.setChecked(true);
        if (indexShatter != null) {
            getShatterManager().findShatterByTag(indexShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        if (circleShatter != null) {
            getShatterManager().findShatterByTag(circleShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        if (myShatter != null) {
            getShatterManager().findShatterByTag(myShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        if (classifyShatter == null) {
            classifyShatter = new ClassifyShatter();
            getShatterManager().add(mainFrame, classifyShatter);
        } else {
            getShatterManager().findShatterByTag(classifyShatter.getTag()).getRootView().setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.mainIndex, R.id.mainClass, R.id.mainAdd, R.id.mainCircle, R.id.mainMy, R.id.video})
    public void onViewClicked(View view) {
        // Add and video open other screens and return early, so the page currently shown is left
        // as it is.
        if (view.getId() == R.id.mainAdd) {
            if (isLogin()) {
                // The publish screen opens only for a logged-in user, with request code 0.
                startActivityForResult(new Intent(this, PublishContentActivity.class), 0);
            }
            return;
        } else if (view.getId() == R.id.video) {
            startActivity(new Intent(this, TikTok3Activity.class));
            return;
        }
        // Hides every page created so far, so only the one revealed in the switch below stays
        // visible.
        if (indexShatter != null) {
            getShatterManager().findShatterByTag(indexShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        if (classifyShatter != null) {
            getShatterManager().findShatterByTag(classifyShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        if (circleShatter != null) {
            getShatterManager().findShatterByTag(circleShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        if (myShatter != null) {
            getShatterManager().findShatterByTag(myShatter.getTag()).getRootView().setVisibility(View.GONE);
        }

        switch (view.getId()) {
            case R.id.mainIndex:
                // Home uses light status bar mode; the other three tabs switch to dark mode.
                StatusBarUtil.setLightMode(this);
                // The first visit creates and adds the page; later visits only make its root view
                // visible again.
                if (indexShatter == null) {
                    indexShatter = new IndexShatter();
                    getShatterManager().add(mainFrame, indexShatter);
                } else {
                    getShatterManager().findShatterByTag(indexShatter.getTag()).getRootView().setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mainClass:
                StatusBarUtil.setDarkMode(this);
                if (classifyShatter == null) {
                    classifyShatter = new ClassifyShatter();
                    getShatterManager().add(mainFrame, classifyShatter);
                } else {
                    getShatterManager().findShatterByTag(classifyShatter.getTag()).getRootView().setVisibility(View.VISIBLE);
                }
                break;

            case R.id.mainCircle:
                StatusBarUtil.setDarkMode(this);
                if (circleShatter == null) {
                    circleShatter = new CircleShatter();
                    getShatterManager().add(mainFrame, circleShatter);
                } else {
                    getShatterManager().findShatterByTag(circleShatter.getTag()).getRootView().setVisibility(View.VISIBLE);
                }
                break;

            case R.id.mainMy:
                StatusBarUtil.setDarkMode(this);
                if (myShatter == null) {
                    myShatter = new MyShatter();
                    getShatterManager().add(mainFrame, myShatter);
                } else {
                    getShatterManager().findShatterByTag(myShatter.getTag()).getRootView().setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the QQ SDK first, with listeners that do nothing.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {//回调
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });

        // QQ SDK 请求码与结果码
        if (requestCode == Constants.REQUEST_API) {
            switch (resultCode) {
                case Constants.REQUEST_QQ_SHARE:
                case Constants.REQUEST_QZONE_SHARE:
                case Constants.REQUEST_OLD_SHARE:
                    Tencent.handleResultData(data, new IUiListener() {//回调
                        @Override
                        public void onComplete(Object o) {
                        }

                        @Override
                        public void onError(UiError uiError) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    break;
                default:
                    break;
            }
        }


    }

    /**************************************************************************************************************************************************************************************用户传送门*/
    private void showDialog() {//第一次先显示dialog
        // Two entries built from a title, a bundled HTML asset page and WebViewActivity, passed to
        // the dialog through setItems.
        List<DialogListEntity> entityList = new ArrayList<>();
        DialogListEntity protocol = new DialogListEntity("用户使用协议", "file:///android_asset/user/user_registration.html", "《用户使用协议》", WebViewActivity.class);
        DialogListEntity privacy = new DialogListEntity("用户隐私政策", "file:///android_asset/user/privacy_policy.html", "《用户隐私政策》", WebViewActivity.class);
        entityList.add(protocol);
        entityList.add(privacy);

        Dialog dialog = new Dialog(this, false);
        dialog.setTitle("用户协议及隐私政策声明")
                .setMessage("　　我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们产品前。请您认真阅读《用户使用协议》和《用户隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。")
                .setOnClickBottomListener(new Dialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The flag is saved before dismissing, so the dialog is not shown on later
                        // launches.
                        App.saveDialogState();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        // Declining closes the main screen as well as the dialog.
                        finish();
                    }
                }).setNegtiveText("取消").setPositiveText("确定").setItems(entityList);
        // Skips showing while the activity is finishing, when a dialog window could not be
        // attached.
        if (!isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void onDestroy() {//销毁woei微信广播者
        // Guarded because the receiver exists only after regToWx has run.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores the time; a second press at
        // 11500 ms is 1500 ms later, below 2000, so the activity finishes, while one at 12500 ms
        // would toast again. The first press always toasts because time starts at 0.
        if ((System.currentTimeMillis() - time) >= 2000) {
            showToast("再按一次关闭应用");
            time = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
