/*
 * Binds the views of OnshelfSearchResultActivity's layout to the activity's fields, and sends
 * clicks on the three tab views to target.onViewClicked. The constructor does every lookup and
 * attaches every listener in one pass, and unbind reverses both. The one-argument constructor
 * searches the window's decor view, so it must run after the activity has set its content view. An
 * instance can be unbound only once; the three click views are kept in fields so unbind can still
 * reach them after the target's fields are cleared.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

public class OnshelfSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private OnshelfSearchResultActivity target;

  /**
   * The three click-view fields exist only so unbind can detach their listeners.
   */
  private View tabJijianClickView;

  private View tabWarehouseClickView;

  private View tabDateClickView;

  @UiThread
  public OnshelfSearchResultActivity_ViewBinding(OnshelfSearchResultActivity target) {
    // Uses the whole decor view as the lookup root, so every id below must be present in the
    // layout set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnshelfSearchResultActivity_ViewBinding(final OnshelfSearchResultActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails here instead of leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    View view;
    // Each tab view is looked up once and then used three ways: stored in the activity field, kept
    // in a local field for unbind, and given a click listener. The description names both the
    // field and the method so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tabJijianClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. The clicked view is passed on so one handler can tell the three tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tabWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tabDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnshelfSearchResultActivity target = this.target;
    // A second unbind call fails here because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so the guard above catches any repeat call.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabJijian = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivScanPart = null;

    // Listeners are removed through the stored views because the activity's matching fields were
    // already set to null above.
    tabJijianClickView.setOnClickListener(null);
    tabJijianClickView = null;
    tabWarehouseClickView.setOnClickListener(null);
    tabWarehouseClickView = null;
    tabDateClickView.setOnClickListener(null);
    tabDateClickView = null;
  }
}
