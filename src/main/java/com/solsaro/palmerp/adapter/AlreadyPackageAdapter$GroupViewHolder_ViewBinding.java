/*
 * Fills the seven view fields of an AlreadyPackageAdapter group-row holder from an inflated row,
 * then clears them again on unbind. The constructor looks up each view by id inside the source
 * view and writes it straight into the holder's package-private field. unbind nulls the same
 * fields, and it can run only once per instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class AlreadyPackageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AlreadyPackageAdapter.GroupViewHolder target;

  @UiThread
  public AlreadyPackageAdapter$GroupViewHolder_ViewBinding(
      AlreadyPackageAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // A layout without any of these ids therefore fails here, at bind time, not later with a null
    // field.
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llyExpand = Utils.findRequiredViewAsType(source, R.id.lly_expand, "field 'llyExpand'", LinearLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llyBoxItem = Utils.findRequiredViewAsType(source, R.id.lly_box_item, "field 'llyBoxItem'", LinearLayout.class);
    target.tvContainUnPackage = Utils.findRequiredViewAsType(source, R.id.tv_contain_un_package, "field 'tvContainUnPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call meets the null check above and throws.
    this.target = null;

    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.llyExpand = null;
    target.llOrderList = null;
    target.llyBoxItem = null;
    target.tvContainUnPackage = null;
  }
}
