/*
 * Turns incoming instant-messaging notifications into sounds. onMessageReceived picks a branch by
 * the message's sender and digs a type code out of nested JSON in the custom message's ext field.
 * It checks the matching switch in the user's stored voice settings through isVoiceEnabled, then
 * plays a raw sound resource through playNext. playNext runs one MediaPlayer at a time behind the
 * playing flag, so a sound requested while another plays is dropped rather than queued.
 * Online-payment messages are instead spoken aloud through MoneyNotifier.
 */
package app.permission;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.model.CustomMessage;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.VoiceSettingSaveVO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMMessage;

import app.network.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

public class VoicePlayer {

    /**
     * Created when the class is initialized. With the private constructor, getInstance always
     * returns this one object, so every caller shares the same playing flag.
     */
    private static VoicePlayer instance = new VoicePlayer();

    private LinkedList<Integer> pendingQueue = new LinkedList<>();

    /**
     * Refers to the last player created by playNext; the completion listener releases that player
     * but leaves this reference in place.
     */
    private MediaPlayer player;

    /**
     * Cleared in the completion listener, or when the player cannot be created. If start fails
     * or completion never fires, every later sound is skipped.
     */
    private boolean playing = false;

    private VoicePlayer() {
    }

    /**
     * Example: if a new-order sound is still playing when an urgent message arrives, the urgent
     * sound is skipped, not delayed.
     */
    private void playNext(Integer ringId) {
        try {
            if (!playing) {
                playing = true;
                Logger.info("playNext---"+ringId);
                // MediaPlayer.create returns null on failure. The flag is then cleared and the
                // request dropped.
                player = MediaPlayer.create(PalmErpApplication.instance, ringId);
                if (player != null) {
                    if(player.isPlaying()){
                        player.stop();
                        player.reset();
                        player.release();
                        player = MediaPlayer.create(PalmErpApplication.instance, ringId);
                    }
                }
                if (player == null) {
                    playing = false;
                    return;
                }
                // Releasing in the listener means each MediaPlayer serves a single sound; playNext
                // creates a fresh one for the next request.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        playing = false;
                    }
                });
                // MediaPlayer.start() returns at once while playback continues, so the flag stays
                // true until onCompletion fires.
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static VoicePlayer getInstance() {
        return instance;
    }

    /**
     * Dispatches on the sender id. Parse errors in a branch are caught and logged, so one bad
     * message never reaches the caller. The timestamp is in seconds and is logged only.
     */
    public void onMessageReceived(TIMMessage message, Context context) {
        // The value is multiplied by 1000L because Date expects milliseconds; for example, 90
        // becomes 90000.
        long timestamp = message.timestamp();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Logger.info("---" + sdf.format(new Date(timestamp * 1000L)));
        // For this sender, ext is a JSON object whose cusMsgExtend member is itself a JSON string,
        // so parsing happens in two layers. MessageContent inside it is a third JSON string that
        // holds MsgType.
        if (TextUtils.equals(message.getSender(), BusinessTypeUtil.BUSINESS_IERP)) {
            Message msg = MessageFactory.getMessage(message);
            try {
                String voiceType = "";
                String MsgType = "";
                // cusMsgExtend 节点重新解析
                JsonObject cusMsgExtend = null;
                if (msg instanceof CustomMessage) {
                    // If ext lacks cusMsgExtend, JsonObject.get returns null and getAsString
                    // throws NullPointerException. The catch below absorbs it, so no sound plays.
                    JsonObject bodyJsonObject = new JsonParser().parse((((CustomMessage) msg).getExt())).getAsJsonObject();
                    String cusMsgExtendStr = bodyJsonObject.get("cusMsgExtend").getAsString();
                    cusMsgExtend = new JsonParser().parse(cusMsgExtendStr).getAsJsonObject();
                    if (cusMsgExtend != null && cusMsgExtend.get("BusinessType") != null) {
                        Logger.info("cusMsgExtend---" + new Gson().toJson(cusMsgExtend));
                        voiceType = cusMsgExtend.get("BusinessType").getAsString();
                        Logger.info("voiceType---" + voiceType);
                        // MessageContent is read only when present, so types that do not need it
                        // still play their sound.
                        if (cusMsgExtend.get("MessageContent") != null) {
                            String MessageContent = cusMsgExtend.get("MessageContent").getAsString();
                            JsonObject messageContentObject = new JsonParser().parse(MessageContent).getAsJsonObject();
                            if (messageContentObject != null && messageContentObject.get("MsgType") != null) {
                                MsgType = messageContentObject.get("MsgType").getAsString();
                            }
                        }
                    }
                }
                // Each branch needs both its code and its voice setting. Because of the && order,
                // the config is parsed only once a code matches. When the code matches but the
                // setting is off, the remaining branches test other codes, so nothing plays. A
                // non-custom message leaves voiceType empty and skips the chain.
                if (!TextUtils.isEmpty(voiceType)) {
                    if (voiceType.equals("D091014") && isVoiceEnabled("approval")) {
                        // D091014 sounds only for MsgType "1" to "7", "10" or "11"; any other
                        // MsgType, such as "8", or a missing one stays silent.
                        if (!TextUtils.isEmpty(MsgType)&&(TextUtils.equals("1",MsgType)||TextUtils.equals("2",MsgType)||TextUtils.equals("3",MsgType)
                                ||TextUtils.equals("4",MsgType)||TextUtils.equals("5",MsgType)||TextUtils.equals("6",MsgType)
                                ||TextUtils.equals("7",MsgType)||TextUtils.equals("11",MsgType)||TextUtils.equals("10",MsgType))) {
                            playNext(R.raw.voice_approve_new);
                        }
                    } else if (voiceType.equals("D091001") && isVoiceEnabled("check")) {// 新单提醒
                        playNext(R.raw.voice_check_new);
                    } else if (voiceType.equals("D091004") && isVoiceEnabled("urgent")) {// 紧急
                        playNext(R.raw.voice_dispatch_new);
                    } else if (voiceType.equals("D091002") && isVoiceEnabled("onshelf")) {// 有单可上架
                        playNext(R.raw.voice_onshelf_new);
                    } else if ((voiceType.equals("D091005") || voiceType.equals("D091008")) && isVoiceEnabled("offshelf")) {// 有单可下架
                        playNext(R.raw.voice_lowshelf_new);
                    } else if (voiceType.equals("D091009") && isVoiceEnabled("allot")) {// 单据调拨
                        // This branch reads MessageContent without the presence check used above;
                        // if it is absent, the resulting NullPointerException is caught and
                        // nothing plays. It also needs a message_type member: "1" to "4" pick one
                        // of four sounds, and any other value plays nothing.
                        String MessageContent = cusMsgExtend.get("MessageContent").getAsString();
                        JsonObject messageContentObject = new JsonParser().parse(MessageContent).getAsJsonObject();
                        if (messageContentObject != null) {
                            String message_type = messageContentObject.get("message_type").getAsString();
                            if (!TextUtils.isEmpty(message_type)) {
                                if (TextUtils.equals("1", message_type)) {
                                    playNext(R.raw.voice_allot_1);
                                } else if (TextUtils.equals("2", message_type)) {
                                    playNext(R.raw.voice_allot_2);
                                } else if (TextUtils.equals("3", message_type)) {
                                    playNext(R.raw.voice_allot_3);
                                } else if (TextUtils.equals("4", message_type)) {
                                    playNext(R.raw.voice_allot_4);
                                }
                            }
                        }
                    } else if (voiceType.equals("D091006") && isVoiceEnabled("delivery")) {// 送检成功
                        playNext(R.raw.voice_qualitytesting_message);
                    } else if (voiceType.equals("D091010") && isVoiceEnabled("packagemessage")) {// 包装
                        playNext(R.raw.voice_package_message);
                    } else if (voiceType.equals("D091011") && isVoiceEnabled("send")) {// 送货
                        playNext(R.raw.voice_deliver_message);
                    } else if (voiceType.equals("D091021") && isVoiceEnabled("prepareTrade")) {// 交货通知
                        playNext(R.raw.voice_preparetrade_message);
                    } else if (voiceType.equals("D091003") && isVoiceEnabled("transferMsg")) {
                        playNext(R.raw.voice_transfer_message);
                    }
                }
                finishHandling();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(message.getSender(), BusinessType.ierp_order.name())) {
            Message msg = MessageFactory.getMessage(message);
            try {
                String voiceType = "";
                if (msg instanceof CustomMessage) {
                    if (!TextUtils.isEmpty(((CustomMessage) msg).getExt())) {
                        JsonObject bodyJsonObject = new JsonParser().parse((((CustomMessage) msg).getExt())).getAsJsonObject();
                        String cusMsgExtendStr = bodyJsonObject.get("cusMsgExtend").getAsString();
                        if (!TextUtils.isEmpty(cusMsgExtendStr)) {
                            // Every backslash is deleted before parsing, turning each escaped \"
                            // into a plain quote; a backslash that belongs inside a value is
                            // removed as well.
                            cusMsgExtendStr = cusMsgExtendStr.replace("\\", "");
                            JsonObject cusMsgExtend = new JsonParser().parse(cusMsgExtendStr).getAsJsonObject();
                            // A missing params object or voiceType member throws inside this try
                            // and is caught, so no sound plays.
                            voiceType = cusMsgExtend.get("params").getAsJsonObject().get("voiceType").getAsString();
                        }
                    }
                }
                if (!TextUtils.isEmpty(voiceType)) {
                    if (voiceType.equals("newOrder") && isVoiceEnabled("newOrder")) {// 新单提醒
                        playNext(R.raw.voice_order_new);
                    } else if (voiceType.equals("goOrderUnDeliveriedAlert") && isVoiceEnabled("newOrder")) {// 新单提醒
                        playNext(R.raw.voice_order_goods_new);
                    }
                }
                finishHandling();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(message.getSender(), BusinessType.ierp_aftersale.name())) {
            Message msg = MessageFactory.getMessage(message);
            try {
                String voiceType = "";
                if (msg instanceof CustomMessage) {
                    if (!TextUtils.isEmpty(((CustomMessage) msg).getExt())) {
                        JsonObject bodyJsonObject = new JsonParser().parse((((CustomMessage) msg).getExt())).getAsJsonObject();
                        String cusMsgExtendStr = bodyJsonObject.get("cusMsgExtend").getAsString();
                        if (!TextUtils.isEmpty(cusMsgExtendStr)) {
                            cusMsgExtendStr = cusMsgExtendStr.replace("\\", "");
                            JsonObject cusMsgExtend = new JsonParser().parse(cusMsgExtendStr).getAsJsonObject();
                            voiceType = cusMsgExtend.get("params").getAsJsonObject().get("voiceType").getAsString();
                        }
                    }
                }
                if (!TextUtils.isEmpty(voiceType)) {
                    // Return notices use the orderReturned setting, the only one this branch
                    // reads.
                    if (voiceType.equals("orderReturned") && isVoiceEnabled("orderReturned")) {// 退货单提醒
                        playNext(R.raw.voice_order_return);
                    }
                }
                finishHandling();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(message.getSender(), BusinessType.ierp_finance.name())) {
            Message msg = MessageFactory.getMessage(message);
            try {
                double tradeAmount = 0;
                if (msg instanceof CustomMessage) {
                    if (!TextUtils.isEmpty(((CustomMessage) msg).getExt())) {
                        JsonObject bodyJsonObject = new JsonParser().parse((((CustomMessage) msg).getExt())).getAsJsonObject();
                        String cusMsgExtendStr = bodyJsonObject.get("cusMsgExtend").getAsString();
                        if (!TextUtils.isEmpty(cusMsgExtendStr)) {
                            cusMsgExtendStr = cusMsgExtendStr.replace("\\", "");
                            JsonObject cusMsgExtend = new JsonParser().parse(cusMsgExtendStr).getAsJsonObject();
                            tradeAmount = cusMsgExtend.get("params").getAsJsonObject().get("tradeAmount").getAsDouble();
                        }
                    }
                }
                // Only a positive amount is announced; 0, a negative value or a parse failure
                // (caught below) stays silent. Speech goes through a new MoneyNotifier built from
                // the context argument rather than through playNext, so the playing flag does not
                // block it. For example, 12.5 speaks 在线收款成功, then numberToChinese(12.5), then 元.
                if (tradeAmount>0) {
                    MoneyNotifier moneyNotifier = new MoneyNotifier(context);
                    moneyNotifier.speak("在线收款成功"+MoneyNotifier.numberToChinese(tradeAmount)+"元");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(message.getSender(), BusinessType.ierp_wx_message.name())) {
            Message msg = MessageFactory.getMessage(message);
            try {
                String voiceType = "";
                if (msg instanceof CustomMessage) {
                    if (!TextUtils.isEmpty(((CustomMessage) msg).getExt())) {
                        Logger.info(((CustomMessage) msg).getExt());
                        JsonObject bodyJsonObject = new JsonParser().parse((((CustomMessage) msg).getExt())).getAsJsonObject();
                        String cusMsgExtendStr = bodyJsonObject.get("cusMsgExtend").getAsString();
                        if (!TextUtils.isEmpty(cusMsgExtendStr)) {
                            cusMsgExtendStr = cusMsgExtendStr.replace("\\", "");
                            JsonObject cusMsgExtend = new JsonParser().parse(cusMsgExtendStr).getAsJsonObject();
                            voiceType = cusMsgExtend.get("params").getAsJsonObject().get("voiceType").getAsString();
                        }
                    }
                }
                if (!TextUtils.isEmpty(voiceType)) {
                    // lpSjNewEnquiry plays without calling isVoiceEnabled, so no stored setting
                    // silences it.
                    if (voiceType.equals("lpSjNewEnquiry")) {
                        playNext(R.raw.voice_wx_message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void finishHandling() {
    }

    /**
     * Parses the stored message config on every call, so a changed setting applies to the next
     * message. Example: with a config whose check flag is false, a D091001 message gets false here
     * and stays silent.
     */
    private boolean isVoiceEnabled(String voiceType) {
        String MessageConfig = LoginUtil.getMessageConfig();
        Logger.info(MessageConfig);
        // An empty config enables every sound, and a key not listed in the switch falls through to
        // the same return true.
        if (!TextUtils.isEmpty(MessageConfig)) {
            VoiceSettingSaveVO voiceSettingSaveVO = new Gson().fromJson(MessageConfig, VoiceSettingSaveVO.class);
            switch (voiceType) {
                case "newOrder":
                    return voiceSettingSaveVO.isNewOrder();
                case "onshelf":
                    return voiceSettingSaveVO.isOnshelf();
                case "offshelf":
                    return voiceSettingSaveVO.isOffshelf();
                case "approval":
                    return voiceSettingSaveVO.isApproval();
                case "check":
                    return voiceSettingSaveVO.isCheck();
                case "allot":
                    return voiceSettingSaveVO.isAllot();
                case "urgent":
                    return voiceSettingSaveVO.isUrgent();
                case "delivery":
                    return voiceSettingSaveVO.isDelivery();
                case "packagemessage":
                    return voiceSettingSaveVO.isPackagemessage();
                case "send":
                    return voiceSettingSaveVO.isSend();
                case "orderReturned":
                    return voiceSettingSaveVO.isOrderReturned();
                case "prepareTrade":
                    return voiceSettingSaveVO.isPrepareTrade();
                case "transferMsg":
                    return voiceSettingSaveVO.isTransferMsg();
            }
        }
        return true;
    }
}
