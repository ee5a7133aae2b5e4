/*
 * Fills the view fields of one QuickCheckPartAdapter row holder from that row's inflated item
 * view, and clears them again in unbind. Only a two-argument constructor exists, because a holder
 * has no window to search; the root passed in is the item view. The lookups run in order and stop
 * at the first missing or mistyped view. unbind works once per instance and must run on the UI
 * thread, like the constructor.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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

public class QuickCheckPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It also serves as the flag unbind checks to reject a second
   * call.
   */
  private QuickCheckPartAdapter.ViewHolder target;

  /**
   * source must be the inflated row layout, because ids are searched only under it. The holder's
   * constructor passes its item view here through ButterKnife.bind.
   */
  @UiThread
  public QuickCheckPartAdapter$ViewHolder_ViewBinding(QuickCheckPartAdapter.ViewHolder target,
      View source) {
    // target is stored before the lookups, so a throw partway leaves the earlier fields assigned
    // on the holder.
    this.target = target;

    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.tvPartCheck = Utils.findRequiredViewAsType(source, R.id.tv_part_check, "field 'tvPartCheck'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
    // llCheckLayout and llFuView are cast to RelativeLayout, unlike the other ll fields, which are
    // LinearLayout. The class given here must match the row layout or the cast fails.
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", RelativeLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llFuView = Utils.findRequiredViewAsType(source, R.id.ll_fu_view, "field 'llFuView'", RelativeLayout.class);
    target.llCheckClickLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_click_layout, "field 'llCheckClickLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickCheckPartAdapter.ViewHolder target = this.target;
    // Throws on a repeated call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order, so the two lists must be
    // kept in step.
    target.ivUrgent = null;
    target.ivCheck = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.ivPartImage = null;
    target.tvPartSpec = null;
    target.tvPartManu = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llOeLayout = null;
    target.tvPartWarehouse = null;
    target.tvPartPosition = null;
    target.tvPartNum = null;
    target.ivPartStatus = null;
    target.ivCheckStatus = null;
    target.tvPartCheck = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.ivSupplierSend = null;
    target.llCheckLayout = null;
    target.llRootView = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llFuView = null;
    target.llCheckClickLayout = null;
  }
}
