/*
 * Fills the six widget fields of a MyUserManageAdapter row holder from an item view by id and
 * empties them in unbind. The holder reference also marks whether the binding has been used up:
 * unbind clears it first, so a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MyUserManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyUserManageAdapter.MyViewHolder target;

  @UiThread
  public MyUserManageAdapter$MyViewHolder_ViewBinding(MyUserManageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call passes the item view, a layout id, a label naming the field and the class the
    // field must hold. The ids match the holder's @BindView annotations.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'tvUserPosition'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.ivIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_is_open, "field 'ivIsOpen'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserManageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the binding counts as finished as soon as
    // unbind gets past the check.
    this.target = null;

    // From here on the holder's widget fields are null, so binding data through this holder would
    // fail until it is bound again.
    target.selectCheckBox = null;
    target.tvUserName = null;
    target.tvUserPosition = null;
    target.tvUserPhone = null;
    target.ivIsOpen = null;
    target.cvRootView = null;
  }
}
