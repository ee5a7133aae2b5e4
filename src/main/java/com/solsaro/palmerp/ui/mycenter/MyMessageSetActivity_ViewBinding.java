/*
 * Connects the view fields of MyMessageSetActivity to views in its layout by id and clears them on
 * unbind. The constructors mirror MyKickUserActivity's binding: one takes the window's decor view
 * as root, so it needs the content view set first, and the other searches any given view. Besides
 * the shared title-bar views, it binds one ImageView per message kind, in two groups, one whose
 * ids contain "voice" and one without. unbind may run only once and nulls each field bound here,
 * thirty-five in all.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MyMessageSetActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings were already cleared.
   */
  private MyMessageSetActivity target;

  @UiThread
  public MyMessageSetActivity_ViewBinding(MyMessageSetActivity target) {
    // Uses the decor view as root, so all ids below must exist somewhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageSetActivity_ViewBinding(MyMessageSetActivity target, View source) {
    // The target is stored before any lookup, so unbind can clear it later.
    this.target = target;

    // The first nine fields are the same title-bar views, by the same ids, that MyKickUserActivity
    // binds; only statusBarView is kept as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // This third right-hand icon is the one title-bar view bound here but not on the kick screen.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // Eleven ImageViews follow whose ids contain "voice": check, onshelf, lowershelf, approve,
    // urgent, order, return, allot, send, delivery and package.
    target.ivSetMessageVoiceCheck = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_check, "field 'ivSetMessageVoiceCheck'", ImageView.class);
    target.ivSetMessageVoiceOnshelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_onshelf, "field 'ivSetMessageVoiceOnshelf'", ImageView.class);
    target.ivSetMessageVoiceLowershelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_lowershelf, "field 'ivSetMessageVoiceLowershelf'", ImageView.class);
    target.ivSetMessageVoiceApprove = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_approve, "field 'ivSetMessageVoiceApprove'", ImageView.class);
    target.ivSetMessageVoiceUrgent = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_urgent, "field 'ivSetMessageVoiceUrgent'", ImageView.class);
    target.ivSetMessageVoiceOrder = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_order, "field 'ivSetMessageVoiceOrder'", ImageView.class);
    target.ivSetMessageVoiceReturn = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_return, "field 'ivSetMessageVoiceReturn'", ImageView.class);
    target.ivSetMessageVoiceAllot = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_allot, "field 'ivSetMessageVoiceAllot'", ImageView.class);
    target.ivSetMessageVoiceSend = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_send, "field 'ivSetMessageVoiceSend'", ImageView.class);
    target.ivSetMessageVoiceDelivery = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_delivery, "field 'ivSetMessageVoiceDelivery'", ImageView.class);
    target.ivSetMessageVoicePackage = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_package, "field 'ivSetMessageVoicePackage'", ImageView.class);
    // Ten ImageViews without "voice" follow: check, onshelf, lowershelf, approve, urgent, allot,
    // package, send, delivery and online. Order and return have only a voice id here, and online
    // has only this one.
    target.ivSetMessageCheck = Utils.findRequiredViewAsType(source, R.id.iv_set_message_check, "field 'ivSetMessageCheck'", ImageView.class);
    target.ivSetMessageOnshelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_onshelf, "field 'ivSetMessageOnshelf'", ImageView.class);
    target.ivSetMessageLowershelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_lowershelf, "field 'ivSetMessageLowershelf'", ImageView.class);
    target.ivSetMessageApprove = Utils.findRequiredViewAsType(source, R.id.iv_set_message_approve, "field 'ivSetMessageApprove'", ImageView.class);
    target.ivSetMessageUrgent = Utils.findRequiredViewAsType(source, R.id.iv_set_message_urgent, "field 'ivSetMessageUrgent'", ImageView.class);
    target.ivSetMessageAllot = Utils.findRequiredViewAsType(source, R.id.iv_set_message_allot, "field 'ivSetMessageAllot'", ImageView.class);
    target.ivSetMessagePackage = Utils.findRequiredViewAsType(source, R.id.iv_set_message_package, "field 'ivSetMessagePackage'", ImageView.class);
    target.ivSetMessageSend = Utils.findRequiredViewAsType(source, R.id.iv_set_message_send, "field 'ivSetMessageSend'", ImageView.class);
    target.ivSetMessageDelivery = Utils.findRequiredViewAsType(source, R.id.iv_set_message_delivery, "field 'ivSetMessageDelivery'", ImageView.class);
    target.ivSetMessageOnline = Utils.findRequiredViewAsType(source, R.id.iv_set_message_online, "field 'ivSetMessageOnline'", ImageView.class);
    // Preparetrade and transfer each come as a pair, one id without "voice" and one with it.
    target.ivSetMessagePreparetrade = Utils.findRequiredViewAsType(source, R.id.iv_set_message_preparetrade, "field 'ivSetMessagePreparetrade'", ImageView.class);
    target.ivSetMessageVoicePreparetrade = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_preparetrade, "field 'ivSetMessageVoicePreparetrade'", ImageView.class);
    target.ivSetMessageTransfer = Utils.findRequiredViewAsType(source, R.id.iv_set_message_transfer, "field 'ivSetMessageTransfer'", ImageView.class);
    target.ivSetMessageVoiceTransfer = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_transfer, "field 'ivSetMessageVoiceTransfer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageSetActivity target = this.target;
    // Throwing on a second call keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    // Nulls the fields in the same order they were bound: title bar first, then the voice group,
    // then the other group, then the two pairs.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.shdzAddThree = null;
    // The eleven voice fields are cleared in the same order they were bound.
    target.ivSetMessageVoiceCheck = null;
    target.ivSetMessageVoiceOnshelf = null;
    target.ivSetMessageVoiceLowershelf = null;
    target.ivSetMessageVoiceApprove = null;
    target.ivSetMessageVoiceUrgent = null;
    target.ivSetMessageVoiceOrder = null;
    target.ivSetMessageVoiceReturn = null;
    target.ivSetMessageVoiceAllot = null;
    target.ivSetMessageVoiceSend = null;
    target.ivSetMessageVoiceDelivery = null;
    target.ivSetMessageVoicePackage = null;
    // The ten fields without "voice" follow, ending with online.
    target.ivSetMessageCheck = null;
    target.ivSetMessageOnshelf = null;
    target.ivSetMessageLowershelf = null;
    target.ivSetMessageApprove = null;
    target.ivSetMessageUrgent = null;
    target.ivSetMessageAllot = null;
    target.ivSetMessagePackage = null;
    target.ivSetMessageSend = null;
    target.ivSetMessageDelivery = null;
    target.ivSetMessageOnline = null;
    // The two pairs close the list; each field bound in the constructor is nulled here, so the
    // activity keeps no view after unbind.
    target.ivSetMessagePreparetrade = null;
    target.ivSetMessageVoicePreparetrade = null;
    target.ivSetMessageTransfer = null;
    target.ivSetMessageVoiceTransfer = null;
  }
}
