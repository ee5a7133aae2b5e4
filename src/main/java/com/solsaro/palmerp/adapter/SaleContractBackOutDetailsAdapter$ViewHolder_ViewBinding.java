/*
 * Connects each view field of the adapter's ViewHolder to the matching view inside an inflated
 * row. The constructor looks up every id in the row's root view, casts the found view to the
 * field's declared type and writes it into the holder, so all fields are set before the adapter
 * binds any data. unbind later clears every field and the stored holder reference. The holder and
 * this binding share those fields, and unbind may run only once per binding, because a second call
 * finds the holder reference already cleared.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Implements Unbinder so whoever keeps the binding can later drop every view reference the holder
 * holds.
 */
public class SaleContractBackOutDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept only so unbind can reach it, and unbind sets it to null so
   * that its null check can detect a repeated call.
   */
  private SaleContractBackOutDetailsAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, with source being the inflated row. findRequiredViewAsType throws an
   * exception naming the quoted field when an id is missing or the view has another type, so a
   * layout change that drops or retypes a view fails here when the row is created rather than
   * later during binding.
   */
  @UiThread
  public SaleContractBackOutDetailsAdapter$ViewHolder_ViewBinding(
      SaleContractBackOutDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivInType = Utils.findRequiredViewAsType(source, R.id.iv_in_type, "field 'ivInType'", ImageView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.llyPartPrice = Utils.findRequiredViewAsType(source, R.id.lly_part_price, "field 'llyPartPrice'", LinearLayout.class);
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.tvBackoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_backout_price, "field 'tvBackoutPrice'", TextView.class);
    target.tvBackoutCause = Utils.findRequiredViewAsType(source, R.id.tv_backout_cause, "field 'tvBackoutCause'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvSaleContractNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_contract_num, "field 'tvSaleContractNum'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.llySaleContractNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_contract_num, "field 'llySaleContractNum'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The swipe container is looked up as the app's own SwipeMenuLayout class, so the layout must
    // declare that type for this id or the cast fails.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivInTypeSpeedy = Utils.findRequiredViewAsType(source, R.id.iv_in_type_speedy, "field 'ivInTypeSpeedy'", ImageView.class);
    target.llyLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.lly_logistics_info, "field 'llyLogisticsInfo'", LinearLayout.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llyPartSpec = Utils.findRequiredViewAsType(source, R.id.lly_part_spec, "field 'llyPartSpec'", LinearLayout.class);
    target.llyPartNumShow = Utils.findRequiredViewAsType(source, R.id.lly_part_num_show, "field 'llyPartNumShow'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    // selectCheckBox is typed as an ImageView, not a checkbox; the adapter shows selection by
    // swapping its image.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  /**
   * Takes the holder and clears the stored reference first, then nulls every view field, so the
   * binding no longer keeps the row's views reachable. Calling it again throws
   * IllegalStateException because the reference is already null. The CallSuper mark requires any
   * override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; a field added to the holder needs a
    // line both here and in the constructor.
    target.ivInType = null;
    target.ivUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.llyPartBrand = null;
    target.tvPrice = null;
    target.tvZheng = null;
    target.tvCan = null;
    target.tvFei = null;
    target.tvTotlalMoney = null;
    target.llyPartPrice = null;
    target.tvWearhouse = null;
    target.tvBackoutPrice = null;
    target.tvBackoutCause = null;
    target.llyWearhouse = null;
    target.tvSaleContractNum = null;
    target.tvSaleMan = null;
    target.llySaleContractNum = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
    target.tvDel = null;
    target.swipmenulayout = null;
    target.ivInTypeSpeedy = null;
    target.llyLogisticsInfo = null;
    target.tvSettlementType = null;
    target.tvSendType = null;
    target.tvLogisticsName = null;
    target.tvSpec = null;
    target.llyPartSpec = null;
    target.llyPartNumShow = null;
    target.tvEdit = null;
    target.ivPartImage = null;
    target.selectCheckBox = null;
    target.tvDiscount = null;
  }
}
