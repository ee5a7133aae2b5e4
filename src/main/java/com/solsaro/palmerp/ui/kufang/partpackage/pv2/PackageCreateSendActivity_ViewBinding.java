/*
 * Fills the view fields of a PackageCreateSendActivity from its layout and later clears them. The
 * constructors look up each view by its resource id under a root view, check its class and assign
 * it directly into the activity's field, so those fields must not be private. unbind() drops the
 * activity reference first and then nulls every field. Bind after the layout is set, and unbind
 * once when the views are no longer needed.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Unbinder so the caller can keep the returned object and release every bound view with
 * one unbind() call.
 */
public class PackageCreateSendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind(), which
   * uses null here to detect a second call.
   */
  private PackageCreateSendActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs, or the required lookups below find nothing and throw.
   */
  @UiThread
  public PackageCreateSendActivity_ViewBinding(PackageCreateSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pass any root view; every id below must exist somewhere under it.
   */
  @UiThread
  public PackageCreateSendActivity_ViewBinding(PackageCreateSendActivity target, View source) {
    // Stored before the lookups so unbind() can later reach the same activity.
    this.target = target;

    // statusBarView is the only field kept as a plain View, so it needs no type check; a missing
    // id still throws, with the quoted field name in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each findRequiredViewAsType call both requires the view and casts it to the given class. A
    // missing view, or a view of another class, throws IllegalStateException naming the field, so
    // a layout change that drops or retypes any of these ids fails at bind time.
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
    target.tvYingPrice = Utils.findRequiredViewAsType(source, R.id.tv_ying_price, "field 'tvYingPrice'", TextView.class);
    target.tvTuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuo_price, "field 'tvTuoPrice'", TextView.class);
    target.llCollectMoney = Utils.findRequiredViewAsType(source, R.id.ll_collect_money, "field 'llCollectMoney'", LinearLayout.class);
    target.tvDaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_dai_price, "field 'tvDaiPrice'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.rllyWuliuCompany = Utils.findRequiredViewAsType(source, R.id.rlly_wuliu_company, "field 'rllyWuliuCompany'", LinearLayout.class);
    target.tvReportHead = Utils.findRequiredViewAsType(source, R.id.tv_report_head, "field 'tvReportHead'", TextView.class);
    target.llReportHead = Utils.findRequiredViewAsType(source, R.id.ll_report_head, "field 'llReportHead'", LinearLayout.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    // edRemark and etCount are the only editable text fields here; the three CheckBox fields below
    // are bound the same way as the text views.
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
    target.cbHuotie = Utils.findRequiredViewAsType(source, R.id.cb_huotie, "field 'cbHuotie'", CheckBox.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.cbZhuangxiang = Utils.findRequiredViewAsType(source, R.id.cb_zhuangxiang, "field 'cbZhuangxiang'", CheckBox.class);
    target.cbChuku = Utils.findRequiredViewAsType(source, R.id.cb_chuku, "field 'cbChuku'", CheckBox.class);
    target.tvAssPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_num, "field 'tvAssPackageNum'", TextView.class);
    target.tvAssPackageIntputNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_intput_num, "field 'tvAssPackageIntputNum'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.llEditFLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_f_layout, "field 'llEditFLayout'", LinearLayout.class);
  }

  /**
   * Marked CallSuper so any subclass that overrides it still runs this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is set to null on the next line, before the views are
    // cleared.
    PackageCreateSendActivity target = this.target;
    // A second call finds null here and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the views is what lets the check above catch repeated
    // calls.
    this.target = null;

    // Every field set in the constructor is reset to null in the same order, so the activity holds
    // no view references after this returns; a field added to the constructor needs a matching
    // line here.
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
    target.tvYingPrice = null;
    target.tvTuoPrice = null;
    target.llCollectMoney = null;
    target.tvDaiPrice = null;
    target.textview2 = null;
    target.tvWuliuCompany = null;
    target.rllyWuliuCompany = null;
    target.tvReportHead = null;
    target.llReportHead = null;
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
  }
}
