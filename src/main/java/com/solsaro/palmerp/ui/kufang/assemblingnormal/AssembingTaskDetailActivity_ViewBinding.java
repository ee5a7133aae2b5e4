/*
 * Looks up the thirty-six views of AssembingTaskDetailActivity by resource ID and assigns them to
 * its fields, then nulls them in unbind. The views include a RecyclerView, two
 * DrawableCenterTextView submit buttons and a print RelativeLayout. The one-argument constructor
 * uses the window's decor view as the search root and delegates to the two-argument constructor,
 * which performs every lookup. Each lookup is required: a missing ID, or a view of the wrong
 * class, throws IllegalStateException and leaves the later fields unset. unbind may run only once
 * per binding object.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class AssembingTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind resets it to null, and that null is what makes a second unbind
   * fail.
   */
  private AssembingTaskDetailActivity target;

  @UiThread
  public AssembingTaskDetailActivity_ViewBinding(AssembingTaskDetailActivity target) {
    // Searching from the decor view covers the whole window. The activity's content view must be
    // set before this runs, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembingTaskDetailActivity_ViewBinding(AssembingTaskDetailActivity target, View source) {
    this.target = target;

    // The only untyped lookup, so statusBarView is kept as a plain View. Every other field is cast
    // to the class given as the last argument.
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
    // The part fields of the detail header start here: number, name, brand, two counts, and cost
    // and total price. They are read-only TextViews.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvAssNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_num, "field 'tvAssNum'", TextView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvCostPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_cost_price_total, "field 'tvCostPriceTotal'", TextView.class);
    // The single editable input in this header; ivDelHandPrice is its paired image.
    target.editHandPrice = Utils.findRequiredViewAsType(source, R.id.edit_hand_price, "field 'editHandPrice'", EditText.class);
    target.ivDelHandPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_hand_price, "field 'ivDelHandPrice'", ImageView.class);
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    // Only the view is stored here; no adapter or layout manager is attached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both submit buttons use the app's own DrawableCenterTextView class, so the layout must
    // declare that class for these IDs, or the type check throws.
    target.tvSubmitTurnOnshelf = Utils.findRequiredViewAsType(source, R.id.tv_submit_turn_onshelf, "field 'tvSubmitTurnOnshelf'", DrawableCenterTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The last required lookup. If any earlier lookup throws, this field stays null.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and this.target cleared before the resets, so a repeated
    // call meets the null guard.
    AssembingTaskDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity holds no view through them afterwards. Reading
    // them later yields null.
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
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvKeNum = null;
    target.tvAssNum = null;
    target.llPartBrandSpe = null;
    target.tvCostPrice = null;
    target.tvCostPriceTotal = null;
    target.editHandPrice = null;
    target.ivDelHandPrice = null;
    target.tvWarehouseTips = null;
    target.tvWareHouseName = null;
    target.tvPositionTips = null;
    target.tvPositionName = null;
    target.llPosition = null;
    target.ivSelectPosition = null;
    target.recyclerView = null;
    target.tvSubmitTurnOnshelf = null;
    target.tvSubmit = null;
    target.tvBusinessNo = null;
    target.ivAddBottom = null;
    target.ivOrder = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
  }
}
