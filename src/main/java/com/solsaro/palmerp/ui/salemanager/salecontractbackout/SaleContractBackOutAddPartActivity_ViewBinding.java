/*
 * Looks up the views of a sale-contract back-out part-adding screen under a root view and stores
 * each one in the matching field of the activity. It also routes taps on thirteen of those views
 * to the activity's single onViewClicked(View) handler. Every view without a listener is stored
 * directly on the activity. Each view with a listener is also kept in a private field here,
 * because unbind must still reach it after the activity's fields are nulled. Construct once on the
 * UI thread after the layout exists, then call unbind exactly once, since a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleContractBackOutAddPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it back to null and reads a null value as
   * "already cleared", which is why a second unbind fails instead of silently doing nothing.
   */
  private SaleContractBackOutAddPartActivity target;

  /**
   * This field and the twelve View fields below hold the only references this class keeps to
   * clickable views. unbind needs them to remove listeners after it has already nulled the
   * activity's own fields.
   */
  private View backBtnView;

  private View ivDelPartNameView;

  private View ivDelPartNumView;

  private View editSpecView;

  private View ivDelSpecView;

  private View ivDelSaleNumView;

  private View tvClearView;

  private View tvSearchView;

  private View tvAppendBtnView;

  private View tvAppendTypeView;

  private View tvCancelView;

  private View tvConfireView;

  private View rllAppendView;

  /**
   * Binds against the activity's whole window. The decor view is the top of the hierarchy, so
   * every id set through setContentView is reachable from it.
   */
  @UiThread
  public SaleContractBackOutAddPartActivity_ViewBinding(
      SaleContractBackOutAddPartActivity target) {
    // target.getWindow() is only usable once the activity is attached. Calling this before the
    // content view is set makes the first required lookup throw, because none of the ids exist
    // yet.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, e.g. an inflated layout rather than the activity window. All ids
   * below must sit somewhere under source.
   */
  @UiThread
  public SaleContractBackOutAddPartActivity_ViewBinding(final SaleContractBackOutAddPartActivity target,
      View source) {
    // Stored before any lookup, so a failed lookup part-way through leaves a binder whose target
    // is already set.
    this.target = target;

    // Scratch reference reused for each clickable view, so the same instance can be cast,
    // remembered and given a listener.
    View view;
    // A required lookup throws IllegalStateException when the id is missing under source, and the
    // message includes the quoted field text. A view of the wrong class makes the cast step throw
    // instead, so layout changes surface here at bind time.
    target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    target.llySaleDate = Utils.findRequiredViewAsType(source, R.id.lly_sale_date, "field 'llySaleDate'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAppendDesc = Utils.findRequiredViewAsType(source, R.id.tv_append_desc, "field 'tvAppendDesc'", EditText.class);
    target.ivDelAppendDesc = Utils.findRequiredViewAsType(source, R.id.iv_del_append_desc, "field 'ivDelAppendDesc'", ImageView.class);
    target.tvManufacturerNumShow = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num_show, "field 'tvManufacturerNumShow'", TextView.class);
    target.editManufacturerNum = Utils.findRequiredViewAsType(source, R.id.edit_manufacturer_num, "field 'editManufacturerNum'", EditText.class);
    target.ivDelManufacturerNum = Utils.findRequiredViewAsType(source, R.id.iv_del_manufacturer_num, "field 'ivDelManufacturerNum'", ImageView.class);
    target.llFullSearch = Utils.findRequiredViewAsType(source, R.id.ll_full_search, "field 'llFullSearch'", LinearLayout.class);
    target.editPartFullName = Utils.findRequiredViewAsType(source, R.id.edit_part_full_name, "field 'editPartFullName'", EditText.class);
    target.ivDelPartFullName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_full_name, "field 'ivDelPartFullName'", ImageView.class);
    target.tvPartStandardShow = Utils.findRequiredViewAsType(source, R.id.tv_part_standard_show, "field 'tvPartStandardShow'", TextView.class);
    target.editPartStandard = Utils.findRequiredViewAsType(source, R.id.edit_part_standard, "field 'editPartStandard'", EditText.class);
    target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
    // Bound as a plain View with no cast, so any view class in the layout under this id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Clickable views follow four steps: find as an untyped View, cast to the field's type,
    // remember the view locally, then attach a listener. The description string names both the
    // field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread. It shares that enabled flag across all such listeners, so a
    // double tap on one button, or quick taps on two different ones, fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method with the clicked view. The handler can only
        // tell them apart through that view, e.g. its id, so a new clickable view needs its own
        // branch there.
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets a listener and is cast to TextView. An EditText in the layout would still
    // pass the cast, because EditText extends TextView.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    editSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored without a listener. Only the clear icon beside it, bound next, reports clicks through
    // this binder.
    target.editSaleNum = Utils.findRequiredViewAsType(source, R.id.edit_sale_num, "field 'editSaleNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_sale_num, "field 'ivDelSaleNum' and method 'onViewClicked'");
    target.ivDelSaleNum = Utils.castView(view, R.id.iv_del_sale_num, "field 'ivDelSaleNum'", ImageView.class);
    ivDelSaleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    // The clear and search views sit next to each other and share the handler. Which one fired is
    // known only from the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // XRecyclerView comes from a third-party library. The layout must declare that exact class or
    // a subclass under this id, or the cast throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // The append button, append type, cancel, confirm and the append container below all feed the
    // same handler as the search controls.
    view = Utils.findRequiredView(source, R.id.tv_append_btn, "field 'tvAppendBtn' and method 'onViewClicked'");
    target.tvAppendBtn = Utils.castView(view, R.id.tv_append_btn, "field 'tvAppendBtn'", TextView.class);
    tvAppendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    tvAppendTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two fields are typed EditText, so the layout must put an EditText, or a subclass,
    // under these ids. A plain TextView there would make binding throw.
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
    target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    tvConfireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A RelativeLayout container is made clickable here. Taps on its area that no child consumes
    // also reach onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.rll_append, "field 'rllAppend' and method 'onViewClicked'");
    target.rllAppend = Utils.castView(view, R.id.rll_append, "field 'rllAppend'", RelativeLayout.class);
    rllAppendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two delete icons, unlike the ones above, get no listener from this binder. Any click
    // behaviour for them has to be set up elsewhere in the activity.
    target.ivDelAppendMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    target.ivDelAppendCost = Utils.findRequiredViewAsType(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
    // Bound only as a CheckBox field. Its checked-state changes are not routed through this class.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutAddPartActivity target = this.target;
    // Guards against double release. Without it, the second pass would hit null local view fields
    // and fail with a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later step threw, a retry would still report
    // "already cleared".
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind. Any later
    // code in the activity that touches one of them gets a NullPointerException, so such code must
    // run before unbind or check for null.
    target.tvSaleManShow = null;
    target.tvSaleMan = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.llySaleDate = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvTitle = null;
    target.tvAppendDesc = null;
    target.ivDelAppendDesc = null;
    target.tvManufacturerNumShow = null;
    target.editManufacturerNum = null;
    target.ivDelManufacturerNum = null;
    target.llFullSearch = null;
    target.editPartFullName = null;
    target.ivDelPartFullName = null;
    target.tvPartStandardShow = null;
    target.editPartStandard = null;
    target.ivDelPartStandard = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.editSaleNum = null;
    target.ivDelSaleNum = null;
    target.llySaleNum = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvAppendBtn = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rllAppend = null;
    target.ivDelAppendMoney = null;
    target.ivDelAppendCost = null;
    target.selectCheckBox = null;

    // Each anonymous listener captured target, so a view that outlived the activity would keep the
    // activity reachable through it. Removing all thirteen listeners, and then dropping the local
    // references, cuts that link.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    editSpecView.setOnClickListener(null);
    editSpecView = null;
    ivDelSpecView.setOnClickListener(null);
    ivDelSpecView = null;
    ivDelSaleNumView.setOnClickListener(null);
    ivDelSaleNumView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvAppendBtnView.setOnClickListener(null);
    tvAppendBtnView = null;
    tvAppendTypeView.setOnClickListener(null);
    tvAppendTypeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfireView.setOnClickListener(null);
    tvConfireView = null;
    // This is the last of the thirteen view-and-listener pairs. A clickable view added in the
    // constructor needs a matching pair here, or its listener keeps a reference to the activity.
    rllAppendView.setOnClickListener(null);
    rllAppendView = null;
  }
}
