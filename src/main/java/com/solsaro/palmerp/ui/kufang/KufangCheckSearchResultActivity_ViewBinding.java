/*
 * Finds each view the search-result activity uses under a root view, checks that it has the
 * expected widget type and stores it in the activity's matching field. It also routes clicks on
 * the warehouse tab and the date tab to the activity's one onViewClicked handler. unbind undoes
 * all of this: it nulls every field, removes both click listeners and forgets the activity, so
 * each binding can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckSearchResultActivity_ViewBinding implements Unbinder {
  private KufangCheckSearchResultActivity target;

  /**
   * Kept in addition to the activity's field so that unbind can still remove this tab's listener
   * after it has nulled the activity's fields.
   */
  private View viewTabWarehouse;

  private View viewTabDate;

  @UiThread
  public KufangCheckSearchResultActivity_ViewBinding(KufangCheckSearchResultActivity target) {
    // Using the window's decor view as the root searches the whole window, so this only works
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckSearchResultActivity_ViewBinding(final KufangCheckSearchResultActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under the root; the quoted text names the
    // field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    // castView throws if the found view is not a DrawableCenterTextView, so the layout must
    // declare that widget type for this id.
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    viewTabWarehouse = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both tabs call the same method, so the activity must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    viewTabDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckSearchResultActivity target = this.target;
    // A second unbind hits this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;

    // The anonymous listeners hold the activity, so clearing them releases it along with the view
    // references.
    viewTabWarehouse.setOnClickListener(null);
    viewTabWarehouse = null;
    viewTabDate.setOnClickListener(null);
    viewTabDate = null;
  }
}
