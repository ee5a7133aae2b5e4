/*
 * Binds the row widgets of a TransferInAddShopListAdapter.ViewHolder from the item view passed in,
 * and clears them again on unbind. The holder's constructor reaches this through ButterKnife.bind.
 * Every id listed here must therefore be present in the shop-list row layout with a matching
 * widget type, or binding throws.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferInAddShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Afterwards, null marks the binding as
   * cleared.
   */
  private TransferInAddShopListAdapter.ViewHolder target;

  @UiThread
  public TransferInAddShopListAdapter$ViewHolder_ViewBinding(TransferInAddShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The delete icon is bound as an ImageView. It is the widget the adapter attaches its click
    // handler to.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInAddShopListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, so no view references remain in the holder.
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvBrandName = null;
    target.tvSpecName = null;
    target.tvShenNum = null;
    target.tvTotalPrice = null;
    target.ivDelete = null;
    target.llRootView = null;
  }
}
