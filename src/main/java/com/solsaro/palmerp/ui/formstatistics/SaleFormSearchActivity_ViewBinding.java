/*
 * Assigns SaleFormSearchActivity's fields from views found by id, and routes clicks on the back
 * button, the query button and the clear icon to its onViewClicked; unbind undoes all of it. Views
 * that carry a click listener are fetched with findRequiredView, cast separately and kept in their
 * own fields so unbind can remove the listeners later. Every other field is found and type-checked
 * in a single findRequiredViewAsType call. unbind clears the target first, so a second call
 * throws; it then nulls every view field and detaches each listener.
 */
package com.solsaro.palmerp.ui.formstatistics;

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

public class SaleFormSearchActivity_ViewBinding implements Unbinder {
  private SaleFormSearchActivity target;

  private View backBtnClick;
  private View btnTextClick;
  private View ivCleanClick;

  @UiThread
  public SaleFormSearchActivity_ViewBinding(SaleFormSearchActivity target) {
    // The one-argument form searches the whole window through the decor view, so every bound id
    // must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFormSearchActivity_ViewBinding(final SaleFormSearchActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Kept so that unbind can detach this listener.
    backBtnClick = view;
    // The DebouncingOnClickListener stops repeated fast taps from triggering onViewClicked several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    btnTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler need only the lookup and the type check.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormSearchActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of
    // clearing an already released activity a second time.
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
    target.ivEmpty = null;

    // Each listener reaches the activity through the captured target, so removing the listeners
    // stops these views from keeping the activity reachable after unbind.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    btnTextClick.setOnClickListener(null);
    btnTextClick = null;
    ivCleanClick.setOnClickListener(null);
    ivCleanClick = null;
  }
}
