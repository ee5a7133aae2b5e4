/*
 * Binds the views of one item row to a DispatchWaitAddPurchaseActivity.ViewHolder. The constructor
 * looks up each view in the inflated row by resource id and assigns it to the holder's
 * package-private fields. unbind clears those same fields again. ButterKnife.bind(this, view) in
 * the holder's constructor finds this class by its name, so the constructor and unbind must stay
 * in step with the holder's @BindView fields. A binding can be unbound once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class DispatchWaitAddPurchaseActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DispatchWaitAddPurchaseActivity.ViewHolder target;

  /**
   * source is the row root that addView gets from LayoutInflater. Every lookup searches only that
   * subtree, so rows that use the same ids never receive each other's views.
   */
  @UiThread
  public DispatchWaitAddPurchaseActivity$ViewHolder_ViewBinding(
      DispatchWaitAddPurchaseActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the row or
    // the view is not of the given class. The quoted field name is used only in that error
    // message.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tvPriceSale'", TextView.class);
    target.tvPriceCose = Utils.findRequiredViewAsType(source, R.id.tv_price_cose, "field 'tvPriceCose'", TextView.class);
    target.editPricePurchase = Utils.findRequiredViewAsType(source, R.id.edit_price_purchase, "field 'editPricePurchase'", EditText.class);
    target.ivDelPricePurchase = Utils.findRequiredViewAsType(source, R.id.iv_del_price_purchase, "field 'ivDelPricePurchase'", ImageView.class);
    // The item layout must declare a CarCountLayout under this id, or binding fails for every row.
    target.cclNumPurchase = Utils.findRequiredViewAsType(source, R.id.ccl_num_purchase, "field 'cclNumPurchase'", CarCountLayout.class);
    target.tvPricePurchase = Utils.findRequiredViewAsType(source, R.id.tv_price_purchase, "field 'tvPricePurchase'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.editPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.edit_purchase_remark, "field 'editPurchaseRemark'", EditText.class);
    target.ivDelPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_remark, "field 'ivDelPurchaseRemark'", ImageView.class);
    target.editPriceMu = Utils.findRequiredViewAsType(source, R.id.edit_price_mu, "field 'editPriceMu'", EditText.class);
    target.ivDelPriceMu = Utils.findRequiredViewAsType(source, R.id.iv_del_price_mu, "field 'ivDelPriceMu'", ImageView.class);
    target.editPriceWu = Utils.findRequiredViewAsType(source, R.id.edit_price_wu, "field 'editPriceWu'", EditText.class);
    target.ivDelPriceWu = Utils.findRequiredViewAsType(source, R.id.iv_del_price_wu, "field 'ivDelPriceWu'", ImageView.class);
    target.editPriceQi = Utils.findRequiredViewAsType(source, R.id.edit_price_qi, "field 'editPriceQi'", EditText.class);
    target.ivDelPriceQi = Utils.findRequiredViewAsType(source, R.id.iv_del_price_qi, "field 'ivDelPriceQi'", ImageView.class);
    target.tvPriceInvoice = Utils.findRequiredViewAsType(source, R.id.tv_price_invoice, "field 'tvPriceInvoice'", TextView.class);
    target.tvPriceInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_invoice_cost, "field 'tvPriceInvoiceCost'", TextView.class);
    target.tvLogisticsPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price_show, "field 'tvLogisticsPriceShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the holder's fields. A later call then
    // hits the null check and throws instead of clearing a second time.
    DispatchWaitAddPurchaseActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row views; the views themselves
    // are left untouched.
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartNumber = null;
    target.tvPriceSale = null;
    target.tvPriceCose = null;
    target.editPricePurchase = null;
    target.ivDelPricePurchase = null;
    target.cclNumPurchase = null;
    target.tvPricePurchase = null;
    target.selectCheckBox = null;
    target.editPurchaseRemark = null;
    target.ivDelPurchaseRemark = null;
    target.editPriceMu = null;
    target.ivDelPriceMu = null;
    target.editPriceWu = null;
    target.ivDelPriceWu = null;
    target.editPriceQi = null;
    target.ivDelPriceQi = null;
    target.tvPriceInvoice = null;
    target.tvPriceInvoiceCost = null;
    target.tvLogisticsPriceShow = null;
  }
}
