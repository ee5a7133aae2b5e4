/*
 * Binds the thirteen view fields of WareHouseCheckSaleDialog.ViewHolder to views in its layout by
 * resource id, and nulls them again in unbind. Each lookup checks the view's type and throws if
 * the id is missing, so the layout must contain every id. unbind may run only once, because it
 * clears the stored holder and throws on a second call.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseCheckSaleDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseCheckSaleDialog.ViewHolder target;

  /**
   * The lookup order differs from the field order in ViewHolder, for example rgReturnType is bound
   * after rbReturnSupplier here. Each lookup is independent, so the order has no effect.
   */
  @UiThread
  public WareHouseCheckSaleDialog$ViewHolder_ViewBinding(WareHouseCheckSaleDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.rbReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_return_warehouse, "field 'rbReturnWarehouse'", RadioButton.class);
    target.rbReturnSupplier = Utils.findRequiredViewAsType(source, R.id.rb_return_supplier, "field 'rbReturnSupplier'", RadioButton.class);
    target.rgReturnType = Utils.findRequiredViewAsType(source, R.id.rg_return_type, "field 'rgReturnType'", RadioGroup.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_remark_tip, "field 'tvRemarkTip'", TextView.class);
    // tvTip is a required lookup even though the dialog only makes it visible for one title. The
    // layout must therefore contain it in every case.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseCheckSaleDialog.ViewHolder target = this.target;
    // Reading target into a local and clearing the field before nulling the views is what makes a
    // second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.rbReturnWarehouse = null;
    target.rbReturnSupplier = null;
    target.rgReturnType = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llRootView = null;
    target.tvRemarkTip = null;
    target.tvTip = null;
  }
}
