/*
 * Fills each view field of the adapter's row holder with the view of the matching id found under
 * the row's root view, and clears those fields again on unbind. The constructor looks up all
 * eleven views with Utils.findRequiredViewAsType, which throws if a view is missing from the
 * layout or has another type. The row therefore fails as soon as it is bound, not later in
 * onBindViewHolder. unbind nulls the same eleven fields and can succeed only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PackageDetailV2BoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private PackageDetailV2BoxAdapter.ViewHolder target;

  @UiThread
  public PackageDetailV2BoxAdapter$ViewHolder_ViewBinding(PackageDetailV2BoxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the holder field in the exception message when R.id.iv_select is
    // absent or not an ImageView; the lines below follow the same rule for their ids.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amount_num, "field 'tvAmountNum'", TextView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailV2BoxAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of re-nulling fields that may belong
    // to a rebound holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the holder once unbound.
    this.target = null;

    target.ivSelect = null;
    target.tvBoxNum = null;
    target.tvItemNum = null;
    target.tvAmountNum = null;
    target.tvBoxWeight = null;
    target.ivRight = null;
    target.llContentView = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
