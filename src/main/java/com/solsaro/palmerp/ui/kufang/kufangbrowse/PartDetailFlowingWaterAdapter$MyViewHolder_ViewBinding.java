/*
 * Fills the fourteen view fields of PartDetailFlowingWaterAdapter.MyViewHolder from the given item
 * view. It is reached through ButterKnife.bind in the holder's constructor. Each field is looked
 * up by its id and cast to the field's type, so the item layout must contain all fourteen ids.
 * unbind clears every field and the stored target.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartDetailFlowingWaterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartDetailFlowingWaterAdapter.MyViewHolder target;

  @UiThread
  public PartDetailFlowingWaterAdapter$MyViewHolder_ViewBinding(
      PartDetailFlowingWaterAdapter.MyViewHolder target, View source) {
    // The target is kept only so that unbind can find the fields it has to clear.
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or has another type, so the
    // layout and these fields must be changed together.
    target.tvEditType = Utils.findRequiredViewAsType(source, R.id.tv_edit_type, "field 'tvEditType'", TextView.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tvEditNum'", TextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvEditReason = Utils.findRequiredViewAsType(source, R.id.tv_edit_reason, "field 'tvEditReason'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderMan = Utils.findRequiredViewAsType(source, R.id.tv_order_man, "field 'tvOrderMan'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // viewDottedLine is declared as a plain View, so it is looked up without a type check.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.ivDefective = Utils.findRequiredViewAsType(source, R.id.iv_defective, "field 'ivDefective'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailFlowingWaterAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the item views.
    target.tvEditType = null;
    target.tvEditNum = null;
    target.tvZong = null;
    target.tvCost = null;
    target.tvWarehouseName = null;
    target.tvEditReason = null;
    target.tvOrderSn = null;
    target.tvOrderMan = null;
    target.tvOrderDate = null;
    target.ivExpand = null;
    target.viewDottedLine = null;
    target.tvRemark = null;
    target.llTopView = null;
    target.ivDefective = null;
  }
}
