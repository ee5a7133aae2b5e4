/*
 * Binds the views of one order-edit row to the fields of OrderOnlineDetailEditActivity.ViewHolder,
 * and clears them again. The constructor looks up each required view by id under the row's root
 * and writes it straight into the holder, so the holder's fields must stay non-private and in this
 * package. unbind then nulls the same fields, and it can do so only once. ButterKnife.bind(this,
 * root) in the holder's constructor reaches this class through the holder's binary name plus the
 * _ViewBinding suffix.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class OrderOnlineDetailEditActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderOnlineDetailEditActivity.ViewHolder target;

  @UiThread
  public OrderOnlineDetailEditActivity$ViewHolder_ViewBinding(
      OrderOnlineDetailEditActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class. The quoted field name appears in that message, so a layout change that
    // drops or retypes a view fails here at bind time rather than later.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvOrderNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_order_number_show, "field 'tvOrderNumberShow'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_order_price_show, "field 'tvOrderPriceShow'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderPriceAllShow = Utils.findRequiredViewAsType(source, R.id.tv_order_price_all_show, "field 'tvOrderPriceAllShow'", TextView.class);
    target.tvOrderPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_order_price_all, "field 'tvOrderPriceAll'", TextView.class);
    target.tvOrderMuPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_order_mu_price_show, "field 'tvOrderMuPriceShow'", TextView.class);
    target.tvOrderMuPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_mu_price, "field 'tvOrderMuPrice'", TextView.class);
    target.tvOrderPointsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_points_discount, "field 'tvOrderPointsDiscount'", TextView.class);
    target.tvOrderCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_discount, "field 'tvOrderCouponDiscount'", TextView.class);
    target.tvSubmitNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_submit_number_show, "field 'tvSubmitNumberShow'", TextView.class);
    // The count control is a project widget, so the row layout must declare this id as
    // CarCountLayout or a subclass.
    target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", CarCountLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivDeleteRemark = Utils.findRequiredViewAsType(source, R.id.iv_delete_remark, "field 'ivDeleteRemark'", ImageView.class);
    target.tvPriceActual = Utils.findRequiredViewAsType(source, R.id.tv_price_actual, "field 'tvPriceActual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineDetailEditActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind reaches the throw above
    // instead of touching the holder again.
    this.target = null;

    // Mirrors the constructor field for field, so a view added there needs a matching null here.
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvOrderNumberShow = null;
    target.tvOrderNumber = null;
    target.tvOrderPriceShow = null;
    target.tvOrderPrice = null;
    target.tvOrderPriceAllShow = null;
    target.tvOrderPriceAll = null;
    target.tvOrderMuPriceShow = null;
    target.tvOrderMuPrice = null;
    target.tvOrderPointsDiscount = null;
    target.tvOrderCouponDiscount = null;
    target.tvSubmitNumberShow = null;
    target.cclPartNum = null;
    target.etRemark = null;
    target.ivDeleteRemark = null;
    target.tvPriceActual = null;
  }
}
