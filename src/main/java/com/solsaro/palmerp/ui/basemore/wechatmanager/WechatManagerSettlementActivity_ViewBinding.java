/*
 * Fills the settlement options screen's annotated view fields from its layout, and clears them on
 * unbind. The single-argument constructor passes the activity's window decor view as root, so it
 * only finds views after setContentView has run. The two-argument form accepts any root view.
 * Thirteen views are looked up by id, all except statusBarView with a type check. unbind nulls
 * them and the target once, and throws if called again.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class WechatManagerSettlementActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It becomes null after unbind, which marks the binding as
   * used up.
   */
  private WechatManagerSettlementActivity target;

  @UiThread
  public WechatManagerSettlementActivity_ViewBinding(WechatManagerSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatManagerSettlementActivity_ViewBinding(WechatManagerSettlementActivity target,
      View source) {
    this.target = target;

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
    // Both ids must resolve to CheckBox views, because initUI calls setChecked and isChecked on
    // them.
    target.cbGua = Utils.findRequiredViewAsType(source, R.id.cb_gua, "field 'cbGua'", CheckBox.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
    // dctv_submit must be a DrawableCenterTextView. A plain TextView under that id fails the type
    // check and throws.
    target.dctvSubmit = Utils.findRequiredViewAsType(source, R.id.dctv_submit, "field 'dctvSubmit'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerSettlementActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.cbGua = null;
    target.cbLogistics = null;
    target.dctvSubmit = null;
  }
}
