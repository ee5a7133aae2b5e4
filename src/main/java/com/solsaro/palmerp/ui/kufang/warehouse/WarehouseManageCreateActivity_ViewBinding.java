/*
 * Finds each view of WarehouseManageCreateActivity's layout by id and stores it in the matching
 * field of the activity, then clears those fields again on unbind. Built with only the activity,
 * it searches the activity's window decor view, so the content view must already be set. Each
 * instance can be unbound once.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the activity between binding and unbinding. The activity's fields are written directly, so
 * they must be reachable from this package and not private.
 */
public class WarehouseManageCreateActivity_ViewBinding implements Unbinder {
  private WarehouseManageCreateActivity target;

  @UiThread
  public WarehouseManageCreateActivity_ViewBinding(WarehouseManageCreateActivity target) {
    // Uses the whole window as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseManageCreateActivity_ViewBinding(WarehouseManageCreateActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.etWarehouseName = Utils.findRequiredViewAsType(source, R.id.et_warehouse_name, "field 'etWarehouseName'", EditText.class);
    target.ivDelWarehouseName = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_name, "field 'ivDelWarehouseName'", ImageView.class);
    target.etWarehousePy = Utils.findRequiredViewAsType(source, R.id.et_warehouse_py, "field 'etWarehousePy'", EditText.class);
    target.ivDelWarehousePy = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_py, "field 'ivDelWarehousePy'", ImageView.class);
    // Cast to TextView rather than EditText; the activity only sets its text from the region pick.
    target.etWarehouseArea = Utils.findRequiredViewAsType(source, R.id.et_warehouse_area, "field 'etWarehouseArea'", TextView.class);
    target.ivDelWarehouseArea = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_area, "field 'ivDelWarehouseArea'", ImageView.class);
    target.etWarehouseNum = Utils.findRequiredViewAsType(source, R.id.et_warehouse_num, "field 'etWarehouseNum'", EditText.class);
    target.ivDelWarehouseNum = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_num, "field 'ivDelWarehouseNum'", ImageView.class);
    target.etWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.et_warehouse_address, "field 'etWarehouseAddress'", EditText.class);
    target.ivDelWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_address, "field 'ivDelWarehouseAddress'", ImageView.class);
    target.etWarehouseRemark = Utils.findRequiredViewAsType(source, R.id.et_warehouse_remark, "field 'etWarehouseRemark'", EditText.class);
    target.ivDelWarehouseRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_remark, "field 'ivDelWarehouseRemark'", ImageView.class);
    target.cbSendPoint = Utils.findRequiredViewAsType(source, R.id.cb_send_point, "field 'cbSendPoint'", CheckBox.class);
    target.cbCollectPoint = Utils.findRequiredViewAsType(source, R.id.cb_collect_point, "field 'cbCollectPoint'", CheckBox.class);
    target.cbSendPointDefault = Utils.findRequiredViewAsType(source, R.id.cb_send_point_default, "field 'cbSendPointDefault'", CheckBox.class);
    target.cbReturnDefault = Utils.findRequiredViewAsType(source, R.id.cb_return_default, "field 'cbReturnDefault'", CheckBox.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseManageCreateActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first stops this object from being reused. The fields below are then nulled
    // so the activity no longer holds view references.
    this.target = null;

    target.etWarehouseName = null;
    target.ivDelWarehouseName = null;
    target.etWarehousePy = null;
    target.ivDelWarehousePy = null;
    target.etWarehouseArea = null;
    target.ivDelWarehouseArea = null;
    target.etWarehouseNum = null;
    target.ivDelWarehouseNum = null;
    target.etWarehouseAddress = null;
    target.ivDelWarehouseAddress = null;
    target.etWarehouseRemark = null;
    target.ivDelWarehouseRemark = null;
    target.cbSendPoint = null;
    target.cbCollectPoint = null;
    target.cbSendPointDefault = null;
    target.cbReturnDefault = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
