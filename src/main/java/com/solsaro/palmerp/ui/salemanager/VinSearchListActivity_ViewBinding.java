/*
 * Binds VinSearchListActivity's search bar and history list to the activity's fields and routes
 * taps on the text button and the clear icon to onViewClicked. The one-argument constructor
 * supplies the window's decor view as the lookup root for the two-argument one, which does the
 * binding. unbind() nulls the fields and removes both listeners, once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinSearchListActivity_ViewBinding implements Unbinder {
  private VinSearchListActivity target;

  /**
   * These hold the two clickable views so unbind() can detach their listeners after the activity
   * fields are cleared.
   */
  private View btnTextClickView;

  private View ivCleanClickView;

  @UiThread
  public VinSearchListActivity_ViewBinding(VinSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinSearchListActivity_ViewBinding(final VinSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    btnTextClickView = view;
    // The listener captures the final target and forwards the tapped view. It is the same method
    // the clear icon below calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    // lvHistory is bound as the XRecyclerView type from the imported library, so the layout must
    // use that class or a subclass.
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinSearchListActivity target = this.target;
    if(target == null)
		throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.btnText = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.lvHistory = null;

    btnTextClickView.setOnClickListener(null);
    btnTextClickView = null;
    ivCleanClickView.setOnClickListener(null);
    ivCleanClickView = null;
  }
}
