/*
 * Finds the views of the part search screen inside a root view, stores each in the matching field
 * of SpeedySaleSearchPartActivity, and wires 21 of them to that activity's single onViewClicked
 * handler. The constructor does all lookups and wiring at once, on the UI thread. A missing view
 * or a view of the wrong type stops construction with an exception. The view2131... fields keep
 * the views that got listeners, so unbind can detach those listeners and clear every view field it
 * had filled. Construct the binding once the activity's layout exists, and unbind it only once,
 * since a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep the returned object and release all
 * bindings through one unbind call, usually when it is destroyed.
 */
public class SpeedySaleSearchPartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until the first
   * unbind, and unbind uses a null here to detect a repeated call.
   */
  private SpeedySaleSearchPartActivity target;

  /**
   * Holds the view that received a click listener, here the one bound to ivDelSearchText. Each of
   * the 21 view2131... fields pairs with one setOnClickListener call in the constructor and one
   * removal in unbind, so adding a clickable view means touching all three places.
   */
  private View view2131231934;

  private View view2131231868;

  private View view2131233526;

  private View view2131234772;

  private View view2131232147;

  private View view2131231272;

  private View view2131234862;

  private View view2131235687;

  private View view2131234253;

  private View view2131233968;

  private View view2131235194;

  private View view2131232174;

  private View view2131232035;

  private View view2131233415;

  private View view2131231040;

  private View view2131235836;

  private View view2131232976;

  private View view2131231853;

  private View view2131231855;

  private View view2131231843;

  private View view2131231969;

  /**
   * Searches the window's decor view, so it sees the whole window hierarchy. The views must
   * already be attached, normally after setContentView, or the first required lookup throws.
   */
  @UiThread
  public SpeedySaleSearchPartActivity_ViewBinding(SpeedySaleSearchPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. The target is final because every anonymous click
   * listener below captures it to call onViewClicked.
   */
  @UiThread
  public SpeedySaleSearchPartActivity_ViewBinding(final SpeedySaleSearchPartActivity target,
      View source) {
    this.target = target;

    // A single local that is reused for each clickable view: it is found, cast into the activity
    // field, saved in its view2131... field and given a listener before the next lookup overwrites
    // it.
    View view;
    // findRequiredViewAsType looks up the id and casts in one step. If the id is absent or the
    // view is not a LinearLayout it throws, and the quoted text names the field in the error
    // message.
    target.llyPartType = Utils.findRequiredViewAsType(source, R.id.lly_part_type, "field 'llyPartType'", LinearLayout.class);
    target.llyGoods = Utils.findRequiredViewAsType(source, R.id.lly_goods, "field 'llyGoods'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    // Clickable views take a two-step path: findRequiredView returns an untyped View that can
    // carry the listener, then castView checks the type for the activity field. The quoted text
    // mentions both the field and onViewClicked, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    // Keeping the untyped reference here lets unbind remove the listener even after the activity
    // field has been set to null.
    view2131231934 = view;
    // DebouncingOnClickListener drops a click that comes right after another handled click, so a
    // quick double tap runs onViewClicked only once. Every listener passes the clicked view
    // through, so onViewClicked has to tell the views apart by v itself, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next views are only stored for the activity to use. They get no listener, so they have
    // no view2131... field and unbind only nulls them.
    target.cboxSpeedyOnlineSale = Utils.findRequiredViewAsType(source, R.id.cbox_speedy_online_sale, "field 'cboxSpeedyOnlineSale'", CheckBox.class);
    target.ivCarMenu = Utils.findRequiredViewAsType(source, R.id.iv_car_menu, "field 'ivCarMenu'", ImageView.class);
    target.edPartMan = Utils.findRequiredViewAsType(source, R.id.ed_part_man, "field 'edPartMan'", EditText.class);
    target.ivDelPartMan = Utils.findRequiredViewAsType(source, R.id.iv_del_part_man, "field 'ivDelPartMan'", ImageView.class);
    target.cbLayout = Utils.findRequiredViewAsType(source, R.id.cb_layout, "field 'cbLayout'", LinearLayout.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    // edPartClassType is bound as a TextView, not an EditText. If the layout holds an EditText the
    // cast still works, because EditText extends TextView.
    target.edPartClassType = Utils.findRequiredViewAsType(source, R.id.ed_part_class_type, "field 'edPartClassType'", TextView.class);
    target.ivDelPartClassType = Utils.findRequiredViewAsType(source, R.id.iv_del_part_class_type, "field 'ivDelPartClassType'", ImageView.class);
    target.tvPartNameEqual = Utils.findRequiredViewAsType(source, R.id.tv_part_name_equal, "field 'tvPartNameEqual'", TextView.class);
    target.tvPartNumEqual = Utils.findRequiredViewAsType(source, R.id.tv_part_num_equal, "field 'tvPartNumEqual'", TextView.class);
    target.llPartName = Utils.findRequiredViewAsType(source, R.id.ll_part_name, "field 'llPartName'", LinearLayout.class);
    target.llPartNum = Utils.findRequiredViewAsType(source, R.id.ll_part_num, "field 'llPartNum'", LinearLayout.class);
    target.edPartstandard = Utils.findRequiredViewAsType(source, R.id.ed_partstandard, "field 'edPartstandard'", EditText.class);
    // Same find, cast, remember and listen sequence as for ivDelSearchText. Its listener also
    // calls onViewClicked, which must tell this view apart by its id.
    view = Utils.findRequiredView(source, R.id.iv_del_partstandard, "field 'ivDelPartstandard' and method 'onViewClicked'");
    target.ivDelPartstandard = Utils.castView(view, R.id.iv_del_partstandard, "field 'ivDelPartstandard'", ImageView.class);
    view2131231868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    // The status bar view is stored as a plain View, so no cast or type check takes place and any
    // view type with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // The add button in the title bar shares onViewClicked with the search form controls, so that
    // handler also covers title bar actions.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view2131233526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editQuickSearch = Utils.findRequiredViewAsType(source, R.id.edit_quick_search, "field 'editQuickSearch'", EditText.class);
    target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    // The brand text view and the brand icon after it get separate listeners on the same handler.
    // If a tap on either should do the same thing, onViewClicked has to treat both ids alike.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view2131234772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_part_brand, "field 'ivPartBrand' and method 'onViewClicked'");
    target.ivPartBrand = Utils.castView(view, R.id.iv_part_brand, "field 'ivPartBrand'", ImageView.class);
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edSpec is cast to TextView and made clickable, so it takes taps like the brand, type,
    // warehouse and goods type fields that follow.
    view = Utils.findRequiredView(source, R.id.ed_spec, "field 'edSpec' and method 'onViewClicked'");
    target.edSpec = Utils.castView(view, R.id.ed_spec, "field 'edSpec'", TextView.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_type, "field 'tvPartType' and method 'onViewClicked'");
    target.tvPartType = Utils.castView(view, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    view2131234862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    view2131235687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view2131234253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The online-sale checkbox is only stored, with no listener attached here. Any reaction to its
    // checked state has to be set up by the activity.
    target.cboxOnlineSale = Utils.findRequiredViewAsType(source, R.id.cbox_online_sale, "field 'cboxOnlineSale'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131233968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear and search buttons both go through onViewClicked as well. A debounced click on
    // either still reaches the handler once per tap that gets through.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131235194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_precise_contral, "field 'ivPreciseContral' and method 'onViewClicked'");
    target.ivPreciseContral = Utils.castView(view, R.id.iv_precise_contral, "field 'ivPreciseContral'", ImageView.class);
    view2131232174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // Both result lists are XRecyclerView instances, and the cast checks that class exactly.
    // Replacing it in the layout with a plain RecyclerView would make construction throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view2131232035 = view;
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
    view2131233415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // DrawableCenterTextView is the project's own widget class, and the cast checks that the
    // layout really uses it for dctv_affirm.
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
    // viewShopCar is assigned the found View with no cast, like statusBarView, so any view type
    // works for this id.
    target.viewShopCar = view;
    view2131235836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shop car list and its empty image are only stored. The clickable parts of the shop car
    // area are rllShopCar, viewShopCar and llyShopCar.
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
    // The four delete icons from here to the end follow the same pattern and are the last
    // listeners set up. Their view2131... fields are the last four removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    view2131231855 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    view2131231969 = view;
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
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the activity.
    SpeedySaleSearchPartActivity target = this.target;
    // Detects a second call. For example, calling unbind twice from the activity's teardown throws
    // here on the second call, before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the view fields means that if a later step throws, a repeated
    // unbind still fails at the check above and does not run halfway again.
    this.target = null;

    // Nulls every view field the constructor set, plain and clickable alike, so the activity no
    // longer holds these views after unbind. Reading any of them afterwards gives null.
    target.llyPartType = null;
    target.llyGoods = null;
    target.image1 = null;
    target.ivDelSearchText = null;
    target.cboxSpeedyOnlineSale = null;
    target.ivCarMenu = null;
    target.edPartMan = null;
    target.ivDelPartMan = null;
    target.cbLayout = null;
    target.ivScanPart = null;
    target.edPartClassType = null;
    target.ivDelPartClassType = null;
    target.tvPartNameEqual = null;
    target.tvPartNumEqual = null;
    target.llPartName = null;
    target.llPartNum = null;
    target.edPartstandard = null;
    target.ivDelPartstandard = null;
    target.llOnline = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editQuickSearch = null;
    target.llySearchQuick = null;
    target.edPartName = null;
    target.edPartNum = null;
    target.tvPartBrand = null;
    target.ivPartBrand = null;
    target.edSpec = null;
    target.tvPartType = null;
    target.tvWarehouse = null;
    target.tvGoodsType = null;
    target.cboxOnlineSale = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.ivPreciseContral = null;
    target.llyPrecise = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivShopCar = null;
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAffirm = null;
    target.viewShopCar = null;
    target.recyclerviewShop = null;
    target.ivEmptyShopCar = null;
    target.llyShopCar = null;
    target.ivDelPartName = null;
    target.ivDelPartNum = null;
    target.ivDelPartBrand = null;
    target.ivDelSpec = null;

    // Removing each listener drops the anonymous listener that captured the final target, so the
    // views stop referring to the activity through it. A tap after unbind no longer reaches
    // onViewClicked.
    view2131231934.setOnClickListener(null);
    view2131231934 = null;
    view2131231868.setOnClickListener(null);
    view2131231868 = null;
    view2131233526.setOnClickListener(null);
    view2131233526 = null;
    view2131234772.setOnClickListener(null);
    view2131234772 = null;
    view2131232147.setOnClickListener(null);
    view2131232147 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131234862.setOnClickListener(null);
    view2131234862 = null;
    view2131235687.setOnClickListener(null);
    view2131235687 = null;
    view2131234253.setOnClickListener(null);
    view2131234253 = null;
    view2131233968.setOnClickListener(null);
    view2131233968 = null;
    view2131235194.setOnClickListener(null);
    view2131235194 = null;
    view2131232174.setOnClickListener(null);
    view2131232174 = null;
    view2131232035.setOnClickListener(null);
    view2131232035 = null;
    view2131233415.setOnClickListener(null);
    view2131233415 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131235836.setOnClickListener(null);
    view2131235836 = null;
    view2131232976.setOnClickListener(null);
    view2131232976 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231855.setOnClickListener(null);
    view2131231855 = null;
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
    // The last pair of steps, for the spec delete icon. After this every one of the 21 listener
    // fields is null, matching the 21 listeners attached in the constructor.
    view2131231969.setOnClickListener(null);
    view2131231969 = null;
  }
}
