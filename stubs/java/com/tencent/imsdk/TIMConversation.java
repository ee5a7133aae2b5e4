// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): the logged-in user's conversation with
// one peer, read from and written to TIMManager's in-process message store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    protected TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Stores the message addressed to the peer; it reaches the peer's message listeners when the peer
     * is logged in.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final String self = TIMManager.getInstance().getLoginUser();
        if (self.isEmpty()) {
            msg.setStatus(TIMMessageStatus.SendFail);
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        synchronized (TIMManager.store) {
            msg.sender = self;
            msg.receiver = peer;
            msg.type = type;
            msg.setTimestamp(System.currentTimeMillis() / 1000);
            msg.setStatus(TIMMessageStatus.SendSucc);
            TIMManager.store.add(msg);
            msg.seq = TIMManager.store.size();
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(msg);
            }
        });
        TIMManager.getInstance().deliverNew();
    }

    /**
     * Up to count messages of this conversation older than last (all when last is null), newest first.
     */
    public void getMessage(int count, TIMMessage last, final TIMValueCallBack<List<TIMMessage>> callBack) {
        final String self = TIMManager.getInstance().getLoginUser();
        if (self.isEmpty()) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        long before = last == null || last.seq == 0 ? Long.MAX_VALUE : last.seq;
        final List<TIMMessage> result = new ArrayList<>();
        synchronized (TIMManager.store) {
            for (int i = TIMManager.store.size() - 1; i >= 0 && result.size() < count; i--) {
                TIMMessage msg = TIMManager.store.get(i);
                if (msg.seq < before && belongs(msg, self)) {
                    result.add(msg);
                }
            }
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    /**
     * Marks the peer's messages to the logged-in user read, up to msg (all when msg is null).
     */
    public void setReadMessage(TIMMessage msg, final TIMCallBack callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        long upTo = msg == null || msg.seq == 0 ? Long.MAX_VALUE : msg.seq;
        synchronized (TIMManager.store) {
            for (TIMMessage m : TIMManager.store) {
                if (m.seq <= upTo && isIncoming(m, self)) {
                    m.read = true;
                }
            }
        }
        if (callBack != null) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess();
                }
            });
        }
    }

    public long getUnreadMessageNum() {
        String self = TIMManager.getInstance().getLoginUser();
        long num = 0;
        synchronized (TIMManager.store) {
            for (TIMMessage m : TIMManager.store) {
                if (!m.read && isIncoming(m, self)) {
                    num++;
                }
            }
        }
        return num;
    }

    private boolean isIncoming(TIMMessage m, String self) {
        return !self.isEmpty() && !self.equals(m.sender) && belongs(m, self);
    }

    /**
     * Whether the stored message is part of this conversation as seen by self.
     */
    boolean belongs(TIMMessage m, String self) {
        if (m.type != type) {
            return false;
        }
        if (type != TIMConversationType.C2C) {
            return peer.equals(m.receiver);
        }
        return (self.equals(m.sender) && peer.equals(m.receiver)) || (peer.equals(m.sender) && self.equals(m.receiver));
    }
}
