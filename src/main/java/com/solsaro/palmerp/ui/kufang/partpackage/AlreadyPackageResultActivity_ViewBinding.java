/*
 * Binds the views of AlreadyPackageResultActivity's layout to its fields and sends clicks on the
 * dctv_chai_xiang view to the activity's onViewClicked(). The one-argument constructor looks the
 * views up in the activity window's decor view, so the content view must already be set. The
 * two-argument constructor does the lookups and wires the click. unbind nulls every bound field,
 * detaches the listener, and may run only once.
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

public class AlreadyPackageResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private AlreadyPackageResultActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's dctvChaiXiang
   * field has been nulled.
   */
  private View view2131231057;

  @UiThread
  public AlreadyPackageResultActivity_ViewBinding(AlreadyPackageResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyPackageResultActivity_ViewBinding(final AlreadyPackageResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id, and the AsType variants also check the view's
    // class. A layout that drops or retypes one of these views therefore fails here, at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // Found once as a plain View so that one instance fills the typed field and is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.dctv_chai_xiang, "field 'dctvChaiXiang' and method 'onViewClicked'");
    target.dctvChaiXiang = Utils.castView(view, R.id.dctv_chai_xiang, "field 'dctvChaiXiang'", DrawableCenterTextView.class);
    view2131231057 = view;
    // The debouncing listener drops a rapid repeat tap, so one press does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageResultActivity target = this.target;
    // A second unbind throws here. Copying the target to a local lets this.target be nulled before
    // the fields are cleared.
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
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvChaiXiang = null;

    // Removing the listener drops the anonymous class's hold on target, so the view tree no longer
    // keeps the activity reachable.
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
  }
}
