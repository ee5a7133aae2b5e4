/*
 * Attaches the detail screen's views to the activity's fields, and later releases them. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument form. That form looks up every required view by id and casts it to the field's
 * class, failing at once if any is missing or of another type. unbind nulls the stored activity
 * and every field the constructor set, and throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Implements the library's Unbinder contract, so the activity can drop all of its view references
 * with one call.
 */
public class PrepareTradeListWaitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind depends on this.
   */
  private PrepareTradeListWaitDetailActivity target;

  /**
   * Searching from the decor view covers the whole window, including any content set through
   * setContentView. The layout must therefore already be in place when this constructor runs.
   */
  @UiThread
  public PrepareTradeListWaitDetailActivity_ViewBinding(
      PrepareTradeListWaitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same field assignments can run against a view other than the
   * window's decor.
   */
  @UiThread
  public PrepareTradeListWaitDetailActivity_ViewBinding(
      PrepareTradeListWaitDetailActivity target, View source) {
    this.target = target;

    // Uses the untyped lookup because the field is a plain View, so no cast can fail here. It
    // still throws if the id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each typed lookup fails on a missing id or on a view of a different class. The quoted name
    // appears only in that failure message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The ids from here through rlContentView are the same ones the adapter holder binds, but here
    // they are resolved within the activity's window instead of a list row.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.scheduleView = Utils.findRequiredViewAsType(source, R.id.schedule_view, "field 'scheduleView'", ScheduleView.class);
    target.mlJindu = Utils.findRequiredViewAsType(source, R.id.ml_jindu, "field 'mlJindu'", MyRoundLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvShowOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_order_info, "field 'tvShowOrderInfo'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.tvSearchWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_search_warehouse, "field 'tvSearchWarehouse'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    // The cast is to XRecyclerView, so the layout must declare that library class for this id. A
    // plain RecyclerView would fail the lookup.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalKe = Utils.findRequiredViewAsType(source, R.id.tv_total_ke, "field 'tvTotalKe'", TextView.class);
    target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
    // The four bottom action views must be DrawableCenterTextView instances in the layout; a plain
    // TextView at any of these ids fails the cast when the binding is created.
    target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", DrawableCenterTextView.class);
    target.dctvClaimBatch = Utils.findRequiredViewAsType(source, R.id.dctv_claim_batch, "field 'dctvClaimBatch'", DrawableCenterTextView.class);
    target.dctvClaimCancel = Utils.findRequiredViewAsType(source, R.id.dctv_claim_cancel, "field 'dctvClaimCancel'", DrawableCenterTextView.class);
    target.dctvPrepareBatch = Utils.findRequiredViewAsType(source, R.id.dctv_prepare_batch, "field 'dctvPrepareBatch'", DrawableCenterTextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
  }

  /**
   * Releases every view reference the activity holds. A second call throws because the stored
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListWaitDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call to unbind reaches the check above.
    this.target = null;

    // Nulls the same thirty-eight fields the constructor assigned. Keep both lists in step
    // whenever a view is added or removed.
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
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.ivRenling = null;
    target.scheduleView = null;
    target.mlJindu = null;
    target.tvAssName = null;
    target.tvDianhuo = null;
    target.tvFu = null;
    target.tvBusinessRemark = null;
    target.tvSaleMan = null;
    target.tvShowOrderInfo = null;
    target.rlContentView = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.tvSearchWarehouse = null;
    target.tvSearchType = null;
    target.recyclerview = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.tvTotalKe = null;
    target.tvTotalYi = null;
    target.dctvFinish = null;
    target.dctvClaimBatch = null;
    target.dctvClaimCancel = null;
    target.dctvPrepareBatch = null;
    target.ivAddBottom = null;
  }
}
