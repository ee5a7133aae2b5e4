/*
 * Connects the disassembly detail activity to its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity, and unbind later sets those
 * fields back to null. Every lookup is required: a missing id, or a view of a different class,
 * makes ButterKnife's Utils throw, and the quoted field description appears in the message. The
 * layout and these fields must therefore be changed together.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DisassembleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here marks the bindings as already
   * cleared.
   */
  private DisassembleDetailActivity target;

  @UiThread
  public DisassembleDetailActivity_ViewBinding(DisassembleDetailActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found; the
    // activity's content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view other than the window; the
   * target is stored before the lookups, and unbind clears that same object.
   */
  @UiThread
  public DisassembleDetailActivity_ViewBinding(DisassembleDetailActivity target, View source) {
    this.target = target;

    // statusBarView is found with findRequiredView and kept as a plain View, so it has no type
    // check; every other field is also cast to its declared class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvBeforeCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_before_cost_price, "field 'tvBeforeCostPrice'", TextView.class);
    target.tvEndCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_cost_price, "field 'tvEndCostPrice'", TextView.class);
    // The two lists must be NoSRecycleView and tvSubmit must be a DrawableCenterTextView in the
    // layout; a plain RecyclerView or TextView under these ids fails the cast.
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.rvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'rvPart'", NoSRecycleView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisassembleDetailActivity target = this.target;
    // A second call throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call stops at the check above instead of running
    // again.
    this.target = null;

    // After unbind the activity no longer references these views, and any code that reads the
    // fields afterward gets null.
    target.statusBarView = null;
    target.backBtn = null;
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
    target.tvPartSpe = null;
    target.llPartBrandSpe = null;
    target.tvKeNum = null;
    target.tvCostPrice = null;
    target.tvBeforeCostPrice = null;
    target.tvEndCostPrice = null;
    target.rvWarehouse = null;
    target.tvReset = null;
    target.rvPart = null;
    target.tvSubmit = null;
    target.shdzAddThree = null;
    target.ivAddBottom = null;
    target.ivOrder = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
  }
}
