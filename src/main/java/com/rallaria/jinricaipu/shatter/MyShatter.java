/*
 * Shows the profile tab: a status-bar strip, an underlined version label, and entries that open
 * other activities, share the app to QQ or WeChat, or open the app's store page. One click handler
 * dispatches on the view id. The settings, login and publish entries first need isLogin to return
 * true. Both share helpers use SDK objects held by the hosting MainActivity, so they cast the
 * activity and need it attached, which the click handler checks before calling them.
 */
package com.rallaria.jinricaipu.shatter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.MainActivity;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.activity.AboutUsActivity;
import com.rallaria.jinricaipu.activity.ClassifyQueryListActivity;
import com.rallaria.jinricaipu.activity.CommonProblemActivity;
import com.rallaria.jinricaipu.activity.CooperationActivity;
import com.rallaria.jinricaipu.activity.FeedbackActivity;
import com.rallaria.jinricaipu.activity.LoginActivity;
import com.rallaria.jinricaipu.activity.MyPublishActivity;
import com.rallaria.jinricaipu.activity.SettingsActivity;
import com.rallaria.jinricaipu.base.BaseShatter;
import com.rallaria.jinricaipu.util.WeChatShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class MyShatter extends BaseShatter {

    /**
     * 控件
     */
    @BindView(R.id.mDecorView)
    View mDecorView;
    @BindView(R.id.myTitle)
    AppCompatTextView myTitle;
    @BindView(R.id.myUserHead)
    AppCompatImageView myUserHead;
    @BindView(R.id.login)
    RelativeLayout login;
    @BindView(R.id.appVersion)
    AppCompatTextView appVersion;

    @Override
    protected int getLayoutResId() {
        return R.layout.shatter_my;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {

        // The same strip as on the home tab, here in the primary dark colour and sized to the
        // status bar height.
        ViewGroup.LayoutParams layoutParams = mDecorView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = App.getStatuBarHeight();
        mDecorView.setLayoutParams(layoutParams);
        mDecorView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));

        // setFlags replaces all paint flags with the underline flag, which clears anti-aliasing,
        // so the next call turns it back on.
        appVersion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        appVersion.getPaint().setAntiAlias(true);
        // The fixed text "1.1.1" is formatted into the app_version_name string resource.
        appVersion.setText(String.format(getActivity().getString(R.string.app_version_name),"1.1.1"));

    }

    @OnClick({R.id.settings, R.id.view1, R.id.view3, R.id.view5, R.id.view7, R.id.view9, R.id.view11, R.id.clickKJ, R.id.clickQQ, R.id.clickWX, R.id.clickPYQ, R.id.clickCollection, R.id.clickHistory, R.id.login, R.id.clickPublish})
    public void onClickView(View view) {
        // For these three ids, if isLogin returns false the click ends with no action.
        if (view.getId() == R.id.settings || view.getId() == R.id.login || view.getId() == R.id.clickPublish) {
            if (!isLogin()) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.login:
                if (isLogin()) { //已经登录
                    startActivity(new Intent(getActivity(), SettingsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.view1://常见问题
                startActivity(new Intent(getActivity(), CommonProblemActivity.class));
                break;
            case R.id.view3://意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.view5://合作交流
                startActivity(new Intent(getActivity(), CooperationActivity.class));
                break;
            case R.id.view7://关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            // Both like entries share one handler that opens the store page.
            case R.id.view9://点赞一下
            case R.id.view11://点赞一下
                goToApplication();
                break;
            case R.id.clickKJ://QQ空间分享
                // getActivity() is null while the shatter is not attached; the share helpers
                // dereference it and cast it to MainActivity, so they must not run then.
                if (getActivity() != null) {
                    shareAppToQQ(1);
                }
                break;
            case R.id.clickQQ://QQ分享
                if (getActivity() != null) {
                    shareAppToQQ(2);
                }
                break;
            case R.id.clickWX://微信分享
                if (getActivity() != null) {
                    shareAppToWechat(SendMessageToWX.Req.WXSceneSession);
                }
                break;
            case R.id.clickPYQ://朋友圈分享
                if (getActivity() != null) {
                    shareAppToWechat(SendMessageToWX.Req.WXSceneTimeline);
                }
                break;
            case R.id.clickCollection://我的收藏
                // Collection and history open the same list activity; they differ only in the
                // activityName extra, "collection" or "history", and in the title shown.
                Intent collectionIntent = new Intent(getActivity(), ClassifyQueryListActivity.class);
                collectionIntent.putExtra("activityName", "collection");
                collectionIntent.putExtra("title", "我的收藏");
                startActivity(collectionIntent);
                break;
            case R.id.clickHistory://浏览历史
                Intent historyIntent = new Intent(getActivity(), ClassifyQueryListActivity.class);
                historyIntent.putExtra("activityName", "history");
                historyIntent.putExtra("title", "浏览历史");
                startActivity(historyIntent);
                break;
            case R.id.clickPublish://我的发布
                startActivity(new Intent(getActivity(), MyPublishActivity.class));
                break;
        }
    }

    // 分享到微信
    private void shareAppToWechat(int scene) { //Wechat = 0, timeline = 1
        // Builds a webpage share: a link to the app's store page, a title and description from
        // string resources, and the launcher icon converted to thumbnail bytes.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://android.myapp.com/myapp/detail.htm?apkName=com.rallaria.jinricaipu&ADTAG=mobile";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getActivity().getString(R.string.app_tag);
        msg.description = getActivity().getString(R.string.app_introduce);
        Bitmap thumb = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
        msg.thumbData = WeChatShareUtil.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the current millisecond count, e.g. "webpage"
        // and 12345 give "webpage12345", so requests sent in different milliseconds get different
        // tags.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // scene comes from the caller: the session value for a chat and the timeline value for
        // moments.
        req.scene = scene;
        // The cast requires this shatter to be hosted in MainActivity, which owns the WeChat api
        // instance.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count as text.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 分享到QQ
    private void shareAppToQQ(int scene){
        // Title, summary and app name come from the same string resources as the WeChat share, so
        // both shares show the same text.
        String mDescription = getActivity().getString(R.string.app_introduce);
        String mAppName = getActivity().getString(R.string.app_name);
        String mTitle = getActivity().getString(R.string.app_tag);

        // The share parameters go into a Bundle whose keys the QQ SDK reads. req_type is fixed at
        // 1, and cflag carries the caller's scene: 1 from the QQ zone entry and 2 from the QQ
        // entry.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title" ,mTitle);
        params.putString("summary" ,mDescription);
        params.putString("imageUrl" ,"http://www.recipe-images.example/html/image/cai.png");
        params.putString("targetUrl" ,"https://android.myapp.com/myapp/detail.htm?apkName=com.rallaria.jinricaipu&ADTAG=mobile");
        params.putString("appName" , mAppName);
        params.putInt("cflag", scene);

        // The cast requires this shatter to be hosted in MainActivity, which holds the mTencent
        // instance; share results are not acted on.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.mTencent.shareToQQ(getActivity(), params, new IUiListener() {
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
    }

    // 打开应用商店
    private void goToApplication() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.rallaria.jinricaipu"));
        // resolveActivity returns null when no installed app handles market links, and then the
        // toast shows without any start attempt. Starting can still throw, and that failure shows
        // the same toast.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            try {
                startActivity(intent);
            } catch (Exception e) {
                showToast("您手机未安装支持的应用商店");
            }
        } else {
            showToast("您手机未安装支持的应用商店");
        }
    }
}
