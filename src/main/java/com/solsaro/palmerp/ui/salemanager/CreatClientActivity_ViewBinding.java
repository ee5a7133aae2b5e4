/*
 * Binds the views of one Android layout to fields of CreatClientActivity and sends taps on a
 * chosen subset of them to that activity's single onViewClicked(View) handler. The two-argument
 * constructor does all the work. It looks up each id under a source view, casts the view to the
 * declared widget type and stores it on the activity. For clickable ids it also attaches a
 * debouncing listener and keeps the raw view in a field of its own. unbind() undoes this in a
 * fixed order, first clearing the activity's fields and then detaching each stored listener, and
 * it can run only once per binding instance.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements the library's Unbinder contract, so the activity can keep the returned object and
 * call unbind() when its views should be released. Each instance is single use, because unbind()
 * clears target and a second call throws.
 */
public class CreatClientActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() reads it into a local and then nulls it,
   * so this field also serves as the bound or already-unbound flag.
   */
  private CreatClientActivity target;

  /**
   * There is one such field for each view that gets a click listener from a local view, 26 in all,
   * from relMoreView through ivDelTaxSupplierView. Each is assigned from the same local view that
   * was cast into the activity field. unbind() calls setOnClickListener(null) through it after the
   * matching activity field is already null. Without it, the listener, which captures the
   * activity, would stay attached to the view.
   */
  private View relMoreView;
  private View tvSupplierLogisticsPaymenttypeView;
  private View editGuaAmountTotalView;
  private View relBasicView;
  private View relCaiwuView;
  private View ivDelUnitNameShortView;
  private View ivDelUnitNameView;
  private View tvUnitTypeView;
  private View tvAreaNameView;
  private View ivDelAddressNameView;
  private View ivDelLinkManView;
  private View ivDelMobileView;
  private View ivDelPhoneView;
  private View ivDelRemarkView;
  private View ivDelHeadingCodeView;
  private View tvJiesuanView;
  private View tvPiaoView;
  private View ivDelTaxView;
  private View ivDelGuaAmountView;
  private View tvSetPriceView;
  private View tvJiesuanSupplierView;
  private View tvPiaoSupplierView;
  private View ivDelGuaAmountSupplierView;
  private View tvClearView;
  private View tvAffirmView;
  private View ivDelTaxSupplierView;

  /**
   * Binds against the whole window. The decor view is the root that holds the content layout, so
   * every id below must already be present in the window when this runs, or the first lookup that
   * misses throws.
   */
  @UiThread
  public CreatClientActivity_ViewBinding(CreatClientActivity target) {
    // The same activity serves both as the owner of the fields and, through its window, as the
    // root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatClientActivity_ViewBinding(final CreatClientActivity target, View source) {
    // Set before any lookup, and unbind() depends on it being non-null. This reference is separate
    // from the listeners below, which capture the final parameter instead.
    this.target = target;

    // A scratch variable reused for each clickable id. It holds the uncast view long enough to
    // cast it into the activity field, store it in the matching listener field and attach the
    // listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException, with the quoted description in its
    // message, when the id is absent under source or the view is not of the given class. For that
    // reason no null check follows: a returned value is never null.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // Duplicate ids in the layout are not detected. Each lookup returns whichever matching view
    // the platform's findViewById reaches first in its depth-first search, and any other view with
    // the same id is left unbound.
    target.tvInternalCode = Utils.findRequiredViewAsType(source, R.id.tv_internal_code, "field 'tvInternalCode'", TextView.class);
    target.editInternalCode = Utils.findRequiredViewAsType(source, R.id.edit_internal_code, "field 'editInternalCode'", TextView.class);
    target.ivDelInternalCode = Utils.findRequiredViewAsType(source, R.id.iv_del_internal_code, "field 'ivDelInternalCode'", ImageView.class);
    target.relInternalCode = Utils.findRequiredViewAsType(source, R.id.rel_internal_code, "field 'relInternalCode'", RelativeLayout.class);
    target.editSaleRebateRate = Utils.findRequiredViewAsType(source, R.id.edit_sale_rebate_rate, "field 'editSaleRebateRate'", EditText.class);
    target.ivDelSaleRebateRate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_rebate_rate, "field 'ivDelSaleRebateRate'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Clickable ids take two steps instead of findRequiredViewAsType. The plain lookup gives the
    // View that both the listener and relMoreView need, and castView then checks its type for the
    // activity field. The description names both the field and onViewClicked, so a failure message
    // shows which binding required the id.
    view = Utils.findRequiredView(source, R.id.rel_more, "field 'relMore' and method 'onViewClicked'");
    target.relMore = Utils.castView(view, R.id.rel_more, "field 'relMore'", RelativeLayout.class);
    // Kept on the binding so that unbind() can still reach this view after target.relMore has been
    // cleared.
    relMoreView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double tap
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook the debouncing base class calls from its own onClick, and only after
      // its check passes. Overriding onClick here instead would skip the debounce.
      @Override
      public void doClick(View v) {
        // Every clickable id in this constructor sends taps to this same onViewClicked, so the
        // passed view v is the only input that tells the sources apart. The call uses target, the
        // final constructor parameter, which is why the anonymous listener holds a reference to
        // the activity for as long as it stays attached.
        target.onViewClicked(v);
      }
    });
    // Ids without a listener, like this one, get only a type-checked lookup. Their place in the
    // sequence decides which missing id is reported first and has no other effect once every
    // lookup succeeds.
    target.tvCustomTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_custom_type_show, "field 'tvCustomTypeShow'", TextView.class);
    target.tvCustomType = Utils.findRequiredViewAsType(source, R.id.tv_custom_type, "field 'tvCustomType'", TextView.class);
    target.tvCustomLevelShow = Utils.findRequiredViewAsType(source, R.id.tv_custom_level_show, "field 'tvCustomLevelShow'", TextView.class);
    target.tvCustomLevel = Utils.findRequiredViewAsType(source, R.id.tv_custom_level, "field 'tvCustomLevel'", TextView.class);
    target.tvCustomSourceShow = Utils.findRequiredViewAsType(source, R.id.tv_custom_source_show, "field 'tvCustomSourceShow'", TextView.class);
    target.tvCustomSource = Utils.findRequiredViewAsType(source, R.id.tv_custom_source, "field 'tvCustomSource'", TextView.class);
    target.tvCustomSendTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_custom_send_type_show, "field 'tvCustomSendTypeShow'", TextView.class);
    target.tvCustomSendType = Utils.findRequiredViewAsType(source, R.id.tv_custom_send_type, "field 'tvCustomSendType'", TextView.class);
    target.tvCustomLogisPayTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_custom_logis_pay_type_show, "field 'tvCustomLogisPayTypeShow'", TextView.class);
    target.tvCustomLogisPayType = Utils.findRequiredViewAsType(source, R.id.tv_custom_logis_pay_type, "field 'tvCustomLogisPayType'", TextView.class);
    target.tvFinanceManShow = Utils.findRequiredViewAsType(source, R.id.tv_finance_man_show, "field 'tvFinanceManShow'", TextView.class);
    target.tvFinanceMan = Utils.findRequiredViewAsType(source, R.id.tv_finance_man, "field 'tvFinanceMan'", TextView.class);
    target.ivFinanceMan = Utils.findRequiredViewAsType(source, R.id.iv_finance_man, "field 'ivFinanceMan'", ImageView.class);
    target.tvBelongManShow = Utils.findRequiredViewAsType(source, R.id.tv_belong_man_show, "field 'tvBelongManShow'", TextView.class);
    target.tvBelongMan = Utils.findRequiredViewAsType(source, R.id.tv_belong_man, "field 'tvBelongMan'", TextView.class);
    target.ivBelongMan = Utils.findRequiredViewAsType(source, R.id.iv_belong_man, "field 'ivBelongMan'", ImageView.class);
    target.tvPrintHeadShow = Utils.findRequiredViewAsType(source, R.id.tv_print_head_show, "field 'tvPrintHeadShow'", TextView.class);
    target.tvPrintHead = Utils.findRequiredViewAsType(source, R.id.tv_print_head, "field 'tvPrintHead'", TextView.class);
    target.tvCurrencyTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_currency_type_show, "field 'tvCurrencyTypeShow'", TextView.class);
    target.tvCurrencyType = Utils.findRequiredViewAsType(source, R.id.tv_currency_type, "field 'tvCurrencyType'", TextView.class);
    target.tvSupplierTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type_show, "field 'tvSupplierTypeShow'", TextView.class);
    target.tvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'tvSupplierType'", TextView.class);
    target.tvSupplierSaleShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sale_show, "field 'tvSupplierSaleShow'", TextView.class);
    target.tvSupplierSale = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sale, "field 'tvSupplierSale'", TextView.class);
    target.tvSupplierBestShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_best_show, "field 'tvSupplierBestShow'", TextView.class);
    target.tvSupplierBest = Utils.findRequiredViewAsType(source, R.id.tv_supplier_best, "field 'tvSupplierBest'", TextView.class);
    target.tvSupplierSendTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_send_type_show, "field 'tvSupplierSendTypeShow'", TextView.class);
    target.tvSupplierSendType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_send_type, "field 'tvSupplierSendType'", TextView.class);
    // Bound as LinearLayout. castView or findRequiredViewAsType throws if the layout declares this
    // id on a different view class, so changing the widget in the layout means changing the field
    // type in the activity as well.
    target.llyMoreTop = Utils.findRequiredViewAsType(source, R.id.lly_more_top, "field 'llyMoreTop'", LinearLayout.class);
    target.tvCustomerLogisticsShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_logistics_show, "field 'tvCustomerLogisticsShow'", TextView.class);
    target.tvCustomerLogistics = Utils.findRequiredViewAsType(source, R.id.tv_customer_logistics, "field 'tvCustomerLogistics'", TextView.class);
    target.ivCustomerLogistics = Utils.findRequiredViewAsType(source, R.id.iv_customer_logistics, "field 'ivCustomerLogistics'", ImageView.class);
    target.rlCustomerLogistics = Utils.findRequiredViewAsType(source, R.id.rl_customer_logistics, "field 'rlCustomerLogistics'", RelativeLayout.class);
    target.tvSupplierLogisticsShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_show, "field 'tvSupplierLogisticsShow'", TextView.class);
    target.tvSupplierLogistics = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics, "field 'tvSupplierLogistics'", TextView.class);
    target.ivSupplierLogistics = Utils.findRequiredViewAsType(source, R.id.iv_supplier_logistics, "field 'ivSupplierLogistics'", ImageView.class);
    target.rlSupplierLogistics = Utils.findRequiredViewAsType(source, R.id.rl_supplier_logistics, "field 'rlSupplierLogistics'", RelativeLayout.class);
    target.tvLabelShow = Utils.findRequiredViewAsType(source, R.id.tv_label_show, "field 'tvLabelShow'", TextView.class);
    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.tvlabel, "field 'tvlabel'", TextView.class);
    // The check boxes here and further down are bound as CheckBox, and this class attaches no
    // listener to them. Reading or reacting to their checked state is left to the activity.
    target.cbCustomInvoceRate = Utils.findRequiredViewAsType(source, R.id.cb_custom_invoce_rate, "field 'cbCustomInvoceRate'", CheckBox.class);
    target.tvCustomerNormalRateShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_normal_rate_show, "field 'tvCustomerNormalRateShow'", TextView.class);
    target.editCustomerNormalRate = Utils.findRequiredViewAsType(source, R.id.edit_customer_normal_rate, "field 'editCustomerNormalRate'", EditText.class);
    target.ivDelCustomerNormalRate = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_normal_rate, "field 'ivDelCustomerNormalRate'", ImageView.class);
    target.tvCustomerSpecialRateShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_special_rate_show, "field 'tvCustomerSpecialRateShow'", TextView.class);
    target.editCustomerSpecialRate = Utils.findRequiredViewAsType(source, R.id.edit_customer_special_rate, "field 'editCustomerSpecialRate'", EditText.class);
    target.ivDelCustomerSpecialRate = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_special_rate, "field 'ivDelCustomerSpecialRate'", ImageView.class);
    target.cbSupplierInvoceRate = Utils.findRequiredViewAsType(source, R.id.cb_supplier_invoce_rate, "field 'cbSupplierInvoceRate'", CheckBox.class);
    target.tvSupplierNormalRateShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_normal_rate_show, "field 'tvSupplierNormalRateShow'", TextView.class);
    target.editSupplierNormalRate = Utils.findRequiredViewAsType(source, R.id.edit_supplier_normal_rate, "field 'editSupplierNormalRate'", EditText.class);
    target.ivDelSupplierNormalRate = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_normal_rate, "field 'ivDelSupplierNormalRate'", ImageView.class);
    target.tvSupplierSpecialRateShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_special_rate_show, "field 'tvSupplierSpecialRateShow'", TextView.class);
    target.editSupplierSpecialRate = Utils.findRequiredViewAsType(source, R.id.edit_supplier_special_rate, "field 'editSupplierSpecialRate'", EditText.class);
    target.ivDelSupplierSpecialRate = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_special_rate, "field 'ivDelSupplierSpecialRate'", ImageView.class);
    target.tvSupplierLogisticsPaymenttypeShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype_show, "field 'tvSupplierLogisticsPaymenttypeShow'", TextView.class);
    // Even if the layout does not mark this TextView as clickable, it receives taps once the
    // listener is attached, because setOnClickListener makes the view clickable.
    view = Utils.findRequiredView(source, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype' and method 'onViewClicked'");
    target.tvSupplierLogisticsPaymenttype = Utils.castView(view, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype'", TextView.class);
    tvSupplierLogisticsPaymenttypeView = view;
    // The debounce flag in this listener type is shared by all its instances rather than kept per
    // view. A tap here therefore also blocks a tap on any other bound view that arrives before the
    // main thread handles its next posted message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.rl_supplier_logistics_paymenttype, "field 'rlSupplierLogisticsPaymenttype'", RelativeLayout.class);
    // An EditText that also gets a click listener. Under the platform's touch handling, a tap that
    // only gives the field focus in touch mode is used up by the focus change. onViewClicked
    // therefore sees taps on this field only after it already has focus.
    view = Utils.findRequiredView(source, R.id.edit_gua_amount_total, "field 'editGuaAmountTotal' and method 'onViewClicked'");
    target.editGuaAmountTotal = Utils.castView(view, R.id.edit_gua_amount_total, "field 'editGuaAmountTotal'", EditText.class);
    editGuaAmountTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only. No listener is attached to this icon here, so a tap on it does not
    // reach onViewClicked through this binding.
    target.ivDelGuaAmountTotal = Utils.findRequiredViewAsType(source, R.id.iv_del_gua_amount_total, "field 'ivDelGuaAmountTotal'", ImageView.class);
    target.tvGuaShopSelect = Utils.findRequiredViewAsType(source, R.id.tv_gua_shop_select, "field 'tvGuaShopSelect'", TextView.class);
    target.ivDelGuaShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_del_gua_shop_select, "field 'ivDelGuaShopSelect'", ImageView.class);
    target.ivGuaAmountExplain = Utils.findRequiredViewAsType(source, R.id.iv_gua_amount_explain, "field 'ivGuaAmountExplain'", ImageView.class);
    target.checkboxSettlement = Utils.findRequiredViewAsType(source, R.id.checkbox_settlement, "field 'checkboxSettlement'", CheckBox.class);
    target.tvBusinessNatureShow = Utils.findRequiredViewAsType(source, R.id.tv_business_nature_show, "field 'tvBusinessNatureShow'", TextView.class);
    target.tvBusinessNature = Utils.findRequiredViewAsType(source, R.id.tv_business_nature, "field 'tvBusinessNature'", TextView.class);
    target.cbIsPeer = Utils.findRequiredViewAsType(source, R.id.cb_is_peer, "field 'cbIsPeer'", CheckBox.class);
    target.tvCustomerActivity = Utils.findRequiredViewAsType(source, R.id.tv_customer_activity, "field 'tvCustomerActivity'", TextView.class);
    target.editCustomerActivity = Utils.findRequiredViewAsType(source, R.id.edit_customer_activity, "field 'editCustomerActivity'", EditText.class);
    target.ivDelCustomerActivity = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_activity, "field 'ivDelCustomerActivity'", ImageView.class);
    target.relCustomerActivity = Utils.findRequiredViewAsType(source, R.id.rel_customer_activity, "field 'relCustomerActivity'", RelativeLayout.class);
    target.tvCustomerReputation = Utils.findRequiredViewAsType(source, R.id.tv_customer_reputation, "field 'tvCustomerReputation'", TextView.class);
    target.editCustomerReputation = Utils.findRequiredViewAsType(source, R.id.edit_customer_reputation, "field 'editCustomerReputation'", EditText.class);
    target.ivDelCustomerReputation = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_reputation, "field 'ivDelCustomerReputation'", ImageView.class);
    target.relCustomerReputation = Utils.findRequiredViewAsType(source, R.id.rel_customer_reputation, "field 'relCustomerReputation'", RelativeLayout.class);
    target.tvAlianceName = Utils.findRequiredViewAsType(source, R.id.tv_aliance_name, "field 'tvAlianceName'", TextView.class);
    // editAlianceName, editAlianceLineName, editAlianceStationName and editInternalCode are bound
    // as TextView. The lookup accepts any view of that class or a subclass, and the activity sees
    // them only through TextView methods unless it casts.
    target.editAlianceName = Utils.findRequiredViewAsType(source, R.id.edit_aliance_name, "field 'editAlianceName'", TextView.class);
    target.relAlianceName = Utils.findRequiredViewAsType(source, R.id.rel_aliance_name, "field 'relAlianceName'", RelativeLayout.class);
    target.tvAlianceLine = Utils.findRequiredViewAsType(source, R.id.tv_aliance_line, "field 'tvAlianceLine'", TextView.class);
    target.editAlianceLineName = Utils.findRequiredViewAsType(source, R.id.edit_aliance_line_name, "field 'editAlianceLineName'", TextView.class);
    target.editAlianceStationName = Utils.findRequiredViewAsType(source, R.id.edit_aliance_station_name, "field 'editAlianceStationName'", TextView.class);
    target.relAlianceLine = Utils.findRequiredViewAsType(source, R.id.rel_aliance_line, "field 'relAlianceLine'", RelativeLayout.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    // Uses findRequiredView with no cast because the field is a plain View, so only the presence
    // of the id is checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // The only listener attached through the activity's field rather than through a local
    // variable, and no binding field is kept for it. That is why unbind() detaches it through
    // target.backBtn before setting that field to null.
    target.backBtn.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); } });
    // btnText through titleLayout are bound without listeners. Among the views around them, only
    // backBtn receives taps from this class.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivBasic = Utils.findRequiredViewAsType(source, R.id.iv_basic, "field 'ivBasic'", ImageView.class);
    target.tvBasic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tvBasic'", TextView.class);
    // rel_basic and rel_caiwu each bind a whole RelativeLayout as the tap target. A tap anywhere
    // inside it reaches onViewClicked, except on child views that handle clicks themselves.
    view = Utils.findRequiredView(source, R.id.rel_basic, "field 'relBasic' and method 'onViewClicked'");
    target.relBasic = Utils.castView(view, R.id.rel_basic, "field 'relBasic'", RelativeLayout.class);
    relBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCaiwu = Utils.findRequiredViewAsType(source, R.id.iv_caiwu, "field 'ivCaiwu'", ImageView.class);
    target.tvCaiwu = Utils.findRequiredViewAsType(source, R.id.tv_caiwu, "field 'tvCaiwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_caiwu, "field 'relCaiwu' and method 'onViewClicked'");
    target.relCaiwu = Utils.castView(view, R.id.rel_caiwu, "field 'relCaiwu'", RelativeLayout.class);
    relCaiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.editUnitNameShort = Utils.findRequiredViewAsType(source, R.id.edit_unit_name_short, "field 'editUnitNameShort'", EditText.class);
    // Each delete icon from here on follows one pattern: the edit field is bound plainly and only
    // the icon gets a listener. A tap on the icon reaches onViewClicked with v being the icon, not
    // the field next to it.
    view = Utils.findRequiredView(source, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort' and method 'onViewClicked'");
    target.ivDelUnitNameShort = Utils.castView(view, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort'", ImageView.class);
    ivDelUnitNameShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.editUnitName = Utils.findRequiredViewAsType(source, R.id.edit_unit_name, "field 'editUnitName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_unit_name, "field 'ivDelUnitName' and method 'onViewClicked'");
    target.ivDelUnitName = Utils.castView(view, R.id.iv_del_unit_name, "field 'ivDelUnitName'", ImageView.class);
    ivDelUnitNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tvUnit3'", TextView.class);
    // tv_unit_type and tv_area_name are tapped rather than typed into. Only the tap is wired here,
    // and nothing in this class writes their text.
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onViewClicked'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    tvUnitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    tvAreaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editAddressName = Utils.findRequiredViewAsType(source, R.id.edit_address_name, "field 'editAddressName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_address_name, "field 'ivDelAddressName' and method 'onViewClicked'");
    target.ivDelAddressName = Utils.castView(view, R.id.iv_del_address_name, "field 'ivDelAddressName'", ImageView.class);
    ivDelAddressNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.editLinkMan = Utils.findRequiredViewAsType(source, R.id.edit_link_man, "field 'editLinkMan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_link_man, "field 'ivDelLinkMan' and method 'onViewClicked'");
    target.ivDelLinkMan = Utils.castView(view, R.id.iv_del_link_man, "field 'ivDelLinkMan'", ImageView.class);
    ivDelLinkManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_mobile, "field 'ivDelMobile' and method 'onViewClicked'");
    target.ivDelMobile = Utils.castView(view, R.id.iv_del_mobile, "field 'ivDelMobile'", ImageView.class);
    ivDelMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
    target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
    ivDelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadingCode = Utils.findRequiredViewAsType(source, R.id.tv_heading_code, "field 'tvHeadingCode'", TextView.class);
    target.editHeadingCode = Utils.findRequiredViewAsType(source, R.id.edit_heading_code, "field 'editHeadingCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_heading_code, "field 'ivDelHeadingCode' and method 'onViewClicked'");
    target.ivDelHeadingCode = Utils.castView(view, R.id.iv_del_heading_code, "field 'ivDelHeadingCode'", ImageView.class);
    ivDelHeadingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relHeadingCode = Utils.findRequiredViewAsType(source, R.id.rel_heading_code, "field 'relHeadingCode'", RelativeLayout.class);
    target.llyBasicDetail = Utils.findRequiredViewAsType(source, R.id.lly_basic_detail, "field 'llyBasicDetail'", LinearLayout.class);
    // tv_jiesuan and tv_piao have counterparts further down, tv_jiesuan_supplier and
    // tv_piao_supplier. These have separate activity fields and separate listener references, so
    // unbind() detaches each of the four on its own.
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piao, "field 'tvPiao' and method 'onViewClicked'");
    target.tvPiao = Utils.castView(view, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    tvPiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editTax itself has no listener; only its delete icon, bound next, gets one.
    target.editTax = Utils.findRequiredViewAsType(source, R.id.edit_tax, "field 'editTax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_tax, "field 'ivDelTax' and method 'onViewClicked'");
    target.ivDelTax = Utils.castView(view, R.id.iv_del_tax, "field 'ivDelTax'", ImageView.class);
    ivDelTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Of editGuaAmount, editGuaAmountSupplier and editGuaAmountTotal, only editGuaAmountTotal has
    // a listener on the field itself. The other two have a listener on their delete icon instead.
    target.editGuaAmount = Utils.findRequiredViewAsType(source, R.id.edit_gua_amount, "field 'editGuaAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_gua_amount, "field 'ivDelGuaAmount' and method 'onViewClicked'");
    target.ivDelGuaAmount = Utils.castView(view, R.id.iv_del_gua_amount, "field 'ivDelGuaAmount'", ImageView.class);
    ivDelGuaAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_price, "field 'tvSetPrice' and method 'onViewClicked'");
    target.tvSetPrice = Utils.castView(view, R.id.tv_set_price, "field 'tvSetPrice'", TextView.class);
    tvSetPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_supplier, "field 'tvJiesuanSupplier' and method 'onViewClicked'");
    target.tvJiesuanSupplier = Utils.castView(view, R.id.tv_jiesuan_supplier, "field 'tvJiesuanSupplier'", TextView.class);
    tvJiesuanSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piao_supplier, "field 'tvPiaoSupplier' and method 'onViewClicked'");
    target.tvPiaoSupplier = Utils.castView(view, R.id.tv_piao_supplier, "field 'tvPiaoSupplier'", TextView.class);
    tvPiaoSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editTaxSupplier is looked up here, but its delete icon is bound last, after tv_affirm. The
    // order does not change behaviour once every lookup succeeds; it only decides which missing id
    // would be reported first.
    target.editTaxSupplier = Utils.findRequiredViewAsType(source, R.id.edit_tax_supplier, "field 'editTaxSupplier'", EditText.class);
    target.editGuaAmountSupplier = Utils.findRequiredViewAsType(source, R.id.edit_gua_amount_supplier, "field 'editGuaAmountSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier' and method 'onViewClicked'");
    target.ivDelGuaAmountSupplier = Utils.castView(view, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier'", ImageView.class);
    ivDelGuaAmountSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyCaiwuTop = Utils.findRequiredViewAsType(source, R.id.lly_caiwu_top, "field 'llyCaiwuTop'", LinearLayout.class);
    // tv_clear and tv_affirm go to the same onViewClicked as every other source. This binding
    // gives neither a separate handler, so only the id of v separates them.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup in the constructor. Its listener field, ivDelTaxSupplierView, is also the
    // last one detached in unbind().
    view = Utils.findRequiredView(source, R.id.iv_del_tax_supplier, "field 'ivDelTaxSupplier' and method 'onViewClicked'");
    target.ivDelTaxSupplier = Utils.castView(view, R.id.iv_del_tax_supplier, "field 'ivDelTaxSupplier'", ImageView.class);
    ivDelTaxSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the field can be nulled at once, before any of the clearing below
    // runs.
    CreatClientActivity target = this.target;
    // A second unbind() finds target already null and throws here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared. If a line below throws, the binding still counts as
    // unbound, and a later call fails at the check above instead of clearing again.
    this.target = null;

    // Setting each activity field to null lets the activity drop its references to the views. Any
    // activity code that reads one of these fields after unbind() gets null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvInternalCode = null;
    target.editInternalCode = null;
    target.ivDelInternalCode = null;
    target.relInternalCode = null;
    target.editSaleRebateRate = null;
    target.ivDelSaleRebateRate = null;
    target.ivMore = null;
    target.tvMore = null;
    target.relMore = null;
    target.tvCustomTypeShow = null;
    target.tvCustomType = null;
    target.tvCustomLevelShow = null;
    target.tvCustomLevel = null;
    target.tvCustomSourceShow = null;
    target.tvCustomSource = null;
    target.tvCustomSendTypeShow = null;
    target.tvCustomSendType = null;
    target.tvCustomLogisPayTypeShow = null;
    target.tvCustomLogisPayType = null;
    target.tvFinanceManShow = null;
    target.tvFinanceMan = null;
    target.ivFinanceMan = null;
    target.tvBelongManShow = null;
    target.tvBelongMan = null;
    target.ivBelongMan = null;
    target.tvPrintHeadShow = null;
    target.tvPrintHead = null;
    target.tvCurrencyTypeShow = null;
    target.tvCurrencyType = null;
    target.tvSupplierTypeShow = null;
    target.tvSupplierType = null;
    target.tvSupplierSaleShow = null;
    target.tvSupplierSale = null;
    target.tvSupplierBestShow = null;
    target.tvSupplierBest = null;
    target.tvSupplierSendTypeShow = null;
    target.tvSupplierSendType = null;
    target.llyMoreTop = null;
    target.tvCustomerLogisticsShow = null;
    target.tvCustomerLogistics = null;
    target.ivCustomerLogistics = null;
    target.rlCustomerLogistics = null;
    target.tvSupplierLogisticsShow = null;
    target.tvSupplierLogistics = null;
    target.ivSupplierLogistics = null;
    target.rlSupplierLogistics = null;
    target.tvLabelShow = null;
    target.tvlabel = null;
    target.cbCustomInvoceRate = null;
    target.tvCustomerNormalRateShow = null;
    target.editCustomerNormalRate = null;
    target.ivDelCustomerNormalRate = null;
    target.tvCustomerSpecialRateShow = null;
    target.editCustomerSpecialRate = null;
    target.ivDelCustomerSpecialRate = null;
    target.cbSupplierInvoceRate = null;
    target.tvSupplierNormalRateShow = null;
    target.editSupplierNormalRate = null;
    target.ivDelSupplierNormalRate = null;
    target.tvSupplierSpecialRateShow = null;
    target.editSupplierSpecialRate = null;
    target.ivDelSupplierSpecialRate = null;
    target.tvSupplierLogisticsPaymenttypeShow = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.rlSupplierLogisticsPaymenttype = null;
    target.editGuaAmountTotal = null;
    target.ivDelGuaAmountTotal = null;
    target.tvGuaShopSelect = null;
    target.ivDelGuaShopSelect = null;
    target.ivGuaAmountExplain = null;
    target.checkboxSettlement = null;
    target.tvBusinessNatureShow = null;
    target.tvBusinessNature = null;
    target.cbIsPeer = null;
    target.tvCustomerActivity = null;
    target.editCustomerActivity = null;
    target.ivDelCustomerActivity = null;
    target.relCustomerActivity = null;
    target.tvCustomerReputation = null;
    target.editCustomerReputation = null;
    target.ivDelCustomerReputation = null;
    target.relCustomerReputation = null;
    target.tvAlianceName = null;
    target.editAlianceName = null;
    target.relAlianceName = null;
    target.tvAlianceLine = null;
    target.editAlianceLineName = null;
    target.editAlianceStationName = null;
    target.relAlianceLine = null;
    target.ivLocation = null;
    target.statusBarView = null;
    // Must come before the next line. Once target.backBtn is null, this class has no other
    // reference through which to remove that listener.
    target.backBtn.setOnClickListener(null);
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivBasic = null;
    target.tvBasic = null;
    target.relBasic = null;
    target.ivCaiwu = null;
    target.tvCaiwu = null;
    target.relCaiwu = null;
    target.llyTop = null;
    target.tvUnit1 = null;
    target.editUnitNameShort = null;
    target.ivDelUnitNameShort = null;
    target.tvUnit2 = null;
    target.editUnitName = null;
    target.ivDelUnitName = null;
    target.tvUnit3 = null;
    target.tvUnitType = null;
    target.tvArea = null;
    target.tvAreaName = null;
    target.tvAddress = null;
    target.editAddressName = null;
    target.ivDelAddressName = null;
    target.tvLink = null;
    target.editLinkMan = null;
    target.ivDelLinkMan = null;
    target.tvMobile = null;
    target.editMobile = null;
    target.ivDelMobile = null;
    target.tvPhone = null;
    target.editPhone = null;
    target.ivDelPhone = null;
    target.tvRemark = null;
    target.editRemark = null;
    target.ivDelRemark = null;
    target.tvHeadingCode = null;
    target.editHeadingCode = null;
    target.ivDelHeadingCode = null;
    target.relHeadingCode = null;
    target.llyBasicDetail = null;
    target.tvJiesuan = null;
    target.tvPiao = null;
    target.editTax = null;
    target.ivDelTax = null;
    target.editGuaAmount = null;
    target.ivDelGuaAmount = null;
    target.tvSetPrice = null;
    target.tvJiesuanSupplier = null;
    target.tvPiaoSupplier = null;
    target.editTaxSupplier = null;
    target.editGuaAmountSupplier = null;
    target.ivDelGuaAmountSupplier = null;
    target.llyCaiwuTop = null;
    target.tvClear = null;
    target.tvAffirm = null;
    target.ivDelTaxSupplier = null;

    // Detaching goes through the binding's own references because the matching activity fields
    // were all cleared above. Each anonymous listener captured the activity, so leaving one
    // attached would keep the activity reachable from its view.
    relMoreView.setOnClickListener(null);
    // Nulling the reference after detaching drops the binding's own hold on the view. The same
    // two-step pattern repeats for each stored view below.
    relMoreView = null;
    tvSupplierLogisticsPaymenttypeView.setOnClickListener(null);
    tvSupplierLogisticsPaymenttypeView = null;
    editGuaAmountTotalView.setOnClickListener(null);
    editGuaAmountTotalView = null;
    relBasicView.setOnClickListener(null);
    relBasicView = null;
    relCaiwuView.setOnClickListener(null);
    relCaiwuView = null;
    ivDelUnitNameShortView.setOnClickListener(null);
    ivDelUnitNameShortView = null;
    ivDelUnitNameView.setOnClickListener(null);
    ivDelUnitNameView = null;
    tvUnitTypeView.setOnClickListener(null);
    tvUnitTypeView = null;
    tvAreaNameView.setOnClickListener(null);
    tvAreaNameView = null;
    ivDelAddressNameView.setOnClickListener(null);
    ivDelAddressNameView = null;
    ivDelLinkManView.setOnClickListener(null);
    ivDelLinkManView = null;
    ivDelMobileView.setOnClickListener(null);
    ivDelMobileView = null;
    ivDelPhoneView.setOnClickListener(null);
    ivDelPhoneView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    ivDelHeadingCodeView.setOnClickListener(null);
    ivDelHeadingCodeView = null;
    tvJiesuanView.setOnClickListener(null);
    tvJiesuanView = null;
    tvPiaoView.setOnClickListener(null);
    tvPiaoView = null;
    ivDelTaxView.setOnClickListener(null);
    ivDelTaxView = null;
    ivDelGuaAmountView.setOnClickListener(null);
    ivDelGuaAmountView = null;
    tvSetPriceView.setOnClickListener(null);
    tvSetPriceView = null;
    tvJiesuanSupplierView.setOnClickListener(null);
    tvJiesuanSupplierView = null;
    tvPiaoSupplierView.setOnClickListener(null);
    tvPiaoSupplierView = null;
    ivDelGuaAmountSupplierView.setOnClickListener(null);
    ivDelGuaAmountSupplierView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    ivDelTaxSupplierView.setOnClickListener(null);
    ivDelTaxSupplierView = null;
  }
}
