// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): a small IM working inside this process.
// Login succeeds for any identifier. Sent messages are kept in a static store that outlives logins;
// those addressed to the logged-in user go to the message listeners when they arrive, or at the next
// login of their addressee. Callbacks run on the main thread. Offline push is accepted and ignored.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMManager instance = new TIMManager();

    /** Every message sent in this process, in sending order (seq is the position + 1). */
    static final List<TIMMessage> store = new ArrayList<>();
    /** "user|type|peer" of deleted conversations -> seq of the newest message when deleted. */
    private static final Map<String, Long> deleted = new HashMap<>();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private boolean inited;
    private TIMUserConfig userConfig;
    private volatile String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean init(Context context, TIMSdkConfig config) {
        inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        if (!inited) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(ERR_NOT_INITIALIZED, "sdk not initialized");
                }
            });
            return;
        }
        loginUser = identifier;
        final TIMUserConfig config = userConfig;
        post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.getConnectionListener() != null) {
                    config.getConnectionListener().onConnected();
                }
                callBack.onSuccess();
            }
        });
        deliverNew();
        post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.getRefreshListener() != null) {
                    config.getRefreshListener().onRefresh();
                }
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        loginUser = null;
        if (callBack != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess();
                }
            });
        }
    }

    /**
     * The logged-in identifier, "" when nobody is logged in.
     */
    public String getLoginUser() {
        String user = loginUser;
        return user == null ? "" : user;
    }

    /**
     * Hands the stored messages addressed to the logged-in user that it has not had yet to the
     * message listeners, in one batch; a listener returning true keeps them from the later ones.
     */
    void deliverNew() {
        String self = getLoginUser();
        final List<TIMMessage> batch = new ArrayList<>();
        synchronized (store) {
            for (TIMMessage msg : store) {
                if (!msg.delivered && self.equals(msg.receiver) && msg.type == TIMConversationType.C2C) {
                    msg.delivered = true;
                    batch.add(msg);
                }
            }
        }
        if (batch.isEmpty()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : messageListeners) {
                    if (listener.onNewMessages(new ArrayList<>(batch))) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * The logged-in user's conversations that hold messages, the most recent first.
     */
    public List<TIMConversation> getConversationList() {
        String self = getLoginUser();
        Map<String, TIMConversation> found = new LinkedHashMap<>();
        if (self.isEmpty()) {
            return new ArrayList<>();
        }
        synchronized (store) {
            for (int i = store.size() - 1; i >= 0; i--) {
                TIMMessage msg = store.get(i);
                if (!self.equals(msg.sender) && !self.equals(msg.receiver)) {
                    continue;
                }
                TIMConversation conversation = msg.getConversation();
                String key = self + "|" + conversation.getType() + "|" + conversation.getPeer();
                Long deletedAt = deleted.get(key);
                if (!found.containsKey(key) && (deletedAt == null || msg.seq > deletedAt)) {
                    found.put(key, conversation);
                }
            }
        }
        return new ArrayList<>(found.values());
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /**
     * Drops the conversation from the list until a new message comes; its messages are kept.
     */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        synchronized (store) {
            deleted.put(getLoginUser() + "|" + type + "|" + peer, (long) store.size());
        }
        return true;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, final TIMCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
    }
}
