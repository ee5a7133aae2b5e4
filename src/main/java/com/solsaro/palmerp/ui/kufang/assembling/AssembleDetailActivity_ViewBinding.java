/*
 * Binds every view field of AssembleDetailActivity to the view with the matching resource id, and
 * clears those fields again on unbind. The one-argument constructor passes the activity window's
 * decor view as the search root to the two-argument constructor, which does every lookup at once.
 * Each lookup throws when the id is absent from the layout, and the typed lookups also throw when
 * the view is not of the named class, using the quoted field description in the message. After
 * unbind the binding holds no activity and every field it set is null.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

/**
 * Holds the activity from binding until unbinding; one instance serves a single bind and unbind
 * cycle.
 */
public class AssembleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, so a second
   * unbind throws.
   */
  private AssembleDetailActivity target;

  @UiThread
  public AssembleDetailActivity_ViewBinding(AssembleDetailActivity target) {
    // The decor view spans the whole window, so this only finds the views once the activity has
    // set its content view; calling it earlier makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view eagerly, so a layout that lacks any of these ids fails here, at bind time,
   * rather than when the field is first used.
   */
  @UiThread
  public AssembleDetailActivity_ViewBinding(AssembleDetailActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no class check, so a view of any type with this id is accepted.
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
    // Both input fields are looked up as EditText, so the views with these ids must be editable
    // fields or the bind throws.
    target.editAssembleNum = Utils.findRequiredViewAsType(source, R.id.edit_assemble_num, "field 'editAssembleNum'", EditText.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.editHandPrice = Utils.findRequiredViewAsType(source, R.id.edit_hand_price, "field 'editHandPrice'", EditText.class);
    target.tvCostPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_cost_price_total, "field 'tvCostPriceTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit control must be the app's DrawableCenterTextView; a plain TextView under this id
    // fails the class check.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.ivDelAssembleNum = Utils.findRequiredViewAsType(source, R.id.iv_del_assemble_num, "field 'ivDelAssembleNum'", ImageView.class);
    target.ivDelHandPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_hand_price, "field 'ivDelHandPrice'", ImageView.class);
    target.tvSurcharge = Utils.findRequiredViewAsType(source, R.id.tv_surcharge, "field 'tvSurcharge'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    AssembleDetailActivity target = this.target;
    // A repeated unbind reaches this throw because the first call left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset to null so the activity stops referencing the layout's views; code that
    // reads these fields after unbind gets null.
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
    target.editAssembleNum = null;
    target.tvCostPrice = null;
    target.editHandPrice = null;
    target.tvCostPriceTotal = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.tvWarehouseTips = null;
    target.tvWareHouseName = null;
    target.tvPositionTips = null;
    target.tvPositionName = null;
    target.llPosition = null;
    target.ivSelectPosition = null;
    target.ivDelAssembleNum = null;
    target.ivDelHandPrice = null;
    target.tvSurcharge = null;
    target.shdzAddThree = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivOrder = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
  }
}
