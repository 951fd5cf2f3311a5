// Stand-in for the QQ connect SDK (sign-in and sharing; no QQ client here): the answer to a
// sign-in or share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
