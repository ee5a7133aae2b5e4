/*
 * Connects an adapter row holder to the views of its inflated row layout. The constructor looks up
 * each required view by resource id in the given root and stores it in the matching holder field,
 * and unbind later clears those same fields. The holder's constructor reaches this class through
 * ButterKnife.bind, so the fields are filled before any row data is bound. The only state kept
 * here is the reference to the holder, which unbind uses once and then drops.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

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

public class PurchaseReturnDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; it is null after unbind, and that null is
   * how a second unbind is detected.
   */
  private PurchaseReturnDetailAdapter.ViewHolder target;

  /**
   * Must run on the main thread. Source is the row's root view, and each lookup searches only its
   * subtree, so ids that exist only outside the row are not found.
   */
  @UiThread
  public PurchaseReturnDetailAdapter$ViewHolder_ViewBinding(PurchaseReturnDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted field name goes into that message. A layout change therefore fails here, when
    // the holder is built, rather than later as a null field.
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvManufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tvManufacturer'", TextView.class);
    target.llyPartManufacturer = Utils.findRequiredViewAsType(source, R.id.lly_part_manufacturer, "field 'llyPartManufacturer'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
    target.ivZheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.llyPartPrice = Utils.findRequiredViewAsType(source, R.id.lly_part_price, "field 'llyPartPrice'", LinearLayout.class);
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.tvBackoutCause = Utils.findRequiredViewAsType(source, R.id.tv_backout_cause, "field 'tvBackoutCause'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvSaleContractNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_contract_num, "field 'tvSaleContractNum'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.llySaleContractNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_contract_num, "field 'llySaleContractNum'", LinearLayout.class);
    target.ivInTypeSpeedy = Utils.findRequiredViewAsType(source, R.id.iv_in_type_speedy, "field 'ivInTypeSpeedy'", ImageView.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The swipe container is the project's own SwipeMenuLayout class, so the layout must use that
    // class for this id or the type check rejects it.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.llyRemark = Utils.findRequiredViewAsType(source, R.id.lly_remark, "field 'llyRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlSaleContractNum = Utils.findRequiredViewAsType(source, R.id.rl_sale_contract_num, "field 'rlSaleContractNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first is what makes the check above trip on any later call.
    this.target = null;

    // Nulling each view field stops the holder from referencing the row's views. This list mirrors
    // the constructor, so a field added there needs a matching line here.
    target.ivUrgent = null;
    target.ivPartImage = null;
    target.tvPartNum = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.llyPartBrand = null;
    target.tvManufacturer = null;
    target.llyPartManufacturer = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llPartOe = null;
    target.ivZheng = null;
    target.tvZheng = null;
    target.tvPrice = null;
    target.tvTotlalMoney = null;
    target.llyPartPrice = null;
    target.tvWearhouse = null;
    target.tvBackoutCause = null;
    target.llyWearhouse = null;
    target.tvSaleContractNum = null;
    target.tvSaleMan = null;
    target.llySaleContractNum = null;
    target.ivInTypeSpeedy = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
    target.tvInfo = null;
    target.tvDel = null;
    target.swipmenulayout = null;
    target.llyRemark = null;
    target.tvRemark = null;
    target.rlSaleContractNum = null;
  }
}
