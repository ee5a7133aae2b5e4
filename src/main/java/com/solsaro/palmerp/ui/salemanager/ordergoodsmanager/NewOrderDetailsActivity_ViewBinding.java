/*
 * Binds the views of a part-search and order-detail screen onto fields of NewOrderDetailsActivity.
 * It sends clicks on twenty views to one onViewClicked handler: the back button, the right title
 * button, six rel_* option rows, the car factory, brand and series selectors, the part number or
 * name field and its delete icon, reset, search, the condition and VIN containers, and the clean
 * and camera icons. The constructor does every lookup once against a single root. unbind nulls all
 * 46 activity fields, then removes the twenty listeners through the views kept in this class. A
 * second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Serves as the activity's Unbinder. It holds the activity only between construction and unbind.
 */
public class NewOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; the null value is what marks the binding as already released.
   */
  private NewOrderDetailsActivity target;

  /**
   * Holds one reference per clickable view, twenty in all, because unbind nulls the activity's own
   * fields before it detaches the listeners.
   */
  private View backBtnViewRef;
  private View llRightBtnViewRef;
  private View relPartSearchViewRef;
  private View relVinQuickViewRef;
  private View relVinPictureGroupViewRef;
  private View relVinConditionViewRef;
  private View relVinPngViewRef;
  private View relVinPngShowViewRef;
  private View tvCarFactoryViewRef;
  private View tvCarBrandViewRef;
  private View tvCarSeriesViewRef;
  private View tvPartNumOrNameViewRef;
  private View ivDelNumOrNameViewRef;
  private View tvResetViewRef;
  private View tvSearchViewRef;
  private View llyConditionViewRef;
  private View ivCleanViewRef;
  private View ivCameraViewRef;
  private View relVinTextViewRef;
  private View llyVinViewRef;

  @UiThread
  public NewOrderDetailsActivity_ViewBinding(NewOrderDetailsActivity target) {
    // Searches the whole window through the decor view. This requires the activity's content to be
    // set first, because each required lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderDetailsActivity_ViewBinding(final NewOrderDetailsActivity target, View source) {
    this.target = target;

    // One scratch variable carries each clickable view from its lookup to the field assignment,
    // the stored reference and the listener.
    View view;
    // Unlike the order-list binding, this screen makes the back button clickable, so onViewClicked
    // must handle the backBtn id itself.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // shdz_add is bound here as a field only and gets no click listener.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    // ll_right_btn is typed as RelativeLayout on this screen, so the activity's llRightBtn field
    // must be declared with a compatible type.
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    llRightBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    // The field and id keep the spelling relTitilelayout, so renaming either one breaks the match
    // with the layout or the activity.
    target.relTitilelayout = Utils.findRequiredViewAsType(source, R.id.rel_titilelayout, "field 'relTitilelayout'", RelativeLayout.class);
    target.tvPartSearch = Utils.findRequiredViewAsType(source, R.id.tv_part_search, "field 'tvPartSearch'", TextView.class);
    target.ivPartSearch = Utils.findRequiredViewAsType(source, R.id.iv_part_search, "field 'ivPartSearch'", ImageView.class);
    // The divider-style views such as view_part_search are found as plain View with no cast, so
    // any View id satisfies them.
    target.viewPartSearch = Utils.findRequiredView(source, R.id.view_part_search, "field 'viewPartSearch'");
    // Each option row follows the same pattern: a text, an icon and a plain view are bound as
    // fields, and the enclosing rel_* container alone receives the click. A tap on the row's
    // children therefore reaches the handler as the container view.
    view = Utils.findRequiredView(source, R.id.rel_part_search, "field 'relPartSearch' and method 'onViewClicked'");
    target.relPartSearch = Utils.castView(view, R.id.rel_part_search, "field 'relPartSearch'", RelativeLayout.class);
    relPartSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinQuick = Utils.findRequiredViewAsType(source, R.id.tv_vin_quick, "field 'tvVinQuick'", TextView.class);
    target.ivVinQuick = Utils.findRequiredViewAsType(source, R.id.iv_vin_quick, "field 'ivVinQuick'", ImageView.class);
    target.viewVinQuick = Utils.findRequiredView(source, R.id.view_vin_quick, "field 'viewVinQuick'");
    view = Utils.findRequiredView(source, R.id.rel_vin_quick, "field 'relVinQuick' and method 'onViewClicked'");
    target.relVinQuick = Utils.castView(view, R.id.rel_vin_quick, "field 'relVinQuick'", RelativeLayout.class);
    relVinQuickViewRef = view;
    // As with every listener here, debouncing is shared across all of this screen's bound views. A
    // quick tap on one row right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinPictureGroup = Utils.findRequiredViewAsType(source, R.id.tv_vin_picture_group, "field 'tvVinPictureGroup'", TextView.class);
    target.ivVinPictureGroup = Utils.findRequiredViewAsType(source, R.id.iv_vin_picture_group, "field 'ivVinPictureGroup'", ImageView.class);
    target.viewVinPictureGroup = Utils.findRequiredView(source, R.id.view_vin_picture_group, "field 'viewVinPictureGroup'");
    view = Utils.findRequiredView(source, R.id.rel_vin_picture_group, "field 'relVinPictureGroup' and method 'onViewClicked'");
    target.relVinPictureGroup = Utils.castView(view, R.id.rel_vin_picture_group, "field 'relVinPictureGroup'", RelativeLayout.class);
    relVinPictureGroupViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinCondition = Utils.findRequiredViewAsType(source, R.id.tv_vin_condition, "field 'tvVinCondition'", TextView.class);
    target.ivVinCondition = Utils.findRequiredViewAsType(source, R.id.iv_vin_condition, "field 'ivVinCondition'", ImageView.class);
    target.viewVinCondition = Utils.findRequiredView(source, R.id.view_vin_condition, "field 'viewVinCondition'");
    view = Utils.findRequiredView(source, R.id.rel_vin_condition, "field 'relVinCondition' and method 'onViewClicked'");
    target.relVinCondition = Utils.castView(view, R.id.rel_vin_condition, "field 'relVinCondition'", RelativeLayout.class);
    relVinConditionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinPng = Utils.findRequiredViewAsType(source, R.id.tv_vin_png, "field 'tvVinPng'", TextView.class);
    target.ivVinPng = Utils.findRequiredViewAsType(source, R.id.iv_vin_png, "field 'ivVinPng'", ImageView.class);
    target.viewVinPng = Utils.findRequiredView(source, R.id.view_vin_png, "field 'viewVinPng'");
    view = Utils.findRequiredView(source, R.id.rel_vin_png, "field 'relVinPng' and method 'onViewClicked'");
    target.relVinPng = Utils.castView(view, R.id.rel_vin_png, "field 'relVinPng'", RelativeLayout.class);
    relVinPngViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rel_vin_png_show row has no icon, unlike the other five rows, so the activity has no
    // matching iv field for it.
    target.tvVinPngShow = Utils.findRequiredViewAsType(source, R.id.tv_vin_png_show, "field 'tvVinPngShow'", TextView.class);
    target.viewVinPngShow = Utils.findRequiredView(source, R.id.view_vin_png_show, "field 'viewVinPngShow'");
    view = Utils.findRequiredView(source, R.id.rel_vin_png_show, "field 'relVinPngShow' and method 'onViewClicked'");
    target.relVinPngShow = Utils.castView(view, R.id.rel_vin_png_show, "field 'relVinPngShow'", RelativeLayout.class);
    relVinPngShowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The factory, brand and series selectors are TextViews that take clicks directly, with no
    // container, so the handler receives the text view itself.
    view = Utils.findRequiredView(source, R.id.tv_car_factory, "field 'tvCarFactory' and method 'onViewClicked'");
    target.tvCarFactory = Utils.castView(view, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    tvCarFactoryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand' and method 'onViewClicked'");
    target.tvCarBrand = Utils.castView(view, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    tvCarBrandViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_series, "field 'tvCarSeries' and method 'onViewClicked'");
    target.tvCarSeries = Utils.castView(view, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    tvCarSeriesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The part number or name field and its delete icon are separate click targets. A tap on the
    // icon reaches the handler with the icon's view, not the text's.
    view = Utils.findRequiredView(source, R.id.tv_part_num_or_name, "field 'tvPartNumOrName' and method 'onViewClicked'");
    target.tvPartNumOrName = Utils.castView(view, R.id.tv_part_num_or_name, "field 'tvPartNumOrName'", TextView.class);
    tvPartNumOrNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_num_or_name, "field 'ivDelNumOrName' and method 'onViewClicked'");
    target.ivDelNumOrName = Utils.castView(view, R.id.iv_del_num_or_name, "field 'ivDelNumOrName'", ImageView.class);
    ivDelNumOrNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search both go to the same handler, so what each one does depends on onViewClicked
    // checking the id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The condition container is itself clickable, so taps that land on it outside any separately
    // bound child arrive as this view.
    view = Utils.findRequiredView(source, R.id.lly_condition_view, "field 'llyConditionView' and method 'onViewClicked'");
    target.llyConditionView = Utils.castView(view, R.id.lly_condition_view, "field 'llyConditionView'", LinearLayout.class);
    llyConditionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 is looked up as a plain View and, like the other plain views, has no listener.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // searchEdit is bound as a TextView, so only the TextView API is available through this field
    // without a cast.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", TextView.class);
    // The clean and camera icons are further click targets routed to the one handler.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvInputSize is bound for display only and gets no listener.
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_vin_text, "field 'relVinText' and method 'onViewClicked'");
    target.relVinText = Utils.castView(view, R.id.rel_vin_text, "field 'relVinText'", RelativeLayout.class);
    relVinTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The VIN container is clickable, like the condition container, with the same effect for taps
    // on its unbound children.
    view = Utils.findRequiredView(source, R.id.lly_vin_view, "field 'llyVinView' and method 'onViewClicked'");
    target.llyVinView = Utils.castView(view, R.id.lly_vin_view, "field 'llyVinView'", LinearLayout.class);
    llyVinViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // orderFragment and cbSelectFactory are bound with no listener. This binding attaches nothing
    // to the checkbox, so changing its state reaches no handler here.
    target.orderFragment = Utils.findRequiredViewAsType(source, R.id.order_fragment, "field 'orderFragment'", FrameLayout.class);
    target.cbSelectFactory = Utils.findRequiredViewAsType(source, R.id.cb_select_factory, "field 'cbSelectFactory'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so any call after the first finds null and
    // throws.
    NewOrderDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      // All 46 view fields on the activity are cleared, so activity code that runs after unbind
      // must not read them.
      target.backBtn = null;
      target.btnText = null;
      target.shdzAdd = null;
      target.llRightBtn = null;
      target.titleNameText = null;
      target.relTitilelayout = null;
      target.tvPartSearch = null;
      target.ivPartSearch = null;
      target.viewPartSearch = null;
      target.relPartSearch = null;
      target.tvVinQuick = null;
      target.ivVinQuick = null;
      target.viewVinQuick = null;
      target.relVinQuick = null;
      target.tvVinPictureGroup = null;
      target.ivVinPictureGroup = null;
      target.viewVinPictureGroup = null;
      target.relVinPictureGroup = null;
      target.tvVinCondition = null;
      target.ivVinCondition = null;
      target.viewVinCondition = null;
      target.relVinCondition = null;
      target.tvVinPng = null;
      target.ivVinPng = null;
      target.viewVinPng = null;
      target.relVinPng = null;
      target.tvVinPngShow = null;
      target.viewVinPngShow = null;
      target.relVinPngShow = null;
      target.tvCarFactory = null;
      target.tvCarBrand = null;
      target.tvCarSeries = null;
      target.tvPartNumOrName = null;
      target.ivDelNumOrName = null;
      target.tvReset = null;
      target.tvSearch = null;
      target.llyConditionView = null;
      target.view1 = null;
      target.searchEdit = null;
      target.ivClean = null;
      target.ivCamera = null;
      target.tvInputSize = null;
      target.relVinText = null;
      target.llyVinView = null;
      target.orderFragment = null;
      target.cbSelectFactory = null;

      // The listeners are removed only after the fields are cleared, which works because this
      // class still holds each clickable view. Removing them drops the anonymous listeners that
      // captured the activity, and nulling each reference then releases the view.
      backBtnViewRef.setOnClickListener(null);
      backBtnViewRef = null;
      llRightBtnViewRef.setOnClickListener(null);
      llRightBtnViewRef = null;
      relPartSearchViewRef.setOnClickListener(null);
      relPartSearchViewRef = null;
      relVinQuickViewRef.setOnClickListener(null);
      relVinQuickViewRef = null;
      relVinPictureGroupViewRef.setOnClickListener(null);
      relVinPictureGroupViewRef = null;
      relVinConditionViewRef.setOnClickListener(null);
      relVinConditionViewRef = null;
      relVinPngViewRef.setOnClickListener(null);
      relVinPngViewRef = null;
      relVinPngShowViewRef.setOnClickListener(null);
      relVinPngShowViewRef = null;
      tvCarFactoryViewRef.setOnClickListener(null);
      tvCarFactoryViewRef = null;
      tvCarBrandViewRef.setOnClickListener(null);
      tvCarBrandViewRef = null;
      tvCarSeriesViewRef.setOnClickListener(null);
      tvCarSeriesViewRef = null;
      tvPartNumOrNameViewRef.setOnClickListener(null);
      tvPartNumOrNameViewRef = null;
      ivDelNumOrNameViewRef.setOnClickListener(null);
      ivDelNumOrNameViewRef = null;
      tvResetViewRef.setOnClickListener(null);
      tvResetViewRef = null;
      tvSearchViewRef.setOnClickListener(null);
      tvSearchViewRef = null;
      llyConditionViewRef.setOnClickListener(null);
      llyConditionViewRef = null;
      ivCleanViewRef.setOnClickListener(null);
      ivCleanViewRef = null;
      ivCameraViewRef.setOnClickListener(null);
      ivCameraViewRef = null;
      relVinTextViewRef.setOnClickListener(null);
      relVinTextViewRef = null;
      llyVinViewRef.setOnClickListener(null);
      llyVinViewRef = null;
    }
  }
}
