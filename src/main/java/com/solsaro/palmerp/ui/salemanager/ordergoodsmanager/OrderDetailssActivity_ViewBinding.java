/*
 * Binds the header, list, totals and bottom-bar views of OrderDetailssActivity from a root view
 * into the activity's fields. Click listeners go only on the back button and the view bound to
 * dctvOrderOrder. Both listeners call the activity's onViewClicked, so that method tells them
 * apart by view id. unbind may run only once; it nulls every field and removes both listeners
 * through the two private View fields kept for that purpose.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderDetailssActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already released.
   */
  private OrderDetailssActivity target;

  /**
   * Hold the two clickable views apart from the activity fields, which unbind clears before it
   * detaches the listeners.
   */
  private View backBtnView;
  private View dctvOrderOrderView;

  @UiThread
  public OrderDetailssActivity_ViewBinding(OrderDetailssActivity target) {
    // Searches the decor view, so the layout must already be set on the window. Each required id
    // that is missing makes the constructor below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailssActivity_ViewBinding(final OrderDetailssActivity target, View source) {
    this.target = target;

    // Each lookup only reads source and assigns one field. Reordering these lines changes only
    // which missing id is reported first.
    target.tvPartTypeAnount = Utils.findRequiredViewAsType(source, R.id.tv_part_type_anount, "field 'tvPartTypeAnount'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    // Fetched untyped first so the same reference can be cast into backBtn and also kept in
    // backBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
    target.ivGjSearch = Utils.findRequiredViewAsType(source, R.id.iv_gj_search, "field 'ivGjSearch'", ImageView.class);
    target.ivEpcSearch = Utils.findRequiredViewAsType(source, R.id.iv_epc_search, "field 'ivEpcSearch'", ImageView.class);
    target.llyPartSearch = Utils.findRequiredViewAsType(source, R.id.lly_part_search, "field 'llyPartSearch'", LinearLayout.class);
    // The list widget comes from the XRecyclerView library. The typed lookup throws if the view at
    // this id is of another class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.cboxSelectAll = Utils.findRequiredViewAsType(source, R.id.cbox_select_all, "field 'cboxSelectAll'", CheckBox.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_order_order, "field 'dctvOrderOrder' and method 'onViewClicked'");
    target.dctvOrderOrder = Utils.castView(view, R.id.dctv_order_order, "field 'dctvOrderOrder'", DrawableCenterTextView.class);
    dctvOrderOrderView = view;
    // Debounced like the back button: a second tap that lands before the posted re-enable runs is
    // dropped, so onViewClicked sees one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailssActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartTypeAnount = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.llySearch = null;
    target.ivGjSearch = null;
    target.ivEpcSearch = null;
    target.llyPartSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.cboxSelectAll = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.dctvOrderOrder = null;
    target.llyBottomBtn = null;

    // Removing the listeners releases their captured reference to the activity, since each
    // anonymous listener closes over target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    dctvOrderOrderView.setOnClickListener(null);
    dctvOrderOrderView = null;
  }
}
