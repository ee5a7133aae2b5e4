/*
 * Binds the purchase detail screen's widgets to fields of its activity by resource id, including a
 * scrolling list, a select-all checkbox, count labels, action buttons and a scan area. The binding
 * is built once, normally from the activity's own window, and every lookup is mandatory, so the
 * layout must contain each id with a compatible widget type. unbind() reverses the assignments
 * field by field and may be called only once, after which the activity's view fields are all null
 * again.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
 * One instance serves one activity: construction assigns the view fields and unbind() clears the
 * same fields in the same order.
 */
public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null means this binding has already been
   * released.
   */
  private PurchaseDetailActivity target;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // Delegates with the decor view as root, so this form only works after the activity's content
    // is inflated; called earlier, the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target, View source) {
    // Kept so unbind() knows which activity's fields to null; it is the only state this binding
    // owns.
    this.target = target;

    // The status bar placeholder is bound untyped, so its layout element can be any View subclass.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // The list is cast to the third-party XRecyclerView type, so a plain RecyclerView with this id
    // would fail the type check and stop binding.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvItemSelectNumShow = Utils.findRequiredViewAsType(source, R.id.tv_item_select_num_show, "field 'tvItemSelectNumShow'", TextView.class);
    target.tvItemSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_item_select_num, "field 'tvItemSelectNum'", TextView.class);
    target.tvNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_number_total, "field 'tvNumberTotal'", TextView.class);
    // Both action buttons must be the custom DrawableCenterTextView; a field prefix such as tv
    // says nothing about the type the cast expects, so the layout must match the declared class.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", DrawableCenterTextView.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.tvFeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fei_num, "field 'tvFeiNum'", TextView.class);
    target.tvCaiNum = Utils.findRequiredViewAsType(source, R.id.tv_cai_num, "field 'tvCaiNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    // The scan controls from here through the scan layout are bound like the rest, so a layout
    // without the scan area cannot bind this activity at all.
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.rlHeadView = Utils.findRequiredViewAsType(source, R.id.rl_head_view, "field 'rlHeadView'", RelativeLayout.class);
    target.llAssNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_ass_name_layout, "field 'llAssNameLayout'", LinearLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.titleNameSubText = Utils.findRequiredViewAsType(source, R.id.titleNameSubText, "field 'titleNameSubText'", TextView.class);
    // Last lookup; if any earlier one threw, the fields already assigned stay set on the activity
    // while this binding never finishes constructing.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    // Rejects a repeat call with an exception, so the owner must call unbind() exactly once,
    // typically when the activity is torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the activity drops its references to the view
    // tree; a new field added above also needs a matching line here.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivStatus = null;
    target.tvSupplierName = null;
    target.tvDate = null;
    target.ivEdit = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvItemSelectNumShow = null;
    target.tvItemSelectNum = null;
    target.tvNumberTotal = null;
    target.dctvCreate = null;
    target.tvEnter = null;
    target.tvCanNum = null;
    target.tvFeiNum = null;
    target.tvCaiNum = null;
    target.tvDaiNum = null;
    target.ivScanPart = null;
    target.shdzAddThree = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.rlHeadView = null;
    target.llAssNameLayout = null;
    target.tvWarehouseName = null;
    target.tvRemark = null;
    target.titleNameSubText = null;
    target.tvBussinessId = null;
  }
}
