/*
 * Finds ten views of ChatMainActivity's layout by id and assigns them to its fields, casting each
 * one to the field's widget type. unbind sets all of them back to null and may run only once.
 */
package com.solsaro.palmerp.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class ChatMainActivity_ViewBinding implements Unbinder {
  private ChatMainActivity target;

  @UiThread
  public ChatMainActivity_ViewBinding(ChatMainActivity target) {
    // The decor view is the root that gets searched, so this constructor works only after
    // setContentView; ChatMainActivity binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMainActivity_ViewBinding(ChatMainActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong type makes the constructor
    // throw with the field name in the message, so no field is ever left null by mistake.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMainActivity target = this.target;
    // A null target means unbind already ran, and a repeated call raises IllegalStateException
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached here, so releasing the view references is all that unbind has to
    // undo.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etSearch = null;
    target.llMessage = null;
  }
}
