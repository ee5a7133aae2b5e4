/*
 * Looks up the views of a lower-shelf fragment's layout by resource id, stores them in the
 * fragment's fields, and routes clicks on four of them to the fragment's single click handler. The
 * constructor does every lookup at once against one source view, and unbind later reverses that by
 * clearing the same fields and detaching the four listeners. Between those two calls the instance
 * holds the fragment and the four clickable views, and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private LowerShelfUnNewFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View ivSearchPandianView;

  private View tvTabJijianView;

  private View tvTabDateView;

  private View llTabSupplierNView;

  /**
   * Every listed id must exist in source: Utils throws IllegalStateException, quoting the
   * description string, when a view is missing or is not of the requested class.
   */
  @UiThread
  public LowerShelfUnNewFragment_ViewBinding(final LowerShelfUnNewFragment target, View source) {
    this.target = target;

    View view;
    // The raw view goes into the reused local first, so the listener can be attached and the
    // reference saved in addition to the typed field assignment.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not run onViewClicked twice. The anonymous listener
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call this same method, so onViewClicked has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.cbJinji = Utils.findRequiredViewAsType(source, R.id.cb_jinji, "field 'cbJinji'", CheckBox.class);
    target.cbBei = Utils.findRequiredViewAsType(source, R.id.cb_bei, "field 'cbBei'", CheckBox.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTabCustomer = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalShowCustom = Utils.findRequiredViewAsType(source, R.id.tv_total_show_custom, "field 'tvTotalShowCustom'", TextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.llTabSupplier = Utils.findRequiredViewAsType(source, R.id.ll_tab_supplier, "field 'llTabSupplier'", LinearLayout.class);
    target.ivSupplierArrow = Utils.findRequiredViewAsType(source, R.id.iv_supplier_arrow, "field 'ivSupplierArrow'", ImageView.class);
    // Unlike llTabSupplier two lines up, this supplier view gets a click listener and is therefore
    // also kept in llTabSupplierNView.
    view = Utils.findRequiredView(source, R.id.ll_tab_supplier_n, "field 'llTabSupplierN' and method 'onViewClicked'");
    target.llTabSupplierN = Utils.castView(view, R.id.ll_tab_supplier_n, "field 'llTabSupplierN'", LinearLayout.class);
    llTabSupplierNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerviewFilter = Utils.findRequiredViewAsType(source, R.id.recyclerviewFilter, "field 'recyclerviewFilter'", RecyclerView.class);
    target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvClaimAll = Utils.findRequiredViewAsType(source, R.id.dctv_claim_all, "field 'dctvClaimAll'", DrawableCenterTextView.class);
    target.dctvClaimCancel = Utils.findRequiredViewAsType(source, R.id.dctv_claim_cancel, "field 'dctvClaimCancel'", DrawableCenterTextView.class);
    target.dctvMyClaim = Utils.findRequiredViewAsType(source, R.id.dctv_my_claim, "field 'dctvMyClaim'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // fragment while the binding already counts as cleared.
    LowerShelfUnNewFragment target = this.target;
    // A second call on the same binding ends here with an exception instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references the views, and any code that reads
    // these fields after unbind gets null.
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.tvSearchType = null;
    target.cbJinji = null;
    target.cbBei = null;
    target.viewLine = null;
    target.tvTabCustomer = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalShowCustom = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.llTabSupplier = null;
    target.ivSupplierArrow = null;
    target.llTabSupplierN = null;
    target.llBtnLayout = null;
    target.recyclerviewFilter = null;
    target.mlJinduBei = null;
    target.llSelectType = null;
    target.selectCheckBox = null;
    target.dctvClaimAll = null;
    target.dctvClaimCancel = null;
    target.dctvMyClaim = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep the
    // listener, and through it the captured fragment, alive.
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    tvTabJijianView.setOnClickListener(null);
    tvTabJijianView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    llTabSupplierNView.setOnClickListener(null);
    llTabSupplierNView = null;
  }
}
