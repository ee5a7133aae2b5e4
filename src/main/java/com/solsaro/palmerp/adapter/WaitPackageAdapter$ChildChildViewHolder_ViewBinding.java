/*
 * Connects the views of one ChildChildViewHolder row to that holder's fields and later releases
 * them. The constructor finds each view by resource id inside the given source view and stores it
 * on the holder. unbind clears the same fields and the binding's own reference to the holder.
 * Construct the binding once per inflated row and call unbind at most once, because a second call
 * throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

/**
 * Implements Butter Knife's Unbinder, so the owner can release the bindings through that interface
 * without knowing the holder type.
 */
public class WaitPackageAdapter$ChildChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WaitPackageAdapter.ChildChildViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. Every lookup is required: if source
   * has no view with the id, or the view is not of the named class, Butter Knife throws. The
   * quoted field name appears in that error, so a layout missing any of these ids cannot be bound.
   */
  @UiThread
  public WaitPackageAdapter$ChildChildViewHolder_ViewBinding(WaitPackageAdapter.ChildChildViewHolder target,
      View source) {
    this.target = target;

    target.ivPartCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_check_status, "field 'ivPartCheckStatus'", ImageView.class);
    target.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", CheckBox.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvFitCarType = Utils.findRequiredViewAsType(source, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
    target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
    target.tvWaitZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
    target.tvPackingShow = Utils.findRequiredViewAsType(source, R.id.tv_packing_show, "field 'tvPackingShow'", TextView.class);
    // The count widget is cast to the app's own PackagePartCountLayouy class, so the layout must
    // use that class or a subclass for this id.
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
    // No class is given here, so any View type is accepted for this id and no cast check takes
    // place.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivPartQulity = Utils.findRequiredViewAsType(source, R.id.iv_part_qulity, "field 'ivPartQulity'", ImageView.class);
    target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and throws if it is already null, which is the case on a second
    // call. It then clears the field before nulling the holder's fields, so the binding stops
    // referencing the holder.
    WaitPackageAdapter.ChildChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so a holder that
    // outlives its row does not keep them in memory. Code that reads these fields after unbind
    // sees null.
    target.ivPartCheckStatus = null;
    target.cboxWaitPackageChildChild = null;
    target.ivPartStatus = null;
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
    target.ivPartQulity = null;
    target.ivUrgentCheck = null;
    target.ivSupplierSend = null;
  }
}
