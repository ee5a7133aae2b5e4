/*
 * Binds the thirteen views of a PackageBoxUnPutAdapter.ViewHolder group row from the source view
 * into the holder, and nulls them all on unbind. Construction must come first, on the UI thread. A
 * second unbind throws because the target reference is already gone.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageBoxUnPutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutAdapter.ViewHolder target;

  @UiThread
  public PackageBoxUnPutAdapter$ViewHolder_ViewBinding(PackageBoxUnPutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field name if source lacks
    // the id, and casts the view to the given class. All thirteen ids must therefore exist in the
    // row layout.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.rllySecondBg = Utils.findRequiredViewAsType(source, R.id.rlly_second_bg, "field 'rllySecondBg'", RelativeLayout.class);
    target.viewChildLine = Utils.findRequiredView(source, R.id.view_child_line, "field 'viewChildLine'");
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvUnCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_un_check_num, "field 'tvUnCheckNum'", TextView.class);
    // The holder field is spelled tvHasChechNum while the id is tv_has_check_num, so renaming
    // either one means changing this line and its unbind line together.
    target.tvHasChechNum = Utils.findRequiredViewAsType(source, R.id.tv_has_check_num, "field 'tvHasChechNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDropShipping = Utils.findRequiredViewAsType(source, R.id.iv_drop_shipping, "field 'ivDropShipping'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before nulling the views, so unbind works once and a second call
    // throws IllegalStateException.
    PackageBoxUnPutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivExpandChild = null;
    target.tvSaleNum = null;
    target.rllySecondBg = null;
    target.viewChildLine = null;
    target.llyWaitChildChild = null;
    target.ivIsErp = null;
    target.ivQian = null;
    target.tvSaleMan = null;
    target.tvUnCheckNum = null;
    target.tvHasChechNum = null;
    target.tvDate = null;
    target.ivDropShipping = null;
  }
}
