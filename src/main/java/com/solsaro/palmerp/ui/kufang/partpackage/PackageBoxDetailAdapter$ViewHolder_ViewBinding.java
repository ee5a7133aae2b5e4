/*
 * Finds the views of one PackageBoxDetailAdapter.ViewHolder row by resource id and stores them in
 * the holder's fields, then nulls those fields again in unbind. The constructor runs when
 * ButterKnife.bind is called in the ViewHolder constructor, which locates this class by its name,
 * so it runs once per inflated row. The ids and classes used here have to agree with the @BindView
 * fields in the adapter and with the item_package_detail_part_list layout. One binding object
 * serves one bind and one unbind.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class PackageBoxDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PackageBoxDetailAdapter.ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the field if source has no view with that
   * id or the view is not of the requested class. A layout change that drops or retypes one of
   * these views therefore breaks row creation rather than leaving a null field.
   */
  @UiThread
  public PackageBoxDetailAdapter$ViewHolder_ViewBinding(PackageBoxDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderSnDai = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_dai, "field 'tvOrderSnDai'", TextView.class);
    target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
    target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
    target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvDeleteDai = Utils.findRequiredViewAsType(source, R.id.tv_delete_dai, "field 'tvDeleteDai'", TextView.class);
    target.llDai = Utils.findRequiredViewAsType(source, R.id.ll_dai, "field 'llDai'", LinearLayout.class);
    target.tvOrderSnMu = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_mu, "field 'tvOrderSnMu'", TextView.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.tvDeleteMu = Utils.findRequiredViewAsType(source, R.id.tv_delete_mu, "field 'tvDeleteMu'", TextView.class);
    target.llMu = Utils.findRequiredViewAsType(source, R.id.ll_mu, "field 'llMu'", LinearLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    // tvPartType is bound as an ImageView despite its prefix; the adapter sets an image resource
    // on it, never text.
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvAddMan = Utils.findRequiredViewAsType(source, R.id.tv_add_man, "field 'tvAddMan'", TextView.class);
    target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    // cvRootView is the card that receives the whole-row tap listener in the adapter's D069001
    // branch.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  /**
   * The holder is read into a local and the field is cleared before any view field is touched. A
   * repeat call then finds null and throws "Bindings already cleared." instead of nulling the
   * fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    PackageBoxDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer refers to its row views through these fields.
    target.tvOrderSnDai = null;
    target.tvDanNum = null;
    target.tvBussinessName = null;
    target.tvDaishouMoney = null;
    target.tvDaishouGeshu = null;
    target.tvShouhuoRen = null;
    target.tvBeizhu = null;
    target.tvDeleteDai = null;
    target.llDai = null;
    target.tvOrderSnMu = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.tvDeleteMu = null;
    target.llMu = null;
    target.tvOrderSn = null;
    target.tvPartNumber = null;
    target.tvPartType = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvAddMan = null;
    target.tvPartNumShow = null;
    target.tvPartNum = null;
    target.tvDelete = null;
    target.llPart = null;
    target.cvRootView = null;
    target.ivSupplierSend = null;
  }
}
