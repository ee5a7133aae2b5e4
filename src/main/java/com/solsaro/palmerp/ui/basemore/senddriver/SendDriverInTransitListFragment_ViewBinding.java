/*
 * Binds the in-transit list fragment's view fields to views found by id under a given root view,
 * and clears them again. The constructor fills every field from `source`, and `unbind` sets the
 * same fields and the stored target to null. A binding can be unbound only once, because a second
 * `unbind` finds no target and throws. The fields fall into groups by name prefix: position,
 * station and status lists with their expand texts, arrows and containers, the reset and submit
 * texts, and the search row.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SendDriverInTransitListFragment_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by `unbind`; a null value here means the binding has
   * already been cleared.
   */
  private SendDriverInTransitListFragment target;

  /**
   * `source` must already contain every id below with a matching view type. Each
   * `Utils.findRequiredViewAsType` call throws at once if its id is missing or has the wrong
   * class. The exception message carries the quoted field description, so a missing
   * `R.id.iv_empty` is reported as field 'ivEmpty'.
   */
  @UiThread
  public SendDriverInTransitListFragment_ViewBinding(SendDriverInTransitListFragment target,
      View source) {
    this.target = target;

    // Each assignment writes straight into the fragment's field, so those fields must not be
    // private.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_select_order, "field 'tvTotalSelectOrder'", TextView.class);
    target.tvTotalSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_total_select_box, "field 'tvTotalSelectBox'", TextView.class);
    target.tvPositionExpand = Utils.findRequiredViewAsType(source, R.id.tv_position_expand, "field 'tvPositionExpand'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.llExpandLine = Utils.findRequiredViewAsType(source, R.id.ll_expand_line, "field 'llExpandLine'", LinearLayout.class);
    target.rlFilterPosition = Utils.findRequiredViewAsType(source, R.id.rl_filter_position, "field 'rlFilterPosition'", RelativeLayout.class);
    // The position, station and status lists all use `NoSRecycleView` rather than the
    // `XRecyclerView` bound to the main list.
    target.recycleviewLine = Utils.findRequiredViewAsType(source, R.id.recycleview_line, "field 'recycleviewLine'", NoSRecycleView.class);
    target.tvStationExpand = Utils.findRequiredViewAsType(source, R.id.tv_station_expand, "field 'tvStationExpand'", TextView.class);
    target.ivStation = Utils.findRequiredViewAsType(source, R.id.iv_station, "field 'ivStation'", ImageView.class);
    target.llExpandStation = Utils.findRequiredViewAsType(source, R.id.ll_expand_station, "field 'llExpandStation'", LinearLayout.class);
    target.rlFilterStation = Utils.findRequiredViewAsType(source, R.id.rl_filter_station, "field 'rlFilterStation'", RelativeLayout.class);
    target.recycleviewStation = Utils.findRequiredViewAsType(source, R.id.recycleview_station, "field 'recycleviewStation'", NoSRecycleView.class);
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
    // The status group is bound after the filter show layout, not with the position and station
    // groups; the order only affects which missing id fails first.
    target.rlFilterStatus = Utils.findRequiredViewAsType(source, R.id.rl_filter_status, "field 'rlFilterStatus'", RelativeLayout.class);
    target.recycleviewStatus = Utils.findRequiredViewAsType(source, R.id.recycleview_status, "field 'recycleviewStatus'", NoSRecycleView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
  }

  /**
   * Copies the target to a local before clearing the shared field, so the null checks and writes
   * below use one reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendDriverInTransitListFragment target = this.target;
    // A second call fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor binds is nulled here, so the fragment keeps no reference to
    // views from a torn-down layout. A field added to the constructor needs a matching line in
    // this list.
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalSelectOrder = null;
    target.tvTotalSelectBox = null;
    target.tvPositionExpand = null;
    target.ivLine = null;
    target.llExpandLine = null;
    target.rlFilterPosition = null;
    target.recycleviewLine = null;
    target.tvStationExpand = null;
    target.ivStation = null;
    target.llExpandStation = null;
    target.rlFilterStation = null;
    target.recycleviewStation = null;
    target.llFilterLayoutContent = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.llFilterLayoutShow = null;
    target.rlFilterStatus = null;
    target.recycleviewStatus = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
  }
}
