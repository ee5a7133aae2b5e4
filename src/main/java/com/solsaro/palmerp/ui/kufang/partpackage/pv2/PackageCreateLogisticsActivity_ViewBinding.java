/*
 * Connects the views of the logistics-creation screen to the fields of
 * PackageCreateLogisticsActivity, and later disconnects them. One constructor takes the activity
 * and searches its window's decor view. The other takes any root view, finds every id beneath it,
 * and assigns the result to the matching activity field. unbind sets all those fields back to null
 * and forgets the activity. Binding must happen after the activity's content view is in place, and
 * unbind may be called only once per binding object.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can release every bound view with one call
 * when it is torn down.
 */
public class PackageCreateLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set between construction and unbind, and unbind's null
   * check depends on that.
   */
  private PackageCreateLogisticsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the content view can be found.
   * The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public PackageCreateLogisticsActivity_ViewBinding(PackageCreateLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path, also reached by the one-argument constructor. Each required lookup throws
   * IllegalStateException naming the quoted field when its id is absent or holds an incompatible
   * widget. Fields after the failing one are left unassigned.
   */
  @UiThread
  public PackageCreateLogisticsActivity_ViewBinding(PackageCreateLogisticsActivity target,
      View source) {
    this.target = target;

    // Untyped lookup: the activity receives a plain View, and any widget class at this id is
    // accepted.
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
    target.tvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_id, "field 'tvDeliveryId'", TextView.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.tvCollectManShow = Utils.findRequiredViewAsType(source, R.id.tv_collect_man_show, "field 'tvCollectManShow'", TextView.class);
    target.tvSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_salesman_name, "field 'tvSalesmanName'", TextView.class);
    target.ivModificationMaster = Utils.findRequiredViewAsType(source, R.id.iv_modification_master, "field 'ivModificationMaster'", ImageView.class);
    target.rllyJiehuoren = Utils.findRequiredViewAsType(source, R.id.rlly_jiehuoren, "field 'rllyJiehuoren'", RelativeLayout.class);
    // The field and the id share the name textview2. Renaming one without the other breaks either
    // compilation or the lookup.
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.rllyWuliuCompany = Utils.findRequiredViewAsType(source, R.id.rlly_wuliu_company, "field 'rllyWuliuCompany'", RelativeLayout.class);
    // Cast to EditText, so the layout must place an editable widget at this id. The same
    // requirement holds for edRemark and etCount below.
    target.etLogisticsContract = Utils.findRequiredViewAsType(source, R.id.et_logistics_contract, "field 'etLogisticsContract'", EditText.class);
    target.tvLogisticsContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_contract_phone, "field 'tvLogisticsContractPhone'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    target.tvOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price, "field 'tvOverduePrice'", TextView.class);
    target.tvLogisticPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    target.ivWindowImg = Utils.findRequiredViewAsType(source, R.id.iv_window_img, "field 'ivWindowImg'", ImageView.class);
    target.llyLuxian = Utils.findRequiredViewAsType(source, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    target.tvReportHead = Utils.findRequiredViewAsType(source, R.id.tv_report_head, "field 'tvReportHead'", TextView.class);
    target.llReportHead = Utils.findRequiredViewAsType(source, R.id.ll_report_head, "field 'llReportHead'", LinearLayout.class);
    target.tvYingPrice = Utils.findRequiredViewAsType(source, R.id.tv_ying_price, "field 'tvYingPrice'", TextView.class);
    target.tvTuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuo_price, "field 'tvTuoPrice'", TextView.class);
    target.tvDaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_dai_price, "field 'tvDaiPrice'", TextView.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
    // cbHuotie, cbZhuangxiang and cbChuku are cast to CheckBox. A layout that uses a different
    // compound button class at these ids fails the cast when the screen is bound.
    target.cbHuotie = Utils.findRequiredViewAsType(source, R.id.cb_huotie, "field 'cbHuotie'", CheckBox.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.cbZhuangxiang = Utils.findRequiredViewAsType(source, R.id.cb_zhuangxiang, "field 'cbZhuangxiang'", CheckBox.class);
    target.cbChuku = Utils.findRequiredViewAsType(source, R.id.cb_chuku, "field 'cbChuku'", CheckBox.class);
    target.tvAssPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_num, "field 'tvAssPackageNum'", TextView.class);
    target.tvAssPackageIntputNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_intput_num, "field 'tvAssPackageIntputNum'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    // The minus button, count field and plus button are bound as three separate fields, so any
    // link between them lies in the activity, not in this binding.
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.llEditFLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_f_layout, "field 'llEditFLayout'", LinearLayout.class);
    target.ivDelLogisticsContract = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_contract, "field 'ivDelLogisticsContract'", ImageView.class);
  }

  /**
   * Releases the activity's view references so they do not keep the old view tree reachable after
   * the screen is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    PackageCreateLogisticsActivity target = this.target;
    // A repeated call finds target already cleared and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the fields, which are reached through the
    // local copy.
    this.target = null;

    // Every field assigned in the binding constructor is cleared here, in the same order. Adding a
    // bound field means adding its reset as well, or the activity keeps that view after unbind.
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
    target.tvDeliveryId = null;
    target.tvDistribution = null;
    target.tvCollectManShow = null;
    target.tvSalesmanName = null;
    target.ivModificationMaster = null;
    target.rllyJiehuoren = null;
    target.textview2 = null;
    target.tvWuliuCompany = null;
    target.rllyWuliuCompany = null;
    target.etLogisticsContract = null;
    target.tvLogisticsContractPhone = null;
    target.tvTotalPrice = null;
    target.tvBalancePrice = null;
    target.tvOverduePrice = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvLuxian = null;
    target.ivWindowImg = null;
    target.llyLuxian = null;
    target.tvReportHead = null;
    target.llReportHead = null;
    target.tvYingPrice = null;
    target.tvTuoPrice = null;
    target.tvDaiPrice = null;
    target.tvRemarkShow = null;
    target.edRemark = null;
    target.tvPrintShow = null;
    target.cbHuotie = null;
    target.tvBoxNum = null;
    target.cbZhuangxiang = null;
    target.cbChuku = null;
    target.tvAssPackageNum = null;
    target.tvAssPackageIntputNum = null;
    target.tvPackage = null;
    target.ivCountMinus = null;
    target.etCount = null;
    target.ivCountAdd = null;
    target.llEditLayout = null;
    target.llEditFLayout = null;
    target.ivDelLogisticsContract = null;
  }
}
