// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): state of the logged-in IM user.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
