/*
 * Binds the views of PartCustomClassActivity's layout to that activity's fields, and clears them
 * again. The constructor looks up each view by id under a root view and stores it in the matching
 * field. A view that is missing, or that has the wrong class, makes the lookup fail with a message
 * naming the field. unbind nulls every field so the activity no longer holds its views, and it may
 * run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartCustomClassActivity_ViewBinding implements Unbinder {
  private PartCustomClassActivity target;

  @UiThread
  public PartCustomClassActivity_ViewBinding(PartCustomClassActivity target) {
    // The one-argument form searches the window's decor view, so the activity must already have
    // set its content view, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartCustomClassActivity_ViewBinding(PartCustomClassActivity target, View source) {
    this.target = target;

    // statusBarView is stored as a plain View without a class check, so any view with this id is
    // accepted; each of the other fields is checked against a concrete widget class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // lvLogic is the only list in this binding, and selectCheckBox the only checkbox, so the
    // layout must declare exactly these widget classes for these ids.
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so the field can be cleared before the activity's fields
    // are nulled through the local reference.
    PartCustomClassActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null. Callers must
    // therefore keep each binding to a single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.lvLogic = null;
    target.selectCheckBox = null;
    target.tvEdit = null;
    target.dctvCreate = null;
  }
}
