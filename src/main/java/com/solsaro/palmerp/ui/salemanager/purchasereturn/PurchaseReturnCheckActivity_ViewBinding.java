/*
 * Connects a purchase-return check activity to its layout by finding each view by resource id at
 * construction and nulling the same fields in unbind. The binding covers the title bar, a list, a
 * scan area and totals, and the lookups fail at once if the layout lacks any id or a view has the
 * wrong class.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Implements ButterKnife's Unbinder and keeps a reference to the activity from construction until
 * unbind.
 */
public class PurchaseReturnCheckActivity_ViewBinding implements Unbinder {
  private PurchaseReturnCheckActivity target;

  @UiThread
  public PurchaseReturnCheckActivity_ViewBinding(PurchaseReturnCheckActivity target) {
    // Searches the activity's entire window from its decor view, so it has to run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the activity's fields directly, so they must not be private; each lookup throws
   * IllegalStateException naming the field if its id is missing.
   */
  @UiThread
  public PurchaseReturnCheckActivity_ViewBinding(PurchaseReturnCheckActivity target, View source) {
    this.target = target;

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
    // The layout must declare the XRecyclerView class (or a subclass) under this id, since the
    // lookup casts to it and fails otherwise.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivPrinterOrder = Utils.findRequiredViewAsType(source, R.id.iv_printer_order, "field 'ivPrinterOrder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnCheckActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, releasing the activity's references to its views.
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
    target.recyclerview = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalItem = null;
    target.tvTotalNum = null;
    target.dctvCreate = null;
    target.ivPrinterOrder = null;
  }
}
