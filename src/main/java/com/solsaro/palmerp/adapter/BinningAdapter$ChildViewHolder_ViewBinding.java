/*
 * Connects the five views of one child row to the fields of a BinningAdapter.ChildViewHolder and
 * later releases them. The constructor looks each view up by id under the given source view and
 * stores it on the holder. unbind then nulls those same fields; it works once per binding, because
 * a second call finds the target cleared and throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BinningAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private BinningAdapter.ChildViewHolder target;

  @UiThread
  public BinningAdapter$ChildViewHolder_ViewBinding(BinningAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field if the id is missing under source or
    // the view has another class, so the child layout must supply all five ids.
    target.cboxBinningChild = Utils.findRequiredViewAsType(source, R.id.cbox_binning_child, "field 'cboxBinningChild'", CheckBox.class);
    target.tvBinnCode = Utils.findRequiredViewAsType(source, R.id.tv_binn_code, "field 'tvBinnCode'", TextView.class);
    target.tvBinnChildPartxiang = Utils.findRequiredViewAsType(source, R.id.tv_binn_child_partxiang, "field 'tvBinnChildPartxiang'", TextView.class);
    target.tvBinnChildPartNum = Utils.findRequiredViewAsType(source, R.id.tv_binn_child_part_num, "field 'tvBinnChildPartNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinningAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field writes is what makes the null check above reject a
    // repeated call.
    this.target = null;

    target.cboxBinningChild = null;
    target.tvBinnCode = null;
    target.tvBinnChildPartxiang = null;
    target.tvBinnChildPartNum = null;
    target.tvMoney = null;
  }
}
