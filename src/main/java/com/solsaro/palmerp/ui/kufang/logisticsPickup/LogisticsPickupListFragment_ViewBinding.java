/*
 * Assigns the view fields of LogisticsPickupListFragment from the fragment's root view and clears
 * them on unbind. Only lookups happen here; no listener is installed, so clicks on these views are
 * wired elsewhere. Because unbind nulls every field, the fragment must not touch these views
 * afterwards, and a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LogisticsPickupListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null once unbind has run.
   */
  private LogisticsPickupListFragment target;

  @UiThread
  public LogisticsPickupListFragment_ViewBinding(LogisticsPickupListFragment target, View source) {
    // source is the root view the fragment hands in, and every lookup below searches beneath it.
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // XRecyclerView comes from the xrecyclerview library. The cast throws if the layout's view
    // under this id is of another class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Here selectCheckBox is a real CheckBox, unlike the ImageView under the same id name in the
    // list rows.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalLogistics = Utils.findRequiredViewAsType(source, R.id.tv_total_logistics, "field 'tvTotalLogistics'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    // DrawableCenterTextView is this app's widget class; a layout that uses another view type for
    // these ids fails the cast with an exception.
    target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    target.dctvCancelClaim = Utils.findRequiredViewAsType(source, R.id.dctv_cancel_claim, "field 'dctvCancelClaim'", DrawableCenterTextView.class);
    target.dctvCollect = Utils.findRequiredViewAsType(source, R.id.dctv_collect, "field 'dctvCollect'", DrawableCenterTextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvSearchLogistics = Utils.findRequiredViewAsType(source, R.id.tv_search_logistics, "field 'tvSearchLogistics'", TextView.class);
    target.tvTabDate = Utils.findRequiredViewAsType(source, R.id.tv_tab_date, "field 'tvTabDate'", TextView.class);
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.llSearchLogistics = Utils.findRequiredViewAsType(source, R.id.ll_search_logistics, "field 'llSearchLogistics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPickupListFragment target = this.target;
    if (target == null) {
      // Repeated unbind throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the fragment instance itself
    // stays alive.
    target.viewTop = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvTotalLogistics = null;
    target.tvTotalOrder = null;
    target.tvTotalItem = null;
    target.dctvClaim = null;
    target.dctvCancelClaim = null;
    target.dctvCollect = null;
    target.ivEmpty = null;
    target.tvSearchLogistics = null;
    target.tvTabDate = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.tvSearchType = null;
    target.llSearchLogistics = null;
  }
}
