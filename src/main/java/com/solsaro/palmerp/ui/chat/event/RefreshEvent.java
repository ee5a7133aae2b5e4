package com.solsaro.palmerp.ui.chat.event;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * Process-wide relay that tells Observers when the IM SDK refreshes its data or conversations.
 */
public class RefreshEvent extends Observable implements TIMRefreshListener {
    private static volatile RefreshEvent instance = null;

    public static RefreshEvent getInstance() {
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) {
                    instance = new RefreshEvent();
                }
            }
        }
        return instance;
    }

    /**
     * Sets this relay as the refresh listener of the given config and returns that config.
     */
    public TIMUserConfig init(TIMUserConfig userConfig) {
        userConfig.setRefreshListener(this);
        return userConfig;
    }

    @Override
    public void onRefresh() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        setChanged();
        notifyObservers();
    }
}
