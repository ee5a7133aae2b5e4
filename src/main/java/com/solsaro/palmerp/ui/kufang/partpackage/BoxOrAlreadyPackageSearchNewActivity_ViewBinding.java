/*
 * Connects an activity's search screen to its layout. The two-argument constructor looks up each
 * view by resource id under a root view and stores it in the activity's fields. For twelve of
 * those views it also installs a click listener that forwards to the activity's single
 * onViewClicked(View) handler, and keeps the view in this object's own fields so unbind can detach
 * the listener later. Construction runs on the UI thread after the layout exists, and unbind may
 * be called only once.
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

/**
 * Holds the activity only from construction until unbind. The null check on target is what makes a
 * second unbind fail fast.
 */
public class BoxOrAlreadyPackageSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Unbind sets it to null and treats that as the marker of an already
   * cleared binding.
   */
  private BoxOrAlreadyPackageSearchNewActivity target;

  /**
   * Each of these twelve fields keeps one clickable view that received a listener. Unbind needs
   * the view itself to call setOnClickListener(null), and by then the matching field on the
   * activity has already been nulled.
   */
  private View viewLogisticName;

  private View viewDelLogistics;

  private View viewSelectStatus;

  private View viewSearch;

  private View viewClientName;

  private View viewDelClient;

  private View viewDelFu;

  private View viewStartDate;

  private View viewDelStartDate;

  private View viewEndDate;

  private View viewDelEndDate;

  private View viewReset;

  @UiThread
  public BoxOrAlreadyPackageSearchNewActivity_ViewBinding(
      BoxOrAlreadyPackageSearchNewActivity target) {
    // Searches the whole window's decor view, so the activity must have set its content view
    // before this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxOrAlreadyPackageSearchNewActivity_ViewBinding(
      final BoxOrAlreadyPackageSearchNewActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable control: it holds the found view while that view
    // is cast into the activity field, saved into a view field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted description only shapes that error message.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // Looking the view up untyped and casting it separately lets the same View object fill the
    // typed activity field and also receive the listener below.
    view = Utils.findRequiredView(source, R.id.tv_logistic_name, "field 'tvLogisticName' and method 'onViewClicked'");
    target.tvLogisticName = Utils.castView(view, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    viewLogisticName = view;
    // DebouncingOnClickListener drops a click that comes quickly after another one. This stops a
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener. onViewClicked gets the tapped view and can tell the twelve
        // controls apart by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    viewDelLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    viewSelectStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three delete icons, and the edit fields between them, are bound as fields only; this
    // binding installs no listener on them.
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    // Bound as a plain View because no narrower type is requested for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    viewClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    viewDelClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edFu gets no listener here, while its delete icon on the next lines does.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    viewDelFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    viewDelStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    viewDelEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search control is bound last even though its view field is declared fourth. The lookup
    // order does not matter because each id is found independently under source.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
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
    BoxOrAlreadyPackageSearchNewActivity target = this.target;
    // A second call throws here instead of running into the view fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Any activity code
    // that reads these fields after unbind sees null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvLogisticName = null;
    target.ivDelLogistics = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured. The view field is nulled right after because nothing else needs it.
    viewLogisticName.setOnClickListener(null);
    viewLogisticName = null;
    viewDelLogistics.setOnClickListener(null);
    viewDelLogistics = null;
    viewSelectStatus.setOnClickListener(null);
    viewSelectStatus = null;
    viewClientName.setOnClickListener(null);
    viewClientName = null;
    viewDelClient.setOnClickListener(null);
    viewDelClient = null;
    viewDelFu.setOnClickListener(null);
    viewDelFu = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewDelStartDate.setOnClickListener(null);
    viewDelStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewDelEndDate.setOnClickListener(null);
    viewDelEndDate = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    // After this last pair, every reference this binding held to the activity and to its views is
    // null.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
