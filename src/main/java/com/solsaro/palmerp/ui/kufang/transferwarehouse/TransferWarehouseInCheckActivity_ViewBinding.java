/*
 * Looks up the views of the check activity's screen and assigns each one to a field of the
 * activity, then clears them all in unbind. The one-argument constructor uses the window's decor
 * view as the search root and delegates to the two-argument one, which does the lookups. Because
 * every lookup is required, the activity's layout must already be set and must contain each id
 * with a matching type. After that, the binding lives until unbind, which may succeed once only.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferWarehouseInCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind, marking the bindings as cleared.
   */
  private TransferWarehouseInCheckActivity target;

  @UiThread
  public TransferWarehouseInCheckActivity_ViewBinding(TransferWarehouseInCheckActivity target) {
    // The decor view holds the whole window content, so this form works only after the activity's
    // content view is set; used earlier, the lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseInCheckActivity_ViewBinding(TransferWarehouseInCheckActivity target,
      View source) {
    this.target = target;

    // Unlike the other lookups, this one applies no type check, so any view with this id is
    // accepted.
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
    target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    // The type check needs the layout to declare this list class or a subclass of it; a plain
    // RecyclerView there would fail the cast.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTiaoItem = Utils.findRequiredViewAsType(source, R.id.tv_tiao_item, "field 'tvTiaoItem'", TextView.class);
    target.tvTiaoAmount = Utils.findRequiredViewAsType(source, R.id.tv_tiao_amount, "field 'tvTiaoAmount'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // Both bottom actions must be declared in the layout with the project's own centered-drawable
    // text view type, or binding fails.
    target.dctvConfireSetWarehouse = Utils.findRequiredViewAsType(source, R.id.dctv_confire_set_warehouse, "field 'dctvConfireSetWarehouse'", DrawableCenterTextView.class);
    target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    // Each lookup fails as soon as one id is missing, so later fields stay unset when an earlier
    // one fails.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseInCheckActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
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
    target.tvInWarehouse = null;
    target.tvOutWarehouse = null;
    target.recyclerview = null;
    target.tvTiaoItem = null;
    target.tvTiaoAmount = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvConfireSetWarehouse = null;
    target.dctvConfireOut = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivOrder = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.selectCheckBox = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
  }
}
