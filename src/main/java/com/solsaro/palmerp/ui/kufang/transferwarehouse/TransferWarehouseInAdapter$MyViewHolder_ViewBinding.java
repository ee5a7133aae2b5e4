/*
 * Connects the view fields of the adapter's row holder to the views inside an inflated row, and
 * releases them again. The constructor looks up each id under the given root view and checks its
 * type. It stores the holder so that unbind can later null the same fields. Calling unbind a
 * second time throws, because the stored holder reference is what marks the bindings as live.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferWarehouseInAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TransferWarehouseInAdapter.MyViewHolder target;

  @UiThread
  public TransferWarehouseInAdapter$MyViewHolder_ViewBinding(
      TransferWarehouseInAdapter.MyViewHolder target, View source) {
    // Kept before the lookups so unbind can reach the same holder even if it is called much later.
    this.target = target;

    // Each lookup searches only the subtree of source by id and casts to the given class; a
    // missing view or a wrong type fails immediately, and the quoted label names the field in that
    // error.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivOutAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_out_abnormal, "field 'ivOutAbnormal'", ImageView.class);
    target.tvWarehouseNameIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_in, "field 'tvWarehouseNameIn'", TextView.class);
    target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
    target.tvPartKind = Utils.findRequiredViewAsType(source, R.id.tv_part_kind, "field 'tvPartKind'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.tvPrintNum = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tvPrintNum'", TextView.class);
    target.tvVoucherImageHas = Utils.findRequiredViewAsType(source, R.id.tv_voucher_image_has, "field 'tvVoucherImageHas'", TextView.class);
    target.tvVoucherImage = Utils.findRequiredViewAsType(source, R.id.tv_voucher_image, "field 'tvVoucherImage'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'tvOperationName'", TextView.class);
    target.tvOperationDate = Utils.findRequiredViewAsType(source, R.id.tv_operation_date, "field 'tvOperationDate'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    // The root card is looked up like any other child, so the lookups pass only if source itself
    // carries this id or contains a view with it.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseInAdapter.MyViewHolder target = this.target;
    // The null check comes before anything is cleared, so a second call fails without touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the marker is reset even though the field nulling below follows.
    this.target = null;

    // Dropping every view reference lets the holder stop keeping the row's views reachable once
    // bindings are released.
    target.ivStatus = null;
    target.tvNo = null;
    target.tvDate = null;
    target.ivOutAbnormal = null;
    target.tvWarehouseNameIn = null;
    target.tvWarehouseNameOut = null;
    target.tvPartKind = null;
    target.tvPartNumber = null;
    target.tvShopName = null;
    target.tvCreateMan = null;
    target.tvRemark = null;
    target.ivPrint = null;
    target.tvPrintNum = null;
    target.tvVoucherImageHas = null;
    target.tvVoucherImage = null;
    target.ivExpand = null;
    target.tvOperationName = null;
    target.tvOperationDate = null;
    target.llOperationInfo = null;
    target.cvRootView = null;
  }
}
