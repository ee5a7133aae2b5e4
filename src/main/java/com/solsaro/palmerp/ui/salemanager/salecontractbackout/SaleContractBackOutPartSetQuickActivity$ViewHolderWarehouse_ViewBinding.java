/*
 * Binds and releases the seven view fields of the warehouse row holder. The constructor resolves
 * each id beneath one row root and casts each view to its field's type. Unbind nulls the same
 * seven fields and clears the stored holder reference, so calling unbind a second time throws.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class SaleContractBackOutPartSetQuickActivity$ViewHolderWarehouse_ViewBinding implements Unbinder {
  private SaleContractBackOutPartSetQuickActivity.ViewHolderWarehouse target;

  /**
   * The three CarCountLayout fields come from ids ending in _1 under the same root. A missing id,
   * or a view of another class, makes the lookup throw IllegalStateException naming the quoted
   * field.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity$ViewHolderWarehouse_ViewBinding(
      SaleContractBackOutPartSetQuickActivity.ViewHolderWarehouse target, View source) {
    this.target = target;

    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
    target.tvPositionName1 = Utils.findRequiredViewAsType(source, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
    target.ivSelectPosition1 = Utils.findRequiredViewAsType(source, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
    target.cclNurmalNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_1, "field 'cclNurmalNum1'", CarCountLayout.class);
    target.cclDefectNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_1, "field 'cclDefectNum1'", CarCountLayout.class);
    target.cclScrapNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_1, "field 'cclScrapNum1'", CarCountLayout.class);
    // This uses the same id as the supplier holder's ivAddSet. Because the search is limited to
    // source, each holder gets its own row's view.
    target.ivAddSet = Utils.findRequiredViewAsType(source, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutPartSetQuickActivity.ViewHolderWarehouse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouse1 = null;
    target.tvPositionName1 = null;
    target.ivSelectPosition1 = null;
    target.cclNurmalNum1 = null;
    target.cclDefectNum1 = null;
    target.cclScrapNum1 = null;
    target.ivAddSet = null;
  }
}
