/*
 * Connects the views of the DelivergoodsThirdMergePrintActivity screen to that activity's fields,
 * and later disconnects them. A constructor looks up each view by its resource id under a root
 * view and stores it in the matching target field. unbind sets each of those fields back to null
 * and drops the reference to the activity. The only state this class keeps is target, which
 * records whether the bindings are still live. The constructor must run after the activity's
 * content view exists, and unbind can succeed only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsThirdMergePrintActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. The two-argument constructor sets it and unbind clears
   * it, so null here means the bindings were already cleared.
   */
  private DelivergoodsThirdMergePrintActivity target;

  /**
   * Entry point for an activity. It passes the window's decor view as the root, so every id below
   * is searched across the whole window; calling it before the layout is set would make the
   * required lookups fail.
   */
  @UiThread
  public DelivergoodsThirdMergePrintActivity_ViewBinding(
      DelivergoodsThirdMergePrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same lookups work on any view tree that contains
   * these ids.
   */
  @UiThread
  public DelivergoodsThirdMergePrintActivity_ViewBinding(
      DelivergoodsThirdMergePrintActivity target, View source) {
    // Kept so that unbind can reach this same activity later and can detect a second call.
    this.target = target;

    // Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the
    // quoted field, when the id is missing from source, so a layout that drops one of these ids
    // fails at bind time instead of leaving a null field. statusBarView is taken as a plain View,
    // with no cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The AsType lookups also cast to the given class and throw IllegalStateException if the
    // layout holds a different widget type at that id. Changing a widget's type in the layout
    // therefore requires changing the field type and this call together.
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
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.rllyWuliuCompany = Utils.findRequiredViewAsType(source, R.id.rlly_wuliu_company, "field 'rllyWuliuCompany'", RelativeLayout.class);
    // This is one of three EditText bindings (with edRemark and etCount), so the activity gets
    // those views directly as editable widgets.
    target.etLogisticsContract = Utils.findRequiredViewAsType(source, R.id.et_logistics_contract, "field 'etLogisticsContract'", EditText.class);
    target.ivDelLogisticsContract = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_contract, "field 'ivDelLogisticsContract'", ImageView.class);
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
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.llEditFLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_f_layout, "field 'llEditFLayout'", LinearLayout.class);
    // cbClaim is the only CheckBox bound here; the cast makes its checked state available to the
    // activity without further casting.
    target.cbClaim = Utils.findRequiredViewAsType(source, R.id.cb_claim, "field 'cbClaim'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvTuoshouQitaPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_qita_price, "field 'tvTuoshouQitaPrice'", TextView.class);
    // llQitaTuo is the last lookup. Any view added to the layout that the activity needs must get
    // a line here and a matching null in unbind.
    target.llQitaTuo = Utils.findRequiredViewAsType(source, R.id.ll_qita_tuo, "field 'llQitaTuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdMergePrintActivity target = this.target;
    // A repeated call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity even if a later
    // assignment fails.
    this.target = null;

    // Each field assigned in the constructor is nulled here, in the same order, so the activity no
    // longer holds its views after unbind.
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
    target.ivDelLogisticsContract = null;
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
    target.ivCountMinus = null;
    target.etCount = null;
    target.ivCountAdd = null;
    target.llEditLayout = null;
    target.llEditFLayout = null;
    target.cbClaim = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvTuoshouQitaPrice = null;
    target.llQitaTuo = null;
  }
}
