/*
 * Connects CarBeanRechargeListActivity's annotated fields to views found in a source view, and
 * sends debounced clicks on the recharge button to onViewClicked. The one-argument constructor
 * uses the activity's decor view as the source. unbind clears every field and the click listener,
 * and it may be called only once per binding.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarBeanRechargeListActivity_ViewBinding implements Unbinder {
  private CarBeanRechargeListActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's own field has been set to
   * null.
   */
  private View tvRechargeView;

  @UiThread
  public CarBeanRechargeListActivity_ViewBinding(CarBeanRechargeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBeanRechargeListActivity_ViewBinding(final CarBeanRechargeListActivity target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType fail if an id is absent from the source or has
    // the wrong type; the string names the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.carBeanNum = Utils.findRequiredViewAsType(source, R.id.car_bean_num, "field 'carBeanNum'", TextView.class);
    // A single lookup serves both the tvRecharge field and the click binding, so the view is cast
    // and stored in both places.
    View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final CarBeanRechargeListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so any later unbind attempt hits the
    // check above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.carBeanNum = null;
    target.tvRecharge = null;
    target.recyclerview = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
