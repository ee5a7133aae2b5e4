// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): connection state of the IM.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
