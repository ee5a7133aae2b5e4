/*
 * Finds the title bar, part detail labels, relation code list and delete/add buttons inside a root
 * view and stores each one in a field of the edit activity, then nulls those fields again on
 * unbind. Every lookup is required, so the binder has to be built after the activity has set its
 * content view. A missing id, or a view of another class, throws an IllegalStateException that
 * names the field. No click listeners are attached here, so unbinding only drops view references.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartRelationCodeEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PartRelationCodeEditActivity target;

  @UiThread
  public PartRelationCodeEditActivity_ViewBinding(PartRelationCodeEditActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found, the title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartRelationCodeEditActivity_ViewBinding(PartRelationCodeEditActivity target, View source) {
    this.target = target;

    // statusBarView is taken as a plain View with no cast, so any view class at that id satisfies
    // the lookup.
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
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    // Only the reference is stored; no adapter or layout manager is set on the list here.
    target.rvPartRelationCode = Utils.findRequiredViewAsType(source, R.id.rv_part_relation_code, "field 'rvPartRelationCode'", RecyclerView.class);
    target.tvRelationCodeDelete = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_delete, "field 'tvRelationCodeDelete'", TextView.class);
    target.tvRelationCodeAdd = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_add, "field 'tvRelationCodeAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartRelationCodeEditActivity target = this.target;
    // A second unbind fails fast instead of doing nothing, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder stops referencing the activity; the local copy is then used to
    // null the activity's fields.
    this.target = null;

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
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpe = null;
    target.rvPartRelationCode = null;
    target.tvRelationCodeDelete = null;
    target.tvRelationCodeAdd = null;
  }
}
