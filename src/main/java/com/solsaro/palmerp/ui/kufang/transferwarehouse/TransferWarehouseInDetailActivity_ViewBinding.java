/*
 * Connects a TransferWarehouseInDetailActivity to its layout in the same way: the constructor
 * resolves every required id in the source view, casts it to the expected widget class and assigns
 * it to the activity, and unbind nulls the same fields again. The bound views fall into a title
 * bar block with the same ids as the check-turn search screen, order header texts, a list, bottom
 * action buttons of the DrawableCenterTextView type, and two check boxes. Construction needs the
 * layout to contain all of these ids, and unbind can run only once.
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

public class TransferWarehouseInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means bindings were already cleared.
   */
  private TransferWarehouseInDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this is called.
   */
  @UiThread
  public TransferWarehouseInDetailActivity_ViewBinding(TransferWarehouseInDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseInDetailActivity_ViewBinding(TransferWarehouseInDetailActivity target,
      View source) {
    // Every lookup below throws an IllegalStateException with the quoted field name if its id is
    // not found in source or the view has a different class. The first failure aborts
    // construction, leaving earlier fields assigned and later ones untouched.
    this.target = target;

    // This untyped lookup accepts any View. The lookups from here through titleLayout use the same
    // ids and classes as the search screen binding, so both layouts must provide that shared title
    // bar.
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
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'tvOperationName'", TextView.class);
    target.tvOperationDate = Utils.findRequiredViewAsType(source, R.id.tv_operation_date, "field 'tvOperationDate'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    // The list is cast to XRecyclerView, so the widget under this id must be that class or a
    // subclass; a plain RecyclerView would fail the cast.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Bottom action buttons are bound as DrawableCenterTextView; declaring one of them in the
    // layout as an ordinary TextView would make this cast throw.
    target.tvSetWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_set_warehouse, "field 'tvSetWarehouse'", DrawableCenterTextView.class);
    target.dctvRefuseIn = Utils.findRequiredViewAsType(source, R.id.dctv_refuse_in, "field 'dctvRefuseIn'", DrawableCenterTextView.class);
    target.dctvConfireIn = Utils.findRequiredViewAsType(source, R.id.dctv_confire_in, "field 'dctvConfireIn'", DrawableCenterTextView.class);
    target.llNewBottom = Utils.findRequiredViewAsType(source, R.id.ll_new_bottom, "field 'llNewBottom'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The print area is cast to RelativeLayout, unlike the LinearLayout containers bound around
    // it, so its layout tag must match.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.dctvAsSubmit = Utils.findRequiredViewAsType(source, R.id.dctv_as_submit, "field 'dctvAsSubmit'", DrawableCenterTextView.class);
    target.llWaitBottomAs = Utils.findRequiredViewAsType(source, R.id.ll_wait_bottom_as, "field 'llWaitBottomAs'", LinearLayout.class);
    target.ivOutAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_out_abnormal, "field 'ivOutAbnormal'", ImageView.class);
    // cbSelect and cbSelectAll are both bound as CheckBox, so the activity can read and set their
    // checked state directly.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.dctvCheckOut = Utils.findRequiredViewAsType(source, R.id.dctv_check_out, "field 'dctvCheckOut'", DrawableCenterTextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.dctvCheckTurn = Utils.findRequiredViewAsType(source, R.id.dctv_check_turn, "field 'dctvCheckTurn'", DrawableCenterTextView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field cleared first, so a repeat call sees null and
    // throws "Bindings already cleared." instead of running twice.
    TransferWarehouseInDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same forty-one fields the constructor set, so they stop keeping the view tree
    // reachable; any field added to the constructor needs a matching line here.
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
    target.tvCreateUser = null;
    target.tvRemark = null;
    target.ivArrow = null;
    target.tvOperationName = null;
    target.tvOperationDate = null;
    target.llOperationInfo = null;
    target.recyclerview = null;
    target.tvSetWarehouse = null;
    target.dctvRefuseIn = null;
    target.dctvConfireIn = null;
    target.llNewBottom = null;
    target.ivAddBottom = null;
    target.ivOrder = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.dctvAsSubmit = null;
    target.llWaitBottomAs = null;
    target.ivOutAbnormal = null;
    target.cbSelect = null;
    target.dctvCheckOut = null;
    target.tvShopName = null;
    target.dctvCheckTurn = null;
    target.cbSelectAll = null;
  }
}
