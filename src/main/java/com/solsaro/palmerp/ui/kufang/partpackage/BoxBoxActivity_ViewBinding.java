/*
 * Binds the views of BoxBoxActivity's layout to its fields. Clicks on two of them, the cbox_box
 * check box and the dctv_affirm view, go to the same onViewClicked(View) method. That method
 * receives the clicked view, which is how the two callers are told apart. The one-argument
 * constructor looks views up in the activity window's decor view. unbind nulls each bound field,
 * removes both listeners, and throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BoxBoxActivity_ViewBinding implements Unbinder {
  private BoxBoxActivity target;

  /**
   * Kept only so unbind can remove the check box's listener after cboxBox has been nulled.
   */
  private View view2131230919;

  /**
   * Kept only so unbind can remove the affirm view's listener after dctvAffirm has been nulled.
   */
  private View view2131231040;

  @UiThread
  public BoxBoxActivity_ViewBinding(BoxBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxBoxActivity_ViewBinding(final BoxBoxActivity target, View source) {
    this.target = target;

    // Reused for both clickable views: each one is found as a plain View, cast into its field,
    // then stored for unbind.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The check box gets an OnClickListener, not a checked-change listener, so onViewClicked runs
    // on taps but not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.cbox_box, "field 'cboxBox' and method 'onViewClicked'");
    target.cboxBox = Utils.castView(view, R.id.cbox_box, "field 'cboxBox'", CheckBox.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v is the only way the shared handler learns which of the two views was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    view2131231040 = view;
    // A separate debouncing listener with the same target, so a rapid repeat tap on the affirm
    // view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up after the clickable views, but like the others it throws if the layout lacks the
    // id.
    target.llyCheckbox = Utils.findRequiredViewAsType(source, R.id.lly_checkbox, "field 'llyCheckbox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBoxActivity target = this.target;
    // Nulling this.target right after the check makes any later unbind throw here.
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
    target.cboxBox = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.recyclerview = null;
    target.dctvAffirm = null;
    target.llyCheckbox = null;

    // Both listeners are removed, so neither view still holds an anonymous listener that captures
    // target.
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
  }
}
