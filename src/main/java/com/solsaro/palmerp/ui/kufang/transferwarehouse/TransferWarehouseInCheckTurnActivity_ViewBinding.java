/*
 * Wires the views of TransferWarehouseInCheckTurnActivity's layout into its fields and later
 * releases them. The one-argument constructor passes the window's decor view to the two-argument
 * one. That constructor finds each view by resource id through ButterKnife's Utils. If an id is
 * missing, it fails at once with an IllegalStateException naming the field. The AsType lookups
 * also fail if the view found is not of the stated class. unbind() may succeed only once;
 * afterwards every bound field of the activity is null, and further use of those views needs a
 * fresh binding.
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

public class TransferWarehouseInCheckTurnActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is null after unbind has run, which is how a second
   * unbind is detected.
   */
  private TransferWarehouseInCheckTurnActivity target;

  @UiThread
  public TransferWarehouseInCheckTurnActivity_ViewBinding(TransferWarehouseInCheckTurnActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    // Otherwise the ids are not found and the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseInCheckTurnActivity_ViewBinding(TransferWarehouseInCheckTurnActivity target,
      View source) {
    // The target is stored before any lookup. If a later lookup throws, fields assigned before it
    // keep their views.
    this.target = target;

    // statusBarView is fetched as a plain View with no type check, unlike the typed lookups that
    // follow.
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
    // The layout must hold an XRecyclerView, or a subclass of it, at this id, or the typed lookup
    // fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTiaoItem = Utils.findRequiredViewAsType(source, R.id.tv_tiao_item, "field 'tvTiaoItem'", TextView.class);
    target.tvTiaoAmount = Utils.findRequiredViewAsType(source, R.id.tv_tiao_amount, "field 'tvTiaoAmount'", TextView.class);
    target.tvTiaoItemChecked = Utils.findRequiredViewAsType(source, R.id.tv_tiao_item_checked, "field 'tvTiaoItemChecked'", TextView.class);
    target.tvTiaoAmountChecked = Utils.findRequiredViewAsType(source, R.id.tv_tiao_amount_checked, "field 'tvTiaoAmountChecked'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // These three buttons must be DrawableCenterTextView instances in the layout for the casts to
    // succeed.
    target.dctvCheckCancel = Utils.findRequiredViewAsType(source, R.id.dctv_check_cancel, "field 'dctvCheckCancel'", DrawableCenterTextView.class);
    target.dctvConfireCheckBatch = Utils.findRequiredViewAsType(source, R.id.dctv_confire_check_batch, "field 'dctvConfireCheckBatch'", DrawableCenterTextView.class);
    target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    // The search box must be an EditText at this id, since the field is typed as one.
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.ivSearchSaoma = Utils.findRequiredViewAsType(source, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before nulling the fields makes a second call
    // throw instead of running again.
    TransferWarehouseInCheckTurnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity stops holding its
    // views. A field added to the constructor needs a matching line in this list.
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
    target.tvTiaoItemChecked = null;
    target.tvTiaoAmountChecked = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.dctvCheckCancel = null;
    target.dctvConfireCheckBatch = null;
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
  }
}
