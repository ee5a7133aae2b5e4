/*
 * Wires a WareHouseTransferInOnsheflDialog.ViewHolder to the views of an inflated layout and later
 * releases them. The constructor looks up each view by its resource id under source and stores it,
 * cast to the requested widget class, into the matching holder field. unbind then nulls those same
 * fields so the holder stops referencing the view tree. The binding keeps the holder in target
 * between the two calls, and unbind can succeed only once per binding object.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseTransferInOnsheflDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until the first unbind, which
   * uses null here as the marker that bindings are already cleared.
   */
  private WareHouseTransferInOnsheflDialog.ViewHolder target;

  /**
   * Every lookup runs at once against source, so all ids must exist in the inflated layout. Butter
   * Knife's findRequiredViewAsType throws IllegalStateException naming the quoted field when an id
   * is absent or the found view is not of the given class. Because target is stored first, a throw
   * partway through leaves the earlier fields already assigned.
   */
  @UiThread
  public WareHouseTransferInOnsheflDialog$ViewHolder_ViewBinding(
      WareHouseTransferInOnsheflDialog.ViewHolder target, View source) {
    this.target = target;

    // The quoted third argument only feeds the error message. The lookup depends on the resource
    // id, and the class argument is what the view is checked against, so that argument must change
    // together with the holder field's declared type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile =
        Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvSupplierLogisticsPaymenttypeShow =
        Utils.findRequiredViewAsType(
            source,
            R.id.tv_supplier_logistics_paymenttype_show,
            "field 'tvSupplierLogisticsPaymenttypeShow'",
            TextView.class);
    target.tvSendType =
        Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.ivSendType =
        Utils.findRequiredViewAsType(source, R.id.iv_send_type, "field 'ivSendType'", ImageView.class);
    target.tvLogisticsNameShow =
        Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_show, "field 'tvLogisticsNameShow'", TextView.class);
    target.edLogisticsName =
        Utils.findRequiredViewAsType(source, R.id.ed_logistics_name, "field 'edLogisticsName'", TextView.class);
    target.ivDelLogisticsName =
        Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_name, "field 'ivDelLogisticsName'", ImageView.class);
    target.tvSupplierLogisticsPaymenttype =
        Utils.findRequiredViewAsType(
            source,
            R.id.tv_supplier_logistics_paymenttype,
            "field 'tvSupplierLogisticsPaymenttype'",
            TextView.class);
    target.ivSupplierLogisticsPaymenttype =
        Utils.findRequiredViewAsType(
            source,
            R.id.iv_supplier_logistics_paymenttype,
            "field 'ivSupplierLogisticsPaymenttype'",
            ImageView.class);
    target.tvLogisticsFeeShow =
        Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_show, "field 'tvLogisticsFeeShow'", TextView.class);
    target.tvLogisticsFeeTip =
        Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_tip, "field 'tvLogisticsFeeTip'", TextView.class);
    // This id is camel case, unlike the others, so the layout must declare it with exactly this
    // spelling.
    target.selectCheckBox =
        Utils.findRequiredViewAsType(
            source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.edOeCode =
        Utils.findRequiredViewAsType(source, R.id.ed_oe_code, "field 'edOeCode'", EditText.class);
    target.ivDelOeCode =
        Utils.findRequiredViewAsType(source, R.id.iv_del_oe_code, "field 'ivDelOeCode'", ImageView.class);
    // Looked up as a RelativeLayout despite the tv prefix, so the view with this id must be a
    // RelativeLayout or a subclass.
    target.tvLogisticsFeeShowMore =
        Utils.findRequiredViewAsType(
            source, R.id.tv_logistics_fee_show_more, "field 'tvLogisticsFeeShowMore'", RelativeLayout.class);
    target.tvQuhuorenShow =
        Utils.findRequiredViewAsType(source, R.id.tv_quhuoren_show, "field 'tvQuhuorenShow'", TextView.class);
    target.tvQuhuorenTip =
        Utils.findRequiredViewAsType(source, R.id.tv_quhuoren_tip, "field 'tvQuhuorenTip'", TextView.class);
    target.tvQuhuoren =
        Utils.findRequiredViewAsType(source, R.id.tv_quhuoren, "field 'tvQuhuoren'", TextView.class);
    target.ivDelQuhuoren =
        Utils.findRequiredViewAsType(source, R.id.iv_del_quhuoren, "field 'ivDelQuhuoren'", ImageView.class);
    target.edRemark =
        Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.ivDelRemark =
        Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // rbZidong and rbShoudong are bound as two independent fields; nothing here groups them, so
    // any exclusive selection between them has to come from the layout or the dialog code.
    target.rbZidong =
        Utils.findRequiredViewAsType(source, R.id.rb_zidong, "field 'rbZidong'", RadioButton.class);
    target.rbShoudong =
        Utils.findRequiredViewAsType(source, R.id.rb_shoudong, "field 'rbShoudong'", RadioButton.class);
    target.tvSelectMan =
        Utils.findRequiredViewAsType(source, R.id.tv_select_man, "field 'tvSelectMan'", TextView.class);
    target.ivDelSelectMan =
        Utils.findRequiredViewAsType(source, R.id.iv_del_select_man, "field 'ivDelSelectMan'", ImageView.class);
    target.llSelectUser =
        Utils.findRequiredViewAsType(source, R.id.ll_select_user, "field 'llSelectUser'", LinearLayout.class);
    target.tvTip =
        Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTurnOnshelf =
        Utils.findRequiredViewAsType(source, R.id.ll_turn_onshelf, "field 'llTurnOnshelf'", LinearLayout.class);
    target.tvCancel =
        Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire =
        Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView =
        Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView =
        Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvLogisticsNameTip =Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_tip, "field 'tvLogisticsNameTip'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    WareHouseTransferInOnsheflDialog.ViewHolder target = this.target;
    // A second call arrives with target already null and fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding drops its hold on the holder and any
    // later unbind hits the check above.
    this.target = null;

    // Each field assigned in the constructor is reset in this list. A field added to the
    // constructor needs a matching line here, or the holder will still reference that view after
    // unbind.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvSupplierLogisticsPaymenttypeShow = null;
    target.tvSendType = null;
    target.ivSendType = null;
    target.tvLogisticsNameShow = null;
    target.edLogisticsName = null;
    target.ivDelLogisticsName = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.ivSupplierLogisticsPaymenttype = null;
    target.tvLogisticsFeeShow = null;
    target.tvLogisticsFeeTip = null;
    target.selectCheckBox = null;
    target.edOeCode = null;
    target.ivDelOeCode = null;
    target.tvLogisticsFeeShowMore = null;
    target.tvQuhuorenShow = null;
    target.tvQuhuorenTip = null;
    target.tvQuhuoren = null;
    target.ivDelQuhuoren = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.rbZidong = null;
    target.rbShoudong = null;
    target.tvSelectMan = null;
    target.ivDelSelectMan = null;
    target.llSelectUser = null;
    target.tvTip = null;
    target.llTurnOnshelf = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvLogisticsNameTip=null;
  }
}
