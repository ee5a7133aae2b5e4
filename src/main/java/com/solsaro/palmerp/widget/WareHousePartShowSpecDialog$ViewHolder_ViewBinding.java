/*
 * Fills the five view fields of the spec dialog's ViewHolder from the inflated layout and nulls
 * them on unbind. lvBoxNumber is looked up as the project's own MaxHeightListView type.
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

public class WareHousePartShowSpecDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePartShowSpecDialog.ViewHolder target;

  @UiThread
  public WareHousePartShowSpecDialog$ViewHolder_ViewBinding(
      WareHousePartShowSpecDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The typed lookup rejects a view at this id that is not a MaxHeightListView, throwing instead
    // of handing back a wrongly typed view.
    target.lvBoxNumber = Utils.findRequiredViewAsType(source, R.id.lv_box_number, "field 'lvBoxNumber'", MaxHeightListView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePartShowSpecDialog.ViewHolder target = this.target;
    // Guards against unbinding twice, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvBoxNumber = null;
    target.llRootView = null;
  }
}
