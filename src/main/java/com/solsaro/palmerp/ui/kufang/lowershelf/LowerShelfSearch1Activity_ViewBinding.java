/*
 * Wires a LowerShelfSearch1Activity to the views of its layout and sends clicks on thirteen of
 * them to the activity's onViewClicked. The constructor looks up each id under a root view, casts
 * it to the type of the matching activity field and stores it there. The thirteen clickable views
 * are also kept in this object's own fields. unbind reverses the work: it nulls every activity
 * field that was set, then detaches the click listeners. Each instance is used once: build it,
 * then call unbind one time, because a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

/**
 * Implements Unbinder so the activity can hold this object and call unbind to drop every view
 * reference and listener the constructor set up.
 */
public class LowerShelfSearch1Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which uses it to tell
   * whether the bindings are still live.
   */
  private LowerShelfSearch1Activity target;

  /**
   * These view fields keep the thirteen listener-bearing views separate from the activity's
   * fields. unbind nulls the activity fields before it clears the listeners, so it needs these
   * references to reach the views at that point.
   */
  private View tvAssNameView;

  private View ivDelAssNameView;

  private View ivDelOrderNumView;

  private View tvPositionView;

  private View ivDelPositionView;

  private View ivDelPartNumView;

  private View ivDelPartNameView;

  private View tvStartDateView;

  private View ivDelStartDateView;

  private View tvEndDateView;

  private View ivDelEndDateView;

  private View tvResetView;

  private View tvSearchView;

  /**
   * Convenience entry point for an activity. The id lookups search the whole window, so the
   * activity's layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public LowerShelfSearch1Activity_ViewBinding(LowerShelfSearch1Activity target) {
    // The decor view is the root of the window, so every id below is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfSearch1Activity_ViewBinding(final LowerShelfSearch1Activity target,
      View source) {
    // Storing the target first lets unbind detect a live binding even if the activity keeps this
    // object.
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, remember it
    // and attach its listener.
    View view;
    // The description string appears only in the exception that findRequiredView throws when
    // tv_ass_name is not in the tree. It names both the field and the click method, so the failure
    // points at the right binding.
    view = Utils.findRequiredView(source, R.id.tv_ass_name, "field 'tvAssName' and method 'onViewClicked'");
    // castView checks the found view against TextView. If the layout turns tv_ass_name into
    // another widget type, binding stops here with an exception instead of failing later at a
    // field access.
    target.tvAssName = Utils.castView(view, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    // Kept so unbind can remove this listener after the activity field has been cleared.
    tvAssNameView = view;
    // Every clickable view shares the one onViewClicked handler, so that method has to tell the
    // sources apart by the clicked view's id. DebouncingOnClickListener drops a click that arrives
    // right after another one it has accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_ass_name, "field 'ivDelAssName' and method 'onViewClicked'");
    target.ivDelAssName = Utils.castView(view, R.id.iv_del_ass_name, "field 'ivDelAssName'", ImageView.class);
    ivDelAssNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no click handler use findRequiredViewAsType, which finds and casts in one
    // step. Nothing is stored in this object for them because there is no listener to remove
    // later.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.tvAssNameShow = Utils.findRequiredViewAsType(source, R.id.tv_ass_name_show, "field 'tvAssNameShow'", TextView.class);
    target.tvPositionShow = Utils.findRequiredViewAsType(source, R.id.tv_position_show, "field 'tvPositionShow'", TextView.class);
    target.tvStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_start_date_show, "field 'tvStartDateShow'", TextView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    target.tvSelectWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse_show, "field 'tvSelectWarehouseShow'", TextView.class);
    target.tvSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    target.ivDelSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_warehouse, "field 'ivDelSelectWarehouse'", ImageView.class);
    target.llWarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_layout, "field 'llWarehouseLayout'", LinearLayout.class);
    target.tvSaleStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date_show, "field 'tvSaleStartDateShow'", TextView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    target.tvSaleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    // statusBarView is found without a cast, so any widget type under that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The edit fields are bound only as references. No listener is attached, so typing in them
    // reaches the activity only through whatever the activity reads from these fields.
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    // Clickable and plain views are bound in interleaved order. The order matters only for which
    // missing id is reported first and which listeners are already attached when a lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    ivDelOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_position, "field 'ivDelPosition' and method 'onViewClicked'");
    target.ivDelPosition = Utils.castView(view, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    ivDelPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search go to the same onViewClicked as the delete icons, so adding a new clickable
    // id means extending that method's id checks as well.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSearch is bound last. If any earlier lookup throws, the constructor never completes, this
    // listener is never attached and the activity receives no binding object to unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    LowerShelfSearch1Activity target = this.target;
    // A second call throws instead of returning quietly. The view fields are already null by then,
    // so going on would fail on the first setOnClickListener anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the remaining work means a call made during or after this method
    // sees the binding as cleared.
    this.target = null;

    // Every activity field the constructor set is cleared, and only those. Activity code that runs
    // after unbind and reads, for example, tvSearch gets null and must check for it.
    target.tvAssName = null;
    target.ivDelAssName = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvOrderNumShow = null;
    target.tvAssNameShow = null;
    target.tvPositionShow = null;
    target.tvStartDateShow = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.tvSelectWarehouseShow = null;
    target.tvSelectWarehouse = null;
    target.ivDelSelectWarehouse = null;
    target.llWarehouseLayout = null;
    target.tvSaleStartDateShow = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Clearing the listeners drops the anonymous DebouncingOnClickListener instances, each of which
    // holds the final target. Views that outlive this call therefore no longer reach the activity.
    tvAssNameView.setOnClickListener(null);
    // Dropping this reference as well lets the view be released together with its layout, since
    // this object no longer points at it.
    tvAssNameView = null;
    ivDelAssNameView.setOnClickListener(null);
    ivDelAssNameView = null;
    ivDelOrderNumView.setOnClickListener(null);
    ivDelOrderNumView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    ivDelPositionView.setOnClickListener(null);
    ivDelPositionView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    ivDelStartDateView.setOnClickListener(null);
    ivDelStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivDelEndDateView.setOnClickListener(null);
    ivDelEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    // The search view is detached last. When unbind returns, none of the thirteen views calls back
    // into the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
