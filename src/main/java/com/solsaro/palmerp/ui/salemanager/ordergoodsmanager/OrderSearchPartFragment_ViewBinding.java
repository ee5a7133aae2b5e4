/*
 * Puts the fragment's views, found by id under the given root view, into its fields. Clicks on the
 * clear and search text views both go to the fragment's single onViewClicked, which gets the
 * clicked view and so can tell the two apart. The two clickable views are also kept in fields
 * here, so unbind can detach their listeners after the fragment's own fields are nulled. unbind
 * may run only once; after it, every bound field on the fragment is null.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderSearchPartFragment_ViewBinding implements Unbinder {
  private OrderSearchPartFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment's tvClear field is
   * cleared first.
   */
  private View tvClearView;

  private View tvSearchView;

  @UiThread
  public OrderSearchPartFragment_ViewBinding(final OrderSearchPartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // ButterKnife's debouncing listener passes the clicked view through, which lets onViewClicked
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchPartFragment target = this.target;
    // The first call sets target to null, so a second unbind fails here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClear = null;
    target.tvSearch = null;
    target.llyPrecise = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.llSearchView = null;

    // The listeners are removed before the references are dropped, so these views no longer point
    // back to the fragment through the anonymous listeners.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
