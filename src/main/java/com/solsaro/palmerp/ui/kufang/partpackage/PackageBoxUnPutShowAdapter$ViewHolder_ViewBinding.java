/*
 * Connects a ViewHolder to the thirteen views of its row: the constructor finds each one by
 * resource id under the source view and stores it in the matching field, and unbind nulls them all
 * again. The holder is held as the target between the two calls, so unbind must follow
 * construction and can run only once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageBoxUnPutShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutShowAdapter.ViewHolder target;

  /**
   * Meant for the UI thread. Each typed lookup throws an exception naming the quoted field text
   * when the id is absent under source or the view has another type, so the row layout must
   * contain every id below.
   */
  @UiThread
  public PackageBoxUnPutShowAdapter$ViewHolder_ViewBinding(PackageBoxUnPutShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.rllySecondBg = Utils.findRequiredViewAsType(source, R.id.rlly_second_bg, "field 'rllySecondBg'", RelativeLayout.class);
    // This one uses the untyped lookup and stays a plain View, so its class at this id does not
    // matter.
    target.viewChildLine = Utils.findRequiredView(source, R.id.view_child_line, "field 'viewChildLine'");
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvUnCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_un_check_num, "field 'tvUnCheckNum'", TextView.class);
    // The field name and the quoted text are spelled differently from the id, and the quoted text
    // is what appears in the lookup's error message.
    target.tvHasChechNum = Utils.findRequiredViewAsType(source, R.id.tv_has_check_num, "field 'tvHasChechNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDropShipping = Utils.findRequiredViewAsType(source, R.id.iv_drop_shipping, "field 'ivDropShipping'", ImageView.class);
  }

  /**
   * Overrides must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutShowAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the holder's references to the row's views.
    target.ivSelect = null;
    target.ivExpandChild = null;
    target.tvSaleNum = null;
    target.rllySecondBg = null;
    target.viewChildLine = null;
    target.llyWaitChildChild = null;
    target.ivIsErp = null;
    target.ivQian = null;
    target.tvSaleMan = null;
    target.tvUnCheckNum = null;
    target.tvHasChechNum = null;
    target.tvDate = null;
    target.ivDropShipping = null;
  }
}
