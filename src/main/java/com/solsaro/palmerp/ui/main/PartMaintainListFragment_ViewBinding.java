/*
 * Connects PartMaintainListFragment to its layout: each field is filled by looking up a view by id
 * and checking its type. Five of the views also get a listener that forwards to the fragment's
 * onViewClicked. Those five are kept in private fields here, so unbind can remove their listeners
 * after it nulls all seventeen of the fragment's fields. A missing id or a wrong view type throws
 * during construction.
 */
package com.solsaro.palmerp.ui.main;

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

public class PartMaintainListFragment_ViewBinding implements Unbinder {

  private PartMaintainListFragment target;

  /**
   * Click-bound views are kept for unbind, which clears the fragment's copies first and needs
   * these to detach the listeners.
   */
  private View shdzSearch;

  private View shdzScan;

  private View shdzAdd;

  private View tvTabName;

  private View tvTabDate;

  @UiThread
  public PartMaintainListFragment_ViewBinding(final PartMaintainListFragment target, View source) {
    this.target = target;

    // statusBarView is taken as a plain View with no type check, unlike the other fields.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // backBtn gets only a field assignment; this class installs no listener on it.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shdz_search, "field 'shdzSearch' and method 'onViewClicked'");
    target.shdzSearch = Utils.castView(view, R.id.shdz_search, "field 'shdzSearch'", ImageView.class);
    shdzSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shdz_scan, "field 'shdzScan' and method 'onViewClicked'");
    target.shdzScan = Utils.castView(view, R.id.shdz_scan, "field 'shdzScan'", ImageView.class);
    shdzScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These header views are bound for access only and receive no click forwarding.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_name, "field 'tvTabName' and method 'onViewClicked'");
    // Both tab labels are DrawableCenterTextView, and castView throws if the layout declares
    // another type at these ids.
    target.tvTabName = Utils.castView(view, R.id.tv_tab_name, "field 'tvTabName'", DrawableCenterTextView.class);
    tvTabName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining six views, including the XRecyclerView, are bound without listeners.
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PartMaintainListFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzSearch = null;
    target.shdzScan = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabName = null;
    target.tvTabDate = null;
    target.ivSearchPandian = null;
    target.llyTop = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivScanPart = null;
    target.rlRootView = null;

    // Listener removal assumes the constructor completed, so all five saved views are non-null at
    // this point.
    shdzSearch.setOnClickListener(null);
    shdzSearch = null;
    shdzScan.setOnClickListener(null);
    shdzScan = null;
    shdzAdd.setOnClickListener(null);
    shdzAdd = null;
    tvTabName.setOnClickListener(null);
    tvTabName = null;
    tvTabDate.setOnClickListener(null);
    tvTabDate = null;
  }
}
