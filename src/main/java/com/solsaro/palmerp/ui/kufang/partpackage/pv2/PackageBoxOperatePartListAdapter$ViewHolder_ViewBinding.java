/*
 * Connects the views of one part-list row to the fields of
 * PackageBoxOperatePartListAdapter.ViewHolder, and later disconnects them. The constructor finds
 * each view by id inside the row's source view and stores it in the matching holder field. unbind
 * sets every one of those fields back to null and drops the stored holder. The holder is the
 * binder's only state, so the calls must come in a fixed order: construct once per row view, then
 * unbind at most once. Every lookup is required, so a row layout that lacks one of these ids fails
 * when the row is bound, not later when the field is first used.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all of the row's views with a
 * single unbind call.
 */
public class PackageBoxOperatePartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled in. It is non-null from construction until unbind and null
   * afterwards, and unbind relies on that to detect a second call.
   */
  private PackageBoxOperatePartListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view tree. source must be the row's own
   * inflated root: each id is searched only beneath it, so a different root would yield other
   * views or a failure. Each required lookup throws IllegalStateException, with the quoted field
   * description in the message, when the id is missing or holds a view of another type. Binding
   * then stops, and the fields after that point stay unset.
   */
  @UiThread
  public PackageBoxOperatePartListAdapter$ViewHolder_ViewBinding(
      PackageBoxOperatePartListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The assignments do not depend on each other. Their order matters only because the first
    // failing lookup prevents the later ones from running.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.ivPartType = Utils.findRequiredViewAsType(source, R.id.iv_part_type, "field 'ivPartType'", ImageView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.rlPartNumber = Utils.findRequiredViewAsType(source, R.id.rl_part_number, "field 'rlPartNumber'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.rlPartBrand = Utils.findRequiredViewAsType(source, R.id.rl_part_brand, "field 'rlPartBrand'", LinearLayout.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvDeleteBox = Utils.findRequiredViewAsType(source, R.id.tv_delete_box, "field 'tvDeleteBox'", TextView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
    target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
    target.ivBoxNumberType = Utils.findRequiredViewAsType(source, R.id.iv_box_number_type, "field 'ivBoxNumberType'", ImageView.class);
    target.llBoxNumber = Utils.findRequiredViewAsType(source, R.id.ll_box_number, "field 'llBoxNumber'", LinearLayout.class);
    target.rlEditLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout, "field 'rlEditLayout'", RelativeLayout.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
    target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_select_4, "field 'ivSelect4'", ImageView.class);
    target.ivSelect5 = Utils.findRequiredViewAsType(source, R.id.iv_select_5, "field 'ivSelect5'", ImageView.class);
    target.ivSelect6 = Utils.findRequiredViewAsType(source, R.id.iv_select_6, "field 'ivSelect6'", ImageView.class);
    target.tvLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_schedule, "field 'tvLogisticsSchedule'", TextView.class);
    target.llLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.ll_logistics_schedule, "field 'llLogisticsSchedule'", LinearLayout.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llPartRemark = Utils.findRequiredViewAsType(source, R.id.ll_part_remark, "field 'llPartRemark'", LinearLayout.class);
    target.rlPartName = Utils.findRequiredViewAsType(source, R.id.rl_part_name, "field 'rlPartName'", LinearLayout.class);
    target.tvTradeOrderName = Utils.findRequiredViewAsType(source, R.id.tv_trade_order_name, "field 'tvTradeOrderName'", TextView.class);
    target.rlTradeOrder = Utils.findRequiredViewAsType(source, R.id.rl_trade_order, "field 'rlTradeOrder'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Uses the untyped lookup, so the holder receives a plain View and any widget class at this id
    // satisfies it.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvEditDelete = Utils.findRequiredViewAsType(source, R.id.tv_edit_delete, "field 'tvEditDelete'", TextView.class);
    // The swipe container is cast to the app's SwipeMenuLayout, so the row layout must use that
    // class, or a subclass of it, at this id.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  /**
   * Releases the row's views so the holder no longer keeps that view tree reachable through its
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PackageBoxOperatePartListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared first. The local copy is still used below to reach the
    // fields.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there must also be
    // added here, or it keeps its view after unbind.
    target.tvOrderSn = null;
    target.tvSendType = null;
    target.tvLogisticsName = null;
    target.ivOrderType = null;
    target.ivUrgent = null;
    target.rlImg = null;
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.ivPartType = null;
    target.ivPartImage = null;
    target.rlPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.rlPartBrand = null;
    target.ivSelect2 = null;
    target.tvPartManu = null;
    target.tvPartNum = null;
    target.ivCountMinus = null;
    target.etCount = null;
    target.ivCountAdd = null;
    target.tvDeleteBox = null;
    target.llEditLayout = null;
    target.tvPartSupplier = null;
    target.tvBoxNumber = null;
    target.ivBoxNumberType = null;
    target.llBoxNumber = null;
    target.rlEditLayout = null;
    target.ivSelect3 = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llPartOe = null;
    target.ivSelect4 = null;
    target.ivSelect5 = null;
    target.ivSelect6 = null;
    target.tvLogisticsSchedule = null;
    target.llLogisticsSchedule = null;
    target.tvPartWarehouse = null;
    target.tvPartRemark = null;
    target.llPartRemark = null;
    target.rlPartName = null;
    target.tvTradeOrderName = null;
    target.rlTradeOrder = null;
    target.ivRight = null;
    target.viewDottedLine = null;
    target.rlRootView = null;
    target.tvEditDelete = null;
    target.swipmenulayout = null;
  }
}
