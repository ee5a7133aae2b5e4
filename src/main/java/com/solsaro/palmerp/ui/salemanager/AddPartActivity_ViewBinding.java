/*
 * Connects an AddPartActivity to the views of its layout. The constructor finds each required view
 * by id under a root view and stores it in the activity's field. For sixteen of those views it
 * also installs a click listener that forwards to the activity's onViewClicked. Each of those
 * sixteen views is also kept in a private field here, so unbind can null every activity field and
 * then remove the listeners. The activity's content view must exist before binding, and unbind may
 * run only once.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class AddPartActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind, and that null is what rejects a second
   * unbind.
   */
  private AddPartActivity target;

  /**
   * This and the fields below keep each view that got a click listener, so unbind can detach the
   * listener even after the activity's own reference is nulled.
   */
  private View shopCarClickView;

  private View shdzAddClickView;

  private View delPartNameClickView;

  private View delPartNumClickView;

  private View partBrandClickView;

  private View delPartBrandClickView;

  private View delSpecClickView;

  private View clearClickView;

  private View searchClickView;

  private View rllShopCarClickView;

  private View affirmClickView;

  private View appendMoneyClickView;

  private View appendTypeClickView;

  private View cancelClickView;

  private View confireClickView;

  private View appendClickView;

  @UiThread
  public AddPartActivity_ViewBinding(AddPartActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartActivity_ViewBinding(final AddPartActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has the wrong class, so a layout
    // without any of these ids fails here rather than later with a null field.
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    // Found without a cast because the field takes a plain View.
    View viewShopCar = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
    target.viewShopCar = viewShopCar;
    shopCarClickView = viewShopCar;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished. This view alone calls the no-argument onViewClicked, so the activity cannot tell
    // it apart by the view passed in.
    viewShopCar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Stored as a plain View, with no class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // One local variable is reused for each clickable view below; the listener never reads it,
    // only the view passed to doClick.
    View view;
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    // The view is found first and then cast, because the listener and the unbind field need the
    // uncast View too.
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    // Saved before the listener is set, so every view with a listener has a matching field that
    // unbind clears.
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so onViewClicked(View) can branch on its id; the shared handler
        // serves all fifteen of these listeners.
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    // The iv_del_* images follow the same pattern as the edit fields next to them, each routing to
    // onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    delPartNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    delPartNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_part_brand is a clickable TextView with no edit field, unlike the name, number and spec
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    partBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    delPartBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llyPartBrand is the container only and gets no listener.
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    delSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // Both recyclerview and recyclerview_shop are bound as XRecyclerView, so the layout must use
    // that class for these ids or the cast throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    // The whole shop-car layout is clickable as well as view_shop_car, but through the other
    // handler signature.
    view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
    target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    rllShopCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // dctv_affirm and dctv_append_money are cast to DrawableCenterTextView; any other class in the
    // layout makes the cast throw.
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    affirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.llyShopCar = Utils.findRequiredViewAsType(source, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dctv_append_money, "field 'dctvAppendMoney' and method 'onViewClicked'");
    target.dctvAppendMoney = Utils.castView(view, R.id.dctv_append_money, "field 'dctvAppendMoney'", DrawableCenterTextView.class);
    appendMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_append_type is clickable, while tv_append_money and tv_append_cost just below are bound
    // as EditText with no listener.
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    appendTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    // tv_cancel, tv_confire and rll_append follow the same find, cast, save and listen sequence as
    // the views above.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
    target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    confireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rll_append is the last clickable view. The shop-car and append groups each end here with a
    // layout-level click target.
    view = Utils.findRequiredView(source, R.id.rll_append, "field 'rllAppend' and method 'onViewClicked'");
    target.rllAppend = Utils.castView(view, R.id.rll_append, "field 'rllAppend'", RelativeLayout.class);
    appendClickView = view;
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
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    AddPartActivity target = this.target;
    // A second call finds the field already null and throws instead of dereferencing null click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so a call that fails partway still counts as unbound.
    this.target = null;

    // Every one of the thirty-seven views set in the constructor is released here.
    target.ivEmptyShopCar = null;
    target.viewShopCar = null;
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
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAffirm = null;
    target.recyclerviewShop = null;
    target.llyShopCar = null;
    target.ivShopCar = null;
    target.dctvAppendMoney = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rllAppend = null;

    // Removes each listener, which holds the activity through its captured target, and then drops
    // the view reference.
    shopCarClickView.setOnClickListener(null);
    shopCarClickView = null;
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    delPartNameClickView.setOnClickListener(null);
    delPartNameClickView = null;
    delPartNumClickView.setOnClickListener(null);
    delPartNumClickView = null;
    partBrandClickView.setOnClickListener(null);
    partBrandClickView = null;
    delPartBrandClickView.setOnClickListener(null);
    delPartBrandClickView = null;
    delSpecClickView.setOnClickListener(null);
    delSpecClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    rllShopCarClickView.setOnClickListener(null);
    rllShopCarClickView = null;
    affirmClickView.setOnClickListener(null);
    affirmClickView = null;
    appendMoneyClickView.setOnClickListener(null);
    appendMoneyClickView = null;
    appendTypeClickView.setOnClickListener(null);
    appendTypeClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confireClickView.setOnClickListener(null);
    confireClickView = null;
    // The last of the sixteen listener removals; the order matches the order they were set in the
    // constructor.
    appendClickView.setOnClickListener(null);
    appendClickView = null;
  }
}
