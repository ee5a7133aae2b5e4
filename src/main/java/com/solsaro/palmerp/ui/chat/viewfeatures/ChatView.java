/*
 * Declares the callbacks a chat screen implements: showing one message or a batch, a revoked
 * message, read receipts and a draft, reporting a send's success or its failure code and
 * description, and input actions such as starting, ending or cancelling a voice recording and
 * sending text, images, video or files.
 */
package com.solsaro.palmerp.ui.chat.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

public interface ChatView extends MvpView {
    void showMessage(TIMMessage message);

    void showMessage(List<TIMMessage> message);

    void showRevokeMessage(TIMMessageLocator locator);

    void showMessageRead();

    void showDraft(TIMMessageDraft draft);

    void showToast(String msg);

    void refreshData();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sending();

    void callPhone();

    void chuoYixia();

    void changyongyu();

    void sendPhoto();

    void sendImage();

    void cancelSendVoice();

    void startSendVoice();

    void videoAction();

    void sendVideo(String Url);

    void sendFile();

    void endSendVoice();

    void clearAllMessage();

    void sendText();
}
