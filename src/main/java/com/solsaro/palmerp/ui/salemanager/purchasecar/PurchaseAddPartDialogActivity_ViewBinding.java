/*
 * Connects PurchaseAddPartDialogActivity's fields to views in its layout, then disconnects them
 * again. The constructor looks up every required view in the source tree by resource id, casts it
 * to the field's type and assigns it to the target. Eight of those views also get a click listener
 * that forwards to the target's single onViewClicked. Each of the eight is kept in its own field
 * so that unbind can detach the listener later. Create one binding per inflated layout and call
 * unbind exactly once. A second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseAddPartDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It stays set until unbind, which uses null to mark
   * the binding as cleared.
   */
  private PurchaseAddPartDialogActivity target;

  /**
   * The views that carry click listeners are kept here only so unbind can remove each listener and
   * drop the reference.
   */
  private View ivDelBrandView;

  private View ivDelSupplierView;

  private View tvBrandView;

  private View tvSupplierNameView;

  private View ivDelVinCodeView;

  private View ivDelRemarkView;

  private View tvClearView;

  private View tvAddView;

  /**
   * Uses the activity's window decor view as the lookup root, so the layout must already be set as
   * content before this runs, or every required lookup below fails.
   */
  @UiThread
  public PurchaseAddPartDialogActivity_ViewBinding(PurchaseAddPartDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseAddPartDialogActivity_ViewBinding(final PurchaseAddPartDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in the message. Removing any of these ids from the layout
    // therefore fails at bind time, not at first use.
    target.ivAddBrand = Utils.findRequiredViewAsType(source, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
    target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
    target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.tvPartNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_part_number_show, "field 'tvPartNumberShow'", TextView.class);
    target.tvOeCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_oe_code_show, "field 'tvOeCodeShow'", TextView.class);
    target.tvSpecShow = Utils.findRequiredViewAsType(source, R.id.tv_spec_show, "field 'tvSpecShow'", TextView.class);
    target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
    target.tvVinCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_vin_code_show, "field 'tvVinCodeShow'", TextView.class);
    target.tvNumShow = Utils.findRequiredViewAsType(source, R.id.tv_num_show, "field 'tvNumShow'", TextView.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found first and cast afterwards, because the same View object is both
    // assigned to the field and kept as the listener host. That is why the description mentions
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_del_brand, "field 'ivDelBrand' and method 'onViewClicked'");
    target.ivDelBrand = Utils.castView(view, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    ivDelBrandView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click has
    // finished dispatching, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity must tell them apart by the id
        // of the passed view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier, "field 'ivDelSupplier' and method 'onViewClicked'");
    target.ivDelSupplier = Utils.castView(view, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    ivDelSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts and text views are bound as plain fields with no listener attached.
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvRegisterReason = Utils.findRequiredViewAsType(source, R.id.tv_register_reason, "field 'tvRegisterReason'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit texts get no listener here; any input handling has to be attached by the activity
    // itself.
    target.edVinCode = Utils.findRequiredViewAsType(source, R.id.ed_vin_code, "field 'edVinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_vin_code, "field 'ivDelVinCode' and method 'onViewClicked'");
    target.ivDelVinCode = Utils.castView(view, R.id.iv_del_vin_code, "field 'ivDelVinCode'", ImageView.class);
    ivDelVinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button is the last clickable view wired up. Its listener also leads to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear the activity's fields.
    PurchaseAddPartDialogActivity target = this.target;
    // A second unbind finds target already null and fails here instead of acting on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so code that touches these views
    // after unbind gets a NullPointerException rather than a stale view.
    target.ivAddBrand = null;
    target.ivDelNum = null;
    target.ivDelPrice = null;
    target.tvPartNameShow = null;
    target.tvPartNumberShow = null;
    target.tvOeCodeShow = null;
    target.tvSpecShow = null;
    target.tvSupplierNameShow = null;
    target.tvVinCodeShow = null;
    target.tvNumShow = null;
    target.tvRemarkShow = null;
    target.tvTitle = null;
    target.ivDelBrand = null;
    target.ivDelSupplier = null;
    target.llBottomView = null;
    target.llRootView = null;
    target.tvRegisterReason = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvOeCode = null;
    target.tvSpec = null;
    target.text1 = null;
    target.tvBrand = null;
    target.tvSupplierName = null;
    target.edVinCode = null;
    target.ivDelVinCode = null;
    target.edNum = null;
    target.edPrice = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Each anonymous listener captured the final target, so clearing the listeners removes the
    // last path from these views back to the activity. The view fields are nulled to match.
    ivDelBrandView.setOnClickListener(null);
    ivDelBrandView = null;
    ivDelSupplierView.setOnClickListener(null);
    ivDelSupplierView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvSupplierNameView.setOnClickListener(null);
    tvSupplierNameView = null;
    ivDelVinCodeView.setOnClickListener(null);
    ivDelVinCodeView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
