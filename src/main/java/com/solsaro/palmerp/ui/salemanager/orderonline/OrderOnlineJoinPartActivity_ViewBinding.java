/*
 * Connects the views of the join-part activity screen to the activity's fields, then clears them
 * again. The constructor finds each view by resource ID under a root view, checks its type and
 * stores it in the matching field of the target activity. unbind sets the same fields back to
 * null. The constructor has to run before the activity reads those fields, and unbind works only
 * once per binding object.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderOnlineJoinPartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; a null value means the bindings have already
   * been cleared.
   */
  private OrderOnlineJoinPartActivity target;

  @UiThread
  public OrderOnlineJoinPartActivity_ViewBinding(OrderOnlineJoinPartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineJoinPartActivity_ViewBinding(OrderOnlineJoinPartActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException that names the quoted field when the ID is
    // absent under source, so a layout missing any of these views fails here at bind time;
    // statusBarView gets no type check and stays a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also casts the found view to the given class and fails with the field
    // description when the layout holds a view of another type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    // editSpec is bound as a TextView, so the view with this ID only has to be a TextView or a
    // subclass, even though the field name suggests an editor.
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // The result list must be an XRecyclerView, from the library imported above, or a subclass, or
    // the cast check fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineJoinPartActivity target = this.target;
    // A second unbind call finds the reference already null and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity; the local copy still reaches the fields below.
    this.target = null;

    // Nulling every bound field removes the activity's references to its views, so they can be
    // released with the hierarchy; the activity must not use these fields after unbinding.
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
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
