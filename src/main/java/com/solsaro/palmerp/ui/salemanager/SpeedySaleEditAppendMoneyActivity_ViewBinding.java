/*
 * Binds the append-money edit activity's fields to its layout views. It wires five of them, the
 * delete-money, delete-cost, type, cancel and edit views, to the activity's onViewClicked. Each
 * clickable view is both cast into its activity field and kept in a private field here, so that
 * unbind can null the activity's fields and also detach the listeners. Other views, such as the
 * supplier, description and amount fields, are bound without handlers.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class SpeedySaleEditAppendMoneyActivity_ViewBinding implements Unbinder {
  private SpeedySaleEditAppendMoneyActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View delAppendMoneyClickView;

  private View delAppendCostClickView;

  private View appendTypeClickView;

  private View cancleClickView;

  private View editClickView;

  @UiThread
  public SpeedySaleEditAppendMoneyActivity_ViewBinding(SpeedySaleEditAppendMoneyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it.
   */
  @UiThread
  public SpeedySaleEditAppendMoneyActivity_ViewBinding(final SpeedySaleEditAppendMoneyActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable view: it is looked up once, cast into the activity field,
    // stored here, and then given a listener.
    View view;
    target.llyDialogView = Utils.findRequiredViewAsType(source, R.id.lly_dialog_view, "field 'llyDialogView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney' and method 'onViewClicked'");
    target.ivDelAppendMoney = Utils.castView(view, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    delAppendMoneyClickView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once. The clicked view is passed along so the activity can tell the
    // five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost' and method 'onViewClicked'");
    target.ivDelAppendCost = Utils.castView(view, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
    delAppendCostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no click handlers.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.tvAppendDesc = Utils.findRequiredViewAsType(source, R.id.tv_append_desc, "field 'tvAppendDesc'", EditText.class);
    target.ivDelAppendDesc = Utils.findRequiredViewAsType(source, R.id.iv_del_append_desc, "field 'ivDelAppendDesc'", ImageView.class);
    target.tvTipSupplier = Utils.findRequiredViewAsType(source, R.id.tv_tip_supplier, "field 'tvTipSupplier'", TextView.class);
    target.llCostSupplier = Utils.findRequiredViewAsType(source, R.id.ll_cost_supplier, "field 'llCostSupplier'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    appendTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both amount fields are bound as editable EditText views.
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleEditAppendMoneyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.llyDialogView = null;
    target.ivDelAppendMoney = null;
    target.ivDelAppendCost = null;
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.tvAppendDesc = null;
    target.ivDelAppendDesc = null;
    target.tvTipSupplier = null;
    target.llCostSupplier = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancle = null;
    target.tvEdit = null;

    // Removing the listeners breaks the link from each view back to the activity, since every
    // listener holds target; the stored views are then dropped as well.
    delAppendMoneyClickView.setOnClickListener(null);
    delAppendMoneyClickView = null;
    delAppendCostClickView.setOnClickListener(null);
    delAppendCostClickView = null;
    appendTypeClickView.setOnClickListener(null);
    appendTypeClickView = null;
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
