/*
 * Wires the widgets of the sent-list fragment's layout into its fields and later clears them. The
 * constructor resolves nineteen ids under the source view and stores each one cast to its field
 * type. They cover the search bar, the order list, the empty-state image, the totals row, and the
 * date and garage filter panel. unbind drops the fragment reference and nulls all of those fields,
 * and it succeeds only once.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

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

public class SendStationListSendedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held only while bound, and a null value marks a binding that has been cleared.
   */
  private SendStationListSendedFragment target;

  /**
   * Lookups start from source rather than from the fragment, so source must be the fragment's
   * inflated root and must contain every listed id.
   */
  @UiThread
  public SendStationListSendedFragment_ViewBinding(SendStationListSendedFragment target,
      View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    // The list is cast to XRecyclerView, so the layout must declare that class or a subclass at
    // this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_select_order, "field 'tvTotalSelectOrder'", TextView.class);
    target.tvTotalSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_total_select_box, "field 'tvTotalSelectBox'", TextView.class);
    target.rlFilterDate = Utils.findRequiredViewAsType(source, R.id.rl_filter_date, "field 'rlFilterDate'", RelativeLayout.class);
    target.tvFilterStartDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_start_date, "field 'tvFilterStartDate'", TextView.class);
    target.tvFilterEndDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_end_date, "field 'tvFilterEndDate'", TextView.class);
    target.tvGarageExpand = Utils.findRequiredViewAsType(source, R.id.tv_garage_expand, "field 'tvGarageExpand'", TextView.class);
    target.ivGarage = Utils.findRequiredViewAsType(source, R.id.iv_garage, "field 'ivGarage'", ImageView.class);
    target.llExpandGarage = Utils.findRequiredViewAsType(source, R.id.ll_expand_garage, "field 'llExpandGarage'", LinearLayout.class);
    target.rlFilterGarage = Utils.findRequiredViewAsType(source, R.id.rl_filter_garage, "field 'rlFilterGarage'", RelativeLayout.class);
    // The garage list uses the app's NoSRecycleView type; if the layout declares a class that
    // cannot be cast to it, the lookup fails.
    target.recycleviewGarage = Utils.findRequiredViewAsType(source, R.id.recycleview_garage, "field 'recycleviewGarage'", NoSRecycleView.class);
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version, so that these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendStationListSendedFragment target = this.target;
    // Calling unbind twice raises this error rather than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the bound widgets after unbind.
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalSelectOrder = null;
    target.tvTotalSelectBox = null;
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
  }
}
