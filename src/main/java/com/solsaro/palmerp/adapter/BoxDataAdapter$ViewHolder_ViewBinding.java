/*
 * Fills the twenty view fields that BoxDataAdapter.ViewHolder declares with @BindView, each looked
 * up by the same resource id as its annotation, and clears them again in unbind. BoxDataAdapter's
 * holder constructor triggers this binding, then immediately reads tvCustomerName. For that reason
 * the lookups must succeed before the holder is usable. The target field is the only shared state:
 * set here, nulled at the start of unbind, so a second unbind throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BoxDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoxDataAdapter.ViewHolder target;

  @UiThread
  public BoxDataAdapter$ViewHolder_ViewBinding(BoxDataAdapter.ViewHolder target, View source) {
    // The holder is stored before any lookup, so unbind can later reach the same fields this
    // constructor assigns.
    this.target = target;

    // A missing id or a view of another class throws, naming the field in the message; the row
    // layout must therefore contain every id listed.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // The root is checked against the support-library CardView class, so a plain layout under this
    // id would fail the bind.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.rllyItem = Utils.findRequiredViewAsType(source, R.id.rlly_item, "field 'rllyItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxDataAdapter.ViewHolder target = this.target;
    // A repeat unbind throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; adding a @BindView field to the holder
    // means adding it in both places.
    target.ivIsUrgent = null;
    target.tvSupplierName = null;
    target.tvCustomerName = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llDate = null;
    target.tvBeihuoStatus = null;
    target.llArrowView = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.llBrand = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvSendAddress = null;
    target.tvPartPrice = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.ivPartStatus = null;
    target.llyBottom = null;
    target.rllyItem = null;
  }
}
