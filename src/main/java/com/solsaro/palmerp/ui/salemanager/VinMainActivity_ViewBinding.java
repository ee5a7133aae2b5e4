/*
 * Binds the views of VinMainActivity's layout to the activity's fields and sends clicks on twenty
 * of them to the activity's single onViewClicked method. The constructor looks up each id under a
 * source view, checks its type and assigns it to the matching target field. For each clickable
 * view it also keeps the raw view in a private field of its own, so unbind can detach the listener
 * after the target's fields are cleared. Build the binding only once the layout is in place, and
 * call unbind at most once, because a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Works as a ButterKnife Unbinder. Whoever creates this object holds it and calls unbind when the
 * activity's views are no longer wanted.
 */
public class VinMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released, which is how unbind detects a second call.
   */
  private VinMainActivity target;

  /**
   * These fields hold the clickable views apart from the target's fields. unbind nulls the
   * target's fields first and still needs these references to remove each click listener.
   */
  private View backBtnView;
  private View llRightBtnView;
  private View relVinView;
  private View relConditionView;
  private View llySelectVinConditionView;
  private View ivCameraView;
  private View relVinTextView;
  private View llyVinViewView;
  private View tvCarFactoryView;
  private View tvCarBrandView;
  private View tvCarSeriesView;
  private View tvPartNumOrNameView;
  private View ivDelNumOrNameView;
  private View tvResetView;
  private View tvSearchView;
  private View llyConditionViewView;
  private View rllShopCarView;
  private View dctvAffirmView;
  private View viewShopCarView;
  private View llyShopCarView;

  @UiThread
  public VinMainActivity_ViewBinding(VinMainActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable. Call it only after setContentView; otherwise the first required lookup finds
    // nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinMainActivity_ViewBinding(final VinMainActivity target, View source) {
    // The assignment comes before any lookup. If a lookup throws part way through, the fields
    // bound so far stay assigned on the target.
    this.target = target;

    // One scratch variable is reused for every clickable view. It is copied into that view's own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent under source. The
    // quoted description is used in that message to name the field and method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not. The field is therefore never left holding a view of the wrong type.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Rapid taps on different bound views therefore do not all reach onViewClicked at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked. The activity has to
        // tell the sources apart from the view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType only need a field, not a click handler. The lookup
    // and type check happen in one call, and no extra reference is kept for unbind.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    llRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.relTitilelayout = Utils.findRequiredViewAsType(source, R.id.rel_titilelayout, "field 'relTitilelayout'", RelativeLayout.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.ivVin = Utils.findRequiredViewAsType(source, R.id.iv_vin, "field 'ivVin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_vin, "field 'relVin' and method 'onViewClicked'");
    target.relVin = Utils.castView(view, R.id.rel_vin, "field 'relVin'", RelativeLayout.class);
    relVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_condition, "field 'relCondition' and method 'onViewClicked'");
    target.relCondition = Utils.castView(view, R.id.rel_condition, "field 'relCondition'", RelativeLayout.class);
    relConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_select_vin_condition, "field 'llySelectVinCondition' and method 'onViewClicked'");
    target.llySelectVinCondition = Utils.castView(view, R.id.lly_select_vin_condition, "field 'llySelectVinCondition'", LinearLayout.class);
    llySelectVinConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 is bound as a plain View with no type check. Any view with this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // searchEdit is checked only against TextView, so any TextView subclass in the layout passes
    // the cast.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", TextView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_vin_text, "field 'relVinText' and method 'onViewClicked'");
    target.relVinText = Utils.castView(view, R.id.rel_vin_text, "field 'relVinText'", RelativeLayout.class);
    relVinTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_vin_view, "field 'llyVinView' and method 'onViewClicked'");
    target.llyVinView = Utils.castView(view, R.id.lly_vin_view, "field 'llyVinView'", LinearLayout.class);
    llyVinViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_factory, "field 'tvCarFactory' and method 'onViewClicked'");
    target.tvCarFactory = Utils.castView(view, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    tvCarFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand' and method 'onViewClicked'");
    target.tvCarBrand = Utils.castView(view, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    tvCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_series, "field 'tvCarSeries' and method 'onViewClicked'");
    target.tvCarSeries = Utils.castView(view, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    tvCarSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_num_or_name, "field 'tvPartNumOrName' and method 'onViewClicked'");
    target.tvPartNumOrName = Utils.castView(view, R.id.tv_part_num_or_name, "field 'tvPartNumOrName'", TextView.class);
    tvPartNumOrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_num_or_name, "field 'ivDelNumOrName' and method 'onViewClicked'");
    target.ivDelNumOrName = Utils.castView(view, R.id.iv_del_num_or_name, "field 'ivDelNumOrName'", ImageView.class);
    ivDelNumOrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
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
    view = Utils.findRequiredView(source, R.id.lly_condition_view, "field 'llyConditionView' and method 'onViewClicked'");
    target.llyConditionView = Utils.castView(view, R.id.lly_condition_view, "field 'llyConditionView'", LinearLayout.class);
    llyConditionViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
    target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    rllShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    // The cast targets the app's own DrawableCenterTextView. If the layout uses a different view
    // class for dctv_affirm, this lookup throws.
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomAdd = Utils.findRequiredViewAsType(source, R.id.lly_bottom_add, "field 'llyBottomAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
    // viewShopCar skips castView and stores the found view as it is. It keeps both the field and
    // the listener, just like the cast views.
    target.viewShopCar = view;
    viewShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast requires the layout to use XRecyclerView for recyclerview_shop. A plain
    // RecyclerView with this id fails the check.
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_shop_car, "field 'llyShopCar' and method 'onViewClicked'");
    target.llyShopCar = Utils.castView(view, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    llyShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cbSelectFactory is bound without a click handler. The activity reads or watches it by other
    // means.
    target.cbSelectFactory = Utils.findRequiredViewAsType(source, R.id.cb_select_factory, "field 'cbSelectFactory'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinMainActivity target = this.target;
    // The check makes a second unbind fail loudly instead of silently clearing listeners on views
    // that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any cleanup, so even if a later step throws, the binding counts
    // as released.
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbind. Code in the
    // activity that reads them afterwards sees null.
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.relTitilelayout = null;
    target.tvVin = null;
    target.ivVin = null;
    target.relVin = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.relCondition = null;
    target.llySelectVinCondition = null;
    target.view1 = null;
    target.ivEmpty = null;
    target.fragmentContainer = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.ivCamera = null;
    target.tvInputSize = null;
    target.relVinText = null;
    target.llyVinView = null;
    target.tvCarFactory = null;
    target.tvCarBrand = null;
    target.tvCarSeries = null;
    target.tvPartNumOrName = null;
    target.ivDelNumOrName = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.llyConditionView = null;
    target.ivShopCar = null;
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAffirm = null;
    target.llyBottomAdd = null;
    target.viewShopCar = null;
    target.recyclerviewShop = null;
    target.ivEmptyShopCar = null;
    target.llyShopCar = null;
    target.cbSelectFactory = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target. Each view field is then nulled so this binding also drops the view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    llRightBtnView.setOnClickListener(null);
    llRightBtnView = null;
    relVinView.setOnClickListener(null);
    relVinView = null;
    relConditionView.setOnClickListener(null);
    relConditionView = null;
    llySelectVinConditionView.setOnClickListener(null);
    llySelectVinConditionView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    relVinTextView.setOnClickListener(null);
    relVinTextView = null;
    llyVinViewView.setOnClickListener(null);
    llyVinViewView = null;
    tvCarFactoryView.setOnClickListener(null);
    tvCarFactoryView = null;
    tvCarBrandView.setOnClickListener(null);
    tvCarBrandView = null;
    tvCarSeriesView.setOnClickListener(null);
    tvCarSeriesView = null;
    tvPartNumOrNameView.setOnClickListener(null);
    tvPartNumOrNameView = null;
    ivDelNumOrNameView.setOnClickListener(null);
    ivDelNumOrNameView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llyConditionViewView.setOnClickListener(null);
    llyConditionViewView = null;
    rllShopCarView.setOnClickListener(null);
    rllShopCarView = null;
    dctvAffirmView.setOnClickListener(null);
    dctvAffirmView = null;
    viewShopCarView.setOnClickListener(null);
    viewShopCarView = null;
    llyShopCarView.setOnClickListener(null);
    llyShopCarView = null;
  }
}
