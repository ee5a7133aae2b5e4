/*
 * Binds the views of the purchase check screen to fields of SpeedyPurchaseCheckActivity by looking
 * up each id under a root view and checking its type. Unlike the add-part binding, it attaches no
 * click listeners, so every tap handler on this screen must be set by the activity. unbind only
 * clears the fields, and it throws if called twice.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedyPurchaseCheckActivity_ViewBinding implements Unbinder {
  private SpeedyPurchaseCheckActivity target;

  @UiThread
  public SpeedyPurchaseCheckActivity_ViewBinding(SpeedyPurchaseCheckActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at the first id that is missing or whose view does not match the requested
   * class.
   */
  @UiThread
  public SpeedyPurchaseCheckActivity_ViewBinding(SpeedyPurchaseCheckActivity target, View source) {
    this.target = target;

    // Stored as a plain View, so any view type is accepted at this id.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // The batch-check and create buttons must be DrawableCenterTextView. castView fails if the
    // layout uses another type at these ids.
    target.dctvBatchCheck = Utils.findRequiredViewAsType(source, R.id.dctv_batch_check, "field 'dctvBatchCheck'", DrawableCenterTextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivPrinterOrder = Utils.findRequiredViewAsType(source, R.id.iv_printer_order, "field 'ivPrinterOrder'", ImageView.class);
    // Only a CheckBox is accepted at this id. The select-all state is read from this field by the
    // activity.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseCheckActivity target = this.target;
    // The first unbind clears this.target, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no listeners to detach, so releasing the views takes only nulling the fields. Any
    // later use of them in the activity throws NullPointerException.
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
    target.dctvBatchCheck = null;
    target.dctvCreate = null;
    target.ivPrinterOrder = null;
    target.cbSelect = null;
  }
}
