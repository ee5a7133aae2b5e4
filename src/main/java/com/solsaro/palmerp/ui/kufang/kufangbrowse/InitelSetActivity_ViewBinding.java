/*
 * Binds the views of InitelSetActivity's layout to the activity's fields, and sends clicks on four
 * of them (tv_new_cangku, tv_new_cangwei, tv_cancle and tv_affirm) to the activity's single
 * onViewClicked method. The constructor looks up every view under one root view and stops at the
 * first one that is missing or has the wrong type. This object also keeps the four clickable views
 * so that unbind can detach their listeners. Call unbind at most once; it clears the activity's
 * fields and the listeners.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class InitelSetActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here to mean the bindings are
   * already cleared.
   */
  private InitelSetActivity target;

  /**
   * These fields keep only the views that got a click listener, because unbind must call
   * setOnClickListener(null) on exactly those views.
   */
  private View view2131234568;

  private View view2131234569;

  private View view2131233894;

  private View view2131233652;

  @UiThread
  public InitelSetActivity_ViewBinding(InitelSetActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitelSetActivity_ViewBinding(final InitelSetActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field if the id is not
    // under source. The AsType variants also check the view's class, so a layout that drops or
    // retypes a view fails here, not later as a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // A clickable view is found untyped, then cast into its field, so the same object is stored in
    // the activity and kept locally for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_new_cangku, "field 'tvNewCangku' and method 'onViewClicked'");
    target.tvNewCangku = Utils.castView(view, R.id.tv_new_cangku, "field 'tvNewCangku'", TextView.class);
    view2131234568 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_cangwei, "field 'tvNewCangwei' and method 'onViewClicked'");
    target.tvNewCangwei = Utils.castView(view, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    view2131234569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editInitInvertory = Utils.findRequiredViewAsType(source, R.id.edit_init_invertory, "field 'editInitInvertory'", EditText.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131233894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied before it is nulled, so a second call finds null and throws instead of
    // silently doing nothing.
    InitelSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no view references, and any code that reads these fields
    // afterwards gets null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvNewCangku = null;
    target.tvNewCangwei = null;
    target.editInitInvertory = null;
    target.editBeizhu = null;
    target.tvCancle = null;
    target.tvAffirm = null;
    target.ivIsHost = null;

    // The listeners capture target, so removing them cuts the link from these views back to the
    // activity.
    view2131234568.setOnClickListener(null);
    view2131234568 = null;
    view2131234569.setOnClickListener(null);
    view2131234569 = null;
    view2131233894.setOnClickListener(null);
    view2131233894 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
  }
}
