// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): a small IM working inside this process.
// Login succeeds for any identifier. Sent messages are kept in a static store that outlives logins;
// those addressed to the logged-in user go to the message listeners when they arrive, or at the next
// login of their addressee. The messages the ERP server sends a user through IM (its ordering
// messages, from peers such as ierp_order) are taken from the server stand-in that the setting
// palmerp.server.url names when that user logs in. Callbacks run on the main thread. Offline push
// is accepted and ignored.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
        takeServerMessages(identifier);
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
     * Stores the messages the ERP server sends the identifier through IM (its "imoutbox" answers the
     * bodies of IM's REST sendmsg it has not handed over yet) as C2C messages from their
     * From_Account. Without the server setting, or when the server does not answer, there are none.
     */
    private static void takeServerMessages(String identifier) {
        try {
            JSONArray sent = askServer("imoutbox", identifier);
            for (int i = 0; sent != null && i < sent.length(); i++) {
                JSONObject body = sent.getJSONObject(i);
                TIMMessage msg = new TIMMessage();
                JSONArray elems = body.getJSONArray("MsgBody");
                for (int j = 0; j < elems.length(); j++) {
                    JSONObject content = elems.getJSONObject(j).getJSONObject("MsgContent");
                    TIMCustomElem elem = new TIMCustomElem();
                    elem.setData(content.optString("Data").getBytes(StandardCharsets.UTF_8));
                    elem.setDesc(content.optString("Desc"));
                    elem.setExt(content.optString("Ext").getBytes(StandardCharsets.UTF_8));
                    msg.addElement(elem);
                }
                synchronized (store) {
                    msg.sender = body.getString("From_Account");
                    msg.receiver = identifier;
                    msg.type = TIMConversationType.C2C;
                    msg.setStatus(TIMMessageStatus.SendSucc);
                    store.add(msg);
                    msg.seq = store.size();
                }
            }
        } catch (IOException | JSONException e) {
            // no server stand-in answering here: nothing to take
        }
    }

    /** The Content the server stand-in answers at im/<call> for the account(s), null without the server setting. */
    static JSONArray askServer(String call, String accounts) throws IOException, JSONException {
        String base = System.getProperty("palmerp.server.url");
        if (base == null || base.isEmpty()) {
            return null;
        }
        URL url = new URL(base + "im/" + call + "?To_Account=" + URLEncoder.encode(accounts, "UTF-8"));
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setConnectTimeout(2000);
        http.setReadTimeout(5000);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                text.write(buffer, 0, n);
            }
        }
        return new JSONObject(text.toString("UTF-8")).optJSONArray("Content");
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
