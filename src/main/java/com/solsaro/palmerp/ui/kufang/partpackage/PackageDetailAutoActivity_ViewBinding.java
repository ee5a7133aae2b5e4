/*
 * Binds the views of a PackageDetailAutoActivity's layout to that activity's fields by resource ID
 * and clears them again in unbind, the same way as the PackageDetailActivity binding. It fills 54
 * fields. Compared with that binding, it adds ivCountMinus, ivCountAdd, tvItemTotal and
 * tvJianTotal and drops tvAddBox and tvContainUnPackage. The two activities therefore need layouts
 * that carry different sets of IDs. The constructor finds everything up front or throws. unbind
 * uses the stored activity reference to null each field and refuses a second call.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * Implements Unbinder, so the holder can release the views through unbind alone.
 */
public class PackageDetailAutoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value means the views were
   * already released.
   */
  private PackageDetailAutoActivity target;

  /**
   * Uses the window's decor view as the search root, which holds the content set through
   * setContentView. Calling this before the content view exists makes the first required lookup
   * throw.
   */
  @UiThread
  public PackageDetailAutoActivity_ViewBinding(PackageDetailAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root passed as source bounds the search: only views beneath it are found, so it must
   * contain every ID listed below.
   */
  @UiThread
  public PackageDetailAutoActivity_ViewBinding(PackageDetailAutoActivity target, View source) {
    // Assigned first. If a lookup throws, construction aborts with the earlier activity fields
    // already set and the later ones untouched.
    this.target = target;

    // A missing ID makes the lookup throw IllegalStateException with the quoted field name in the
    // message. statusBarView is kept as a plain View, so no type is checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Besides finding the view, the typed lookup casts it and throws IllegalStateException on a
    // class mismatch. Changing the element type in the layout means changing the class here and
    // the field type on the activity together.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivPackageStatus = Utils.findRequiredViewAsType(source, R.id.iv_package_status, "field 'ivPackageStatus'", ImageView.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvLogisticContract = Utils.findRequiredViewAsType(source, R.id.tv_logistic_contract, "field 'tvLogisticContract'", TextView.class);
    target.tvLogisticPhone = Utils.findRequiredViewAsType(source, R.id.tv_logistic_phone, "field 'tvLogisticPhone'", TextView.class);
    target.llLogisticsManInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_man_info, "field 'llLogisticsManInfo'", LinearLayout.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    // This view and the ones for iv_count_add, tv_item_total and tv_jian_total appear only in this
    // binding, so this activity's layout must define them or binding fails.
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJianTotal = Utils.findRequiredViewAsType(source, R.id.tv_jian_total, "field 'tvJianTotal'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    target.tvTuo = Utils.findRequiredViewAsType(source, R.id.tv_tuo, "field 'tvTuo'", TextView.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPackageMan = Utils.findRequiredViewAsType(source, R.id.tv_package_man, "field 'tvPackageMan'", TextView.class);
    target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tv_package_date, "field 'tvPackageDate'", TextView.class);
    target.tvLogicsLine = Utils.findRequiredViewAsType(source, R.id.tv_logics_line, "field 'tvLogicsLine'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.llPackageInfo = Utils.findRequiredViewAsType(source, R.id.ll_package_info, "field 'llPackageInfo'", LinearLayout.class);
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    // The SwipeRefreshLayout and RecyclerView classes come from the support library packages
    // imported above, and the layout must use those same classes for the casts to succeed.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Custom widget lookups follow the same rule: the element must be a DrawableCenterTextView or
    // a subclass of it.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", DrawableCenterTextView.class);
    target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
    target.dctvPrintOver = Utils.findRequiredViewAsType(source, R.id.dctv_print_over, "field 'dctvPrintOver'", DrawableCenterTextView.class);
    target.dctvUn = Utils.findRequiredViewAsType(source, R.id.dctv_un, "field 'dctvUn'", DrawableCenterTextView.class);
    target.llOnStatusFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_finish, "field 'llOnStatusFinish'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivBoxTiaoma = Utils.findRequiredViewAsType(source, R.id.iv_box_tiaoma, "field 'ivBoxTiaoma'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    // Final lookup. Each bound field here needs its own null assignment in unbind, and both lists
    // cover the same 54 fields.
    target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the instance field can be cleared while the activity's fields stay reachable
    // through it.
    PackageDetailAutoActivity target = this.target;
    // Guards against a repeated call, so a second unbind fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding object stops holding the activity as
    // soon as unbind starts.
    this.target = null;

    // Every field set in the constructor is nulled, including the four that exist only in this
    // binding. Activity code using them afterwards hits a NullPointerException.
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
    target.ivPackageStatus = null;
    target.tvLogicsName = null;
    target.tvPackageNum = null;
    target.ivEdit = null;
    target.llLogisticsInfo = null;
    target.tvLogisticContract = null;
    target.tvLogisticPhone = null;
    target.llLogisticsManInfo = null;
    target.tvSendPackage = null;
    target.tvAssName = null;
    target.llSendInfo = null;
    target.ivCountMinus = null;
    target.tvXiang = null;
    target.ivCountAdd = null;
    target.tvItemTotal = null;
    target.tvItem = null;
    target.tvJianTotal = null;
    target.tvJian = null;
    target.tvZong = null;
    target.tvTuo = null;
    target.tvDai = null;
    target.ivArrow = null;
    target.tvPackageMan = null;
    target.tvPackageDate = null;
    target.tvLogicsLine = null;
    target.tvMemo = null;
    target.llPackageInfo = null;
    target.rcvBox = null;
    target.swipeRefreshLayout = null;
    target.dctvCancel = null;
    target.dctvPrint = null;
    target.dctvFinish = null;
    target.llOnStatusUnFinish = null;
    target.dctvPrintOver = null;
    target.dctvUn = null;
    target.llOnStatusFinish = null;
    target.ivAddBottom = null;
    target.ivZhuangxiangdan = null;
    target.ivFahuotie = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivBoxTiaoma = null;
    target.rlPrintLayout = null;
    target.tvYu = null;
  }
}
