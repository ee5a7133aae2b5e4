/*
 * Connects PurchaseHistoryDetailActivity's view fields to the views in its layout and later
 * releases them, in the same way as the search screen's binding. Both constructors fill each field
 * through required lookups. The layout must therefore contain every listed id with the matching
 * class, including the XRecyclerView and the CheckBox, or construction throws. unbind clears the
 * stored activity first and then sets each field to null, so a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseHistoryDetailActivity_ViewBinding implements Unbinder {
  private PurchaseHistoryDetailActivity target;

  @UiThread
  public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target) {
    // The decor view holds the content only after the activity's content view is set, so this form
    // must be used after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target,
      View source) {
    // Stored for unbind, which clears exactly the fields assigned below. A field added here must
    // also be set to null there.
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The found view is cast to XRecyclerView, the library class imported above. A plain
    // RecyclerView under this id would fail the class check and throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // Checked as a CheckBox, so a different widget class under cb_select throws here.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.titleNameSubText = Utils.findRequiredViewAsType(source, R.id.titleNameSubText, "field 'titleNameSubText'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseHistoryDetailActivity target = this.target;
    // Stops a second unbind from running on an activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code that runs later must not
    // use them.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.tvDate = null;
    target.tvOrderNumber = null;
    target.tvWarehouseName = null;
    target.tvPurchaseName = null;
    target.tvRuNum = null;
    target.tvPrice = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivScanPart = null;
    target.shdzAddThree = null;
    target.cbSelect = null;
    target.tvSelectNum = null;
    target.titleNameSubText = null;
    target.tvBussinessId = null;
  }
}
