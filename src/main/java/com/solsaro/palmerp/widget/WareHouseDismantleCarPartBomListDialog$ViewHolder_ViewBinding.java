/*
 * Wires the list dialog's ViewHolder fields to views in the inflated layout, then clears them
 * again. ButterKnife.bind in the ViewHolder constructor finds this class and runs its constructor,
 * which looks up each of the nine ids in source and assigns the typed view. unbind later nulls
 * those same fields. The source view must contain all nine ids, and unbind may run only once per
 * instance.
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

public class WareHouseDismantleCarPartBomListDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseDismantleCarPartBomListDialog.ViewHolder target;

  @UiThread
  public WareHouseDismantleCarPartBomListDialog$ViewHolder_ViewBinding(WareHouseDismantleCarPartBomListDialog.ViewHolder target,
      View source) {
    // Kept only so unbind can reach the holder. Setting it to null in unbind also records that the
    // bindings are cleared.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class. The
    // quoted field name labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConfire = Utils.findRequiredViewAsType(source, R.id.btn_confire, "field 'btnConfire'", Button.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvUnAddNum = Utils.findRequiredViewAsType(source, R.id.tv_un_add_num, "field 'tvUnAddNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDismantleCarPartBomListDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released at
    // most once.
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
    target.tvUnAddNum = null;
  }
}
