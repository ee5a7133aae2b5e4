/*
 * Wires the activity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor takes the activity window's decor view as that root and
 * hands off to the two-argument constructor, which assigns all eleven fields. Binding must come
 * before any code reads those fields, and unbind may run only once per binding. It drops the held
 * activity and then nulls every field it set.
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

public class DismantleCarOrderDetailPartImageInheritActivity_ViewBinding implements Unbinder {
  private DismantleCarOrderDetailPartImageInheritActivity target;

  @UiThread
  public DismantleCarOrderDetailPartImageInheritActivity_ViewBinding(
      DismantleCarOrderDetailPartImageInheritActivity target) {
    // The decor view is the top of the window's view tree, so any id from the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarOrderDetailPartImageInheritActivity_ViewBinding(
      DismantleCarOrderDetailPartImageInheritActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, and the quoted field name goes into
    // the error text. The typed lookups also throw when the view is not of the given class.
    // statusBarView asks for no class, so it stays a plain View.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DismantleCarOrderDetailPartImageInheritActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity object outlive its views without keeping them
    // reachable. Any field added above must also be cleared here.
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
  }
}
