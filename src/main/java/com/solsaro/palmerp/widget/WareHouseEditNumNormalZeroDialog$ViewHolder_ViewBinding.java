/*
 * Fills the view fields of WareHouseEditNumNormalZeroDialog.ViewHolder from an inflated layout and
 * clears them on unbind. ButterKnife.bind finds this class by the holder's class name plus the
 * _ViewBinding suffix, so the names must match.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseEditNumNormalZeroDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseEditNumNormalZeroDialog.ViewHolder target;

  @UiThread
  public WareHouseEditNumNormalZeroDialog$ViewHolder_ViewBinding(WareHouseEditNumNormalZeroDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    // Every lookup throws if the id is absent or the view is not of the given class, such as
    // CarCountLayout here. The quoted text only appears in that error.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseEditNumNormalZeroDialog.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind on an instance succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every bound view so the holder no longer references the layout.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvNormalAccount = null;
    target.cclEditNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.etInput = null;
  }
}
