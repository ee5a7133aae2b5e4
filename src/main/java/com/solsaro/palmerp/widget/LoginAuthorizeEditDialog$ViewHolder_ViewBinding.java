/*
 * Binds the edit dialog's view holder to its inflated layout and releases it again, using
 * ButterKnife's Unbinder contract. The constructor looks up each id in the given root view and
 * assigns the matching field of the holder. unbind() may run once: it clears its own reference
 * first and then nulls every field, so the holder stops pointing at the views.
 */
package com.solsaro.palmerp.widget;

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

public class LoginAuthorizeEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It stays non-null until unbind(), and null is what marks
   * the bindings as already cleared.
   */
  private LoginAuthorizeEditDialog.ViewHolder target;

  @UiThread
  public LoginAuthorizeEditDialog$ViewHolder_ViewBinding(LoginAuthorizeEditDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A view that is absent
    // or of another type fails at once with an exception naming the field in quotes, so a built
    // holder has no silently null fields.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvUserNameShow = Utils.findRequiredViewAsType(source, R.id.tv_user_name_show, "field 'tvUserNameShow'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLoginTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_login_type_show, "field 'tvLoginTypeShow'", TextView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    target.tvLoginDriverName = Utils.findRequiredViewAsType(source, R.id.tv_login_driver_name, "field 'tvLoginDriverName'", TextView.class);
    target.tvLoginDriverIdShow = Utils.findRequiredViewAsType(source, R.id.tv_login_driver_id_show, "field 'tvLoginDriverIdShow'", TextView.class);
    target.tvLoginDriverId = Utils.findRequiredViewAsType(source, R.id.tv_login_driver_id, "field 'tvLoginDriverId'", TextView.class);
    target.etLoginDate = Utils.findRequiredViewAsType(source, R.id.et_login_date, "field 'etLoginDate'", TextView.class);
    target.ivEtLoginDate = Utils.findRequiredViewAsType(source, R.id.iv_et_login_date, "field 'ivEtLoginDate'", ImageView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    target.ivEtCodePhone = Utils.findRequiredViewAsType(source, R.id.iv_et_code_phone, "field 'ivEtCodePhone'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthorizeEditDialog.ViewHolder target = this.target;
    // A second unbind() lands here because the first one set this.target to null. The call is
    // refused rather than repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are nulled. The guard above then works even though the
    // local copy is still used below.
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the holder alone does not
    // keep the layout reachable after unbind.
    target.ivClose = null;
    target.tvUserNameShow = null;
    target.tvUserName = null;
    target.tvLoginTypeShow = null;
    target.tvLoginType = null;
    target.tvLoginDriverName = null;
    target.tvLoginDriverIdShow = null;
    target.tvLoginDriverId = null;
    target.etLoginDate = null;
    target.ivEtLoginDate = null;
    target.etCodePhone = null;
    target.ivEtCodePhone = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llRootView = null;
    target.tvTitle = null;
  }
}
