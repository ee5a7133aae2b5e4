/*
 * Both methods read the SDK's conversation list at call time and add up the unread counts; nothing
 * is cached. A null list gives 0.
 */
package com.solsaro.palmerp.ui.chat.util;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.List;

/**
 * Unread counts summed over the IM conversations of the logged-in user.
 */
public class TencentMessageNumUtil {

    private TencentMessageNumUtil() {
    }

    /**
     * Unread messages of all conversations.
     */
    public static long getAllMessageNum() {
        long num = 0;
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        if (list != null) {
            for (TIMConversation conversation : list) {
                // Summed as a long. For example, unread counts 3, 0 and 5 give 8.
                num += conversation.getUnreadMessageNum();
            }
        }
        return num;
    }

    /**
     * Unread messages of the one-to-one conversations only.
     */
    public static long getC2cMessageNum() {
        long num = 0;
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        if (list != null) {
            for (TIMConversation conversation : list) {
                // Conversations of other types are skipped. For example, a C2C conversation with 3
                // unread and a group with 5 gives 3.
                if (conversation.getType() == TIMConversationType.C2C) {
                    num += conversation.getUnreadMessageNum();
                }
            }
        }
        return num;
    }
}
