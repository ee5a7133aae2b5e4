/*
 * Fills the fourteen view fields of a CheckSaleCancelDetailAdapter row holder from the row's item
 * view, and clears them again in unbind. The holder's constructor reaches this class through
 * ButterKnife.bind, passing its itemView as the search root.
 */
package com.solsaro.palmerp.ui.check.salecancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleCancelDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind, which marks the binding as cleared.
   */
  private CheckSaleCancelDetailAdapter.ViewHolder target;

  /**
   * source is the inflated row layout. Every id below must exist in it with the listed widget
   * class, or the bind fails with an IllegalStateException naming the field.
   */
  @UiThread
  public CheckSaleCancelDetailAdapter$ViewHolder_ViewBinding(CheckSaleCancelDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvPartFenpei = Utils.findRequiredViewAsType(source, R.id.tv_part_fenpei, "field 'tvPartFenpei'", TextView.class);
    target.tvPartYibei = Utils.findRequiredViewAsType(source, R.id.tv_part_yibei, "field 'tvPartYibei'", TextView.class);
    target.tvPartYijian = Utils.findRequiredViewAsType(source, R.id.tv_part_yijian, "field 'tvPartYijian'", TextView.class);
    target.tvPartYizhuang = Utils.findRequiredViewAsType(source, R.id.tv_part_yizhuang, "field 'tvPartYizhuang'", TextView.class);
    // ivSelect and ivStatus are the images the adapter swaps by selection flag and check status,
    // and rlContentView is the view that receives the row click listener.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSaleCancelDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder.
    target.tvOrderStatus = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartPrice = null;
    target.tvPartWarehouse = null;
    target.tvSendPackage = null;
    target.tvPartFenpei = null;
    target.tvPartYibei = null;
    target.tvPartYijian = null;
    target.tvPartYizhuang = null;
    target.ivSelect = null;
    target.ivStatus = null;
    target.rlContentView = null;
  }
}
