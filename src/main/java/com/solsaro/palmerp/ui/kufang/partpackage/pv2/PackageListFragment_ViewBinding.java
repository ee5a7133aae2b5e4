/*
 * Attaches ten view fields of PackageListFragment to children of its root view and clears them
 * again on unbind. Each lookup requires the id to exist with the expected type, including the
 * XRecyclerView list and the three CheckBoxes. unbind may run only once per binding, because the
 * stored target is set to null and a later call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PackageListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null once unbound.
   */
  private PackageListFragment target;

  @UiThread
  public PackageListFragment_ViewBinding(PackageListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the field name in the message.
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
    target.cbSelf = Utils.findRequiredViewAsType(source, R.id.cb_self, "field 'cbSelf'", CheckBox.class);
    target.cbSend = Utils.findRequiredViewAsType(source, R.id.cb_send, "field 'cbSend'", CheckBox.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly1, "field 'lly1'", LinearLayout.class);
    // The list must be an XRecyclerView from the xrecyclerview library, not a plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageListFragment target = this.target;
    // Guards against clearing the same fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the fragment no longer references the views.
    target.cbLogistics = null;
    target.cbSelf = null;
    target.cbSend = null;
    target.ivSearchPandian = null;
    target.lly1 = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
  }
}
