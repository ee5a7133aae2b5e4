/*
 * Binds each view field of WareHouseCheckDialog.ViewHolder to a view in an inflated layout, then
 * releases those fields again. The constructor looks up all thirty fields by resource id and
 * checks each view's type, then stores the holder. unbind nulls the same thirty fields and forgets
 * the holder, so each binding can be released only once. Lookups go through
 * findRequiredViewAsType, so a missing id or a view of another class makes the constructor throw
 * rather than leave a field null.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind resets it to null, and a second unbind call
   * detects that null.
   */
  private WareHouseCheckDialog.ViewHolder target;

  /**
   * Each lookup searches the view tree under source for one id. The quoted text, such as "field
   * 'tvTitle'", names the field in the exception that findRequiredViewAsType throws when the view
   * is absent or has the wrong class. Every lookup is independent, so the order of these lines
   * does not matter.
   */
  @UiThread
  public WareHouseCheckDialog$ViewHolder_ViewBinding(WareHouseCheckDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.llySpec = Utils.findRequiredViewAsType(source, R.id.lly_spec, "field 'llySpec'", LinearLayout.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvStockAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock_top, "field 'tvStockAmountLockTop'", TextView.class);
    target.tvCheckShow = Utils.findRequiredViewAsType(source, R.id.tv_check_show, "field 'tvCheckShow'", TextView.class);
    // cclEditNum and cclEditNumBad are checked against CarCountLayout, a class from this package
    // rather than a framework widget. If the layout declares those ids with any other view class,
    // the type check fails here.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvCanAccount = Utils.findRequiredViewAsType(source, R.id.tv_can_account, "field 'tvCanAccount'", TextView.class);
    target.tvStockDefectiveAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock_top, "field 'tvStockDefectiveAmountLockTop'", TextView.class);
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", CarCountLayout.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.llNumShow = Utils.findRequiredViewAsType(source, R.id.ll_num_show, "field 'llNumShow'", LinearLayout.class);
    target.tvShowStockInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_stock_info, "field 'tvShowStockInfo'", TextView.class);
    // rcyBusiness is checked against the support library RecyclerView, so the layout must declare
    // that same class for this id.
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseCheckDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the layout's views. This list
    // must match the constructor's list field for field; any field left out would keep its view
    // referenced after unbind.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvSpecName = null;
    target.llySpec = null;
    target.tvNormalAccount = null;
    target.tvStockAmountLockTop = null;
    target.tvCheckShow = null;
    target.cclEditNum = null;
    target.tvClear = null;
    target.tvCanAccount = null;
    target.tvStockDefectiveAmountLockTop = null;
    target.cclEditNumBad = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.llNumShow = null;
    target.tvShowStockInfo = null;
    target.rcyBusiness = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvPosition = null;
    target.tvWarehouse = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
