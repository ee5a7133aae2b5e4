/*
 * ButterKnife binding of SaleFormDetailsActivity: finds its bound views by id under the root
 * view. unbind clears them.
 */
package com.solsaro.palmerp.ui.formstatistics;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the activity from construction until its single unbind; all lookups happen in the
 * constructors, so a view missing from the layout fails at bind time.
 */
public class SaleFormDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private SaleFormDetailsActivity target;

  /**
   * Uses the window's decor view as root, which contains the content view; setContentView must
   * have run first, or the first lookup throws.
   */
  @UiThread
  public SaleFormDetailsActivity_ViewBinding(SaleFormDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFormDetailsActivity_ViewBinding(final SaleFormDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, and a view of another class fails with
    // an IllegalStateException naming the field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    // The list view under recyclerview must be an XRecyclerView or a subclass of it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanfangshi, "field 'tvJiesuanfangshi'", TextView.class);
    // ivStatusLeft and ivOutRight are ImageViews, while the out number and date beside them are
    // TextViews; each id must match its class.
    target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.iv_status_left, "field 'ivStatusLeft'", ImageView.class);
    target.tvOutNum = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    target.ivOutRight = Utils.findRequiredViewAsType(source, R.id.iv_out_right, "field 'ivOutRight'", ImageView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // statusBarView is fetched without a type, so any view class there is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvJiesuanName = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_name, "field 'tvJiesuanName'", TextView.class);
    target.tvJiehuo = Utils.findRequiredViewAsType(source, R.id.tv_jiehuo, "field 'tvJiehuo'", TextView.class);
    target.tvJiehuoName = Utils.findRequiredViewAsType(source, R.id.tv_jiehuo_name, "field 'tvJiehuoName'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.llySend = Utils.findRequiredViewAsType(source, R.id.lly_send, "field 'llySend'", LinearLayout.class);
    target.tvQuhuoName = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_name, "field 'tvQuhuoName'", TextView.class);
    target.tvSendManName = Utils.findRequiredViewAsType(source, R.id.tv_send_man_name, "field 'tvSendManName'", TextView.class);
    target.llyJiehuo = Utils.findRequiredViewAsType(source, R.id.lly_jiehuo, "field 'llyJiehuo'", LinearLayout.class);
    target.tvLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.tv_logistics_money, "field 'tvLogisticsMoney'", TextView.class);
    target.tvLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan'", TextView.class);
    target.llyLogisticsName = Utils.findRequiredViewAsType(source, R.id.lly_logistics_name, "field 'llyLogisticsName'", LinearLayout.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    // The id lly_logistics_1 maps to the field llyLogistics1; the separate id lly_logistics maps
    // to llyLogistics above.
    target.llyLogistics1 = Utils.findRequiredViewAsType(source, R.id.lly_logistics_1, "field 'llyLogistics1'", LinearLayout.class);
    // rll_out must be a RelativeLayout, the only one bound in this class.
    target.rllOut = Utils.findRequiredViewAsType(source, R.id.rll_out, "field 'rllOut'", RelativeLayout.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    // Like every lookup here this one is required, so the layout must contain iv_empty.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  /**
   * Succeeds once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    SaleFormDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity alive.
    this.target = null;

    // All 38 fields bound in the constructor are nulled, so the unbound activity holds no views.
    target.backBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    // Only the field is cleared; the list's adapter is not touched here.
    target.recyclerview = null;
    target.tvSupplierName = null;
    target.tvSaleMan = null;
    target.tvPurchaseNum = null;
    target.tvPurchaseDate = null;
    target.tvJiesuanfangshi = null;
    target.ivStatusLeft = null;
    target.tvOutNum = null;
    target.ivOutRight = null;
    target.tvOutDate = null;
    target.btnText = null;
    target.statusBarView = null;
    target.titleLayout = null;
    target.tvMoney = null;
    target.tvPeisong = null;
    target.tvJiesuanName = null;
    target.tvJiehuo = null;
    target.tvJiehuoName = null;
    target.tvLogistics = null;
    target.llyTop = null;
    target.llySend = null;
    target.tvQuhuoName = null;
    target.tvSendManName = null;
    target.llyJiehuo = null;
    target.tvLogisticsMoney = null;
    target.tvLogisticsJiesuan = null;
    target.llyLogisticsName = null;
    target.llyLogistics = null;
    target.llyLogistics1 = null;
    target.rllOut = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.shdzAddThree = null;
    target.llRightBtn = null;
    target.ivEmpty = null;
  }
}
