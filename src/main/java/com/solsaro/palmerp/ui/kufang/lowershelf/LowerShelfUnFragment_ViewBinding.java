/*
 * Binds the views of LowerShelfUnFragment's layout to the fragment's fields and sends taps on six
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * under the given root and checks its class before storing it in the fragment. For each clickable
 * view it also keeps a private reference and attaches a debouncing listener. unbind reverses this:
 * it nulls every fragment field, detaches each listener and drops the private references. It can
 * run only once for each binding.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfUnFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private LowerShelfUnFragment target;

  /**
   * Private copies of each view that gets a click listener. They let unbind still detach listeners
   * after the fragment's own fields have been nulled.
   */
  private View tvTabWarehouseView;

  private View tvTabJijianView;

  private View tvTabDateView;

  private View tvTabDanhaoView;

  private View ivSearchPandianView;

  private View dctvTakeOverView;

  @UiThread
  public LowerShelfUnFragment_ViewBinding(final LowerShelfUnFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is first fetched untyped. The same reference can then be cast for the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the tapped view to the same handler, so the handler receives
        // which tab or button fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding go through findRequiredViewAsType, which finds and casts in
    // one call. No private reference is kept for them.
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tvTabDanhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTabDanhao = Utils.findRequiredViewAsType(source, R.id.iv_tab_danhao, "field 'ivTabDanhao'", ImageView.class);
    target.llTabDanhao = Utils.findRequiredViewAsType(source, R.id.ll_tab_danhao, "field 'llTabDanhao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_total_warehouse, "field 'tvTotalWarehouse'", TextView.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    // The take-over button is the last view given a listener. dctvCreate, just below, is bound as
    // a field only, with no click routing.
    view = Utils.findRequiredView(source, R.id.dctv_take_over, "field 'dctvTakeOver' and method 'onViewClicked'");
    target.dctvTakeOver = Utils.castView(view, R.id.dctv_take_over, "field 'dctvTakeOver'", DrawableCenterTextView.class);
    dctvTakeOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing this.target first makes a second unbind throw instead of silently
    // passing.
    LowerShelfUnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the view hierarchy from the fragment. Any later
    // dereference of these fields fails with NullPointerException.
    target.tvTabWarehouse = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.tvTabDanhao = null;
    target.ivTabDanhao = null;
    target.llTabDanhao = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalWarehouse = null;
    target.tvTotalItem = null;
    target.tvTotalShowScan = null;
    target.dctvTakeOver = null;
    target.dctvCreate = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;

    // The anonymous listeners capture the fragment, so detaching them removes the views' reference
    // back to it. The private copies are used because the fragment fields were already cleared
    // above.
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    tvTabJijianView.setOnClickListener(null);
    tvTabJijianView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    tvTabDanhaoView.setOnClickListener(null);
    tvTabDanhaoView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    dctvTakeOverView.setOnClickListener(null);
    dctvTakeOverView = null;
  }
}
