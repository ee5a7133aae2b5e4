/*
 * Fills the row holder's view fields from an inflated row view and clears them on unbind, pairing
 * with the ButterKnife.bind call in the holder's constructor. Every lookup is required and
 * type-checked, so a row layout that lacks one of these ids, or holds a view of another class,
 * fails as soon as the holder is created.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseOffsetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private SpeedyPurchaseOffsetAdapter.ViewHolder target;

  @UiThread
  public SpeedyPurchaseOffsetAdapter$ViewHolder_ViewBinding(
      SpeedyPurchaseOffsetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only within the row view passed as source, so ids need to be unique within
    // one row.
    target.tvPartShen = Utils.findRequiredViewAsType(source, R.id.tv_part_shen, "field 'tvPartShen'", TextView.class);
    target.tvPartHasOffset = Utils.findRequiredViewAsType(source, R.id.tv_part_has_offset, "field 'tvPartHasOffset'", TextView.class);
    target.tvPartUnOffset = Utils.findRequiredViewAsType(source, R.id.tv_part_un_offset, "field 'tvPartUnOffset'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvSaleSpec = Utils.findRequiredViewAsType(source, R.id.tv_sale_spec, "field 'tvSaleSpec'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseOffsetAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.tvPartShen = null;
    target.tvPartHasOffset = null;
    target.tvPartUnOffset = null;
    target.tvSaleDate = null;
    target.tvSaleSpec = null;
    target.tvCustomer = null;
    target.tvSupplier = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
