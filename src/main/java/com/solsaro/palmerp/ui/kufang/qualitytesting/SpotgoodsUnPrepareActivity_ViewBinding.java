/*
 * Binds the views of SpotgoodsUnPrepareActivity's layout onto the activity's fields and sends
 * clicks on dctvCreate, its only clickable view, to onViewClicked. The one-argument constructor
 * binds against the window's decor view, and the other binds against any root passed in. Both
 * store each view cast to its field's type. unbind nulls those fields, removes the listener
 * through this binding's own reference to dctvCreate, and throws if called a second time.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;

public class SpotgoodsUnPrepareActivity_ViewBinding implements Unbinder {
  private SpotgoodsUnPrepareActivity target;

  /**
   * Held separately from target.dctvCreate, which unbind nulls before it detaches the listener.
   */
  private View dctvCreateView;

  @UiThread
  public SpotgoodsUnPrepareActivity_ViewBinding(SpotgoodsUnPrepareActivity target) {
    // The content view must be set before this runs, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotgoodsUnPrepareActivity_ViewBinding(final SpotgoodsUnPrepareActivity target, View source) {
    // Any id missing under source, or bound to a view of another type, throws
    // IllegalStateException naming the field and leaves the fields after it unset.
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.cclJian = Utils.findRequiredViewAsType(source, R.id.ccl_jian, "field 'cclJian'", CarCountLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // Stored as a plain View, with no cast.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxHeightRecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvPrepareUn = Utils.findRequiredViewAsType(source, R.id.tv_prepare_un, "field 'tvPrepareUn'", TextView.class);
    target.tvPrepareTotal = Utils.findRequiredViewAsType(source, R.id.tv_prepare_total, "field 'tvPrepareTotal'", TextView.class);
    target.tvJianUn = Utils.findRequiredViewAsType(source, R.id.tv_jian_un, "field 'tvJianUn'", TextView.class);
    target.tvJianTotal = Utils.findRequiredViewAsType(source, R.id.tv_jian_total, "field 'tvJianTotal'", TextView.class);
    View dctvCreateView1 = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(dctvCreateView1, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = dctvCreateView1;
    // Debounced through Butter Knife's shared flag, so repeated taps within one frame call
    // onViewClicked once.
    dctvCreateView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnPrepareActivity target = this.target;
    // A second unbind throws "Bindings already cleared." because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the destroyed activity's view tree from being held through
    // its fields.
    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartQulity = null;
    target.tvPartName = null;
    target.tvPartSpe = null;
    target.tvFu = null;
    target.tvKe = null;
    target.cclJian = null;
    target.llRootView = null;
    target.viewDottedLine = null;
    target.recycleview = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvPrepareUn = null;
    target.tvPrepareTotal = null;
    target.tvJianUn = null;
    target.tvJianTotal = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;

    // The listener captures target, so it is detached to stop the view from referencing the
    // activity after unbind.
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
