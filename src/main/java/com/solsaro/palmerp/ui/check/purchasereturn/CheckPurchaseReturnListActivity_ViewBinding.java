/*
 * Connects the purchase-return list screen's views to the activity's fields and sends taps on the
 * search-clear, search and empty-state images to the activity's onViewClicked. The two-argument
 * constructor does every lookup against a given root view, and the one-argument form uses the
 * activity window's decor view as that root. Each lookup throws with a message naming the field if
 * the id is missing or the view has the wrong type. unbind undoes the work: it drops the target,
 * nulls every field it set and detaches the three click listeners, and a second call throws.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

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

public class CheckPurchaseReturnListActivity_ViewBinding implements Unbinder {
  private CheckPurchaseReturnListActivity target;

  /**
   * Keeps the iv_del_search view so unbind can remove its click listener after the activity field
   * has been nulled.
   */
  private View view2131231933;

  /**
   * Keeps the iv_search view for the same listener removal in unbind.
   */
  private View view2131232226;

  /**
   * Keeps the iv_empty view for the same listener removal in unbind.
   */
  private View view2131232035;

  @UiThread
  public CheckPurchaseReturnListActivity_ViewBinding(CheckPurchaseReturnListActivity target) {
    // Searching the decor view covers the whole window, so this only succeeds after the activity's
    // content view holding these ids has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPurchaseReturnListActivity_ViewBinding(final CheckPurchaseReturnListActivity target,
      View source) {
    this.target = target;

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
    // The view is found as a plain View first, so one reference can be cast into the field and
    // also kept for listener removal; the message names both the field and the method so a
    // missing-id error points at both.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231933 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three images share this one handler, which has to tell them apart by the id of v.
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
    CheckPurchaseReturnListActivity target = this.target;
    // Guards against unbinding twice, because the fields below would already be null.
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

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise stay reachable through these views.
    view2131231933.setOnClickListener(null);
    view2131231933 = null;
    view2131232226.setOnClickListener(null);
    view2131232226 = null;
    view2131232035.setOnClickListener(null);
    view2131232035 = null;
  }
}
