package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * Base of the chat messages. Wraps an IM message and draws it into a ChatAdapter row: the bubble
 * on the sender's side, the revoked notice, and the sending, failed and read states.
 */
public abstract class Message {

    protected TIMMessage message;

    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * Draws this message into the row.
     */
    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /**
     * Short text for the conversation list and notifications.
     */
    public abstract String getSummary();

    /**
     * Saves the message's content (for example a file) locally.
     */
    public abstract void save(Context context);

    public boolean isSelf() {
        return message.isSelf();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Empties both bubbles of a recycled row.
     */
    public void clearView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.leftMessage.removeAllViews();
        viewHolder.leftMessage.setOnClickListener(null);
        viewHolder.rightMessage.removeAllViews();
        viewHolder.rightMessage.setOnClickListener(null);
    }

    /**
     * Shows the side of the row that belongs to the sender and returns its bubble.
     */
    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.systemMessage.setVisibility(View.GONE);
        if (isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.sender.setVisibility(View.GONE);
            return viewHolder.leftMessage;
        }
    }

    /**
     * A revoked message shows only a notice in the middle of the row. Returns true when revoked.
     */
    public boolean checkRevoke(ChatAdapter.ViewHolder viewHolder) {
        if (message.status() == TIMMessageStatus.HasRevoked) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.systemMessage.setVisibility(View.VISIBLE);
            viewHolder.systemMessage.setText(isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
            return true;
        }
        return false;
    }

    /**
     * Own messages show a spinner while sending, a warning icon when sending failed, and in a
     * one-to-one chat whether the peer has read them.
     */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        if (!isSelf()) {
            return;
        }
        TIMMessageStatus status = message.status();
        viewHolder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
        boolean showRead = status == TIMMessageStatus.SendSucc
                && message.getConversation() != null
                && message.getConversation().getType() == TIMConversationType.C2C;
        if (showRead) {
            boolean read = message.isPeerReaded();
            viewHolder.messageRead.setVisibility(read ? View.VISIBLE : View.GONE);
            viewHolder.messageUnRead.setVisibility(read ? View.GONE : View.VISIBLE);
        } else {
            viewHolder.messageRead.setVisibility(View.GONE);
            viewHolder.messageUnRead.setVisibility(View.GONE);
        }
    }
}
