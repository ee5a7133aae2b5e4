/*
 * Binds the surcharge dialog's ViewHolder fields to views of an inflated layout and releases them
 * again. The constructor resolves thirteen required views by id from the source view. unbind
 * clears them and succeeds only once per instance.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseAssembleSurchargeDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the binding as already released.
   */
  private WareHouseAssembleSurchargeDialog.ViewHolder target;

  /**
   * Called on the UI thread. If any id is missing from source, or maps to a view of another class,
   * the lookup throws with the quoted field name and construction stops.
   */
  @UiThread
  public WareHouseAssembleSurchargeDialog$ViewHolder_ViewBinding(
      WareHouseAssembleSurchargeDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field \'ivClose\'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field \'rllyTitile\'", RelativeLayout.class);
    // ed_price_type is typed as TextView while the cost and remark fields are EditText. The dialog
    // only clicks it and sets or reads its text and drawables, and since EditText extends
    // TextView, this lookup accepts either widget.
    target.edPriceType = Utils.findRequiredViewAsType(source, R.id.ed_price_type, "field \'edPriceType\'", TextView.class);
    target.ivDelPriceType = Utils.findRequiredViewAsType(source, R.id.iv_del_price_type, "field \'ivDelPriceType\'", ImageView.class);
    target.edCostPrice = Utils.findRequiredViewAsType(source, R.id.ed_cost_price, "field \'edCostPrice\'", EditText.class);
    target.ivDelCostPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_cost_price, "field \'ivDelCostPrice\'", ImageView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field \'edRemark\'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field \'ivDelRemark\'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field \'tvClear\'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field \'tvAdd\'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field \'llContentView\'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field \'llRootView\'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseAssembleSurchargeDialog.ViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference, so the holder no longer points into the released layout.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.edPriceType = null;
    target.ivDelPriceType = null;
    target.edCostPrice = null;
    target.ivDelCostPrice = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
