/*
 * Looks up seven views of a DismantleCarPartListFragment under a given root view and stores them
 * in the fragment's fields, so the fragment can use them without calling findViewById itself. The
 * constructor does all the binding at once, and unbind() releases the same seven fields. unbind()
 * works only once per binding object.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DismantleCarPartListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private DismantleCarPartListFragment target;

  @UiThread
  public DismantleCarPartListFragment_ViewBinding(DismantleCarPartListFragment target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife's Utils fails at once if the id is missing under
    // source or the view is not of the given class, and the quoted field name appears in that
    // failure message.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartListFragment target = this.target;
    // unbind() may run only once. A second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding on to views after the binding is
    // released.
    target.etSearchContent = null;
    target.ivDelContent = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
  }
}
