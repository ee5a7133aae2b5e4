/*
 * Connects the activity's fourteen view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * layout must already be set. In the activity, ButterKnife.bind(this) is called right after
 * setContentView in onCreate.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class DismantleCarPartBOMListActivity_ViewBinding implements Unbinder {
  private DismantleCarPartBOMListActivity target;

  @UiThread
  public DismantleCarPartBOMListActivity_ViewBinding(DismantleCarPartBOMListActivity target) {
    // The decor view is the top view of the window, so every id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarPartBOMListActivity_ViewBinding(DismantleCarPartBOMListActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so the untyped findRequiredView is enough and no
    // class check is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each typed lookup throws if the id is missing or the view is not of the named class, and the
    // message names the field. A layout mismatch therefore fails as soon as the activity binds.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddTemplate = Utils.findRequiredViewAsType(source, R.id.tv_add_template, "field 'tvAddTemplate'", DrawableCenterTextView.class);
    target.tvAddSimple = Utils.findRequiredViewAsType(source, R.id.tv_add_simple, "field 'tvAddSimple'", DrawableCenterTextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartBOMListActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. Code that reads these
    // fields after unbind gets null.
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
    target.recyclerView = null;
    target.tvAddTemplate = null;
    target.tvAddSimple = null;
    target.ivEmpty = null;
  }
}
