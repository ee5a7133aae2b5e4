/*
 * Binds the views of the sale contract back-out details screen into fields of
 * SaleContractBackOutDetailsActivity, and sends clicks on ten of them to the activity's single
 * onViewClicked handler. The constructor finds each view by resource id under a root view, casts
 * it to the field's type and stores it on the activity. Each clickable view is also kept in a
 * field of this class, so its listener can be removed later. The constructor must run before
 * unbind, and unbind may run only once. It clears the activity's view fields and all click
 * listeners, so nothing here keeps the layout reachable afterwards.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleContractBackOutDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null and treats null as the sign that the
   * bindings were already cleared.
   */
  private SaleContractBackOutDetailsActivity target;

  /**
   * The clickable views are held here as well as on the activity. unbind nulls the activity's
   * fields before it detaches the listeners, so these copies are the only references left to reach
   * them.
   */
  private View viewIvPrinterOrder;

  private View viewTvCancel;

  private View viewBackBtn;

  private View viewShdzAdd;

  private View viewIvCallPhone;

  private View viewTvAddPart;

  private View viewTvModification;

  private View viewIvEmpty;

  private View viewDctvBackout;

  private View viewDctvAffirm;

  @UiThread
  public SaleContractBackOutDetailsActivity_ViewBinding(SaleContractBackOutDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleContractBackOutDetailsActivity_ViewBinding(final SaleContractBackOutDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch holder for each clickable view. It is kept as a plain View so the same instance can
    // be cast, stored and given a listener.
    View view;
    // A clickable view is found first without a type and cast afterwards. Its description names
    // both the field and onViewClicked, so an error message points at whichever binding failed.
    view = Utils.findRequiredView(source, R.id.iv_printer_order, "field 'ivPrinterOrder' and method 'onViewClicked'");
    target.ivPrinterOrder = Utils.castView(view, R.id.iv_printer_order, "field 'ivPrinterOrder'", ImageView.class);
    viewIvPrinterOrder = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass. A quick double tap therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as the argument. onViewClicked
        // must therefore tell the buttons apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are looked up and cast in one call. No extra reference is kept because
    // there is no listener to remove.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_abnormal, "field 'ivAbnormal'", ImageView.class);
    target.dctvAffirmAbnormal = Utils.findRequiredViewAsType(source, R.id.dctv_affirm_abnormal, "field 'dctvAffirmAbnormal'", DrawableCenterTextView.class);
    target.llyBottomBtnAbnormal = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn_abnormal, "field 'llyBottomBtnAbnormal'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", DrawableCenterTextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtnCancel = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn_cancel, "field 'llyBottomBtnCancel'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", ImageView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.tvTotalSelect = Utils.findRequiredViewAsType(source, R.id.tv_total_select, "field 'tvTotalSelect'", TextView.class);
    target.dctvEditDiscount = Utils.findRequiredViewAsType(source, R.id.dctv_edit_discount, "field 'dctvEditDiscount'", DrawableCenterTextView.class);
    // Bound as a plain View with no cast, so any view class in the layout is accepted here.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnText, titleNameText and titleNameVtText are required TextViews. The layout must contain
    // all three even if the screen leaves some of them empty.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    viewShdzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    viewIvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.ivHasOrder = Utils.findRequiredViewAsType(source, R.id.iv_has_order, "field 'ivHasOrder'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBackOutMan = Utils.findRequiredViewAsType(source, R.id.tv_back_out_man, "field 'tvBackOutMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_part, "field 'tvAddPart' and method 'onViewClicked'");
    // The field is named like a text view but is cast to ImageView. The layout element with this
    // id must therefore be an ImageView or a subclass, or this line throws.
    target.tvAddPart = Utils.castView(view, R.id.tv_add_part, "field 'tvAddPart'", ImageView.class);
    viewTvAddPart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modification, "field 'tvModification' and method 'onViewClicked'");
    // Same constraint as tvAddPart: tv_modification must be an ImageView in the layout.
    target.tvModification = Utils.castView(view, R.id.tv_modification, "field 'tvModification'", ImageView.class);
    viewTvModification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    // The cast requires the layout to declare this element as an XRecyclerView or a subclass, not
    // a plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    // The empty-state image is clickable and goes to the same handler. onViewClicked sees it as a
    // separate id from the list and the buttons.
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewIvEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_backout, "field 'dctvBackout' and method 'onViewClicked'");
    // The back-out and affirm buttons are DrawableCenterTextView instances. Their clicks are only
    // routed here; what they do is decided inside onViewClicked.
    target.dctvBackout = Utils.castView(view, R.id.dctv_backout, "field 'dctvBackout'", DrawableCenterTextView.class);
    viewDctvBackout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    viewDctvAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last, after all click listeners are attached. A failure here still leaves the
    // listeners installed on the views found so far.
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below so that the one-time check holds even if a later step
    // throws.
    this.target = null;

    // Setting every view field to null lets the activity stop holding the view hierarchy after it
    // is done with it.
    target.ivPrinterOrder = null;
    target.selectCheckBox = null;
    target.shdzAddTwo = null;
    target.ivAbnormal = null;
    target.dctvAffirmAbnormal = null;
    target.llyBottomBtnAbnormal = null;
    target.shdzAddThree = null;
    target.tvCancel = null;
    target.llyBottomBtnCancel = null;
    target.tvShopName = null;
    target.ivOrderImage = null;
    target.selectAll = null;
    target.tvTotalSelect = null;
    target.dctvEditDiscount = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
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
    target.tvAddPart = null;
    target.tvModification = null;
    target.tvDetails = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.dctvBackout = null;
    target.dctvAffirm = null;
    target.llyBottomBtn = null;

    // Each listener captures the final target parameter, which keeps the activity reachable from
    // the view. Setting the listener to null breaks that link. These calls would throw if the
    // constructor had failed before assigning the matching field.
    viewIvPrinterOrder.setOnClickListener(null);
    viewIvPrinterOrder = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewShdzAdd.setOnClickListener(null);
    viewShdzAdd = null;
    viewIvCallPhone.setOnClickListener(null);
    viewIvCallPhone = null;
    viewTvAddPart.setOnClickListener(null);
    viewTvAddPart = null;
    viewTvModification.setOnClickListener(null);
    viewTvModification = null;
    viewIvEmpty.setOnClickListener(null);
    viewIvEmpty = null;
    viewDctvBackout.setOnClickListener(null);
    viewDctvBackout = null;
    viewDctvAffirm.setOnClickListener(null);
    viewDctvAffirm = null;
  }
}
