/*
 * Binds the eight view fields of the batch-add dialog's ViewHolder to views found by id in a
 * source view, and clears them again. The constructor fills each field through
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view has the wrong type.
 * unbind then nulls every field and works only once, because it clears target first.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseTransferAddPartBatchDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WareHouseTransferAddPartBatchDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferAddPartBatchDialog$ViewHolder_ViewBinding(
      WareHouseTransferAddPartBatchDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvCanaddNum = Utils.findRequiredViewAsType(source, R.id.tv_canadd_num, "field 'tvCanaddNum'", TextView.class);
    target.llOnePositionLayout = Utils.findRequiredViewAsType(source, R.id.ll_one_position_layout, "field 'llOnePositionLayout'", LinearLayout.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferAddPartBatchDialog.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the dialog's views be garbage collected even while the
    // holder object is still reachable.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvSelectNum = null;
    target.tvCanaddNum = null;
    target.llOnePositionLayout = null;
    target.tvTipShow = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
