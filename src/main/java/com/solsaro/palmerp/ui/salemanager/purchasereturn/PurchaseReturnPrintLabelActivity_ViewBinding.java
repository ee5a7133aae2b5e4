/*
 * Binds the fields of the purchase-return label printing screen to the views in its layout, and
 * clears them again. The one-argument constructor searches the activity window's decor view, while
 * the two-argument form takes any root view and does the actual lookups. Thirty-six views are
 * looked up by id and stored straight into the activity's fields. unbind nulls the same thirty-six
 * fields in one pass and throws if it runs a second time.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * The Unbinder that ButterKnife returns when it binds this activity. Calling unbind on it releases
 * the views.
 */
public class PurchaseReturnPrintLabelActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PurchaseReturnPrintLabelActivity target;

  /**
   * Searches from the window's decor view, which contains the activity's content. It must
   * therefore run after the layout has been set, or the first required lookup throws.
   */
  @UiThread
  public PurchaseReturnPrintLabelActivity_ViewBinding(PurchaseReturnPrintLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing from source or
   * the view has another class. Every one of these ids must therefore exist, with the matching
   * type, in the layout the activity shows.
   */
  @UiThread
  public PurchaseReturnPrintLabelActivity_ViewBinding(PurchaseReturnPrintLabelActivity target,
      View source) {
    this.target = target;

    // Looked up without a type check, so statusBarView may be any kind of View in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvCollectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_collection_price, "field 'tvCollectionPrice'", TextView.class);
    // edBoxNumber and edBoxNum, set further down, are separate fields bound to different ids,
    // ed_box_number and ed_box_num.
    target.edBoxNumber = Utils.findRequiredViewAsType(source, R.id.ed_box_number, "field 'edBoxNumber'", EditText.class);
    target.ivDelBoxNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_box_number, "field 'ivDelBoxNumber'", ImageView.class);
    target.llBoxNumber = Utils.findRequiredViewAsType(source, R.id.ll_box_number, "field 'llBoxNumber'", LinearLayout.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    target.edLogisticsMan = Utils.findRequiredViewAsType(source, R.id.ed_logistics_man, "field 'edLogisticsMan'", EditText.class);
    target.ivDelLogisticsMan = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_man, "field 'ivDelLogisticsMan'", ImageView.class);
    target.edLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.ed_logistics_phone, "field 'edLogisticsPhone'", EditText.class);
    target.ivDelLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_phone, "field 'ivDelLogisticsPhone'", ImageView.class);
    target.tvMasterShow = Utils.findRequiredViewAsType(source, R.id.tv_master_show, "field 'tvMasterShow'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.llyMaster = Utils.findRequiredViewAsType(source, R.id.lly_master, "field 'llyMaster'", LinearLayout.class);
    target.llMasterLayout = Utils.findRequiredViewAsType(source, R.id.ll_master_layout, "field 'llMasterLayout'", LinearLayout.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.edBoxNum = Utils.findRequiredViewAsType(source, R.id.ed_box_num, "field 'edBoxNum'", EditText.class);
    target.ivDelSaleRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_remark, "field 'ivDelSaleRemark'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvBoxNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_box_number_show, "field 'tvBoxNumberShow'", TextView.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
  }

  /**
   * Releases every view reference the constructors stored, so the activity stops keeping its
   * layout reachable through these fields. The CallSuper annotation marks that any overriding
   * version must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnPrintLabelActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled. From here on, the guard above makes
    // any later call throw.
    this.target = null;

    // Fields are cleared in the same order the constructor set them, one for one.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvAssName = null;
    target.tvSettlementType = null;
    target.tvSendType = null;
    target.tvReturnPrice = null;
    target.tvCollectionPrice = null;
    target.edBoxNumber = null;
    target.ivDelBoxNumber = null;
    target.llBoxNumber = null;
    target.tvLogisticsTip = null;
    target.tvLogistics = null;
    target.llyLogistics = null;
    target.edLogisticsMan = null;
    target.ivDelLogisticsMan = null;
    target.edLogisticsPhone = null;
    target.ivDelLogisticsPhone = null;
    target.tvMasterShow = null;
    target.tvMaster = null;
    target.llyMaster = null;
    target.llMasterLayout = null;
    target.tvRemarkShow = null;
    target.edBoxNum = null;
    target.ivDelSaleRemark = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvBoxNumberShow = null;
    target.ivAddClient = null;
  }
}
