/*
 * Binds the eighteen view fields of WarehouseTransferInCheckTurnDialog.ViewHolder, from
 * tvPartNumber through llBottomView. These cover the two CarCountLayout counters with their rows
 * and separator lines, the scan area, and the two DrawableCenterTextView buttons. The constructor
 * resolves every id in the supplied root view, and unbind clears the same fields. The two lists
 * must stay in step, so a field added on one side needs its matching line on the other. After
 * unbind the holder's fields are null, and a second call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseTransferInCheckTurnDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseTransferInCheckTurnDialog.ViewHolder target;

  @UiThread
  public WarehouseTransferInCheckTurnDialog$ViewHolder_ViewBinding(WarehouseTransferInCheckTurnDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in declaration order and stop at the first missing id or wrong type, which
    // throws with the quoted field name in the message. A layout lacking any of these ids
    // therefore cannot be bound at all.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvWaitAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_amount, "field 'tvWaitAmount'", TextView.class);
    target.tvWaitDefectiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_defective_amount, "field 'tvWaitDefectiveAmount'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.cclNormal = Utils.findRequiredViewAsType(source, R.id.ccl_normal, "field 'cclNormal'", CarCountLayout.class);
    target.llPartNormal = Utils.findRequiredViewAsType(source, R.id.ll_part_normal, "field 'llPartNormal'", LinearLayout.class);
    // The two separator views are fetched with findRequiredView rather than the typed variant, so
    // no class check is made on them; only their presence is required.
    target.llPartNormalLine = Utils.findRequiredView(source, R.id.ll_part_normal_line, "field 'llPartNormalLine'");
    target.cclDefective = Utils.findRequiredViewAsType(source, R.id.ccl_defective, "field 'cclDefective'", CarCountLayout.class);
    target.llPartDefective = Utils.findRequiredViewAsType(source, R.id.ll_part_defective, "field 'llPartDefective'", LinearLayout.class);
    target.llPartDefectiveLine = Utils.findRequiredView(source, R.id.ll_part_defective_line, "field 'llPartDefectiveLine'");
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // The buttons must inflate as DrawableCenterTextView, or a subclass of it, for this cast to
    // pass.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before clearing the fields makes a repeated
    // unbind fail fast instead of clearing an already released holder again.
    WarehouseTransferInCheckTurnDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
