/*
 * Connects an OnShelfUnFragment to the views under a given root view. The constructor looks up
 * each required id, casts the view to the declared widget type and stores it in the fragment's
 * field. Six of those views also get a debounced click listener that forwards to the fragment's
 * onViewClicked, and the binding keeps its own reference to each of the six. unbind must follow a
 * completed constructor and run once: it nulls the fragment's fields, then uses the kept
 * references to detach the listeners. A second call to unbind throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OnShelfUnFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. unbind treats a null value as a second call and
   * rejects it with IllegalStateException.
   */
  private OnShelfUnFragment target;

  /**
   * The binding keeps its own reference to each of the six clickable views, the same object stored
   * in the matching fragment field, because unbind nulls the fragment fields first and still needs
   * these to remove the listeners.
   */
  private View tvTabAllView;

  private View tvTabBuyView;

  private View tvTabTransferView;

  private View tvTabSaleView;

  private View tvTabSparemoreView;

  private View ivSearchPandianView;

  /**
   * Lookups run top to bottom, and each one throws IllegalStateException when the id is missing
   * under source or the view has another type. A layout lacking, say, tv_tab_sale leaves tvTabAll,
   * tvTabBuy and tvTabTransfer already assigned and listening before the throw. No binding object
   * is obtained in that case, so unbind can never clear those partial assignments.
   */
  @UiThread
  public OnShelfUnFragment_ViewBinding(final OnShelfUnFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the one View object can be both cast into the
    // fragment field and kept for the listener; the quoted description only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
    tvTabAllView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled. All six listeners call the same onViewClicked, so that method has to tell the
    // source apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener captures the constructor's final target parameter, not this.target, so
      // nulling this.target in unbind does not stop it; only detaching the listener does.
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_buy, "field 'tvTabBuy' and method 'onViewClicked'");
    target.tvTabBuy = Utils.castView(view, R.id.tv_tab_buy, "field 'tvTabBuy'", DrawableCenterTextView.class);
    tvTabBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_transfer, "field 'tvTabTransfer' and method 'onViewClicked'");
    target.tvTabTransfer = Utils.castView(view, R.id.tv_tab_transfer, "field 'tvTabTransfer'", DrawableCenterTextView.class);
    tvTabTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sale, "field 'tvTabSale' and method 'onViewClicked'");
    target.tvTabSale = Utils.castView(view, R.id.tv_tab_sale, "field 'tvTabSale'", DrawableCenterTextView.class);
    tvTabSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener, so no private reference is kept and unbind only nulls the field.
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_sparemore, "field 'tvTabSparemore' and method 'onViewClicked'");
    target.tvTabSparemore = Utils.castView(view, R.id.tv_tab_sparemore, "field 'tvTabSparemore'", DrawableCenterTextView.class);
    tvTabSparemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Although it has the same type as the tab views, tvTabDate gets no click listener from this
    // binding.
    target.tvTabDate = Utils.findRequiredViewAsType(source, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on every view is plain: findRequiredViewAsType does the lookup and cast in one
    // step and attaches no listener. Each id is still required, and a missing one aborts the
    // constructor.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // dctvTakeOver has the same type as the clickable tabs but is only assigned here, with no
    // listener.
    target.dctvTakeOver = Utils.findRequiredViewAsType(source, R.id.dctv_take_over, "field 'dctvTakeOver'", DrawableCenterTextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    // Each filter group here (position, supplier, partname, brand, spec, source and date) binds
    // the same five kinds of view in the same order: a TextView, an ImageView, a LinearLayout, a
    // RelativeLayout and a NoSRecycleView.
    target.tvPositionExpand = Utils.findRequiredViewAsType(source, R.id.tv_position_expand, "field 'tvPositionExpand'", TextView.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    target.llExpandPosition = Utils.findRequiredViewAsType(source, R.id.ll_expand_position, "field 'llExpandPosition'", LinearLayout.class);
    target.rlFilterPosition = Utils.findRequiredViewAsType(source, R.id.rl_filter_position, "field 'rlFilterPosition'", RelativeLayout.class);
    target.recycleviewPosition = Utils.findRequiredViewAsType(source, R.id.recycleview_position, "field 'recycleviewPosition'", NoSRecycleView.class);
    target.tvSupplierExpand = Utils.findRequiredViewAsType(source, R.id.tv_supplier_expand, "field 'tvSupplierExpand'", TextView.class);
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.llExpandSupplier = Utils.findRequiredViewAsType(source, R.id.ll_expand_supplier, "field 'llExpandSupplier'", LinearLayout.class);
    target.rlFilterSupplier = Utils.findRequiredViewAsType(source, R.id.rl_filter_supplier, "field 'rlFilterSupplier'", RelativeLayout.class);
    target.recycleviewSupplier = Utils.findRequiredViewAsType(source, R.id.recycleview_supplier, "field 'recycleviewSupplier'", NoSRecycleView.class);
    target.tvPartnameExpand = Utils.findRequiredViewAsType(source, R.id.tv_partname_expand, "field 'tvPartnameExpand'", TextView.class);
    target.ivPartname = Utils.findRequiredViewAsType(source, R.id.iv_partname, "field 'ivPartname'", ImageView.class);
    target.llExpandPartname = Utils.findRequiredViewAsType(source, R.id.ll_expand_partname, "field 'llExpandPartname'", LinearLayout.class);
    target.rlFilterPartname = Utils.findRequiredViewAsType(source, R.id.rl_filter_partname, "field 'rlFilterPartname'", RelativeLayout.class);
    target.recycleviewPartname = Utils.findRequiredViewAsType(source, R.id.recycleview_partname, "field 'recycleviewPartname'", NoSRecycleView.class);
    target.tvBrandExpand = Utils.findRequiredViewAsType(source, R.id.tv_brand_expand, "field 'tvBrandExpand'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.llExpandBrand = Utils.findRequiredViewAsType(source, R.id.ll_expand_brand, "field 'llExpandBrand'", LinearLayout.class);
    target.rlFilterBrand = Utils.findRequiredViewAsType(source, R.id.rl_filter_brand, "field 'rlFilterBrand'", RelativeLayout.class);
    target.recycleviewBrand = Utils.findRequiredViewAsType(source, R.id.recycleview_brand, "field 'recycleviewBrand'", NoSRecycleView.class);
    target.tvSpecExpand = Utils.findRequiredViewAsType(source, R.id.tv_spec_expand, "field 'tvSpecExpand'", TextView.class);
    target.ivSpec = Utils.findRequiredViewAsType(source, R.id.iv_spec, "field 'ivSpec'", ImageView.class);
    target.llExpandSpec = Utils.findRequiredViewAsType(source, R.id.ll_expand_spec, "field 'llExpandSpec'", LinearLayout.class);
    target.rlFilterSpec = Utils.findRequiredViewAsType(source, R.id.rl_filter_spec, "field 'rlFilterSpec'", RelativeLayout.class);
    target.recycleviewSpec = Utils.findRequiredViewAsType(source, R.id.recycleview_spec, "field 'recycleviewSpec'", NoSRecycleView.class);
    target.tvSourceExpand = Utils.findRequiredViewAsType(source, R.id.tv_source_expand, "field 'tvSourceExpand'", TextView.class);
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    target.llExpandSource = Utils.findRequiredViewAsType(source, R.id.ll_expand_source, "field 'llExpandSource'", LinearLayout.class);
    target.rlFilterSource = Utils.findRequiredViewAsType(source, R.id.rl_filter_source, "field 'rlFilterSource'", RelativeLayout.class);
    target.recycleviewSource = Utils.findRequiredViewAsType(source, R.id.recycleview_source, "field 'recycleviewSource'", NoSRecycleView.class);
    target.tvDateExpand = Utils.findRequiredViewAsType(source, R.id.tv_date_expand, "field 'tvDateExpand'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.llExpandDate = Utils.findRequiredViewAsType(source, R.id.ll_expand_date, "field 'llExpandDate'", LinearLayout.class);
    target.rlFilterDate = Utils.findRequiredViewAsType(source, R.id.rl_filter_date, "field 'rlFilterDate'", RelativeLayout.class);
    target.recycleviewDate = Utils.findRequiredViewAsType(source, R.id.recycleview_date, "field 'recycleviewDate'", NoSRecycleView.class);
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    // tvReset and tvSubmit are only assigned; this binding sets up no click handling for them.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
    // The hasposition group differs from the groups above: its TextView field is named
    // tvSourceHasposition, and it binds two CheckBoxes and a second LinearLayout instead of a
    // NoSRecycleView.
    target.tvSourceHasposition = Utils.findRequiredViewAsType(source, R.id.tv_source_hasposition, "field 'tvSourceHasposition'", TextView.class);
    target.ivHasposition = Utils.findRequiredViewAsType(source, R.id.iv_hasposition, "field 'ivHasposition'", ImageView.class);
    target.llExpandHasposition = Utils.findRequiredViewAsType(source, R.id.ll_expand_hasposition, "field 'llExpandHasposition'", LinearLayout.class);
    target.rlFilterHasposition = Utils.findRequiredViewAsType(source, R.id.rl_filter_hasposition, "field 'rlFilterHasposition'", RelativeLayout.class);
    target.cbSelectHas = Utils.findRequiredViewAsType(source, R.id.cb_select_has, "field 'cbSelectHas'", CheckBox.class);
    target.cbSelectNone = Utils.findRequiredViewAsType(source, R.id.cb_select_none, "field 'cbSelectNone'", CheckBox.class);
    target.llExpandHaspositionShow = Utils.findRequiredViewAsType(source, R.id.ll_expand_hasposition_show, "field 'llExpandHaspositionShow'", LinearLayout.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
  }

  /**
   * Must run after the constructor has completed, and at most once. It nulls every field the
   * constructor assigned and then detaches the six listeners. It is marked CallSuper so that an
   * overriding subclass keeps this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnShelfUnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the stored target is cleared before any other work, a repeated call fails at the
    // check above instead of touching the fragment again.
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object lives on;
    // fragment code that reads any of these fields after unbind gets null.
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
    target.dctvTakeOver = null;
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
    target.tvSourceHasposition = null;
    target.ivHasposition = null;
    target.llExpandHasposition = null;
    target.rlFilterHasposition = null;
    target.cbSelectHas = null;
    target.cbSelectNone = null;
    target.llExpandHaspositionShow = null;
    target.tvSearchContent = null;
    target.ivDelContent = null;

    // Removing each listener breaks the link from the view back to the captured fragment, and then
    // the binding's own reference is dropped too. These fields are never null here, because the
    // constructor only finishes after setting all six.
    tvTabAllView.setOnClickListener(null);
    tvTabAllView = null;
    tvTabBuyView.setOnClickListener(null);
    tvTabBuyView = null;
    tvTabTransferView.setOnClickListener(null);
    tvTabTransferView = null;
    tvTabSaleView.setOnClickListener(null);
    tvTabSaleView = null;
    tvTabSparemoreView.setOnClickListener(null);
    tvTabSparemoreView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
  }
}
