/*
 * Connects an OrderBackActivity to the views in its layout. The constructor finds each view by
 * resource id, stores it in the matching activity field, and routes clicks on five of those views
 * to the activity's onViewClicked. unbind undoes both steps. The five clickable views are also
 * kept in this object's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are already null. The expected order is to construct once after the layout is
 * set, then call unbind once; a second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the activity only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class OrderBackActivity_ViewBinding implements Unbinder {
  private OrderBackActivity target;

  /**
   * Kept only so that unbind can remove the listener set on rel_back; the other four ClickView
   * fields play the same role for their own views.
   */
  private View relBackClickView;

  private View relProcessClickView;

  private View relAllClickView;

  private View ivDelSearchTextClickView;

  private View llyScreenClickView;

  @UiThread
  public OrderBackActivity_ViewBinding(OrderBackActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBackActivity_ViewBinding(final OrderBackActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the same found View is cast into the typed field and also
    // given the listener, so both refer to one object.
    View view;
    target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    // A view that has both a field and a click handler is found first as a plain View and then
    // cast, so a missing id and a wrong type are reported by separate calls.
    view = Utils.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
    target.relBack = Utils.castView(view, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    relBackClickView = view;
    // Each click listener is a DebouncingOnClickListener, so a rapid second tap does not call
    // onViewClicked twice; the handler tells the five views apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, not this.target, so it still points at
        // the activity after unbind nulls this.target; detaching the listener in unbind is what
        // ends that reference.
        target.onViewClicked(v);
      }
    });
    target.tvProcessTips = Utils.findRequiredViewAsType(source, R.id.tv_process_tips, "field 'tvProcessTips'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.viewProcess = Utils.findRequiredView(source, R.id.view_process, "field 'viewProcess'");
    view = Utils.findRequiredView(source, R.id.rel_process, "field 'relProcess' and method 'onViewClicked'");
    target.relProcess = Utils.castView(view, R.id.rel_process, "field 'relProcess'", RelativeLayout.class);
    relProcessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.rel_all, "field 'relAll' and method 'onViewClicked'");
    target.relAll = Utils.castView(view, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
    relAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    ivDelSearchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_screen, "field 'llyScreen' and method 'onViewClicked'");
    target.llyScreen = Utils.castView(view, R.id.lly_screen, "field 'llyScreen'", LinearLayout.class);
    llyScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
    // The layout must use the XRecyclerView class at this id, or the typed lookup throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the first call clears everything and
    // any later call sees null and throws instead of touching the views again.
    OrderBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any activity code that
    // reads these fields after unbind gets null.
    target.llyParent = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivEmpty = null;
    target.tvBack = null;
    target.viewBack = null;
    target.relBack = null;
    target.tvProcessTips = null;
    target.tvProcess = null;
    target.viewProcess = null;
    target.relProcess = null;
    target.tvAll = null;
    target.viewAll = null;
    target.relAll = null;
    target.image1 = null;
    target.editSearch = null;
    target.ivDelSearchText = null;
    target.llyScreen = null;
    target.llySearchQuick = null;
    target.recyclerview = null;

    // Listeners are detached through the views saved by the constructor, because the activity's
    // matching fields are already null at this point.
    relBackClickView.setOnClickListener(null);
    relBackClickView = null;
    relProcessClickView.setOnClickListener(null);
    relProcessClickView = null;
    relAllClickView.setOnClickListener(null);
    relAllClickView = null;
    ivDelSearchTextClickView.setOnClickListener(null);
    ivDelSearchTextClickView = null;
    llyScreenClickView.setOnClickListener(null);
    llyScreenClickView = null;
  }
}
