/*
 * Binds thirteen views of the MyUserManageActivity layout to the activity's fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the activity
 * must already have set its content view. The two-argument form accepts any root view. unbind may
 * run only once per instance, and afterwards every bound field on the activity is null.
 */
package com.solsaro.palmerp.ui.mycenter;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyUserManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind so that a repeated unbind
   * can be detected.
   */
  private MyUserManageActivity target;

  @UiThread
  public MyUserManageActivity_ViewBinding(MyUserManageActivity target) {
    // The decor view is the search root, so every id in the activity's content is reachable from
    // it. If this runs before setContentView, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserManageActivity_ViewBinding(MyUserManageActivity target, View source) {
    this.target = target;

    // statusBarView is looked up with findRequiredView and no class check, because its field is a
    // plain View. Every other field is cast to its declared widget class, and the lookup throws on
    // a mismatch.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // recyclerview is checked against XRecyclerView, and dctvOpen and dctvClose against
    // DrawableCenterTextView, so the layout must use those exact view classes for these ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvOpen = Utils.findRequiredViewAsType(source, R.id.dctv_open, "field 'dctvOpen'", DrawableCenterTextView.class);
    target.dctvClose = Utils.findRequiredViewAsType(source, R.id.dctv_close, "field 'dctvClose'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserManageActivity target = this.target;
    // Guards against a double unbind. Clearing this.target first means a failure while nulling the
    // fields still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.selectCheckBox = null;
    target.dctvOpen = null;
    target.dctvClose = null;
  }
}
