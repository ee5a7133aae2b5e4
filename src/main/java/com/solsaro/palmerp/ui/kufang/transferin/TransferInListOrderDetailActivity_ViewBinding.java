/*
 * Binds the views of TransferInListOrderDetailActivity into its fields and releases them again
 * through ButterKnife's Unbinder. Construction looks up forty-seven views by resource id under a
 * root view, by default the decor view of the activity's window, and assigns each to a field of
 * the activity. unbind() clears the stored activity and then nulls every one of those fields. A
 * binding must be created after the activity's layout is in place, and it can be unbound only
 * once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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

public class TransferInListOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run.
   */
  private TransferInListOrderDetailActivity target;

  /**
   * Shortcut for binding an activity. The decor view is the top of its window, so any id anywhere
   * in the activity's content can be found.
   */
  @UiThread
  public TransferInListOrderDetailActivity_ViewBinding(TransferInListOrderDetailActivity target) {
    // The window's decor view is read here, so the activity's content view has to be set before
    // this call, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Also works with any other root view whose subtree holds every id below.
   */
  @UiThread
  public TransferInListOrderDetailActivity_ViewBinding(TransferInListOrderDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is taken as a plain View, so any view class is accepted for this id. Every
    // other lookup also checks the view's class and throws on a mismatch or on a missing view.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The lookups from here through titleLayout cover the title bar ids. Each one is required, so
    // the activity layout must contain all of them.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // These ids and field names are the same ones bound for a list row in
    // TransferInListOrderAdapter, so the detail layout carries the same header views as a row.
    target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvTransferInMan = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_man, "field 'tvTransferInMan'", TextView.class);
    target.tvTransferInDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_date, "field 'tvTransferInDate'", TextView.class);
    target.tvMchOut = Utils.findRequiredViewAsType(source, R.id.tv_mch_out, "field 'tvMchOut'", TextView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // recyclerview is cast to XRecyclerView from the xrecyclerview library. A plain RecyclerView
    // under this id would fail the class check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The four total text views are bound as separate fields; the activity fills them.
    target.tvShenNumAll = Utils.findRequiredViewAsType(source, R.id.tv_shen_num_all, "field 'tvShenNumAll'", TextView.class);
    target.tvShenPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_shen_price_all, "field 'tvShenPriceAll'", TextView.class);
    target.tvDiaoNumAll = Utils.findRequiredViewAsType(source, R.id.tv_diao_num_all, "field 'tvDiaoNumAll'", TextView.class);
    target.tvDiaoPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_diao_price_all, "field 'tvDiaoPriceAll'", TextView.class);
    // The action text views and the ll_status_* layouts that follow them are each bound as their
    // own field. Which of them are shown is up to the activity.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvBatchSettingWarehouseUnConfire = Utils.findRequiredViewAsType(source, R.id.tv_batch_setting_warehouse_un_confire, "field 'tvBatchSettingWarehouseUnConfire'", TextView.class);
    target.llStatusUnConfire = Utils.findRequiredViewAsType(source, R.id.ll_status_un_confire, "field 'llStatusUnConfire'", LinearLayout.class);
    target.tvBatchSettingWarehouseConfire = Utils.findRequiredViewAsType(source, R.id.tv_batch_setting_warehouse_confire, "field 'tvBatchSettingWarehouseConfire'", TextView.class);
    target.llStatusConfire = Utils.findRequiredViewAsType(source, R.id.ll_status_confire, "field 'llStatusConfire'", LinearLayout.class);
    target.tvBatchSettingWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_batch_setting_warehouse_send, "field 'tvBatchSettingWarehouseSend'", TextView.class);
    target.tvOnsehlf = Utils.findRequiredViewAsType(source, R.id.tv_onsehlf, "field 'tvOnsehlf'", TextView.class);
    target.tvDirectOnsehlf = Utils.findRequiredViewAsType(source, R.id.tv_direct_onsehlf, "field 'tvDirectOnsehlf'", TextView.class);
    target.llStatusSend = Utils.findRequiredViewAsType(source, R.id.ll_status_send, "field 'llStatusSend'", LinearLayout.class);
    // The image views and rlPrintLayout are bound one by one, like the rest, and each is required.
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.llImgLayout = Utils.findRequiredViewAsType(source, R.id.ll_img_layout, "field 'llImgLayout'", LinearLayout.class);
    // A view added to the layout needs a line here and a matching line in unbind(), or its field
    // stays null, or stays set after unbinding.
    target.tvSettingWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_setting_warehouse, "field 'tvSettingWarehouse'", TextView.class);
    target.tvSettingWarehouseConfire = Utils.findRequiredViewAsType(source, R.id.tv_setting_warehouse_confire, "field 'tvSettingWarehouseConfire'", TextView.class);
    target.tvSettingWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_setting_warehouse_send, "field 'tvSettingWarehouseSend'", TextView.class);
    target.tvSettingCheck = Utils.findRequiredViewAsType(source, R.id.tv_setting_check, "field 'tvSettingCheck'", TextView.class);
    target.llStatusCheck = Utils.findRequiredViewAsType(source, R.id.ll_status_check, "field 'llStatusCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderDetailActivity target = this.target;
    // Unbinding twice throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, leaving no path from this
    // binding to the activity.
    this.target = null;

    // Nulls each of the forty-seven fields set by the constructor, so the activity holds no view
    // references after unbind(). A field added to the constructor needs a matching line here.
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
    target.tvInWarehouse = null;
    target.tvBusinessNo = null;
    target.tvTransferInMan = null;
    target.tvTransferInDate = null;
    target.tvMchOut = null;
    target.ivJi = null;
    target.tvOutWarehouse = null;
    target.llRootView = null;
    target.ivStatus = null;
    target.recyclerview = null;
    target.tvShenNumAll = null;
    target.tvShenPriceAll = null;
    target.tvDiaoNumAll = null;
    target.tvDiaoPriceAll = null;
    target.tvCancle = null;
    target.tvBatchSettingWarehouseUnConfire = null;
    target.llStatusUnConfire = null;
    target.tvBatchSettingWarehouseConfire = null;
    target.llStatusConfire = null;
    target.tvBatchSettingWarehouseSend = null;
    target.tvOnsehlf = null;
    target.tvDirectOnsehlf = null;
    target.llStatusSend = null;
    target.ivAddBottom = null;
    target.ivFahuotie = null;
    target.ivZhuangxiangdan = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivQuotation = null;
    target.rlPrintLayout = null;
    target.ivPartNotEnough = null;
    target.llImgLayout = null;
    target.tvSettingWarehouse = null;
    target.tvSettingWarehouseConfire = null;
    target.tvSettingWarehouseSend = null;
    target.tvSettingCheck = null;
    target.llStatusCheck = null;
  }
}
