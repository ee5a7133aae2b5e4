/*
 * Connects a BoxdFragment to the views under a given root: it fills eight fields, and six of those
 * views send their clicks to the fragment's onViewClicked. Only the constructor that takes a
 * source view exists, so the caller must supply the inflated fragment root. The clickable views
 * are also stored in this binding. That way unbind, which nulls the fragment's fields first, can
 * still detach their listeners. Calling unbind a second time throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BoxdFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first and uses a null value to detect
   * a repeated call.
   */
  private BoxdFragment target;

  /**
   * There is one saved reference per clickable view, matching the six listeners set in the
   * constructor and removed in unbind.
   */
  private View tvTabCustomerView;
  private View tvTabWarehouseView;
  private View ivSearchPandianView;
  private View ivEmptyView;
  private View dctvAddXiangView;
  private View dctvWanchengView;

  @UiThread
  public BoxdFragment_ViewBinding(final BoxdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerView = view;
    // All six listeners forward to the single onViewClicked, so the fragment's handler has to
    // branch on the clicked view's id to tell apart the tabs, the search icon, the empty image and
    // both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerview and tvTotalShow get no listener, so they have no saved view here and need only
    // their field nulled in unbind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable too, so a tap on it reaches the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_add_xiang, "field 'dctvAddXiang' and method 'onViewClicked'");
    target.dctvAddXiang = Utils.castView(view, R.id.dctv_add_xiang, "field 'dctvAddXiang'", DrawableCenterTextView.class);
    dctvAddXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng' and method 'onViewClicked'");
    target.dctvZhuangxiangWancheng = Utils.castView(view, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng'", DrawableCenterTextView.class);
    dctvWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxdFragment target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvAddXiang = null;
    target.dctvZhuangxiangWancheng = null;

    // Listener removal has to go through the saved views, because the fragment fields were nulled
    // just above. Without it, each view's listener would keep pointing at the fragment.
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    dctvAddXiangView.setOnClickListener(null);
    dctvAddXiangView = null;
    dctvWanchengView.setOnClickListener(null);
    dctvWanchengView = null;
  }
}
