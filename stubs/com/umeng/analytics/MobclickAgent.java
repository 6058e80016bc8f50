// A plain stand-in for com.umeng.analytics.MobclickAgent (the Umeng analytics SDK), written from
// its callers in this app: the page collection mode is kept; nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
