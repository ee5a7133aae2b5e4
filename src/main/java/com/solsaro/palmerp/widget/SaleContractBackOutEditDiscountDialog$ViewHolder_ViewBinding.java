/*
 * Connects each view field of the dialog's ViewHolder to the view with the matching id inside a
 * source view, and empties those fields again on unbind. The constructor looks up all thirteen
 * views in one pass. unbind nulls the same thirteen fields and works once per binding, because it
 * drops its own reference to the holder first.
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

public class SaleContractBackOutEditDiscountDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is null after unbind, and that is how a second unbind is
   * detected.
   */
  private SaleContractBackOutEditDiscountDialog.ViewHolder target;

  /**
   * Every lookup is required: Butter Knife's findRequiredViewAsType throws if the id is not under
   * source or the view is not of the given class, and it quotes the field name in the message. So
   * the inflated layout must contain all thirteen ids.
   */
  @UiThread
  public SaleContractBackOutEditDiscountDialog$ViewHolder_ViewBinding(
      SaleContractBackOutEditDiscountDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvLogisticsFeeShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_show, "field 'tvLogisticsFeeShow'", TextView.class);
    target.tvLogisticsFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_tip, "field 'tvLogisticsFeeTip'", TextView.class);
    target.edDiscount = Utils.findRequiredViewAsType(source, R.id.ed_discount, "field 'edDiscount'", EditText.class);
    target.ivDelDiscount = Utils.findRequiredViewAsType(source, R.id.iv_del_discount, "field 'ivDelDiscount'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutEditDiscountDialog.ViewHolder target = this.target;
    // A second call to unbind on the same binding fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling each field means the holder stops referring to the layout's views.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvLogisticsFeeShow = null;
    target.tvLogisticsFeeTip = null;
    target.edDiscount = null;
    target.ivDelDiscount = null;
    target.tvRule = null;
    target.ivRule = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
