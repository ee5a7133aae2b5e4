/*
 * Connects each widget field of a child position-row holder in the wait-detail adapter to its view
 * in a row layout, and releases those fields again. The constructor looks up every id under the
 * given source view and stores the cast result on the holder. unbind may then run once; it nulls
 * the same fields so the holder no longer keeps the views.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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

/**
 * Holds the one holder this binding filled; the field also serves as the flag unbind checks to see
 * whether the bindings are still in place.
 */
public class PrepareTradeListWaitDetailAdapter$MyChildViewHolder_ViewBinding implements Unbinder {
  private PrepareTradeListWaitDetailAdapter.MyChildViewHolder target;

  @UiThread
  public PrepareTradeListWaitDetailAdapter$MyChildViewHolder_ViewBinding(
      PrepareTradeListWaitDetailAdapter.MyChildViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent under
    // source or the view is not an ImageView, so a layout missing any of these ids cannot leave a
    // half-filled holder.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvHuoNum = Utils.findRequiredViewAsType(source, R.id.tv_huo_num, "field 'tvHuoNum'", TextView.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    target.tvJianNum = Utils.findRequiredViewAsType(source, R.id.tv_jian_num, "field 'tvJianNum'", TextView.class);
    target.llWarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_layout, "field 'llWarehouseLayout'", LinearLayout.class);
    target.tvWaitPrepare = Utils.findRequiredViewAsType(source, R.id.tv_wait_prepare, "field 'tvWaitPrepare'", TextView.class);
    target.tvPreNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_num, "field 'tvPreNum'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvLing = Utils.findRequiredViewAsType(source, R.id.tv_ling, "field 'tvLing'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListWaitDetailAdapter.MyChildViewHolder target = this.target;
    // A second call to unbind finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so the binding drops its own reference to the holder as
    // well.
    this.target = null;

    target.selectCheckBox = null;
    target.tvWarehouseName = null;
    target.tvBussinessId = null;
    target.tvHuoNum = null;
    target.tvShouNum = null;
    target.tvJianNum = null;
    target.llWarehouseLayout = null;
    target.tvWaitPrepare = null;
    target.tvPreNum = null;
    target.tvDengji = null;
    target.tvLing = null;
    target.tvEdit = null;
    target.rlRootView = null;
  }
}
