/*
 * Looks up each view that WareHousePackageBoxPrintDialog.ViewHolder needs in an inflated layout
 * and stores it in the holder's fields. Unbind later sets those fields back to null. The
 * constructor does all the binding at once. Unbind works only once, because it clears the stored
 * target first and a second call finds it null and throws.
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

public class WareHousePackageBoxPrintDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which is what the guard in unbind checks.
   */
  private WareHousePackageBoxPrintDialog.ViewHolder target;

  @UiThread
  public WareHousePackageBoxPrintDialog$ViewHolder_ViewBinding(WareHousePackageBoxPrintDialog.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or the view is not
    // of the given class, so a layout change shows up here as soon as the dialog is built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The box list must be the custom MaxHeightListView type, and the confirm button must be
    // DrawableCenterTextView, or these casts fail.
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
    WareHousePackageBoxPrintDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind stops at the check above
    // instead of running again.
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
