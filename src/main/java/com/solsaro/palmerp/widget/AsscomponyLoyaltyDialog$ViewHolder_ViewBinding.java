/*
 * Binds and releases the views of AsscomponyLoyaltyDialog.ViewHolder. The constructor looks up
 * each required view by id inside the inflated layout and stores it on the holder. unbind clears
 * those same six fields and may run only once per binding.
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

public class AsscomponyLoyaltyDialog$ViewHolder_ViewBinding implements Unbinder {
  private AsscomponyLoyaltyDialog.ViewHolder target;

  @UiThread
  public AsscomponyLoyaltyDialog$ViewHolder_ViewBinding(AsscomponyLoyaltyDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field \'ivClose\'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field \'rllyTitile\'", RelativeLayout.class);
    target.lvRecycleview = Utils.findRequiredViewAsType(source, R.id.lv_recycleview, "field \'lvRecycleview\'", MaxHeightRecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field \'llContentView\'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field \'llRootView\'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsscomponyLoyaltyDialog.ViewHolder target = this.target;
    // Nulling this.target right after the check makes a second unbind throw here, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvRecycleview = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
