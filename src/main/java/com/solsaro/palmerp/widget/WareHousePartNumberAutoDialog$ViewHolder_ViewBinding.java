/*
 * Connects the seven view fields of WareHousePartNumberAutoDialog.ViewHolder to views in an
 * inflated layout and clears them again. The constructor fills every field at once, and unbind()
 * detaches the holder and nulls each field.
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

public class WareHousePartNumberAutoDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePartNumberAutoDialog.ViewHolder target;

  @UiThread
  public WareHousePartNumberAutoDialog$ViewHolder_ViewBinding(
      WareHousePartNumberAutoDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has the wrong type, so all seven ids
    // must be present in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // tvPrefix is looked up as an EditText despite its name, so the layout must hold an EditText
    // under tv_prefix or the lookup throws.
    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'tvPrefix'", EditText.class);
    target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePartNumberAutoDialog.ViewHolder target = this.target;
    // A second unbind() fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPrefix = null;
    target.ivDelNewCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvTipShow = null;
  }
}
