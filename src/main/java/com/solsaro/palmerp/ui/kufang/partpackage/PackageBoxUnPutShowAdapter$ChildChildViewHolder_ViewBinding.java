/*
 * Connects a ChildChildViewHolder to the views inside one row: the constructor looks up each view
 * by resource id under the source view, checks its type and stores it in the matching holder
 * field, and unbind later sets every one of those fields back to null. The holder stays in the
 * target field between the two calls, so unbind must come after construction and may run only
 * once. Views are searched only under source, so it must be the row layout that holds all
 * twenty-two ids.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class PackageBoxUnPutShowAdapter$ChildChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private PackageBoxUnPutShowAdapter.ChildChildViewHolder target;

  /**
   * Meant to run on the UI thread. Each required lookup throws an exception naming the quoted
   * field text if the id is absent under source or the view has another type, so a layout missing
   * any of these ids fails here at bind time rather than later with a null view.
   */
  @UiThread
  public PackageBoxUnPutShowAdapter$ChildChildViewHolder_ViewBinding(
      PackageBoxUnPutShowAdapter.ChildChildViewHolder target, View source) {
    this.target = target;

    target.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", ImageView.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.ivPartCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_check_status, "field 'ivPartCheckStatus'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvFitCarType = Utils.findRequiredViewAsType(source, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
    target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
    target.tvWaitZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
    target.tvPackingShow = Utils.findRequiredViewAsType(source, R.id.tv_packing_show, "field 'tvPackingShow'", TextView.class);
    // This view must be the app's PackagePartCountLayouy class or a subclass of it, or the typed
    // lookup fails.
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
    // Looked up without a type check and kept as a plain View, so any view class is accepted at
    // this id.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivItemStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_status, "field 'ivItemStatus'", ImageView.class);
    target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  /**
   * Subclasses that override this must call the super version, as the CallSuper annotation
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutShowAdapter.ChildChildViewHolder target = this.target;
    // Clearing the stored target before the fields means a second call finds null and throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference stops the holder from keeping the row's views alive after the
    // binding is released.
    target.cboxWaitPackageChildChild = null;
    target.ivPartStatus = null;
    target.ivPartCheckStatus = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvPartBrand = null;
    target.tvFitCarType = null;
    target.llyBrand = null;
    target.tvWaitZhuangxiang = null;
    target.tvPackingShow = null;
    target.cclEditNumBad = null;
    target.ivArrow = null;
    target.llyBottom = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.llBeihuoInfo = null;
    target.viewBottomLine = null;
    target.ivItemStatus = null;
    target.ivUrgentCheck = null;
    target.ivSupplierSend = null;
  }
}
