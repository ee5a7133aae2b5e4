/*
 * Fills 44 view fields of the transfer-out detail activity by looking each id up in its layout,
 * and nulls the same 44 fields on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's layout must be in place first. Lookups run in field order and stop at
 * the first missing id or wrong view class: that throws, leaving the earlier fields set and the
 * later ones unset. Once unbind has run, the binding holds no target and a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Sole reference to the activity; cleared in unbind so the binding no longer keeps it.
 */
public class TransferOutDetailActivity_ViewBinding implements Unbinder {
  private TransferOutDetailActivity target;

  @UiThread
  public TransferOutDetailActivity_ViewBinding(TransferOutDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as root, so both paths share
    // one list of lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains all 44 ids. A root lacking one of them throws at that id.
   */
  @UiThread
  public TransferOutDetailActivity_ViewBinding(TransferOutDetailActivity target, View source) {
    this.target = target;

    // Bound without a type argument, so the field receives the found View as is.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvInShop = Utils.findRequiredViewAsType(source, R.id.tv_in_shop, "field 'tvInShop'", TextView.class);
    target.tvBussinessOrder = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_order, "field 'tvBussinessOrder'", TextView.class);
    target.tvOutShop = Utils.findRequiredViewAsType(source, R.id.tv_out_shop, "field 'tvOutShop'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.tvApplyMan = Utils.findRequiredViewAsType(source, R.id.tv_apply_man, "field 'tvApplyMan'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tvOutPrice'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The cast is to XRecyclerView from an outside library, so the layout element with this id
    // must be that class or a subclass of it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvItemNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_number_total, "field 'tvItemNumberTotal'", TextView.class);
    target.tvNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_number_total, "field 'tvNumberTotal'", TextView.class);
    // DrawableCenterTextView is required here and again for dctvCreateOnlineOrder. A plain
    // TextView at either id would fail the cast.
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", DrawableCenterTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvConfireRemark = Utils.findRequiredViewAsType(source, R.id.tv_confire_remark, "field 'tvConfireRemark'", TextView.class);
    target.llShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'llShowInfo'", LinearLayout.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.llConfireRemark = Utils.findRequiredViewAsType(source, R.id.ll_confire_remark, "field 'llConfireRemark'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    // The only RelativeLayout in this binding, so the field's declared type must accept one.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.tvWarehouseEdit = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_edit, "field 'tvWarehouseEdit'", TextView.class);
    target.llConfire = Utils.findRequiredViewAsType(source, R.id.ll_confire, "field 'llConfire'", LinearLayout.class);
    target.tvMerchantNameShen = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name_shen, "field 'tvMerchantNameShen'", TextView.class);
    // Last lookup: reaching the end of the constructor means all 44 views were found with matching
    // classes.
    target.dctvCreateOnlineOrder = Utils.findRequiredViewAsType(source, R.id.dctv_create_online_order, "field 'dctvCreateOnlineOrder'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutDetailActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below, before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here in the same order. A field added above
    // needs a matching line in this list, or the activity keeps that view after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.ivPrinter = null;
    target.ivScan = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivIsUrgent = null;
    target.tvInShop = null;
    target.tvBussinessOrder = null;
    target.tvOutShop = null;
    target.llShop = null;
    target.tvApplyMan = null;
    target.tvApplyDate = null;
    target.tvOutPrice = null;
    target.llOrderInfo = null;
    target.tvRemarks = null;
    target.recyclerview = null;
    target.tvItemNumberTotal = null;
    target.tvNumberTotal = null;
    target.tvEnter = null;
    target.ivArrow = null;
    target.tvSendType = null;
    target.tvLogisticName = null;
    target.tvConfireRemark = null;
    target.llShowInfo = null;
    target.llSendInfo = null;
    target.llConfireRemark = null;
    target.tvCancle = null;
    target.submit = null;
    target.llSend = null;
    target.ivAddBottom = null;
    target.ivFahuotie = null;
    target.ivZhuangxiangdan = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivQuotation = null;
    target.rlPrintLayout = null;
    target.ivPartNotEnough = null;
    target.tvWarehouseEdit = null;
    target.llConfire = null;
    target.tvMerchantNameShen = null;
    target.dctvCreateOnlineOrder = null;
  }
}
