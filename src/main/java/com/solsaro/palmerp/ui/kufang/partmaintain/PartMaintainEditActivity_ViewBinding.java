/*
 * Binds the part-edit screen's views to the fields of a PartMaintainEditActivity and later
 * releases them. The constructor finds each required view under a root view and stores it in the
 * matching target field. For the five clickable views it also keeps its own reference and installs
 * a listener that forwards to target.onViewClicked. Call unbind once after construction: it clears
 * every target field, then detaches those five listeners through the kept references.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Keeps the target plus one field per clickable view; those view fields exist only so that unbind
 * can remove the listeners added here.
 */
public class PartMaintainEditActivity_ViewBinding implements Unbinder {
  private PartMaintainEditActivity target;

  private View view2131231856;

  private View view2131230803;

  private View view2131234804;

  private View view2131234772;

  private View view2131234872;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity layout; the content view must already be set, or the required lookups throw.
   */
  @UiThread
  public PartMaintainEditActivity_ViewBinding(PartMaintainEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainEditActivity_ViewBinding(final PartMaintainEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted string names the field and
    // method in that error. castView then checks the type, so a layout whose view here is not an
    // ImageView fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_del_part_number, "field 'ivDelPartNumber' and method 'onViewClicked'");
    target.ivDelPartNumber = Utils.castView(view, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    view2131231856 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so double-tapping cannot fire
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the target's single handler can tell the five sources
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one call and are not kept here,
    // since unbind has no listener to detach from them.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etPartNumber = Utils.findRequiredViewAsType(source, R.id.et_part_number, "field 'etPartNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_part_name, "field 'tvPartName' and method 'onViewClicked'");
    target.tvPartName = Utils.castView(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    view2131234804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view2131234772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_vehicle, "field 'tvPartVehicle' and method 'onViewClicked'");
    target.tvPartVehicle = Utils.castView(view, R.id.tv_part_vehicle, "field 'tvPartVehicle'", TextView.class);
    view2131234872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so a second unbind hits the null check
    // and throws instead of doing nothing.
    PartMaintainEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null rather than a view.
    target.ivDelPartNumber = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartVehicle = null;
    target.imageRecycleview = null;

    // Removing each listener cuts the link from the view back to the listener, which captured
    // target; the kept reference is then dropped as well.
    view2131231856.setOnClickListener(null);
    view2131231856 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131234804.setOnClickListener(null);
    view2131234804 = null;
    view2131234772.setOnClickListener(null);
    view2131234772 = null;
    view2131234872.setOnClickListener(null);
    view2131234872 = null;
  }
}
