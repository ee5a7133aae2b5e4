/*
 * Looks up the views of a purchase-entry screen inside a given view tree, stores each one into a
 * field of CreatSpeedPurchaseActivity, and routes clicks on nineteen of them to the activity's
 * single onViewClicked method. All lookups and listener wiring happen in one constructor pass. The
 * activity's fields become usable only after that pass returns. unbind reverses it: it nulls the
 * activity's view fields, then detaches the listeners through the private references this class
 * kept, which is why each clickable view is stored twice. Both constructors are marked for the UI
 * thread, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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
 * Implements ButterKnife's Unbinder so the activity can later release every view reference through
 * one unbind call.
 */
public class CreatSpeedPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; non-null from construction until unbind, and unbind uses its null state
   * to detect a second call.
   */
  private CreatSpeedPurchaseActivity target;

  /**
   * Each ...ClickView field holds the same View object that was also written into the matching
   * activity field. Keeping a private copy lets unbind detach the listener even after the
   * activity's fields are nulled.
   */
  private View ivAddClientClickView;

  private View ivDelSupplierNameClickView;

  private View tvSupplierLogisticsPaymenttypeClickView;

  private View tvSupplierNameClickView;

  private View tvGuazhangTypeClickView;

  private View tvBillTypeClickView;

  private View ivDelRateClickView;

  private View tvSendTypeClickView;

  private View tvLogisticsClickView;

  private View ivDelLogisticsMoneyClickView;

  private View tvLogisticsJiesuanClickView;

  private View tvClaimGoodsManClickView;

  private View ivDelClaimGoodsManClickView;

  private View ivDelLogisticsNumClickView;

  private View llyBuyDateClickView;

  private View ivDelPurchaseManClickView;

  private View llyPurchaseManClickView;

  private View ivDelRemarkClickView;

  private View tvAffirmClickView;

  /**
   * Convenience constructor that searches the whole window. The activity's content view must
   * already be set when it runs, otherwise every required lookup fails.
   */
  @UiThread
  public CreatSpeedPurchaseActivity_ViewBinding(CreatSpeedPurchaseActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so views
    // anywhere in the window, including the title bar, can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, which lets the same activity fields be filled from any view
   * tree that contains these ids.
   */
  @UiThread
  public CreatSpeedPurchaseActivity_ViewBinding(final CreatSpeedPurchaseActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class, throwing if the
    // id is absent or the type does not match. The quoted text names the field in that error
    // message.
    target.tvClaimGoodsManTip = Utils.findRequiredViewAsType(source, R.id.tv_claim_goods_man_tip, "field 'tvClaimGoodsManTip'", TextView.class);
    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    // Clickable views are fetched untyped first, so the same object can be cast into the field and
    // then given a listener. The message names both the field and onViewClicked, so a missing id
    // points at both.
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    ivAddClientClickView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it accepted, until
    // the main thread re-enables clicks. This keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class forwards to the same method with the clicked view, so
        // onViewClicked must branch on the view's id to know which control was tapped.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSupplierSnTip = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sn_tip, "field 'tvSupplierSnTip'", TextView.class);
    // Bound as plain fields with no listener; any click behaviour for these icons must be set up
    // by the activity itself.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvLogisticsNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number_tip, "field 'tvLogisticsNumberTip'", TextView.class);
    // The number field, its delete icon and container are bound here without listeners. The
    // clickable delete icon is the separate ivDelLogisticsNum bound further down.
    target.edLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ed_logistics_number, "field 'edLogisticsNumber'", EditText.class);
    target.ivDelLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_number, "field 'ivDelLogisticsNumber'", ImageView.class);
    target.rlLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.rl_logistics_number, "field 'rlLogisticsNumber'", RelativeLayout.class);
    target.tvLogisticsNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number_show, "field 'tvLogisticsNumberShow'", TextView.class);
    target.tvSupplierLogisticsPaymenttypeShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype_show, "field 'tvSupplierLogisticsPaymenttypeShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype' and method 'onViewClicked'");
    target.tvSupplierLogisticsPaymenttype = Utils.castView(view, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype'", TextView.class);
    tvSupplierLogisticsPaymenttypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.iv_supplier_logistics_paymenttype, "field 'ivSupplierLogisticsPaymenttype'", ImageView.class);
    // castView checks against LinearLayout, so the layout element with this id must be a
    // LinearLayout or subclass, whatever its name suggests, or binding throws.
    target.rlSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.rl_supplier_logistics_paymenttype, "field 'rlSupplierLogisticsPaymenttype'", LinearLayout.class);
    // Stored as a plain View because no cast class is given; any view type under this id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Supplier name, settlement type, bill type, rate delete and send type each get the same
    // forwarding listener pattern.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameClickView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateClickView = view;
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
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The money EditText has no listener, while its delete icon just below does, so clearing the
    // amount is driven through onViewClicked.
    target.edLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.ed_logistics_money, "field 'edLogisticsMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney' and method 'onViewClicked'");
    target.ivDelLogisticsMoney = Utils.castView(view, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney'", ImageView.class);
    ivDelLogisticsMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The checkbox gets no listener here, so any reaction to its checked state has to be wired by
    // the activity.
    target.cboxIsFentan = Utils.findRequiredViewAsType(source, R.id.cbox_is_fentan, "field 'cboxIsFentan'", CheckBox.class);
    target.llyLingua = Utils.findRequiredViewAsType(source, R.id.lly_lingua, "field 'llyLingua'", LinearLayout.class);
    // Tapping the settlement text reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan' and method 'onViewClicked'");
    target.tvLogisticsJiesuan = Utils.castView(view, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan'", TextView.class);
    tvLogisticsJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This delete icon, unlike the others next to clickable fields, is bound without a click
    // listener.
    target.ivDelLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_jiesuan, "field 'ivDelLogisticsJiesuan'", ImageView.class);
    target.llyLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.lly_logistics_jiesuan, "field 'llyLogisticsJiesuan'", LinearLayout.class);
    // The claim-goods text and its delete icon both get listeners, so onViewClicked sees two
    // different ids for this row.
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
    target.llyClaimGoodsMan = Utils.findRequiredViewAsType(source, R.id.lly_claim_goods_man, "field 'llyClaimGoodsMan'", LinearLayout.class);
    target.edLogisticsNum = Utils.findRequiredViewAsType(source, R.id.ed_logistics_num, "field 'edLogisticsNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum' and method 'onViewClicked'");
    target.ivDelLogisticsNum = Utils.castView(view, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum'", ImageView.class);
    ivDelLogisticsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The date text and its delete icon are plain fields. Only the surrounding container below is
    // clickable, so a tap on the row arrives with the container's id.
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.ivDelBuyDate = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_date, "field 'ivDelBuyDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_buy_date, "field 'llyBuyDate' and method 'onViewClicked'");
    target.llyBuyDate = Utils.castView(view, R.id.lly_buy_date, "field 'llyBuyDate'", LinearLayout.class);
    llyBuyDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPurchaseManTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man_tip, "field 'tvPurchaseManTip'", TextView.class);
    // The purchaser text view itself gets no listener. The delete icon and the enclosing container
    // are wired separately, giving onViewClicked two ids for this row.
    target.tvPurchaseMan = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man, "field 'tvPurchaseMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_purchase_man, "field 'ivDelPurchaseMan' and method 'onViewClicked'");
    target.ivDelPurchaseMan = Utils.castView(view, R.id.iv_del_purchase_man, "field 'ivDelPurchaseMan'", ImageView.class);
    ivDelPurchaseManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_purchase_man, "field 'llyPurchaseMan' and method 'onViewClicked'");
    target.llyPurchaseMan = Utils.castView(view, R.id.lly_purchase_man, "field 'llyPurchaseMan'", LinearLayout.class);
    llyPurchaseManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Remark input is a plain field, and its delete icon is clickable.
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Confirm control; its clicks go through the same onViewClicked dispatch as every other
    // control here.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup. If any earlier required id is missing, the constructor throws before reaching
    // here, leaving only the fields before the failure assigned.
    target.tvInvoiceAdd = Utils.findRequiredViewAsType(source, R.id.tv_invoice_add, "field 'tvInvoiceAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatSpeedPurchaseActivity target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing the nulled
    // click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call, even if one of
    // the steps below throws.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer holds the view
    // tree after unbinding.
    target.tvClaimGoodsManTip = null;
    target.ivAddClient = null;
    target.ivDelSupplierName = null;
    target.tvSupplierSnTip = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvLogisticsNumberTip = null;
    target.edLogisticsNumber = null;
    target.ivDelLogisticsNumber = null;
    target.rlLogisticsNumber = null;
    target.tvLogisticsNumberShow = null;
    target.tvSupplierLogisticsPaymenttypeShow = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.ivSupplierLogisticsPaymenttype = null;
    target.rlSupplierLogisticsPaymenttype = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.tvGuazhangType = null;
    target.tvBillType = null;
    target.ivDelRate = null;
    target.tvSendType = null;
    target.tvLogisticsTip = null;
    target.tvLogistics = null;
    target.edLogisticsMoney = null;
    target.ivDelLogisticsMoney = null;
    target.cboxIsFentan = null;
    target.llyLingua = null;
    target.tvLogisticsJiesuan = null;
    target.ivDelLogisticsJiesuan = null;
    target.llyLogisticsJiesuan = null;
    target.tvClaimGoodsMan = null;
    target.ivDelClaimGoodsMan = null;
    target.llyClaimGoodsMan = null;
    target.edLogisticsNum = null;
    target.ivDelLogisticsNum = null;
    target.tvBuyDate = null;
    target.ivDelBuyDate = null;
    target.llyBuyDate = null;
    target.tvPurchaseManTip = null;
    target.tvPurchaseMan = null;
    target.ivDelPurchaseMan = null;
    target.llyPurchaseMan = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvAffirm = null;
    target.tvInvoiceAdd = null;

    // Each listener captured the activity through the final constructor parameter. Removing the
    // listeners stops the views from keeping the activity reachable, and nulling the fields drops
    // this object's own view references.
    ivAddClientClickView.setOnClickListener(null);
    ivAddClientClickView = null;
    ivDelSupplierNameClickView.setOnClickListener(null);
    ivDelSupplierNameClickView = null;
    tvSupplierLogisticsPaymenttypeClickView.setOnClickListener(null);
    tvSupplierLogisticsPaymenttypeClickView = null;
    tvSupplierNameClickView.setOnClickListener(null);
    tvSupplierNameClickView = null;
    tvGuazhangTypeClickView.setOnClickListener(null);
    tvGuazhangTypeClickView = null;
    tvBillTypeClickView.setOnClickListener(null);
    tvBillTypeClickView = null;
    ivDelRateClickView.setOnClickListener(null);
    ivDelRateClickView = null;
    tvSendTypeClickView.setOnClickListener(null);
    tvSendTypeClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    ivDelLogisticsMoneyClickView.setOnClickListener(null);
    ivDelLogisticsMoneyClickView = null;
    tvLogisticsJiesuanClickView.setOnClickListener(null);
    tvLogisticsJiesuanClickView = null;
    tvClaimGoodsManClickView.setOnClickListener(null);
    tvClaimGoodsManClickView = null;
    ivDelClaimGoodsManClickView.setOnClickListener(null);
    ivDelClaimGoodsManClickView = null;
    ivDelLogisticsNumClickView.setOnClickListener(null);
    ivDelLogisticsNumClickView = null;
    llyBuyDateClickView.setOnClickListener(null);
    llyBuyDateClickView = null;
    ivDelPurchaseManClickView.setOnClickListener(null);
    ivDelPurchaseManClickView = null;
    llyPurchaseManClickView.setOnClickListener(null);
    llyPurchaseManClickView = null;
    ivDelRemarkClickView.setOnClickListener(null);
    ivDelRemarkClickView = null;
    // Confirm's listener is detached last. After this, no binding or listener set up by the
    // constructor remains.
    tvAffirmClickView.setOnClickListener(null);
    tvAffirmClickView = null;
  }
}
