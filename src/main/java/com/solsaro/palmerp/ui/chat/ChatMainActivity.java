/*
 * Builds the chat home list of one-to-one IM conversations from the IM SDK's local conversation
 * list and drops system, group, business and robot entries. It then fills in nickname and avatar
 * from profile requests and online status from an OrderApi request whose gzipped JSON reply is
 * decoded. The field conversationList is the state shared by the adapter and every asynchronous
 * callback; the callbacks change its entries in place and then notify the adapter. New messages
 * arrive through the MessageEvent observer and pass through updateMessage and checkIsIm, which
 * re-insert and re-sort the affected conversation. A search box filters a snapshot of the
 * adapter's items by nickname, and clearing it reloads the whole list.
 */
package com.solsaro.palmerp.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.ConversationChatListAdapter;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.event.RefreshEvent;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.ui.chat.util.BusinessTransType;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import app.permission.CodecUtil;
import com.solsaro.palmerp.vo.IMUserStatusBean;
import com.solsaro.palmerp.vo.IMUserStatusZipBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import app.network.Logger;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.permission.PalmErpPrefs;

/**
 * 聊天室首页
 */
public class ChatMainActivity extends BaseActivity implements Observer {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_message)
    ListView llMessage;

    private OrderApi orderGoodsApi;
    /**
     * Unfiltered snapshot of the adapter data taken when a search starts; later keystrokes filter
     * this list, not the already filtered one.
     */
    private List<Conversation> conversationTran;

    /**
     * Acts only on MessageEvent. A null payload returns at once, and a sender found in
     * BusinessTypeUtil.businessTypeMap is ignored. The list that loadConversationsWithRecentChatIm
     * returns is not used here; the display changes through the latest-message callbacks it
     * starts, which call updateMessage. RefreshEvent is observed but nothing is done for it.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {
            // A null payload passes this check on purpose so that it reaches the early return
            // below instead of failing the instanceof test.
            if (data instanceof TIMMessage || data == null) {
                TIMMessage message = (TIMMessage) data;
                if (message == null) {
                    return;
                }
                if (BusinessTypeUtil.businessTypeMap.get(message.getSender()) == null) {
                    loadConversationsWithRecentChatIm();
                }
            }
        } else if (observable instanceof RefreshEvent) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_main);
        initBackBtn();
        // Binding searches the decor view, so it has to follow setContentView. initUI uses the
        // bound views and creates the adapter, and refreshLogin does nothing until that adapter
        // exists, so this order is required.
        ButterKnife.bind(this);
        initUI();
        refreshLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list each time the screen returns. setText("") then runs the search
        // watcher, and its empty-text branch calls refreshLogin, which also refreshes online
        // status.
        conversationList = setMessageList(loadConversationsWithRecentChatIm());
        adapter.refreshData(conversationList);
        etSearch.setText("");
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Replaced by initUI and again on every refresh by the list that setMessageList returns.
     * Profile and status callbacks look up entries in whatever list this field holds when they
     * run.
     */
    private List<Conversation> conversationList = new LinkedList<>();
    private ConversationChatListAdapter adapter;

    /**
     * 删除会话
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's tag must be an Integer position. The conversation is deleted from the
            // SDK's local C2C store by name first, then removed from the adapter.
            int position = (int) v.getTag();
            Conversation conversation = adapter.getItem(position);
            TIMManagerExt.getInstance().deleteConversation(TIMConversationType.C2C, conversation.getName());
            adapter.deleteItem(position);
        }
    };

    @SuppressWarnings("unchecked")
    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);

        titleNameText.setText("聊天");

        conversationList = new ArrayList<>();
        adapter = new ConversationChatListAdapter(this, 1, conversationList, onClickListener);
        llMessage.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // start == 0 means the edit began at the first character, such as the first
                    // letter typed, so the full conversation list is saved as the unfiltered source.
                    // Typing "ab" saves the snapshot on "a" (start 0), and "b" (start 1) then
                    // filters that snapshot by "ab".
                    if (start == 0) {
                        conversationTran = conversationList;
                    }
                    if (conversationTran == null || conversationTran.size() == 0) return;
                    List<Conversation> conversationTranFilter = new ArrayList<>();
                    for (int i = 0; i < conversationTran.size(); i++) {
                        // Case-sensitive substring match on the nickname; conversations without a
                        // match are left out of the filtered copy.
                        if (conversationTran.get(i).getNickName().contains(s)) {
                            conversationTranFilter.add(conversationTran.get(i));
                        }
                    }
                    adapter.refreshData(conversationTranFilter);
                } else {
                    // An empty box restores the full list by reloading from the SDK rather than
                    // from the snapshot.
                    refreshLogin();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);

    }

    /**
     * Wraps the SDK's conversations in NomalConversation. It skips system and group types and any
     * peer with a non-empty entry in BusinessTransType.businessTransMap. Each kept conversation
     * also gets a request for its latest message, and each reply later goes through updateMessage.
     */
    private List<Conversation> loadConversationsWithRecentChatIm() {
        List<Conversation> conversationList2 = new LinkedList<>();

        List<TIMConversation> conversationList = TIMManagerExt.getInstance().getConversationList();
        List<TIMConversation> conversationList3 = new ArrayList<>(); // 过滤系统消息

        for (TIMConversation conversation : conversationList) {
            if (conversation.getType() == TIMConversationType.System) {
                continue;
            }
            if (conversation.getType() == TIMConversationType.Group) {
                continue;
            }
            String key = BusinessTransType.businessTransMap.get(conversation.getPeer());
            if (!TextUtils.isEmpty(key)) {
                continue;
            }
            conversationList3.add(conversation);
            // Asks for a single message with no anchor message; an empty reply or an error changes
            // nothing.
            conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onSuccess(List<TIMMessage> message) {
                    if (message.size() > 0) {
                        updateMessage(message.get(0));
                    }
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }

        for (TIMConversation conversation : conversationList3) {
            conversationList2.add(new NomalConversation(conversation));
        }

        return conversationList2;
    }

    /**
     * 过滤会话并获取用户资料
     */
    private List<Conversation> setMessageList(List<Conversation> conversationList2) {
        // Keeps conversations whose name is neither in businessTypeMap nor prefixed "Grp_" or
        // "robot_", and returns them in a new ArrayList. It also sends one profile request for all
        // the kept names. That callback matches against the field conversationList rather than the
        // returned list, so it updates whatever list the field holds when it fires.
        List<Conversation> conversationList3 = new ArrayList<>();
        List<String> userNames = new ArrayList<>();
        for (Conversation con : conversationList2) {

            String userName = con.getName();

            Logger.info("username--------------" + userName);

            BusinessType businessType = (BusinessType) BusinessTypeUtil.businessTypeMap.get(userName);

            if (businessType != null) {
                continue;
            }

            if (userName.startsWith("Grp_")) {
                continue;
            }
            if (userName.startsWith("robot_")) {
                continue;
            }

            conversationList3.add(con);
            userNames.add(userName);
        }
        //获取资料
        TIMFriendshipManager.getInstance().getUsersProfile(userNames, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
            }

            @Override
            public void onSuccess(List<TIMUserProfile> result) {
                for (TIMUserProfile res : result) {
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (TextUtils.equals(res.getIdentifier(), conversationList.get(i).getIdentify())) {
                            // Caches the profile under the identifier as the nickname and face URL
                            // joined by a comma, for example "Amy,<faceUrl>".
                            PalmErpPrefs.putSharedPref(ChatMainActivity.this, res.getIdentifier(), res.getNickName() + "," + res.getFaceUrl());
                            conversationList.get(i).setNickName(res.getNickName());
                            conversationList.get(i).setAvatarHead(res.getFaceUrl());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return conversationList3;
    }

    /**
     * 选择判断是不是普通会话，或者有聊天记录
     */
    @SuppressWarnings("unchecked")
    public void checkIsIm(NomalConversation handleConversation) {
        // Business-transfer peers return before sorting and refreshing, so the list stays as
        // updateMessage left it, with that conversation already removed.
        String key = BusinessTransType.businessTransMap.get(handleConversation.getName());
        if (!TextUtils.isEmpty(key)) {
            return;
        }

        String userName = handleConversation.getName();

        BusinessType businessType = (BusinessType) BusinessTypeUtil.businessTypeMap.get(userName);

        // Unlike setMessageList, this check also excludes names prefixed "Gepc_". A conversation
        // that fails it is not re-added after updateMessage removed it.
        if (businessType == null && !userName.startsWith("Gepc_") && !userName.startsWith("Grp_")
                && !userName.startsWith("robot_")) {
            conversationList.add(handleConversation);
        }
        // Uses Conversation's natural ordering, so every entry must be comparable with the others.
        Collections.sort(conversationList);
        refresh();
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only for a non-business peer that exists in the SDK's conversation list. It fetches
     * that peer's profile again and updates matching entries, but never adds an entry.
     */
    public void refreshChat(final String peer) {
        if (adapter == null) return;
        if (null == BusinessTypeUtil.businessTypeMap.get(peer)) {
            List<TIMConversation> ConversationList = TIMManagerExt.getInstance().getConversationList();
            for (int i = 0; i < ConversationList.size(); i++) {
                if (ConversationList.get(i).getPeer().equals(peer)) {
                    List<String> strings = new ArrayList<>();
                    strings.add(peer);
                    TIMFriendshipManager.getInstance().getUsersProfile(strings, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> result) {
                            for (TIMUserProfile res : result) {
                                for (int i = 0; i < conversationList.size(); i++) {
                                    if (TextUtils.equals(res.getIdentifier(), conversationList.get(i).getIdentify())) {
                                        PalmErpPrefs.putSharedPref(ChatMainActivity.this, res.getIdentifier(), res.getNickName() + "," + res.getFaceUrl());
                                        conversationList.get(i).setNickName(res.getNickName());
                                        conversationList.get(i).setAvatarHead(res.getFaceUrl());
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 刷新会话列表
     */
    public void refreshLogin() {
        // Does nothing until initUI has created the adapter.
        if (adapter != null) {
            conversationList = setMessageList(loadConversationsWithRecentChatIm());
            adapter.refreshData(conversationList);
            String etSearchStr = etSearch.getText().toString();
            // The emptiness check stops a loop. Clearing non-empty text runs the watcher, which
            // calls refreshLogin again, and that second call sees empty text and does not clear
            // again.
            if (!TextUtils.isEmpty(etSearchStr)) {
                etSearch.setText("");
            }
            refreshUserStatus(conversationList);
        }
    }

    /**
     * 刷新状态
     */
    public void refreshUserStatus(final List<Conversation> conList) {
        // An empty list returns before any request is built. Otherwise one request carries a map
        // {To_Account: identifier} for each conversation, so two conversations u1 and u2 give two
        // maps in one list.
        if (conList.size() == 0) {
            return;
        }
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < conList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("To_Account", conList.get(i).getIdentify());
            mapList.add(map);
        }
        Call<IMUserStatusBean> iMUserStatusBeanCall = orderGoodsApi.queryImUserStatus(RequestBodyBuilder.toRequestBody(mapList));
        iMUserStatusBeanCall.enqueue(new Callback<IMUserStatusBean>() {
            @Override
            public void onResponse(Call<IMUserStatusBean> call, Response<IMUserStatusBean> response) {
                // Statuses are applied only when response.isSuccessful() is true and response.body() has
                // non-empty result content. That content is gzip-decoded by CodecUtil.gunzipBase64
                // and parsed with Gson. A failure changes nothing, so earlier statuses stay on
                // screen.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getResultContent() != null) {
                        String resultContent = response.body().getResultContent();
                        if (!TextUtils.isEmpty(resultContent)) {
                            String responseStr = CodecUtil.gunzipBase64(resultContent);
                            Gson gson = new Gson();
                            IMUserStatusZipBean iMUserStatusZipBean = gson.fromJson(responseStr, new TypeToken<IMUserStatusZipBean>() {
                            }.getType());
                            if (iMUserStatusZipBean.getQueryResult() != null) {
                                for (int i = 0; i < conList.size(); i++) {
                                    for (int j = 0; j < iMUserStatusZipBean.getQueryResult().size(); j++) {
                                        IMUserStatusZipBean.QueryResultBean queryResultBean = iMUserStatusZipBean.getQueryResult().get(j);
                                        // Matches by identifier against To_Account. If several
                                        // result entries share an account, the last one wins, and
                                        // conversations with no match keep their old status.
                                        if (TextUtils.equals(conList.get(i).getIdentify(), queryResultBean.getTo_Account())) {
                                            conList.get(i).setUserStatus(queryResultBean.getState());
                                        }
                                    }
                                }
                            }
                            // Notifies even when the query result is null, because conList comes
                            // from refreshLogin as the same list object it handed to the adapter.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<IMUserStatusBean> call, Throwable t) {
            }
        });
    }

    /**
     * 刷新最后一句消息
     */
    public void updateMessage(TIMMessage msg) {
        // A null message only redraws the list.
        if (msg == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // A fresh wrapper is built only to find the equal existing entry. If one is found, that
        // entry is reused so its nickname, avatar and status survive the re-insert.
        NomalConversation conversation = new NomalConversation(msg.getConversation());

        // 记录会话在conversationList中的位置
        int index = 0;
        Iterator<Conversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            Conversation c = iterator.next();
            if (conversation.equals(c)) {
                conversation = (NomalConversation) c;
                // The loop breaks right after the indexed remove, so the iterator is never
                // advanced after the list changes and cannot throw
                // ConcurrentModificationException. For the list [A, B, C] and a message for B,
                // index 1 is removed, and checkIsIm then re-adds B and re-sorts.
                conversationList.remove(index);
                break;
            }
            ++index;
        }
        conversation.setLastMessage(MessageFactory.getMessage(msg));
        checkIsIm(conversation);
    }
}
