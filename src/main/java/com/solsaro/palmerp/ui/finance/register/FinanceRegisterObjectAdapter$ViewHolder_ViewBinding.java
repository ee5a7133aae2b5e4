/*
 * Looks up the seven views of one list row by id and stores them in the fields of a
 * FinanceRegisterObjectAdapter.ViewHolder, then clears those same fields again when unbind is
 * called. The constructor does the lookups and unbind undoes them, and unbind may run only once
 * per binding.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceRegisterObjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null also marks the
   * binding as already released.
   */
  private FinanceRegisterObjectAdapter.ViewHolder target;

  @UiThread
  public FinanceRegisterObjectAdapter$ViewHolder_ViewBinding(
      FinanceRegisterObjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // and the quoted field name goes into that error's message.
    target.tvXin = Utils.findRequiredViewAsType(source, R.id.tv_xin, "field 'tvXin'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvWareHouseNameHe = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name_he, "field 'tvWareHouseNameHe'", TextView.class);
    target.llHtLayout = Utils.findRequiredViewAsType(source, R.id.ll_ht_layout, "field 'llHtLayout'", LinearLayout.class);
    target.tvNameNei = Utils.findRequiredViewAsType(source, R.id.tv_name_nei, "field 'tvNameNei'", TextView.class);
    target.tvNameShi = Utils.findRequiredViewAsType(source, R.id.tv_name_shi, "field 'tvNameShi'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceRegisterObjectAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views reachable after release.
    target.tvXin = null;
    target.tvWareHouseName = null;
    target.tvWareHouseNameHe = null;
    target.llHtLayout = null;
    target.tvNameNei = null;
    target.tvNameShi = null;
    target.llHouseName = null;
  }
}
