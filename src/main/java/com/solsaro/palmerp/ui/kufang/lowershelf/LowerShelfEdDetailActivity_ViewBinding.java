/*
 * Wires LowerShelfEdDetailActivity's layout into its view fields and click handling. The
 * constructor looks up each view by resource id under a root view, casts it to the field's type
 * and assigns it to the activity. It also attaches debounced click listeners to two of those
 * views, and both listeners call the activity's onViewClicked. unbind reverses this: it clears
 * every assigned field and detaches both listeners, and it can run only once.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfEdDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set by the constructor and nulled at the start of unbind, which is how a
   * second unbind is detected.
   */
  private LowerShelfEdDetailActivity target;

  /**
   * Kept apart from target.shdzAdd because unbind nulls the activity's fields before it removes
   * listeners, so it needs its own reference to the view.
   */
  private View shdzAddClickView;

  private View ivDelContentClickView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content; the content must already be set, or the required lookups throw.
   */
  @UiThread
  public LowerShelfEdDetailActivity_ViewBinding(LowerShelfEdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfEdDetailActivity_ViewBinding(final LowerShelfEdDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source, and the typed variants also fail if the view is not of the given class,
    // so a layout that drops or retypes any of these views breaks binding here.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Looked up untyped so the same View serves as both the field value and the listener host; the
    // description names the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // The anonymous listener captures target and holds the activity until unbind removes it; the
    // debouncing base drops a click that follows another too quickly, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share onViewClicked, so the activity must tell them apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    ivDelContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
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
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfEdDetailActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; any use of them after unbind
    // hits null.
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
    target.tvOrderSn = null;
    target.tvOrderDate = null;
    target.tvCustomerName = null;
    target.tvPackagePointName = null;
    target.tvShelfName = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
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
    target.tvSendType = null;

    // Removing each listener breaks the reference from the view back to the activity, and then the
    // private copy is dropped too.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    ivDelContentClickView.setOnClickListener(null);
    ivDelContentClickView = null;
  }
}
