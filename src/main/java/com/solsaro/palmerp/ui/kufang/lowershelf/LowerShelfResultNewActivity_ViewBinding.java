/*
 * Binds fourteen views from a layout to fields of LowerShelfResultNewActivity, checking each one's
 * presence and type, and clears them again on unbind. It attaches no click listeners, unlike the
 * binding for LowerShelfResultActivity, so it keeps no view references of its own.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfResultNewActivity_ViewBinding implements Unbinder {
  private LowerShelfResultNewActivity target;

  @UiThread
  public LowerShelfResultNewActivity_ViewBinding(LowerShelfResultNewActivity target) {
    // The one-argument form uses the decor view as the lookup root, so it needs the content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfResultNewActivity_ViewBinding(LowerShelfResultNewActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // quoted field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Here shdz_add is bound as a plain ImageView with no listener, so no tap on it reaches the
    // activity through this binding.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // The two checkboxes are only looked up; no change listener is attached to them here.
    target.cbJinji = Utils.findRequiredViewAsType(source, R.id.cb_jinji, "field 'cbJinji'", CheckBox.class);
    target.cbBei = Utils.findRequiredViewAsType(source, R.id.cb_bei, "field 'cbBei'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it makes unbind single-use: a second call finds null and
    // throws IllegalStateException.
    LowerShelfResultNewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once these run, the activity's view fields read null, and its code must not use them after
    // unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.shdzAddTwo = null;
    target.cbJinji = null;
    target.cbBei = null;
  }
}
