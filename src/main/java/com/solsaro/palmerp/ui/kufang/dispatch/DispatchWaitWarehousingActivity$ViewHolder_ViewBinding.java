/*
 * Binds each view field of the dispatch item-row holder to a view found inside one inflated row,
 * and later clears those fields. The constructor looks up every view by id under the row's root
 * and stores it in the holder. unbind nulls the same fields, so both lists must change together
 * whenever a field is added or removed. ButterKnife.bind(holder, view) reaches this class by its
 * name, and unbind may be called at most once per instance.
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

public class DispatchWaitWarehousingActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DispatchWaitWarehousingActivity.ViewHolder target;

  /**
   * Each lookup searches source and its descendants for the id. It throws an IllegalStateException
   * naming the field when the view is missing or is not of the requested class, so a row layout
   * without one of these ids stops binding at that lookup.
   */
  @UiThread
  public DispatchWaitWarehousingActivity$ViewHolder_ViewBinding(DispatchWaitWarehousingActivity.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message and has no effect on which view is
    // found.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tvPriceSale'", TextView.class);
    target.tvPriceCose = Utils.findRequiredViewAsType(source, R.id.tv_price_cose, "field 'tvPriceCose'", TextView.class);
    target.editPricePurchase = Utils.findRequiredViewAsType(source, R.id.edit_price_purchase, "field 'editPricePurchase'", EditText.class);
    target.ivDelPricePurchase = Utils.findRequiredViewAsType(source, R.id.iv_del_price_purchase, "field 'ivDelPricePurchase'", ImageView.class);
    // The quantity control is the custom CarCountLayout widget, so the row layout must declare
    // that class, or a subclass of it, for this id.
    target.cclNumPurchase = Utils.findRequiredViewAsType(source, R.id.ccl_num_purchase, "field 'cclNumPurchase'", CarCountLayout.class);
    target.tvPricePurchase = Utils.findRequiredViewAsType(source, R.id.tv_price_purchase, "field 'tvPricePurchase'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    // The activity's own fields also bind ids such as selectCheckBox and tv_supplier_name. This
    // lookup still resolves to the row's copy because the search starts from source, not from the
    // window.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.editPriceMu = Utils.findRequiredViewAsType(source, R.id.edit_price_mu, "field 'editPriceMu'", EditText.class);
    target.ivDelPriceMu = Utils.findRequiredViewAsType(source, R.id.iv_del_price_mu, "field 'ivDelPriceMu'", ImageView.class);
    target.tvLogisticsPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price_show, "field 'tvLogisticsPriceShow'", TextView.class);
    target.editPriceWu = Utils.findRequiredViewAsType(source, R.id.edit_price_wu, "field 'editPriceWu'", EditText.class);
    target.ivDelPriceWu = Utils.findRequiredViewAsType(source, R.id.iv_del_price_wu, "field 'ivDelPriceWu'", ImageView.class);
    target.editPriceQi = Utils.findRequiredViewAsType(source, R.id.edit_price_qi, "field 'editPriceQi'", EditText.class);
    target.ivDelPriceQi = Utils.findRequiredViewAsType(source, R.id.iv_del_price_qi, "field 'ivDelPriceQi'", ImageView.class);
    target.tvPriceInvoice = Utils.findRequiredViewAsType(source, R.id.tv_price_invoice, "field 'tvPriceInvoice'", TextView.class);
    target.tvPriceInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_invoice_cost, "field 'tvPriceInvoiceCost'", TextView.class);
  }

  /**
   * Releases the holder's references to the row's views. A second call throws because target is
   * already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousingActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call fails at the check above instead
    // of clearing the fields again.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so access through
    // the holder after unbind yields null.
    target.tvSn = null;
    target.tvShopName = null;
    target.tvCustomName = null;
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
    target.tvSupplierName = null;
    target.selectCheckBox = null;
    target.editPriceMu = null;
    target.ivDelPriceMu = null;
    target.tvLogisticsPriceShow = null;
    target.editPriceWu = null;
    target.ivDelPriceWu = null;
    target.editPriceQi = null;
    target.ivDelPriceQi = null;
    target.tvPriceInvoice = null;
    target.tvPriceInvoiceCost = null;
  }
}
