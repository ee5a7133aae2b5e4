// Stand-in for the QQ open SDK (com.tencent.tauth, qqopensdk, not on Maven Central):
// told how a QQ sign-in ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
