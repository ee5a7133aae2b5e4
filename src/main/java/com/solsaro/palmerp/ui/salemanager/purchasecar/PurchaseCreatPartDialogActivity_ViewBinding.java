/*
 * Binds the views of a part-creation dialog activity with Butter Knife. The constructor looks up
 * each view by resource id, stores it in the activity's matching field, and routes eleven
 * clickable views to the activity's single onViewClicked handler. Those clickable views are also
 * kept in fields of this class. unbind() reverses everything: it nulls the activity's fields and
 * detaches each listener. It must run at most once, after construction, and the activity's layout
 * must already hold every id looked up here.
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

public class PurchaseCreatPartDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PurchaseCreatPartDialogActivity target;

  /**
   * Raw references to the clickable views, kept apart from the activity's fields so unbind() can
   * still reach each one to remove its listener after the activity's fields have been nulled.
   */
  private View ivDelPartNameView;
  private View ivDelPartNumView;
  private View ivDelOeCodeView;
  private View ivDelSpecView;
  private View tvBrandView;
  private View ivAddBrandView;
  private View tvSupplierNameView;
  private View ivDelVinCodeView;
  private View ivDelRemarkView;
  private View tvClearView;
  private View tvAddView;

  /**
   * Binds against the activity's own window.
   */
  @UiThread
  public PurchaseCreatPartDialogActivity_ViewBinding(PurchaseCreatPartDialogActivity target) {
    // The decor view is the root searched for every id, so the activity's content view must
    // already be set before this runs; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCreatPartDialogActivity_ViewBinding(final PurchaseCreatPartDialogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted description names the field in that error. There is no null fallback, so binding
    // either completes fully or fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
    target.ivDelBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    target.tvUnitShow = Utils.findRequiredViewAsType(source, R.id.tv_unit_show, "field 'tvUnitShow'", TextView.class);
    target.tvPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_part_unit, "field 'tvPartUnit'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvRegisterReason = Utils.findRequiredViewAsType(source, R.id.tv_register_reason, "field 'tvRegisterReason'", TextView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    // Clickable views take two steps: findRequiredView returns a plain View for the listener and
    // the stored field, and castView then checks its type for the activity's field. The
    // description also names onViewClicked so an error points at both uses.
    View ivDelPartName = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(ivDelPartName, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = ivDelPartName;
    // Clicks go through DebouncingOnClickListener, so a second tap right after the first on any
    // bound view is dropped rather than handled twice.
    ivDelPartName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here calls the same handler, so onViewClicked must tell views apart by
        // the clicked view, not by which listener fired. The anonymous listener holds the final
        // target, which keeps the activity reachable from the view until unbind() detaches it.
        target.onViewClicked(clickedView);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    View ivDelPartNum = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(ivDelPartNum, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = ivDelPartNum;
    ivDelPartNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edOeCode = Utils.findRequiredViewAsType(source, R.id.ed_oe_code, "field 'edOeCode'", EditText.class);
    View ivDelOeCode = Utils.findRequiredView(source, R.id.iv_del_oe_code, "field 'ivDelOeCode' and method 'onViewClicked'");
    target.ivDelOeCode = Utils.castView(ivDelOeCode, R.id.iv_del_oe_code, "field 'ivDelOeCode'", ImageView.class);
    ivDelOeCodeView = ivDelOeCode;
    ivDelOeCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    View ivDelSpec = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(ivDelSpec, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecView = ivDelSpec;
    ivDelSpec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // text1 is bound without a listener, as are tvTitle and the other display and container views
    // above; clicks on them are not routed by this binding.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    View tvBrand = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(tvBrand, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = tvBrand;
    tvBrand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The brand row has two clickable views, tvBrand and ivAddBrand, and both feed onViewClicked.
    // ivDelBrand, bound earlier, gets no listener here.
    View ivAddBrand = Utils.findRequiredView(source, R.id.iv_add_brand, "field 'ivAddBrand' and method 'onViewClicked'");
    target.ivAddBrand = Utils.castView(ivAddBrand, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
    ivAddBrandView = ivAddBrand;
    ivAddBrand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvSupplierName = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(tvSupplierName, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameView = tvSupplierName;
    tvSupplierName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each edit field from part name to VIN code is followed by its own delete icon wired to the
    // shared handler.
    target.edVinCode = Utils.findRequiredViewAsType(source, R.id.ed_vin_code, "field 'edVinCode'", EditText.class);
    View ivDelVinCode = Utils.findRequiredView(source, R.id.iv_del_vin_code, "field 'ivDelVinCode' and method 'onViewClicked'");
    target.ivDelVinCode = Utils.castView(ivDelVinCode, R.id.iv_del_vin_code, "field 'ivDelVinCode'", ImageView.class);
    ivDelVinCodeView = ivDelVinCode;
    ivDelVinCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // edNum and edPrice are bound with no paired delete icon or listener.
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    View ivDelRemark = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(ivDelRemark, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = ivDelRemark;
    ivDelRemark.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvClear and tvAdd, the two bottom actions, share the same handler as the delete icons.
    View tvClear = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(tvClear, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = tvClear;
    tvClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvAdd = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(tvAdd, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = tvAdd;
    tvAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is nulled, so the activity's fields can still be
    // cleared below.
    PurchaseCreatPartDialogActivity target = this.target;
    // A second unbind() throws here rather than silently doing nothing, because this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first marks the binding as cleared, so a later unbind() fails at the check
    // above.
    this.target = null;

    // After this block the activity's view fields are null. Any activity code that touches them
    // after unbind() will hit a NullPointerException, so views must not be used past that point.
    target.tvTitle = null;
    target.tvPartNameShow = null;
    target.tvPartNumShow = null;
    target.ivDelBrand = null;
    target.tvUnitShow = null;
    target.tvPartUnit = null;
    target.llBottomView = null;
    target.llRootView = null;
    target.tvRegisterReason = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edOeCode = null;
    target.ivDelOeCode = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.text1 = null;
    target.tvBrand = null;
    target.ivAddBrand = null;
    target.tvSupplierName = null;
    target.edVinCode = null;
    target.ivDelVinCode = null;
    target.edNum = null;
    target.edPrice = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Removing each listener drops the view's reference to the anonymous listener, and with it the
    // captured activity. Only the eleven views that got listeners are handled here.
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    ivDelOeCodeView.setOnClickListener(null);
    ivDelOeCodeView = null;
    ivDelSpecView.setOnClickListener(null);
    ivDelSpecView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    ivAddBrandView.setOnClickListener(null);
    ivAddBrandView = null;
    tvSupplierNameView.setOnClickListener(null);
    tvSupplierNameView = null;
    ivDelVinCodeView.setOnClickListener(null);
    ivDelVinCodeView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAddView.setOnClickListener(null);
    // After this line the binding holds no views and no activity, and unbind() cannot be called
    // again.
    tvAddView = null;
  }
}
