/*
 * Links the activity's fields to the views in its window and routes taps on the clear, search and
 * empty views to the activity's onViewClicked. The constructor looks up each view by id and stores
 * it in the matching field, keeping the three clickable views so their listeners can be removed
 * later. unbind nulls every field and detaches those listeners, and may run once only.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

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

public class CheckQuickSaleReturnCancelListActivity_ViewBinding implements Unbinder {
  private CheckQuickSaleReturnCancelListActivity target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View view2131231933;

  private View view2131232226;

  private View view2131232035;

  @UiThread
  public CheckQuickSaleReturnCancelListActivity_ViewBinding(CheckQuickSaleReturnCancelListActivity target) {
    // With no source view given, lookups run from the window's decor view, which covers the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQuickSaleReturnCancelListActivity_ViewBinding(final CheckQuickSaleReturnCancelListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time when the view is absent, naming the quoted field in the
    // message, so a layout missing any of these ids cannot bind.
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
    // This view is both stored in a field and given a click handler, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231933 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled, which
    // guards against opening the filter screen twice.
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
    // Checked against XRecyclerView, so the layout must use that class for this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view2131232035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned last; the activity uses it only for the total count text.
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickSaleReturnCancelListActivity target = this.target;
    // A second unbind throws rather than clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later unbind hits the check above.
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

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131231933.setOnClickListener(null);
    view2131231933 = null;
    view2131232226.setOnClickListener(null);
    view2131232226 = null;
    view2131232035.setOnClickListener(null);
    view2131232035 = null;
  }
}
