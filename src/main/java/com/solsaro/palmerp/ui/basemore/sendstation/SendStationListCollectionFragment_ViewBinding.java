/*
 * Connects a SendStationListCollectionFragment to its inflated layout through ButterKnife: the
 * constructor looks up each required view by id and stores it in the fragment's matching field,
 * and unbind later reverses that. Two tab views also get debounced click listeners that both
 * forward to the fragment's onViewClicked. The binder keeps its own references to those two views
 * so unbind can detach the listeners. The constructor must run on the UI thread after the layout
 * exists, and unbind may run only once, since a second call throws.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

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

public class SendStationListCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SendStationListCollectionFragment target;

  /**
   * Kept only so unbind can clear the click listener set on the tv_tab_uncollect view.
   */
  private View tvTabUncollectView;

  /**
   * Kept only so unbind can clear the click listener set on the tv_tab_hascollect view.
   */
  private View tvTabHascollectView;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view has
   * another type. The quoted description only names the field and method in that message, so a
   * broken layout fails here rather than leaving a null field behind.
   */
  @UiThread
  public SendStationListCollectionFragment_ViewBinding(
      final SendStationListCollectionFragment target, View source) {
    this.target = target;

    // Reused for both clickable tabs: each one is first found as a plain View, so the same
    // reference can take a listener and be saved in this binder, and is then cast for the fragment
    // field.
    View view;
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_uncollect, "field 'tvTabUncollect' and method 'onViewClicked'");
    target.tvTabUncollect = Utils.castView(view, R.id.tv_tab_uncollect, "field 'tvTabUncollect'", DrawableCenterTextView.class);
    tvTabUncollectView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved on, so a
    // quick double tap calls onViewClicked once. The anonymous class holds the fragment through
    // the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_hascollect, "field 'tvTabHascollect' and method 'onViewClicked'");
    target.tvTabHascollect = Utils.castView(view, R.id.tv_tab_hascollect, "field 'tvTabHascollect'", DrawableCenterTextView.class);
    tvTabHascollectView = view;
    // Shares onViewClicked with the other tab and passes the clicked view, so any difference in
    // behaviour between the two tabs has to come from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned, with no listener, so unbind only has to null them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalSelectAss = Utils.findRequiredViewAsType(source, R.id.tv_total_select_ass, "field 'tvTotalSelectAss'", TextView.class);
    target.tvTotalSelectCollect = Utils.findRequiredViewAsType(source, R.id.tv_total_select_collect, "field 'tvTotalSelectCollect'", TextView.class);
    target.tvTotalSelectUnpay = Utils.findRequiredViewAsType(source, R.id.tv_total_select_unpay, "field 'tvTotalSelectUnpay'", TextView.class);
    target.dctvCollectBatch = Utils.findRequiredViewAsType(source, R.id.dctv_collect_batch, "field 'dctvCollectBatch'", DrawableCenterTextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.rlFilterDate = Utils.findRequiredViewAsType(source, R.id.rl_filter_date, "field 'rlFilterDate'", RelativeLayout.class);
    target.tvFilterStartDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_start_date, "field 'tvFilterStartDate'", TextView.class);
    target.tvFilterEndDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_end_date, "field 'tvFilterEndDate'", TextView.class);
    target.tvGarageExpand = Utils.findRequiredViewAsType(source, R.id.tv_garage_expand, "field 'tvGarageExpand'", TextView.class);
    target.ivGarage = Utils.findRequiredViewAsType(source, R.id.iv_garage, "field 'ivGarage'", ImageView.class);
    target.llExpandGarage = Utils.findRequiredViewAsType(source, R.id.ll_expand_garage, "field 'llExpandGarage'", LinearLayout.class);
    target.rlFilterGarage = Utils.findRequiredViewAsType(source, R.id.rl_filter_garage, "field 'rlFilterGarage'", RelativeLayout.class);
    target.recycleviewGarage = Utils.findRequiredViewAsType(source, R.id.recycleview_garage, "field 'recycleviewGarage'", NoSRecycleView.class);
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
  }

  /**
   * Copies target to a local and clears the field before anything else, so a second call hits the
   * null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendStationListCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields leaves the fragment with no references to the views of this layout.
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.tvTabUncollect = null;
    target.tvTabHascollect = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalSelectAss = null;
    target.tvTotalSelectCollect = null;
    target.tvTotalSelectUnpay = null;
    target.dctvCollectBatch = null;
    target.llBottomLayout = null;
    target.rlFilterDate = null;
    target.tvFilterStartDate = null;
    target.tvFilterEndDate = null;
    target.tvGarageExpand = null;
    target.ivGarage = null;
    target.llExpandGarage = null;
    target.rlFilterGarage = null;
    target.recycleviewGarage = null;
    target.llFilterLayoutContent = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.llFilterLayoutShow = null;

    // Each listener captured the fragment, so they are removed to keep the tab views from holding
    // it. Both saved views are still set here because the constructor assigned them and unbind
    // runs at most once.
    tvTabUncollectView.setOnClickListener(null);
    tvTabUncollectView = null;
    tvTabHascollectView.setOnClickListener(null);
    tvTabHascollectView = null;
  }
}
