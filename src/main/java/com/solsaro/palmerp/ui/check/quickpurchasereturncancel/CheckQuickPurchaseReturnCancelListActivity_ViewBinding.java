/*
 * Looks up the list screen's views under a root view, type-checks each one and stores it in a
 * field of the activity. It also sends taps on the clear-search, search and empty-state images to
 * the activity's single onViewClicked handler. unbind reverses this: it nulls every field and
 * detaches the three click listeners. Construction must come after the activity's layout is
 * inflated, because each required lookup throws, naming the field, when the id is absent or the
 * view has another type. Calling unbind a second time throws instead of silently clearing nothing.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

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

public class CheckQuickPurchaseReturnCancelListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private CheckQuickPurchaseReturnCancelListActivity target;

  /**
   * The three clickable views are kept here apart from the activity's typed fields, so unbind can
   * still reach them to remove their listeners after the activity fields are nulled.
   */
  private View ivDelSearchView;
  private View ivSearchView;
  private View ivEmptyView;

  @UiThread
  public CheckQuickPurchaseReturnCancelListActivity_ViewBinding(
      CheckQuickPurchaseReturnCancelListActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found; the content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQuickPurchaseReturnCancelListActivity_ViewBinding(
      final CheckQuickPurchaseReturnCancelListActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for the three views that need both a field and a click
    // listener.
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
    // The description names both the field and the method, so a missing id reports both uses in
    // the exception text.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    // castView checks that the view already found is an ImageView before it is stored, so a layout
    // type change fails here rather than at first use.
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    ivDelSearchView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one dispatch, so onViewClicked is
    // not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the clear-search image: the field, the kept view and a debounced listener
    // forwarding to the shared onViewClicked, which must tell the callers apart by the view passed
    // in.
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
    // The empty-state image also routes to onViewClicked, so the handler sees three possible
    // source views.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cost text is bound without a listener, like the other plain fields.
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickPurchaseReturnCancelListActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer points at the
    // activity even though the field clearing follows.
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

    // Removing the listeners matters because each anonymous listener captures target; left
    // attached, the views would keep the activity reachable.
    ivDelSearchView.setOnClickListener(null);
    ivDelSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
  }
}
