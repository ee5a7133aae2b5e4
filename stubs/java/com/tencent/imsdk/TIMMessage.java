// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): an IM message. A sent message is kept
// once in TIMManager's store and seen by both sides: isSelf and getConversation answer for the user
// logged in now, and the read flag set by the addressee is what the sender sees as isPeerReaded.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    private final List<TIMElem> elems = new ArrayList<>();
    private final String msgId = String.valueOf(nextId.incrementAndGet());
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    /** Set when sent: sender, addressee (user or group id), conversation type and store order. */
    String sender;
    String receiver;
    TIMConversationType type;
    long seq;
    /** The addressee has read it / it has been handed to the addressee's message listeners. */
    boolean read;
    boolean delivered;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMMessageStatus status() {
        return status;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    /**
     * A message not sent yet is one the user is writing, so it counts as their own.
     */
    public boolean isSelf() {
        return sender == null || sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return sender;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Seconds since the epoch.
     */
    public long timestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return isSelf() || read;
    }

    public boolean isPeerReaded() {
        return read;
    }

    /**
     * The conversation this message belongs to for the logged-in user; null before it is sent.
     */
    public TIMConversation getConversation() {
        if (sender == null) {
            return null;
        }
        String peer = type == TIMConversationType.C2C && !isSelf() ? sender : receiver;
        return new TIMConversation(type, peer);
    }
}
