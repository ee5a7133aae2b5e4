/*
 * Fills SupplierImageShowActivity's @BindView fields from a root view and clears them on unbind.
 * The one-argument constructor takes the window's decor view as that root, so it has to be called
 * once the layout is set.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SupplierImageShowActivity_ViewBinding implements Unbinder {
  private SupplierImageShowActivity target;

  @UiThread
  public SupplierImageShowActivity_ViewBinding(SupplierImageShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierImageShowActivity_ViewBinding(SupplierImageShowActivity target, View source) {
    this.target = target;

    // statusBarView is a plain View, so it uses Utils.findRequiredView with no class argument,
    // unlike the typed lookups below.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each typed field gets Utils.c with its id, a field description and the expected class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivSupplierShow = Utils.findRequiredViewAsType(source, R.id.iv_supplier_show, "field 'ivSupplierShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierImageShowActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so any later unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so adding a binding also means adding
    // its reset.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivSupplierShow = null;
  }
}
