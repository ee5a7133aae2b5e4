/*
 * Connects a WarehouseManageListAdapter.ViewHolder to the views of one list row: the constructor
 * looks up each row view by its resource id under the given root and stores it in the matching
 * holder field, and unbind clears those fields again. The holder's own constructor starts this
 * through ButterKnife.bind, so every field is filled before the adapter's onBindViewHolder reads
 * it. Binding comes first and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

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

public class WarehouseManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private WarehouseManageListAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and checks the view against the stated class. It throws
   * at once, naming the quoted field, if the view is absent or of another type, so a layout
   * missing any of these ids fails during row creation instead of leaving null fields for
   * onBindViewHolder.
   */
  @UiThread
  public WarehouseManageListAdapter$ViewHolder_ViewBinding(WarehouseManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.tvWarehouseUsed = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_used, "field 'tvWarehouseUsed'", TextView.class);
    target.tvRong = Utils.findRequiredViewAsType(source, R.id.tv_rong, "field 'tvRong'", TextView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tvKu = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tvKu'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.tvInfoPosition = Utils.findRequiredViewAsType(source, R.id.tv_info_position, "field 'tvInfoPosition'", TextView.class);
    target.tvStopPosition = Utils.findRequiredViewAsType(source, R.id.tv_stop_position, "field 'tvStopPosition'", TextView.class);
    // The swipe container is bound as the project's own SwipeMenuLayout type, because the adapter
    // calls smoothClose on it after a menu action.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.ivPrintPart = Utils.findRequiredViewAsType(source, R.id.iv_print_part, "field 'ivPrintPart'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  /**
   * Clears the target reference before nulling the fields, so a repeated call throws instead of
   * running twice; nulling the fields drops the holder's references to the row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarehouseManageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrintBarcode = null;
    target.tvWarehouseName = null;
    target.tvQu = null;
    target.tvJia = null;
    target.tvWarehouseUsed = null;
    target.tvRong = null;
    target.llIcon = null;
    target.tvKu = null;
    target.rlRootView = null;
    target.tvInfoPosition = null;
    target.tvStopPosition = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
    target.ivUsed = null;
    target.ivPrint = null;
    target.ivPrintPart = null;
    target.ivStatus = null;
  }
}
