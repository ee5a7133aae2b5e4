/*
 * Looks up the delivery activity's views under a root view, stores them in the activity's fields,
 * and wires five of them to the activity's onViewClicked; unbind later reverses all of it. Either
 * constructor runs the lookups once, in field order. Each required lookup throws an exception
 * naming the field if the id is absent or the view has the wrong type. The five clickable views
 * are also kept here, because unbind needs them to remove their listeners after the activity's
 * fields are cleared. The binding is single-use: unbind may run once, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class DelivergoodsThirdResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DelivergoodsThirdResultActivity target;

  /**
   * Each of these five fields holds one view that got a click listener, in the same order as the
   * listener setup below; unbind reads them to detach those listeners.
   */
  private View view2131232733;

  private View view2131235201;

  private View view2131231079;

  private View view2131231065;

  private View view2131232222;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public DelivergoodsThirdResultActivity_ViewBinding(DelivergoodsThirdResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source, so source must contain the whole layout; the final target
   * parameter is captured by the five anonymous listeners.
   */
  @UiThread
  public DelivergoodsThirdResultActivity_ViewBinding(final DelivergoodsThirdResultActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, carrying one lookup through the cast and the listener
    // registration.
    View view;
    // Unlike the typed lookups, this only requires the view to exist, so the field keeps the plain
    // View type.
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
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    // The description names both the field and the method, so a missing id also reports that the
    // click binding failed; castView then checks the type of the same view instead of searching
    // again.
    view = Utils.findRequiredView(source, R.id.ll_select_tab, "field 'llSelectTab' and method 'onViewClicked'");
    target.llSelectTab = Utils.castView(view, R.id.ll_select_tab, "field 'llSelectTab'", LinearLayout.class);
    view2131232733 = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself after a
    // previous click, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same method with the clicked view, so onViewClicked
        // has to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view2131235201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_claim, "field 'dctvClaim' and method 'onViewClicked'");
    target.dctvClaim = Utils.castView(view, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_part, "field 'ivScanPart' and method 'onViewClicked'");
    target.ivScanPart = Utils.castView(view, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    view2131232222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    target.dctvSendBatch = Utils.findRequiredViewAsType(source, R.id.dctv_send_batch, "field 'dctvSendBatch'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step throws, the binding already counts
    // as released.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code that reads these
    // fields after unbinding gets null.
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
    target.ivCustomerLeft = null;
    target.tvTabWarehouse = null;
    target.ivCustomerArrow = null;
    target.llSelectTab = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.dctvClaim = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.ivVoice = null;
    target.ivScanPart = null;
    target.ivOrder = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.llFilterLayout = null;
    target.dctvPrint = null;
    target.dctvSendBatch = null;

    // Removing each listener releases the anonymous listener, which holds target, so the views no
    // longer reference the activity; the field is then nulled too.
    view2131232733.setOnClickListener(null);
    view2131232733 = null;
    view2131235201.setOnClickListener(null);
    view2131235201 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131232222.setOnClickListener(null);
    view2131232222 = null;
  }
}
