/*
 * Connects the views of a sale-details activity's layout to the activity's fields, and sends taps
 * on nineteen of those views to the activity's single onViewClicked method, using ButterKnife's
 * Unbinder contract. The two-argument constructor does every lookup against one root view: either
 * one the caller passes, or the activity's window decor view. Each lookup throws if the id is
 * absent or the view has a different class. The binder keeps the activity and each clickable view
 * in fields so that unbind can null the activity's view fields, detach each click listener and
 * reject a second call.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * An instance is bound once, by its constructor, and cleared once, by unbind; nothing rebinds it
 * afterwards, so binding again needs a new object.
 */
public class SpeedySaleDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: it is non-null from construction until unbind sets it to null,
   * and unbind checks it to reject a repeat call.
   */
  private SpeedySaleDetailsNewActivity target;

  /**
   * These nineteen references exist only so unbind can reach the clickable views again to remove
   * their listeners; views bound only to fields need no copy, because unbind clears those through
   * the activity.
   */
  private View tvCancelView;
  private View ivAddOnlineItemView;
  private View backBtnView;
  private View ivPrinterView;
  private View shdzAddView;
  private View ivSaleUnfoldView;
  private View ivCallPhoneView;
  private View llyTopView;
  private View llySearchView;
  private View ivGjSearchView;
  private View ivEmptyView;
  private View dctvAppendMoneyView;
  private View tvBackoutView;
  private View dctvAffirmView;
  private View relDdBgView;
  private View ivScanSaleView;
  private View ivScanDeliverView;
  private View relClientView;
  private View ivEpcSearchView;

  /**
   * Searches the whole window of the activity, so the content view must already be set before this
   * runs; otherwise the first required lookup fails with an exception.
   */
  @UiThread
  public SpeedySaleDetailsNewActivity_ViewBinding(SpeedySaleDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one pass, in field order; if any lookup or cast throws, the fields already assigned
   * before it stay set on the activity.
   */
  @UiThread
  public SpeedySaleDetailsNewActivity_ViewBinding(final SpeedySaleDetailsNewActivity target,
      View source) {
    // The anonymous listeners below capture the final parameter, not this field, so they keep
    // calling the activity after this field is cleared, until unbind removes them.
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts the view to the
    // given class; the quoted description appears only in the error when the id is missing or the
    // class differs. For example, a layout declaring tv_input as an EditText still passes, since
    // EditText extends TextView.
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    // Clickable views take two steps, a plain lookup and then castView, because the uncast View is
    // needed both for the listener and for the copy kept for unbind; the description names the
    // field and the method, so a missing id reports both uses.
    View tvCancelView =
        Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // DrawableCenterTextView is a project widget; this cast throws if the layout declares
    // tv_cancel as any other class.
    target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'tvCancel'", DrawableCenterTextView.class);
    // Keeps the uncast view so unbind can call setOnClickListener(null) on it, since by that point
    // unbind has already nulled the activity's tvCancel field.
    this.tvCancelView = tvCancelView;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap has been
    // handled and its re-enable step, posted to the main thread, has not yet run, so a quick
    // double tap on cancel reaches the activity once.
    tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view reports to this same method and passes itself, so the activity can
        // tell the nineteen sources apart only from v, for example by its id; a new clickable view
        // here needs a matching case there.
        target.onViewClicked(v);
      }
    });
    target.llyBottomFinishBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_finish_btn, "field 'llyBottomFinishBtn'", LinearLayout.class);
    target.tvProfitLvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv_discount, "field 'tvProfitLvDiscount'", TextView.class);
    target.llProfitLvDiscount = Utils.findRequiredViewAsType(source, R.id.ll_profit_lv_discount, "field 'llProfitLvDiscount'", LinearLayout.class);
    View ivAddOnlineItemView =
        Utils.findRequiredView(source, R.id.iv_add_online_item, "field 'ivAddOnlineItem' and method 'onViewClicked'");
    target.ivAddOnlineItem = Utils.castView(ivAddOnlineItemView, R.id.iv_add_online_item, "field 'ivAddOnlineItem'", ImageView.class);
    this.ivAddOnlineItemView = ivAddOnlineItemView;
    ivAddOnlineItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFuPrice = Utils.findRequiredViewAsType(source, R.id.ll_fu_price, "field 'llFuPrice'", LinearLayout.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    // Bound as a field only, with no listener here, so any reaction to its check state has to be
    // set up by the activity.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTiaoItem = Utils.findRequiredViewAsType(source, R.id.tv_tiao_item, "field 'tvTiaoItem'", TextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    // The back button gets no dedicated handler; its tap goes to onViewClicked like the others, so
    // leaving the screen depends on that method handling this view.
    View backBtnView =
        Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(backBtnView, R.id.backBtn, "field 'backBtn'", ImageView.class);
    this.backBtnView = backBtnView;
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View ivPrinterView =
        Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
    target.ivPrinter = Utils.castView(ivPrinterView, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    this.ivPrinterView = ivPrinterView;
    ivPrinterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View shdzAddView =
        Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(shdzAddView, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    this.shdzAddView = shdzAddView;
    shdzAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    View ivSaleUnfoldView =
        Utils.findRequiredView(source, R.id.iv_sale_unfold, "field 'ivSaleUnfold' and method 'onViewClicked'");
    target.ivSaleUnfold = Utils.castView(ivSaleUnfoldView, R.id.iv_sale_unfold, "field 'ivSaleUnfold'", ImageView.class);
    this.ivSaleUnfoldView = ivSaleUnfoldView;
    ivSaleUnfoldView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View ivCallPhoneView =
        Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(ivCallPhoneView, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    this.ivCallPhoneView = ivCallPhoneView;
    ivCallPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    // This is the one lookup without a type: viewTopBottom stays a plain View, so any view class
    // in the layout is accepted and no cast can fail here.
    target.viewTopBottom = Utils.findRequiredView(source, R.id.view_top_bottom, "field 'viewTopBottom'");
    // A whole LinearLayout is made clickable, so taps anywhere inside lly_top that no clickable
    // child consumes go to onViewClicked with llyTop as the view.
    View llyTopView =
        Utils.findRequiredView(source, R.id.lly_top, "field 'llyTop' and method 'onViewClicked'");
    target.llyTop = Utils.castView(llyTopView, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    this.llyTopView = llyTopView;
    llyTopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llySendType = Utils.findRequiredViewAsType(source, R.id.lly_send_type, "field 'llySendType'", LinearLayout.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    View llySearchView =
        Utils.findRequiredView(source, R.id.lly_search, "field 'llySearch' and method 'onViewClicked'");
    target.llySearch = Utils.castView(llySearchView, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
    this.llySearchView = llySearchView;
    llySearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View ivGjSearchView =
        Utils.findRequiredView(source, R.id.iv_gj_search, "field 'ivGjSearch' and method 'onViewClicked'");
    target.ivGjSearch = Utils.castView(ivGjSearchView, R.id.iv_gj_search, "field 'ivGjSearch'", ImageView.class);
    this.ivGjSearchView = ivGjSearchView;
    ivGjSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // XRecyclerView comes from an external library; only the field is set here, and the adapter,
    // layout manager and refresh listeners are left to the activity.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image also gets a listener, so a tap on it reaches onViewClicked with
    // ivEmpty as the view.
    View ivEmptyView =
        Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(ivEmptyView, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    this.ivEmptyView = ivEmptyView;
    ivEmptyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    // This view and the next two, tv_backout and dctv_affirm, must all be DrawableCenterTextView
    // in the layout, or their casts throw.
    View dctvAppendMoneyView =
        Utils.findRequiredView(source, R.id.dctv_append_money, "field 'dctvAppendMoney' and method 'onViewClicked'");
    target.dctvAppendMoney = Utils.castView(dctvAppendMoneyView, R.id.dctv_append_money, "field 'dctvAppendMoney'", DrawableCenterTextView.class);
    this.dctvAppendMoneyView = dctvAppendMoneyView;
    dctvAppendMoneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvBackoutView =
        Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(tvBackoutView, R.id.tv_backout, "field 'tvBackout'", DrawableCenterTextView.class);
    this.tvBackoutView = tvBackoutView;
    tvBackoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View dctvAffirmView =
        Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(dctvAffirmView, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    this.dctvAffirmView = dctvAffirmView;
    dctvAffirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the DrawableCenterTextView buttons just above it, dctvCreateOnlineOrder gets no
    // listener here, so a tap on it does not reach onViewClicked through this binding.
    target.dctvCreateOnlineOrder = Utils.findRequiredViewAsType(source, R.id.dctv_create_online_order, "field 'dctvCreateOnlineOrder'", DrawableCenterTextView.class);
    target.relAffirm = Utils.findRequiredViewAsType(source, R.id.rel_affirm, "field 'relAffirm'", RelativeLayout.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    // The rel_dd_bg RelativeLayout is clickable as a whole, like lly_top, so taps inside it that
    // no child consumes are routed to onViewClicked.
    View relDdBgView =
        Utils.findRequiredView(source, R.id.rel_dd_bg, "field 'relDdBg' and method 'onViewClicked'");
    target.relDdBg = Utils.castView(relDdBgView, R.id.rel_dd_bg, "field 'relDdBg'", RelativeLayout.class);
    this.relDdBgView = relDdBgView;
    relDdBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View ivScanSaleView =
        Utils.findRequiredView(source, R.id.iv_scan_sale, "field 'ivScanSale' and method 'onViewClicked'");
    target.ivScanSale = Utils.castView(ivScanSaleView, R.id.iv_scan_sale, "field 'ivScanSale'", ImageView.class);
    this.ivScanSaleView = ivScanSaleView;
    ivScanSaleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View ivScanDeliverView =
        Utils.findRequiredView(source, R.id.iv_scan_deliver, "field 'ivScanDeliver' and method 'onViewClicked'");
    target.ivScanDeliver = Utils.castView(ivScanDeliverView, R.id.iv_scan_deliver, "field 'ivScanDeliver'", ImageView.class);
    this.ivScanDeliverView = ivScanDeliverView;
    ivScanDeliverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relContractTop = Utils.findRequiredViewAsType(source, R.id.rel_contract_top, "field 'relContractTop'", RelativeLayout.class);
    View relClientView =
        Utils.findRequiredView(source, R.id.rel_client, "field 'relClient' and method 'onViewClicked'");
    target.relClient = Utils.castView(relClientView, R.id.rel_client, "field 'relClient'", RelativeLayout.class);
    this.relClientView = relClientView;
    relClientView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartSearch = Utils.findRequiredViewAsType(source, R.id.lly_part_search, "field 'llyPartSearch'", LinearLayout.class);
    target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    target.linerarlayout = Utils.findRequiredViewAsType(source, R.id.linerarlayout, "field 'linerarlayout'", LinearLayout.class);
    // This is the last clickable view. There are nineteen such views, matching the nineteen View
    // fields and the nineteen detach pairs in unbind; a new clickable view needs entries in all
    // three places.
    View ivEpcSearchView =
        Utils.findRequiredView(source, R.id.iv_epc_search, "field 'ivEpcSearch' and method 'onViewClicked'");
    target.ivEpcSearch = Utils.castView(ivEpcSearchView, R.id.iv_epc_search, "field 'ivEpcSearch'", ImageView.class);
    this.ivEpcSearchView = ivEpcSearchView;
    ivEpcSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the lines below can still reach the activity after the field
    // itself is cleared.
    SpeedySaleDetailsNewActivity target = this.target;
    // A second call finds the field already null and throws here, so the nulling and listener
    // removal below run at most once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder drops its reference to the activity before touching any view.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity stops holding
    // the layout's views; a field added to the constructor needs a matching line here.
    target.tvInput = null;
    target.ivAddBottom = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.ivPayStatus = null;
    target.tvCancel = null;
    target.llyBottomFinishBtn = null;
    target.tvProfitLvDiscount = null;
    target.llProfitLvDiscount = null;
    target.ivAddOnlineItem = null;
    target.llFuPrice = null;
    target.ivOrderType = null;
    target.selectCheckBox = null;
    target.tvTiaoItem = null;
    target.ivScanPart = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivPrinter = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.relTitle = null;
    target.ivSaleStatus = null;
    target.ivSaleUnfold = null;
    target.tvSupplierName = null;
    target.tvPhone = null;
    target.ivCallPhone = null;
    target.tvSaleNum = null;
    target.tvBilling = null;
    target.viewTopBottom = null;
    target.llyTop = null;
    target.tvLogistics = null;
    target.tvPosition = null;
    target.tvDate = null;
    target.llySendType = null;
    target.tvLogisticsName = null;
    target.tvGuazhangType = null;
    target.tvMoney = null;
    target.llyLogistics = null;
    target.llySearch = null;
    target.ivGjSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.dctvAppendMoney = null;
    target.tvBackout = null;
    target.dctvAffirm = null;
    target.dctvCreateOnlineOrder = null;
    target.relAffirm = null;
    target.llyBottomBtn = null;
    target.relDdBg = null;
    target.ivScanSale = null;
    target.ivScanDeliver = null;
    target.relContractTop = null;
    target.relClient = null;
    target.llyPartSearch = null;
    target.tvFuNum = null;
    target.tvFuMoney = null;
    target.linerarlayout = null;
    target.ivEpcSearch = null;

    // Listeners are removed through the kept copies, not the activity fields nulled above.
    // Removing a listener drops that view's reference to the activity captured inside it; the copy
    // is then nulled too.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivAddOnlineItemView.setOnClickListener(null);
    ivAddOnlineItemView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ivPrinterView.setOnClickListener(null);
    ivPrinterView = null;
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    ivSaleUnfoldView.setOnClickListener(null);
    ivSaleUnfoldView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    llyTopView.setOnClickListener(null);
    llyTopView = null;
    llySearchView.setOnClickListener(null);
    llySearchView = null;
    ivGjSearchView.setOnClickListener(null);
    ivGjSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    dctvAppendMoneyView.setOnClickListener(null);
    dctvAppendMoneyView = null;
    tvBackoutView.setOnClickListener(null);
    tvBackoutView = null;
    dctvAffirmView.setOnClickListener(null);
    dctvAffirmView = null;
    relDdBgView.setOnClickListener(null);
    relDdBgView = null;
    ivScanSaleView.setOnClickListener(null);
    ivScanSaleView = null;
    ivScanDeliverView.setOnClickListener(null);
    ivScanDeliverView = null;
    relClientView.setOnClickListener(null);
    relClientView = null;
    // After this last pair the binder holds no activity and no views, and the instance cannot be
    // bound or unbound again.
    ivEpcSearchView.setOnClickListener(null);
    ivEpcSearchView = null;
  }
}
