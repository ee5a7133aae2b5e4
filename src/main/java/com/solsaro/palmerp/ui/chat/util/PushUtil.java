/*
 * Turns incoming IM messages into a system notification. init must run first: it keeps the
 * application context and, on Android 8 and later, creates the channel every notice is posted to.
 * Before init, onNewMsg and cancelNotificatonChat return without doing anything. The notice text
 * is the app's message summary if there is one, else the first text element, else a fixed notice.
 */
package com.solsaro.palmerp.ui.chat.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * Local notifications for incoming chat messages. All chat notifications share one id, so a new
 * message replaces the previous notice; tapping it opens the chat with the sender.
 */
public class PushUtil {

    /**
     * Created in init on API 26 and later and given to every builder. On those versions a notice
     * posted to a channel that was never created is not shown.
     */
    private static final String CHANNEL_ID = "chat_message";
    /**
     * One fixed id, so each notify replaces the notice already shown and cancel removes it.
     */
    private static final int NOTIFICATION_ID_CHAT = 520;

    private static PushUtil instance;
    private Context context;

    private PushUtil() {
    }

    public static synchronized PushUtil getInstance() {
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context lives as long as the process, so the singleton holds no
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // Creating a channel that already exists is a no-op, so init can be called more
                // than once.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /**
     * Shows a notice for a message from someone else. Does nothing before init.
     */
    public void onNewMsg(TIMMessage msg) {
        // Own messages, such as ones sent from another device, produce no notice.
        if (context == null || msg == null || msg.isSelf()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The sender's nickname is used if set, else the sender id.
        String sender = !TextUtils.isEmpty(msg.getSenderNickname()) ? msg.getSenderNickname() : msg.getSender();
        Intent intent = new Intent(context, MyChatActivity.class);
        // These extras are the ones MyChatActivity reads. The sender becomes the peer, and the
        // type is always C2C.
        intent.putExtra("identify", msg.getSender());
        intent.putExtra("type", TIMConversationType.C2C);
        // Needed to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent whose extras are
        // overwritten by the latest sender. Tapping therefore opens the chat of the newest notice.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(sender)
                .setContentText(getContent(msg))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFICATION_ID_CHAT, builder.build());
    }

    private String getContent(TIMMessage msg) {
        Message message = MessageFactory.getMessage(msg);
        // A custom message with a non-empty summary uses that summary. A text message gets null
        // from the factory and falls through to its text. Any other kind gets the fixed notice.
        if (message != null && !TextUtils.isEmpty(message.getSummary())) {
            return message.getSummary();
        }
        if (msg.getElementCount() > 0 && msg.getElement(0) instanceof TIMTextElem) {
            return ((TIMTextElem) msg.getElement(0)).getText();
        }
        return "收到一条新消息";
    }

    /**
     * Does nothing before init.
     */
    public void cancelNotificatonChat() {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID_CHAT);
        }
    }
}
