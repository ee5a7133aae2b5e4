/*
 * Connects the activity's view fields to the views in its layout and lets them be released later.
 * Each constructor looks up every view by id under a root view and casts it to the field's type,
 * while unbind sets every field back to null and can run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseSearchHistoryResultActivity_ViewBinding implements Unbinder {
  private PurchaseSearchHistoryResultActivity target;

  /**
   * With no root view given, lookups run under the activity window's decor view, which holds the
   * whole layout.
   */
  @UiThread
  public PurchaseSearchHistoryResultActivity_ViewBinding(PurchaseSearchHistoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the id to exist under the root view; the field name string is used in the
   * error message when it is missing or has the wrong type.
   */
  @UiThread
  public PurchaseSearchHistoryResultActivity_ViewBinding(PurchaseSearchHistoryResultActivity target,
      View view) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(view, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(view, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(view, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(view, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerviewHistory = Utils.findRequiredViewAsType(view, R.id.recyclerviewHistory, "field 'recyclerviewHistory'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(view, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.titleNameSubText = Utils.findRequiredViewAsType(view, R.id.titleNameSubText, "field 'titleNameSubText'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second call finds it null and throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseSearchHistoryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerviewHistory = null;
    target.ivEmpty = null;
    target.shdzAddThree = null;
    target.titleNameSubText = null;
  }
}
