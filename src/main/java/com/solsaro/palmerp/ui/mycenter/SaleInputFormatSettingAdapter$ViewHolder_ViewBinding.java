/*
 * Attaches the four row views of a SaleInputFormatSettingAdapter.ViewHolder, found under the row's
 * root view, and detaches them again in unbind. The constructor fills the holder's fields from
 * source. Unbind first clears the stored target and then nulls those same four fields, so a second
 * unbind call throws.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleInputFormatSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleInputFormatSettingAdapter.ViewHolder target;

  @UiThread
  public SaleInputFormatSettingAdapter$ViewHolder_ViewBinding(
      SaleInputFormatSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error message.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivXia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'ivXia'", ImageView.class);
    target.ivShang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'ivShang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleInputFormatSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvName = null;
    target.ivXia = null;
    target.ivShang = null;
  }
}
