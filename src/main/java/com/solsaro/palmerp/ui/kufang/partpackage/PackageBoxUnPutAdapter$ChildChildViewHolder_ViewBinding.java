/*
 * Looks up each view of a ChildChildViewHolder row inside the given source view by resource id and
 * stores it in the holder's fields, then clears those fields on unbind. The constructor must run
 * first, on the UI thread, and it fills the holder. unbind may then be called once: it drops its
 * own reference to the holder and throws if called again. The only state is the target reference,
 * which is non-null from construction until the first unbind.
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

public class PackageBoxUnPutAdapter$ChildChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. The constructor sets it and unbind resets it to null,
   * which is how a repeated unbind is detected.
   */
  private PackageBoxUnPutAdapter.ChildChildViewHolder target;

  @UiThread
  public PackageBoxUnPutAdapter$ChildChildViewHolder_ViewBinding(
      PackageBoxUnPutAdapter.ChildChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field in its message, if source
    // has no view with that id, so the row layout must contain every id listed here. The class
    // argument casts the found view to the field's type.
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
    // The count control is bound as the project's own PackagePartCountLayouy widget, so the view
    // with this id in the layout must be of that class.
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
    // findRequiredView returns a plain View with no cast, matching a field typed as View.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.ivItemStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_status, "field 'ivItemStatus'", ImageView.class);
      target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local and nulls the field before clearing the views. A second
    // unbind therefore finds null and fails at once instead of touching the holder again.
    PackageBoxUnPutAdapter.ChildChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the holder no longer references the row's views. Each field
    // set in the constructor has a matching null here, and a field added above needs one here too.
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
    target.llPartInfo = null;
    target.ivItemStatus = null;
    target.ivUrgentCheck = null;
    target.ivSupplierSend = null;
  }
}
