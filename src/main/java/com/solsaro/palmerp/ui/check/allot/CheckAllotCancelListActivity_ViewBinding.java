/*
 * Connects the list screen's views to the activity's fields and sends taps on three images to the
 * activity's onViewClicked. The constructor looks up each view by id under a root view and assigns
 * it to the matching field. The clear-search, search and empty-state images each also get a
 * debounced click listener, and those views are kept in private fields. unbind later nulls every
 * field and removes those listeners. Both calls run on the UI thread, and unbind may run only
 * once.
 */
package com.solsaro.palmerp.ui.check.allot;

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

public class CheckAllotCancelListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private CheckAllotCancelListActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor installed.
   */
  private View ivDelSearchClick;

  private View ivSearchClick;

  private View ivEmptyClick;

  @UiThread
  public CheckAllotCancelListActivity_ViewBinding(CheckAllotCancelListActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllotCancelListActivity_ViewBinding(final CheckAllotCancelListActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source, and the quoted text names the
    // field in the error. statusBarView stays a plain View, so no type check applies to it.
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
    // One lookup serves both the field and the listener. castView then checks the type, and a
    // mismatch reports the field name.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    ivDelSearchClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so the one shared handler receives which of the three
        // images fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckAllotCancelListActivity target = this.target;
    // A repeat unbind throws here instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any field access in the activity sees null rather than a view from a torn-down
    // layout.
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

    // The anonymous listeners hold target, so detaching them stops the views from keeping the
    // activity reachable.
    ivDelSearchClick.setOnClickListener(null);
    ivDelSearchClick = null;
    ivSearchClick.setOnClickListener(null);
    ivSearchClick = null;
    ivEmptyClick.setOnClickListener(null);
    ivEmptyClick = null;
  }
}
