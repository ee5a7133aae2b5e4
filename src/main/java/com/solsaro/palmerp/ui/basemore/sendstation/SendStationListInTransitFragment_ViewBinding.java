/*
 * Connects a SendStationListInTransitFragment to its inflated layout through ButterKnife: the
 * constructor looks up every required view by id and assigns it to the fragment's matching field,
 * and unbind sets those same fields back to null. Unlike the collection fragment's binder, it
 * attaches no click listeners, so it keeps no view references of its own and unbind only clears
 * fields. The constructor must run on the UI thread once the layout exists, and unbind may run
 * only once.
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
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SendStationListInTransitFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private SendStationListInTransitFragment target;

  /**
   * Every view is required: a missing id or a view of another type makes the lookup throw
   * IllegalStateException naming the field, so the layout must contain all 28 ids.
   */
  @UiThread
  public SendStationListInTransitFragment_ViewBinding(SendStationListInTransitFragment target,
      View source) {
    this.target = target;

    // The list and the image shown in its place.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // Views of the scan prompt section.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // This is a real CheckBox, while the list items use an ImageView under the same id. Each
    // lookup searches only its own source view, so the shared id does not clash.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // Totals for the current selection, next to the batch action.
    target.tvTotalSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_select_order, "field 'tvTotalSelectOrder'", TextView.class);
    target.tvTotalSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_total_select_box, "field 'tvTotalSelectBox'", TextView.class);
    target.dctvCollectBatch = Utils.findRequiredViewAsType(source, R.id.dctv_collect_batch, "field 'dctvCollectBatch'", DrawableCenterTextView.class);
    // Filter panel: reset and submit actions, a date range, a status list and an expandable garage
    // list.
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
    target.rlFilterDate = Utils.findRequiredViewAsType(source, R.id.rl_filter_date, "field 'rlFilterDate'", RelativeLayout.class);
    target.tvFilterStartDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_start_date, "field 'tvFilterStartDate'", TextView.class);
    target.tvFilterEndDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_end_date, "field 'tvFilterEndDate'", TextView.class);
    target.rlFilterStatus = Utils.findRequiredViewAsType(source, R.id.rl_filter_status, "field 'rlFilterStatus'", RelativeLayout.class);
    target.recycleviewStatus = Utils.findRequiredViewAsType(source, R.id.recycleview_status, "field 'recycleviewStatus'", NoSRecycleView.class);
    target.tvGarageExpand = Utils.findRequiredViewAsType(source, R.id.tv_garage_expand, "field 'tvGarageExpand'", TextView.class);
    target.ivGarage = Utils.findRequiredViewAsType(source, R.id.iv_garage, "field 'ivGarage'", ImageView.class);
    target.llExpandGarage = Utils.findRequiredViewAsType(source, R.id.ll_expand_garage, "field 'llExpandGarage'", LinearLayout.class);
    target.rlFilterGarage = Utils.findRequiredViewAsType(source, R.id.rl_filter_garage, "field 'rlFilterGarage'", RelativeLayout.class);
    target.recycleviewGarage = Utils.findRequiredViewAsType(source, R.id.recycleview_garage, "field 'recycleviewGarage'", NoSRecycleView.class);
    // Search bar views, then the overall order and box totals.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.tvTotalBox = Utils.findRequiredViewAsType(source, R.id.tv_total_box, "field 'tvTotalBox'", TextView.class);
  }

  /**
   * Throws if already unbound; the local copy lets the fields be cleared after this.target has
   * been nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendStationListInTransitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled, since the constructor set no listeners and there is nothing else to
    // detach. The order follows the constructor, so a field added there is easy to match here.
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.tvTotalSelectOrder = null;
    target.tvTotalSelectBox = null;
    target.dctvCollectBatch = null;
    target.llFilterLayoutContent = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.llFilterLayoutShow = null;
    target.rlFilterDate = null;
    target.tvFilterStartDate = null;
    target.tvFilterEndDate = null;
    target.rlFilterStatus = null;
    target.recycleviewStatus = null;
    target.tvGarageExpand = null;
    target.ivGarage = null;
    target.llExpandGarage = null;
    target.rlFilterGarage = null;
    target.recycleviewGarage = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.tvTotalOrder = null;
    target.tvTotalBox = null;
  }
}
