/*
 * Looks up each child view that the in-store dialog's ViewHolder needs in the inflated layout and
 * stores it, cast to the expected class, into the matching holder field. unbind later sets those
 * fields back to null. The constructor must run before any holder field is read, because the
 * fields stay null until then. Unbinding works only once: the first call drops the target, and any
 * later call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDismantleCarDetailInstoreDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WareHouseDismantleCarDetailInstoreDialog.ViewHolder target;

  @UiThread
  public WareHouseDismantleCarDetailInstoreDialog$ViewHolder_ViewBinding(
      WareHouseDismantleCarDetailInstoreDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view there is not of
    // the requested class. The quoted field name appears in that error. The same rule holds for
    // every lookup below.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The checked amount is a TextView, so its value is read back from its text.
    target.tvAmountCheck = Utils.findRequiredViewAsType(source, R.id.tv_amount_check, "field 'tvAmountCheck'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDismantleCarDetailInstoreDialog.ViewHolder target = this.target;
    // A second unbind throws here. The target is cleared before the fields, so the binder counts
    // as unbound from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference lets the holder outlive its views without keeping them reachable.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvAmount = null;
    target.tvAmountCheck = null;
    target.tvRemark = null;
    target.ivDelRemark = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
