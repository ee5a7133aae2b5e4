/*
 * Binds SpeedyPurchaseListActivity's fields to views found under a source view and routes taps on
 * six of them to its onViewClicked. Each clickable view is kept in a field so unbind can remove
 * its listener. unbind also sets every bound field to null, which is why the activity checks
 * recyclerview for null in its callbacks. Binding must happen before the activity touches any
 * field, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedyPurchaseListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private SpeedyPurchaseListActivity target;

  /**
   * This field and the similar view fields below are kept only so unbind can detach each view's
   * click listener.
   */
  private View view2131230788;

  private View view2131231530;

  private View view2131232226;

  private View view2131231933;

  private View view2131232970;

  private View view2131232035;

  /**
   * With no source given, lookups start from the activity window's decor view, so the content view
   * must already be set.
   */
  @UiThread
  public SpeedyPurchaseListActivity_ViewBinding(SpeedyPurchaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseListActivity_ViewBinding(final SpeedyPurchaseListActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as required views. The description string names the field and
    // the handler for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // DebouncingOnClickListener calls doClick, which passes the tapped view to onViewClicked so the
    // activity can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131232226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only assigned to their fields.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvListSelectName = Utils.findRequiredViewAsType(source, R.id.tv_list_select_name, "field 'tvListSelectName'", TextView.class);
    target.ivIsUnfold = Utils.findRequiredViewAsType(source, R.id.iv_is_unfold, "field 'ivIsUnfold'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    view2131232970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view2131232035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseListActivity target = this.target;
    // A second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.ivDelSearch = null;
    target.tvListSelectName = null;
    target.ivIsUnfold = null;
    target.llySelect = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;

    // Removing the listeners stops these views from calling back into the released activity.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131232226.setOnClickListener(null);
    view2131232226 = null;
    view2131231933.setOnClickListener(null);
    view2131231933 = null;
    view2131232970.setOnClickListener(null);
    view2131232970 = null;
    view2131232035.setOnClickListener(null);
    view2131232035 = null;
  }
}
