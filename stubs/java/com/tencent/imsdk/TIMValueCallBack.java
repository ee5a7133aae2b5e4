// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): result of an IM call with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
