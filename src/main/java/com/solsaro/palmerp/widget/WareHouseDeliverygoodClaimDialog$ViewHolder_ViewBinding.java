/*
 * Looks up each of the claim dialog holder's ten views by id in the inflated source view, casts it
 * to the field's declared type and stores it on the holder; unbind later clears the same ten
 * fields. Utils.findRequiredViewAsType fails with an exception naming the field when an id is
 * missing, so every id must exist in the layout.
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

public class WareHouseDeliverygoodClaimDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WareHouseDeliverygoodClaimDialog.ViewHolder target;

  @UiThread
  public WareHouseDeliverygoodClaimDialog$ViewHolder_ViewBinding(
      WareHouseDeliverygoodClaimDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvBoxNumber = Utils.findRequiredViewAsType(source, R.id.lv_box_number, "field 'lvBoxNumber'", MaxHeightListView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", DrawableCenterTextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", DrawableCenterTextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDeliverygoodClaimDialog.ViewHolder target = this.target;
    // Calling unbind twice throws here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the dialog's views once the binding is
    // released.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvBoxNumber = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvPrint = null;
    target.tvClaim = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
