/*
 * Connects the views of a delivery-sending fragment's layout to the fragment's fields and sends
 * clicks on five of them to the fragment's single onViewClicked method. The constructor looks up
 * each view by id under the given root, checks its type and stores it on the fragment, keeping a
 * private reference to each clickable view. unbind reverses this once: it nulls the fragment's
 * fields, detaches the click listeners and drops its own references. It must be called after
 * construction and at most once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsSendFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private DelivergoodsSendFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment's field has been
   * cleared.
   */
  private View viewTabDanhao;

  private View viewTabJijian;

  private View viewTabDate;

  private View viewSearchPandian;

  private View viewCreate;

  /**
   * source is the inflated layout root, and every id below must exist under it; if one is missing,
   * construction stops there and the fields after it stay unset.
   */
  @UiThread
  public DelivergoodsSendFragment_ViewBinding(final DelivergoodsSendFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error from a missing id
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    // The cast checks that the view is a DrawableCenterTextView and fails with the same field name
    // if the layout uses another type.
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    viewTabDanhao = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a fast double tap reaches onViewClicked once. The handler tells the clickable
    // views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    viewTabJijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    viewTabDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    viewSearchPandian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step, and no reference is kept for
    // them because unbind only needs to null the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.dctvSendBatch = Utils.findRequiredViewAsType(source, R.id.dctv_send_batch, "field 'dctvSendBatch'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled first while the fragment is still reachable for
    // clearing its fields.
    DelivergoodsSendFragment target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabDanhao = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.ivVoice = null;
    target.dctvSendBatch = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // alive.
    viewTabDanhao.setOnClickListener(null);
    viewTabDanhao = null;
    viewTabJijian.setOnClickListener(null);
    viewTabJijian = null;
    viewTabDate.setOnClickListener(null);
    viewTabDate = null;
    viewSearchPandian.setOnClickListener(null);
    viewSearchPandian = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
  }
}
