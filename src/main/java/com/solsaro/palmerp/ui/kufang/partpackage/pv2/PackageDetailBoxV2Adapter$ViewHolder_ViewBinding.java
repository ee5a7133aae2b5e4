/*
 * Looks up each view of one adapter row inside an inflated item layout and stores it in the
 * matching field of PackageDetailBoxV2Adapter.ViewHolder, then clears those fields again on
 * unbind. The constructor runs when the holder's constructor calls ButterKnife.bind, and it fails
 * fast: a missing or mistyped view throws before the row is ever bound. The target field is the
 * only state. The constructor sets it and the first unbind clears it, so the two must run in that
 * order and unbind only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageDetailBoxV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private PackageDetailBoxV2Adapter.ViewHolder target;

  @UiThread
  public PackageDetailBoxV2Adapter$ViewHolder_ViewBinding(PackageDetailBoxV2Adapter.ViewHolder target,
      View source) {
    // Stored before any lookup so that unbind can reach the holder later.
    this.target = target;

    // Each lookup searches the source view tree by id; if the id is absent Butter Knife throws
    // IllegalStateException naming the quoted field, and a view of another class also throws
    // instead of being cast silently.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    // The fields starting with rl are typed as LinearLayout, matching the ViewHolder declarations,
    // so the layout must use LinearLayout for these ids or the type check throws.
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", LinearLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.ivPartType = Utils.findRequiredViewAsType(source, R.id.iv_part_type, "field 'ivPartType'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
    target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
    target.ivBoxNumberType = Utils.findRequiredViewAsType(source, R.id.iv_box_number_type, "field 'ivBoxNumberType'", ImageView.class);
    target.llBoxNumber = Utils.findRequiredViewAsType(source, R.id.ll_box_number, "field 'llBoxNumber'", LinearLayout.class);
    target.rlEditLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout, "field 'rlEditLayout'", LinearLayout.class);
    target.rlPartName = Utils.findRequiredViewAsType(source, R.id.rl_part_name, "field 'rlPartName'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Each lookup is independent of the others, so their order here does not matter.
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailBoxV2Adapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the holder.
    this.target = null;

    // Nulling each field lets the row's views be garbage-collected even while the holder object is
    // still referenced.
    target.tvOrderSn = null;
    target.ivOrderType = null;
    target.tvSendType = null;
    target.ivUrgent = null;
    target.rlImg = null;
    target.tvPartNumber = null;
    target.ivPartType = null;
    target.ivSelect = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.ivSelect2 = null;
    target.tvPartManu = null;
    target.tvPartNum = null;
    target.tvPartSupplier = null;
    target.tvBoxNumber = null;
    target.ivBoxNumberType = null;
    target.llBoxNumber = null;
    target.rlEditLayout = null;
    target.rlPartName = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llPartOe = null;
    target.tvPartWarehouse = null;
    target.tvPartRemark = null;
    target.ivRight = null;
    target.rlRootView = null;
    target.cvRootView = null;
  }
}
