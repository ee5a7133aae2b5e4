/*
 * Connects WarehouseCheckSelectPositionPartScanDialog.ViewHolder to its layout through
 * ButterKnife. Construction resolves six views by id and casts each to its field type. unbind
 * releases them afterwards, and the holder reference it keeps is what stops it from running twice.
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

public class WarehouseCheckSelectPositionPartScanDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseCheckSelectPositionPartScanDialog.ViewHolder target;

  @UiThread
  public WarehouseCheckSelectPositionPartScanDialog$ViewHolder_ViewBinding(
      WarehouseCheckSelectPositionPartScanDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an exception that names the
    // field, so the layout has to provide all six.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseCheckSelectPositionPartScanDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call fails the null check and throws.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
