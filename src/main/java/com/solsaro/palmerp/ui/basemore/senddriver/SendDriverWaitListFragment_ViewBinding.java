/*
 * Connects SendDriverWaitListFragment to its inflated layout. The constructor looks up
 * twenty-eight views by id, casts each to its declared widget type and assigns it straight onto
 * the fragment's fields; unbind sets every one of those fields back to null. The fragment can use
 * these fields only between creating this object and calling unbind. unbind may run once per
 * instance, and a second call throws because target has already been cleared.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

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

public class SendDriverWaitListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which releases the fragment and
   * marks this binding as used up.
   */
  private SendDriverWaitListFragment target;

  @UiThread
  public SendDriverWaitListFragment_ViewBinding(SendDriverWaitListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not an
    // instance of the given class, and its message names the field. Every one of these views must
    // therefore exist in whichever layout the fragment inflates.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // In this layout selectCheckBox is a CheckBox, while the row layout bound for
    // SendDriverWaitListAdapter uses the same id for an ImageView; each binding casts against its
    // own layout, so the two do not conflict.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_select_order, "field 'tvTotalSelectOrder'", TextView.class);
    target.tvTotalSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_total_select_box, "field 'tvTotalSelectBox'", TextView.class);
    // DrawableCenterTextView comes from the app's widget package, and the view in the layout must
    // be an instance of it.
    target.dctvCollectBatch = Utils.findRequiredViewAsType(source, R.id.dctv_collect_batch, "field 'dctvCollectBatch'", DrawableCenterTextView.class);
    target.tvPositionExpand = Utils.findRequiredViewAsType(source, R.id.tv_position_expand, "field 'tvPositionExpand'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.llExpandLine = Utils.findRequiredViewAsType(source, R.id.ll_expand_line, "field 'llExpandLine'", LinearLayout.class);
    target.rlFilterPosition = Utils.findRequiredViewAsType(source, R.id.rl_filter_position, "field 'rlFilterPosition'", RelativeLayout.class);
    // The line and station lists are cast to NoSRecycleView, so changing the layout tag to a plain
    // RecyclerView would make this lookup throw.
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
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.tvTotalBox = Utils.findRequiredViewAsType(source, R.id.tv_total_box, "field 'tvTotalBox'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version so the fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendDriverWaitListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the fragment reference is dropped at once; the local
    // copy is used for the nulling that follows.
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.tvTotalSelectOrder = null;
    target.tvTotalSelectBox = null;
    target.dctvCollectBatch = null;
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
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.tvTotalOrder = null;
    target.tvTotalBox = null;
  }
}
