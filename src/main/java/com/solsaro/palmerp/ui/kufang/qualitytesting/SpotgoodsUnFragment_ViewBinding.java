/*
 * Binds the views of SpotgoodsUnFragment's layout onto the fragment's fields and sends clicks on
 * six of them to its onViewClicked method. There is only a two-argument constructor, so the caller
 * must pass the root of the fragment's inflated layout. Each id is looked up under that root, cast
 * to its field's type and stored. The six clickable views are also kept in fields here, which lets
 * unbind detach their listeners after the fragment's own fields have been nulled. unbind reverses
 * the binding and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class SpotgoodsUnFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to reject a repeat call.
   */
  private SpotgoodsUnFragment target;

  /**
   * These six fields mirror the clickable fragment fields and exist only so unbind can still reach
   * those views.
   */
  private View tvTabCustomerView;
  private View tvTabFuView;
  private View tvTabWarehouseView;
  private View ivSearchPandianView;
  private View rlCustomerView;
  private View rlWarehouseView;

  @UiThread
  public SpotgoodsUnFragment_ViewBinding(final SpotgoodsUnFragment target, View source) {
    this.target = target;

    View tvTabCustomerView1 = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(tvTabCustomerView1, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerView = tvTabCustomerView1;
    // Debounced through a flag shared by all DebouncingOnClickListener instances. A second tap in
    // the same frame, on this or any other debounced view, does not reach onViewClicked.
    tvTabCustomerView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Six views share this handler, so the fragment has to branch on v's id.
        target.onViewClicked(v);
      }
    });
    View tvTabFuView1 = Utils.findRequiredView(source, R.id.tv_tab_fu, "field 'tvTabFu' and method 'onViewClicked'");
    target.tvTabFu = Utils.castView(tvTabFuView1, R.id.tv_tab_fu, "field 'tvTabFu'", DrawableCenterTextView.class);
    tvTabFuView = tvTabFuView1;
    tvTabFuView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvTabWarehouseView1 = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(tvTabWarehouseView1, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseView = tvTabWarehouseView1;
    tvTabWarehouseView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View ivSearchPandianView1 = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(ivSearchPandianView1, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = ivSearchPandianView1;
    ivSearchPandianView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // Kept as a plain View; no cast is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    // ivCustomerSelect and ivWarehouseSelect are bound without listeners; of these rows, only
    // rlCustomer and rlWarehouse get click handling here.
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    View rlCustomerView1 = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(rlCustomerView1, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerView = rlCustomerView1;
    rlCustomerView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
    View rlWarehouseView1 = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
    target.rlWarehouse = Utils.castView(rlWarehouseView1, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    rlWarehouseView = rlWarehouseView1;
    rlWarehouseView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A fragment can outlive its views, and fields left set would keep a destroyed layout
    // reachable. Clearing them lets the fragment drop its old view tree.
    target.tvTabCustomer = null;
    target.tvTabFu = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.viewLine = null;
    target.llBtnLayout = null;
    target.ivCustomerSelect = null;
    target.rlCustomer = null;
    target.ivWarehouseSelect = null;
    target.rlWarehouse = null;
    target.llSelectType = null;
    target.recyclerviewOrder = null;
    target.tvSearchType = null;
    target.tvTotalItem = null;
    target.tvTotalShowScan = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.dctvClaim = null;

    // Each listener holds the fragment through the captured target, so it is removed before the
    // view reference is dropped. The views come from this binding's fields because the fragment's
    // copies are already null.
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvTabFuView.setOnClickListener(null);
    tvTabFuView = null;
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlWarehouseView.setOnClickListener(null);
    rlWarehouseView = null;
  }
}
