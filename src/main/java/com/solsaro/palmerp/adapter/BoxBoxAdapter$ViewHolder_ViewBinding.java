/*
 * Binds the twelve view fields of a BoxBoxAdapter.ViewHolder to views found by resource id inside
 * a source view, and clears them in unbind. The stored target ties the two methods together: the
 * constructor sets it, unbind nulls it first, and a second unbind then throws. Any view id added
 * to the holder needs a matching lookup here and a matching null in unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BoxBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoxBoxAdapter.ViewHolder target;

  @UiThread
  public BoxBoxAdapter$ViewHolder_ViewBinding(BoxBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in source and the view to be of the named class,
    // otherwise it throws with the quoted field description in the message.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.llyWaitChildRight = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_right, "field 'llyWaitChildRight'", LinearLayout.class);
    target.rllySuo = Utils.findRequiredViewAsType(source, R.id.rlly_suo, "field 'rllySuo'", RelativeLayout.class);
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.llySecondBottom = Utils.findRequiredViewAsType(source, R.id.lly_second_bottom, "field 'llySecondBottom'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBoxAdapter.ViewHolder target = this.target;
    // Guards against clearing twice; the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the holder outlive its row views without keeping them
    // reachable.
    target.ivIsUrgent = null;
    target.ivQian = null;
    target.cboxWaitPackageChild = null;
    target.tvSaleNum = null;
    target.tvDate = null;
    target.tvWuliuCompany = null;
    target.ivExpandChild = null;
    target.llyWaitChildRight = null;
    target.rllySuo = null;
    target.llyWaitChildChild = null;
    target.llySecondBottom = null;
    target.ivIsErp = null;
  }
}
