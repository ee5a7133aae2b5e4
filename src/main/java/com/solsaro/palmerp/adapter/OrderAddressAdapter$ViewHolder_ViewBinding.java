/*
 * Fills each view field of an address row holder by looking up its id inside the row view, and
 * sets those fields back to null on unbind. The constructor binds everything at once; unbind is
 * allowed only once, because it clears the stored target and a second call then finds nothing to
 * release and throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is kept only so that unbind can reach the same fields
   * later.
   */
  private OrderAddressAdapter.ViewHolder target;

  @UiThread
  public OrderAddressAdapter$ViewHolder_ViewBinding(OrderAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or its view has
    // another type, so the row layout must hold all six ids.
    target.tvLinkManName = Utils.findRequiredViewAsType(source, R.id.tv_link_man_name, "field 'tvLinkManName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    target.tvDefaultTips = Utils.findRequiredViewAsType(source, R.id.tv_default_tips, "field 'tvDefaultTips'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.ivEditAddress = Utils.findRequiredViewAsType(source, R.id.iv_edit_address, "field 'ivEditAddress'", ImageView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind stops at the check above.
    this.target = null;

    target.tvLinkManName = null;
    target.tvLinkPhone = null;
    target.tvDefaultTips = null;
    target.tvAddressDetails = null;
    target.ivEditAddress = null;
    target.tvDel = null;
  }
}
