/*
 * Binds and releases the views of BankCardInfoReviewDialog.ViewHolder. The constructor finds each
 * required view by id in the inflated layout and assigns it to the holder's matching field. unbind
 * nulls the same nine fields and can be called only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BankCardInfoReviewDialog$ViewHolder_ViewBinding implements Unbinder {
  private BankCardInfoReviewDialog.ViewHolder target;

  @UiThread
  public BankCardInfoReviewDialog$ViewHolder_ViewBinding(BankCardInfoReviewDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong class. The
    // quoted field name appears in that error, which points to the layout id that needs checking.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'tvContent\'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field \'tvCancel\'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field \'tvConfire\'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field \'llContentView\'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field \'llRootView\'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field \'ivClose\'", ImageView.class);
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field \'edOrderNum\'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field \'ivDelOrderNum\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardInfoReviewDialog.ViewHolder target = this.target;
    // Because this.target is cleared right after this check, calling unbind twice throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
    target.ivClose = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
  }
}
