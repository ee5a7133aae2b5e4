/*
 * Looks up each view of the purchase-return detail screen by resource id and stores it in the
 * matching field of the activity, and later sets those same fields back to null. The one-argument
 * constructor passes the activity's window decor view as the search root to the two-argument
 * constructor, which does every lookup at once. After construction, the activity's view fields
 * stay filled until unbind is called. Unbind then nulls them and may be called only once per
 * binding.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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
 * Holds the activity between construction and unbind. It serves as the one piece of state that
 * marks whether the bindings are still live.
 */
public class PurchaseReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind call, and null afterwards. Unbind checks
   * this to reject a second call.
   */
  private PurchaseReturnDetailActivity target;

  /**
   * Uses the decor view as the root, so lookups cover the whole window content. The activity must
   * therefore have set its content view before this runs, or the lookups fail.
   */
  @UiThread
  public PurchaseReturnDetailActivity_ViewBinding(PurchaseReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source by id; a missing view, or for the typed lookups a view of another
   * class, ends in an exception carrying the quoted field description. Because all lookups run in
   * this constructor, one bad id leaves earlier fields set and later ones unset.
   */
  @UiThread
  public PurchaseReturnDetailActivity_ViewBinding(PurchaseReturnDetailActivity target, View source) {
    this.target = target;

    // This lookup carries no class argument, so the field receives a plain View and needs no
    // particular widget type in the layout.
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
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.ivHasOrder = Utils.findRequiredViewAsType(source, R.id.iv_has_order, "field 'ivHasOrder'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBackOutMan = Utils.findRequiredViewAsType(source, R.id.tv_back_out_man, "field 'tvBackOutMan'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // Despite the tv prefix, this view and the next are looked up as ImageView. The layout must
    // hold an ImageView under these ids, or the typed lookup fails.
    target.tvModification = Utils.findRequiredViewAsType(source, R.id.tv_modification, "field 'tvModification'", ImageView.class);
    target.tvAddPart = Utils.findRequiredViewAsType(source, R.id.tv_add_part, "field 'tvAddPart'", ImageView.class);
    // The list of returned items is bound as an XRecyclerView from the third-party library. Code
    // that uses it relies on that class's refresh and load-more API rather than a plain
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    // The bottom action buttons, from here through the affirm button, all share the custom
    // DrawableCenterTextView type. Each lookup requires that exact class or a subclass at its id.
    target.dctvBackout = Utils.findRequiredViewAsType(source, R.id.dctv_backout, "field 'dctvBackout'", DrawableCenterTextView.class);
    target.dctvTurnsend = Utils.findRequiredViewAsType(source, R.id.dctv_turnsend, "field 'dctvTurnsend'", DrawableCenterTextView.class);
    target.dctvCheckout = Utils.findRequiredViewAsType(source, R.id.dctv_checkout, "field 'dctvCheckout'", DrawableCenterTextView.class);
    target.dctvCreateOnlineOrder = Utils.findRequiredViewAsType(source, R.id.dctv_create_online_order, "field 'dctvCreateOnlineOrder'", DrawableCenterTextView.class);
    target.dctvAffirmout = Utils.findRequiredViewAsType(source, R.id.dctv_affirmout, "field 'dctvAffirmout'", DrawableCenterTextView.class);
    target.dctvAffirm = Utils.findRequiredViewAsType(source, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    // The cancel button uses the same custom text view type as the action row above. It sits in
    // its own container, bound on the next line.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", DrawableCenterTextView.class);
    target.llyBottomBtnCancel = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn_cancel, "field 'llyBottomBtnCancel'", LinearLayout.class);
    target.ivPrinterOrder = Utils.findRequiredViewAsType(source, R.id.iv_printer_order, "field 'ivPrinterOrder'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.dctvUploadimg = Utils.findRequiredViewAsType(source, R.id.dctv_uploadimg, "field 'dctvUploadimg'", DrawableCenterTextView.class);
    // This is the last lookup. Once it returns, every field assigned in this constructor refers to
    // a view inside source.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  /**
   * Nulls every field that the constructor set, so the activity keeps no references to its views
   * after this call. Subclasses that override it must call through to it, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnDetailActivity target = this.target;
    // A second call finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled. Even if a later step failed, the binding
    // would still count as unbound.
    this.target = null;

    // The fields are nulled in the same order the constructor assigned them. Adding a field to the
    // constructor needs a matching line here, or that view stays referenced after unbind.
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
    target.ivSaleStatus = null;
    target.ivCallPhone = null;
    target.tvSupplierName = null;
    target.tvPhone = null;
    target.tvLogistics = null;
    target.tvGuazhangType = null;
    target.ivHasOrder = null;
    target.tvDate = null;
    target.tvBilling = null;
    target.tvSaleNum = null;
    target.tvBackOutMan = null;
    target.selectCheckBox = null;
    target.tvModification = null;
    target.tvAddPart = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.dctvBackout = null;
    target.dctvTurnsend = null;
    target.dctvCheckout = null;
    target.dctvCreateOnlineOrder = null;
    target.dctvAffirmout = null;
    target.dctvAffirm = null;
    target.llyBottomBtn = null;
    target.tvCancel = null;
    target.llyBottomBtnCancel = null;
    target.ivPrinterOrder = null;
    target.ivOrder = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvUploadimg = null;
    // This is the last field reset. It mirrors the final lookup in the constructor.
    target.tvShopName = null;
  }
}
