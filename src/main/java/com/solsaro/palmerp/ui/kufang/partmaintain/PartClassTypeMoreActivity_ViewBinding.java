/*
 * Binds the sixteen views of the category screen to the activity's fields by id, and releases them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup fails if the id is absent or the view has another type.
 * statusBarView is the exception: it is fetched as a plain View with no type check. unbind nulls
 * every field and throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

public class PartClassTypeMoreActivity_ViewBinding implements Unbinder {
  private PartClassTypeMoreActivity target;

  /**
   * Reached through ButterKnife.bind(this) in onCreate, after setContentView, so the decor view
   * already holds the layout.
   */
  @UiThread
  public PartClassTypeMoreActivity_ViewBinding(PartClassTypeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartClassTypeMoreActivity_ViewBinding(PartClassTypeMoreActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so only the id's presence is checked here.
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
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", TextView.class);
  }

  /**
   * After this call, any code that reads the activity's view fields gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartClassTypeMoreActivity target = this.target;
    // Nulling target before the fields makes any later unbind throw.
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
    target.editSearchContent = null;
    target.llList = null;
    target.ivDelContent = null;
    target.selectCheckBox = null;
    target.tvEdit = null;
    target.dctvCreate = null;
  }
}
