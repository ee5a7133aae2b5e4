/*
 * Binds the purchase-car list screen's views into PurchaseCarListActivity fields and sends clicks
 * on iv_add, iv_search and tv_del to the activity's single onViewClicked method. The one-argument
 * constructor searches the activity window's decor view, so the activity's layout must already be
 * set when it runs. The three clickable views are also kept in fields so that unbind() can detach
 * their listeners after it has cleared every bound field on the target.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseCarListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private PurchaseCarListActivity target;

  /**
   * Holds the iv_add view so unbind() can remove its click listener; the next two fields do the
   * same for iv_search and tv_del.
   */
  private View view2131231530;

  private View view2131232226;

  private View view2131234110;

  @UiThread
  public PurchaseCarListActivity_ViewBinding(PurchaseCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCarListActivity_ViewBinding(final PurchaseCarListActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // The view is looked up untyped first because it is needed both for the typed field and for
    // the listener. The description string names the field and method in ButterKnife's error if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131231530 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs. The same
    // onViewClicked serves all three buttons, which are told apart only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131232226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.cboxAll = Utils.findRequiredViewAsType(source, R.id.cbox_all, "field 'cboxAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131234110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCarListActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind() fails here instead
    // of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.cboxAll = null;
    target.tvDel = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // hold through the final target.
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131232226.setOnClickListener(null);
    view2131232226 = null;
    view2131234110.setOnClickListener(null);
    view2131234110 = null;
  }
}
