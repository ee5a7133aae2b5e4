/*
 * Binds the views of a SiloActivity layout to the activity's fields and connects six clickable
 * views to its onViewClicked handler. The constructor does all the lookups and listener wiring at
 * once, and unbind undoes both. The constructor must run first, and unbind may run only once after
 * it. The activity's view fields are valid only between these two calls.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the activity it filled in and the clickable views, so that unbind can reverse exactly what
 * the constructor set up.
 */
public class SiloActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private SiloActivity target;

  /**
   * Kept separately from the activity's own fields so the listeners can still be detached after
   * those fields have been set to null.
   */
  private View llWareHouseSelectClick;
  private View tvTabSiloOutClick;
  private View tvTabSiloInClick;
  private View tvTabDateClick;
  private View ivSearchClick;
  private View dctvCreateClick;

  @UiThread
  public SiloActivity_ViewBinding(SiloActivity target) {
    // Searches the whole window's decor view, so this constructor needs setContentView to have run
    // already, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiloActivity_ViewBinding(final SiloActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, and the quoted description
    // names the field in that error. The AsType variant also rejects a view of the wrong class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // Clickable views are looked up once as plain views, then cast for the field, saved for unbind
    // and given a listener. The same four steps repeat for each of the six.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset has been
    // posted to the main thread, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this handler, so onViewClicked must tell them apart by p0's id. The
        // anonymous listener captures target and so keeps the activity reachable.
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_silo_out, "field 'tvTabSiloOut' and method 'onViewClicked'");
    target.tvTabSiloOut = Utils.castView(view, R.id.tv_tab_silo_out, "field 'tvTabSiloOut'", DrawableCenterTextView.class);
    tvTabSiloOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_silo_in, "field 'tvTabSiloIn' and method 'onViewClicked'");
    target.tvTabSiloIn = Utils.castView(view, R.id.tv_tab_silo_in, "field 'tvTabSiloIn'", DrawableCenterTextView.class);
    tvTabSiloInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main list uses XRecyclerView, while the warehouse list at cv_ware_house is a plain
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two are plain fields with no click handling, so unbind only clears them.
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding is marked released even if a later step
    // fails.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.titleLayout = null;
    target.tvTabSiloOut = null;
    target.tvTabSiloIn = null;
    target.tvTabDate = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;

    // Listeners are removed because each one captures the activity. A view that outlives the
    // activity would otherwise keep it in memory.
    llWareHouseSelectClick.setOnClickListener(null);
    llWareHouseSelectClick = null;
    tvTabSiloOutClick.setOnClickListener(null);
    tvTabSiloOutClick = null;
    tvTabSiloInClick.setOnClickListener(null);
    tvTabSiloInClick = null;
    tvTabDateClick.setOnClickListener(null);
    tvTabDateClick = null;
    ivSearchClick.setOnClickListener(null);
    ivSearchClick = null;
    dctvCreateClick.setOnClickListener(null);
    dctvCreateClick = null;
  }
}
