/*
 * Binds the views of LowerShelfUnDetailActivity's layout into the activity's fields, wires four of
 * them to its onViewClicked method, and undoes both in unbind. The constructor looks up each id
 * under a root view, casts it to the field's type and assigns it straight to the activity field.
 * The four clickable views are also kept in this object so their listeners can be removed later.
 * Construction must happen after the activity's content view is set. unbind may be called only
 * once, and afterwards the activity's bound view fields are null.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and unbind treats a null
   * value here as a second call.
   */
  private LowerShelfUnDetailActivity target;

  /**
   * Held apart from target.shdzAdd because unbind nulls the activity field but still needs this
   * view to clear its click listener. The three View fields below exist for the same reason.
   */
  private View shdzAddView;

  private View ivDelContentView;

  private View llScanLayoutView;

  private View dctvCreateView;

  @UiThread
  public LowerShelfUnDetailActivity_ViewBinding(LowerShelfUnDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window. The layout must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnDetailActivity_ViewBinding(final LowerShelfUnDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent under
    // source. findRequiredViewAsType also throws when the view is not of the given class. Lookups
    // run in order, so one failure leaves every later field unassigned.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // Clickable views are fetched untyped first because the same View is needed for the listener
    // and for the later removal. castView then checks it against the field type.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the one onViewClicked with the clicked view, so the activity
        // tells them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // ivDelContent goes through the same three steps as shdzAdd: typed field, kept View, and a
    // listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    ivDelContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan_layout, "field 'llScanLayout' and method 'onViewClicked'");
    target.llScanLayout = Utils.castView(view, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    llScanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // dctvCreate is bound as the app's DrawableCenterTextView, so castView fails if the layout
    // declares a different widget class for that id.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are only assigned to fields; no listener is attached to them here.
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPrintCenter = Utils.findRequiredViewAsType(source, R.id.iv_print_center, "field 'ivPrintCenter'", ImageView.class);
    target.ivPrint1 = Utils.findRequiredViewAsType(source, R.id.iv_print_1, "field 'ivPrint1'", ImageView.class);
    target.ivPrint2 = Utils.findRequiredViewAsType(source, R.id.iv_print_2, "field 'ivPrint2'", ImageView.class);
    target.ivPrint3 = Utils.findRequiredViewAsType(source, R.id.iv_print_3, "field 'ivPrint3'", ImageView.class);
    target.ivPrint4 = Utils.findRequiredViewAsType(source, R.id.iv_print_4, "field 'ivPrint4'", ImageView.class);
    target.ivPrint5 = Utils.findRequiredViewAsType(source, R.id.iv_print_5, "field 'ivPrint5'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.tvSaleRemark = Utils.findRequiredViewAsType(source, R.id.tv_sale_remark, "field 'tvSaleRemark'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call hits the exception above instead
    // of touching the views again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the activity must not
    // use them after this point.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.viewLine = null;
    target.tvTitleNameSub = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvOrderSn = null;
    target.tvOrderDate = null;
    target.tvCustomerName = null;
    target.tvPackagePointName = null;
    target.tvShelfName = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.ivAddBottom = null;
    target.ivPrintCenter = null;
    target.ivPrint1 = null;
    target.ivPrint2 = null;
    target.ivPrint3 = null;
    target.ivPrint4 = null;
    target.ivPrint5 = null;
    target.rlPrintLayout = null;
    target.tvSaleRemark = null;
    target.tvMerchantName = null;
    target.tvDianhuo = null;
    target.tvSendType = null;
    target.tvSearchType = null;

    // Each kept view has its listener removed, because the anonymous listener holds the activity
    // and the view could otherwise keep it reachable. The kept reference is then nulled too.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    ivDelContentView.setOnClickListener(null);
    ivDelContentView = null;
    llScanLayoutView.setOnClickListener(null);
    llScanLayoutView = null;
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
