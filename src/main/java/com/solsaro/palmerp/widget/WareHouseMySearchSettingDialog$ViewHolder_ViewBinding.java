/*
 * Connects the six views of WareHouseMySearchSettingDialog.ViewHolder to a view tree and releases
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name plus "_ViewBinding" and runs its constructor. unbind clears every field the constructor
 * filled, and it may run only once per instance.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseMySearchSettingDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is how a cleared
   * binding is recognised.
   */
  private WareHouseMySearchSettingDialog.ViewHolder target;

  @UiThread
  public WareHouseMySearchSettingDialog$ViewHolder_ViewBinding(
      WareHouseMySearchSettingDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. ButterKnife throws
    // if the id is absent, so a layout that lacks any of these six ids fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvNewData = Utils.findRequiredViewAsType(source, R.id.tv_new_data, "field 'tvNewData'", TextView.class);
    target.ivDelPriceInput = Utils.findRequiredViewAsType(source, R.id.iv_del_price_input, "field 'ivDelPriceInput'", ImageView.class);
    target.etPriceInput = Utils.findRequiredViewAsType(source, R.id.et_price_input, "field 'etPriceInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseMySearchSettingDialog.ViewHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvNewData = null;
    target.ivDelPriceInput = null;
    target.etPriceInput = null;
  }
}
