/*
 * Binds each view field of a client-list row holder to the view with the matching id inside the
 * row, and clears those fields again. The constructor looks up all seven views at once. unbind
 * nulls them and drops the holder reference, so the binding can be released only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class ClientListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientListAdapter.ViewHolder target;

  @UiThread
  public ClientListAdapter$ViewHolder_ViewBinding(ClientListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted field name is only used in that error message.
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
    ClientListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXin = null;
    target.tvWareHouseName = null;
    target.tvWareHouseNameHe = null;
    target.llHtLayout = null;
    target.tvNameNei = null;
    target.tvNameShi = null;
    target.llHouseName = null;
  }
}
