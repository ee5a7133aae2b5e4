/*
 * Looks up the views of the QuickByLogisticsFragment layout under a root view the caller passes
 * in, stores them in the fragment's fields, and routes clicks on eight of them to the fragment's
 * single onViewClicked method. For each of those eight the raw view is also kept in a field here,
 * which is what lets unbind remove the click listeners later. unbind nulls the fragment's fields,
 * detaches the listeners and may run only once; a second call throws.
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

public class QuickByLogisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which the guard in unbind checks.
   */
  private QuickByLogisticsFragment target;

  /**
   * Kept only so unbind can reach this view and remove its click listener after the fragment's
   * field has been nulled.
   */
  private View tvTabAllView;

  private View tvTabCanSendView;

  private View tvTabCannotSendView;

  private View ivSearchView;

  private View tvTabCustomerView;

  private View ivSearchNewView;

  private View llTabOrderView;

  private View llSearchTypeView;

  /**
   * There is no one-argument form here: the caller supplies source, and every id below must be
   * found under it. Any missing id or wrong view class throws, naming the quoted field, and views
   * already processed keep their fields and listeners.
   */
  @UiThread
  public QuickByLogisticsFragment_ViewBinding(QuickByLogisticsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped result of the lookup, which is both
    // cast into the fragment's field and given the click listener.
    View view;
    // The description names both the field and the method, so a failing lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    // castView checks that the view found above is a TextView and throws if not; the same object
    // is then stored in the fragment.
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    // The untyped reference is saved here as well, because unbind nulls the fragment's field
    // before it detaches the listener.
    tvTabAllView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled. This
    // keeps fast taps on a tab from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this same method and pass the tapped view as v, so one handler
        // serves every clickable view bound here.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_can_send, "field 'tvTabCanSend' and method 'onViewClicked'");
    target.tvTabCanSend = Utils.castView(view, R.id.tv_tab_can_send, "field 'tvTabCanSend'", TextView.class);
    tvTabCanSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend' and method 'onViewClicked'");
    target.tvTabCannotSend = Utils.castView(view, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend'", TextView.class);
    tvTabCannotSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain typed lookups with no listener: these views are only stored in the fragment's fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    // tvTabOrder gets no click listener here; of the order views, only llTabOrder below is wired
    // to onViewClicked.
    target.tvTabOrder = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
    tvTabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.rlCheckView = Utils.findRequiredViewAsType(source, R.id.rl_check_view, "field 'rlCheckView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_new, "field 'ivSearchNew' and method 'onViewClicked'");
    target.ivSearchNew = Utils.castView(view, R.id.iv_search_new, "field 'ivSearchNew'", ImageView.class);
    ivSearchNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.dctvBatchClaim = Utils.findRequiredViewAsType(source, R.id.dctv_batch_claim, "field 'dctvBatchClaim'", DrawableCenterTextView.class);
    target.dctvBatchClaimCancel = Utils.findRequiredViewAsType(source, R.id.dctv_batch_claim_cancel, "field 'dctvBatchClaimCancel'", DrawableCenterTextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.tvTabOrderDateStart = Utils.findRequiredViewAsType(source, R.id.tv_tab_order_date_start, "field 'tvTabOrderDateStart'", TextView.class);
    target.ivTabOrderSort = Utils.findRequiredViewAsType(source, R.id.iv_tab_order_sort, "field 'ivTabOrderSort'", ImageView.class);
    target.tvTabOrderDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_tab_order_date_end, "field 'tvTabOrderDateEnd'", TextView.class);
    // The five radio buttons and rgFilter below are only stored; no checked-change listener is
    // attached by this binding.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbUnCheck = Utils.findRequiredViewAsType(source, R.id.rb_un_check, "field 'rbUnCheck'", RadioButton.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rb_checked, "field 'rbChecked'", RadioButton.class);
    target.rbCanSend = Utils.findRequiredViewAsType(source, R.id.rb_can_send, "field 'rbCanSend'", RadioButton.class);
    target.rbCannotSend = Utils.findRequiredViewAsType(source, R.id.rb_cannot_send, "field 'rbCannotSend'", RadioButton.class);
    // llTabOrder is one of the eight clickable views: its field is typed LinearLayout and its
    // clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_tab_order, "field 'llTabOrder' and method 'onViewClicked'");
    target.llTabOrder = Utils.castView(view, R.id.ll_tab_order, "field 'llTabOrder'", LinearLayout.class);
    llTabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRbFilterView = Utils.findRequiredViewAsType(source, R.id.ll_rb_filter_view, "field 'llRbFilterView'", LinearLayout.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_search_type, "field 'llSearchType' and method 'onViewClicked'");
    target.llSearchType = Utils.castView(view, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
    llSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivSearchType is only stored; clicks are wired on llSearchType above, not on this view.
    target.ivSearchType = Utils.findRequiredViewAsType(source, R.id.iv_search_type, "field 'ivSearchType'", ImageView.class);
  }

  /**
   * Undoes the constructor in two steps: first the fragment's fields, then the click listeners
   * through the views saved in this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsFragment target = this.target;
    // A second unbind fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled. A field added above needs a line here too, or the
    // fragment keeps holding that view.
    target.tvTabAll = null;
    target.tvTabCanSend = null;
    target.tvTabCannotSend = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvWaitSend = null;
    target.recyclerviewOrder = null;
    target.tvTabOrder = null;
    target.tvTabCustomer = null;
    target.tvSearchType = null;
    target.rlCheckView = null;
    target.ivSearchNew = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.dctvBatchClaim = null;
    target.dctvBatchClaimCancel = null;
    target.ivAddBottom = null;
    target.tvTabOrderDateStart = null;
    target.ivTabOrderSort = null;
    target.tvTabOrderDateEnd = null;
    target.rbAll = null;
    target.rbUnCheck = null;
    target.rbChecked = null;
    target.rbCanSend = null;
    target.rbCannotSend = null;
    target.llTabOrder = null;
    target.llRbFilterView = null;
    target.rgFilter = null;
    target.llSearchType = null;
    target.ivSearchType = null;

    // Each anonymous listener captured target, so removing it drops the view's link back to the
    // fragment. The saved view is then nulled so this binding lets go of it too.
    tvTabAllView.setOnClickListener(null);
    tvTabAllView = null;
    tvTabCanSendView.setOnClickListener(null);
    tvTabCanSendView = null;
    tvTabCannotSendView.setOnClickListener(null);
    tvTabCannotSendView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    ivSearchNewView.setOnClickListener(null);
    ivSearchNewView = null;
    llTabOrderView.setOnClickListener(null);
    llTabOrderView = null;
    llSearchTypeView.setOnClickListener(null);
    llSearchTypeView = null;
  }
}
