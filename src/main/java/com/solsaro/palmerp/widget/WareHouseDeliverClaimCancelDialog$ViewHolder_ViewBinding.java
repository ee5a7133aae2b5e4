/*
 * Connects each field of WareHouseDeliverClaimCancelDialog.ViewHolder to its view in an inflated
 * layout, then releases those references on request. ButterKnife.bind in the ViewHolder
 * constructor creates this class with the holder and the root view. The constructor fills all nine
 * fields, and unbind clears them. unbind may run only once, because the first call drops the
 * stored target.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDeliverClaimCancelDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. unbind sets it to null, which is how a second unbind call is detected.
   */
  private WareHouseDeliverClaimCancelDialog.ViewHolder target;

  @UiThread
  public WareHouseDeliverClaimCancelDialog$ViewHolder_ViewBinding(
      WareHouseDeliverClaimCancelDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class.
    // The quoted field name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvBoxNumber = Utils.findRequiredViewAsType(source, R.id.lv_box_number, "field 'lvBoxNumber'", MaxHeightListView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", DrawableCenterTextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDeliverClaimCancelDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvBoxNumber = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
