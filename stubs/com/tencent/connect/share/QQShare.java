// A plain stand-in for com.tencent.connect.share.QQShare (the QQ open SDK), written from its
// callers in this app: the share params' keys (the literal keys MyShatter uses are the same).
package com.tencent.connect.share;

public class QQShare {

    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
    public static final String SHARE_TO_QQ_EXT_INT = "cflag";
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl";
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;
}
