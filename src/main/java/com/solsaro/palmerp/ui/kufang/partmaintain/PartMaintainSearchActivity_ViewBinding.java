/*
 * Connects the part search screen's layout to the fields of PartMaintainSearchActivity and sends
 * clicks from eight of those views to its onViewClicked method. The constructor fills 31 fields in
 * the activity by looking up each view by id. It also attaches a debouncing click listener to each
 * clickable view and keeps a reference to it. unbind reverses this: it nulls the same 31 fields,
 * then detaches and drops the eight listeners. Create the binding only after the activity's
 * content view is set, and call unbind at most once, because a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

/**
 * Each anonymous listener below holds the activity, so the views keep the activity reachable until
 * unbind detaches the listeners.
 */
public class PartMaintainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what the next unbind call checks to detect a repeated
   * call.
   */
  private PartMaintainSearchActivity target;

  /**
   * The clickable views are also kept here, apart from the activity's fields, so unbind can still
   * reach them to remove listeners after it has nulled those fields.
   */
  private View ivDelPartNameViewRef;

  private View ivDelPartNumViewRef;

  private View tvPartBrandViewRef;

  private View ivDelPartBrandViewRef;

  private View editSpecViewRef;

  private View ivDelSpecViewRef;

  private View tvClearViewRef;

  private View tvSearchViewRef;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity must have set its content view before this runs, or the lookups throw.
   */
  @UiThread
  public PartMaintainSearchActivity_ViewBinding(PartMaintainSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so the field works as a
    // one-shot flag while the local copy is still used to clear the views.
    PartMaintainSearchActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPartMan = null;
    target.ivDelPartMan = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSaleHot = null;
    target.editPartStandard = null;
    target.ivDelPartStandard = null;
    target.edPartClassType = null;
    target.ivDelPartClassType = null;
    target.cbStop = null;
    target.cbUsed = null;
    target.cbComboPart = null;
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

    // Views live in the layout, not in this object, so each listener has to be removed explicitly;
    // nulling the reference alone would leave the view holding the listener and, through it, the
    // activity.
    ivDelPartNameViewRef.setOnClickListener(null);
    ivDelPartNameViewRef = null;
    ivDelPartNumViewRef.setOnClickListener(null);
    ivDelPartNumViewRef = null;
    tvPartBrandViewRef.setOnClickListener(null);
    tvPartBrandViewRef = null;
    ivDelPartBrandViewRef.setOnClickListener(null);
    ivDelPartBrandViewRef = null;
    editSpecViewRef.setOnClickListener(null);
    editSpecViewRef = null;
    ivDelSpecViewRef.setOnClickListener(null);
    ivDelSpecViewRef = null;
    tvClearViewRef.setOnClickListener(null);
    tvClearViewRef = null;
    tvSearchViewRef.setOnClickListener(null);
    tvSearchViewRef = null;
  }

  /**
   * Every lookup throws an IllegalStateException if the id is missing from the layout or the view
   * has the wrong type, and the quoted string names the field in that message. A single absent
   * view therefore stops the whole binding.
   */
  @UiThread
  public PartMaintainSearchActivity_ViewBinding(final PartMaintainSearchActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view, since each one needs its untyped View kept for
    // the listener reference and its typed cast stored in the activity field.
    View view;
    target.editPartMan = Utils.findRequiredViewAsType(source, R.id.edit_part_man, "field 'editPartMan'", EditText.class);
    target.ivDelPartMan = Utils.findRequiredViewAsType(source, R.id.iv_del_part_man, "field 'ivDelPartMan'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvSaleHot = Utils.findRequiredViewAsType(source, R.id.tv_sale_hot, "field 'tvSaleHot'", TextView.class);
    target.editPartStandard = Utils.findRequiredViewAsType(source, R.id.edit_part_standard, "field 'editPartStandard'", EditText.class);
    target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
    target.edPartClassType = Utils.findRequiredViewAsType(source, R.id.ed_part_class_type, "field 'edPartClassType'", TextView.class);
    target.ivDelPartClassType = Utils.findRequiredViewAsType(source, R.id.iv_del_part_class_type, "field 'ivDelPartClassType'", ImageView.class);
    target.cbStop = Utils.findRequiredViewAsType(source, R.id.cb_stop, "field 'cbStop'", CheckBox.class);
    target.cbUsed = Utils.findRequiredViewAsType(source, R.id.cb_used, "field 'cbUsed'", CheckBox.class);
    target.cbComboPart = Utils.findRequiredViewAsType(source, R.id.cb_combo_part, "field 'cbComboPart'", CheckBox.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    // Clickable views follow four steps: find the view once, cast it into the activity's field,
    // keep the view for unbind, then attach the listener. Attaching before the cast would route
    // clicks while the field is still unset.
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameViewRef = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. All eight views pass the clicked view itself, so onViewClicked has to tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPartBrand is a TextView and still receives the shared click handler, like the delete icons
    // around it.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    tvPartBrandViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    // editSpec is cast to TextView, not EditText, and is wired for clicks like a button.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    editSpecViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvClear and tvSearch, the last two views bound, also go through onViewClicked; there is no
    // separate search callback.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearViewRef = view;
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
  }
}
