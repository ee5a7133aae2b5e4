/*
 * Connects each widget field of the purchase-return part row holder to the view with the same id
 * inside the row, and releases those links later. The constructor looks up every id under the
 * given row view through Utils.findRequiredViewAsType, which fails when a view is missing or of
 * another class; the quoted field name goes into that failure message. unbind drops the holder
 * reference first and then nulls every field. Call order is therefore construct once, then unbind
 * at most once; a second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PurchaseReturnSearchPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it turns null once unbind has run, and unbind uses that null as its
   * "already cleared" marker.
   */
  private PurchaseReturnSearchPartAdapter.ViewHolder target;

  @UiThread
  public PurchaseReturnSearchPartAdapter$ViewHolder_ViewBinding(PurchaseReturnSearchPartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view by id and casts it to the given class, so a layout change
    // that swaps a widget type fails here at bind time and not later inside the adapter.
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.llCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_cost_price, "field 'llCostPrice'", LinearLayout.class);
    target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llyManufacturerNum = Utils.findRequiredViewAsType(source, R.id.lly_manufacturer_num, "field 'llyManufacturerNum'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.llyPartOe = Utils.findRequiredViewAsType(source, R.id.lly_part_oe, "field 'llyPartOe'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.ivUrgentUnCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_un_check, "field 'ivUrgentUnCheck'", ImageView.class);
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.llySaleAmount = Utils.findRequiredViewAsType(source, R.id.lly_sale_amount, "field 'llySaleAmount'", LinearLayout.class);
    target.tvBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_backout_amount, "field 'tvBackoutAmount'", TextView.class);
    target.llyBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_backout_amount, "field 'llyBackoutAmount'", LinearLayout.class);
    target.tvCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_backout_amount, "field 'tvCanBackoutAmount'", TextView.class);
    target.llyCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_can_backout_amount, "field 'llyCanBackoutAmount'", LinearLayout.class);
    target.llPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_price_layout, "field 'llPriceLayout'", LinearLayout.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    // The swipe container is typed as the app's own SwipeMenuLayout, so the row layout must use
    // that exact widget under this id.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnSearchPartAdapter.ViewHolder target = this.target;
    // Guards against clearing twice; the check reads the local copy taken just above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step failed, a repeat call
    // would still see the cleared state.
    this.target = null;

    // Nulling the fields lets the holder stop referring to the row's views; any use of these
    // fields after this point sees null.
    target.ivImage1 = null;
    target.ivUrgent = null;
    target.tvPartNum = null;
    target.tvSpec = null;
    target.tvBrand = null;
    target.tvCostPrice = null;
    target.llCostPrice = null;
    target.tvManufacturerNum = null;
    target.tvPartStandard = null;
    target.llyManufacturerNum = null;
    target.tvPartOe = null;
    target.llyPartOe = null;
    target.tvSaleNum = null;
    target.tvCreatMan = null;
    target.ivUrgentUnCheck = null;
    target.llySaleNum = null;
    target.tvSalePrice = null;
    target.tvSaleAmount = null;
    target.llySaleAmount = null;
    target.tvBackoutAmount = null;
    target.llyBackoutAmount = null;
    target.tvCanBackoutAmount = null;
    target.llyCanBackoutAmount = null;
    target.llPriceLayout = null;
    target.llyPartDetails = null;
    target.rllItem = null;
    target.swipmenulayout = null;
  }
}
