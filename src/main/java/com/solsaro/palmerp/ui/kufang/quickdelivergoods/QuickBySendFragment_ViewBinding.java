/*
 * Binds the widgets of the fragment's layout to its fields and routes clicks on nine of them to
 * one shared handler, the fragment's onViewClicked. The constructor takes the inflated root view
 * and requires every id to be present with the expected type, otherwise the lookup throws. Each
 * clickable view is also kept in a private field of this binding, so that unbind can remove its
 * listener later. unbind first nulls the fragment's fields, then detaches and drops the nine saved
 * click views, and it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuickBySendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is what the guard in unbind checks.
   */
  private QuickBySendFragment target;

  /**
   * These nine fields duplicate the clickable views so unbind can still reach them to remove
   * listeners after the fragment's own fields have been nulled.
   */
  private View tvTabAllView;
  private View tvTabCanSendView;
  private View tvTabCannotSendView;
  private View ivSearchView;
  private View dctvCreateView;
  private View tvTabCustomerView;
  private View ivSearchNewView;
  private View llTabOrderView;
  private View llSearchTypeView;

  @UiThread
  public QuickBySendFragment_ViewBinding(final QuickBySendFragment target, View source) {
    this.target = target;

    // view is reused as scratch for every clickable widget. It is fetched untyped first so that
    // the same object can be both cast into the fragment field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    // castView checks the type and throws if the view found under this id is not a TextView.
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    tvTabAllView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main thread,
    // which stops double taps from running the handler twice. All nine views share onViewClicked,
    // so that method has to branch on clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each clickable widget follows the same steps: required lookup, checked cast into the field,
    // save the raw view, attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_tab_can_send, "field 'tvTabCanSend' and method 'onViewClicked'");
    target.tvTabCanSend = Utils.castView(view, R.id.tv_tab_can_send, "field 'tvTabCanSend'", TextView.class);
    tvTabCanSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend' and method 'onViewClicked'");
    target.tvTabCannotSend = Utils.castView(view, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend'", TextView.class);
    tvTabCannotSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Widgets without a click handler are bound directly with a typed lookup; no View is saved for
    // them because unbind has no listener to remove.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    // dctvCreate gets a listener here, while dctvPrint, dctvBatchClaim and dctvBatchClaimCancel
    // below are bound with no listener from this binding.
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    // tvTabOrder is bound without a listener, whereas llTabOrder further down is one of the
    // clickable views.
    target.tvTabOrder = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
    tvTabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_new, "field 'ivSearchNew' and method 'onViewClicked'");
    target.ivSearchNew = Utils.castView(view, R.id.iv_search_new, "field 'ivSearchNew'", ImageView.class);
    ivSearchNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.rlCheckView = Utils.findRequiredViewAsType(source, R.id.rl_check_view, "field 'rlCheckView'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.dctvBatchClaim = Utils.findRequiredViewAsType(source, R.id.dctv_batch_claim, "field 'dctvBatchClaim'", DrawableCenterTextView.class);
    target.dctvBatchClaimCancel = Utils.findRequiredViewAsType(source, R.id.dctv_batch_claim_cancel, "field 'dctvBatchClaimCancel'", DrawableCenterTextView.class);
    target.tvTabOrderDateStart = Utils.findRequiredViewAsType(source, R.id.tv_tab_order_date_start, "field 'tvTabOrderDateStart'", TextView.class);
    target.ivTabOrderSort = Utils.findRequiredViewAsType(source, R.id.iv_tab_order_sort, "field 'ivTabOrderSort'", ImageView.class);
    target.tvTabOrderDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_tab_order_date_end, "field 'tvTabOrderDateEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_order, "field 'llTabOrder' and method 'onViewClicked'");
    target.llTabOrder = Utils.castView(view, R.id.ll_tab_order, "field 'llTabOrder'", LinearLayout.class);
    llTabOrderView = view;
    // The handler receives the LinearLayout itself as clickedView, so onViewClicked sees the id
    // R.id.ll_tab_order for clicks caught by this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSearchType = Utils.findRequiredViewAsType(source, R.id.iv_search_type, "field 'ivSearchType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_type, "field 'llSearchType' and method 'onViewClicked'");
    target.llSearchType = Utils.castView(view, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
    llSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio buttons and their group are bound without any listener, so checked-change handling
    // is not part of this binding.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbUnCheck = Utils.findRequiredViewAsType(source, R.id.rb_un_check, "field 'rbUnCheck'", RadioButton.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rb_checked, "field 'rbChecked'", RadioButton.class);
    target.rbCanSend = Utils.findRequiredViewAsType(source, R.id.rb_can_send, "field 'rbCanSend'", RadioButton.class);
    target.rbCannotSend = Utils.findRequiredViewAsType(source, R.id.rb_cannot_send, "field 'rbCannotSend'", RadioButton.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.llRbFilterView = Utils.findRequiredViewAsType(source, R.id.ll_rb_filter_view, "field 'llRbFilterView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBySendFragment target = this.target;
    // Only one unbind per binding is allowed; the second finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed; the saved View fields above keep the views
    // reachable for that second step.
    target.tvTabAll = null;
    target.tvTabCanSend = null;
    target.tvTabCannotSend = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvWaitSend = null;
    target.dctvPrint = null;
    target.tvTabOrder = null;
    target.tvTabCustomer = null;
    target.tvSearchType = null;
    target.ivSearchNew = null;
    target.recyclerviewOrder = null;
    target.rlCheckView = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvBatchClaim = null;
    target.dctvBatchClaimCancel = null;
    target.tvTabOrderDateStart = null;
    target.ivTabOrderSort = null;
    target.tvTabOrderDateEnd = null;
    target.llTabOrder = null;
    target.ivSearchType = null;
    target.llSearchType = null;
    target.rbAll = null;
    target.rbUnCheck = null;
    target.rbChecked = null;
    target.rbCanSend = null;
    target.rbCannotSend = null;
    target.rgFilter = null;
    target.llRbFilterView = null;

    // Removing the listener matters because it holds the fragment. A view that outlives the
    // binding would otherwise keep calling onViewClicked on a fragment whose fields are now null.
    tvTabAllView.setOnClickListener(null);
    tvTabAllView = null;
    tvTabCanSendView.setOnClickListener(null);
    tvTabCanSendView = null;
    tvTabCannotSendView.setOnClickListener(null);
    tvTabCannotSendView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    ivSearchNewView.setOnClickListener(null);
    ivSearchNewView = null;
    llTabOrderView.setOnClickListener(null);
    llTabOrderView = null;
    llSearchTypeView.setOnClickListener(null);
    // After this last step no reference to the fragment or its views remains in the binding.
    llSearchTypeView = null;
  }
}
