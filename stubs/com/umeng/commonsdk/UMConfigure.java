// A plain stand-in for com.umeng.commonsdk.UMConfigure (the Umeng analytics SDK), written from its
// callers in this app: init only records that it ran; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized = false;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
