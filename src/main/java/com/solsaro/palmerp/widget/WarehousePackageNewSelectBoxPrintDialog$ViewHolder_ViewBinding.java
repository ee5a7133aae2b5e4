/*
 * Connects the box-print dialog's ViewHolder fields to the views of its inflated layout, and later
 * releases them. The constructor is reached through ButterKnife.bind in the ViewHolder. It looks
 * up every view by id and stores it in the matching field, and unbind nulls those same fields. The
 * held target is the only shared state, and unbind is valid once per binding.
 */
package com.solsaro.palmerp.widget;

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

public class WarehousePackageNewSelectBoxPrintDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null here marks a binding that has already
   * been released.
   */
  private WarehousePackageNewSelectBoxPrintDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewSelectBoxPrintDialog$ViewHolder_ViewBinding(
      WarehousePackageNewSelectBoxPrintDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field in its message, if source
    // lacks the id or the view is not of the requested class. A layout mismatch therefore fails at
    // bind time rather than showing up later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", ImageView.class);
    target.tvSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_select_box, "field 'tvSelectBox'", TextView.class);
    target.tvSelectPart = Utils.findRequiredViewAsType(source, R.id.tv_select_part, "field 'tvSelectPart'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePackageNewSelectBoxPrintDialog.ViewHolder target = this.target;
    // Clearing the reference before the fields means a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.btnImgGroupFilter = null;
    target.tvSelectBox = null;
    target.tvSelectPart = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
