// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): receives new IM messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /**
     * Returns true when the messages are consumed, so later listeners do not get them.
     */
    boolean onNewMessages(List<TIMMessage> msgs);
}
