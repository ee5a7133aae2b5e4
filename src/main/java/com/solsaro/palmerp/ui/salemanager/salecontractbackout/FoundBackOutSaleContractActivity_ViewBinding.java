/*
 * Binds the views of an activity's layout to that activity's fields and click handler, and later
 * releases them. The constructor looks up each view by resource id under a root view, casts it to
 * the field's widget type and stores it on the activity. For views that take clicks, it also keeps
 * its own reference and installs a listener that forwards to the activity's onViewClicked. unbind
 * reverses this once: it clears the activity's fields, detaches every installed listener and drops
 * the kept references, so a binding cannot be reused after it.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * The Unbinder contract lets the owning activity hold this object as a plain Unbinder and call
 * unbind when its views should no longer be reachable through its fields.
 */
public class FoundBackOutSaleContractActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null and uses that null as the marker that
   * bindings were already cleared.
   */
  private FoundBackOutSaleContractActivity target;

  /**
   * Each ...ClickView field keeps the view that received a click listener in the constructor.
   * unbind needs these references because by the time it detaches the listeners it has already
   * nulled the matching fields on the activity.
   */
  private View ivDelRateClickView;

  private View ivDelLogisticsMoneyClickView;

  private View ivDelLogisticsNumClickView;

  private View ivDelRemarkClickView;

  private View tvClientNameClickView;

  private View tvGuazhangTypeClickView;

  private View tvBillTypeClickView;

  private View tvBackoutDateClickView;

  private View tvBackoutManClickView;

  private View tvWarehouseClickView;

  private View tvSendTypeClickView;

  private View tvClaimGoodsManClickView;

  private View ivDelClaimGoodsManClickView;

  private View tvLogisticsClickView;

  private View edRemarkClickView;

  private View tvHasOrderNumClickView;

  private View tvNoOrderNumClickView;

  private View tvPayMethodClickView;

  private View llyLogisticsJiesuanClickView;

  /**
   * Convenience entry point for an activity binding itself, using its whole window as the search
   * root.
   */
  @UiThread
  public FoundBackOutSaleContractActivity_ViewBinding(FoundBackOutSaleContractActivity target) {
    // The decor view is the window's top view, so lookups cover the content layout. This only
    // works after the activity has set its content view; before that the required lookups below
    // find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly, so a layout that lacks any listed id, or holds a view of
   * another widget type under it, fails here with an exception naming the field rather than later
   * with a null field.
   */
  @UiThread
  public FoundBackOutSaleContractActivity_ViewBinding(final FoundBackOutSaleContractActivity target,
      View source) {
    // Kept so that unbind can reach the same activity and can tell whether it already ran.
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because the raw view must
    // be stored and given a listener after the cast.
    View view;
    // findRequiredView throws when the id is absent, and the description string ends up in that
    // error message, naming both the field and the handler that depended on the view.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field's description if
    // it is another type, instead of letting a ClassCastException surface without context.
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    // Stores the uncast view so unbind can later remove this listener without going through the
    // activity's field.
    ivDelRateClickView = view;
    // DebouncingOnClickListener drops a click that arrives while another click is still being
    // handled, so a double tap does not call onViewClicked twice. Every clickable view here routes
    // to the same onViewClicked(View), which must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType only fill a field and get no listener from this
    // class; anything the activity does with them, such as showing or hiding them, happens in the
    // activity itself.
    target.llyClaimGoodsMan = Utils.findRequiredViewAsType(source, R.id.lly_claim_goods_man, "field 'llyClaimGoodsMan'", LinearLayout.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    // Same three steps as the view above: find, cast and store on the activity, remember the view,
    // then forward its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney' and method 'onViewClicked'");
    target.ivDelLogisticsMoney = Utils.castView(view, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney'", ImageView.class);
    ivDelLogisticsMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum' and method 'onViewClicked'");
    target.ivDelLogisticsNum = Utils.castView(view, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum'", ImageView.class);
    ivDelLogisticsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, a long run of field-only bindings; the order of lookups matters only in that
    // the first missing id stops the constructor with an exception.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvSupplierLogisticsPaymenttypeShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype_show, "field 'tvSupplierLogisticsPaymenttypeShow'", TextView.class);
    target.tvSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype'", TextView.class);
    target.ivSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.iv_supplier_logistics_paymenttype, "field 'ivSupplierLogisticsPaymenttype'", ImageView.class);
    target.rlSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.rl_supplier_logistics_paymenttype, "field 'rlSupplierLogisticsPaymenttype'", LinearLayout.class);
    target.tvLogisticsObject = Utils.findRequiredViewAsType(source, R.id.tv_logistics_object, "field 'tvLogisticsObject'", TextView.class);
    target.llyLogisticsObject = Utils.findRequiredViewAsType(source, R.id.lly_logistics_object, "field 'llyLogisticsObject'", LinearLayout.class);
    target.llLogisticsSettlementObject = Utils.findRequiredViewAsType(source, R.id.ll_logistics_settlement_object, "field 'llLogisticsSettlementObject'", LinearLayout.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    // statusBarView is looked up with no cast, so any widget type under this id is accepted and
    // the field receives it as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The text views from here onward, up to the pay-method view, also accept clicks; each shares
    // the activity's single onViewClicked, which receives the clicked view and must branch on it.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
    target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    tvGuazhangTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType' and method 'onViewClicked'");
    target.tvBillType = Utils.castView(view, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    tvBillTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tax-rate edit field is bound for reading and writing only; no click handling is attached
    // to it.
    target.edTaxTate = Utils.findRequiredViewAsType(source, R.id.ed_tax_tate, "field 'edTaxTate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_backout_date, "field 'tvBackoutDate' and method 'onViewClicked'");
    target.tvBackoutDate = Utils.castView(view, R.id.tv_backout_date, "field 'tvBackoutDate'", TextView.class);
    tvBackoutDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backout_man, "field 'tvBackoutMan' and method 'onViewClicked'");
    target.tvBackoutMan = Utils.castView(view, R.id.tv_backout_man, "field 'tvBackoutMan'", TextView.class);
    tvBackoutManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    tvSendTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claim_goods_man, "field 'tvClaimGoodsMan' and method 'onViewClicked'");
    target.tvClaimGoodsMan = Utils.castView(view, R.id.tv_claim_goods_man, "field 'tvClaimGoodsMan'", TextView.class);
    tvClaimGoodsManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_claim_goods_man, "field 'ivDelClaimGoodsMan' and method 'onViewClicked'");
    target.ivDelClaimGoodsMan = Utils.castView(view, R.id.iv_del_claim_goods_man, "field 'ivDelClaimGoodsMan'", ImageView.class);
    ivDelClaimGoodsManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan'", TextView.class);
    // ivDelMaster is bound as a field but, unlike the other delete icons above, receives no
    // listener from this class, so clicks on it reach onViewClicked only if the activity wires
    // them itself.
    target.ivDelMaster = Utils.findRequiredViewAsType(source, R.id.iv_del_master, "field 'ivDelMaster'", ImageView.class);
    target.edLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.ed_logistics_money, "field 'edLogisticsMoney'", EditText.class);
    target.edLogisticsNum = Utils.findRequiredViewAsType(source, R.id.ed_logistics_num, "field 'edLogisticsNum'", EditText.class);
    // The remark EditText gets a click listener as well as a field, so taps on it are routed to
    // onViewClicked in addition to its normal text entry behavior.
    view = Utils.findRequiredView(source, R.id.ed_remark, "field 'edRemark' and method 'onViewClicked'");
    target.edRemark = Utils.castView(view, R.id.ed_remark, "field 'edRemark'", EditText.class);
    edRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_order_num, "field 'tvHasOrderNum' and method 'onViewClicked'");
    target.tvHasOrderNum = Utils.castView(view, R.id.tv_has_order_num, "field 'tvHasOrderNum'", TextView.class);
    tvHasOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_order_num, "field 'tvNoOrderNum' and method 'onViewClicked'");
    target.tvNoOrderNum = Utils.castView(view, R.id.tv_no_order_num, "field 'tvNoOrderNum'", TextView.class);
    tvNoOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
    target.tvPayMethod = Utils.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    tvPayMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A LinearLayout used as a click target: the whole row forwards its clicks, and castView
    // checks that the id really names a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lly_logistics_jiesuan, "field 'llyLogisticsJiesuan' and method 'onViewClicked'");
    target.llyLogisticsJiesuan = Utils.castView(view, R.id.lly_logistics_jiesuan, "field 'llyLogisticsJiesuan'", LinearLayout.class);
    llyLogisticsJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three tip labels are plain field bindings; after this line every field that unbind
    // clears has been assigned.
    target.tvSaleClaimGoodsManTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_claim_goods_man_tip, "field 'tvSaleClaimGoodsManTip'", TextView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.tvLogisticsJiesuanTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_jiesuan_tip, "field 'tvLogisticsJiesuanTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the rest of the work,
    // while the local still gives access to the activity.
    FoundBackOutSaleContractActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field nulling means a call that fails midway still leaves the
    // binding marked as cleared.
    this.target = null;

    // Every field assigned in the constructor is reset here, so after unbind the activity's view
    // fields are all null and any code that reads them must not run after this point.
    target.ivDelRate = null;
    target.llyClaimGoodsMan = null;
    target.llyLogistics = null;
    target.ivDelLogisticsMoney = null;
    target.ivDelLogisticsNum = null;
    target.ivDelRemark = null;
    target.selectCheckBox = null;
    target.tvPrinter = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSupplierLogisticsPaymenttypeShow = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.ivSupplierLogisticsPaymenttype = null;
    target.rlSupplierLogisticsPaymenttype = null;
    target.tvLogisticsObject = null;
    target.llyLogisticsObject = null;
    target.llLogisticsSettlementObject = null;
    target.imageRecycleview = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvGuazhangType = null;
    target.tvBillType = null;
    target.edTaxTate = null;
    target.tvBackoutDate = null;
    target.tvBackoutMan = null;
    target.tvWarehouse = null;
    target.tvSendType = null;
    target.tvClaimGoodsMan = null;
    target.ivDelClaimGoodsMan = null;
    target.tvLogistics = null;
    target.tvLogisticsJiesuan = null;
    target.ivDelMaster = null;
    target.edLogisticsMoney = null;
    target.edLogisticsNum = null;
    target.edRemark = null;
    target.tvHasOrderNum = null;
    target.tvNoOrderNum = null;
    target.tvPayMethod = null;
    target.llyLogisticsJiesuan = null;
    target.tvSaleClaimGoodsManTip = null;
    target.tvLogisticsTip = null;
    target.tvLogisticsJiesuanTip = null;

    // Each listener captured the activity through the final target parameter, so removing the
    // listeners breaks the path from the views back to the activity and stops further clicks from
    // reaching onViewClicked.
    ivDelRateClickView.setOnClickListener(null);
    // Dropping the kept view lets this binding stop referencing the layout once unbind returns.
    ivDelRateClickView = null;
    ivDelLogisticsMoneyClickView.setOnClickListener(null);
    ivDelLogisticsMoneyClickView = null;
    ivDelLogisticsNumClickView.setOnClickListener(null);
    ivDelLogisticsNumClickView = null;
    ivDelRemarkClickView.setOnClickListener(null);
    ivDelRemarkClickView = null;
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    tvGuazhangTypeClickView.setOnClickListener(null);
    tvGuazhangTypeClickView = null;
    tvBillTypeClickView.setOnClickListener(null);
    tvBillTypeClickView = null;
    tvBackoutDateClickView.setOnClickListener(null);
    tvBackoutDateClickView = null;
    tvBackoutManClickView.setOnClickListener(null);
    tvBackoutManClickView = null;
    tvWarehouseClickView.setOnClickListener(null);
    tvWarehouseClickView = null;
    tvSendTypeClickView.setOnClickListener(null);
    tvSendTypeClickView = null;
    tvClaimGoodsManClickView.setOnClickListener(null);
    tvClaimGoodsManClickView = null;
    ivDelClaimGoodsManClickView.setOnClickListener(null);
    ivDelClaimGoodsManClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    edRemarkClickView.setOnClickListener(null);
    edRemarkClickView = null;
    tvHasOrderNumClickView.setOnClickListener(null);
    tvHasOrderNumClickView = null;
    tvNoOrderNumClickView.setOnClickListener(null);
    tvNoOrderNumClickView = null;
    tvPayMethodClickView.setOnClickListener(null);
    tvPayMethodClickView = null;
    // The clickable row is the last listener to be detached; after this, the binding holds no
    // reference to the activity or any of its views.
    llyLogisticsJiesuanClickView.setOnClickListener(null);
    llyLogisticsJiesuanClickView = null;
  }
}
