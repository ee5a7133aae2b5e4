/*
 * Connects the activity's view fields to the layout views with matching ids and sends clicks on
 * iv_del_search, iv_search and iv_empty to onViewClicked. The constructor looks up every view
 * under a root view; the clickable ones get a debouncing listener and are kept in fields. unbind
 * later sets the activity's fields to null and detaches those listeners, and it can run only once.
 */
package com.solsaro.palmerp.ui.check.salecancel;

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

public class CheckSaleCancelListActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value here marks the bindings as already cleared.
   */
  private CheckSaleCancelListActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View ivDelSearchView;
  private View ivSearchView;
  private View ivEmptyView;

  @UiThread
  public CheckSaleCancelListActivity_ViewBinding(CheckSaleCancelListActivity target) {
    // Uses the window's decor view as the root, so it finds the views only after setContentView
    // has inflated the layout, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSaleCancelListActivity_ViewBinding(final CheckSaleCancelListActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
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
    // Each description names the field and the method, so a missing id produces an error that says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    ivDelSearchView = view;
    // The debouncing listener guards against repeated taps in quick succession before forwarding
    // the tap to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  /**
   * target is nulled before anything else, so a second call throws; the activity's view fields are
   * then cleared so it no longer points at the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckSaleCancelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    ivDelSearchView.setOnClickListener(null);
    ivDelSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
  }
}
