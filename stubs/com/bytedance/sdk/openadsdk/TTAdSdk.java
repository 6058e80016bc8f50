// A plain stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (the Pangle ad SDK), written from its
// callers in this app: init keeps the config; no ads are loaded and nothing goes to the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }
}
