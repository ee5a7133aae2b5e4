/*
 * Binds the part image, six text fields and the card root of a purchase detail row. The
 * constructor finds each view by id in the row and stores it on the holder. unbind() nulls the
 * fields so the holder lets the views go, and it can run only once after construction.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind() clears it, and a null value makes any later unbind() throw.
   */
  private PurchaseDetailsAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view is not of the expected
   * class, such as the CardView for cv_root_view.
   */
  @UiThread
  public PurchaseDetailsAdapter$ViewHolder_ViewBinding(PurchaseDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so a second unbind() stops at the check
    // above.
    this.target = null;

    target.ivPartImg = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvTotlalMoney = null;
    target.cvRootView = null;
  }
}
