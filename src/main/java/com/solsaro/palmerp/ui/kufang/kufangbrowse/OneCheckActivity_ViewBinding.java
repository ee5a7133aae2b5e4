/*
 * Binds the views of OneCheckActivity's layout to its fields, including a NoSRecycleView, three
 * CarCountLayout widgets and a printer CheckBox. Clicks on shdz_add, tv_cancle and tv_affirm all
 * go to the activity's onViewClicked method. The constructor resolves each view under a single
 * root and fails fast on a missing or wrongly typed one. It also keeps the three clickable views
 * so that unbind can remove their listeners. unbind may run only once; it nulls every field it set
 * and then detaches the listeners.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class OneCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as "already cleared" and throws.
   */
  private OneCheckActivity target;

  /**
   * Holds a clickable view so unbind can clear its listener; views bound without a listener are
   * not kept.
   */
  private View view2131233894;

  /**
   * shdz_add gets a click listener in this binding, so it is kept here along with the cancel and
   * affirm views.
   */
  private View view2131233526;

  private View view2131233652;

  @UiThread
  public OneCheckActivity_ViewBinding(OneCheckActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneCheckActivity_ViewBinding(final OneCheckActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view whose class differs from the one named, throws IllegalStateException
    // that mentions the quoted field. If an exception stops the constructor, fields assigned
    // before the failure stay set.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvStockAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock_top, "field 'tvStockAmountLockTop'", TextView.class);
    target.tvStockDefectiveAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock_top, "field 'tvStockDefectiveAmountLockTop'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", NoSRecycleView.class);
    target.tvBusinessTextShow = Utils.findRequiredViewAsType(source, R.id.tv_business_text_show, "field 'tvBusinessTextShow'", TextView.class);
    target.ivDelBeizhu = Utils.findRequiredViewAsType(source, R.id.iv_del_beizhu, "field 'ivDelBeizhu'", ImageView.class);
    // Found without a type, so the field receives the view as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Found untyped first, so the same object can go into the field and into the local kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view2131233526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three listeners share this method, so the activity must branch on the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCangwei = Utils.findRequiredViewAsType(source, R.id.tv_cangwei, "field 'tvCangwei'", TextView.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvCanAccount = Utils.findRequiredViewAsType(source, R.id.tv_can_account, "field 'tvCanAccount'", TextView.class);
    // The custom widget classes are checked like platform ones, so a layout that declares a
    // different class at ccl_nurolm, ccl_can or ccl_printer_num throws here.
    target.cclNurolm = Utils.findRequiredViewAsType(source, R.id.ccl_nurolm, "field 'cclNurolm'", CarCountLayout.class);
    target.cclCan = Utils.findRequiredViewAsType(source, R.id.ccl_can, "field 'cclCan'", CarCountLayout.class);
    target.tvNormalLoss = Utils.findRequiredViewAsType(source, R.id.tv_normal_loss, "field 'tvNormalLoss'", TextView.class);
    target.tvCanLoss = Utils.findRequiredViewAsType(source, R.id.tv_can_loss, "field 'tvCanLoss'", TextView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    // The cancel and affirm views follow the same find, cast, keep and listen pattern as shdz_add.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131233894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last lookups run after the listeners are attached, so a failure here still leaves
    // those listeners on their views.
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled, so a repeat call throws instead of running
    // twice.
    OneCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity keeps no view references once
    // unbound.
    target.shdzAddTwo = null;
    target.tvStockAmountLockTop = null;
    target.tvStockDefectiveAmountLockTop = null;
    target.rcyBusiness = null;
    target.tvBusinessTextShow = null;
    target.ivDelBeizhu = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvWarehouse = null;
    target.tvCangwei = null;
    target.tvNormalAccount = null;
    target.tvCanAccount = null;
    target.cclNurolm = null;
    target.cclCan = null;
    target.tvNormalLoss = null;
    target.tvCanLoss = null;
    target.editBeizhu = null;
    target.tvCancle = null;
    target.tvAffirm = null;
    target.ivIsHost = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;

    // Each listener captures the activity; setting it to null removes the reference from the view
    // back to the activity.
    view2131233526.setOnClickListener(null);
    view2131233526 = null;
    view2131233894.setOnClickListener(null);
    view2131233894 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
  }
}
