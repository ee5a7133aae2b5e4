/*
 * Looks up each view of the threshold dialog's layout by id and stores it in the matching
 * ViewHolder field, then clears those fields again on unbind. The constructor must run before the
 * holder's fields are used. Unbind works only once, because it nulls target and a second call
 * throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHousePartThresholdDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private WareHousePartThresholdDialog.ViewHolder target;

  @UiThread
  public WareHousePartThresholdDialog$ViewHolder_ViewBinding(WareHousePartThresholdDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source and the view to be of the given class. The
    // quoted field name goes into the error when either is not true.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    // tvUpperLimit and tvLowerLimit are looked up as EditText, not TextView, because the dialog
    // reads and edits their text.
    target.tvUpperLimit = Utils.findRequiredViewAsType(source, R.id.tv_upper_limit, "field 'tvUpperLimit'", EditText.class);
    target.ivDelUpperLimit = Utils.findRequiredViewAsType(source, R.id.iv_del_upper_limit, "field 'ivDelUpperLimit'", ImageView.class);
    target.tvLowerLimit = Utils.findRequiredViewAsType(source, R.id.tv_lower_limit, "field 'tvLowerLimit'", EditText.class);
    target.ivDelLowerLimit = Utils.findRequiredViewAsType(source, R.id.iv_del_lower_limit, "field 'ivDelLowerLimit'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means any later unbind hits the null check.
    WareHousePartThresholdDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the holder from holding on to the inflated layout.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvWarehouseName = null;
    target.tvUpperLimit = null;
    target.ivDelUpperLimit = null;
    target.tvLowerLimit = null;
    target.ivDelLowerLimit = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
