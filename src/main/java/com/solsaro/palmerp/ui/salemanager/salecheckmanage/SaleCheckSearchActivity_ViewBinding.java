/*
 * Connects SaleCheckSearchActivity's annotated fields and its click handler to the views of its
 * layout, and later undoes that. The constructor finds each required view in the source view,
 * casts it to the field's type and assigns it. For each clickable view it also keeps a reference
 * in its own field and installs a listener that forwards to onViewClicked. unbind may run only
 * once: it nulls the target's fields, removes every listener and drops the stored views.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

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

public class SaleCheckSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SaleCheckSearchActivity target;

  /**
   * Clickable views are kept in these fields so that unbind can still remove their listeners after
   * the target's own fields are nulled.
   */
  private View view2131233971;

  private View view2131231713;

  private View view2131234021;

  private View view2131235128;

  private View view2131231909;

  private View view2131235174;

  private View view2131231932;

  private View view2131235124;

  private View view2131231908;

  private View view2131235098;

  private View view2131235194;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity layout;
   * this only works after the content view has been set.
   */
  @UiThread
  public SaleCheckSearchActivity_ViewBinding(SaleCheckSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws if a required id is missing from source, and castView throws if the view is
   * not of the expected class. The description strings name the field and the method for that
   * error message.
   */
  @UiThread
  public SaleCheckSearchActivity_ViewBinding(final SaleCheckSearchActivity target, View source) {
    this.target = target;

    View view;
    // No cast is needed here because the field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Each clickable view is found once, then cast for the field, stored for unbind and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131233971 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's message loop runs
    // again, so a quick double tap calls onViewClicked only once. The clicked view is passed on,
    // and the handler switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    view2131234021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    view2131235128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate' and method 'onViewClicked'");
    target.tvSaleStartDate = Utils.castView(view, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    view2131235174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate' and method 'onViewClicked'");
    target.ivDelSaleStartDate = Utils.castView(view, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    view2131231932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate' and method 'onViewClicked'");
    target.tvSaleEndDate = Utils.castView(view, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    view2131235124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate' and method 'onViewClicked'");
    target.ivDelSaleEndDate = Utils.castView(view, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    view2131231908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131235098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131235194 = view;
    // Forwarding this click ends the activity, with the chosen filters as its result.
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
    SaleCheckSearchActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is used for the nulling that follows.
    this.target = null;

    // Nulling the fields means the activity object no longer holds its views.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvContractStatus = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed because each one captures target; otherwise a view would keep the
    // activity reachable after unbind.
    view2131233971.setOnClickListener(null);
    view2131233971 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131234021.setOnClickListener(null);
    view2131234021 = null;
    view2131235128.setOnClickListener(null);
    view2131235128 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131235174.setOnClickListener(null);
    view2131235174 = null;
    view2131231932.setOnClickListener(null);
    view2131231932 = null;
    view2131235124.setOnClickListener(null);
    view2131235124 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131235098.setOnClickListener(null);
    view2131235098 = null;
    view2131235194.setOnClickListener(null);
    view2131235194 = null;
  }
}
