/*
 * Binds the views of BoxDataActivity's layout to its fields and sends clicks on dctv_affirm to the
 * activity's onClick(View). The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set. unbind nulls each field and removes the listener,
 * and it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BoxDataActivity_ViewBinding implements Unbinder {
  private BoxDataActivity target;

  /**
   * Holds the affirm view for unbind, because the target's dctvAffirm field is nulled before the
   * listener is removed.
   */
  private View view2131231040;

  @UiThread
  public BoxDataActivity_ViewBinding(BoxDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxDataActivity_ViewBinding(final BoxDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and typed lookups also throw if the view has
    // another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The failure text names both the field and the onClick method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onClick'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    view2131231040 = view;
    // Debouncing drops a rapid repeat tap, so one press does not run onClick twice; onClick
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after the affirm view, yet it is just as required: a layout without lly_bottom fails
    // here.
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxDataActivity target = this.target;
    // Nulling this.target first makes any later unbind throw here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.dctvAffirm = null;
    target.llyBottom = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer keeps the activity reachable.
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
  }
}
