/*
 * Finds the views of an activity's layout by id, stores them in the activity's fields, and later
 * clears them. The constructor looks up each required view under a root view and casts it to the
 * field's type. It also attaches a debounced click listener to four of the views, and each of
 * those listeners forwards the tapped view to target.onViewClicked. The binder keeps those four
 * views in its own fields so that unbind can detach their listeners and then null every field it
 * set.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class AddPartShopDialogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null here means the bindings are gone, which
   * is how a second unbind is detected.
   */
  private AddPartShopDialogActivity target;

  /**
   * This field and the next three are kept only so unbind can remove the click listeners, because
   * the activity's own fields are nulled first.
   */
  private View cboxIsUrgentView;

  private View tvSupplierView;

  private View tvClearView;

  private View tvAddView;

  @UiThread
  public AddPartShopDialogActivity_ViewBinding(AddPartShopDialogActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set, since a required view that is not found makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartShopDialogActivity_ViewBinding(final AddPartShopDialogActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View so the same object can be cast into
    // the field and also receive a listener.
    View view;
    target.cboxIsFlaw = Utils.findRequiredViewAsType(source, R.id.cbox_is_flaw, "field 'cboxIsFlaw'", CheckBox.class);
    target.llyFlaw = Utils.findRequiredViewAsType(source, R.id.lly_flaw, "field 'llyFlaw'", LinearLayout.class);
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyUrgent = Utils.findRequiredViewAsType(source, R.id.lly_urgent, "field 'llyUrgent'", LinearLayout.class);
    target.tvSupplierTips = Utils.findRequiredViewAsType(source, R.id.tv_supplier_tips, "field 'tvSupplierTips'", TextView.class);
    target.tvOfferTips = Utils.findRequiredViewAsType(source, R.id.tv_offer_tips, "field 'tvOfferTips'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cclSaleNum = Utils.findRequiredViewAsType(source, R.id.ccl_sale_num, "field 'cclSaleNum'", CarCountLayout.class);
    // The description string names both the field and the click method, so a missing view reports
    // both in its error.
    view = Utils.findRequiredView(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent' and method 'onViewClicked'");
    target.cboxIsUrgent = Utils.castView(view, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    cboxIsUrgentView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, which is why unbind must detach it to drop that
        // reference.
        target.onViewClicked(clickedView);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.cclUrgentNum = Utils.findRequiredViewAsType(source, R.id.ccl_urgent_num, "field 'cclUrgentNum'", CarCountLayout.class);
    target.llyUrgentNum = Utils.findRequiredViewAsType(source, R.id.lly_urgent_num, "field 'llyUrgentNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    tvSupplierView = view;
    // All four listeners call the same method with the clicked view, so the activity must tell the
    // sources apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", EditText.class);
    target.llyOffer = Utils.findRequiredViewAsType(source, R.id.lly_offer, "field 'llyOffer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    AddPartShopDialogActivity target = this.target;
    // Calling unbind twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxIsFlaw = null;
    target.llyFlaw = null;
    target.cboxIsBackout = null;
    target.llyUrgent = null;
    target.tvSupplierTips = null;
    target.tvOfferTips = null;
    target.tvLastTime = null;
    target.tvOldPrice = null;
    target.rllyLast = null;
    target.tvTitle = null;
    target.cclSaleNum = null;
    target.cboxIsUrgent = null;
    target.tvPrice = null;
    target.cclUrgentNum = null;
    target.llyUrgentNum = null;
    target.tvSupplier = null;
    target.llySupplier = null;
    target.tvOffer = null;
    target.llyOffer = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Detaching each listener releases the captured activity; the binder's view references are
    // then nulled so it holds nothing after unbinding.
    cboxIsUrgentView.setOnClickListener(null);
    cboxIsUrgentView = null;
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
