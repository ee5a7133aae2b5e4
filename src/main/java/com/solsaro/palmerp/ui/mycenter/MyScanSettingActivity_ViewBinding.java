/*
 * Connects MyScanSettingActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any root it is given. Each lookup fails with an exception naming the
 * field if the id is missing or has the wrong type. unbind then nulls every field and may be
 * called only once.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MyScanSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private MyScanSettingActivity target;

  @UiThread
  public MyScanSettingActivity_ViewBinding(MyScanSettingActivity target) {
    // The decor view holds the content set by setContentView, so binding must happen after it, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScanSettingActivity_ViewBinding(MyScanSettingActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it needs no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recycleViewPart = Utils.findRequiredViewAsType(source, R.id.recycleViewPart, "field 'recycleViewPart'", RecyclerView.class);
    target.recycleViewPosition = Utils.findRequiredViewAsType(source, R.id.recycleViewPosition, "field 'recycleViewPosition'", RecyclerView.class);
    target.rbBeihuoOrder = Utils.findRequiredViewAsType(source, R.id.rb_beihuo_order, "field 'rbBeihuoOrder'", RadioButton.class);
    target.rbZhijianOrder = Utils.findRequiredViewAsType(source, R.id.rb_zhijian_order, "field 'rbZhijianOrder'", RadioButton.class);
    target.rgScanOrder = Utils.findRequiredViewAsType(source, R.id.rg_scan_order, "field 'rgScanOrder'", RadioGroup.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivSetVoiceSend = Utils.findRequiredViewAsType(source, R.id.iv_set_voice_send, "field 'ivSetVoiceSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScanSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds references to its views after
    // unbinding.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recycleViewPart = null;
    target.recycleViewPosition = null;
    target.rbBeihuoOrder = null;
    target.rbZhijianOrder = null;
    target.rgScanOrder = null;
    target.shdzAddTwo = null;
    target.tvPart = null;
    target.tvPosition = null;
    target.ivSetVoiceSend = null;
  }
}
