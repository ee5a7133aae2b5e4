/*
 * Looks up each view of a PurchaseAddPartToCarAdapter.ViewHolder row by its id, stores it in the
 * holder's matching field, and clears those fields again on unbind. The constructor must run
 * before any of the holder's view fields are read, and unbind can run only once for each binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseAddPartToCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets this to null, which is how a second unbind is detected.
   */
  private PurchaseAddPartToCarAdapter.ViewHolder target;

  @UiThread
  public PurchaseAddPartToCarAdapter$ViewHolder_ViewBinding(PurchaseAddPartToCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or points to a view of a different
    // class. The quoted field text is used in that error message, so a layout that lacks any of
    // these ids fails when the holder is created rather than later at bind time.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvZamount = Utils.findRequiredViewAsType(source, R.id.tv_zamount, "field 'tvZamount'", TextView.class);
    target.tvCamount = Utils.findRequiredViewAsType(source, R.id.tv_camount, "field 'tvCamount'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // This field stays a plain View, so only its presence is checked, not its type.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivAddPcar = Utils.findRequiredViewAsType(source, R.id.iv_add_pcar, "field 'ivAddPcar'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared first, so a repeated call sees null
    // and throws instead of nulling the fields twice.
    PurchaseAddPartToCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the row's views reachable after
    // unbinding.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvOeCode = null;
    target.tvPartBrand = null;
    target.tvSpec = null;
    target.tvZamount = null;
    target.tvCamount = null;
    target.tvSalePrice = null;
    target.tv1 = null;
    target.tvAvgPrice = null;
    target.tv2 = null;
    target.viewBottomLine = null;
    target.ivAddPcar = null;
    target.llRootView = null;
  }
}
