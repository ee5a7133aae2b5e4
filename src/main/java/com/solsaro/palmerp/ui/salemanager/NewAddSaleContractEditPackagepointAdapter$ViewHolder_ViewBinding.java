/*
 * Fills one list row's holder fields with views found by id inside that row's item view, and
 * clears them on unbind. The only constructor takes the holder and the row view as an explicit
 * source, so every lookup searches just that row and not the whole screen. Each lookup checks that
 * the view exists and has the declared class, and a failure names the field in its message. unbind
 * removes the holder reference and then nulls all twenty fields; calling it a second time throws.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class NewAddSaleContractEditPackagepointAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder whose fields are assigned; it is null once unbind has run.
   */
  private NewAddSaleContractEditPackagepointAdapter.ViewHolder target;

  @UiThread
  public NewAddSaleContractEditPackagepointAdapter$ViewHolder_ViewBinding(
      NewAddSaleContractEditPackagepointAdapter.ViewHolder target, View source) {
    // The source is the inflated row, so ids repeated in every row resolve to this row's own
    // views.
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    // The same id name is a CheckBox in the activity layout, but in the row layout it must be an
    // ImageView, because the check applies per layout.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.ivIsDefective = Utils.findRequiredViewAsType(source, R.id.iv_is_defective, "field 'ivIsDefective'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.ivUrgentUnCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_un_check, "field 'ivUrgentUnCheck'", ImageView.class);
    // tv_wearhouse and tv_warehouse are two separate ids, one for the warehouse/position text and
    // one for the package point, so they must not be merged.
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    // Fee rows have their own selection image, separate from the part-row selectCheckBox.
    target.selectCheckBoxMu = Utils.findRequiredViewAsType(source, R.id.selectCheckBox_mu, "field 'selectCheckBoxMu'", ImageView.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvWarehouseFu = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fu, "field 'tvWarehouseFu'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    // itemRlly is the row-wide click target that the adapter hooks for toggling selection.
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddSaleContractEditPackagepointAdapter.ViewHolder target = this.target;
    // The guard turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound.
    target.ivIsUrgent = null;
    target.selectCheckBox = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.ivIsDefective = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.llyPartBrand = null;
    target.ivUrgentUnCheck = null;
    target.tvWearhouse = null;
    target.tvWarehouse = null;
    target.llyWearhouse = null;
    target.selectCheckBoxMu = null;
    target.tvMuName = null;
    target.tvWarehouseFu = null;
    target.llyPartMu = null;
    target.itemRlly = null;
  }
}
