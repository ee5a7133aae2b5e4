/*
 * Looks up every view the offset screen's activity needs in its layout and stores each one in a
 * field of that activity, then clears those fields again when unbind is called. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set. Each
 * lookup is required, so a missing id or a view of the wrong class fails at bind time rather than
 * later when the field is used. Binding and unbinding happen once per binding instance.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseOffsetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being filled in; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private SpeedyPurchaseOffsetActivity target;

  @UiThread
  public SpeedyPurchaseOffsetActivity_ViewBinding(SpeedyPurchaseOffsetActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's inflated window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseOffsetActivity_ViewBinding(SpeedyPurchaseOffsetActivity target,
      View source) {
    this.target = target;

    // statusBarView is stored as a plain View, so no class check is made for it, unlike the typed
    // lookups that follow.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description string names the field in the error raised when the id is absent or the view
    // is not an ImageView.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartShen = Utils.findRequiredViewAsType(source, R.id.tv_part_shen, "field 'tvPartShen'", TextView.class);
    target.tvPartHasOffset = Utils.findRequiredViewAsType(source, R.id.tv_part_has_offset, "field 'tvPartHasOffset'", TextView.class);
    target.tvPartBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_part_buy_num, "field 'tvPartBuyNum'", TextView.class);
    target.tvPartUnOffset = Utils.findRequiredViewAsType(source, R.id.tv_part_un_offset, "field 'tvPartUnOffset'", TextView.class);
    target.tvThisOffset = Utils.findRequiredViewAsType(source, R.id.tv_this_offset, "field 'tvThisOffset'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseOffsetActivity target = this.target;
    // Guards against a second unbind: the target reference is cleared on the first call, so
    // calling again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds any of these views after unbinding.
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
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartShen = null;
    target.tvPartHasOffset = null;
    target.tvPartBuyNum = null;
    target.tvPartUnOffset = null;
    target.tvThisOffset = null;
    target.cbSelect = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
  }
}
