package com.solsaro.palmerp.ui.chat.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * Process-wide relay that passes new messages from the IM SDK to Observers, one notification per
 * message.
 */
public class MessageEvent extends Observable implements TIMMessageListener {
    private static volatile MessageEvent instance = null;

    private MessageEvent() {
        // Registered once, when the relay is first built.
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage item : list) {
            setChanged();
            notifyObservers(item);
        }
        // Other message listeners still receive the messages.
        return false;
    }

    /**
     * The message listener is set on the manager, not on the config, so the config is returned as
     * it is.
     */
    public TIMUserConfig init(TIMUserConfig userConfig) {
        return userConfig;
    }
}
