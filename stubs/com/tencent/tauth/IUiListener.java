// A plain stand-in for com.tencent.tauth.IUiListener (the QQ open SDK), written from its callers
// in this app: the callback of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
