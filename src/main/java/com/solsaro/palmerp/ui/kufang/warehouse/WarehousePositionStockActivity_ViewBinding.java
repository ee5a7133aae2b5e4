/*
 * Binds the fields of WarehousePositionStockActivity to the views of its content: the constructor
 * finds each view by id and stores it on the activity, and unbind nulls those fields. The
 * one-argument constructor uses the window's decor view as the search root, so it can run only
 * after the activity has set its content view; otherwise every required lookup fails. Unbinding
 * can happen once per instance, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WarehousePositionStockActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private WarehousePositionStockActivity target;

  @UiThread
  public WarehousePositionStockActivity_ViewBinding(WarehousePositionStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehousePositionStockActivity_ViewBinding(WarehousePositionStockActivity target,
      View source) {
    this.target = target;

    // statusBarView is taken as a plain View with no type check. The other lookups are checked
    // against the stated class and throw, naming the quoted field, if the view is missing or of
    // another type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPositionStock = Utils.findRequiredViewAsType(source, R.id.tv_position_stock, "field 'tvPositionStock'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // The list is an XRecyclerView from the imported third-party library, not the platform
    // RecyclerView, so the activity can use that class's own methods on it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
  }

  /**
   * Releases the activity's references to its views; any of these fields read after this call is
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarehousePositionStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.selectCheckBox = null;
    target.tvTotal = null;
    target.tvPositionStock = null;
    target.llBottomView = null;
    target.recyclerview = null;
    target.ivPrint = null;
  }
}
