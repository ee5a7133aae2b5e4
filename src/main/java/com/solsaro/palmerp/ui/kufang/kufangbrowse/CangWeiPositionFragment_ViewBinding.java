/*
 * Binds the views of CangWeiPositionFragment from a root view that the caller passes in, because
 * there is no window to fall back on here. Six widgets are clickable: the danpan, tiaocang,
 * huishou and init-set texts, the printer icon and the warehouse text. Each is stored in the
 * fragment's field and also kept here, and each gets a debounced listener that forwards to the
 * single onViewClicked, which must tell them apart by view id. The rel_* layouts and the recycler
 * are only looked up and cast. unbind nulls the fragment's fields, detaches all six listeners and
 * drops the held views. A second unbind throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CangWeiPositionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a later unbind checks for that null.
   */
  private CangWeiPositionFragment target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131234087;

  private View view2131235490;

  private View view2131234290;

  private View view2131234313;

  private View view2131232190;

  private View view2131235687;

  @UiThread
  public CangWeiPositionFragment_ViewBinding(final CangWeiPositionFragment target, View source) {
    this.target = target;

    View view;
    // The recycler has no click binding and is just checked to be an XRecyclerView.
    target.cangweiPositionRecycle = Utils.findRequiredViewAsType(source, R.id.cangwei_position_recycle, "field 'cangweiPositionRecycle'", XRecyclerView.class);
    // The description string is used only in the error text if the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_danpan, "field 'tvDanpan' and method 'onViewClicked'");
    target.tvDanpan = Utils.castView(view, R.id.tv_danpan, "field 'tvDanpan'", TextView.class);
    view2131234087 = view;
    // All six listeners share the same debounce behaviour. After one click, others are ignored
    // until the main thread re-enables clicking, so two different buttons tapped together yield
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaocang, "field 'tvTiaocang' and method 'onViewClicked'");
    target.tvTiaocang = Utils.castView(view, R.id.tv_tiaocang, "field 'tvTiaocang'", TextView.class);
    view2131235490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huishou, "field 'tvHuishou' and method 'onViewClicked'");
    target.tvHuishou = Utils.castView(view, R.id.tv_huishou, "field 'tvHuishou'", TextView.class);
    view2131234290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_init_set, "field 'tvInitSet' and method 'onViewClicked'");
    target.tvInitSet = Utils.castView(view, R.id.tv_init_set, "field 'tvInitSet'", TextView.class);
    view2131234313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the text buttons, the printer entry is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
    target.ivPrinter = Utils.castView(view, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    view2131232190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rel_* containers are bound without listeners, so taps on their padding outside the
    // inner text views do not reach onViewClicked.
    target.relDanpan = Utils.findRequiredViewAsType(source, R.id.rel_danpan, "field 'relDanpan'", RelativeLayout.class);
    target.relTiaocang = Utils.findRequiredViewAsType(source, R.id.rel_tiaocang, "field 'relTiaocang'", RelativeLayout.class);
    target.relHuishou = Utils.findRequiredViewAsType(source, R.id.rel_huishou, "field 'relHuishou'", RelativeLayout.class);
    target.relInitSet = Utils.findRequiredViewAsType(source, R.id.rel_init_set, "field 'relInitSet'", RelativeLayout.class);
    // The warehouse text is bound after the containers, but the order has no effect because every
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    view2131235687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relWarehouse = Utils.findRequiredViewAsType(source, R.id.rel_warehouse, "field 'relWarehouse'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CangWeiPositionFragment target = this.target;
    // Clearing this.target first means the fragment reference is released even though the fields
    // below still need the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cangweiPositionRecycle = null;
    target.tvDanpan = null;
    target.tvTiaocang = null;
    target.tvHuishou = null;
    target.tvInitSet = null;
    target.ivPrinter = null;
    target.relDanpan = null;
    target.relTiaocang = null;
    target.relHuishou = null;
    target.relInitSet = null;
    target.tvWarehouse = null;
    target.relWarehouse = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into a fragment whose fields are now null.
    view2131234087.setOnClickListener(null);
    view2131234087 = null;
    view2131235490.setOnClickListener(null);
    view2131235490 = null;
    view2131234290.setOnClickListener(null);
    view2131234290 = null;
    view2131234313.setOnClickListener(null);
    view2131234313 = null;
    view2131232190.setOnClickListener(null);
    view2131232190 = null;
    view2131235687.setOnClickListener(null);
    view2131235687 = null;
  }
}
