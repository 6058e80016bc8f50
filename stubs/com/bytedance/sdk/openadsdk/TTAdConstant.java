// A plain stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (the Pangle ad SDK), written from
// its callers in this app: the network states App names.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int NETWORK_STATE_3G = 3;
    public static final int NETWORK_STATE_WIFI = 4;
}
