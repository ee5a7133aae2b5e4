/*
 * Fills the eleven annotated view fields of VipYearPackageAdapter.ViewHolder and clears them
 * again. ButterKnife.bind(this, view) in that holder's constructor leads here, passing the row
 * inflated from item_vip_yrar_package as source. That layout must therefore define every ID looked
 * up below.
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

public class VipYearPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set once by the constructor and nulled by unbind(). Its null state is what rejects a
   * repeat unbind.
   */
  private VipYearPackageAdapter.ViewHolder target;

  /**
   * A missing or wrongly typed view throws IllegalStateException out of the holder's constructor,
   * and therefore out of onCreateViewHolder.
   */
  @UiThread
  public VipYearPackageAdapter$ViewHolder_ViewBinding(VipYearPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field name pairs with one ID. The order here does not have to follow the holder's
    // declaration order.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_details, "field 'tvNameDetails'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBugDate = Utils.findRequiredViewAsType(source, R.id.tv_bug_date, "field 'tvBugDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvDeadDate = Utils.findRequiredViewAsType(source, R.id.tv_dead_date, "field 'tvDeadDate'", TextView.class);
    target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.ivVipType = Utils.findRequiredViewAsType(source, R.id.iv_vip_type, "field 'ivVipType'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VipYearPackageAdapter.ViewHolder target = this.target;
    // This guards against a second unbind(). Only after the target is cleared are the holder's
    // fields set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNameDetails = null;
    target.tvPrice = null;
    target.tvBugDate = null;
    target.tvAmount = null;
    target.tvTotalAmount = null;
    target.tvDeadDate = null;
    target.tvUseType = null;
    target.tvSurplus = null;
    target.ivVipType = null;
    target.llRootView = null;
  }
}
