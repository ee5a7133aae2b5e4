/*
 * Binds the activity's view fields by id and routes clicks on tv_clear and tv_add to onViewClicked
 * through ButterKnife's debouncing listeners; unbind reverses all of this.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackagePrintLabelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PackagePrintLabelActivity target;

  /**
   * The click-target views are kept so unbind can remove their listeners.
   */
  private View tvClearView;

  private View tvAddView;

  @UiThread
  public PackagePrintLabelActivity_ViewBinding(PackagePrintLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackagePrintLabelActivity_ViewBinding(final PackagePrintLabelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong type, so the layout
    // must contain every one of these views.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.llyListview = Utils.findRequiredViewAsType(source, R.id.lly_listview, "field 'llyListview'", LinearLayout.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // A debouncing listener drops a click that arrives right after another one, so a double tap
    // does not start two prints.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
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
    PackagePrintLabelActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.llyListview = null;
    target.ivPrint = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvClientName = null;
    target.tvPackageNum = null;
    target.tvPositionName = null;
    target.tvLogistics = null;
    target.cboxPrinter = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
