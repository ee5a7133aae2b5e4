/*
 * Binds the part search result activity's views into its fields and routes taps on fourteen of
 * them to the activity's single onViewClicked method, then undoes both on unbind. Each clickable
 * view is found once and cast into its activity field. It is also kept in a private ListenerView
 * field and given a debouncing listener. The remaining views are only found and cast. unbind first
 * nulls every activity field and then uses the saved views to remove the listeners, since the
 * activity fields are already null by then.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose onViewClicked receives the taps; nulled by unbind.
   */
  private PartSearchResultActivity target;

  /**
   * Each ListenerView field keeps the view that got a click listener, separately from the activity
   * field, so unbind can still reach it after the activity field is nulled.
   */
  private View shdzAddThreeListenerView;

  private View ivDelPartNameListenerView;

  private View ivDelPartNumListenerView;

  private View ivDelPartBrandListenerView;

  private View llyPartBrandListenerView;

  private View editSpecListenerView;

  private View ivDelSpecListenerView;

  private View tvFilterNumberListenerView;

  private View tvWarehouseListenerView;

  private View tvPositionListenerView;

  private View tvClearListenerView;

  private View tvSearchListenerView;

  private View ivDelPositionNumberListenerView;

  private View ivDelPositionListenerView;

  @UiThread
  public PartSearchResultActivity_ViewBinding(PartSearchResultActivity target) {
    // Searches the whole window from its decor view, so title bar and content views are reachable;
    // call this only after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartSearchResultActivity_ViewBinding(final PartSearchResultActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Reused for each clickable view. It is found as a plain View first, so the same reference can
    // be cast into the activity field and also saved for listener removal.
    View view;
    // The description names both the field and onViewClicked, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.shdz_add_three, "field 'shdzAddThree' and method 'onViewClicked'");
    // castView checks the class of the view already found; a mismatch throws IllegalStateException
    // naming field 'shdzAddThree' rather than a bare ClassCastException.
    target.shdzAddThree = Utils.castView(view, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    shdzAddThreeListenerView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // dispatched, so fast repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debounce gate is a single flag shared by all DebouncingOnClickListener instances. A
      // tap on one bound view therefore also drops a tap on another that arrives before the flag
      // is reset on the main thread.
      @Override
      public void doClick(View clickedView) {
        // Every listener in this binder forwards to the same onViewClicked with the tapped view,
        // so that method has to tell the fourteen sources apart by the view or its id.
        target.onViewClicked(clickedView);
      }
    });
    // The title bar views from btnText to titleLayout are only stored; shdzAddThree is the only
    // title bar view made clickable here.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The list must be an XRecyclerView or a subclass in the layout, or the type check throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    // The clear icon for the part name is clickable, while the name EditText above only gets a
    // field.
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvPartBrand itself is not clickable; the brand row and its clear icon below are.
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The brand row and its clear icon both route to onViewClicked, so taps on each arrive as
    // different views.
    view = Utils.findRequiredView(source, R.id.lly_part_brand, "field 'llyPartBrand' and method 'onViewClicked'");
    target.llyPartBrand = Utils.castView(view, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    llyPartBrandListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // editSpec is a TextView with a click listener, so a tap on it reaches onViewClicked just as a
    // button tap would.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    editSpecListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_number, "field 'tvFilterNumber' and method 'onViewClicked'");
    target.tvFilterNumber = Utils.castView(view, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    tvFilterNumberListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The position number EditText gets no listener here; only its clear icon,
    // ivDelPositionNumber, further down is clickable.
    target.tvPositionNumber = Utils.findRequiredViewAsType(source, R.id.tv_position_number, "field 'tvPositionNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // ivDelPositionNumber and ivDelPosition are bound after llyTopSearch but still get listeners;
    // their saved views are among the fourteen released in unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_position_number, "field 'ivDelPositionNumber' and method 'onViewClicked'");
    target.ivDelPositionNumber = Utils.castView(view, R.id.iv_del_position_number, "field 'ivDelPositionNumber'", ImageView.class);
    ivDelPositionNumberListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_position, "field 'ivDelPosition' and method 'onViewClicked'");
    target.ivDelPosition = Utils.castView(view, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    ivDelPositionListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the end, views only get fields. ivDelPartMan, ivDelPartStandard,
    // ivDelPartSeries, ivDelPartSupplier, ivDelPartCustomClass, ivDelPartGoodsClass,
    // ivDelPartFullName and the expand and select controls get no listener in this binder.
    target.tvSetThreshold = Utils.findRequiredViewAsType(source, R.id.tv_set_threshold, "field 'tvSetThreshold'", TextView.class);
    target.tvPartMan = Utils.findRequiredViewAsType(source, R.id.tv_part_man, "field 'tvPartMan'", EditText.class);
    target.ivDelPartMan = Utils.findRequiredViewAsType(source, R.id.iv_del_part_man, "field 'ivDelPartMan'", ImageView.class);
    target.tvSaleHot = Utils.findRequiredViewAsType(source, R.id.tv_sale_hot, "field 'tvSaleHot'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", EditText.class);
    target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
    target.tvPartSeries = Utils.findRequiredViewAsType(source, R.id.tv_part_series, "field 'tvPartSeries'", TextView.class);
    target.ivDelPartSeries = Utils.findRequiredViewAsType(source, R.id.iv_del_part_series, "field 'ivDelPartSeries'", ImageView.class);
    target.llyPartSeries = Utils.findRequiredViewAsType(source, R.id.lly_part_series, "field 'llyPartSeries'", LinearLayout.class);
    target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
    target.ivDelPartSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_part_supplier, "field 'ivDelPartSupplier'", ImageView.class);
    target.llyPartSupplier = Utils.findRequiredViewAsType(source, R.id.lly_part_supplier, "field 'llyPartSupplier'", LinearLayout.class);
    // llExpandLayout and ivExpand are only stored; this binder sets no toggling behaviour on them.
    target.llExpandLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_layout, "field 'llExpandLayout'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvPartNameEqual = Utils.findRequiredViewAsType(source, R.id.tv_part_name_equal, "field 'tvPartNameEqual'", TextView.class);
    target.tvPartNumEqual = Utils.findRequiredViewAsType(source, R.id.tv_part_num_equal, "field 'tvPartNumEqual'", TextView.class);
    // cbSelect must be a CheckBox; no checked-state listener is set here.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // tvSharePart must be a DrawableCenterTextView or a subclass; a plain TextView at this id
    // fails the type check.
    target.tvSharePart = Utils.findRequiredViewAsType(source, R.id.tv_share_part, "field 'tvSharePart'", DrawableCenterTextView.class);
    target.tvPartCustomClass = Utils.findRequiredViewAsType(source, R.id.tv_part_custom_class, "field 'tvPartCustomClass'", TextView.class);
    target.ivDelPartCustomClass = Utils.findRequiredViewAsType(source, R.id.iv_del_part_custom_class, "field 'ivDelPartCustomClass'", ImageView.class);
    target.tvPartGoodsClass = Utils.findRequiredViewAsType(source, R.id.tv_part_goods_class, "field 'tvPartGoodsClass'", TextView.class);
    target.ivDelPartGoodsClass = Utils.findRequiredViewAsType(source, R.id.iv_del_part_goods_class, "field 'ivDelPartGoodsClass'", ImageView.class);
    target.editPartFullName = Utils.findRequiredViewAsType(source, R.id.edit_part_full_name, "field 'editPartFullName'", EditText.class);
    target.llFullSearch = Utils.findRequiredViewAsType(source, R.id.ll_full_search, "field 'llFullSearch'", LinearLayout.class);
    target.ivDelPartFullName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_full_name, "field 'ivDelPartFullName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartSearchResultActivity target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first; the local copy is then used to null the activity's view fields.
    this.target = null;

    // Every field set in the constructor is nulled, clickable or not, so the activity holds no
    // view from this layout after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivScanPart = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvFilterNumber = null;
    target.tvPositionNumber = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.ivDelPositionNumber = null;
    target.ivDelPosition = null;
    target.tvSetThreshold = null;
    target.tvPartMan = null;
    target.ivDelPartMan = null;
    target.tvSaleHot = null;
    target.tvPartStandard = null;
    target.ivDelPartStandard = null;
    target.tvPartSeries = null;
    target.ivDelPartSeries = null;
    target.llyPartSeries = null;
    target.tvPartSupplier = null;
    target.ivDelPartSupplier = null;
    target.llyPartSupplier = null;
    target.llExpandLayout = null;
    target.ivExpand = null;
    target.tvPartNameEqual = null;
    target.tvPartNumEqual = null;
    target.cbSelect = null;
    target.tvSelectNum = null;
    target.tvSharePart = null;
    target.tvPartCustomClass = null;
    target.ivDelPartCustomClass = null;
    target.tvPartGoodsClass = null;
    target.ivDelPartGoodsClass = null;
    target.editPartFullName = null;
    target.llFullSearch = null;
    target.ivDelPartFullName = null;

    // Removing each listener breaks the chain from view to listener to activity; without it, a
    // view that outlives the activity would keep the activity reachable. This has to go through
    // the saved views, because target.shdzAddThree and the other fields were nulled above.
    shdzAddThreeListenerView.setOnClickListener(null);
    // Nulling the saved view as well drops the binder's own reference to it.
    shdzAddThreeListenerView = null;
    ivDelPartNameListenerView.setOnClickListener(null);
    ivDelPartNameListenerView = null;
    ivDelPartNumListenerView.setOnClickListener(null);
    ivDelPartNumListenerView = null;
    ivDelPartBrandListenerView.setOnClickListener(null);
    ivDelPartBrandListenerView = null;
    llyPartBrandListenerView.setOnClickListener(null);
    llyPartBrandListenerView = null;
    editSpecListenerView.setOnClickListener(null);
    editSpecListenerView = null;
    ivDelSpecListenerView.setOnClickListener(null);
    ivDelSpecListenerView = null;
    tvFilterNumberListenerView.setOnClickListener(null);
    tvFilterNumberListenerView = null;
    tvWarehouseListenerView.setOnClickListener(null);
    tvWarehouseListenerView = null;
    tvPositionListenerView.setOnClickListener(null);
    tvPositionListenerView = null;
    tvClearListenerView.setOnClickListener(null);
    tvClearListenerView = null;
    tvSearchListenerView.setOnClickListener(null);
    tvSearchListenerView = null;
    ivDelPositionNumberListenerView.setOnClickListener(null);
    ivDelPositionNumberListenerView = null;
    // This releases the same fourteen views, in the same order, that got listeners in the
    // constructor. A clickable view added there needs a matching pair of lines here, or its
    // listener stays attached.
    ivDelPositionListenerView.setOnClickListener(null);
    ivDelPositionListenerView = null;
  }
}
