// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): the listeners of a login, given to
// TIMManager.setUserConfig.
package com.tencent.imsdk;

/**
 * Holds status, connection and refresh listeners set by chained setters; copying shares the same
 * listener objects.
 */
public class TIMUserConfig {
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMRefreshListener refreshListener;

    public TIMUserConfig() {
    }

    public TIMUserConfig(TIMUserConfig config) {
        userStatusListener = config.userStatusListener;
        connectionListener = config.connectionListener;
        refreshListener = config.refreshListener;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
        return this;
    }

    public TIMConnListener getConnectionListener() {
        return connectionListener;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public TIMRefreshListener getRefreshListener() {
        return refreshListener;
    }
}
