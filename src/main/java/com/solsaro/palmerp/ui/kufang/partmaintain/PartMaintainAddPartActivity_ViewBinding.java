/*
 * Looks up views by resource id under a root view, casts each one to its declared widget type and
 * stores it in a field of PartMaintainAddPartActivity. It then gives twenty-four of those views
 * debounced click listeners that all forward to the activity's single onViewClicked(View). All
 * binding happens once, in the constructor, on the UI thread, and the activity's view fields hold
 * valid views only after that constructor returns. The clickable views are also kept in private
 * fields of this object, so unbind can detach their listeners after it has nulled every activity
 * field. unbind may run only once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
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

/**
 * Holds the one activity it bound and the clickable views it wired, so that unbind can undo the
 * constructor's work. It writes the activity's view fields directly, so those fields and
 * onViewClicked must not be private.
 */
public class PartMaintainAddPartActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is the signal that the
   * bindings were already released, which unbind checks before touching anything.
   */
  private PartMaintainAddPartActivity target;

  /**
   * Each view* field keeps the raw View that received a click listener. unbind nulls the
   * activity's own fields first, so these private copies are what it uses to remove the listeners
   * afterwards. Only unbind reads them.
   */
  private View viewIvAddBrand;

  private View viewIvDelPartOe;

  private View viewIvDelPackageNum;

  /**
   * Nothing depends on the order of these fields. Adding a clickable view means adding a field
   * here, a lookup-and-listener block in the constructor, and a setOnClickListener(null) plus null
   * assignment in unbind.
   */
  private View viewTvEngineModel;

  private View viewIvDelEngineModel;

  private View viewTvCancelPrice;

  /**
   * viewTvCancelPrice and viewTvNewAddPrice are the only price-named views kept here. The many
   * price clear icons have no counterpart field because this binding gives them no listener.
   */
  private View viewTvNewAddPrice;

  private View viewTvPartNumberAuto;

  private View viewEdPartAliaseEx;

  private View viewTvBusinessPartType;

  /**
   * viewEdPartNumber and viewEdPartAliaseEx hold EditTexts. Because every entry is typed View,
   * unbind can detach each one the same way regardless of its widget class.
   */
  private View viewEdPartNumber;

  private View viewIvDelPartNumber;

  private View viewIvDelPartName;

  private View viewTvPartBrand;

  private View viewTvPartQuality;

  private View viewTvSpec;

  private View viewTvPartUnit;

  private View viewTvPartType;

  private View viewTvGoodsType;

  private View viewIvDelRelevance;

  private View viewIvDelRemark;

  private View viewTvCancel;

  private View viewTvNewAdd;

  private View viewIvDelSpec;

  /**
   * Entry point for an activity: it binds against the window's decor view, the root above the
   * content view, so an id anywhere in the window is found. It must run after setContentView,
   * because until then the layout's ids are not in the window and the first required lookup
   * throws.
   */
  @UiThread
  public PartMaintainAddPartActivity_ViewBinding(PartMaintainAddPartActivity target) {
    // Delegates so that all binding logic lives in one constructor. A caller holding a different
    // root, such as an inflated view, can call the two-argument form directly.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup and listener hookup in one pass over source, so source must be an ancestor
   * of every bound id. If an id is missing or has the wrong type, the constructor throws before
   * returning. Fields already assigned on target stay set, and no binding object exists to unbind
   * them.
   */
  @UiThread
  public PartMaintainAddPartActivity_ViewBinding(final PartMaintainAddPartActivity target,
      View source) {
    // The anonymous listeners below capture the final parameter target, not this field. Clearing
    // this field alone would not release the activity from the views, which is why unbind also
    // removes each listener.
    this.target = target;

    // A scratch slot reused for every clickable view. It holds the uncast View from lookup through
    // the cast, the copy into a view* field and the attaching of the listener.
    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source.
    // The description text becomes part of that message, naming both the field and the handler
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_add_brand, "field 'ivAddBrand' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout puts another
    // widget class under iv_add_brand. Changing a widget type in the layout therefore means
    // changing the class here and the field type in the activity.
    target.ivAddBrand = Utils.castView(view, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
    // Kept because unbind nulls target.ivAddBrand before it detaches listeners; this private copy
    // is the one it detaches from.
    viewIvAddBrand = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled. This keeps a fast double tap from running onViewClicked twice, which matters for
    // actions such as tv_new_add and tv_new_add_price.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook DebouncingOnClickListener calls once it has accepted a click. Each
      // clickable view gets its own anonymous instance, but every instance makes the same call.
      @Override
      public void doClick(View v) {
        // All twenty-four listeners pass the clicked view to the same method, so onViewClicked can
        // tell them apart only from v, for example by its id. A newly wired id needs its own
        // branch there, or its click has no specific effect.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the required lookup and the cast in one call. It is used for
    // views that need only a field and no listener, such as this input, whose clear icon
    // iv_del_part_oe is wired separately next.
    target.edPartOe = Utils.findRequiredViewAsType(source, R.id.ed_part_oe, "field 'edPartOe'", EditText.class);
    // Same four steps as iv_add_brand: required lookup, cast, keep the View in viewIvDelPartOe,
    // then attach a debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_part_oe, "field 'ivDelPartOe' and method 'onViewClicked'");
    target.ivDelPartOe = Utils.castView(view, R.id.iv_del_part_oe, "field 'ivDelPartOe'", ImageView.class);
    viewIvDelPartOe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ed_package_num and ed_part_package_num, bound further down, are distinct ids assigned to
    // distinct fields. Only iv_del_package_num, the clear icon of the first, gets a listener.
    target.edPackageNum = Utils.findRequiredViewAsType(source, R.id.ed_package_num, "field 'edPackageNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_package_num, "field 'ivDelPackageNum' and method 'onViewClicked'");
    target.ivDelPackageNum = Utils.castView(view, R.id.iv_del_package_num, "field 'ivDelPackageNum'", ImageView.class);
    viewIvDelPackageNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_relation_code_bind and the shdz_add* image views are bound as plain fields only. Any tap
    // behaviour they have must be attached by the activity itself.
    target.tvRelationCodeBind = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_bind, "field 'tvRelationCodeBind'", TextView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // A TextView that acts as a button: it gets the same debounced forward to onViewClicked as the
    // image icons.
    view = Utils.findRequiredView(source, R.id.tv_engine_model, "field 'tvEngineModel' and method 'onViewClicked'");
    target.tvEngineModel = Utils.castView(view, R.id.tv_engine_model, "field 'tvEngineModel'", TextView.class);
    viewTvEngineModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like tv_spec with iv_del_spec and ed_part_number with iv_del_part_number, the engine model
    // row wires both its TextView and its clear icon. onViewClicked therefore receives two
    // distinct ids from one row.
    view = Utils.findRequiredView(source, R.id.iv_del_engine_model, "field 'ivDelEngineModel' and method 'onViewClicked'");
    target.ivDelEngineModel = Utils.castView(view, R.id.iv_del_engine_model, "field 'ivDelEngineModel'", ImageView.class);
    viewIvDelEngineModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // The TabLayout is bound without any listener; tab selection handling, if any, has to be set
    // up by the activity after binding.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // rl_part_info is cast to RelativeLayout. Changing it to another container class in the layout
    // makes castView throw here.
    target.rlPartInfo = Utils.findRequiredViewAsType(source, R.id.rl_part_info, "field 'rlPartInfo'", RelativeLayout.class);
    // The relation code block is a RecyclerView, delete and add TextViews and a LinearLayout
    // container. None of them gets a listener here, so adapter setup and add or delete taps are
    // handled outside this binding.
    target.rvPartRelationCode = Utils.findRequiredViewAsType(source, R.id.rv_part_relation_code, "field 'rvPartRelationCode'", RecyclerView.class);
    target.tvRelationCodeDelete = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_delete, "field 'tvRelationCodeDelete'", TextView.class);
    target.tvRelationCodeAdd = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_add, "field 'tvRelationCodeAdd'", TextView.class);
    target.llRelationCode = Utils.findRequiredViewAsType(source, R.id.ll_relation_code, "field 'llRelationCode'", LinearLayout.class);
    // The price block binds pairs of an EditText input and its iv_del_* ImageView. Eight clear
    // icons are wired: part OE, package number, engine model, part number, part name, relevance,
    // remark and spec. No price clear icon is among them.
    target.edSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_sale_price, "field 'edSalePrice'", EditText.class);
    target.ivDelSalePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price, "field 'ivDelSalePrice'", ImageView.class);
    // Sale price rows 1 and 2 are bound among the other price inputs, while rows 3 to 12 come
    // later. The number in the id, not the order of binding, ties each input to its label and
    // container.
    target.edSalePrice1 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_1, "field 'edSalePrice1'", EditText.class);
    target.ivDelSalePrice1 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_1, "field 'ivDelSalePrice1'", ImageView.class);
    target.edSalePrice2 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_2, "field 'edSalePrice2'", EditText.class);
    target.ivDelSalePrice2 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_2, "field 'ivDelSalePrice2'", ImageView.class);
    target.edBatchBuyPrice = Utils.findRequiredViewAsType(source, R.id.ed_batch_buy_price, "field 'edBatchBuyPrice'", EditText.class);
    target.ivDelBatchBuyPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_batch_buy_price, "field 'ivDelBatchBuyPrice'", ImageView.class);
    // The max and min sale price inputs each have a clear icon here and an ll_* container further
    // down. All six ids must exist in the layout.
    target.edSalePriceMax = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_max, "field 'edSalePriceMax'", EditText.class);
    target.ivDelSalePriceMax = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_max, "field 'ivDelSalePriceMax'", ImageView.class);
    target.edSalePriceMin = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_min, "field 'edSalePriceMin'", EditText.class);
    target.ivDelSalePriceMin = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_min, "field 'ivDelSalePriceMin'", ImageView.class);
    target.edTransferPrice = Utils.findRequiredViewAsType(source, R.id.ed_transfer_price, "field 'edTransferPrice'", EditText.class);
    target.ivDelTransferPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_transfer_price, "field 'ivDelTransferPrice'", ImageView.class);
    target.edBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.ed_buy_price_ssss, "field 'edBuyPriceSsss'", EditText.class);
    target.ivDelBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_price_ssss, "field 'ivDelBuyPriceSsss'", ImageView.class);
    target.edBuyPrice = Utils.findRequiredViewAsType(source, R.id.ed_buy_price, "field 'edBuyPrice'", EditText.class);
    target.ivDelBuyPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_price, "field 'ivDelBuyPrice'", ImageView.class);
    target.edSalePriceSsss = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_ssss, "field 'edSalePriceSsss'", EditText.class);
    target.ivDelSalePriceSsss = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_ssss, "field 'ivDelSalePriceSsss'", ImageView.class);
    // Of all the price-named views, only tv_cancel_price and tv_new_add_price reach onViewClicked;
    // the rest are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_cancel_price, "field 'tvCancelPrice' and method 'onViewClicked'");
    target.tvCancelPrice = Utils.castView(view, R.id.tv_cancel_price, "field 'tvCancelPrice'", TextView.class);
    viewTvCancelPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_add_price, "field 'tvNewAddPrice' and method 'onViewClicked'");
    target.tvNewAddPrice = Utils.castView(view, R.id.tv_new_add_price, "field 'tvNewAddPrice'", TextView.class);
    viewTvNewAddPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Although the id and field start with rl, this view is cast to LinearLayout. The layout must
    // therefore declare a LinearLayout or a subclass under rl_price_layout, and the activity field
    // must accept that type.
    target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", LinearLayout.class);
    // The tv_*_show views are TextViews with no listener. Each shares its id suffix with an ed_*
    // input and an ll_* container of the same price row.
    target.tvSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show, "field 'tvSalePriceShow'", TextView.class);
    target.tvSalePriceShow1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_1, "field 'tvSalePriceShow1'", TextView.class);
    target.tvSalePriceShow2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_2, "field 'tvSalePriceShow2'", TextView.class);
    target.tvBatchBuyPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_batch_buy_price_show, "field 'tvBatchBuyPriceShow'", TextView.class);
    target.tvSsssSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_ssss_sale_price_show, "field 'tvSsssSalePriceShow'", TextView.class);
    target.tvPriceHistory = Utils.findRequiredViewAsType(source, R.id.tv_price_history, "field 'tvPriceHistory'", TextView.class);
    // ed_car_series is cast to TextView, not EditText, so the activity field is typed no narrower
    // than TextView. Activity code that needs EditText methods on it must cast it again.
    target.edCarSeries = Utils.findRequiredViewAsType(source, R.id.ed_car_series, "field 'edCarSeries'", TextView.class);
    target.ivDelCarSeries = Utils.findRequiredViewAsType(source, R.id.iv_del_car_series, "field 'ivDelCarSeries'", ImageView.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    // The fac number input, its clear icon and ivFacNumber are plain fields; none of them is wired
    // to onViewClicked.
    target.edFacNumber = Utils.findRequiredViewAsType(source, R.id.ed_fac_number, "field 'edFacNumber'", EditText.class);
    target.ivDelFacNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_fac_number, "field 'ivDelFacNumber'", ImageView.class);
    target.ivFacNumber = Utils.findRequiredViewAsType(source, R.id.iv_fac_number, "field 'ivFacNumber'", ImageView.class);
    // Together with ed_part_number and iv_del_part_number, three wired views relate to the part
    // number. The handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_part_number_auto, "field 'tvPartNumberAuto' and method 'onViewClicked'");
    target.tvPartNumberAuto = Utils.castView(view, R.id.tv_part_number_auto, "field 'tvPartNumberAuto'", TextView.class);
    viewTvPartNumberAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPartAttribute = Utils.findRequiredViewAsType(source, R.id.tv_part_attribute, "field 'tvPartAttribute'", TextView.class);
    target.edPartStandard = Utils.findRequiredViewAsType(source, R.id.ed_part_standard, "field 'edPartStandard'", EditText.class);
    target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
    // The OE code block here and the spec code block after it mirror the relation code block: a
    // RecyclerView, delete and add TextViews and a LinearLayout, all bound without listeners.
    target.rvPartOeCode = Utils.findRequiredViewAsType(source, R.id.rv_part_oe_code, "field 'rvPartOeCode'", RecyclerView.class);
    target.tvOeCodeDelete = Utils.findRequiredViewAsType(source, R.id.tv_oe_code_delete, "field 'tvOeCodeDelete'", TextView.class);
    target.tvOeCodeAdd = Utils.findRequiredViewAsType(source, R.id.tv_oe_code_add, "field 'tvOeCodeAdd'", TextView.class);
    target.llOeCode = Utils.findRequiredViewAsType(source, R.id.ll_oe_code, "field 'llOeCode'", LinearLayout.class);
    target.rvPartSpecCode = Utils.findRequiredViewAsType(source, R.id.rv_part_spec_code, "field 'rvPartSpecCode'", RecyclerView.class);
    target.tvSpecCodeDelete = Utils.findRequiredViewAsType(source, R.id.tv_spec_code_delete, "field 'tvSpecCodeDelete'", TextView.class);
    target.tvSpecCodeAdd = Utils.findRequiredViewAsType(source, R.id.tv_spec_code_add, "field 'tvSpecCodeAdd'", TextView.class);
    target.llSpecCode = Utils.findRequiredViewAsType(source, R.id.ll_spec_code, "field 'llSpecCode'", LinearLayout.class);
    // tv_spec_tip is a separate TextView from tv_spec, which is bound later. Only tv_spec reaches
    // onViewClicked.
    target.tvSpecTip = Utils.findRequiredViewAsType(source, R.id.tv_spec_tip, "field 'tvSpecTip'", TextView.class);
    // ed_part_name_eng is cast to TextView, like ed_car_series and ed_part_class_type, even though
    // the ed prefix elsewhere marks EditText inputs.
    target.edPartNameEng = Utils.findRequiredViewAsType(source, R.id.ed_part_name_eng, "field 'edPartNameEng'", TextView.class);
    target.ivDelPartNameEng = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name_eng, "field 'ivDelPartNameEng'", ImageView.class);
    target.tvSaleQuality = Utils.findRequiredViewAsType(source, R.id.tv_sale_quality, "field 'tvSaleQuality'", TextView.class);
    // The performance input, its clear icon and the tip icon beside it are fields only. Showing
    // the tip on tap is not set up by this binding.
    target.edPartPerformance = Utils.findRequiredViewAsType(source, R.id.ed_part_performance, "field 'edPartPerformance'", EditText.class);
    target.ivDelPartPerformance = Utils.findRequiredViewAsType(source, R.id.iv_del_part_performance, "field 'ivDelPartPerformance'", ImageView.class);
    target.ivPartPerformanceTip = Utils.findRequiredViewAsType(source, R.id.iv_part_performance_tip, "field 'ivPartPerformanceTip'", ImageView.class);
    target.edPartPackageNum = Utils.findRequiredViewAsType(source, R.id.ed_part_package_num, "field 'edPartPackageNum'", EditText.class);
    target.ivDelPartPackageNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_package_num, "field 'ivDelPartPackageNum'", ImageView.class);
    // The weight and dimension inputs are EditTexts without listeners. If tv_part_volume_show or
    // tv_part_volume_show_package are to follow those inputs, the activity must add its own text
    // watchers, because this binding attaches none.
    target.edPartWeightSingle = Utils.findRequiredViewAsType(source, R.id.ed_part_weight_single, "field 'edPartWeightSingle'", EditText.class);
    target.ivDelPartWeightSingle = Utils.findRequiredViewAsType(source, R.id.iv_del_part_weight_single, "field 'ivDelPartWeightSingle'", ImageView.class);
    target.edPartWeightAll = Utils.findRequiredViewAsType(source, R.id.ed_part_weight_all, "field 'edPartWeightAll'", EditText.class);
    target.ivDelPartWeightAll = Utils.findRequiredViewAsType(source, R.id.iv_del_part_weight_all, "field 'ivDelPartWeightAll'", ImageView.class);
    // The unit length, width and height and the package length, width and height are six separate
    // required EditTexts. Each must exist in the layout even when its row is hidden.
    target.edPartLength = Utils.findRequiredViewAsType(source, R.id.ed_part_length, "field 'edPartLength'", EditText.class);
    target.edPartWidth = Utils.findRequiredViewAsType(source, R.id.ed_part_width, "field 'edPartWidth'", EditText.class);
    target.edPartHeight = Utils.findRequiredViewAsType(source, R.id.ed_part_height, "field 'edPartHeight'", EditText.class);
    // tv_part_unit_volume and tv_part_unit_volume_package are separate from tv_part_unit, the
    // wired TextView bound later. These two carry no listener.
    target.tvPartUnitVolume = Utils.findRequiredViewAsType(source, R.id.tv_part_unit_volume, "field 'tvPartUnitVolume'", TextView.class);
    target.tvPartVolumeShow = Utils.findRequiredViewAsType(source, R.id.tv_part_volume_show, "field 'tvPartVolumeShow'", TextView.class);
    target.edPartLengthPackage = Utils.findRequiredViewAsType(source, R.id.ed_part_length_package, "field 'edPartLengthPackage'", EditText.class);
    target.edPartWidthPackage = Utils.findRequiredViewAsType(source, R.id.ed_part_width_package, "field 'edPartWidthPackage'", EditText.class);
    target.edPartHeightPackage = Utils.findRequiredViewAsType(source, R.id.ed_part_height_package, "field 'edPartHeightPackage'", EditText.class);
    target.tvPartUnitVolumePackage = Utils.findRequiredViewAsType(source, R.id.tv_part_unit_volume_package, "field 'tvPartUnitVolumePackage'", TextView.class);
    target.tvPartVolumeShowPackage = Utils.findRequiredViewAsType(source, R.id.tv_part_volume_show_package, "field 'tvPartVolumeShowPackage'", TextView.class);
    // tv_more_attr_cancel and tv_more_attr_submit are bound without listeners, unlike tv_cancel
    // and tv_new_add. Their taps are therefore not routed through onViewClicked.
    target.tvMoreAttrCancel = Utils.findRequiredViewAsType(source, R.id.tv_more_attr_cancel, "field 'tvMoreAttrCancel'", TextView.class);
    target.tvMoreAttrSubmit = Utils.findRequiredViewAsType(source, R.id.tv_more_attr_submit, "field 'tvMoreAttrSubmit'", TextView.class);
    target.llMoreAttr = Utils.findRequiredViewAsType(source, R.id.ll_more_attr, "field 'llMoreAttr'", LinearLayout.class);
    target.edPartClassType = Utils.findRequiredViewAsType(source, R.id.ed_part_class_type, "field 'edPartClassType'", TextView.class);
    target.ivDelPartClassType = Utils.findRequiredViewAsType(source, R.id.iv_del_part_class_type, "field 'ivDelPartClassType'", ImageView.class);
    // ed_part_aliase_ex and ed_part_number are the only EditTexts whose clicks go to
    // onViewClicked. The cast still checks for EditText, so swapping either for a plain TextView
    // in the layout would throw here.
    view = Utils.findRequiredView(source, R.id.ed_part_aliase_ex, "field 'edPartAliaseEx' and method 'onViewClicked'");
    target.edPartAliaseEx = Utils.castView(view, R.id.ed_part_aliase_ex, "field 'edPartAliaseEx'", EditText.class);
    viewEdPartAliaseEx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Its clear icon iv_del_part_aliase_ex gets no listener. This is the reverse of the
    // ed_part_name row, where only the icon is wired.
    target.ivDelPartAliaseEx = Utils.findRequiredViewAsType(source, R.id.iv_del_part_aliase_ex, "field 'ivDelPartAliaseEx'", ImageView.class);
    // The Yx row binds its label, input, clear icon and LinearLayout container together here. The
    // numbered rows 3 to 12 below bind their containers later, in the ll_sale_price_show_* run.
    target.tvSalePriceShowYx = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_yx, "field 'tvSalePriceShowYx'", TextView.class);
    target.edSalePriceYx = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_yx, "field 'edSalePriceYx'", EditText.class);
    target.ivDelSalePriceYx = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_yx, "field 'ivDelSalePriceYx'", ImageView.class);
    target.llSalePriceShowYx = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_yx, "field 'llSalePriceShowYx'", LinearLayout.class);
    // Rows 3 through 12 repeat label, input and clear icon in id order. A row added to the layout
    // needs lines here, its container in the ll_* run, fields in the activity and matching null
    // assignments in unbind.
    target.tvSalePriceShow3 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_3, "field 'tvSalePriceShow3'", TextView.class);
    target.edSalePrice3 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_3, "field 'edSalePrice3'", EditText.class);
    target.ivDelSalePrice3 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_3, "field 'ivDelSalePrice3'", ImageView.class);
    target.tvSalePriceShow4 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_4, "field 'tvSalePriceShow4'", TextView.class);
    target.edSalePrice4 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_4, "field 'edSalePrice4'", EditText.class);
    target.ivDelSalePrice4 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_4, "field 'ivDelSalePrice4'", ImageView.class);
    target.tvSalePriceShow5 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_5, "field 'tvSalePriceShow5'", TextView.class);
    target.edSalePrice5 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_5, "field 'edSalePrice5'", EditText.class);
    target.ivDelSalePrice5 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_5, "field 'ivDelSalePrice5'", ImageView.class);
    target.tvSalePriceShow6 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_6, "field 'tvSalePriceShow6'", TextView.class);
    target.edSalePrice6 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_6, "field 'edSalePrice6'", EditText.class);
    target.ivDelSalePrice6 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_6, "field 'ivDelSalePrice6'", ImageView.class);
    target.tvSalePriceShow7 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_7, "field 'tvSalePriceShow7'", TextView.class);
    target.edSalePrice7 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_7, "field 'edSalePrice7'", EditText.class);
    target.ivDelSalePrice7 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_7, "field 'ivDelSalePrice7'", ImageView.class);
    target.tvSalePriceShow8 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_8, "field 'tvSalePriceShow8'", TextView.class);
    target.edSalePrice8 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_8, "field 'edSalePrice8'", EditText.class);
    target.ivDelSalePrice8 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_8, "field 'ivDelSalePrice8'", ImageView.class);
    target.tvSalePriceShow9 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_9, "field 'tvSalePriceShow9'", TextView.class);
    target.edSalePrice9 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_9, "field 'edSalePrice9'", EditText.class);
    target.ivDelSalePrice9 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_9, "field 'ivDelSalePrice9'", ImageView.class);
    target.tvSalePriceShow10 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_10, "field 'tvSalePriceShow10'", TextView.class);
    target.edSalePrice10 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_10, "field 'edSalePrice10'", EditText.class);
    target.ivDelSalePrice10 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_10, "field 'ivDelSalePrice10'", ImageView.class);
    target.tvSalePriceShow11 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_11, "field 'tvSalePriceShow11'", TextView.class);
    target.edSalePrice11 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_11, "field 'edSalePrice11'", EditText.class);
    target.ivDelSalePrice11 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_11, "field 'ivDelSalePrice11'", ImageView.class);
    target.tvSalePriceShow12 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_12, "field 'tvSalePriceShow12'", TextView.class);
    target.edSalePrice12 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_12, "field 'edSalePrice12'", EditText.class);
    target.ivDelSalePrice12 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_12, "field 'ivDelSalePrice12'", ImageView.class);
    // The price row containers are bound as LinearLayouts in one run. Each id is required, so a
    // layout that drops any price row fails binding here.
    target.llSalePriceShow = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show, "field 'llSalePriceShow'", LinearLayout.class);
    target.llBatchBuyPriceShow = Utils.findRequiredViewAsType(source, R.id.ll_batch_buy_price_show, "field 'llBatchBuyPriceShow'", LinearLayout.class);
    target.llSalePriceMax = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_max, "field 'llSalePriceMax'", LinearLayout.class);
    target.llSalePriceMin = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_min, "field 'llSalePriceMin'", LinearLayout.class);
    target.llTransferPrice = Utils.findRequiredViewAsType(source, R.id.ll_transfer_price, "field 'llTransferPrice'", LinearLayout.class);
    target.llBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.ll_buy_price_ssss, "field 'llBuyPriceSsss'", LinearLayout.class);
    target.llBuyPrice = Utils.findRequiredViewAsType(source, R.id.ll_buy_price, "field 'llBuyPrice'", LinearLayout.class);
    target.llSsssSalePriceShow = Utils.findRequiredViewAsType(source, R.id.ll_ssss_sale_price_show, "field 'llSsssSalePriceShow'", LinearLayout.class);
    target.llSalePriceShow1 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_1, "field 'llSalePriceShow1'", LinearLayout.class);
    target.llSalePriceShow2 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_2, "field 'llSalePriceShow2'", LinearLayout.class);
    target.llSalePriceShow3 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_3, "field 'llSalePriceShow3'", LinearLayout.class);
    target.llSalePriceShow4 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_4, "field 'llSalePriceShow4'", LinearLayout.class);
    target.llSalePriceShow5 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_5, "field 'llSalePriceShow5'", LinearLayout.class);
    target.llSalePriceShow6 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_6, "field 'llSalePriceShow6'", LinearLayout.class);
    target.llSalePriceShow7 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_7, "field 'llSalePriceShow7'", LinearLayout.class);
    target.llSalePriceShow8 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_8, "field 'llSalePriceShow8'", LinearLayout.class);
    target.llSalePriceShow9 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_9, "field 'llSalePriceShow9'", LinearLayout.class);
    target.llSalePriceShow10 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_10, "field 'llSalePriceShow10'", LinearLayout.class);
    target.llSalePriceShow11 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_11, "field 'llSalePriceShow11'", LinearLayout.class);
    target.llSalePriceShow12 = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_show_12, "field 'llSalePriceShow12'", LinearLayout.class);
    // tv_price_more and tv_price_hidden are plain TextViews; this binding attaches no behaviour to
    // them.
    target.tvPriceMore = Utils.findRequiredViewAsType(source, R.id.tv_price_more, "field 'tvPriceMore'", TextView.class);
    target.tvPriceHidden = Utils.findRequiredViewAsType(source, R.id.tv_price_hidden, "field 'tvPriceHidden'", TextView.class);
    target.tvGoodsTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_tip, "field 'tvGoodsTypeTip'", TextView.class);
    // statusBarView is the only view bound through findRequiredView without a cast. Any widget
    // class in the layout is accepted for it, and its field only has to accept a View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // backBtn and the other title bar views get no listener here. Their tap behaviour, if any,
    // must come from the activity or the layout.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // tv_business_part_type starts the run of wired views near the end of the constructor. Its
    // View is kept in viewTvBusinessPartType for unbind.
    view = Utils.findRequiredView(source, R.id.tv_business_part_type, "field 'tvBusinessPartType' and method 'onViewClicked'");
    target.tvBusinessPartType = Utils.castView(view, R.id.tv_business_part_type, "field 'tvBusinessPartType'", TextView.class);
    viewTvBusinessPartType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_part_number, "field 'edPartNumber' and method 'onViewClicked'");
    target.edPartNumber = Utils.castView(view, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    viewEdPartNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_number, "field 'ivDelPartNumber' and method 'onViewClicked'");
    target.ivDelPartNumber = Utils.castView(view, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    viewIvDelPartNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ed_part_name has no listener, but its clear icon below has one. The same split holds for
    // ed_part_oe, ed_package_num, ed_relevance and ed_remark.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    viewIvDelPartName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_part_brand, tv_part_quality, tv_spec, tv_part_unit, tv_part_type and tv_goods_type form a
    // consecutive run of views cast to TextView. Each of them forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    viewTvPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_quality, "field 'tvPartQuality' and method 'onViewClicked'");
    target.tvPartQuality = Utils.castView(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    viewTvPartQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    viewTvSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_unit, "field 'tvPartUnit' and method 'onViewClicked'");
    target.tvPartUnit = Utils.castView(view, R.id.tv_part_unit, "field 'tvPartUnit'", TextView.class);
    viewTvPartUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_type, "field 'tvPartType' and method 'onViewClicked'");
    target.tvPartType = Utils.castView(view, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    viewTvPartType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    viewTvGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRelevance = Utils.findRequiredViewAsType(source, R.id.ed_relevance, "field 'edRelevance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_relevance, "field 'ivDelRelevance' and method 'onViewClicked'");
    target.ivDelRelevance = Utils.castView(view, R.id.iv_del_relevance, "field 'ivDelRelevance'", ImageView.class);
    viewIvDelRelevance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    viewIvDelRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // image_recycleview is bound as a RecyclerView only. Its adapter and layout manager are not
    // set by this binding.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Nothing here treats tv_new_add differently from a clear icon. What a tap does, including any
    // checks before saving, is decided entirely in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_new_add, "field 'tvNewAdd' and method 'onViewClicked'");
    target.tvNewAdd = Utils.castView(view, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    viewTvNewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llyBottomBtn is bound between the last two wired views and has no listener itself.
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    // iv_del_spec is the last wired view. Together with tv_spec, wired earlier, both parts of the
    // spec row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    viewIvDelSpec = view;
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
    // Read into a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    PartMaintainAddPartActivity target = this.target;
    // A second call finds target null and throws IllegalStateException rather than silently
    // succeeding. Callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, which makes the check above the guard against repeated calls.
    this.target = null;

    // Every field the constructor assigned on the activity is nulled, including those without
    // listeners, so the activity no longer references the view tree. After this, activity code
    // using these fields gets null.
    target.ivAddBrand = null;
    target.edPartOe = null;
    target.ivDelPartOe = null;
    target.edPackageNum = null;
    target.ivDelPackageNum = null;
    target.tvRelationCodeBind = null;
    target.shdzAddTwo = null;
    target.tvEngineModel = null;
    target.ivDelEngineModel = null;
    target.shdzAddThree = null;
    target.tablayout = null;
    target.rlPartInfo = null;
    target.rvPartRelationCode = null;
    target.tvRelationCodeDelete = null;
    target.tvRelationCodeAdd = null;
    target.llRelationCode = null;
    target.edSalePrice = null;
    target.ivDelSalePrice = null;
    target.edSalePrice1 = null;
    target.ivDelSalePrice1 = null;
    target.edSalePrice2 = null;
    target.ivDelSalePrice2 = null;
    target.edBatchBuyPrice = null;
    target.ivDelBatchBuyPrice = null;
    target.edSalePriceMax = null;
    target.ivDelSalePriceMax = null;
    target.edSalePriceMin = null;
    target.ivDelSalePriceMin = null;
    target.edTransferPrice = null;
    target.ivDelTransferPrice = null;
    target.edBuyPriceSsss = null;
    target.ivDelBuyPriceSsss = null;
    target.edBuyPrice = null;
    target.ivDelBuyPrice = null;
    target.edSalePriceSsss = null;
    target.ivDelSalePriceSsss = null;
    target.tvCancelPrice = null;
    target.tvNewAddPrice = null;
    target.rlPriceLayout = null;
    target.tvSalePriceShow = null;
    target.tvSalePriceShow1 = null;
    target.tvSalePriceShow2 = null;
    target.tvBatchBuyPriceShow = null;
    target.tvSsssSalePriceShow = null;
    target.tvPriceHistory = null;
    target.edCarSeries = null;
    target.ivDelCarSeries = null;
    target.tvCarSeries = null;
    target.edFacNumber = null;
    target.ivDelFacNumber = null;
    target.ivFacNumber = null;
    target.tvPartNumberAuto = null;
    target.tvPartAttribute = null;
    target.edPartStandard = null;
    target.ivDelPartStandard = null;
    target.rvPartOeCode = null;
    target.tvOeCodeDelete = null;
    target.tvOeCodeAdd = null;
    target.llOeCode = null;
    target.rvPartSpecCode = null;
    target.tvSpecCodeDelete = null;
    target.tvSpecCodeAdd = null;
    target.llSpecCode = null;
    target.tvSpecTip = null;
    target.edPartNameEng = null;
    target.ivDelPartNameEng = null;
    target.tvSaleQuality = null;
    target.edPartPerformance = null;
    target.ivDelPartPerformance = null;
    target.ivPartPerformanceTip = null;
    target.edPartPackageNum = null;
    target.ivDelPartPackageNum = null;
    target.edPartWeightSingle = null;
    target.ivDelPartWeightSingle = null;
    target.edPartWeightAll = null;
    target.ivDelPartWeightAll = null;
    target.edPartLength = null;
    target.edPartWidth = null;
    target.edPartHeight = null;
    target.tvPartUnitVolume = null;
    target.tvPartVolumeShow = null;
    target.edPartLengthPackage = null;
    target.edPartWidthPackage = null;
    target.edPartHeightPackage = null;
    target.tvPartUnitVolumePackage = null;
    target.tvPartVolumeShowPackage = null;
    target.tvMoreAttrCancel = null;
    target.tvMoreAttrSubmit = null;
    target.llMoreAttr = null;
    target.edPartClassType = null;
    target.ivDelPartClassType = null;
    target.edPartAliaseEx = null;
    target.ivDelPartAliaseEx = null;
    target.tvSalePriceShowYx = null;
    target.edSalePriceYx = null;
    target.ivDelSalePriceYx = null;
    target.llSalePriceShowYx = null;
    target.tvSalePriceShow3 = null;
    target.edSalePrice3 = null;
    target.ivDelSalePrice3 = null;
    target.tvSalePriceShow4 = null;
    target.edSalePrice4 = null;
    target.ivDelSalePrice4 = null;
    target.tvSalePriceShow5 = null;
    target.edSalePrice5 = null;
    target.ivDelSalePrice5 = null;
    target.tvSalePriceShow6 = null;
    target.edSalePrice6 = null;
    target.ivDelSalePrice6 = null;
    target.tvSalePriceShow7 = null;
    target.edSalePrice7 = null;
    target.ivDelSalePrice7 = null;
    target.tvSalePriceShow8 = null;
    target.edSalePrice8 = null;
    target.ivDelSalePrice8 = null;
    target.tvSalePriceShow9 = null;
    target.edSalePrice9 = null;
    target.ivDelSalePrice9 = null;
    target.tvSalePriceShow10 = null;
    target.edSalePrice10 = null;
    target.ivDelSalePrice10 = null;
    target.tvSalePriceShow11 = null;
    target.edSalePrice11 = null;
    target.ivDelSalePrice11 = null;
    target.tvSalePriceShow12 = null;
    target.edSalePrice12 = null;
    target.ivDelSalePrice12 = null;
    target.llSalePriceShow = null;
    target.llBatchBuyPriceShow = null;
    target.llSalePriceMax = null;
    target.llSalePriceMin = null;
    target.llTransferPrice = null;
    target.llBuyPriceSsss = null;
    target.llBuyPrice = null;
    target.llSsssSalePriceShow = null;
    target.llSalePriceShow1 = null;
    target.llSalePriceShow2 = null;
    target.llSalePriceShow3 = null;
    target.llSalePriceShow4 = null;
    target.llSalePriceShow5 = null;
    target.llSalePriceShow6 = null;
    target.llSalePriceShow7 = null;
    target.llSalePriceShow8 = null;
    target.llSalePriceShow9 = null;
    target.llSalePriceShow10 = null;
    target.llSalePriceShow11 = null;
    target.llSalePriceShow12 = null;
    target.tvPriceMore = null;
    target.tvPriceHidden = null;
    target.tvGoodsTypeTip = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvBusinessPartType = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvSpec = null;
    target.tvPartUnit = null;
    target.tvPartType = null;
    target.tvGoodsType = null;
    target.edRelevance = null;
    target.ivDelRelevance = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.imageRecycleview = null;
    target.tvCancel = null;
    target.tvNewAdd = null;
    target.llyBottomBtn = null;
    target.ivDelSpec = null;

    // Each removed listener captured the activity, so without this step each view would keep a
    // path back to it. Nulling the view* field afterwards drops this object's own reference to the
    // view.
    viewIvAddBrand.setOnClickListener(null);
    viewIvAddBrand = null;
    viewIvDelPartOe.setOnClickListener(null);
    viewIvDelPartOe = null;
    viewIvDelPackageNum.setOnClickListener(null);
    viewIvDelPackageNum = null;
    viewTvEngineModel.setOnClickListener(null);
    viewTvEngineModel = null;
    viewIvDelEngineModel.setOnClickListener(null);
    viewIvDelEngineModel = null;
    viewTvCancelPrice.setOnClickListener(null);
    viewTvCancelPrice = null;
    viewTvNewAddPrice.setOnClickListener(null);
    viewTvNewAddPrice = null;
    viewTvPartNumberAuto.setOnClickListener(null);
    viewTvPartNumberAuto = null;
    viewEdPartAliaseEx.setOnClickListener(null);
    viewEdPartAliaseEx = null;
    viewTvBusinessPartType.setOnClickListener(null);
    viewTvBusinessPartType = null;
    viewEdPartNumber.setOnClickListener(null);
    viewEdPartNumber = null;
    viewIvDelPartNumber.setOnClickListener(null);
    viewIvDelPartNumber = null;
    viewIvDelPartName.setOnClickListener(null);
    viewIvDelPartName = null;
    viewTvPartBrand.setOnClickListener(null);
    viewTvPartBrand = null;
    viewTvPartQuality.setOnClickListener(null);
    viewTvPartQuality = null;
    viewTvSpec.setOnClickListener(null);
    viewTvSpec = null;
    viewTvPartUnit.setOnClickListener(null);
    viewTvPartUnit = null;
    viewTvPartType.setOnClickListener(null);
    viewTvPartType = null;
    viewTvGoodsType.setOnClickListener(null);
    viewTvGoodsType = null;
    viewIvDelRelevance.setOnClickListener(null);
    viewIvDelRelevance = null;
    viewIvDelRemark.setOnClickListener(null);
    viewIvDelRemark = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvNewAdd.setOnClickListener(null);
    viewTvNewAdd = null;
    // All twenty-four view* fields are detached and cleared in this block. A field added in the
    // constructor without its matching pair here would keep its listener, and through it the
    // activity, after unbind.
    viewIvDelSpec.setOnClickListener(null);
    viewIvDelSpec = null;
  }
}
