/*
 * Connects each view field of SaleContractBackOutAddPartAdapter.ViewHolder to the view with the
 * matching id inside a row, and later clears those fields. The constructor looks up every view
 * once under the given source view and casts it to the field's declared type. unbind then sets the
 * same fields back to null. The constructor must run before unbind, and unbind may run only once,
 * because the first call drops the held target and a second call throws.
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

public class SaleContractBackOutAddPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind, which uses null
   * to mean the bindings are already cleared.
   */
  private SaleContractBackOutAddPartAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup is required: Utils.findRequiredViewAsType throws if the
   * id is missing under source or the view is not of the given class, and the quoted field name
   * goes into that error. A row layout without any one of these ids therefore cannot be bound.
   */
  @UiThread
  public SaleContractBackOutAddPartAdapter$ViewHolder_ViewBinding(SaleContractBackOutAddPartAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivChai = Utils.findRequiredViewAsType(source, R.id.iv_chai, "field 'ivChai'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.ivUrgentUnCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_un_check, "field 'ivUrgentUnCheck'", ImageView.class);
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.llySaleAmount = Utils.findRequiredViewAsType(source, R.id.lly_sale_amount, "field 'llySaleAmount'", LinearLayout.class);
    target.tvBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_backout_amount, "field 'tvBackoutAmount'", TextView.class);
    target.llyBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_backout_amount, "field 'llyBackoutAmount'", LinearLayout.class);
    target.tvCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_backout_amount, "field 'tvCanBackoutAmount'", TextView.class);
    target.llyCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_can_backout_amount, "field 'llyCanBackoutAmount'", LinearLayout.class);
    target.tvReplaceAmount = Utils.findRequiredViewAsType(source, R.id.tv_replace_amount, "field 'tvReplaceAmount'", TextView.class);
    target.llyReplaceAmount = Utils.findRequiredViewAsType(source, R.id.lly_replace_amount, "field 'llyReplaceAmount'", LinearLayout.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Typed as the app's SwipeMenuLayout, so the view with this id must be that widget or one of
    // its subclasses for the cast to succeed.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
    target.llyManufacturerNum = Utils.findRequiredViewAsType(source, R.id.lly_manufacturer_num, "field 'llyManufacturerNum'", LinearLayout.class);
    target.tvPartstandard = Utils.findRequiredViewAsType(source, R.id.tv_partstandard, "field 'tvPartstandard'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this version. The target is copied to a local and the
   * field is nulled before the views are released, so any later call finds null and throws at the
   * guard instead of clearing a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutAddPartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here, in the same order, so the holder no longer
    // keeps references to the row's views.
    target.ivImage1 = null;
    target.ivPartImg = null;
    target.ivUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.ivChai = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.tvSpec = null;
    target.tvSaleDate = null;
    target.llSpec = null;
    target.tvSaleNum = null;
    target.tvCreatMan = null;
    target.ivUrgentUnCheck = null;
    target.llySaleNum = null;
    target.tvSalePrice = null;
    target.tvSaleAmount = null;
    target.llySaleAmount = null;
    target.tvBackoutAmount = null;
    target.llyBackoutAmount = null;
    target.tvCanBackoutAmount = null;
    target.llyCanBackoutAmount = null;
    target.tvReplaceAmount = null;
    target.llyReplaceAmount = null;
    target.llyPartDetails = null;
    target.rllItem = null;
    target.tvInfo = null;
    target.swipmenulayout = null;
    target.tvManufacturerNum = null;
    target.llyManufacturerNum = null;
    target.tvPartstandard = null;
  }
}
