/*
 * Attaches the views of the send-collection dialog to the ViewHolder fields, including its title
 * row, message text, three total fields and cancel and confirm texts, and clears them on unbind.
 * The constructor finds each view by id in the inflated layout and stores it in the holder. unbind
 * first drops its reference to the holder and then nulls every field it set, so it works once per
 * binding.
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

public class WarehouseSendCollectionDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseSendCollectionDialog.ViewHolder target;

  @UiThread
  public WarehouseSendCollectionDialog$ViewHolder_ViewBinding(
      WarehouseSendCollectionDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field from
    // the quoted text. A layout missing any of these views therefore fails while binding rather
    // than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTotalSelectAss = Utils.findRequiredViewAsType(source, R.id.tv_total_select_ass, "field 'tvTotalSelectAss'", TextView.class);
    target.tvTotalSelectCollect = Utils.findRequiredViewAsType(source, R.id.tv_total_select_collect, "field 'tvTotalSelectCollect'", TextView.class);
    target.tvTotalSelectUnpay = Utils.findRequiredViewAsType(source, R.id.tv_total_select_unpay, "field 'tvTotalSelectUnpay'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseSendCollectionDialog.ViewHolder target = this.target;
    // A second unbind throws because the holder reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvContent = null;
    target.tvTotalSelectAss = null;
    target.tvTotalSelectCollect = null;
    target.tvTotalSelectUnpay = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
