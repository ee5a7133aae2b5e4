/*
 * Butter Knife view binding for DelivergoodsThirdFragment. The constructor looks up each required
 * view in `source` by resource id, casts it to the field's type and stores it on `target`. Six of
 * those views also get a DebouncingOnClickListener that forwards to `target.onViewClicked`, and each
 * of them is kept in a field here so that `unbind` can detach its listener later. It must be built
 * on the UI thread. `unbind` may run only once: it nulls every bound field on the fragment, drops
 * the listeners and makes any later call throw.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsThirdFragment_ViewBinding implements Unbinder {
  /**
   * Live fragment while bindings exist; `unbind` nulls it, so a null here means the bindings were
   * already cleared.
   */
  private DelivergoodsThirdFragment target;

  /**
   * This and the five fields below hold the clickable views, so `unbind` can remove their
   * listeners without looking them up again.
   */
  private View view2131232733;

  private View view2131235201;

  private View view2131232229;

  private View view2131235553;

  private View view2131231079;

  private View view2131231065;

  @UiThread
  public DelivergoodsThirdFragment_ViewBinding(final DelivergoodsThirdFragment target, View source) {
    this.target = target;

    // Reused for every view that is both stored in a field and given a click listener.
    View view;
    // `findRequiredViewAsType` fails with an exception if the id is missing or the view has
    // another type; the quoted text names the field in that error.
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    // Found as a plain View first, then cast below, because the same View object must be kept for
    // the listener and for `unbind`.
    view = Utils.findRequiredView(source, R.id.ll_select_tab, "field 'llSelectTab' and method 'onViewClicked'");
    target.llSelectTab = Utils.castView(view, R.id.ll_select_tab, "field 'llSelectTab'", LinearLayout.class);
    view2131232733 = view;
    // The debouncing listener ignores clicks that arrive in rapid repetition, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, so `onViewClicked` must branch on the id
        // of `p0`.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view2131235201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_show, "field 'tvTotalShow' and method 'onViewClicked'");
    target.tvTotalShow = Utils.castView(view, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view2131235553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_claim, "field 'dctvClaim' and method 'onViewClicked'");
    target.dctvClaim = Utils.castView(view, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", TextView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    // `viewTop` is bound as a plain View, so no cast is made and no type is checked.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.dctvSendBatch = Utils.findRequiredViewAsType(source, R.id.dctv_send_batch, "field 'dctvSendBatch'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdFragment target = this.target;
    // Guards against a second `unbind`, which would otherwise dereference the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above holds even if a later step throws.
    this.target = null;

    target.tvTabWarehouse = null;
    target.ivCustomerArrow = null;
    target.llSelectTab = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.dctvClaim = null;
    target.ivCustomerLeft = null;
    target.dctvPrint = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.ivVoice = null;
    target.llFilterLayout = null;
    target.ivScanPart = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.ivOrder = null;
    target.viewTop = null;
    target.dctvSendBatch = null;

    // Each anonymous listener captures `target`. Setting the listener to null drops that
    // reference, so a view that outlives the fragment does not keep it reachable.
    view2131232733.setOnClickListener(null);
    view2131232733 = null;
    view2131235201.setOnClickListener(null);
    view2131235201 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
    view2131235553.setOnClickListener(null);
    view2131235553 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
  }
}
