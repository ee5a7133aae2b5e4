/*
 * Assigns the activity's annotated view fields from a root view, and sends clicks on the delete,
 * search and empty views to onViewClicked through DebouncingOnClickListener instances. unbind undoes
 * the binding by setting every field to null and removing the three listeners. One binding
 * instance supports only one unbind.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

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

public class CheckQuickPurchaseCancelListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind fail.
   */
  private CheckQuickPurchaseCancelListActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * the activity's fields have been set to null.
   */
  private View ivDelSearchView;

  private View ivSearchView;

  private View ivEmptyView;

  @UiThread
  public CheckQuickPurchaseCancelListActivity_ViewBinding(
      CheckQuickPurchaseCancelListActivity target) {
    // The window's decor view is used as the root, so this constructor only finds the views after
    // setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQuickPurchaseCancelListActivity_ViewBinding(
      final CheckQuickPurchaseCancelListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    View view;
    // Each clickable view is looked up once, stored both in the activity field and in a holder
    // here, then given a debouncing listener that forwards the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    ivDelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickPurchaseCancelListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, so a repeat call fails at the check above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editSearchContent = null;
    target.ivDelSearch = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;

    // Listeners are removed through the saved views, because the activity fields pointing to them
    // are already null at this point.
    ivDelSearchView.setOnClickListener(null);
    ivDelSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
  }
}
