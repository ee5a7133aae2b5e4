/*
 * Looks up PrinterNumberActivity's count widget, buttons and checkbox by id and assigns them to
 * its fields. Clicks on the clear and affirm buttons are routed to onViewClicked. unbind clears
 * the fields and detaches both listeners.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class PrinterNumberActivity_ViewBinding implements Unbinder {
  private PrinterNumberActivity target;

  /**
   * Holds the clear button so unbind can detach its click listener. view2131233652 holds the
   * affirm button for the same reason.
   */
  private View view2131233968;

  private View view2131233652;

  @UiThread
  public PrinterNumberActivity_ViewBinding(PrinterNumberActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterNumberActivity_ViewBinding(final PrinterNumberActivity target, View source) {
    this.target = target;

    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131233968 = view;
    // DebouncingOnClickListener forwards the click to onViewClicked and drops extra clicks that
    // arrive before the next frame, so one quick double tap starts only one print.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PrinterNumberActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cclPrinterNum = null;
    target.tvClear = null;
    target.tvAffirm = null;
    target.selectCheckBox = null;

    view2131233968.setOnClickListener(null);
    view2131233968 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
  }
}
