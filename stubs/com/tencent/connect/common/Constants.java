// A plain stand-in for com.tencent.connect.common.Constants (the QQ open SDK), written from its
// callers in this app: the request and result codes MainActivity and PublishContentActivity
// check.
package com.tencent.connect.common;

public class Constants {

    public static final int REQUEST_API = 10100;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int REQUEST_OLD_SHARE = 11103;
}
