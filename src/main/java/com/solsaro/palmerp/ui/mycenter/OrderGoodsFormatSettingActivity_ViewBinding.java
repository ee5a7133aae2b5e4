/*
 * Looks up the eleven title-bar and list views of an OrderGoodsFormatSettingActivity in a root
 * view, stores them in its fields, and clears them in unbind. The fields written match the
 * activity's @BindView declarations, and the rv_setting_search lookup supplies the RecyclerView
 * that initUI configures.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderGoodsFormatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  private OrderGoodsFormatSettingActivity target;

  /**
   * Looks views up under the window's decor view, so it only works after setContentView; onCreate
   * binds right after setting the layout.
   */
  @UiThread
  public OrderGoodsFormatSettingActivity_ViewBinding(OrderGoodsFormatSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderGoodsFormatSettingActivity_ViewBinding(OrderGoodsFormatSettingActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id throws naming the quoted field, and the typed lookups
    // cast, so a view of another class fails at bind time.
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
    target.rvSettingSearch = Utils.findRequiredViewAsType(source, R.id.rv_setting_search, "field 'rvSettingSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes any second unbind throw instead of repeating the work.
    OrderGoodsFormatSettingActivity target = this.target;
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
    target.rvSettingSearch = null;
  }
}
