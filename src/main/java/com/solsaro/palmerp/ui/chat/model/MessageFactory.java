package com.solsaro.palmerp.ui.chat.model;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

/**
 * Wraps IM messages in the app's message classes. Only custom messages are drawn by this app;
 * any other kind gives null.
 */
public class MessageFactory {

    private MessageFactory() {
    }

    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        if (message.getElement(0) instanceof TIMCustomElem) {
            return new CustomMessage(message);
        }
        return null;
    }
}
