/*
 * Wires every view field of PartShareActivity from a root view, ties two text views to the
 * activity's click handler, and undoes all of it on unbind. The one-argument constructor takes the
 * activity window's decor view as the root, so it finds views only once the layout has been set.
 * The two-argument constructor does the lookups, and each one throws if the id is absent or the
 * view has the wrong type. The binding keeps the activity and the two clickable views so that
 * unbind can null the activity's fields, detach both listeners and refuse a second call.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Holds the bound activity until unbind; a null target marks the binding as already released.
 */
public class PartShareActivity_ViewBinding implements Unbinder {
  private PartShareActivity target;

  /**
   * Kept only so unbind can remove the click listener from the preview view after the activity's
   * own field for it has been nulled.
   */
  private View viewSharePreview;

  /**
   * Same role as the preview reference, for the submit view.
   */
  private View viewShareSubmit;

  /**
   * The decor view makes the search cover the whole window, title bar views included. The content
   * layout must already be set, or every required lookup throws.
   */
  @UiThread
  public PartShareActivity_ViewBinding(PartShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup resolves by id within source, and the quoted description goes into the exception
   * when a view is missing. A layout that drops any of these ids therefore fails at bind time
   * rather than later through a null field.
   */
  @UiThread
  public PartShareActivity_ViewBinding(final PartShareActivity target, View source) {
    this.target = target;

    // Reused for the two clickable views, whose untyped View is needed both for the cast field and
    // for attaching a listener.
    View view;
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.etPartOe = Utils.findRequiredViewAsType(source, R.id.et_part_oe, "field 'etPartOe'", EditText.class);
    target.ivClearPartOe = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_oe, "field 'ivClearPartOe'", ImageView.class);
    target.tvOeShow = Utils.findRequiredViewAsType(source, R.id.tv_oe_show, "field 'tvOeShow'", TextView.class);
    // statusBarView is stored as a plain View, so no type check happens for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etLinkTitle = Utils.findRequiredViewAsType(source, R.id.et_link_title, "field 'etLinkTitle'", EditText.class);
    target.etLinkContent = Utils.findRequiredViewAsType(source, R.id.et_link_content, "field 'etLinkContent'", EditText.class);
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
    target.etPartName = Utils.findRequiredViewAsType(source, R.id.et_part_name, "field 'etPartName'", EditText.class);
    target.ivClearPartName = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_name, "field 'ivClearPartName'", ImageView.class);
    target.tvNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_number_show, "field 'tvNumberShow'", TextView.class);
    target.etPartNumber = Utils.findRequiredViewAsType(source, R.id.et_part_number, "field 'etPartNumber'", EditText.class);
    target.ivClearPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_number, "field 'ivClearPartNumber'", ImageView.class);
    target.tvVehicleShow = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_show, "field 'tvVehicleShow'", TextView.class);
    target.etPartVehicle = Utils.findRequiredViewAsType(source, R.id.et_part_vehicle, "field 'etPartVehicle'", EditText.class);
    target.ivClearPartVechile = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_vechile, "field 'ivClearPartVechile'", ImageView.class);
    target.tvBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_show, "field 'tvBrandShow'", TextView.class);
    target.etPartBrand = Utils.findRequiredViewAsType(source, R.id.et_part_brand, "field 'etPartBrand'", EditText.class);
    target.ivClearPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_brand, "field 'ivClearPartBrand'", ImageView.class);
    target.tvPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_price_show, "field 'tvPriceShow'", TextView.class);
    target.etPartPrice = Utils.findRequiredViewAsType(source, R.id.et_part_price, "field 'etPartPrice'", EditText.class);
    target.ivClearPartPrice = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_price, "field 'ivClearPartPrice'", ImageView.class);
    target.tvPriceReferShow = Utils.findRequiredViewAsType(source, R.id.tv_price_refer_show, "field 'tvPriceReferShow'", TextView.class);
    target.tvPriceRefer = Utils.findRequiredViewAsType(source, R.id.tv_price_refer, "field 'tvPriceRefer'", TextView.class);
    target.etContentTitle = Utils.findRequiredViewAsType(source, R.id.et_content_title, "field 'etContentTitle'", EditText.class);
    target.etContentContent = Utils.findRequiredViewAsType(source, R.id.et_content_content, "field 'etContentContent'", EditText.class);
    // Bound only as a RecyclerView; its adapter and layout manager are not set here.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    // Found as a plain View first so that the same object can serve the typed field, the listener
    // and the reference saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share_preview, "field 'tvSharePreview' and method 'onViewClicked'");
    target.tvSharePreview = Utils.castView(view, R.id.tv_share_preview, "field 'tvSharePreview'", TextView.class);
    viewSharePreview = view;
    // The debouncing listener ignores further clicks on any such view until the main thread runs
    // its re-enable step, so a quick double tap normally yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Preview and submit both call the same handler, and the clicked view passed in is the only
    // thing that separates the two calls.
    view = Utils.findRequiredView(source, R.id.tv_share_submit, "field 'tvShareSubmit' and method 'onViewClicked'");
    target.tvShareSubmit = Utils.castView(view, R.id.tv_share_submit, "field 'tvShareSubmit'", TextView.class);
    viewShareSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs on the main thread like the constructors and may be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartShareActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's reference first keeps it marked as released even if a later step
    // fails.
    this.target = null;

    // Nulling every field lets the views be collected while the activity object lives on; activity
    // code that reads these fields afterwards sees null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.etPartOe = null;
    target.ivClearPartOe = null;
    target.tvOeShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etLinkTitle = null;
    target.etLinkContent = null;
    target.tvNameShow = null;
    target.etPartName = null;
    target.ivClearPartName = null;
    target.tvNumberShow = null;
    target.etPartNumber = null;
    target.ivClearPartNumber = null;
    target.tvVehicleShow = null;
    target.etPartVehicle = null;
    target.ivClearPartVechile = null;
    target.tvBrandShow = null;
    target.etPartBrand = null;
    target.ivClearPartBrand = null;
    target.tvPriceShow = null;
    target.etPartPrice = null;
    target.ivClearPartPrice = null;
    target.tvPriceReferShow = null;
    target.tvPriceRefer = null;
    target.etContentTitle = null;
    target.etContentContent = null;
    target.imageRecycleview = null;
    target.tvSharePreview = null;
    target.tvShareSubmit = null;

    // Listeners are removed through the saved views because the activity's fields for them were
    // just nulled. Without this, the anonymous listeners would keep a reference to target.
    viewSharePreview.setOnClickListener(null);
    viewSharePreview = null;
    viewShareSubmit.setOnClickListener(null);
    viewShareSubmit = null;
  }
}
