/*
 * Adapts an SDK conversation to the app's Conversation for the list screens. The unread count and
 * read marking are read live from the SDK conversation. The last message, name, nickname and
 * avatar URL are held in fields set by callers. Opening a conversation starts MyChatActivity with
 * the peer and type but no phone number, so its call button stays hidden.
 */
package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.tencent.imsdk.TIMConversation;

/**
 * An ordinary (one-to-one) IM conversation. Its name is the peer id unless a name was set; the
 * last message is set by the list screens as messages arrive.
 */
public class NomalConversation extends Conversation {

    /**
     * The constructor reads type and peer from it, so it must not be null there.
     */
    private TIMConversation conversation;
    /**
     * Null until setLastMessage. Until then the summary is "" and the time is 0, which
     * TimeUtil.getTimeStr shows as "".
     */
    private Message lastMessage;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String getLastMessageSummary() {
        if (lastMessage == null) {
            return "";
        }
        return lastMessage.getSummary();
    }

    /**
     * Seconds since the epoch of the last message, 0 when there is none.
     */
    @Override
    public long getLastMessageTime() {
        if (lastMessage == null || lastMessage.getMessage() == null) {
            return 0;
        }
        return lastMessage.getMessage().timestamp();
    }

    @Override
    public long getUnreadNum() {
        if (conversation == null) {
            return 0;
        }
        return conversation.getUnreadMessageNum();
    }

    @Override
    public void navToDetail(Context context) {
        Intent intent = new Intent(context, MyChatActivity.class);
        intent.putExtra("identify", identify);
        // Passed as a Serializable extra, which MyChatActivity casts back to TIMConversationType.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void readAllMessage() {
        if (conversation != null) {
            conversation.setReadMessage(null, null);
        }
    }

    @Override
    public int getAvatar() {
        // The same local drawable for every conversation; a remote picture is kept separately in
        // avatarHead.
        return R.drawable.pic_touxiang_mr_b;
    }

    @Override
    public String getAvatarHead() {
        return avatarHead;
    }

    @Override
    public void setAvatarHead(String avatarHead) {
        this.avatarHead = avatarHead;
    }

    @Override
    public String getName() {
        // For example, with name null or "" and peer "u1001" the list shows "u1001".
        return TextUtils.isEmpty(name) ? identify : name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public void setNickName(String nick_name) {
        this.nickName = nick_name;
    }
}
