/*
 * Binds the supplier-list screen's views into the activity's fields. Taps on the three tab rows
 * and on the empty-state image are routed to the activity's onViewClicked. Each clickable view is
 * kept in its own field so unbind can detach its listener. unbind also nulls every bound field and
 * throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseSupplierListActivity_ViewBinding implements Unbinder {
  private PurchaseSupplierListActivity target;

  /**
   * These fields hold the views that received click listeners, so unbind can remove those
   * listeners even after the activity's own fields are nulled.
   */
  private View viewRllyAll;
  private View viewRllyFinish;
  private View viewRllNoFinish;
  private View viewIvEmpty;

  @UiThread
  public PurchaseSupplierListActivity_ViewBinding(PurchaseSupplierListActivity target) {
    // Looks up views under the window's decor view, so the activity must already have set its
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it. The listeners call this
   * captured reference, not the field that unbind clears.
   */
  @UiThread
  public PurchaseSupplierListActivity_ViewBinding(final PurchaseSupplierListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // Each clickable view is fetched once with a message naming both the field and the handler
    // method. That same view is then stored in the activity field, kept locally and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.rlly_all, "field 'rllyAll' and method 'onViewClicked'");
    target.rllyAll = Utils.castView(view, R.id.rlly_all, "field 'rllyAll'", RelativeLayout.class);
    viewRllyAll = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another one
    // it accepted, so a quick double tap on a tab reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinishName = Utils.findRequiredViewAsType(source, R.id.tv_finish_name, "field 'tvFinishName'", TextView.class);
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    view = Utils.findRequiredView(source, R.id.rlly_finish, "field 'rllyFinish' and method 'onViewClicked'");
    target.rllyFinish = Utils.castView(view, R.id.rlly_finish, "field 'rllyFinish'", RelativeLayout.class);
    viewRllyFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoFinishName = Utils.findRequiredViewAsType(source, R.id.tv_no_finish_name, "field 'tvNoFinishName'", TextView.class);
    target.viewNoFinish = Utils.findRequiredView(source, R.id.view_no_finish, "field 'viewNoFinish'");
    view = Utils.findRequiredView(source, R.id.rll_no_finish, "field 'rllNoFinish' and method 'onViewClicked'");
    target.rllNoFinish = Utils.castView(view, R.id.rll_no_finish, "field 'rllNoFinish'", RelativeLayout.class);
    viewRllNoFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewIvEmpty = view;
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
    PurchaseSupplierListActivity target = this.target;
    // A second unbind throws here, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any network callback that lands later in the activity sees a null
    // recyclerview. That is why the activity checks for null before touching it.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerName = null;
    target.tvAllName = null;
    target.viewAll = null;
    target.rllyAll = null;
    target.tvFinishName = null;
    target.viewFinish = null;
    target.rllyFinish = null;
    target.tvNoFinishName = null;
    target.viewNoFinish = null;
    target.rllNoFinish = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Removing the listeners drops the views' references to the listeners, and through them to the
    // captured activity. The saved view fields are then cleared.
    viewRllyAll.setOnClickListener(null);
    viewRllyAll = null;
    viewRllyFinish.setOnClickListener(null);
    viewRllyFinish = null;
    viewRllNoFinish.setOnClickListener(null);
    viewRllNoFinish = null;
    viewIvEmpty.setOnClickListener(null);
    viewIvEmpty = null;
  }
}
