/*
 * Connects each view field of the sale-check details row holder to the matching view inside a
 * row's layout, and disconnects them again. The constructor looks up every view by resource id
 * under the source view and casts it to the declared widget type. It fails with the quoted field
 * description if a view is missing or has another type. unbind is the reverse step: it nulls every
 * field so the holder stops referencing the views, and it may run only once per binding.
 */
package com.solsaro.palmerp.adapter;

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

/**
 * Implements Unbinder, so the object returned when the holder is bound is what a caller keeps in
 * order to release the views later.
 */
public class SaleCheckDetailsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays non-null from construction until unbind, which serves
   * as the one-shot guard.
   */
  private SaleCheckDetailsItemAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view hierarchy of the inflated row.
   */
  @UiThread
  public SaleCheckDetailsItemAdapter$ViewHolder_ViewBinding(
      SaleCheckDetailsItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a layout that lacks one of these ids, or gives it another widget
    // type, fails here rather than leaving a null field for onBindViewHolder to hit later.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvZhengAmount = Utils.findRequiredViewAsType(source, R.id.tv_zheng_amount, "field 'tvZhengAmount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMoPrice = Utils.findRequiredViewAsType(source, R.id.tv_mo_price, "field 'tvMoPrice'", TextView.class);
    target.tvDiPrice = Utils.findRequiredViewAsType(source, R.id.tv_di_price, "field 'tvDiPrice'", TextView.class);
    target.tvKaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_kai_price, "field 'tvKaiPrice'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvCostEPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_e_price, "field 'tvCostEPrice'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvGrossLv = Utils.findRequiredViewAsType(source, R.id.tv_gross_lv, "field 'tvGrossLv'", TextView.class);
    target.llyCost = Utils.findRequiredViewAsType(source, R.id.lly_cost, "field 'llyCost'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind has to call this version for the
   * fields to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleCheckDetailsItemAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so a double release is reported instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard is already set even
    // while the clearing below runs.
    this.target = null;

    // Each bound field is nulled so the holder no longer keeps the row's views alive once it is
    // released.
    target.ivIsUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.llyPartBrand = null;
    target.tvZhengAmount = null;
    target.tvUnit = null;
    target.tvMoPrice = null;
    target.tvDiPrice = null;
    target.tvKaiPrice = null;
    target.llyWearhouse = null;
    target.tvCostPrice = null;
    target.tvCostEPrice = null;
    target.tvGross = null;
    target.tvGrossLv = null;
    target.llyCost = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
  }
}
