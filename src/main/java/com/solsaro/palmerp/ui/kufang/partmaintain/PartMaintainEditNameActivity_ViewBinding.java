/*
 * Binds the part-name search screen's views to a PartMaintainEditNameActivity and releases them
 * later. The constructor fills each target field from the root view. For btnText and ivScan it
 * also keeps the view and sets a listener forwarding to target.onViewClicked. unbind clears the
 * fields, removes those two listeners, and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartMaintainEditNameActivity_ViewBinding implements Unbinder {
  private PartMaintainEditNameActivity target;

  private View view2131232218;

  private View view2131230803;

  /**
   * Searches from the window's decor view, so the activity must set its content before binding; a
   * missing id makes findRequiredView throw with the quoted field name in the message.
   */
  @UiThread
  public PartMaintainEditNameActivity_ViewBinding(PartMaintainEditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainEditNameActivity_ViewBinding(final PartMaintainEditNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // A clickable view is first fetched untyped, so the same reference can be kept for unbind;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view2131232218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The layout must hold an XRecyclerView under this id; a plain RecyclerView fails the type
    // check here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainEditNameActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.recyclerview = null;

    // Detaching the listeners stops btnText and ivScan from holding the listener that captured
    // target.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131232218.setOnClickListener(null);
    view2131232218 = null;
  }
}
