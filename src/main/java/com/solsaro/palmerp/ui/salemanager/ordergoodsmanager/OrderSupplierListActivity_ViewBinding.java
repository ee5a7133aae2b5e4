/*
 * Finds the activity's views by id under a root view and stores them in its @BindView fields. No
 * click handlers are set here, because the activity attaches its own listeners in initUI. unbind
 * nulls every field and may be called only once.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderSupplierListActivity_ViewBinding implements Unbinder {
  private OrderSupplierListActivity target;

  @UiThread
  public OrderSupplierListActivity_ViewBinding(OrderSupplierListActivity target) {
    // With no root given, the window's decor view is used, so the content view must already be
    // set; onCreate does this before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSupplierListActivity_ViewBinding(OrderSupplierListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSupplierListActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared. This binding set no listeners, so there are none to
    // remove.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.recyclerview = null;
  }
}
