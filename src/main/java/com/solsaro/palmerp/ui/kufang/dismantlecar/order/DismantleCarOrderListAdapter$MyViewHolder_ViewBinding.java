/*
 * Fills the twenty-three view fields of an order list row holder from views found by id in the
 * row's item view, and nulls them again on unbind. The holder's constructor triggers this binding,
 * so the adapter can use every field as soon as the holder exists. The layout must define every id
 * listed here, or binding fails. Unbind may run only once for each binding, and it releases the
 * holder's hold on the row's views.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implementing Unbinder lets the holder's views be released through the handle that
 * ButterKnife.bind returns.
 */
public class DismantleCarOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared on unbind. Its null state is how a repeated unbind is
   * detected.
   */
  private DismantleCarOrderListAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarOrderListAdapter$MyViewHolder_ViewBinding(
      DismantleCarOrderListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails fast: a missing id, or a view of another class, throws with the quoted
    // field name in the message. The adapter never has to check these fields for null.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_part_num_total, "field 'tvPartNumTotal'", TextView.class);
    target.tvPartNumProgress = Utils.findRequiredViewAsType(source, R.id.tv_part_num_progress, "field 'tvPartNumProgress'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng, "field 'tvPartCheng'", TextView.class);
    target.tvPartChildCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_child_cheng, "field 'tvPartChildCheng'", TextView.class);
    target.tvPartSheng = Utils.findRequiredViewAsType(source, R.id.tv_part_sheng, "field 'tvPartSheng'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartSource = Utils.findRequiredViewAsType(source, R.id.tv_part_source, "field 'tvPartSource'", TextView.class);
    target.tvPartCreate = Utils.findRequiredViewAsType(source, R.id.tv_part_create, "field 'tvPartCreate'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    // The card and the two linear layouts are checked against their concrete classes. Changing
    // their tags in the row layout to another view class makes binding throw.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DismantleCarOrderListAdapter.MyViewHolder target = this.target;
    // A second call finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A field added to the holder has to
    // be added both there and here, or it keeps its view after unbind.
    target.ivStatus = null;
    target.tvOrderSn = null;
    target.tvOrderDate = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartNumTotal = null;
    target.tvPartNumProgress = null;
    target.tvPartBrand = null;
    target.tvPartDegree = null;
    target.tvPartOe = null;
    target.tvPartSpec = null;
    target.tvPartQuantity = null;
    target.tvPartCheng = null;
    target.tvPartChildCheng = null;
    target.tvPartSheng = null;
    target.tvPartWarehouse = null;
    target.tvPartPosition = null;
    target.tvPartSource = null;
    target.tvPartCreate = null;
    target.tvPartRemark = null;
    target.cvRootView = null;
    target.llContentView = null;
    target.llOeLayout = null;
  }
}
