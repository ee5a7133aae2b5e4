/*
 * Binds the views of TransferInListApplyFragment's layout (search text, clear-search icon, list,
 * empty image, cancel and submit buttons) to the fragment's fields, and clears them in unbind.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferInListApplyFragment_ViewBinding implements Unbinder {
  private TransferInListApplyFragment target;

  /**
   * Runs on the UI thread; every id must be in source with the declared type, or binding throws.
   */
  @UiThread
  public TransferInListApplyFragment_ViewBinding(TransferInListApplyFragment target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The list must be an XRecyclerView, not a plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.ivSearchDel = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListApplyFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's view references, so an old view hierarchy can
    // be freed while the fragment lives on.
    target.tvSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCancle = null;
    target.submit = null;
    target.ivSearchDel = null;
  }
}
