/*
 * Binds the search screen's views to the activity's fields and routes taps on four of them to
 * onViewClicked. For each clickable view, the two-argument constructor finds the view, casts it to
 * the field's type, and keeps it in a field of its own. It then attaches a
 * DebouncingOnClickListener that passes the tapped view to onViewClicked. unbind clears the
 * activity's fields, then detaches those listeners, and it can succeed only once.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WarehouseCheckPositionTopListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private WarehouseCheckPositionTopListActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View view2131230892;

  private View view2131231716;

  private View view2131233408;

  private View view2131234443;

  @UiThread
  public WarehouseCheckPositionTopListActivity_ViewBinding(
      WarehouseCheckPositionTopListActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseCheckPositionTopListActivity_ViewBinding(
      final WarehouseCheckPositionTopListActivity target, View source) {
    this.target = target;

    // Each clickable view is found first and cast second, so a missing id and a wrong type fail
    // separately, with messages that name both the field and the method.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    view2131231716 = view;
    // The debouncing listener ignores a click that closely follows an earlier one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the listener can reach it; the listener holds the activity until
        // unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cbox_all, "field 'cboxAll' and method 'onViewClicked'");
    target.cboxAll = Utils.castView(view, R.id.cbox_all, "field 'cboxAll'", CheckBox.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131233408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131234443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseCheckPositionTopListActivity target = this.target;
    // A second call finds target null and throws.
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
    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.cboxAll = null;
    target.tvClear = null;
    target.tvSearch = null;

    // The listeners are removed after the fields are nulled. This works because the views are read
    // from this class's own fields, not from the activity.
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131233408.setOnClickListener(null);
    view2131233408 = null;
    view2131234443.setOnClickListener(null);
    view2131234443 = null;
  }
}
