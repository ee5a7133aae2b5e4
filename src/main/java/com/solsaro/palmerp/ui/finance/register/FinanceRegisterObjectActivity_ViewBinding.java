/*
 * Binds FinanceRegisterObjectActivity's view fields by id and routes back button clicks to its
 * onViewClicked, then undoes both in unbind. The back button is looked up once as a plain View,
 * cast for the field, and kept in backBtnView so unbind can detach its listener.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FinanceRegisterObjectActivity_ViewBinding implements Unbinder {
  private FinanceRegisterObjectActivity target;

  /**
   * Kept apart from target.backBtn because unbind nulls target's fields and still needs this view
   * to remove its click listener.
   */
  private View backBtnView;

  @UiThread
  public FinanceRegisterObjectActivity_ViewBinding(FinanceRegisterObjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceRegisterObjectActivity_ViewBinding(final FinanceRegisterObjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description names both the field and the method, so a missing backBtn id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the same view against ImageView for the field, while the listener below is
    // set on the uncast view.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finish() is not triggered several times
    // by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured final constructor parameter rather than this.target, so the click
        // path does not depend on the field that unbind clears.
        target.onViewClicked();
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceRegisterObjectActivity target = this.target;
    // A second unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;

    // Removing the listener drops the reference it holds to the activity through the captured
    // target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
