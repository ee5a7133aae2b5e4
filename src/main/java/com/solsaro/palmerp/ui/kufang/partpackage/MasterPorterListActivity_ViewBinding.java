/*
 * Connects a MasterPorterListActivity to its layout. The constructor looks up each required view
 * by id, casts it, stores it in the activity's fields and sends back-button clicks to
 * onViewClicked(). unbind() undoes this by clearing the stored views and the click listener, and
 * it may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class MasterPorterListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private MasterPorterListActivity target;

  /**
   * Keeps the back button view so that unbind() can remove the click listener set on it.
   */
  private View view2131230788;

  @UiThread
  public MasterPorterListActivity_ViewBinding(MasterPorterListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must appear in the
    // activity's content view, and that view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterPorterListActivity_ViewBinding(final MasterPorterListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back button is fetched once as a plain View so it can both fill the field and carry the
    // listener; findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // DebouncingOnClickListener drops taps that arrive while one is already being handled, so
    // onViewClicked() is not run twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterPorterListActivity target = this.target;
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

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
