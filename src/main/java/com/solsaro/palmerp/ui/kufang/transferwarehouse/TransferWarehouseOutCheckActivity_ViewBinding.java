/*
 * Finds the views of the transfer-out check screen, assigns them to the activity's fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * search root. It hands that root to the two-argument constructor, which does all the lookups.
 * unbind nulls the same fields and can run only once.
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

public class TransferWarehouseOutCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null marks the
   * binding as spent.
   */
  private TransferWarehouseOutCheckActivity target;

  @UiThread
  public TransferWarehouseOutCheckActivity_ViewBinding(TransferWarehouseOutCheckActivity target) {
    // Searching from the decor view covers the whole window. The content layout must already be
    // set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseOutCheckActivity_ViewBinding(TransferWarehouseOutCheckActivity target,
      View source) {
    this.target = target;

    // statusBarView is fetched as a plain View with no class check, so any view class under that
    // id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each remaining lookup requires the id to exist under source and the view to be of the named
    // class. Otherwise ButterKnife throws and names the field in the error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
    // recyclerview is checked against XRecyclerView, so a plain RecyclerView under this id fails
    // the lookup.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTiaoItem = Utils.findRequiredViewAsType(source, R.id.tv_tiao_item, "field 'tvTiaoItem'", TextView.class);
    target.tvTiaoAmount = Utils.findRequiredViewAsType(source, R.id.tv_tiao_amount, "field 'tvTiaoAmount'", TextView.class);
    target.tvCheckItem = Utils.findRequiredViewAsType(source, R.id.tv_check_item, "field 'tvCheckItem'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // The three bottom action buttons are checked as DrawableCenterTextView, so the layout must
    // declare that class under these ids.
    target.dctvCancelCheck = Utils.findRequiredViewAsType(source, R.id.dctv_cancel_check, "field 'dctvCancelCheck'", DrawableCenterTextView.class);
    target.dctvConfireCheck = Utils.findRequiredViewAsType(source, R.id.dctv_confire_check, "field 'dctvConfireCheck'", DrawableCenterTextView.class);
    target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.ivSearchSaoma = Utils.findRequiredViewAsType(source, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // A widget other than a CheckBox under cb_select_all fails the class check here.
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseOutCheckActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so the binding holds no reference to the activity once this
    // returns.
    this.target = null;

    // After this runs, every view field listed below is null. Code that touches them after unbind
    // must allow for that.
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
    target.tvOutWarehouse = null;
    target.tvInWarehouse = null;
    target.recyclerview = null;
    target.tvTiaoItem = null;
    target.tvTiaoAmount = null;
    target.tvCheckItem = null;
    target.tvCheckAmount = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvCancelCheck = null;
    target.dctvConfireCheck = null;
    target.dctvConfireOut = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivOrder = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.tvSearchType = null;
    target.ivSearchSaoma = null;
    target.ivSearch = null;
    target.cbSelectAll = null;
  }
}
