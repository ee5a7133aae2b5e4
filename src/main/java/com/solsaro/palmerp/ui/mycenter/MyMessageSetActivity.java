/*
 * Runs a settings screen that lets the user choose, for each message category, whether messages
 * are pushed and whether they are announced by voice, and whether offline push is registered with
 * the TIM IM SDK. onCreate binds the views, wires the listeners in initUI, then loads state
 * through initDataV2. When the V2 endpoint reports success with no content, initDataV2 falls back
 * to initDataOld, which reads the legacy type-102 config and saves it through V2. The selected
 * state of each toggle ImageView holds the setting, with shezhi_no shown when selected and
 * shezhi_off otherwise. On confirm, submitDataSet encodes each push/voice pair as a 0/1/2 flag,
 * and submitDataV2 posts the flags and, on success, caches the voice choices as JSON through
 * LoginUtil, with the shared field id linking a loaded record to the next save.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MessageSettingResultSaveVO;
import com.solsaro.palmerp.vo.MessageSettingResultVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.VoiceSettingSaveVO;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushToken;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import app.network.Logger;

import app.permission.PalmErpPrefs;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Most categories have a push view and a voice view, and the push view gates its voice view. The
 * order and return categories have only a voice view, which flips freely.
 */
public class MyMessageSetActivity extends BaseActivity {

    /**
     * Of the title bar views, initUI uses titleNameText for the screen title and btnText as the
     * confirm button.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Push toggles, one per category. Selected means messages of that category are pushed, and
     * clicking one also sets the voice toggle of the same category to the same state.
     */
    @BindView(R.id.iv_set_message_check)
    ImageView ivSetMessageCheck;
    @BindView(R.id.iv_set_message_urgent)
    ImageView ivSetMessageUrgent;
    @BindView(R.id.iv_set_message_send)
    ImageView ivSetMessageSend;
    @BindView(R.id.iv_set_message_preparetrade)
    ImageView ivSetMessagePreparetrade;
    @BindView(R.id.iv_set_message_approve)
    ImageView ivSetMessageApprove;
    @BindView(R.id.iv_set_message_allot)
    ImageView ivSetMessageAllot;
    @BindView(R.id.iv_set_message_delivery)
    ImageView ivSetMessageDelivery;
    @BindView(R.id.iv_set_message_package)
    ImageView ivSetMessagePackage;
    @BindView(R.id.iv_set_message_lowershelf)
    ImageView ivSetMessageLowershelf;
    @BindView(R.id.iv_set_message_onshelf)
    ImageView ivSetMessageOnshelf;
    /**
     * Offline push toggle. Its on/off state is read from and written to LoginUtil's stored flag
     * rather than the view's selected state, and it is not part of the server save.
     */
    @BindView(R.id.iv_set_message_online)
    ImageView ivSetMessageOnline;
    @BindView(R.id.iv_set_message_transfer)
    ImageView ivSetMessageTransfer;

    /**
     * Voice toggles, one per push category plus order and return. Their selected states become the
     * cached VoiceSettingSaveVO JSON, and each selected one lowers its category's saved flag by
     * one.
     */
    @BindView(R.id.iv_set_message_voice_check)
    ImageView ivSetMessageVoiceCheck;
    @BindView(R.id.iv_set_message_voice_onshelf)
    ImageView ivSetMessageVoiceOnshelf;
    @BindView(R.id.iv_set_message_voice_lowershelf)
    ImageView ivSetMessageVoiceLowershelf;
    @BindView(R.id.iv_set_message_voice_approve)
    ImageView ivSetMessageVoiceApprove;
    @BindView(R.id.iv_set_message_voice_urgent)
    ImageView ivSetMessageVoiceUrgent;
    @BindView(R.id.iv_set_message_voice_order)
    ImageView ivSetMessageVoiceOrder;
    @BindView(R.id.iv_set_message_voice_return)
    ImageView ivSetMessageVoiceReturn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_set_message_voice_allot)
    ImageView ivSetMessageVoiceAllot;
    @BindView(R.id.iv_set_message_voice_send)
    ImageView ivSetMessageVoiceSend;
    @BindView(R.id.iv_set_message_voice_delivery)
    ImageView ivSetMessageVoiceDelivery;
    @BindView(R.id.iv_set_message_voice_transfer)
    ImageView ivSetMessageVoiceTransfer;
    @BindView(R.id.iv_set_message_voice_preparetrade)
    ImageView ivSetMessageVoicePreparetrade;
    @BindView(R.id.iv_set_message_voice_package)
    ImageView ivSetMessageVoicePackage;

    /**
     * Client for the legacy user-config endpoints (config type 102) used by initDataOld and
     * submitData. It is assigned in initUI, so initUI has to run before any load.
     */
    private UserAuthApi loginApi;

    /**
     * Encodes a push/voice pair as the server flag. It starts at 1 if push is selected or 2 if
     * not, then subtracts 1 if voice is selected. Push and voice on gives 0, push only gives 1,
     * and both off gives 2. Voice on with push off would also give 1, but the initUI listeners
     * keep voice off while push is off, and the load paths only turn voice on together with push.
     * So 1 means push-only, which setImageIsCheck reads back the same way.
     */
    private int getMessageSaveType(ImageView imageView, ImageView voiceImageView) {
        int messageSaveType = imageView.isSelected() ? 1 : 2;
        if (voiceImageView.isSelected()) {
            messageSaveType--;
        }
        return messageSaveType;
    }

    /**
     * Legacy load path. It reads the user config of type 102, whose value is the voice settings
     * JSON, caches that value and applies it to the voice toggles. If the call is unsuccessful or
     * has no content or an empty value, every voice toggle is turned on instead. For every
     * response, all push toggles are then marked selected and submitDataSet(false) saves the
     * result to the V2 endpoint without a toast. A network failure changes nothing on screen.
     */
    private void initDataOld() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Same config type that submitData writes, so both legacy calls address one stored value.
        params.put("ConfigType", 102);
        // The response handler runs later, so the fields it touches must stay bound for the life
        // of the screen.
        requestEnqueue(true, loginApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(params)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                // Only success and content presence are tested here. The value is tested on the
                // next line, so a present but empty value reaches the all-on defaults.
                if (response.isSuccessful() && response.body().getContent() != null) {
                    if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        // The raw server JSON is cached before parsing, so the cache is written
                        // even if Gson returns null and the toggles are left unchanged.
                        LoginUtil.saveMessageConfig(MyMessageSetActivity.this, response.body().getContent().getConfigValue());
                        Gson gson = new Gson();
                        // Parses the same JSON shape that submitDataSet and initDataV2 write with
                        // Gson, so keys must stay in step with VoiceSettingSaveVO.
                        VoiceSettingSaveVO voiceSettingSaveVO = gson.fromJson(response.body().getContent().getConfigValue(), VoiceSettingSaveVO.class);
                        if (voiceSettingSaveVO != null) {
                            // Maps VO getters to views: isOffshelf drives the Lowershelf view,
                            // isApproval the Approve view, isNewOrder the Order view,
                            // isOrderReturned the Return view and isPackagemessage the Package
                            // view. Each image and selected state come from the same boolean.
                            ivSetMessageVoiceCheck.setImageResource(voiceSettingSaveVO.isCheck() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceCheck.setSelected(voiceSettingSaveVO.isCheck());
                            ivSetMessageVoiceOnshelf.setImageResource(voiceSettingSaveVO.isOnshelf() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceOnshelf.setSelected(voiceSettingSaveVO.isOnshelf());
                            ivSetMessageVoiceLowershelf.setImageResource(voiceSettingSaveVO.isOffshelf() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceLowershelf.setSelected(voiceSettingSaveVO.isOffshelf());
                            ivSetMessageVoiceApprove.setImageResource(voiceSettingSaveVO.isApproval() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceApprove.setSelected(voiceSettingSaveVO.isApproval());
                            ivSetMessageVoiceUrgent.setImageResource(voiceSettingSaveVO.isUrgent() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceUrgent.setSelected(voiceSettingSaveVO.isUrgent());
                            ivSetMessageVoiceOrder.setImageResource(voiceSettingSaveVO.isNewOrder() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceOrder.setSelected(voiceSettingSaveVO.isNewOrder());
                            ivSetMessageVoiceReturn.setImageResource(voiceSettingSaveVO.isOrderReturned() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceReturn.setSelected(voiceSettingSaveVO.isOrderReturned());
                            ivSetMessageVoiceAllot.setImageResource(voiceSettingSaveVO.isAllot() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceAllot.setSelected(voiceSettingSaveVO.isAllot());
                            ivSetMessageVoiceSend.setImageResource(voiceSettingSaveVO.isSend() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceSend.setSelected(voiceSettingSaveVO.isSend());
                            ivSetMessageVoiceDelivery.setImageResource(voiceSettingSaveVO.isDelivery() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoiceDelivery.setSelected(voiceSettingSaveVO.isDelivery());
                            ivSetMessageVoicePackage.setImageResource(voiceSettingSaveVO.isPackagemessage() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoicePackage.setSelected(voiceSettingSaveVO.isPackagemessage());
                            ivSetMessageVoicePreparetrade.setImageResource(voiceSettingSaveVO.isPrepareTrade() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                            ivSetMessageVoicePreparetrade.setSelected(voiceSettingSaveVO.isPrepareTrade());
                        }
                    } else {
                        // A stored but empty value is treated as no preference, so every voice
                        // toggle defaults to on.
                        ivSetMessageVoiceCheck.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceCheck.setSelected(true);
                        ivSetMessageVoiceOnshelf.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceOnshelf.setSelected(true);
                        ivSetMessageVoiceLowershelf.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceLowershelf.setSelected(true);
                        ivSetMessageVoiceApprove.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceApprove.setSelected(true);
                        ivSetMessageVoiceUrgent.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceUrgent.setSelected(true);
                        ivSetMessageVoiceOrder.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceOrder.setSelected(true);
                        ivSetMessageVoiceReturn.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceReturn.setSelected(true);
                        ivSetMessageVoiceAllot.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceAllot.setSelected(true);
                        ivSetMessageVoiceSend.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceSend.setSelected(true);
                        ivSetMessageVoiceDelivery.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoiceDelivery.setSelected(true);
                        ivSetMessageVoicePackage.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoicePackage.setSelected(true);
                        ivSetMessageVoicePreparetrade.setImageResource(R.drawable.shezhi_no);
                        ivSetMessageVoicePreparetrade.setSelected(true);
                    }
                } else {
                    // Unsuccessful responses and responses without content get the same all-on
                    // defaults as an empty stored value.
                    ivSetMessageVoiceCheck.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceCheck.setSelected(true);
                    ivSetMessageVoiceOnshelf.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceOnshelf.setSelected(true);
                    ivSetMessageVoiceLowershelf.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceLowershelf.setSelected(true);
                    ivSetMessageVoiceApprove.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceApprove.setSelected(true);
                    ivSetMessageVoiceUrgent.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceUrgent.setSelected(true);
                    ivSetMessageVoiceOrder.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceOrder.setSelected(true);
                    ivSetMessageVoiceReturn.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceReturn.setSelected(true);
                    ivSetMessageVoiceAllot.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceAllot.setSelected(true);
                    ivSetMessageVoiceSend.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceSend.setSelected(true);
                    ivSetMessageVoiceDelivery.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoiceDelivery.setSelected(true);
                    ivSetMessageVoicePackage.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoicePackage.setSelected(true);
                    ivSetMessageVoicePreparetrade.setImageResource(R.drawable.shezhi_no);
                    ivSetMessageVoicePreparetrade.setSelected(true);
                }
                // Every push toggle is forced on whatever the response, so each paired category
                // saves as flag 0 or 1 in the following submitDataSet call.
                ivSetMessageCheck.setSelected(true);
                ivSetMessageOnshelf.setSelected(true);
                ivSetMessageLowershelf.setSelected(true);
                ivSetMessageApprove.setSelected(true);
                ivSetMessageUrgent.setSelected(true);
                ivSetMessageAllot.setSelected(true);
                ivSetMessageDelivery.setSelected(true);
                ivSetMessagePackage.setSelected(true);
                ivSetMessageSend.setSelected(true);
                ivSetMessageTransfer.setSelected(true);
                ivSetMessagePreparetrade.setSelected(true);
                // Sends the resulting state to the V2 save endpoint without a toast. On success
                // this also stores the returned id and recaches the voice JSON.
                submitDataSet(false);
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }
        });
    }

    /**
     * Primary load path. It posts an empty string wrapped by RequestBodyBuilder.wrapWithHeader to
     * getUserMessageSetting. On status "1" with content, it remembers the record id, decodes each
     * category flag with setImageIsCheck and rebuilds the local voice cache. On status "1" without
     * content it falls back to initDataOld. Any other status, or a network failure, changes
     * nothing, so the toggles keep their layout state.
     */
    private void initDataV2() {
        String text = "";
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getUserMessageSetting(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(text))), new Callback<MessageSettingResultVO>() {
            @Override
            public void onResponse(Call<MessageSettingResultVO> call, Response<MessageSettingResultVO> response) {
                // Both an HTTP success and a body status of "1" are required before the content is
                // read.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Stored so the next submitDataSet includes it as Id.
                        id = response.body().getContent().getId();
                        // Each flag sets one pair. 0 turns push and voice on, 1 turns push on and
                        // voice off, and 2 or more turns both off. For example, StockMsgFlag 1
                        // selects ivSetMessageCheck and deselects ivSetMessageVoiceCheck.
                        setImageIsCheck(ivSetMessageCheck, ivSetMessageVoiceCheck, response.body().getContent().getStockMsgFlag());
                        setImageIsCheck(ivSetMessageOnshelf, ivSetMessageVoiceOnshelf, response.body().getContent().getPutonMsgFlag());
                        // Server field names differ from view names: PrepareMsgFlag drives the
                        // Lowershelf pair, SalecheckMsgFlag the Approve pair, TranswareMsgFlag the
                        // Transfer pair and FtReserveMsgFlag the Preparetrade pair. submitDataSet
                        // uses the same mapping in reverse.
                        setImageIsCheck(ivSetMessageLowershelf, ivSetMessageVoiceLowershelf, response.body().getContent().getPrepareMsgFlag());
                        setImageIsCheck(ivSetMessageApprove, ivSetMessageVoiceApprove, response.body().getContent().getSalecheckMsgFlag());
                        setImageIsCheck(ivSetMessageUrgent, ivSetMessageVoiceUrgent, response.body().getContent().getUrgentMsgFlag());
                        setImageIsCheck(ivSetMessageAllot, ivSetMessageVoiceAllot, response.body().getContent().getAllotMsgFlag());
                        setImageIsCheck(ivSetMessageDelivery, ivSetMessageVoiceDelivery, response.body().getContent().getDeliveryMsgFlag());
                        setImageIsCheck(ivSetMessageTransfer, ivSetMessageVoiceTransfer, response.body().getContent().getTranswareMsgFlag());
                        setImageIsCheck(ivSetMessagePreparetrade, ivSetMessageVoicePreparetrade, response.body().getContent().getFtReserveMsgFlag());
                        setImageIsCheck(ivSetMessagePackage, ivSetMessageVoicePackage, response.body().getContent().getPackageMsgFlag());
                        setImageIsCheck(ivSetMessageSend, ivSetMessageVoiceSend, response.body().getContent().getSendMsgFlag());
                        // Order and return have no push view, so null is passed and only the voice
                        // view is set. Voice is on only for flag 0.
                        setImageIsCheck(null, ivSetMessageVoiceOrder, response.body().getContent().getOrdersysOrderMsgFlag());
                        setImageIsCheck(null, ivSetMessageVoiceReturn, response.body().getContent().getOrdersysAftersaleMsgFlag());
                        // The cached JSON is rebuilt from the voice views rather than copied from
                        // the response, so the cache matches what the screen now shows.
                        VoiceSettingSaveVO voiceSettingSaveVO = new VoiceSettingSaveVO();
                        voiceSettingSaveVO.setCheck(ivSetMessageVoiceCheck.isSelected());
                        voiceSettingSaveVO.setOnshelf(ivSetMessageVoiceOnshelf.isSelected());
                        voiceSettingSaveVO.setOffshelf(ivSetMessageVoiceLowershelf.isSelected());
                        voiceSettingSaveVO.setApproval(ivSetMessageVoiceApprove.isSelected());
                        voiceSettingSaveVO.setUrgent(ivSetMessageVoiceUrgent.isSelected());
                        voiceSettingSaveVO.setAllot(ivSetMessageVoiceAllot.isSelected());
                        voiceSettingSaveVO.setDelivery(ivSetMessageVoiceDelivery.isSelected());
                        voiceSettingSaveVO.setTransferMsg(ivSetMessageVoiceTransfer.isSelected());
                        voiceSettingSaveVO.setPrepareTrade(ivSetMessageVoicePreparetrade.isSelected());
                        voiceSettingSaveVO.setPackagemessage(ivSetMessageVoicePackage.isSelected());
                        voiceSettingSaveVO.setSend(ivSetMessageVoiceSend.isSelected());
                        voiceSettingSaveVO.setNewOrder(ivSetMessageVoiceOrder.isSelected());
                        voiceSettingSaveVO.setOrderReturned(ivSetMessageVoiceReturn.isSelected());
                        LoginUtil.saveMessageConfig(MyMessageSetActivity.this, new Gson().toJson(voiceSettingSaveVO));
                    } else {
                        // A success status with no content falls back to the legacy type-102
                        // config, which initDataOld then saves through V2.
                        initDataOld();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageSettingResultVO> call, Throwable t) {

            }
        });
    }

    /**
     * Assigns loginApi, sets the title and wires every toggle, the confirm button and the offline
     * toggle. Category toggles only change view state; nothing reaches the server until the
     * confirm button calls submitDataSet(true).
     */
    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("消息推送设置");
        // The voice listeners that follow each flip their voice view only while the matching push
        // view is selected. Tapping a voice toggle of a category whose push is off therefore does
        // nothing, which keeps the 0/1/2 encoding from ever meeting voice-on, push-off.
        ivSetMessageVoiceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard reads the push view's current selected state, so it follows both user
                // taps and values loaded from the server.
                if (ivSetMessageCheck.isSelected()) {
                    ivSetMessageVoiceCheck.setSelected(!ivSetMessageVoiceCheck.isSelected());
                    ivSetMessageVoiceCheck.setImageResource(ivSetMessageVoiceCheck.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceOnshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageOnshelf.isSelected()) {
                    ivSetMessageVoiceOnshelf.setSelected(!ivSetMessageVoiceOnshelf.isSelected());
                    ivSetMessageVoiceOnshelf.setImageResource(ivSetMessageVoiceOnshelf.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceLowershelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageLowershelf.isSelected()) {
                    ivSetMessageVoiceLowershelf.setSelected(!ivSetMessageVoiceLowershelf.isSelected());
                    ivSetMessageVoiceLowershelf.setImageResource(ivSetMessageVoiceLowershelf.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageApprove.isSelected()) {
                    ivSetMessageVoiceApprove.setSelected(!ivSetMessageVoiceApprove.isSelected());
                    ivSetMessageVoiceApprove.setImageResource(ivSetMessageVoiceApprove.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageUrgent.isSelected()) {
                    ivSetMessageVoiceUrgent.setSelected(!ivSetMessageVoiceUrgent.isSelected());
                    ivSetMessageVoiceUrgent.setImageResource(ivSetMessageVoiceUrgent.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceAllot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageAllot.isSelected()) {
                    ivSetMessageVoiceAllot.setSelected(!ivSetMessageVoiceAllot.isSelected());
                    ivSetMessageVoiceAllot.setImageResource(ivSetMessageVoiceAllot.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoicePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessagePackage.isSelected()) {
                    ivSetMessageVoicePackage.setSelected(!ivSetMessageVoicePackage.isSelected());
                    ivSetMessageVoicePackage.setImageResource(ivSetMessageVoicePackage.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageSend.isSelected()) {
                    ivSetMessageVoiceSend.setSelected(!ivSetMessageVoiceSend.isSelected());
                    ivSetMessageVoiceSend.setImageResource(ivSetMessageVoiceSend.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageDelivery.isSelected()) {
                    ivSetMessageVoiceDelivery.setSelected(!ivSetMessageVoiceDelivery.isSelected());
                    ivSetMessageVoiceDelivery.setImageResource(ivSetMessageVoiceDelivery.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoiceTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessageTransfer.isSelected()) {
                    ivSetMessageVoiceTransfer.setSelected(!ivSetMessageVoiceTransfer.isSelected());
                    ivSetMessageVoiceTransfer.setImageResource(ivSetMessageVoiceTransfer.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        ivSetMessageVoicePreparetrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSetMessagePreparetrade.isSelected()) {
                    ivSetMessageVoicePreparetrade.setSelected(!ivSetMessageVoicePreparetrade.isSelected());
                    ivSetMessageVoicePreparetrade.setImageResource(ivSetMessageVoicePreparetrade.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                }
            }
        });
        // The push listeners that follow each flip their push view and copy the new state onto the
        // matching voice view. Turning push on also turns voice on, so an off-to-on tap leads to
        // flag 0, not 1, and turning push off always clears voice.
        ivSetMessageCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageCheck.setSelected(!ivSetMessageCheck.isSelected());
                ivSetMessageCheck.setImageResource(ivSetMessageCheck.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                // The voice view copies the push state instead of toggling, so it ends the same as
                // push whatever it was before.
                ivSetMessageVoiceCheck.setSelected(ivSetMessageCheck.isSelected());
                ivSetMessageVoiceCheck.setImageResource(ivSetMessageCheck.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageOnshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageOnshelf.setSelected(!ivSetMessageOnshelf.isSelected());
                ivSetMessageOnshelf.setImageResource(ivSetMessageOnshelf.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceOnshelf.setSelected(ivSetMessageOnshelf.isSelected());
                ivSetMessageVoiceOnshelf.setImageResource(ivSetMessageOnshelf.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageLowershelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageLowershelf.setSelected(!ivSetMessageLowershelf.isSelected());
                ivSetMessageLowershelf.setImageResource(ivSetMessageLowershelf.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceLowershelf.setSelected(ivSetMessageLowershelf.isSelected());
                ivSetMessageVoiceLowershelf.setImageResource(ivSetMessageLowershelf.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageApprove.setSelected(!ivSetMessageApprove.isSelected());
                ivSetMessageApprove.setImageResource(ivSetMessageApprove.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceApprove.setSelected(ivSetMessageApprove.isSelected());
                ivSetMessageVoiceApprove.setImageResource(ivSetMessageApprove.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageUrgent.setSelected(!ivSetMessageUrgent.isSelected());
                ivSetMessageUrgent.setImageResource(ivSetMessageUrgent.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceUrgent.setSelected(ivSetMessageUrgent.isSelected());
                ivSetMessageVoiceUrgent.setImageResource(ivSetMessageUrgent.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageAllot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageAllot.setSelected(!ivSetMessageAllot.isSelected());
                ivSetMessageAllot.setImageResource(ivSetMessageAllot.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceAllot.setSelected(ivSetMessageAllot.isSelected());
                ivSetMessageVoiceAllot.setImageResource(ivSetMessageAllot.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessagePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessagePackage.setSelected(!ivSetMessagePackage.isSelected());
                ivSetMessagePackage.setImageResource(ivSetMessagePackage.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoicePackage.setSelected(ivSetMessagePackage.isSelected());
                ivSetMessageVoicePackage.setImageResource(ivSetMessagePackage.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageSend.setSelected(!ivSetMessageSend.isSelected());
                ivSetMessageSend.setImageResource(ivSetMessageSend.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceSend.setSelected(ivSetMessageSend.isSelected());
                ivSetMessageVoiceSend.setImageResource(ivSetMessageSend.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageDelivery.setSelected(!ivSetMessageDelivery.isSelected());
                ivSetMessageDelivery.setImageResource(ivSetMessageDelivery.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceDelivery.setSelected(ivSetMessageDelivery.isSelected());
                ivSetMessageVoiceDelivery.setImageResource(ivSetMessageDelivery.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageTransfer.setSelected(!ivSetMessageTransfer.isSelected());
                ivSetMessageTransfer.setImageResource(ivSetMessageTransfer.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoiceTransfer.setSelected(ivSetMessageTransfer.isSelected());
                ivSetMessageVoiceTransfer.setImageResource(ivSetMessageTransfer.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessagePreparetrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessagePreparetrade.setSelected(!ivSetMessagePreparetrade.isSelected());
                ivSetMessagePreparetrade.setImageResource(ivSetMessagePreparetrade.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                ivSetMessageVoicePreparetrade.setSelected(ivSetMessagePreparetrade.isSelected());
                ivSetMessageVoicePreparetrade.setImageResource(ivSetMessagePreparetrade.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        // Order and return voice toggles have no push partner and flip unconditionally.
        ivSetMessageVoiceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageVoiceOrder.setSelected(!ivSetMessageVoiceOrder.isSelected());
                ivSetMessageVoiceOrder.setImageResource(ivSetMessageVoiceOrder.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        ivSetMessageVoiceReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSetMessageVoiceReturn.setSelected(!ivSetMessageVoiceReturn.isSelected());
                ivSetMessageVoiceReturn.setImageResource(ivSetMessageVoiceReturn.isSelected() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            }
        });
        // The title bar's right-hand text becomes the confirm button, which saves with toasts
        // shown.
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDataSet(true);
            }
        });
        // The initial icon comes from the locally stored offline flag, independent of the server
        // settings.
        ivSetMessageOnline.setImageResource(LoginUtil.getisSaveOffLine() ? R.drawable.shezhi_no : R.drawable.shezhi_off);
        ivSetMessageOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is flipped first, then the icon and the SDK offline push state
                // are updated to match the new value.
                boolean isSaveOffLine = !LoginUtil.getisSaveOffLine();
                LoginUtil.isSaveOffLine(isSaveOffLine);
                ivSetMessageOnline.setImageResource(isSaveOffLine ? R.drawable.shezhi_no : R.drawable.shezhi_off);
                if (isSaveOffLine) {
                    setOffLineOn();
                } else {
                    setOffLineOff();
                }
            }
        });
    }

    /**
     * Decodes a server flag into a pair of views, the reverse of getMessageSaveType. Push is on
     * for any value below 2, and voice only for exactly 0, so 0 means both on, 1 push only, and 2
     * or more both off. imageView may be null for voice-only categories; voiceImageView is always
     * dereferenced.
     */
    private void setImageIsCheck(ImageView imageView, ImageView voiceImageView, int type) {
        boolean isCheck = type < 2;
        if (imageView != null) {
            imageView.setImageResource(isCheck ? R.drawable.shezhi_no : R.drawable.shezhi_off);
            imageView.setSelected(isCheck);
        }
        voiceImageView.setImageResource(type == 0 ? R.drawable.shezhi_no : R.drawable.shezhi_off);
        voiceImageView.setSelected(type == 0);
    }

    /**
     * Turns off SDK offline push only. The registration ids in shared preferences are not touched,
     * so turning it back on can register them again.
     */
    private void setOffLineOff() {
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(false);
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    /**
     * Enables SDK offline push, then re-registers each vendor registration id found in shared
     * preferences under miRegId, huaweiRegId, vivoRegId and oppoRegId. Each non-empty id is
     * wrapped with its own fixed numeric id in a TIMOfflinePushToken. Missing or empty ids are
     * skipped, and results are only logged, so a failed registration leaves the toggle and stored
     * flag on.
     */
    private void setOffLineOn() {
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        TIMManager.getInstance().setOfflinePushSettings(settings);
        // The empty default makes a missing key count as an unregistered vendor and skip the block
        // below.
        String xiaomiToken = (String) PalmErpPrefs.getSharedPref(this, "miRegId", "");
        if (!TextUtils.isEmpty(xiaomiToken)) {
            // The numeric first argument is a fixed id paired with this vendor's token. Each block
            // uses a different one, and they must stay matched to their preference key.
            TIMOfflinePushToken miPushToken = new TIMOfflinePushToken(28156L, xiaomiToken);
            TIMManager.getInstance().setOfflinePushToken(miPushToken, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Logger.info("setOfflinePushToken err code = " + code);
                }

                @Override
                public void onSuccess() {
                    //token设置成功
                    Logger.info("小米setOfflinePushToken success");
                }
            });
        }
        String huaweiToken = (String) PalmErpPrefs.getSharedPref(this, "huaweiRegId", "");
        if (!TextUtils.isEmpty(huaweiToken)) {
            // Same pattern as above for the huaweiRegId key, with its own fixed numeric id.
            TIMOfflinePushToken miPushToken = new TIMOfflinePushToken(28157L, huaweiToken);
            TIMManager.getInstance().setOfflinePushToken(miPushToken, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Logger.info("setOfflinePushToken err code = " + code);
                }

                @Override
                public void onSuccess() {
                    //token设置成功
                    Logger.info("华为setOfflinePushToken success");
                }
            });
        }
        String vivoToken = (String) PalmErpPrefs.getSharedPref(this, "vivoRegId", "");
        if (!TextUtils.isEmpty(vivoToken)) {
            // Same pattern for the vivoRegId key.
            TIMOfflinePushToken miPushToken = new TIMOfflinePushToken(28158L, vivoToken);
            TIMManager.getInstance().setOfflinePushToken(miPushToken, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Logger.info("setOfflinePushToken err code = " + code);
                }

                @Override
                public void onSuccess() {
                    //token设置成功
                    Logger.info("vivo setOfflinePushToken success");
                }
            });
        }
        String oppoToken = (String) PalmErpPrefs.getSharedPref(this, "oppoRegId", "");
        if (!TextUtils.isEmpty(oppoToken)) {
            // Same pattern for the oppoRegId key.
            TIMOfflinePushToken miPushToken = new TIMOfflinePushToken(28159L, oppoToken);
            TIMManager.getInstance().setOfflinePushToken(miPushToken, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Logger.info("setOfflinePushToken err code = " + code);
                }

                @Override
                public void onSuccess() {
                    //token设置成功
                    Logger.info("oppo setOfflinePushToken success");
                }
            });
        }
    }

    /**
     * Writes a JSON string as the legacy type-102 user config, with Flg 0. The status is inspected
     * but no branch acts on it, so success and failure look the same to the caller.
     */
    private void submitData(String jsonStr) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ConfigType", 102);
        params.put("ConfigValue", jsonStr);
        params.put("Flg", 0);
        // Uses loginApi, so initUI must have run before this is called.
        requestEnqueue(true, loginApi.insertUserConfig(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Server id of the message-setting record. It is 0 until initDataV2 or a successful save
     * supplies one, and only a non-zero value is sent as Id.
     */
    private long id;

    /**
     * Snapshots the current toggles in two forms: VoiceSettingSaveVO JSON of the voice views for
     * the local cache, and a map of per-category flags for the server. isShow only controls
     * whether submitDataV2 shows toasts; initDataOld passes false and the confirm button passes
     * true.
     */
    private void submitDataSet(final boolean isShow) {
        // This VO is cached locally only after a successful save. The server receives the flags in
        // params, not this JSON.
        VoiceSettingSaveVO voiceSettingSaveVO = new VoiceSettingSaveVO();
        voiceSettingSaveVO.setCheck(ivSetMessageVoiceCheck.isSelected());
        voiceSettingSaveVO.setOnshelf(ivSetMessageVoiceOnshelf.isSelected());
        voiceSettingSaveVO.setOffshelf(ivSetMessageVoiceLowershelf.isSelected());
        voiceSettingSaveVO.setApproval(ivSetMessageVoiceApprove.isSelected());
        voiceSettingSaveVO.setUrgent(ivSetMessageVoiceUrgent.isSelected());
        voiceSettingSaveVO.setAllot(ivSetMessageVoiceAllot.isSelected());
        voiceSettingSaveVO.setDelivery(ivSetMessageVoiceDelivery.isSelected());
        voiceSettingSaveVO.setTransferMsg(ivSetMessageVoiceTransfer.isSelected());
        voiceSettingSaveVO.setPrepareTrade(ivSetMessageVoicePreparetrade.isSelected());
        voiceSettingSaveVO.setPackagemessage(ivSetMessageVoicePackage.isSelected());
        voiceSettingSaveVO.setSend(ivSetMessageVoiceSend.isSelected());
        voiceSettingSaveVO.setNewOrder(ivSetMessageVoiceOrder.isSelected());
        voiceSettingSaveVO.setOrderReturned(ivSetMessageVoiceReturn.isSelected());
        Map<String, Object> params = new HashMap<String, Object>();
        // With no known id, the Id key is left out of the request entirely rather than sent as 0.
        if (id != 0) {
            params.put("Id", id);
        }
        // Paired categories use getMessageSaveType. For example, push on and voice off gives 1,
        // and both on gives 1 - 1 = 0.
        params.put("StockMsgFlag", getMessageSaveType(ivSetMessageCheck, ivSetMessageVoiceCheck));
        params.put("PutonMsgFlag", getMessageSaveType(ivSetMessageOnshelf, ivSetMessageVoiceOnshelf));
        params.put("PrepareMsgFlag", getMessageSaveType(ivSetMessageLowershelf, ivSetMessageVoiceLowershelf));
        params.put("SalecheckMsgFlag", getMessageSaveType(ivSetMessageApprove, ivSetMessageVoiceApprove));
        params.put("UrgentMsgFlag", getMessageSaveType(ivSetMessageUrgent, ivSetMessageVoiceUrgent));
        params.put("AllotMsgFlag", getMessageSaveType(ivSetMessageAllot, ivSetMessageVoiceAllot));
        params.put("DeliveryMsgFlag", getMessageSaveType(ivSetMessageDelivery, ivSetMessageVoiceDelivery));
        params.put("TranswareMsgFlag", getMessageSaveType(ivSetMessageTransfer, ivSetMessageVoiceTransfer));
        params.put("FtReserveMsgFlag", getMessageSaveType(ivSetMessagePreparetrade, ivSetMessageVoicePreparetrade));
        params.put("PackageMsgFlag", getMessageSaveType(ivSetMessagePackage, ivSetMessageVoicePackage));
        params.put("SendMsgFlag", getMessageSaveType(ivSetMessageSend, ivSetMessageVoiceSend));
        // Voice-only categories send 0 when voice is on and 1 when off, never 2, which
        // setImageIsCheck(null, ...) reads back the same way.
        params.put("OrdersysOrderMsgFlag", !ivSetMessageVoiceOrder.isSelected() ? 1 : 0);
        params.put("OrdersysAftersaleMsgFlag", !ivSetMessageVoiceReturn.isSelected() ? 1 : 0);
        // The JSON and flags come from the same view states, so the cache written after a
        // successful save matches what was sent.
        submitDataV2(new Gson().toJson(voiceSettingSaveVO), params, isShow);
    }

    /**
     * Posts the wrapped flag map to saveUserMessageSetting. Only an HTTP success with status "1"
     * stores the returned id and writes jsonstr to the local cache, so a failed save keeps the
     * previous id and cache. Success and failure toasts appear only when isShow is true.
     */
    private void submitDataV2(final String jsonstr, Map<String, Object> params, final boolean isShow) {
        requestEnqueue(true, initApiMobileV2(ErpApi.class).saveUserMessageSetting(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<MessageSettingResultSaveVO>() {
            @Override
            public void onResponse(Call<MessageSettingResultSaveVO> call, Response<MessageSettingResultSaveVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The returned id replaces the stored one, so the next save carries it as Id.
                    id = response.body().getContent().getId();
                    LoginUtil.saveMessageConfig(MyMessageSetActivity.this, jsonstr);
                    if (isShow) {
                        showToast("设置成功", true);
                    }
                } else if (isShow) {
                    showToast("设置失败", false);
                }
            }

            @Override
            public void onFailure(Call<MessageSettingResultSaveVO> call, Throwable t) {
                // A network failure is handled like a rejected save: a failure toast when isShow
                // is true, nothing otherwise.
                if (isShow) {
                    showToast("设置失败", false);
                }
            }
        });
    }

    /**
     * Order matters here. Views must be bound before initUI uses them, and initUI must assign
     * loginApi before initDataV2 runs, because its fallback initDataOld calls loginApi.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_set);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initDataV2();
    }
}
