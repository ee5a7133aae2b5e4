/*
 * Connects the activity's view fields to the views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one accepts any root view that contains these ids.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsLogicListTransportActivity_ViewBinding implements Unbinder {
  private DelivergoodsLogicListTransportActivity target;

  @UiThread
  public DelivergoodsLogicListTransportActivity_ViewBinding(
      DelivergoodsLogicListTransportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsLogicListTransportActivity_ViewBinding(
      DelivergoodsLogicListTransportActivity target, View source) {
    this.target = target;

    // statusBarView is found without a cast because its field is a plain View. Every other lookup
    // also checks the view's class, and a missing id stops binding with an exception that names
    // the field.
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
    DelivergoodsLogicListTransportActivity target = this.target;
    // A second unbind fails at once instead of passing silently. target is dropped before the
    // fields are nulled, so the binding keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
