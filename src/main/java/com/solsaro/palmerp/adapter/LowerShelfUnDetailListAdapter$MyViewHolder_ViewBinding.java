/*
 * Binds each view field of a MyViewHolder to the view with the matching id in a row view, and
 * clears those fields again on unbind. The constructor looks up every id in the source view
 * through Butter Knife's Utils, which throws when an id is not found or the view is not of the
 * given class. unbind drops the target reference first and then nulls every field, so a second
 * unbind throws instead of running twice. The lookups here and the nulling in unbind must stay in
 * step with the @BindView fields declared in the holder.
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

public class LowerShelfUnDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and a null value here is how a
   * repeated unbind is detected.
   */
  private LowerShelfUnDetailListAdapter.MyViewHolder target;

  /**
   * Reads and assigns views, so it runs on the UI thread. The string passed with each lookup names
   * the field in the error raised when that view is missing.
   */
  @UiThread
  public LowerShelfUnDetailListAdapter$MyViewHolder_ViewBinding(LowerShelfUnDetailListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call searches the source tree for the id and casts the result to the given class. The
    // ids and classes must match the inflated row layout and the field types declared in the
    // holder.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // Bound as an ImageView rather than a CheckBox; the adapter shows the checked state by
    // swapping its image.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvPartOeNum = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_num, "field 'tvPartOeNum'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartFactoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_factory_layout, "field 'llPartFactoryLayout'", LinearLayout.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llPartRemark = Utils.findRequiredViewAsType(source, R.id.ll_part_remark, "field 'llPartRemark'", LinearLayout.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvHuoNum = Utils.findRequiredViewAsType(source, R.id.tv_huo_num, "field 'tvHuoNum'", TextView.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    target.tvJianNum = Utils.findRequiredViewAsType(source, R.id.tv_jian_num, "field 'tvJianNum'", TextView.class);
    target.tvPreNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_num, "field 'tvPreNum'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvTradeOrderName = Utils.findRequiredViewAsType(source, R.id.tv_trade_order_name, "field 'tvTradeOrderName'", TextView.class);
    target.rlTradeOrder = Utils.findRequiredViewAsType(source, R.id.rl_trade_order, "field 'rlTradeOrder'", RelativeLayout.class);
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    // Despite its ll prefix this field is a RelativeLayout. The class given here must match both
    // the layout element and the holder's declared field type, or binding fails.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields
   * would stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailListAdapter.MyViewHolder target = this.target;
    // The first unbind has already nulled target, so any further call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling each field releases its view; holder code that reads a field after unbind gets null.
    target.tvPartNum = null;
    target.ivPartImage = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.selectCheckBox = null;
    target.tvPartFactoryNum = null;
    target.tvPartQuality = null;
    target.tvDate1 = null;
    target.ivRight = null;
    target.tvPartOeNum = null;
    target.tvPartStandard = null;
    target.llPartFactoryLayout = null;
    target.tvPartRemark = null;
    target.llPartRemark = null;
    target.tvBussinessId = null;
    target.tvHuoNum = null;
    target.tvShouNum = null;
    target.tvJianNum = null;
    target.tvPreNum = null;
    target.tvBei = null;
    target.tvEdit = null;
    target.llCarName = null;
    target.tvTradeOrderName = null;
    target.rlTradeOrder = null;
    target.ivIsBeihuo = null;
    target.llRootView = null;
    target.llSuo = null;
  }
}
