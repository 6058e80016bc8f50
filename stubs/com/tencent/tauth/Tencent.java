// A plain stand-in for com.tencent.tauth.Tencent (the QQ open SDK), written from its callers in
// this app: shareToQQ hands the share params to the QQ app by an Intent; no network.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Sends the params to QQ as the extras of a SEND Intent; onComplete once QQ has it, onError
     * when QQ is not installed.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra("appId", appId);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-1, "QQ is not installed", e.getMessage()));
            return;
        }
        listener.onComplete(params);
    }

    /**
     * The stand-in reports a share when it is handed to QQ, so no activity result is left to
     * handle; returns false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * As onActivityResultData: nothing is left to handle; returns false.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
