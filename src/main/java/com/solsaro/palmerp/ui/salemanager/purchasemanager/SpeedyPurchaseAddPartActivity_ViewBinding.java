/*
 * Binds the views of the purchase add-part screen to fields of SpeedyPurchaseAddPartActivity and
 * wires nineteen of them to that activity's single onViewClicked method. A constructor looks up
 * every id under a root view, checks its type, and stores it on the target. Each clickable view is
 * also kept in a private field here so that unbind can remove its listener. The constructor must
 * run before the activity reads any of these fields. After unbind the fields are null again, and a
 * second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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

public class SpeedyPurchaseAddPartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private SpeedyPurchaseAddPartActivity target;

  /**
   * Each of these nineteen private View fields keeps one view that got a click listener in the
   * constructor. They are read only by unbind, which needs the exact view objects to detach their
   * listeners.
   */
  private View view2131230788;

  private View view2131233526;

  private View view2131231853;

  private View view2131231855;

  private View view2131234772;

  private View view2131231843;

  private View view2131231339;

  private View view2131231969;

  private View view2131233968;

  private View view2131235194;

  private View view2131233415;

  private View view2131231043;

  private View view2131231040;

  private View view2131232976;

  private View view2131233672;

  private View view2131235836;

  private View view2131233886;

  private View view2131234012;

  private View view2131233400;

  /**
   * The search root is the window's decor view, so the activity must already have set its content
   * view. If it has not, the first lookup below fails.
   */
  @UiThread
  public SpeedyPurchaseAddPartActivity_ViewBinding(SpeedyPurchaseAddPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below. The lookups run in order and stop
   * with an exception at the first id that is missing or has the wrong type.
   */
  @UiThread
  public SpeedyPurchaseAddPartActivity_ViewBinding(final SpeedyPurchaseAddPartActivity target,
      View source) {
    this.target = target;

    // A reused local: each clickable view is found untyped, cast for the target field, and then
    // kept untyped in its private field.
    View view;
    // Stored as a plain View, so no type check applies to this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description string is used only in the exception message when the id is not found. It
    // names both the field and the click method the view is wired to.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The target field's declared type must
    // accept ImageView.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // With the debouncing listener, once one click is handled, further clicks on any debounced
    // view are dropped until the main thread runs again. A fast double tap therefore calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to this same method and passes the tapped
        // view. The activity must tell the buttons apart by the view's id, so a new clickable id
        // needs a matching case there.
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view2131233526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout and label views such as this one get a field but no listener.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    view2131231855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView that takes clicks, so the brand value is chosen through onViewClicked rather than
    // typed here.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view2131234772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    view2131231843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", RelativeLayout.class);
    // Although the field name suggests an edit box, it is cast only to TextView. Any TextView
    // subclass at this id passes, and taps on it go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    view2131231339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    view2131231969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear and search views follow the same find, cast, store and listen steps as the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131233968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131235194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search bar, both lists, the empty-state image and the count label are bound without
    // listeners.
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
    target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    view2131233415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // DrawableCenterTextView is the required type for both bottom buttons. castView fails if the
    // layout uses a plain TextView at these ids.
    view = Utils.findRequiredView(source, R.id.dctv_append_money, "field 'dctvAppendMoney' and method 'onViewClicked'");
    target.dctvAppendMoney = Utils.castView(view, R.id.dctv_append_money, "field 'dctvAppendMoney'", DrawableCenterTextView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
    // Kept as a plain View without castView, so any view type is accepted at this id.
    target.viewShopCar = view;
    view2131235836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second list and its empty-state image use the same XRecyclerView and ImageView checks as
    // the first list.
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_shop_car, "field 'llyShopCar' and method 'onViewClicked'");
    target.llyShopCar = Utils.castView(view, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    view2131232976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The append-type selector is clickable, but the two amount inputs after it are bound as
    // EditText with no listener.
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    view2131233672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131233886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
    target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    view2131234012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rllAppend is clickable as a whole, so taps on its area reach onViewClicked with this layout
    // as the view.
    view = Utils.findRequiredView(source, R.id.rll_append, "field 'rllAppend' and method 'onViewClicked'");
    target.rllAppend = Utils.castView(view, R.id.rll_append, "field 'rllAppend'", RelativeLayout.class);
    view2131233400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // None of the views from here to the end gets a listener here. Taps on these delete icons and
    // inputs reach the activity only through listeners it sets itself.
    target.ivDelAppendMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    target.ivDelAppendCost = Utils.findRequiredViewAsType(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
    target.editPartMan = Utils.findRequiredViewAsType(source, R.id.edit_part_man, "field 'editPartMan'", EditText.class);
    target.ivDelPartMan = Utils.findRequiredViewAsType(source, R.id.iv_del_part_man, "field 'ivDelPartMan'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.editPartFullName = Utils.findRequiredViewAsType(source, R.id.edit_part_full_name, "field 'editPartFullName'", EditText.class);
    target.ivDelPartFullName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_full_name, "field 'ivDelPartFullName'", ImageView.class);
    target.llFullSearch = Utils.findRequiredViewAsType(source, R.id.ll_full_search, "field 'llFullSearch'", RelativeLayout.class);
    target.editPartStandard = Utils.findRequiredViewAsType(source, R.id.edit_part_standard, "field 'editPartStandard'", EditText.class);
    target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseAddPartActivity target = this.target;
    // A second call throws, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the views. Any later use of these fields
    // in the activity throws NullPointerException instead of touching a stale view.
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
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivShopCar = null;
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAppendMoney = null;
    target.dctvAffirm = null;
    target.viewShopCar = null;
    target.recyclerviewShop = null;
    target.ivEmptyShopCar = null;
    target.llyShopCar = null;
    target.tvTitle = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rllAppend = null;
    target.ivDelAppendMoney = null;
    target.ivDelAppendCost = null;
    target.editPartMan = null;
    target.ivDelPartMan = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.editPartFullName = null;
    target.ivDelPartFullName = null;
    target.llFullSearch = null;
    target.editPartStandard = null;
    target.ivDelPartStandard = null;

    // The listeners capture target, so detaching them ends the link from each view back to the
    // activity. This works only if the constructor finished, because otherwise some of these
    // fields are still null.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131233526.setOnClickListener(null);
    view2131233526 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231855.setOnClickListener(null);
    view2131231855 = null;
    view2131234772.setOnClickListener(null);
    view2131234772 = null;
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
    view2131231339.setOnClickListener(null);
    view2131231339 = null;
    view2131231969.setOnClickListener(null);
    view2131231969 = null;
    view2131233968.setOnClickListener(null);
    view2131233968 = null;
    view2131235194.setOnClickListener(null);
    view2131235194 = null;
    view2131233415.setOnClickListener(null);
    view2131233415 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131235836.setOnClickListener(null);
    view2131235836 = null;
    view2131232976.setOnClickListener(null);
    view2131232976 = null;
    view2131233672.setOnClickListener(null);
    view2131233672 = null;
    view2131233886.setOnClickListener(null);
    view2131233886 = null;
    view2131234012.setOnClickListener(null);
    view2131234012 = null;
    view2131233400.setOnClickListener(null);
    view2131233400 = null;
  }
}
