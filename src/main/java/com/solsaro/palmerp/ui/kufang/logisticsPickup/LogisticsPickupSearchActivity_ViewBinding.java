/*
 * Binds each view field of LogisticsPickupSearchActivity to its widget in the layout, and later
 * releases those references. The one-argument constructor uses the activity window's decor view as
 * the search root and delegates to the two-argument constructor. That constructor fills each field
 * with Utils.findRequiredView or findRequiredViewAsType. These lookups must run after the activity
 * has set its content view: a missing id or a mismatched widget type throws IllegalStateException
 * rather than leaving a field null. unbind clears the stored target and then nulls every field,
 * and it may succeed only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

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

public class LogisticsPickupSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is also
   * the marker that the bindings were already cleared.
   */
  private LogisticsPickupSearchActivity target;

  @UiThread
  public LogisticsPickupSearchActivity_ViewBinding(LogisticsPickupSearchActivity target) {
    // The decor view is the root of the whole window, so every id placed by setContentView,
    // including the title bar views, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsPickupSearchActivity_ViewBinding(LogisticsPickupSearchActivity target,
      View source) {
    // Kept so that unbind can later null exactly the fields assigned here.
    this.target = target;

    // statusBarView is looked up as a plain View with no cast, so any widget type with this id is
    // accepted. Every other field below is cast to its declared type. The quoted description names
    // the field in the exception message when the lookup fails.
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
    // From here the filter rows mostly come in pairs: a value view and an ImageView whose id
    // shares its suffix with an iv_del_ prefix. Both views of each pair must exist in the layout,
    // or binding fails.
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.ivDelLogisticsName = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_name, "field 'ivDelLogisticsName'", ImageView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.ivDelAssName = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_name, "field 'ivDelAssName'", ImageView.class);
    target.tvSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype'", TextView.class);
    target.ivSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.iv_supplier_logistics_paymenttype, "field 'ivSupplierLogisticsPaymenttype'", ImageView.class);
    // The logistics number and register number are typed as EditText so the activity can read user
    // input from them. The date fields stay TextView and accept text only from code.
    target.edLogisticsNo = Utils.findRequiredViewAsType(source, R.id.ed_logistics_no, "field 'edLogisticsNo'", EditText.class);
    target.ivDelLogisticsNo = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_no, "field 'ivDelLogisticsNo'", ImageView.class);
    target.edRegisterNo = Utils.findRequiredViewAsType(source, R.id.ed_register_no, "field 'edRegisterNo'", EditText.class);
    target.ivDelRegisterNo = Utils.findRequiredViewAsType(source, R.id.iv_del_register_no, "field 'ivDelRegisterNo'", ImageView.class);
    target.tvStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_start_date_show, "field 'tvStartDateShow'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvPickupStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_pickup_start_date_show, "field 'tvPickupStartDateShow'", TextView.class);
    target.tvPickupStartDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_start_date, "field 'tvPickupStartDate'", TextView.class);
    target.ivDelPickupStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_pickup_start_date, "field 'ivDelPickupStartDate'", ImageView.class);
    target.tvPickupEndDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_end_date, "field 'tvPickupEndDate'", TextView.class);
    target.ivDelPickupEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_pickup_end_date, "field 'ivDelPickupEndDate'", ImageView.class);
    // The two checkboxes are bound independently; nothing in this binding links their checked
    // states.
    target.cbUnChaim = Utils.findRequiredViewAsType(source, R.id.cb_un_chaim, "field 'cbUnChaim'", CheckBox.class);
    target.cbChaim = Utils.findRequiredViewAsType(source, R.id.cb_chaim, "field 'cbChaim'", CheckBox.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Bound as a LinearLayout, so changing this container to another layout type in the XML would
    // make this cast fail at startup.
    target.llPickupDate = Utils.findRequiredViewAsType(source, R.id.ll_pickup_date, "field 'llPickupDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPickupSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no widget references, and any later use of these fields in the
    // activity sees null.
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
    target.tvLogisticsName = null;
    target.ivDelLogisticsName = null;
    target.tvAssName = null;
    target.ivDelAssName = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.ivSupplierLogisticsPaymenttype = null;
    target.edLogisticsNo = null;
    target.ivDelLogisticsNo = null;
    target.edRegisterNo = null;
    target.ivDelRegisterNo = null;
    target.tvStartDateShow = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvPickupStartDateShow = null;
    target.tvPickupStartDate = null;
    target.ivDelPickupStartDate = null;
    target.tvPickupEndDate = null;
    target.ivDelPickupEndDate = null;
    target.cbUnChaim = null;
    target.cbChaim = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.llPickupDate = null;
  }
}
