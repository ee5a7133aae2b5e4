/*
 * Binds the on-shelf history fragment's views: a row of tabs, a search icon, a result list with
 * empty and total views, and a filter panel. The panel is built from seven groups (position,
 * supplier, part name, brand, spec, source, date), each made of a label, an arrow icon, an
 * expandable layout, a container and a list. Six views, five tabs and the search icon, get
 * debounced listeners that all call the fragment's onViewClicked. The private references to those
 * six let unbind detach the listeners after it has nulled the fragment's fields. unbind can run
 * once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OnShelfHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses that to reject a second call.
   */
  private OnShelfHistoryFragment target;

  /**
   * Raw references to the six views given click listeners, kept only so unbind can remove them.
   */
  private View tvTabAllViewRef;
  private View tvTabBuyViewRef;
  private View tvTabTransferViewRef;
  private View tvTabSaleViewRef;
  private View tvTabSparemoreViewRef;
  private View ivSearchPandianViewRef;

  /**
   * Unlike the activity binding there is no single-argument form: the fragment must pass its
   * inflated root, and every lookup searches only inside that view, so the layout has to be
   * inflated before this runs.
   */
  @UiThread
  public OnShelfHistoryFragment_ViewBinding(final OnShelfHistoryFragment target, View source) {
    this.target = target;

    // Holds each clickable view between the lookup, the typed cast for the field and the listener
    // registration.
    View view;
    // The description string names the field and the handler so that a missing ID produces an
    // exception that points at both.
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    // castView requires a DrawableCenterTextView here; the layout has to declare that widget type
    // for this ID or binding fails.
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
    tvTabAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this one method, so onViewClicked has to branch on the clicked
        // view to tell the tabs and the search icon apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_buy, "field 'tvTabBuy' and method 'onViewClicked'");
    target.tvTabBuy = Utils.castView(view, R.id.tv_tab_buy, "field 'tvTabBuy'", DrawableCenterTextView.class);
    tvTabBuyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_transfer, "field 'tvTabTransfer' and method 'onViewClicked'");
    target.tvTabTransfer = Utils.castView(view, R.id.tv_tab_transfer, "field 'tvTabTransfer'", DrawableCenterTextView.class);
    tvTabTransferViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sale, "field 'tvTabSale' and method 'onViewClicked'");
    target.tvTabSale = Utils.castView(view, R.id.tv_tab_sale, "field 'tvTabSale'", DrawableCenterTextView.class);
    tvTabSaleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search-type label sits among the tabs but is only stored, not made clickable.
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_sparemore, "field 'tvTabSparemore' and method 'onViewClicked'");
    target.tvTabSparemore = Utils.castView(view, R.id.tv_tab_sparemore, "field 'tvTabSparemore'", DrawableCenterTextView.class);
    tvTabSparemoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date tab is bound as a DrawableCenterTextView like its neighbours but gets no listener
    // from this binding, so its clicks are not routed to onViewClicked.
    target.tvTabDate = Utils.findRequiredViewAsType(source, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    // The search icon goes to the same onViewClicked as the tabs.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The main result list is an XRecyclerView, not a plain RecyclerView, so the layout must use
    // that class for this ID.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image and the total line are stored next to the list so the fragment can
    // switch between them and the results.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    // The position group opens the filter panel; each of the seven groups that follow binds a
    // label, an arrow, an expandable layout, a container and a NoSRecycleView list, in that order.
    target.tvPositionExpand = Utils.findRequiredViewAsType(source, R.id.tv_position_expand, "field 'tvPositionExpand'", TextView.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    target.llExpandPosition = Utils.findRequiredViewAsType(source, R.id.ll_expand_position, "field 'llExpandPosition'", LinearLayout.class);
    target.rlFilterPosition = Utils.findRequiredViewAsType(source, R.id.rl_filter_position, "field 'rlFilterPosition'", RelativeLayout.class);
    target.recycleviewPosition = Utils.findRequiredViewAsType(source, R.id.recycleview_position, "field 'recycleviewPosition'", NoSRecycleView.class);
    // Supplier group, same five-view shape as position.
    target.tvSupplierExpand = Utils.findRequiredViewAsType(source, R.id.tv_supplier_expand, "field 'tvSupplierExpand'", TextView.class);
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.llExpandSupplier = Utils.findRequiredViewAsType(source, R.id.ll_expand_supplier, "field 'llExpandSupplier'", LinearLayout.class);
    target.rlFilterSupplier = Utils.findRequiredViewAsType(source, R.id.rl_filter_supplier, "field 'rlFilterSupplier'", RelativeLayout.class);
    target.recycleviewSupplier = Utils.findRequiredViewAsType(source, R.id.recycleview_supplier, "field 'recycleviewSupplier'", NoSRecycleView.class);
    // Part-name group.
    target.tvPartnameExpand = Utils.findRequiredViewAsType(source, R.id.tv_partname_expand, "field 'tvPartnameExpand'", TextView.class);
    target.ivPartname = Utils.findRequiredViewAsType(source, R.id.iv_partname, "field 'ivPartname'", ImageView.class);
    target.llExpandPartname = Utils.findRequiredViewAsType(source, R.id.ll_expand_partname, "field 'llExpandPartname'", LinearLayout.class);
    target.rlFilterPartname = Utils.findRequiredViewAsType(source, R.id.rl_filter_partname, "field 'rlFilterPartname'", RelativeLayout.class);
    target.recycleviewPartname = Utils.findRequiredViewAsType(source, R.id.recycleview_partname, "field 'recycleviewPartname'", NoSRecycleView.class);
    // Brand group.
    target.tvBrandExpand = Utils.findRequiredViewAsType(source, R.id.tv_brand_expand, "field 'tvBrandExpand'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.llExpandBrand = Utils.findRequiredViewAsType(source, R.id.ll_expand_brand, "field 'llExpandBrand'", LinearLayout.class);
    target.rlFilterBrand = Utils.findRequiredViewAsType(source, R.id.rl_filter_brand, "field 'rlFilterBrand'", RelativeLayout.class);
    target.recycleviewBrand = Utils.findRequiredViewAsType(source, R.id.recycleview_brand, "field 'recycleviewBrand'", NoSRecycleView.class);
    // Spec group.
    target.tvSpecExpand = Utils.findRequiredViewAsType(source, R.id.tv_spec_expand, "field 'tvSpecExpand'", TextView.class);
    target.ivSpec = Utils.findRequiredViewAsType(source, R.id.iv_spec, "field 'ivSpec'", ImageView.class);
    target.llExpandSpec = Utils.findRequiredViewAsType(source, R.id.ll_expand_spec, "field 'llExpandSpec'", LinearLayout.class);
    target.rlFilterSpec = Utils.findRequiredViewAsType(source, R.id.rl_filter_spec, "field 'rlFilterSpec'", RelativeLayout.class);
    target.recycleviewSpec = Utils.findRequiredViewAsType(source, R.id.recycleview_spec, "field 'recycleviewSpec'", NoSRecycleView.class);
    // Source group.
    target.tvSourceExpand = Utils.findRequiredViewAsType(source, R.id.tv_source_expand, "field 'tvSourceExpand'", TextView.class);
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    target.llExpandSource = Utils.findRequiredViewAsType(source, R.id.ll_expand_source, "field 'llExpandSource'", LinearLayout.class);
    target.rlFilterSource = Utils.findRequiredViewAsType(source, R.id.rl_filter_source, "field 'rlFilterSource'", RelativeLayout.class);
    target.recycleviewSource = Utils.findRequiredViewAsType(source, R.id.recycleview_source, "field 'recycleviewSource'", NoSRecycleView.class);
    // Date group, the last of the seven; its list is a NoSRecycleView like the rest, separate from
    // the date tab above.
    target.tvDateExpand = Utils.findRequiredViewAsType(source, R.id.tv_date_expand, "field 'tvDateExpand'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.llExpandDate = Utils.findRequiredViewAsType(source, R.id.ll_expand_date, "field 'llExpandDate'", LinearLayout.class);
    target.rlFilterDate = Utils.findRequiredViewAsType(source, R.id.rl_filter_date, "field 'rlFilterDate'", RelativeLayout.class);
    target.recycleviewDate = Utils.findRequiredViewAsType(source, R.id.recycleview_date, "field 'recycleviewDate'", NoSRecycleView.class);
    // Outer content and show layouts of the filter panel, bound apart from the seven groups.
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    // Reset and submit get no listener from this binding, unlike the tabs, so their clicks are not
    // routed through onViewClicked.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
    // The search content text and its delete icon are bound only as fields; the delete icon gets
    // no listener here.
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local because this.target is nulled next, before the field resets.
    OnShelfHistoryFragment target = this.target;
    // Signals a second unbind, since the first one leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no view references
    // after unbind; a field added above must also be cleared here.
    target.tvTabAll = null;
    target.tvTabBuy = null;
    target.tvTabTransfer = null;
    target.tvTabSale = null;
    target.tvSearchType = null;
    target.tvTabSparemore = null;
    target.tvTabDate = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.ivScanPart = null;
    target.tvPositionExpand = null;
    target.ivPosition = null;
    target.llExpandPosition = null;
    target.rlFilterPosition = null;
    target.recycleviewPosition = null;
    target.tvSupplierExpand = null;
    target.ivSupplier = null;
    target.llExpandSupplier = null;
    target.rlFilterSupplier = null;
    target.recycleviewSupplier = null;
    target.tvPartnameExpand = null;
    target.ivPartname = null;
    target.llExpandPartname = null;
    target.rlFilterPartname = null;
    target.recycleviewPartname = null;
    target.tvBrandExpand = null;
    target.ivBrand = null;
    target.llExpandBrand = null;
    target.rlFilterBrand = null;
    target.recycleviewBrand = null;
    target.tvSpecExpand = null;
    target.ivSpec = null;
    target.llExpandSpec = null;
    target.rlFilterSpec = null;
    target.recycleviewSpec = null;
    target.tvSourceExpand = null;
    target.ivSource = null;
    target.llExpandSource = null;
    target.rlFilterSource = null;
    target.recycleviewSource = null;
    target.tvDateExpand = null;
    target.ivDate = null;
    target.llExpandDate = null;
    target.rlFilterDate = null;
    target.recycleviewDate = null;
    target.llFilterLayoutContent = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.llFilterLayoutShow = null;
    target.tvSearchContent = null;
    target.ivDelContent = null;

    // The saved references are the only handles left once the target's fields are null; removing
    // the listeners releases the captured fragment from the views.
    tvTabAllViewRef.setOnClickListener(null);
    tvTabAllViewRef = null;
    tvTabBuyViewRef.setOnClickListener(null);
    tvTabBuyViewRef = null;
    tvTabTransferViewRef.setOnClickListener(null);
    tvTabTransferViewRef = null;
    tvTabSaleViewRef.setOnClickListener(null);
    tvTabSaleViewRef = null;
    tvTabSparemoreViewRef.setOnClickListener(null);
    tvTabSparemoreViewRef = null;
    ivSearchPandianViewRef.setOnClickListener(null);
    ivSearchPandianViewRef = null;
  }
}
