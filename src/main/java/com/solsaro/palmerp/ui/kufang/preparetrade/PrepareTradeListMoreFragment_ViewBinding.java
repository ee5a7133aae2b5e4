/*
 * Binds the fragment's list, total-count text and empty image by id within the fragment's root
 * view, and nulls them on unbind. Construction throws if any of the three is missing or of another
 * class.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PrepareTradeListMoreFragment_ViewBinding implements Unbinder {
  private PrepareTradeListMoreFragment target;

  @UiThread
  public PrepareTradeListMoreFragment_ViewBinding(PrepareTradeListMoreFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListMoreFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's callbacks that check recyclerview for null see it cleared.
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;
  }
}
