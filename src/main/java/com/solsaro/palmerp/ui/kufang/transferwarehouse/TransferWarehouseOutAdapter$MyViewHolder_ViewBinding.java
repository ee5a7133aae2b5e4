/*
 * Attaches each view field of the transfer list row holder to its view in the row layout, and
 * later detaches them. The constructor looks up every view by id under the given root and assigns
 * it to the matching holder field. unbind reverses this by nulling the same fields. The holder's
 * own constructor triggers the lookups, and unbind may run once after that.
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

public class TransferWarehouseOutAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null value marks the binding as already
   * spent.
   */
  private TransferWarehouseOutAdapter.MyViewHolder target;

  @UiThread
  public TransferWarehouseOutAdapter$MyViewHolder_ViewBinding(TransferWarehouseOutAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the subtree of source by id and checks the class. A missing id or a
    // view of another class makes ButterKnife throw, and the quoted field name appears in that
    // error.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivOutAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_out_abnormal, "field 'ivOutAbnormal'", ImageView.class);
    target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
    target.tvWarehouseNameIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_in, "field 'tvWarehouseNameIn'", TextView.class);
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
    // The adapter uses this card as the click target for the whole row.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseOutAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the holder once it starts
    // releasing views.
    this.target = null;

    // Nulling every view field means the holder stops referring to the row's views. Any later use
    // of these fields must allow for null.
    target.ivStatus = null;
    target.tvNo = null;
    target.tvDate = null;
    target.ivOutAbnormal = null;
    target.tvWarehouseNameOut = null;
    target.tvWarehouseNameIn = null;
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
