/*
 * Binds the ViewHolder of the logistics info dialog to the title, close icon, title bar, list and
 * root layout, and later releases them. The constructor resolves each required id under source
 * into the typed holder field. unbind clears the stored target before nulling every field, so it
 * can run only once.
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

public class WareHouseShowOnlineOrderInfoDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseShowOnlineOrderInfoDialog.ViewHolder target;

  @UiThread
  public WareHouseShowOnlineOrderInfoDialog$ViewHolder_ViewBinding(
      WareHouseShowOnlineOrderInfoDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw with the field name in the
    // message, so layout mismatches are reported when the views are bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvLogisticInfo = Utils.findRequiredViewAsType(source, R.id.lv_logistic_info, "field 'lvLogisticInfo'", MaxHeightListView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseShowOnlineOrderInfoDialog.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvLogisticInfo = null;
    target.llRootView = null;
  }
}
