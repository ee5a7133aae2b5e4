/*
 * Binds the views of TransferWarehouseInCheckTurnDialogActivity's layout to its fields and clears
 * them on unbind. The one-argument constructor searches the window's decor view. Each lookup by id
 * throws an IllegalStateException naming the field when the view is missing or, for typed lookups,
 * of the wrong class. unbind() works once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class TransferWarehouseInCheckTurnDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is set to null by unbind, which is what a repeated unbind checks
   * for.
   */
  private TransferWarehouseInCheckTurnDialogActivity target;

  @UiThread
  public TransferWarehouseInCheckTurnDialogActivity_ViewBinding(
      TransferWarehouseInCheckTurnDialogActivity target) {
    // The activity's content view must already be set, since every id is searched under the
    // window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseInCheckTurnDialogActivity_ViewBinding(
      TransferWarehouseInCheckTurnDialogActivity target, View source) {
    this.target = target;

    // A lookup that throws part way leaves the fields assigned before it bound.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvWaitAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_amount, "field 'tvWaitAmount'", TextView.class);
    target.tvWaitDefectiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_defective_amount, "field 'tvWaitDefectiveAmount'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    // Both counters, normal and defective, must be CarCountLayout views in the layout.
    target.cclNormal = Utils.findRequiredViewAsType(source, R.id.ccl_normal, "field 'cclNormal'", CarCountLayout.class);
    target.llPartNormal = Utils.findRequiredViewAsType(source, R.id.ll_part_normal, "field 'llPartNormal'", LinearLayout.class);
    // The two divider lines are bound as plain View with no type check, so any view class at these
    // ids is accepted.
    target.llPartNormalLine = Utils.findRequiredView(source, R.id.ll_part_normal_line, "field 'llPartNormalLine'");
    target.cclDefective = Utils.findRequiredViewAsType(source, R.id.ccl_defective, "field 'cclDefective'", CarCountLayout.class);
    target.llPartDefective = Utils.findRequiredViewAsType(source, R.id.ll_part_defective, "field 'llPartDefective'", LinearLayout.class);
    target.llPartDefectiveLine = Utils.findRequiredView(source, R.id.ll_part_defective_line, "field 'llPartDefectiveLine'");
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // The root view must be a RelativeLayout to match the field's type.
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means only the first call gets past the null check.
    TransferWarehouseInCheckTurnDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field. A view added there needs its own null assignment
    // here.
    target.tvPartNumber = null;
    target.tvBrand = null;
    target.tvWaitAmount = null;
    target.tvWaitDefectiveAmount = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.cclNormal = null;
    target.llPartNormal = null;
    target.llPartNormalLine = null;
    target.cclDefective = null;
    target.llPartDefective = null;
    target.llPartDefectiveLine = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvCancel = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;
  }
}
