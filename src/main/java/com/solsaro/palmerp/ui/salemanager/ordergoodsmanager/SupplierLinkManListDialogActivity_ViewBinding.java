/*
 * Binds the views of SupplierLinkManListDialogActivity to its annotated fields and connects the
 * lly_parent click to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view, so setContentView must already have run.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SupplierLinkManListDialogActivity_ViewBinding implements Unbinder {
  private SupplierLinkManListDialogActivity target;

  private View llyParentClickView;

  @UiThread
  public SupplierLinkManListDialogActivity_ViewBinding(SupplierLinkManListDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierLinkManListDialogActivity_ViewBinding(final SupplierLinkManListDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // findRequiredView throws if lly_parent is absent, naming both the field and the method. The
    // view is also kept in llyParentClickView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.lly_parent, "field 'llyParent' and method 'onViewClicked'");
    target.llyParent = Utils.castView(view, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    llyParentClickView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relXrecycle = Utils.findRequiredViewAsType(source, R.id.rel_xrecycle, "field 'relXrecycle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierLinkManListDialogActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.recyclerview = null;
    target.cvRootView = null;
    target.llyParent = null;
    target.relXrecycle = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    llyParentClickView.setOnClickListener(null);
    llyParentClickView = null;
  }
}
