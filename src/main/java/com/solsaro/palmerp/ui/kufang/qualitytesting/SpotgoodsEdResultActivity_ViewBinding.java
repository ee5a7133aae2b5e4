/*
 * Connects SpotgoodsEdResultActivity's view fields to views found by id under a source view, and
 * sends taps on four of those views to the activity's onViewClicked. Every lookup is required, so
 * the constructor must run after the activity's layout is set and fails if an id is absent. Each
 * clickable view is also kept in a private field, so unbind can remove its listener after clearing
 * the activity's fields. unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpotgoodsEdResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private SpotgoodsEdResultActivity target;

  /**
   * Kept only so unbind can detach the listener on the customer tab; the three View fields below
   * follow the same pattern for their views.
   */
  private View tabCustomerClick;

  private View tabWarehouseClick;

  private View rlCustomerClick;

  private View rlWarehouseClick;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found. Calling it before the layout is set leaves the ids absent, and the required lookups
   * fail.
   */
  @UiThread
  public SpotgoodsEdResultActivity_ViewBinding(SpotgoodsEdResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotgoodsEdResultActivity_ViewBinding(final SpotgoodsEdResultActivity target,
      View source) {
    // Stored before any lookup, so unbind has the activity whose fields it must clear.
    this.target = target;

    View view;
    // Found as a plain View first because it is used twice: it is cast to DrawableCenterTextView
    // for the field and kept as a View for the listener. The quoted string names the field and
    // method in the error Utils raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tabCustomerClick = view;
    // DebouncingOnClickListener drops taps that land too soon after one already handled, so a quick
    // double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call this same method and pass the tapped view, so the activity
        // must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tabWarehouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one call. A missing id or a wrong
    // widget type fails the whole binding at construction.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // statusBarView is kept as a plain View, so no cast is done.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
    target.rlWarehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    rlWarehouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  /**
   * Clears the activity's fields first, then detaches the four listeners and drops its own
   * references to those views. Because of the target check at the top, a repeated call throws
   * instead of touching already-cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsEdResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else, so the check above rejects any later call.
    this.target = null;

    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.shdzAddTwo = null;
    target.ivCustomerArrow = null;
    target.llBtnLayout = null;
    target.recyclerviewOrder = null;
    target.ivCustomerSelect = null;
    target.rlCustomer = null;
    target.ivWarehouseSelect = null;
    target.rlWarehouse = null;
    target.llSelectType = null;

    // Removing the listener stops a late tap from reaching the activity through a debounced
    // callback after its fields have been nulled.
    tabCustomerClick.setOnClickListener(null);
    tabCustomerClick = null;
    tabWarehouseClick.setOnClickListener(null);
    tabWarehouseClick = null;
    rlCustomerClick.setOnClickListener(null);
    rlCustomerClick = null;
    rlWarehouseClick.setOnClickListener(null);
    rlWarehouseClick = null;
  }
}
