/*
 * Assigns the transfer dialog's ViewHolder fields from the inflated layout, then clears them
 * again. ButterKnife.bind in the ViewHolder constructor finds this class and runs its constructor,
 * which looks up eight ids in source and assigns each typed view. unbind nulls those same eight
 * fields. The source view must hold every id, and unbind runs at most once per instance.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDismantleCarPartBomTransferDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseDismantleCarPartBomTransferDialog.ViewHolder target;

  @UiThread
  public WareHouseDismantleCarPartBomTransferDialog$ViewHolder_ViewBinding(WareHouseDismantleCarPartBomTransferDialog.ViewHolder target,
      View source) {
    // Held only so unbind can reach the holder. Nulling it in unbind records that the bindings are
    // cleared.
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class. The quoted field
    // name labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConfire = Utils.findRequiredViewAsType(source, R.id.btn_confire, "field 'btnConfire'", Button.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDismantleCarPartBomTransferDialog.ViewHolder target = this.target;
    // A repeated unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.rcyBusiness = null;
    target.cbCheckAll = null;
    target.btnCancel = null;
    target.btnConfire = null;
    target.llRootView = null;
  }
}
