/*
 * Connects a PurchaseCarSearchActivity to the widgets of its layout and sends their clicks back to
 * the activity. The two-argument constructor finds each widget by resource id under a root view,
 * checks its type, and stores it in a field on the activity. For clickable widgets it also keeps
 * the view in a field of this class and attaches a listener that calls target.onViewClicked.
 * unbind may run only once; it nulls the activity's widget fields, detaches every listener it
 * attached and drops the views it kept.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the bound activity plus one View reference per clickable widget; those references let
 * unbind reach the views to remove listeners after the activity's own fields have been set to
 * null.
 */
public class PurchaseCarSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether the bindings are still live;
   * unbind checks it to refuse a second call.
   */
  private PurchaseCarSearchActivity target;

  /**
   * This and the other View fields below are set only for widgets that got a click listener, and
   * unbind uses each one once to detach that listener before setting it to null.
   */
  private View ivDelBrandView;

  private View tvSupplierNameView;

  private View ivDelSupplierNameView;

  private View ivDelCheckTimeView;

  private View ivDelPartNameView;

  private View ivDelPartNumView;

  private View tvBrandView;

  private View ivDelSpecView;

  private View tvClientView;

  private View ivDelClientView;

  private View tvCheckStartDateView;

  private View ivDelCheckStartDateView;

  private View tvCheckEndDateView;

  private View ivDelCheckEndDateView;

  private View tvDisposeView;

  private View ivDelDisposeView;

  private View tvDisposeStartDateView;

  private View ivDelDisposeStartDateView;

  private View tvDisposeEndDateView;

  private View ivDelDisposeEndDateView;

  private View tvResetView;

  private View tvSearchView;

  @UiThread
  public PurchaseCarSearchActivity_ViewBinding(PurchaseCarSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCarSearchActivity_ViewBinding(final PurchaseCarSearchActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable widget: it carries the found view from the lookup
    // to the cast, the saved field and the listener.
    View view;
    // The description string only feeds the error message raised when the id is missing; it names
    // both the field and the click method because this widget serves as both.
    view = Utils.findRequiredView(source, R.id.iv_del_brand, "field 'ivDelBrand' and method 'onViewClicked'");
    // castView checks the found view against ImageView.class and fails, quoting the field name, if
    // the layout declares some other widget type under this id.
    target.ivDelBrand = Utils.castView(view, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    // Saved here, before the listener is attached, so unbind can later call
    // setOnClickListener(null) on exactly this view.
    ivDelBrandView = view;
    // DebouncingOnClickListener is used so that a second rapid tap does not run onViewClicked twice.
    // Every clickable view in this screen shares that same guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; widgets bound this
    // way get no listener and no local reference, so unbind only clears the activity field for
    // them.
    target.cbNoneProduct = Utils.findRequiredViewAsType(source, R.id.cb_none_product, "field 'cbNoneProduct'", CheckBox.class);
    target.cbUnChuli = Utils.findRequiredViewAsType(source, R.id.cb_un_chuli, "field 'cbUnChuli'", CheckBox.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvRegisterReason = Utils.findRequiredViewAsType(source, R.id.tv_register_reason, "field 'tvRegisterReason'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Same lookup, cast, save and listener pattern as the first clickable widget; each clickable
    // view gets its own listener instance, all ending in the same onViewClicked call.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A typed field with no listener of its own; it is cleared in unbind only through the activity
    // field.
    target.edCheckTime = Utils.findRequiredViewAsType(source, R.id.ed_check_time, "field 'edCheckTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_check_time, "field 'ivDelCheckTime' and method 'onViewClicked'");
    target.ivDelCheckTime = Utils.castView(view, R.id.iv_del_check_time, "field 'ivDelCheckTime'", ImageView.class);
    ivDelCheckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only to let the activity read or change it; no click handling is attached.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client, "field 'tvClient' and method 'onViewClicked'");
    target.tvClient = Utils.castView(view, R.id.tv_client, "field 'tvClient'", TextView.class);
    tvClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    ivDelClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable widget calls the same onViewClicked, and the View passed in is the only
    // thing telling the sources apart, so that method has to branch on the view or its id.
    view = Utils.findRequiredView(source, R.id.tv_check_start_date, "field 'tvCheckStartDate' and method 'onViewClicked'");
    target.tvCheckStartDate = Utils.castView(view, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    tvCheckStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate' and method 'onViewClicked'");
    target.ivDelCheckStartDate = Utils.castView(view, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    ivDelCheckStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_end_date, "field 'tvCheckEndDate' and method 'onViewClicked'");
    target.tvCheckEndDate = Utils.castView(view, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    tvCheckEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate' and method 'onViewClicked'");
    target.ivDelCheckEndDate = Utils.castView(view, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    ivDelCheckEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound the same way as the other clickable text widgets; keeping it in both the activity
    // field and a local field is what lets unbind clear the listener after the activity field is
    // set to null.
    view = Utils.findRequiredView(source, R.id.tv_dispose, "field 'tvDispose' and method 'onViewClicked'");
    target.tvDispose = Utils.castView(view, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    tvDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dispose, "field 'ivDelDispose' and method 'onViewClicked'");
    target.ivDelDispose = Utils.castView(view, R.id.iv_del_dispose, "field 'ivDelDispose'", ImageView.class);
    ivDelDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose_start_date, "field 'tvDisposeStartDate' and method 'onViewClicked'");
    target.tvDisposeStartDate = Utils.castView(view, R.id.tv_dispose_start_date, "field 'tvDisposeStartDate'", TextView.class);
    tvDisposeStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dispose_start_date, "field 'ivDelDisposeStartDate' and method 'onViewClicked'");
    target.ivDelDisposeStartDate = Utils.castView(view, R.id.iv_del_dispose_start_date, "field 'ivDelDisposeStartDate'", ImageView.class);
    ivDelDisposeStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose_end_date, "field 'tvDisposeEndDate' and method 'onViewClicked'");
    target.tvDisposeEndDate = Utils.castView(view, R.id.tv_dispose_end_date, "field 'tvDisposeEndDate'", TextView.class);
    tvDisposeEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dispose_end_date, "field 'ivDelDisposeEndDate' and method 'onViewClicked'");
    target.ivDelDisposeEndDate = Utils.castView(view, R.id.iv_del_dispose_end_date, "field 'ivDelDisposeEndDate'", ImageView.class);
    ivDelDisposeEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; if any earlier lookup failed, the constructor would have thrown before reaching
    // here, leaving the widgets bound before the failure assigned and their listeners attached,
    // with nothing undone.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // As with every other listener here, the click reaches the activity only through the captured
    // constructor parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers that override this must call the superclass version, as the annotation requires, or
   * the fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the widget fields can still be cleared after this.target is set
    // to null on the next lines.
    PurchaseCarSearchActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of running the
    // clean-up twice against nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clean-up runs, so a call that re-enters unbind while it is still running
    // sees the bindings as already cleared.
    this.target = null;

    // From here on the activity's widget fields are null; any activity code that touches them
    // after unbind will get a NullPointerException rather than a stale view.
    target.ivDelBrand = null;
    target.cbNoneProduct = null;
    target.cbUnChuli = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvRegisterReason = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.edCheckTime = null;
    target.ivDelCheckTime = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.text1 = null;
    target.tvBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvClient = null;
    target.ivDelClient = null;
    target.tvCheckStartDate = null;
    target.ivDelCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.ivDelCheckEndDate = null;
    target.tvDispose = null;
    target.ivDelDispose = null;
    target.tvDisposeStartDate = null;
    target.ivDelDisposeStartDate = null;
    target.tvDisposeEndDate = null;
    target.ivDelDisposeEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed explicitly because each one holds the activity through the captured
    // constructor parameter; a view kept alive elsewhere would otherwise keep the activity
    // reachable and could still call onViewClicked.
    ivDelBrandView.setOnClickListener(null);
    // Dropping this reference after detaching the listener means this object no longer holds the
    // view either.
    ivDelBrandView = null;
    tvSupplierNameView.setOnClickListener(null);
    tvSupplierNameView = null;
    ivDelSupplierNameView.setOnClickListener(null);
    ivDelSupplierNameView = null;
    ivDelCheckTimeView.setOnClickListener(null);
    ivDelCheckTimeView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    ivDelSpecView.setOnClickListener(null);
    ivDelSpecView = null;
    tvClientView.setOnClickListener(null);
    tvClientView = null;
    ivDelClientView.setOnClickListener(null);
    ivDelClientView = null;
    tvCheckStartDateView.setOnClickListener(null);
    tvCheckStartDateView = null;
    ivDelCheckStartDateView.setOnClickListener(null);
    ivDelCheckStartDateView = null;
    tvCheckEndDateView.setOnClickListener(null);
    tvCheckEndDateView = null;
    ivDelCheckEndDateView.setOnClickListener(null);
    ivDelCheckEndDateView = null;
    tvDisposeView.setOnClickListener(null);
    tvDisposeView = null;
    ivDelDisposeView.setOnClickListener(null);
    ivDelDisposeView = null;
    tvDisposeStartDateView.setOnClickListener(null);
    tvDisposeStartDateView = null;
    ivDelDisposeStartDateView.setOnClickListener(null);
    ivDelDisposeStartDateView = null;
    tvDisposeEndDateView.setOnClickListener(null);
    tvDisposeEndDateView = null;
    ivDelDisposeEndDateView.setOnClickListener(null);
    ivDelDisposeEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    // Final pair; after this the object holds no views and no activity, and it cannot be rebound.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
