/*
 * Attaches the on-shelf activity's view fields to the widgets of its content by resource id, and
 * detaches them again. One constructor takes the activity and searches its whole window; the other
 * takes an explicit root view. Both fill every field in one pass, and unbind may follow at most
 * once.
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

/**
 * Holds the activity from construction until unbind, which clears it so that a second unbind
 * throws.
 */
public class TransferWarehouseInCheckOnShelfActivity_ViewBinding implements Unbinder {
  private TransferWarehouseInCheckOnShelfActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup fails.
   */
  @UiThread
  public TransferWarehouseInCheckOnShelfActivity_ViewBinding(
      TransferWarehouseInCheckOnShelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseInCheckOnShelfActivity_ViewBinding(
      TransferWarehouseInCheckOnShelfActivity target, View source) {
    this.target = target;

    // Each typed lookup fails immediately, naming the field, if the id is missing or the widget is
    // of another class. A changed layout therefore breaks here, not at first use of the field.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvQulity = Utils.findRequiredViewAsType(source, R.id.tv_qulity, "field 'tvQulity'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvNormalTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_tiao_num, "field 'tvNormalTiaoNum'", TextView.class);
    // cclNormal and cclDefective are both looked up as CarCountLayout, so the layout must use that
    // widget class for both ids.
    target.cclNormal = Utils.findRequiredViewAsType(source, R.id.ccl_normal, "field 'cclNormal'", CarCountLayout.class);
    target.llPartNormal = Utils.findRequiredViewAsType(source, R.id.ll_part_normal, "field 'llPartNormal'", LinearLayout.class);
    target.tvDefectiveTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_defective_tiao_num, "field 'tvDefectiveTiaoNum'", TextView.class);
    target.cclDefective = Utils.findRequiredViewAsType(source, R.id.ccl_defective, "field 'cclDefective'", CarCountLayout.class);
    target.llPartDefective = Utils.findRequiredViewAsType(source, R.id.ll_part_defective, "field 'llPartDefective'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    // These two fields are fetched as plain View with no type check, so any widget kind may carry
    // these ids.
    target.llPartNormalLine = Utils.findRequiredView(source, R.id.ll_part_normal_line, "field 'llPartNormalLine'");
    target.llPartDefectiveLine = Utils.findRequiredView(source, R.id.ll_part_defective_line, "field 'llPartDefectiveLine'");
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
  }

  /**
   * Clears the held activity before its fields, so repeated calls throw. Each field set in the
   * constructor is nulled here, and a new binding must be added to both lists.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseInCheckOnShelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvBrand = null;
    target.tvQulity = null;
    target.tvSpec = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvNormalTiaoNum = null;
    target.cclNormal = null;
    target.llPartNormal = null;
    target.tvDefectiveTiaoNum = null;
    target.cclDefective = null;
    target.llPartDefective = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.llPartNormalLine = null;
    target.llPartDefectiveLine = null;
    target.dctvCancel = null;
  }
}
