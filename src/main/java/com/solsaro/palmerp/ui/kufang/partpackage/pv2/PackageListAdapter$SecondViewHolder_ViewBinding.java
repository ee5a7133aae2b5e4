/*
 * Attaches each view field of PackageListAdapter.SecondViewHolder to the matching child of an
 * inflated package row, and later detaches them. The constructor looks up every id under the given
 * root, checks its type and stores it in the holder; ButterKnife.bind in the holder's constructor
 * leads here. unbind reverses this by clearing the same fields. It is meant to run once per
 * binding: a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PackageListAdapter$SecondViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private PackageListAdapter.SecondViewHolder target;

  @UiThread
  public PackageListAdapter$SecondViewHolder_ViewBinding(PackageListAdapter.SecondViewHolder target,
      View source) {
    // The target is kept so unbind can later null the same fields it fills below.
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view has another
    // type. The quoted field name appears in that message so the broken binding can be found.
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvPackageSn = Utils.findRequiredViewAsType(source, R.id.tv_package_sn, "field 'tvPackageSn'", TextView.class);
    target.tvLogisticsContract = Utils.findRequiredViewAsType(source, R.id.tv_logistics_contract, "field 'tvLogisticsContract'", TextView.class);
    target.tvPackagePriceTopShow = Utils.findRequiredViewAsType(source, R.id.tv_package_price_top_show, "field 'tvPackagePriceTopShow'", TextView.class);
    target.tvPackagePriceTop = Utils.findRequiredViewAsType(source, R.id.tv_package_price_top, "field 'tvPackagePriceTop'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amount_num, "field 'tvAmountNum'", TextView.class);
    target.tvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tvPackagePrice'", TextView.class);
    target.tvCollectPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_price, "field 'tvCollectPrice'", TextView.class);
    target.llPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_price_layout, "field 'llPriceLayout'", LinearLayout.class);
    target.tvLogisticsLine = Utils.findRequiredViewAsType(source, R.id.tv_logistics_line, "field 'tvLogisticsLine'", TextView.class);
    target.llLogisticsLine = Utils.findRequiredViewAsType(source, R.id.ll_logistics_line, "field 'llLogisticsLine'", LinearLayout.class);
    // The dotted line is stored as a plain View, so no type check or cast is needed.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.tvEditDelete = Utils.findRequiredViewAsType(source, R.id.tv_edit_delete, "field 'tvEditDelete'", TextView.class);
    // The swipe container must be the app's SwipeMenuLayout widget, or this lookup fails.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvLogisticsNameType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_type, "field 'tvLogisticsNameType'", TextView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
    target.tvCollectOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_other_price, "field 'tvCollectOtherPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageListAdapter.SecondViewHolder target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so a second call stops at the check
    // above.
    this.target = null;

    // Nulling every view drops the holder's references to the row's views; all twenty fields set
    // in the constructor are cleared here.
    target.tvLogisticsName = null;
    target.tvPackageSn = null;
    target.tvLogisticsContract = null;
    target.tvPackagePriceTopShow = null;
    target.tvPackagePriceTop = null;
    target.tvBoxNum = null;
    target.tvItemNum = null;
    target.tvAmountNum = null;
    target.tvPackagePrice = null;
    target.tvCollectPrice = null;
    target.llPriceLayout = null;
    target.tvLogisticsLine = null;
    target.llLogisticsLine = null;
    target.viewDottedLine = null;
    target.tvEditDelete = null;
    target.swipmenulayout = null;
    target.llContentView = null;
    target.tvLogisticsNameType = null;
    target.tvBoxWeight = null;
    target.tvCollectOtherPrice = null;
  }
}
