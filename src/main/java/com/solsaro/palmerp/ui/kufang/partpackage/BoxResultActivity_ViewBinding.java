/*
 * Binds the views in BoxResultActivity's layout to the activity's fields, sends clicks on its two
 * text buttons to onViewClicked, and undoes all of this in unbind. The one-argument constructor
 * uses the window's decor view as the search root and passes it to the two-argument one, which
 * does the lookups. The two clickable views are also saved here, so unbind can still detach their
 * listeners after the activity's fields are nulled. unbind clears target first and throws if
 * target is already null, so a binding can be released only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BoxResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BoxResultActivity target;

  /**
   * Kept here as well as in the activity, so unbind can still reach the view to remove its
   * listener after the activity field has been nulled.
   */
  private View dctvAddXiangView;
  private View dctvWanchengView;

  @UiThread
  public BoxResultActivity_ViewBinding(BoxResultActivity target) {
    // Searches the whole window, so every id must be found somewhere in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxResultActivity_ViewBinding(final BoxResultActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is missing from source, so a layout without one of
    // these views fails here, not later through a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    View view;
    // Looked up once and then cast. A widget of the wrong type fails in castView, and the
    // description string names the field.
    view = Utils.findRequiredView(source, R.id.dctv_add_xiang, "field 'dctvAddXiang' and method 'onViewClicked'");
    target.dctvAddXiang = Utils.castView(view, R.id.dctv_add_xiang, "field 'dctvAddXiang'", DrawableCenterTextView.class);
    dctvAddXiangView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same handler, so the activity has to tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng' and method 'onViewClicked'");
    target.dctvZhuangxiangWancheng = Utils.castView(view, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng'", DrawableCenterTextView.class);
    dctvWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxResultActivity target = this.target;
    // A second unbind throws instead of doing nothing, so callers must release the binding exactly
    // once.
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
    target.tvTotalShow = null;
    target.dctvAddXiang = null;
    target.dctvZhuangxiangWancheng = null;

    // This runs after the activity fields are nulled and reaches the views through the saved
    // references. Detaching stops the anonymous listener, which refers to target, from keeping the
    // activity reachable through the view.
    dctvAddXiangView.setOnClickListener(null);
    dctvAddXiangView = null;
    dctvWanchengView.setOnClickListener(null);
    dctvWanchengView = null;
  }
}
