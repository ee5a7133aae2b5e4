/*
 * Looks up each view of TransferWarehouseSearchActivity by id, stores it in the activity's field,
 * and sets all of them back to null on unbind. The one-argument constructor uses the window's
 * decor view as the root, so it needs the content view to be set already; the two-argument form
 * accepts any root. Every lookup is required, so a layout missing one of these ids makes the
 * constructor throw with that field's name in the message. unbind may run only once: it clears the
 * stored target first and throws on any later call.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferWarehouseSearchActivity_ViewBinding implements Unbinder {
  private TransferWarehouseSearchActivity target;

  @UiThread
  public TransferWarehouseSearchActivity_ViewBinding(TransferWarehouseSearchActivity target) {
    // The decor view contains the activity's content, so ids from the activity layout are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseSearchActivity_ViewBinding(TransferWarehouseSearchActivity target,
      View source) {
    this.target = target;

    // statusBarView is typed as a plain View, so it is looked up without a class check. Every
    // lookup after it also checks the view against the field's declared class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each call passes the id, a description used in the error message, and the class the found
    // view must have, so a mismatch fails here rather than at first use.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Filter views follow: warehouse labels, text inputs and status, creator and operator labels,
    // most with a matching iv_del image.
    target.tvWarehouseOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tvWarehouseOut'", TextView.class);
    target.tvWarehouseIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_in, "field 'tvWarehouseIn'", TextView.class);
    target.editWarehouseNo = Utils.findRequiredViewAsType(source, R.id.edit_warehouse_no, "field 'editWarehouseNo'", EditText.class);
    target.ivDelWarehouseNo = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_no, "field 'ivDelWarehouseNo'", ImageView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    target.tvOperationMan = Utils.findRequiredViewAsType(source, R.id.tv_operation_man, "field 'tvOperationMan'", TextView.class);
    target.ivDelOperationMan = Utils.findRequiredViewAsType(source, R.id.iv_del_operation_man, "field 'ivDelOperationMan'", ImageView.class);
    // Two date groups follow, each with a show label, start and end labels, and an iv_del image
    // for each end.
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvOperationDateShow = Utils.findRequiredViewAsType(source, R.id.tv_operation_date_show, "field 'tvOperationDateShow'", TextView.class);
    target.tvOperationStartDate = Utils.findRequiredViewAsType(source, R.id.tv_operation_start_date, "field 'tvOperationStartDate'", TextView.class);
    target.ivDelOperationStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_operation_start_date, "field 'ivDelOperationStartDate'", ImageView.class);
    target.tvOperationEndDate = Utils.findRequiredViewAsType(source, R.id.tv_operation_end_date, "field 'tvOperationEndDate'", TextView.class);
    target.ivDelOperationEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_operation_end_date, "field 'ivDelOperationEndDate'", ImageView.class);
    // The last lookups fetch the clear and search labels, then the shop name label and the
    // ll_shop_list container.
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llShopList = Utils.findRequiredViewAsType(source, R.id.ll_shop_list, "field 'llShopList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseSearchActivity target = this.target;
    // A second unbind fails here instead of writing to the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding holds no reference to the
    // activity afterwards.
    this.target = null;

    // Each field set in the constructor is set back to null, in the same order, so the activity no
    // longer refers to these views after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvWarehouseOut = null;
    target.tvWarehouseIn = null;
    target.editWarehouseNo = null;
    target.ivDelWarehouseNo = null;
    target.tvOrderStatus = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvOperationMan = null;
    target.ivDelOperationMan = null;
    target.tvDateShow = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvOperationDateShow = null;
    target.tvOperationStartDate = null;
    target.ivDelOperationStartDate = null;
    target.tvOperationEndDate = null;
    target.ivDelOperationEndDate = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.tvShopName = null;
    target.llShopList = null;
  }
}
