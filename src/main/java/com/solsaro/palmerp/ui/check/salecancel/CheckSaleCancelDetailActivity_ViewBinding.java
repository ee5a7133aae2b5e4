/*
 * Wires the sale-cancel detail activity's view fields to views in its layout, and later releases
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. Each looks up every field by its resource id, one
 * after another. unbind clears the target reference before setting every bound field back to null,
 * so it may run only once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.check.salecancel;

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

public class CheckSaleCancelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CheckSaleCancelDetailActivity target;

  /**
   * Searches the window's decor view, so the activity must already have set its content view, or
   * the lookups below will not find their ids.
   */
  @UiThread
  public CheckSaleCancelDetailActivity_ViewBinding(CheckSaleCancelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source, or the view found is not of the
   * requested class, ButterKnife throws an IllegalStateException whose message uses the quoted
   * field description. Fields assigned earlier in the sequence stay set.
   */
  @UiThread
  public CheckSaleCancelDetailActivity_ViewBinding(CheckSaleCancelDetailActivity target, View source) {
    this.target = target;

    // statusBarView is looked up as a plain View, so any widget type with that id is accepted;
    // every other field is cast to the class given as the last argument.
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
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The cast to XRecyclerView means the layout must declare that class at this id; a plain
    // RecyclerView there would fail the type check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvManCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_check, "field 'tvManCheck'", TextView.class);
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvSelectUnPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_select_un_package_num, "field 'tvSelectUnPackageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields still be cleared after this.target has been reset.
    CheckSaleCancelDetailActivity target = this.target;
    // A null target means unbind already ran, and a repeated call is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be garbage-collected even if this binding object is
    // kept longer than the activity's view hierarchy.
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
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvOrderDate = null;
    target.tvOrderType = null;
    target.tvOrderSupplier = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvCreateDate = null;
    target.tvMan = null;
    target.tvReason = null;
    target.recyclerview = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;
    target.tvCheckDate = null;
    target.tvManCheck = null;
    target.llCheckLayout = null;
    target.tvCheckRemark = null;
    target.cbSelect = null;
    target.tvSelectUnPackageNum = null;
  }
}
