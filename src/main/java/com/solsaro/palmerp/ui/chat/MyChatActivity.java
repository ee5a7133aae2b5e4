/*
 * Shows a one-to-one chat. onCreate reads the peer from the intent, binds a ListView to
 * messageList through ChatAdapter, gets the SDK conversation, registers with the process-wide
 * MessageEvent relay, then loads one page of history and the two profiles. Rows arrive by three
 * paths: the loaded page, live messages in update, and the locally sent shake. Each path changes
 * messageList, calls notifyDataSetChanged and scrolls to the last row. onDestroy ends the relay
 * registration.
 */
package com.solsaro.palmerp.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.model.CustomMessage;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.viewfeatures.FriendInfoView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * One-to-one IM chat with the peer given by the "identify" extra ("type" is the conversation
 * type, C2C from every caller). Shows the stored and incoming messages the app can draw, marks
 * them read, and sends a shake ("抖一抖"). With the "phoneNum" extra the title button dials the
 * peer.
 */
public class MyChatActivity extends BaseActivity implements Observer, FriendInfoView {

    /**
     * Size of the single history page asked for on open; no older pages are loaded.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Peer id from the "identify" extra. It is the key of the SDK conversation, the title until a
     * nickname arrives, and the filter for live messages in update.
     */
    private String identify;
    /**
     * Optional; when it is missing or empty the call button is hidden.
     */
    private String phoneNum;
    /**
     * Set in onCreate before loadMessages runs; history, read marking and sending all go through
     * it.
     */
    private TIMConversation conversation;
    /**
     * The same list object is handed to ChatAdapter, so every change must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private final List<Message> messageList = new ArrayList<>();
    private ChatAdapter adapter;
    private ListView listView;
    private TextView titleNameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        initBackBtn();
        identify = getIntent().getStringExtra("identify");
        phoneNum = getIntent().getStringExtra("phoneNum");
        TIMConversationType type = (TIMConversationType) getIntent().getSerializableExtra("type");
        if (type == null) {
            type = TIMConversationType.C2C;
        }
        titleNameText = findViewById(R.id.titleNameText);
        // The raw id is shown first; showUserInfo replaces it with the nickname once the peer's
        // profile arrives.
        titleNameText.setText(identify);

        listView = findViewById(R.id.lv_chat_message);
        adapter = new ChatAdapter(this, R.layout.item_message, messageList);
        listView.setAdapter(adapter);

        View callView = findViewById(R.id.iv_call_phone);
        if (TextUtils.isEmpty(phoneNum)) {
            callView.setVisibility(View.GONE);
        } else {
            callView.setVisibility(View.VISIBLE);
            callView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in and
                    // leaves placing the call to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
            });
        }
        findViewById(R.id.tv_chuo_yi_xia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendShake();
            }
        });

        // Must come before loadMessages and before any shake can be sent, since both use
        // conversation.
        conversation = TIMManager.getInstance().getConversation(type, identify);
        // The relay notifies for every new message of every conversation; update picks out this
        // peer's messages.
        MessageEvent.getInstance().addObserver(this);
        loadMessages();
        loadProfile();
    }

    private void loadMessages() {
        conversation.getMessage(PAGE_SIZE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the list stays empty and the SDK's error text is shown.
                showToast(desc, false);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // The SDK gives the newest first; the list shows the oldest at the top.
                List<TIMMessage> ordered = new ArrayList<>(timMessages);
                Collections.reverse(ordered);
                // Clearing makes the list hold only the loaded page instead of adding it to rows
                // already present.
                messageList.clear();
                for (TIMMessage timMessage : ordered) {
                    // Kinds the app does not draw give null and are skipped. For example, 20
                    // fetched messages with 3 of them plain text leave 17 rows.
                    Message message = MessageFactory.getMessage(timMessage);
                    if (message != null) {
                        messageList.add(message);
                    }
                }
                adapter.notifyDataSetChanged();
                // After the reverse, the last index holds the newest message, so the view opens at
                // the bottom.
                listView.setSelection(adapter.getCount() - 1);
                // Opening the chat counts as reading it, so the loaded messages are marked read.
                conversation.setReadMessage(null, null);
            }
        });
    }

    private void loadProfile() {
        List<String> users = new ArrayList<>();
        users.add(identify);
        // Peer profile lookup. Errors are ignored, so the title stays the id.
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                showUserInfo(timUserProfiles);
            }
        });
        // A second lookup for the logged-in user supplies the right-side (own) avatar. It is
        // skipped when the SDK reports no login user.
        String loginUser = TIMManager.getInstance().getLoginUser();
        if (!TextUtils.isEmpty(loginUser)) {
            List<String> selfList = new ArrayList<>();
            selfList.add(loginUser);
            TIMFriendshipManager.getInstance().getUsersProfile(selfList, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    if (timUserProfiles != null && !timUserProfiles.isEmpty()) {
                        adapter.addrightAvatar(timUserProfiles.get(0).getFaceUrl());
                    }
                }
            });
        }
    }

    @Override
    public void showUserInfo(List<TIMUserProfile> timUserProfiles) {
        // Receives the peer's profile; a null or empty list leaves the title and avatar unchanged.
        if (timUserProfiles == null || timUserProfiles.isEmpty()) {
            return;
        }
        TIMUserProfile profile = timUserProfiles.get(0);
        // An empty nickname keeps the id as title. The face URL is passed to the adapter either
        // way.
        if (!TextUtils.isEmpty(profile.getNickName())) {
            titleNameText.setText(profile.getNickName());
        }
        adapter.addleftAvatar(profile.getFaceUrl());
    }

    /**
     * Sends the shake custom message; the row shows its sending state until the SDK answers.
     */
    private void sendShake() {
        final CustomMessage message = new CustomMessage("", "[抖一抖]", "{\"custMsgTag\":\"ierp_tremble\"}");
        // The row is added before sendMessage so it appears at once. The same object stays in the
        // list, and the redraws in both callbacks let showStatus replace the spinner with the read
        // marks or the failure icon.
        messageList.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                adapter.notifyDataSetChanged();
                // A failed shake stays in the list with its failure state; only the SDK's error
                // text is added as a toast.
                showToast(desc, false);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * New messages of this conversation are added at the bottom and marked read.
     */
    @Override
    public void update(Observable observable, Object data) {
        // MessageEvent sends one TIMMessage per notification; any other notification is ignored.
        if (!(observable instanceof MessageEvent) || !(data instanceof TIMMessage)) {
            return;
        }
        TIMMessage timMessage = (TIMMessage) data;
        // Only the peer is compared. A message from conversation "B" is dropped while chatting
        // with "A".
        if (timMessage.getConversation() == null || !TextUtils.equals(timMessage.getConversation().getPeer(), identify)) {
            return;
        }
        Message message = MessageFactory.getMessage(timMessage);
        // Kinds the app does not draw are dropped here, as in the history load.
        if (message == null) {
            return;
        }
        messageList.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
        // The chat is on screen, so each arriving message is marked read at once.
        conversation.setReadMessage(null, null);
    }

    @Override
    protected void onDestroy() {
        // The relay is a process-wide singleton; without this it would keep the destroyed activity
        // and go on calling its update.
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
