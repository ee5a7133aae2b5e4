/*
 * Looks up each view of one child item row by its id inside a given root view and stores it in the
 * matching field of a TransferInListApplySubmitAdapter.ViewHolderChild, then can clear those
 * fields again. The constructor does all lookups at once, so every listed id must exist in the row
 * layout with the expected type; Utils.findRequiredViewAsType fails with a message naming the
 * field when one is missing. unbind may run only once after construction, because the cleared
 * target is what marks the binding as spent.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class TransferInListApplySubmitAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it stays set until unbind, and null afterwards is
   * the signal that the bindings are already cleared.
   */
  private TransferInListApplySubmitAdapter.ViewHolderChild target;

  @UiThread
  public TransferInListApplySubmitAdapter$ViewHolderChild_ViewBinding(
      TransferInListApplySubmitAdapter.ViewHolderChild target, View source) {
    this.target = target;

    // Each lookup searches only inside source, and the quoted field description goes into the
    // error raised when the id is absent or the view has another type, so a layout change shows up
    // here at bind time.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.llPartManu = Utils.findRequiredViewAsType(source, R.id.ll_part_manu, "field 'llPartManu'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The row's swipe container is the project's own SwipeMenuLayout widget, so the id in the
    // layout must point at that class and not at a plain layout.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the holder's fields are cleared, so a
    // second unbind finds null and throws instead of clearing twice.
    TransferInListApplySubmitAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the holder's references to the row's views; using any
    // of them after unbind fails with a null reference.
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivSelect1 = null;
    target.tvBrandName = null;
    target.tvSpecName = null;
    target.tvPartManu = null;
    target.llPartManu = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llPartOe = null;
    target.ivSelect2 = null;
    target.tvShenNum = null;
    target.tvTotalPrice = null;
    target.llRootView = null;
    target.tvDelete = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
  }
}
