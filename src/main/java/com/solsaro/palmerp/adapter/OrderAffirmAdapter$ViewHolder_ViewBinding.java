/*
 * Fills the twelve view fields of an order-confirmation group row holder by id lookup in the row
 * view, and sets them back to null on unbind. Binding happens in one step in the constructor.
 * Unbind clears the stored target first, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderAffirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, kept so that unbind can null the same fields.
   */
  private OrderAffirmAdapter.ViewHolder target;

  @UiThread
  public OrderAffirmAdapter$ViewHolder_ViewBinding(OrderAffirmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view there has another
    // type, so item_order_affirm must contain every id below.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // The card is looked up as a CardView, since the adapter attaches its tap listener to this
    // root.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
    target.tvOverDue = Utils.findRequiredViewAsType(source, R.id.tv_over_due, "field 'tvOverDue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAffirmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.tvSupplier = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvJiesuan = null;
    target.tvInvoice = null;
    target.tvSend = null;
    target.tvLogistics = null;
    target.cvRootView = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
    target.tvOverDue = null;
  }
}
