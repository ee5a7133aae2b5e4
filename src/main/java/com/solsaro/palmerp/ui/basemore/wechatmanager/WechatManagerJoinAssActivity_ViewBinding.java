/*
 * Looks up the views of a WechatManagerJoinAssActivity layout by resource id and stores them in
 * the activity's fields, then clears those fields when unbind is called. The one-argument
 * constructor passes the window's decor view to the two-argument one as the root to search, so the
 * activity's content view must already be set when binding happens. Each lookup is required: a
 * missing id, or a view of the wrong class, makes construction fail, and the quoted field name in
 * the message tells which one. The target field also records whether binding is active: the
 * constructor sets it and unbind nulls it.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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

public class WechatManagerJoinAssActivity_ViewBinding implements Unbinder {
  private WechatManagerJoinAssActivity target;

  @UiThread
  public WechatManagerJoinAssActivity_ViewBinding(WechatManagerJoinAssActivity target) {
    // The decor view is the root of the whole window, so views in the title bar and in the content
    // area are both reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatManagerJoinAssActivity_ViewBinding(WechatManagerJoinAssActivity target, View source) {
    this.target = target;

    // statusBarView is fetched as a plain View with no class check, unlike every other field here,
    // which is cast to the class given as the last argument.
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
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerJoinAssActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding instance.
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
    target.etSearchContent = null;
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
