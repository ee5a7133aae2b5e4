/*
 * Receives read receipts from the Tencent IM SDK and passes each one on to java.util.Observable
 * observers through one shared instance. A user config must go through init for receipts to reach
 * onRecvReceipt.
 */
package com.solsaro.palmerp.ui.chat.event;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;
import com.tencent.imsdk.ext.message.TIMMessageReceiptListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;

import java.util.List;
import java.util.Observable;

public class MessageReceiptEvent extends Observable implements TIMMessageReceiptListener {
    private static volatile MessageReceiptEvent instance = null;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static MessageReceiptEvent getInstance() {
        if (instance == null) {
            synchronized (MessageReceiptEvent.class) {
                if (instance == null) {
                    instance = new MessageReceiptEvent();
                }
            }
        }
        return instance;
    }

    @Override
    public void onRecvReceipt(List<TIMMessageReceipt> msgReceiptList) { //接收到已读回执
        for (TIMMessageReceipt e : msgReceiptList) {
            // notifyObservers fires only when the changed flag is set and then clears it, so the
            // flag is set again for each receipt. An empty list notifies no one.
            setChanged();
            notifyObservers(e);
        }
    }

    public void clear() {
        // The next getInstance call builds a new object with no observers.
        instance = null;
    }

    public TIMUserConfig init(TIMUserConfig userConfig) {
        // The returned wrapper carries read receipts and this listener; the config passed in does
        // not.
        TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(userConfig);
        ext.enableReadReceipt(true);
        ext.setMessageReceiptListener(this);
        return ext;
    }
}
