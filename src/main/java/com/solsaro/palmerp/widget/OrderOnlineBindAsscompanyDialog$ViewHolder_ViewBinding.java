/*
 * Binds the dialog's ViewHolder fields to views in an inflated layout, and clears them again on
 * unbind. ButterKnife.bind on a ViewHolder finds this class by the target class name plus
 * "_ViewBinding" and calls its constructor. That constructor looks up every annotated id in the
 * source view and assigns the matching field. unbind() later sets each of those fields back to
 * null. The binding can be used only once, because unbind() refuses to run a second time.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderOnlineBindAsscompanyDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; it is held until unbind() so that the same instance can
   * be cleared, and null afterwards marks the binding as released.
   */
  private OrderOnlineBindAsscompanyDialog.ViewHolder target;

  /**
   * Must run on the UI thread because it reads views out of the hierarchy; source is the root of
   * the dialog layout, and every id must exist there.
   */
  @UiThread
  public OrderOnlineBindAsscompanyDialog$ViewHolder_ViewBinding(
      OrderOnlineBindAsscompanyDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from source or the view has a different class,
    // the call throws, and the quoted text names the field in the message, so a layout edit that
    // drops a view fails here rather than later with a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvOrderCustomShop = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_shop, "field 'tvOrderCustomShop'", TextView.class);
    target.tvOrderCustomShow = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_show, "field 'tvOrderCustomShow'", TextView.class);
    target.tvOrderCustomUser = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_user, "field 'tvOrderCustomUser'", TextView.class);
    target.tvOrderCustomUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_user_phone, "field 'tvOrderCustomUserPhone'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    target.tvOrderCustomShowEdit = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_show_edit, "field 'tvOrderCustomShowEdit'", TextView.class);
    target.tvOrderCustomUserEdit = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_user_edit, "field 'tvOrderCustomUserEdit'", TextView.class);
    target.tvOrderCustomUserPhoneEdit = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_user_phone_edit, "field 'tvOrderCustomUserPhoneEdit'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.ivDelPriceType = Utils.findRequiredViewAsType(source, R.id.iv_del_price_type, "field 'ivDelPriceType'", ImageView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
    target.cbGua = Utils.findRequiredViewAsType(source, R.id.cb_gua, "field 'cbGua'", CheckBox.class);
    target.etPriceGua = Utils.findRequiredViewAsType(source, R.id.et_price_gua, "field 'etPriceGua'", EditText.class);
    target.ivDeletePriceGua = Utils.findRequiredViewAsType(source, R.id.iv_delete_price_gua, "field 'ivDeletePriceGua'", ImageView.class);
    target.tvCustomerLevel = Utils.findRequiredViewAsType(source, R.id.tv_customer_level, "field 'tvCustomerLevel'", TextView.class);
    target.ivDelCustomerLevel = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_level, "field 'ivDelCustomerLevel'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields below are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineBindAsscompanyDialog.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if a later assignment were to throw.
    this.target = null;

    // Nulling every field drops the holder's references to the views, so a retained holder does
    // not keep the layout alive; the list must match the constructor field for field.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvOrderCustomShop = null;
    target.tvOrderCustomShow = null;
    target.tvOrderCustomUser = null;
    target.tvOrderCustomUserPhone = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.ivAddClient = null;
    target.tvOrderCustomShowEdit = null;
    target.tvOrderCustomUserEdit = null;
    target.tvOrderCustomUserPhoneEdit = null;
    target.tvPriceType = null;
    target.ivDelPriceType = null;
    target.etPrice = null;
    target.ivDelete = null;
    target.cbLogistics = null;
    target.cbGua = null;
    target.etPriceGua = null;
    target.ivDeletePriceGua = null;
    target.tvCustomerLevel = null;
    target.ivDelCustomerLevel = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
