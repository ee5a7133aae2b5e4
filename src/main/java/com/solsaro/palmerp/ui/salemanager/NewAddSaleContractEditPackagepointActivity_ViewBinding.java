/*
 * Wires the activity's view fields to views found by id in its layout, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root and passes
 * it to the two-argument constructor, which assigns each field through ButterKnife's Utils
 * lookups. A missing id, or a view of the wrong class, fails at that lookup, and the quoted field
 * name appears in the error message. unbind drops the target reference first and then nulls every
 * field, so a second call throws instead of running twice.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewAddSaleContractEditPackagepointActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null means the bindings are
   * already cleared.
   */
  private NewAddSaleContractEditPackagepointActivity target;

  @UiThread
  public NewAddSaleContractEditPackagepointActivity_ViewBinding(
      NewAddSaleContractEditPackagepointActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found; this must run after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddSaleContractEditPackagepointActivity_ViewBinding(
      NewAddSaleContractEditPackagepointActivity target, View source) {
    this.target = target;

    // statusBarView is fetched as a plain View, so no class check is made for it; every other
    // field here is also checked against the declared type.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // DrawableCenterTextView is the app's own widget class, so the view with this id must be that
    // class and not just a TextView.
    target.dctvEdit = Utils.findRequiredViewAsType(source, R.id.dctv_edit, "field 'dctvEdit'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddSaleContractEditPackagepointActivity target = this.target;
    // This guard makes unbind one-shot, so a repeated call fails loudly rather than silently
    // nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means that even if a later line failed, the
    // binding would already count as cleared.
    this.target = null;

    // Nulling the fields releases the view hierarchy from the activity object once the binding
    // ends.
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
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.dctvEdit = null;
  }
}
