/*
 * Connects the address list screen's title bar, list and add button to the activity's fields, and
 * sends add-button clicks to its no-argument onViewClicked; unbind reverses this. The one-argument
 * constructor searches the window's decor view, so it only works after the content view is set.
 * unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

public class OrderAddressListActivity_ViewBinding implements Unbinder {
  private OrderAddressListActivity target;

  /**
   * The add button, kept so unbind can remove its click listener.
   */
  private View view2131231037;

  @UiThread
  public OrderAddressListActivity_ViewBinding(OrderAddressListActivity target) {
    // Searches from the top of the window's view tree so every id in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddressListActivity_ViewBinding(final OrderAddressListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.dctv_add_address, "field 'dctvAddAddress' and method 'onViewClicked'");
    target.dctvAddAddress = Utils.castView(view, R.id.dctv_add_address, "field 'dctvAddAddress'", DrawableCenterTextView.class);
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument because this screen has only one bound click target.
        target.onViewClicked();
      }
    });
    // Bound as a plain View with no cast, matching the field's View type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddressListActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dctvAddAddress = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;

    // The listener captures target, so removing it breaks the view's link back to the activity.
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
  }
}
