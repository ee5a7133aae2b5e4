/*
 * Connects each view field of the dialog's ViewHolder to the matching view in the inflated layout,
 * and later releases them again. The constructor fills every view field of the holder in one pass
 * from the given root view. unbind clears the same fields and the holder reference, and it works
 * only once: a second call throws. ButterKnife.bind in the ViewHolder constructor finds this class
 * by the holder's binary class name plus the _ViewBinding suffix, which is why the name carries
 * the $ between the outer and nested class.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseManagePositionCreateDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private WareHouseManagePositionCreateDialog.ViewHolder target;

  @UiThread
  public WareHouseManagePositionCreateDialog$ViewHolder_ViewBinding(
      WareHouseManagePositionCreateDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts to the given class; a missing id
    // or a view of another type throws, naming the quoted field, so every one of these ids must
    // exist in the layout the dialog inflates.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.rbWarehouseZhuan = Utils.findRequiredViewAsType(source, R.id.rb_warehouse_zhuan, "field 'rbWarehouseZhuan'", RadioButton.class);
    target.rbWarehouseJi = Utils.findRequiredViewAsType(source, R.id.rb_warehouse_ji, "field 'rbWarehouseJi'", RadioButton.class);
    target.rgReturnType = Utils.findRequiredViewAsType(source, R.id.rg_return_type, "field 'rgReturnType'", RadioGroup.class);
    target.tvNewMch = Utils.findRequiredViewAsType(source, R.id.tv_new_mch, "field 'tvNewMch'", TextView.class);
    target.tvHead1Show = Utils.findRequiredViewAsType(source, R.id.tv_head_1_show, "field 'tvHead1Show'", TextView.class);
    target.tvHead1 = Utils.findRequiredViewAsType(source, R.id.tv_head_1, "field 'tvHead1'", EditText.class);
    target.ivDelHead1 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_1, "field 'ivDelHead1'", ImageView.class);
    target.tvHead2 = Utils.findRequiredViewAsType(source, R.id.tv_head_2, "field 'tvHead2'", EditText.class);
    target.ivDelHead2 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_2, "field 'ivDelHead2'", ImageView.class);
    target.tvHead3Show = Utils.findRequiredViewAsType(source, R.id.tv_head_3_show, "field 'tvHead3Show'", TextView.class);
    target.tvHead3 = Utils.findRequiredViewAsType(source, R.id.tv_head_3, "field 'tvHead3'", EditText.class);
    target.ivDelHead3 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_3, "field 'ivDelHead3'", ImageView.class);
    target.tvCapacityShow = Utils.findRequiredViewAsType(source, R.id.tv_capacity_show, "field 'tvCapacityShow'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", EditText.class);
    target.ivDelCapacity = Utils.findRequiredViewAsType(source, R.id.iv_del_capacity, "field 'ivDelCapacity'", ImageView.class);
    target.tvPurposeShow = Utils.findRequiredViewAsType(source, R.id.tv_purpose_show, "field 'tvPurposeShow'", TextView.class);
    // The purpose value is bound as a plain TextView rather than an EditText, because the dialog
    // treats it as a tap target that opens a picker, not a typed field.
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.ivDelPurpose = Utils.findRequiredViewAsType(source, R.id.iv_del_purpose, "field 'ivDelPurpose'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llMchSelect = Utils.findRequiredViewAsType(source, R.id.ll_mch_select, "field 'llMchSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseManagePositionCreateDialog.ViewHolder target = this.target;
    // Reading and clearing target before touching any field makes a second unbind fail at once
    // instead of nulling fields on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference here lets the inflated views be reclaimed even while the holder
    // object itself is still reachable.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.rbWarehouseZhuan = null;
    target.rbWarehouseJi = null;
    target.rgReturnType = null;
    target.tvNewMch = null;
    target.tvHead1Show = null;
    target.tvHead1 = null;
    target.ivDelHead1 = null;
    target.tvHead2 = null;
    target.ivDelHead2 = null;
    target.tvHead3Show = null;
    target.tvHead3 = null;
    target.ivDelHead3 = null;
    target.tvCapacityShow = null;
    target.tvCapacity = null;
    target.ivDelCapacity = null;
    target.tvPurposeShow = null;
    target.tvPurpose = null;
    target.ivDelPurpose = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llMchSelect = null;
  }
}
