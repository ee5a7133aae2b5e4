/*
 * Butter Knife view binding for TransferOutDetailDialogActivity, reached through
 * ButterKnife.bind(this) in onCreate. The constructor finds each of the twenty bound view ids in
 * the source view and assigns the cast view to the activity's package-private field. unbind clears
 * the same fields again and can succeed only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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
import com.solsaro.palmerp.widget.CarCountLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferOutDetailDialogActivity_ViewBinding implements Unbinder {
  private TransferOutDetailDialogActivity target;

  @UiThread
  public TransferOutDetailDialogActivity_ViewBinding(TransferOutDetailDialogActivity target) {
    // Uses the window's decor view as the lookup root, so binding only finds views after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutDetailDialogActivity_ViewBinding(TransferOutDetailDialogActivity target,
                                                     View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is not of the given class,
    // and the quoted field description names the offending field in the message. Each id here
    // matches the @BindView annotation on the same field in the activity.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehousePosition = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_position, "field 'tvWarehousePosition'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", CarCountLayout.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.tvShenPrice = Utils.findRequiredViewAsType(source, R.id.tv_shen_price, "field 'tvShenPrice'", TextView.class);
    target.etRealPrice = Utils.findRequiredViewAsType(source, R.id.et_real_price, "field 'etRealPrice'", EditText.class);
    target.ivDelRealPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_real_price, "field 'ivDelRealPrice'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvChuPrice = Utils.findRequiredViewAsType(source, R.id.tv_chu_price, "field 'tvChuPrice'", TextView.class);
    target.llKeLayout = Utils.findRequiredViewAsType(source, R.id.ll_ke_layout, "field 'llKeLayout'", LinearLayout.class);
    target.llChuLayout = Utils.findRequiredViewAsType(source, R.id.ll_chu_layout, "field 'llChuLayout'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the views, so a second unbind call fails the null check and
    // throws instead of clearing twice.
    TransferOutDetailDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the activity's references to the inflated views. Any
    // later access to these fields from the activity would then see null.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvWarehouseName = null;
    target.tvWarehousePosition = null;
    target.tvMerchantName = null;
    target.tvKeNum = null;
    target.cclPartNum = null;
    target.tvShenNum = null;
    target.tvShenPrice = null;
    target.etRealPrice = null;
    target.ivDelRealPrice = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.tvChuPrice = null;
    target.llKeLayout = null;
    target.llChuLayout = null;
    target.recycleview = null;
    target.tvTotalCount = null;
  }
}
