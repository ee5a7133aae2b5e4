/*
 * Connects the dialog's ViewHolder fields to the views inside an inflated layout, and later
 * releases them. The constructor looks up every view by its resource id and stores it in the
 * matching holder field. unbind drops the holder reference and then sets each of those same
 * eighteen fields back to null. unbind can succeed only once per instance, because a second call
 * finds the reference already cleared.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * ButterKnife.bind finds this class by adding _ViewBinding to the holder's binary class name,
 * which is why the nested holder's dollar sign appears in this name; renaming either side breaks
 * that lookup.
 */
public class WareHouseTransferOutBatchAddDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled in; it is kept so unbind can clear them, and unbind sets
   * it to null to mark the binding as released.
   */
  private WareHouseTransferOutBatchAddDialog.ViewHolder target;

  /**
   * Must run on the UI thread, with source being the inflated dialog layout. Every lookup below is
   * required, so a missing id or a view of another class throws instead of leaving a field null.
   */
  @UiThread
  public WareHouseTransferOutBatchAddDialog$ViewHolder_ViewBinding(
      WareHouseTransferOutBatchAddDialog.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message raised when the view is absent
    // or has the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvStartDateYing = Utils.findRequiredViewAsType(source, R.id.tv_start_date_ying, "field 'tvStartDateYing'", TextView.class);
    target.ivDelStartDateYing = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date_ying, "field 'ivDelStartDateYing'", ImageView.class);
    target.tvEndDateYing = Utils.findRequiredViewAsType(source, R.id.tv_end_date_ying, "field 'tvEndDateYing'", TextView.class);
    target.ivDelEndDateYing = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date_ying, "field 'ivDelEndDateYing'", ImageView.class);
    target.cbContainDef = Utils.findRequiredViewAsType(source, R.id.cb_contain_def, "field 'cbContainDef'", CheckBox.class);
    target.tvStartDateWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_start_date_warehouse, "field 'tvStartDateWarehouse'", TextView.class);
    target.ivDelStartDateWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date_warehouse, "field 'ivDelStartDateWarehouse'", ImageView.class);
    target.tvEndDateWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_end_date_warehouse, "field 'tvEndDateWarehouse'", TextView.class);
    target.ivDelEndDateWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date_warehouse, "field 'ivDelEndDateWarehouse'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.cbThresholdUpperLimit = Utils.findRequiredViewAsType(source, R.id.cb_threshold_upper_limit, "field 'cbThresholdUpperLimit'", CheckBox.class);
    target.cbThresholdLowerLimit = Utils.findRequiredViewAsType(source, R.id.cb_threshold_lower_limit, "field 'cbThresholdLowerLimit'", CheckBox.class);
    target.cbDepartment = Utils.findRequiredViewAsType(source, R.id.cb_department, "field 'cbDepartment'", CheckBox.class);
    target.cbWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_warehouse, "field 'cbWarehouse'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the holder's fields can
    // still be nulled after this.target is gone.
    WareHouseTransferOutBatchAddDialog.ViewHolder target = this.target;
    // A second unbind fails loudly here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be collected even while the holder itself stays
    // reachable.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvStartDateYing = null;
    target.ivDelStartDateYing = null;
    target.tvEndDateYing = null;
    target.ivDelEndDateYing = null;
    target.cbContainDef = null;
    target.tvStartDateWarehouse = null;
    target.ivDelStartDateWarehouse = null;
    target.tvEndDateWarehouse = null;
    target.ivDelEndDateWarehouse = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.cbThresholdUpperLimit = null;
    target.cbThresholdLowerLimit = null;
    target.cbDepartment = null;
    target.cbWarehouse = null;
  }
}
