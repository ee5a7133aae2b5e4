/*
 * Binds the views of SpotgoodsUnDetailActivity's layout onto the activity's fields, sends clicks
 * on four of them to its onViewClicked method, and undoes all of this in unbind. The two-argument
 * constructor looks up every id under a root view, casts each result to the field's type and
 * stores it on the target. The one-argument form passes the window's decor view as that root. The
 * binding keeps the target and the four clickable views in its own fields, so unbind can null the
 * activity's fields and still reach those views to detach their listeners. Binding happens in the
 * constructor, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpotgoodsUnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how a second unbind call is
   * detected.
   */
  private SpotgoodsUnDetailActivity target;

  /**
   * Kept apart from target.shdzAdd because unbind nulls the activity's field before it removes
   * listeners. This reference is what lets unbind still reach the view.
   */
  private View shdzAddView;
  private View ivSearchSaomaView;
  private View ivDelContentView;
  private View dctvEditView;

  /**
   * Uses the decor view as root, so every id is searched across the whole window. The content view
   * must already be set, or the first required lookup fails.
   */
  @UiThread
  public SpotgoodsUnDetailActivity_ViewBinding(SpotgoodsUnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent under source or the
   * view has another type. The quoted description names the field, and the click method where
   * there is one, in that message. A layout missing any one of these ids therefore stops binding
   * partway. The parameter is final because the anonymous click listeners below capture it.
   */
  @UiThread
  public SpotgoodsUnDetailActivity_ViewBinding(final SpotgoodsUnDetailActivity target, View source) {
    this.target = target;

    // Looked up without a type, so the field only needs to accept a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Found first as a plain View so the listener attaches whatever the type, then cast for the
    // field. The description mentions both the field and onViewClicked because a failure here
    // breaks both.
    View shdzAddView1 = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(shdzAddView1, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = shdzAddView1;
    // DebouncingOnClickListener drops clicks that come too close after one it has already handled. A
    // fast double tap therefore reaches onViewClicked once, not twice.
    shdzAddView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    View ivSearchSaomaView1 = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(ivSearchSaomaView1, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    ivSearchSaomaView = ivSearchSaomaView1;
    // Butter Knife's DebouncingOnClickListener keeps its enabled flag in a static field shared by
    // every instance. A tap here in the same frame as a tap on shdzAdd, or on any other debounced
    // view, is therefore dropped too.
    ivSearchSaomaView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View ivDelContentView1 = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(ivDelContentView1, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    ivDelContentView = ivDelContentView1;
    ivDelContentView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.warehouseNameText = Utils.findRequiredViewAsType(source, R.id.warehouseNameText, "field 'warehouseNameText'", TextView.class);
    target.warehouseNameTypeText = Utils.findRequiredViewAsType(source, R.id.warehouseNameTypeText, "field 'warehouseNameTypeText'", TextView.class);
    View dctvEditView1 = Utils.findRequiredView(source, R.id.dctv_edit, "field 'dctvEdit' and method 'onViewClicked'");
    target.dctvEdit = Utils.castView(dctvEditView1, R.id.dctv_edit, "field 'dctvEdit'", DrawableCenterTextView.class);
    dctvEditView = dctvEditView1;
    dctvEditView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    // shdzAddTwo, like every field bound through findRequiredViewAsType, gets no click handling
    // from this binding.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.scheduleViewBei = Utils.findRequiredViewAsType(source, R.id.schedule_view_bei, "field 'scheduleViewBei'", ScheduleView.class);
    target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
    target.scheduleViewZhi = Utils.findRequiredViewAsType(source, R.id.schedule_view_zhi, "field 'scheduleViewZhi'", ScheduleView.class);
    target.mlJinduZhi = Utils.findRequiredViewAsType(source, R.id.ml_jindu_zhi, "field 'mlJinduZhi'", MyRoundLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalKe = Utils.findRequiredViewAsType(source, R.id.tv_total_ke, "field 'tvTotalKe'", TextView.class);
    target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
    target.tvTotalDai = Utils.findRequiredViewAsType(source, R.id.tv_total_dai, "field 'tvTotalDai'", TextView.class);
    target.ivPrintCenter = Utils.findRequiredViewAsType(source, R.id.iv_print_center, "field 'ivPrintCenter'", ImageView.class);
    target.ivPrint1 = Utils.findRequiredViewAsType(source, R.id.iv_print_1, "field 'ivPrint1'", ImageView.class);
    target.ivPrint2 = Utils.findRequiredViewAsType(source, R.id.iv_print_2, "field 'ivPrint2'", ImageView.class);
    target.ivPrint3 = Utils.findRequiredViewAsType(source, R.id.iv_print_3, "field 'ivPrint3'", ImageView.class);
    target.ivPrint4 = Utils.findRequiredViewAsType(source, R.id.iv_print_4, "field 'ivPrint4'", ImageView.class);
    target.ivPrint5 = Utils.findRequiredViewAsType(source, R.id.iv_print_5, "field 'ivPrint5'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvSaleRemark = Utils.findRequiredViewAsType(source, R.id.tv_sale_remark, "field 'tvSaleRemark'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.llLogisticsNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistics_name_layout, "field 'llLogisticsNameLayout'", LinearLayout.class);
    target.tvLogisticsNameSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_schedule, "field 'tvLogisticsNameSchedule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnDetailActivity target = this.target;
    // A call after the target was cleared throws instead of passing silently. For example, calling
    // unbind and then unbind again fails with "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so the views of a
    // destroyed window are not kept reachable through it.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.dctvCreate = null;
    target.editSearchContent = null;
    target.ivSearchSaoma = null;
    target.ivDelContent = null;
    target.ivSearch = null;
    target.warehouseNameText = null;
    target.warehouseNameTypeText = null;
    target.dctvEdit = null;
    target.tvSearchType = null;
    target.shdzAddTwo = null;
    target.ivAddBottom = null;
    target.rlPrintLayout = null;
    target.tvCustomerName = null;
    target.tvOrderSn = null;
    target.tvShelfName = null;
    target.tvOrderDate = null;
    target.tvSaleName = null;
    target.scheduleViewBei = null;
    target.mlJinduBei = null;
    target.scheduleViewZhi = null;
    target.mlJinduZhi = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalKe = null;
    target.tvTotalYi = null;
    target.tvTotalDai = null;
    target.ivPrintCenter = null;
    target.ivPrint1 = null;
    target.ivPrint2 = null;
    target.ivPrint3 = null;
    target.ivPrint4 = null;
    target.ivPrint5 = null;
    target.selectCheckBox = null;
    target.tvSaleRemark = null;
    target.tvMerchantName = null;
    target.tvSettlementType = null;
    target.tvMchName = null;
    target.tvSendType = null;
    target.ivPayStatus = null;
    target.tvLogisticsName = null;
    target.llLogisticsNameLayout = null;
    target.tvLogisticsNameSchedule = null;

    // Each listener captures target, so a view that outlived this call would keep the activity
    // reachable through it. Detaching the listener and then dropping the view reference removes
    // that path.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    ivSearchSaomaView.setOnClickListener(null);
    ivSearchSaomaView = null;
    ivDelContentView.setOnClickListener(null);
    ivDelContentView = null;
    dctvEditView.setOnClickListener(null);
    dctvEditView = null;
  }
}
