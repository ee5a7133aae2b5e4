/*
 * Binds the five views of one row in WechatManagerJoinAssAdapter to its ViewHolder fields,
 * searching only inside the row view passed as source, and nulls them on unbind. Each lookup is
 * required and typed, so a row layout that lacks one of these ids, or holds the wrong view class,
 * fails as soon as the holder is created.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WechatManagerJoinAssAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WechatManagerJoinAssAdapter.ViewHolder target;

  @UiThread
  public WechatManagerJoinAssAdapter$ViewHolder_ViewBinding(WechatManagerJoinAssAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvAssShopName = Utils.findRequiredViewAsType(source, R.id.tv_ass_shop_name, "field 'tvAssShopName'", TextView.class);
    target.tvAssPhone = Utils.findRequiredViewAsType(source, R.id.tv_ass_phone, "field 'tvAssPhone'", TextView.class);
    target.tvAssAddress = Utils.findRequiredViewAsType(source, R.id.tv_ass_address, "field 'tvAssAddress'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerJoinAssAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssName = null;
    target.tvAssShopName = null;
    target.tvAssPhone = null;
    target.tvAssAddress = null;
    target.llRootView = null;
  }
}
