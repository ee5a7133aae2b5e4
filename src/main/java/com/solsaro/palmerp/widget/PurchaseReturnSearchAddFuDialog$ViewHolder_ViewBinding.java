/*
 * Wires a PurchaseReturnSearchAddFuDialog.ViewHolder to its layout. The constructor looks up
 * sixteen views in the given root by resource id and stores each one in the matching holder field,
 * and unbind later clears them all. The holder must be bound before any of its fields are read,
 * and each binding can be unbound once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseReturnSearchAddFuDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PurchaseReturnSearchAddFuDialog.ViewHolder target;

  /**
   * Each lookup is required, so if an id is missing from source or the view has another type, the
   * call throws and names the quoted field in its error. tvAppendMoney, tvAppendCost and
   * tvAppendDesc are bound as EditText, not TextView, so the layout must use editable fields for
   * those ids.
   */
  @UiThread
  public PurchaseReturnSearchAddFuDialog$ViewHolder_ViewBinding(
      PurchaseReturnSearchAddFuDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvAppendType = Utils.findRequiredViewAsType(source, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.ivDelAppendMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    target.ivDelAppendCost = Utils.findRequiredViewAsType(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
    target.tvTipSupplier = Utils.findRequiredViewAsType(source, R.id.tv_tip_supplier, "field 'tvTipSupplier'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.llCostSupplier = Utils.findRequiredViewAsType(source, R.id.ll_cost_supplier, "field 'llCostSupplier'", LinearLayout.class);
    target.tvAppendDesc = Utils.findRequiredViewAsType(source, R.id.tv_append_desc, "field 'tvAppendDesc'", EditText.class);
    target.ivDelAppendDesc = Utils.findRequiredViewAsType(source, R.id.iv_del_append_desc, "field 'ivDelAppendDesc'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnSearchAddFuDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive the dialog's view tree without keeping
    // those views reachable.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.ivDelAppendMoney = null;
    target.tvAppendCost = null;
    target.ivDelAppendCost = null;
    target.tvTipSupplier = null;
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.llCostSupplier = null;
    target.tvAppendDesc = null;
    target.ivDelAppendDesc = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
