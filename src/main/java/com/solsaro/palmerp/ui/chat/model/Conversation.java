/*
 * Base class for chat conversation entries, keyed by identify and type. Subclasses implement
 * abstract hooks for the last message, unread count, avatar, names and opening the detail screen.
 * compareTo orders conversations newest first by last message time. equals and hashCode treat two
 * objects of the same class with the same identify and type as one conversation. The last message
 * text, send time and user status are plain fields set from outside.
 */
package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;

public abstract class Conversation implements Comparable{
    protected String identify;
    protected TIMConversationType type;
    protected String name;
    protected String nickName;
    protected String avatarHead;
    private String theLastMessage;
    private String sendTime;
    private String userStatus;

    @Override
    public int compareTo(Object obj) {
        // Comparing with any other kind of object throws ClassCastException rather than returning
        // an order.
        if (!(obj instanceof Conversation)){
            throw new ClassCastException();
        }

        // Subtracting this time from the other one reverses the order. With this at 100 and the
        // other at 200, diff is 100 and 1 is returned, so the later conversation sorts first.
        // Checking only the sign avoids narrowing the long to int.
        long diff = ((Conversation) obj).getLastMessageTime() - getLastMessageTime();

        if (diff > 0){
            return 1;
        }
        else if (diff < 0){
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so two different subclasses are never equal,
        // even with the same identify and type.
        if (o == null || getClass() != o.getClass()) return false;

        Conversation that = (Conversation) o;

        // identify must be set before equals or hashCode is used, or these calls throw
        // NullPointerException.
        if (!identify.equals(that.identify)) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        int result = identify.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    public abstract String getLastMessageSummary();

    public abstract long getLastMessageTime();

    public abstract long getUnreadNum();

    public abstract void navToDetail(Context context);

    public abstract void readAllMessage();

    public abstract int getAvatar();

    public abstract String getAvatarHead();

    public abstract void setAvatarHead(String avatarHead);

    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getNickName();

    public abstract void setNickName(String nick_name);

    public String getIdentify() {
        return identify;
    }

    public String getSendTime() {
        // Null becomes an empty string here and in getTheLastMessage, so callers can show the text
        // without a null check; getUserStatus does not do this.
        return sendTime == null ? "" : sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getTheLastMessage() {
        return theLastMessage == null ? "" : theLastMessage;
    }

    public void setTheLastMessage(String theLastMessage) {
        this.theLastMessage = theLastMessage;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
