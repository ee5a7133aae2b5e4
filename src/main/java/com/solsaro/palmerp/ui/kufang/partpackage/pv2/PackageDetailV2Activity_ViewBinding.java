/*
 * Fills the view fields of PackageDetailV2Activity from its layout and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so it works only after the
 * activity has set its content; the two-argument form searches any given root. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another class under one,
 * throws during binding instead of leaving a null field. target is the only state: the constructor
 * sets it, the first unbind clears it, and a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private PackageDetailV2Activity target;

  @UiThread
  public PackageDetailV2Activity_ViewBinding(PackageDetailV2Activity target) {
    // The decor view is the top of the window's view tree, so ids anywhere in the window's
    // hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDetailV2Activity_ViewBinding(PackageDetailV2Activity target, View source) {
    // Set before the lookups so unbind can reach the activity later.
    this.target = target;

    // statusBarView uses the untyped lookup and is stored as a plain View, so any view class is
    // accepted for this id; a missing id still throws.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Typed lookups check the found view's class and throw IllegalStateException naming the quoted
    // field when the id is absent or the class differs.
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
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amount_num, "field 'tvAmountNum'", TextView.class);
    target.tvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tvPackagePrice'", TextView.class);
    target.tvPackageSn = Utils.findRequiredViewAsType(source, R.id.tv_package_sn, "field 'tvPackageSn'", TextView.class);
    target.tvPackageUser = Utils.findRequiredViewAsType(source, R.id.tv_package_user, "field 'tvPackageUser'", TextView.class);
    target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tv_package_date, "field 'tvPackageDate'", TextView.class);
    // The binding only stores the RecyclerView; no adapter or layout manager is set here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAssPackageUnIntputNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_un_intput_num, "field 'tvAssPackageUnIntputNum'", TextView.class);
    target.tvPackageUn = Utils.findRequiredViewAsType(source, R.id.tv_package_un, "field 'tvPackageUn'", TextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    // rlPrintLayout must be a RelativeLayout in the layout, unlike the LinearLayout containers
    // bound around it.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.tvPackageOnlineOrder = Utils.findRequiredViewAsType(source, R.id.tv_package_online_order, "field 'tvPackageOnlineOrder'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsContract = Utils.findRequiredViewAsType(source, R.id.tv_logistics_contract, "field 'tvLogisticsContract'", TextView.class);
    target.tvLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_phone, "field 'tvLogisticsPhone'", TextView.class);
    target.llLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistics_layout, "field 'llLogisticsLayout'", LinearLayout.class);
    target.llOtherType = Utils.findRequiredViewAsType(source, R.id.ll_other_type, "field 'llOtherType'", LinearLayout.class);
    target.tvPackagePriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_package_price_total, "field 'tvPackagePriceTotal'", TextView.class);
    target.tvPackagePriceTuo = Utils.findRequiredViewAsType(source, R.id.tv_package_price_tuo, "field 'tvPackagePriceTuo'", TextView.class);
    target.tvPackagePriceDai = Utils.findRequiredViewAsType(source, R.id.tv_package_price_dai, "field 'tvPackagePriceDai'", TextView.class);
    target.llLogisticsType = Utils.findRequiredViewAsType(source, R.id.ll_logistics_type, "field 'llLogisticsType'", LinearLayout.class);
    target.tvLogisticsNameType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_type, "field 'tvLogisticsNameType'", TextView.class);
    target.ivPrintCenter = Utils.findRequiredViewAsType(source, R.id.iv_print_center, "field 'ivPrintCenter'", ImageView.class);
    // The numbered print images are separate fields with separate ids and no array or loop, so
    // adding another needs a new field, id, lookup here and reset in unbind.
    target.ivPrint1 = Utils.findRequiredViewAsType(source, R.id.iv_print_1, "field 'ivPrint1'", ImageView.class);
    target.ivPrint2 = Utils.findRequiredViewAsType(source, R.id.iv_print_2, "field 'ivPrint2'", ImageView.class);
    target.ivPrint3 = Utils.findRequiredViewAsType(source, R.id.iv_print_3, "field 'ivPrint3'", ImageView.class);
    target.ivPrint4 = Utils.findRequiredViewAsType(source, R.id.iv_print_4, "field 'ivPrint4'", ImageView.class);
    target.ivPrint5 = Utils.findRequiredViewAsType(source, R.id.iv_print_5, "field 'ivPrint5'", ImageView.class);
    target.tvPackageJoinBox = Utils.findRequiredViewAsType(source, R.id.tv_package_join_box, "field 'tvPackageJoinBox'", TextView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailV2Activity target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the activity before the fields are
    // reset.
    this.target = null;

    // Each reset drops the activity's reference to a view so the old view tree can be collected;
    // code that reads these fields after unbind gets null.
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
    target.tvDistribution = null;
    target.tvWarehouseName = null;
    target.tvBoxNum = null;
    target.tvItemNum = null;
    target.tvAmountNum = null;
    target.tvPackagePrice = null;
    target.tvPackageSn = null;
    target.tvPackageUser = null;
    target.tvPackageDate = null;
    target.recyclerView = null;
    target.tvAssPackageUnIntputNum = null;
    target.tvPackageUn = null;
    target.ivAddBottom = null;
    target.rlPrintLayout = null;
    target.tvPackageOnlineOrder = null;
    target.tvLogisticsName = null;
    target.tvLogisticsContract = null;
    target.tvLogisticsPhone = null;
    target.llLogisticsLayout = null;
    target.llOtherType = null;
    target.tvPackagePriceTotal = null;
    target.tvPackagePriceTuo = null;
    target.tvPackagePriceDai = null;
    target.llLogisticsType = null;
    target.tvLogisticsNameType = null;
    target.ivPrintCenter = null;
    target.ivPrint1 = null;
    target.ivPrint2 = null;
    target.ivPrint3 = null;
    target.ivPrint4 = null;
    target.ivPrint5 = null;
    target.tvPackageJoinBox = null;
    // The resets mirror the constructor's lookups one to one; a field looked up there but not
    // reset here would keep its view referenced after unbind.
    target.tvBoxWeight = null;
  }
}
