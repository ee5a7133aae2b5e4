/*
 * Binds the view fields of AssCompanyShopCreditActivity by resource id and clears them on unbind,
 * in the same pattern as the list-search binding. The one-argument constructor searches from the
 * window's decor view, every lookup is required, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.basemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class AssCompanyShopCreditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the mark that the bindings are
   * already cleared.
   */
  private AssCompanyShopCreditActivity target;

  @UiThread
  public AssCompanyShopCreditActivity_ViewBinding(AssCompanyShopCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is missing under
   * source or the view is not of the given class.
   */
  @UiThread
  public AssCompanyShopCreditActivity_ViewBinding(AssCompanyShopCreditActivity target, View source) {
    this.target = target;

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
    // The list, the select-all box and the two action text views bound here are the views the
    // activity wires up in initUI, so binding must finish before initUI runs.
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AssCompanyShopCreditActivity target = this.target;
    // Throws on a second call, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so a listener that touches them after unbind
    // sees null.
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
    target.lvLogic = null;
    target.selectCheckBox = null;
    target.tvEdit = null;
    target.dctvCreate = null;
  }
}
