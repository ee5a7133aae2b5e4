/*
 * Binds the views of a NewPackageListActivity to its fields by resource id, and later releases
 * them. The constructor looks up every view under a root view and assigns it to the matching
 * activity field. For eight of those views it also installs a click listener that forwards to the
 * activity's onViewClicked, and it keeps each of those views in its own field. unbind is the only
 * later call the code needs: it runs once, clears the activity's view fields and detaches the
 * eight listeners through the kept views.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class NewPackageListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NewPackageListActivity target;

  /**
   * This field and the seven like it below hold the views that got a click listener. unbind needs
   * them to call setOnClickListener(null), because the activity's own fields are nulled first and
   * could not be used for that.
   */
  private View tvLogisticPayTypeView;

  private View tvSourceView;

  private View tvReportHeadView;

  private View llRightBtnView;

  private View tvSalesmanNameView;

  private View rllyWuliuCompanyView;

  private View ivModificationMasterView;

  private View llyLuxianView;

  @UiThread
  public NewPackageListActivity_ViewBinding(NewPackageListActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPackageListActivity_ViewBinding(final NewPackageListActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. The quoted description goes
    // into the exception message so a failure names the field.
    target.ivWindowImg = Utils.findRequiredViewAsType(source, R.id.iv_window_img, "field 'ivWindowImg'", ImageView.class);
    // Clickable views are found untyped first, because the same View object has three uses: it is
    // cast for the field, kept for unbind, and given the listener. The description names both the
    // field and onViewClicked so a missing id shows that both depend on it.
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    // Saved so unbind can detach this listener after the activity's field has been cleared.
    tvLogisticPayTypeView = view;
    // DebouncingOnClickListener only passes on a click when no other click is already being handled,
    // so a quick double tap calls onViewClicked once. All eight handlers send the clicked view, so
    // onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    target.tvOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price, "field 'tvOverduePrice'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvPackingShow = Utils.findRequiredViewAsType(source, R.id.tv_packing_show, "field 'tvPackingShow'", TextView.class);
    target.cbPrintBox = Utils.findRequiredViewAsType(source, R.id.cb_print_box, "field 'cbPrintBox'", CheckBox.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    // Same find, cast, keep and listen sequence as the first clickable view. Every clickable view
    // calls the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
    tvSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_head, "field 'tvReportHead' and method 'onViewClicked'");
    target.tvReportHead = Utils.castView(view, R.id.tv_report_head, "field 'tvReportHead'", TextView.class);
    tvReportHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReportHead = Utils.findRequiredViewAsType(source, R.id.ll_report_head, "field 'llReportHead'", LinearLayout.class);
    target.tvOrderLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics, "field 'tvOrderLogistics'", TextView.class);
    target.llLogisticsNames = Utils.findRequiredViewAsType(source, R.id.ll_logistics_names, "field 'llLogisticsNames'", LinearLayout.class);
    target.etLogisticsContract = Utils.findRequiredViewAsType(source, R.id.et_logistics_contract, "field 'etLogisticsContract'", EditText.class);
    target.ivDelLogisticsContract = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_contract, "field 'ivDelLogisticsContract'", ImageView.class);
    target.etLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.et_logistics_phone, "field 'etLogisticsPhone'", EditText.class);
    target.ivDelLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_phone, "field 'ivDelLogisticsPhone'", ImageView.class);
    target.tvItemRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_item_remark_show, "field 'tvItemRemarkShow'", TextView.class);
    target.rbBoxShow = Utils.findRequiredViewAsType(source, R.id.rb_box_show, "field 'rbBoxShow'", RadioButton.class);
    target.llLeftLayout = Utils.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvPrintBoxShow = Utils.findRequiredViewAsType(source, R.id.tv_print_box_show, "field 'tvPrintBoxShow'", TextView.class);
    target.rbOrderShow = Utils.findRequiredViewAsType(source, R.id.rb_order_show, "field 'rbOrderShow'", RadioButton.class);
    target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'llOrderLayout'", LinearLayout.class);
    // No type argument here because the activity declares this field and statusBarView as plain
    // View, so no cast is needed.
    target.viewOrderLine = Utils.findRequiredView(source, R.id.view_order_line, "field 'viewOrderLine'");
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    llRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_salesman_name, "field 'tvSalesmanName' and method 'onViewClicked'");
    target.tvSalesmanName = Utils.castView(view, R.id.tv_salesman_name, "field 'tvSalesmanName'", TextView.class);
    tvSalesmanNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rllyJiehuoren = Utils.findRequiredViewAsType(source, R.id.rlly_jiehuoren, "field 'rllyJiehuoren'", RelativeLayout.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlly_wuliu_company, "field 'rllyWuliuCompany' and method 'onViewClicked'");
    target.rllyWuliuCompany = Utils.castView(view, R.id.rlly_wuliu_company, "field 'rllyWuliuCompany'", RelativeLayout.class);
    rllyWuliuCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    // The project's own CarCountLayout class. The lookup throws if the layout puts another view
    // type under this id.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.rllyXiangNum = Utils.findRequiredViewAsType(source, R.id.rlly_xiang_num, "field 'rllyXiangNum'", RelativeLayout.class);
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    target.rllyBeizhu = Utils.findRequiredViewAsType(source, R.id.rlly_beizhu, "field 'rllyBeizhu'", RelativeLayout.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_modification_master, "field 'ivModificationMaster' and method 'onViewClicked'");
    target.ivModificationMaster = Utils.castView(view, R.id.iv_modification_master, "field 'ivModificationMaster'", ImageView.class);
    ivModificationMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the eight clickable views. Its kept reference is the last one unbind detaches.
    view = Utils.findRequiredView(source, R.id.lly_luxian, "field 'llyLuxian' and method 'onViewClicked'");
    target.llyLuxian = Utils.castView(view, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    llyLuxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local variable, then clears the field before any other work. A
    // second call therefore hits the check below even if this call fails partway.
    NewPackageListActivity target = this.target;
    // unbind may run only once per binding. Any repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views after unbinding. Code
    // in the activity that reads these fields afterwards will see null.
    target.ivWindowImg = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvTotalPrice = null;
    target.tvBalancePrice = null;
    target.tvOverduePrice = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvPackingShow = null;
    target.cbPrintBox = null;
    target.tvBoxNum = null;
    target.llPrint = null;
    target.tvSource = null;
    target.llSource = null;
    target.tvReportHead = null;
    target.llReportHead = null;
    target.tvOrderLogistics = null;
    target.llLogisticsNames = null;
    target.etLogisticsContract = null;
    target.ivDelLogisticsContract = null;
    target.etLogisticsPhone = null;
    target.ivDelLogisticsPhone = null;
    target.tvItemRemarkShow = null;
    target.rbBoxShow = null;
    target.llLeftLayout = null;
    target.tvPrintBoxShow = null;
    target.rbOrderShow = null;
    target.llOrderLayout = null;
    target.viewOrderLine = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.textview1 = null;
    target.tvSalesmanName = null;
    target.rllyJiehuoren = null;
    target.textview2 = null;
    target.tvWuliuCompany = null;
    target.rllyWuliuCompany = null;
    target.textview3 = null;
    target.cclEditNum = null;
    target.rllyXiangNum = null;
    target.tvLuxian = null;
    target.rllyBeizhu = null;
    target.editBeizhu = null;
    target.ivModificationMaster = null;
    target.llyLuxian = null;

    // Each anonymous listener captured the activity as target. Removing the listeners stops the
    // views from keeping the activity reachable, and stops a later click from calling
    // onViewClicked on an unbound activity. The kept references are then dropped.
    tvLogisticPayTypeView.setOnClickListener(null);
    tvLogisticPayTypeView = null;
    tvSourceView.setOnClickListener(null);
    tvSourceView = null;
    tvReportHeadView.setOnClickListener(null);
    tvReportHeadView = null;
    llRightBtnView.setOnClickListener(null);
    llRightBtnView = null;
    tvSalesmanNameView.setOnClickListener(null);
    tvSalesmanNameView = null;
    rllyWuliuCompanyView.setOnClickListener(null);
    rllyWuliuCompanyView = null;
    ivModificationMasterView.setOnClickListener(null);
    ivModificationMasterView = null;
    llyLuxianView.setOnClickListener(null);
    llyLuxianView = null;
  }
}
