/*
 * Connects a transfer-warehouse outbound detail screen's layout to its activity. Each constructor
 * looks up the views by resource ID under a root view and stores each one in the matching field of
 * the activity, and unbind() later sets those same fields back to null. The activity's fields are
 * shared state written by both steps, so the fields assigned in the constructor and the fields
 * cleared in unbind() must stay in step. Binding needs the layout to be in place, and unbind() may
 * run only once per binding, because a second call finds no target and throws.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Links one activity instance to its views. It is an Unbinder, so the caller keeps this object in
 * order to release the views later.
 */
public class TransferWarehouseOutDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor and cleared by unbind(), which
   * treats null here as a sign of a repeated call.
   */
  private TransferWarehouseOutDetailActivity target;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. It
   * should therefore run after the activity has set its content view, because before that the
   * required lookups find nothing and throw.
   */
  @UiThread
  public TransferWarehouseOutDetailActivity_ViewBinding(TransferWarehouseOutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds with an explicit root view, so the views can be looked up in any hierarchy that holds
   * these IDs rather than only in the activity window. Every lookup is required: if an ID is
   * absent under source, the library throws an IllegalStateException that names the field from the
   * quoted description. The typed variant also fails when the view found is not of the given
   * class, so a layout mismatch shows up here at bind time rather than later as a null field.
   */
  @UiThread
  public TransferWarehouseOutDetailActivity_ViewBinding(TransferWarehouseOutDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind() can later clear exactly this activity's fields.
    this.target = target;

    // A plain View lookup with no cast, used because this field is declared as a generic View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivOutAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_out_abnormal, "field 'ivOutAbnormal'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'tvOperationName'", TextView.class);
    target.tvOperationDate = Utils.findRequiredViewAsType(source, R.id.tv_operation_date, "field 'tvOperationDate'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    // Also kept as a plain View, so code using this field can rely only on View methods unless it
    // casts.
    target.llyPartSearchView = Utils.findRequiredView(source, R.id.lly_part_search_view, "field 'llyPartSearchView'");
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
    target.ivGjSearch = Utils.findRequiredViewAsType(source, R.id.iv_gj_search, "field 'ivGjSearch'", ImageView.class);
    target.llyPartSearch = Utils.findRequiredViewAsType(source, R.id.lly_part_search, "field 'llyPartSearch'", LinearLayout.class);
    // The list is an XRecyclerView from an outside library, so the layout must declare that class
    // at this ID or the typed lookup fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    // Several fields from here on use the app's DrawableCenterTextView type, so the layout must
    // declare that class, or a subclass of it, at each of these IDs.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvBatchAdd = Utils.findRequiredViewAsType(source, R.id.dctv_batch_add, "field 'dctvBatchAdd'", DrawableCenterTextView.class);
    target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
    target.dctvConfireLowerShelf = Utils.findRequiredViewAsType(source, R.id.dctv_confire_lower_shelf, "field 'dctvConfireLowerShelf'", DrawableCenterTextView.class);
    target.llNewBottom = Utils.findRequiredViewAsType(source, R.id.ll_new_bottom, "field 'llNewBottom'", LinearLayout.class);
    target.dctvCancelOutBack = Utils.findRequiredViewAsType(source, R.id.dctv_cancel_out_back, "field 'dctvCancelOutBack'", DrawableCenterTextView.class);
    target.dctvConfireCheck = Utils.findRequiredViewAsType(source, R.id.dctv_confire_check, "field 'dctvConfireCheck'", DrawableCenterTextView.class);
    target.llWaitBottomShelf = Utils.findRequiredViewAsType(source, R.id.ll_wait_bottom_shelf, "field 'llWaitBottomShelf'", LinearLayout.class);
    target.dctvCancelOut = Utils.findRequiredViewAsType(source, R.id.dctv_cancel_out, "field 'dctvCancelOut'", DrawableCenterTextView.class);
    target.llWaitBottom = Utils.findRequiredViewAsType(source, R.id.ll_wait_bottom, "field 'llWaitBottom'", LinearLayout.class);
    target.dctvAsSubmit = Utils.findRequiredViewAsType(source, R.id.dctv_as_submit, "field 'dctvAsSubmit'", DrawableCenterTextView.class);
    target.llWaitBottomAs = Utils.findRequiredViewAsType(source, R.id.ll_wait_bottom_as, "field 'llWaitBottomAs'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is nulled right after, while the view fields still
    // need clearing through this reference.
    TransferWarehouseOutDetailActivity target = this.target;
    // A second call, or a call after the target was cleared, fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binding itself stops pointing at the activity.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to only one of the two
    // lists would either keep holding its view after unbinding or never be bound.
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
    target.ivStatus = null;
    target.tvOrderSn = null;
    target.tvOrderDate = null;
    target.tvOutWarehouse = null;
    target.tvInWarehouse = null;
    target.tvPartType = null;
    target.tvPartNum = null;
    target.tvShopName = null;
    target.tvCreateUser = null;
    target.tvRemark = null;
    target.ivOutAbnormal = null;
    target.ivArrow = null;
    target.tvOperationName = null;
    target.tvOperationDate = null;
    target.llOperationInfo = null;
    target.llContentView = null;
    target.llyPartSearchView = null;
    target.tvInput = null;
    target.llySearch = null;
    target.ivGjSearch = null;
    target.llyPartSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.cbSelect = null;
    target.dctvCancel = null;
    target.dctvBatchAdd = null;
    target.dctvConfireOut = null;
    target.dctvConfireLowerShelf = null;
    target.llNewBottom = null;
    target.dctvCancelOutBack = null;
    target.dctvConfireCheck = null;
    target.llWaitBottomShelf = null;
    target.dctvCancelOut = null;
    target.llWaitBottom = null;
    target.dctvAsSubmit = null;
    target.llWaitBottomAs = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivOrder = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.cbSelectAll = null;
  }
}
