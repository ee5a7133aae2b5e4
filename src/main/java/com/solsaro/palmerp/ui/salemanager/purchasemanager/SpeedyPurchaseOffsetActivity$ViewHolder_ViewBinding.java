/*
 * Binds the thirteen row views of SpeedyPurchaseOffsetActivity.ViewHolder from a row's source
 * view, with no click handling, and clears them again in unbind. The holder's fields can be used
 * only between the creation of this binding and unbind. A second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseOffsetActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as released.
   */
  private SpeedyPurchaseOffsetActivity.ViewHolder target;

  @UiThread
  public SpeedyPurchaseOffsetActivity$ViewHolder_ViewBinding(SpeedyPurchaseOffsetActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches the row view passed in, not the activity window.
    target.tvPartShen = Utils.findRequiredViewAsType(source, R.id.tv_part_shen, "field 'tvPartShen'", TextView.class);
    target.tvPartHasOffset = Utils.findRequiredViewAsType(source, R.id.tv_part_has_offset, "field 'tvPartHasOffset'", TextView.class);
    target.tvPartUnOffset = Utils.findRequiredViewAsType(source, R.id.tv_part_un_offset, "field 'tvPartUnOffset'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvSaleSpec = Utils.findRequiredViewAsType(source, R.id.tv_sale_spec, "field 'tvSaleSpec'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.edCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'edCount'", EditText.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseOffsetActivity.ViewHolder target = this.target;
    // Throws on a second call before any field is touched, so a released holder is never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field of the holder is null, so code that still reads them must first
    // check for null.
    target.tvPartShen = null;
    target.tvPartHasOffset = null;
    target.tvPartUnOffset = null;
    target.tvSaleDate = null;
    target.tvSaleSpec = null;
    target.tvCustomer = null;
    target.tvSupplier = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.cbSelect = null;
    target.ivCountMinus = null;
    target.edCount = null;
    target.ivCountAdd = null;
  }
}
