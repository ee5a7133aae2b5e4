/*
 * Connects a WareHousePackageBoxPartAddDialog.ViewHolder to the views of an inflated layout and
 * later releases them. The constructor looks up sixteen views by resource id and stores each one
 * in the matching holder field. unbind forgets the holder before clearing those fields, so it can
 * run only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * ButterKnife.bind, called from the ViewHolder constructor, creates an instance of this class for
 * that holder.
 */
public class WareHousePackageBoxPartAddDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageBoxPartAddDialog.ViewHolder target;

  /**
   * Every lookup is required. If an id is missing from source, or its view is not of the given
   * class, the lookup throws and the quoted field name appears in the message, so the layout must
   * hold all sixteen ids.
   */
  @UiThread
  public WareHousePackageBoxPartAddDialog$ViewHolder_ViewBinding(WareHousePackageBoxPartAddDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.cclBoxNum = Utils.findRequiredViewAsType(source, R.id.ccl_box_num, "field 'cclBoxNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvHasPackage = Utils.findRequiredViewAsType(source, R.id.tv_has_package, "field 'tvHasPackage'", TextView.class);
    target.tvWaitPackage = Utils.findRequiredViewAsType(source, R.id.tv_wait_package, "field 'tvWaitPackage'", TextView.class);
    target.tvTotalPackage = Utils.findRequiredViewAsType(source, R.id.tv_total_package, "field 'tvTotalPackage'", TextView.class);
    // The tvPartType field is bound as an ImageView, and the dialog sets an image resource on it
    // rather than text.
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", ImageView.class);
    // tvNumber is read from the view with id tv_boxnumber.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_boxnumber, "field 'tvNumber'", TextView.class);
    target.ivEditSuCode = Utils.findRequiredViewAsType(source, R.id.iv_edit_su_code, "field 'ivEditSuCode'", ImageView.class);
    target.tvSuCode = Utils.findRequiredViewAsType(source, R.id.tv_su_code, "field 'tvSuCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageBoxPartAddDialog.ViewHolder target = this.target;
    // A second unbind call ends here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the layout's views.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.cclBoxNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.ivScan = null;
    target.tvHasPackage = null;
    target.tvWaitPackage = null;
    target.tvTotalPackage = null;
    target.tvPartType = null;
    target.tvNumber = null;
    target.ivEditSuCode = null;
    target.tvSuCode = null;
  }
}
