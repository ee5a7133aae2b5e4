/*
 * Binds the views of a SpeedySaleDetailsDialog.ViewHolder by id in the constructor, and clears
 * those fields again in unbind. The constructor and unbind handle the same 25 fields. Any field
 * added to the holder needs a line in both places.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedySaleDetailsDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, and that is how a second unbind call is
   * detected.
   */
  private SpeedySaleDetailsDialog.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. If a view is
   * missing or has the wrong type, ButterKnife throws, and the quoted field name appears in that
   * error. A layout without any one of these ids therefore fails the whole binding.
   */
  @UiThread
  public SpeedySaleDetailsDialog$ViewHolder_ViewBinding(SpeedySaleDetailsDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    // CarCountLayout is not imported because it lives in this same widget package.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvBenName = Utils.findRequiredViewAsType(source, R.id.tv_ben_name, "field 'tvBenName'", TextView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyCanReturn = Utils.findRequiredViewAsType(source, R.id.lly_can_return, "field 'llyCanReturn'", LinearLayout.class);
    target.tvMuName1 = Utils.findRequiredViewAsType(source, R.id.tv_mu_name_1, "field 'tvMuName1'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", EditText.class);
    target.llyCost = Utils.findRequiredViewAsType(source, R.id.lly_cost, "field 'llyCost'", LinearLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.ivDelCost = Utils.findRequiredViewAsType(source, R.id.iv_del_cost, "field 'ivDelCost'", ImageView.class);
    target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    target.llySaleMan = Utils.findRequiredViewAsType(source, R.id.lly_sale_man, "field 'llySaleMan'", LinearLayout.class);
    target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvAppendDesc = Utils.findRequiredViewAsType(source, R.id.tv_append_desc, "field 'tvAppendDesc'", EditText.class);
    target.ivDelAppendDesc = Utils.findRequiredViewAsType(source, R.id.iv_del_append_desc, "field 'ivDelAppendDesc'", ImageView.class);
  }

  /**
   * Can be called only once. The target reference is cleared before the fields, so a repeat call
   * fails at once instead of nulling an already cleared holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleDetailsDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field keeps the holder from holding the inflated view tree after unbind.
    target.tvTitle = null;
    target.tvOtherName = null;
    target.cclEditNum = null;
    target.tvBenName = null;
    target.tvPartAmount = null;
    target.llyBen = null;
    target.tvMuName = null;
    target.tvPrice = null;
    target.tvLastTime = null;
    target.tvOldPrice = null;
    target.rllyLast = null;
    target.cboxIsBackout = null;
    target.llyCanReturn = null;
    target.tvMuName1 = null;
    target.tvCost = null;
    target.llyCost = null;
    target.tvClear = null;
    target.tvAffirm = null;
    target.ivDelCost = null;
    target.ivDelPrice = null;
    target.llySaleMan = null;
    target.tvSaleManShow = null;
    target.tvSaleMan = null;
    target.tvAppendDesc = null;
    target.ivDelAppendDesc = null;
  }
}
