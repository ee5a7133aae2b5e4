/*
 * Binds the AdjustmentWarehouseActivity's view fields and sends clicks on eight of those views to
 * the activity's onViewClicked. The two-argument constructor does all the work: it finds each
 * required view by id under the source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field and installs a listener. unbind clears every
 * field it set on the target, then removes each stored listener, and it can succeed only once.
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
import com.solsaro.palmerp.widget.CarCountLayout;

/**
 * target holds the bound activity until unbind; a null target means the bindings are already
 * cleared.
 */
public class AdjustmentWarehouseActivity_ViewBinding implements Unbinder {
  private AdjustmentWarehouseActivity target;

  /**
   * view2131234623 through view2131233652 each keep one clickable view, so unbind can set that
   * view's listener back to null; all eight are null after unbind.
   */
  private View view2131234623;

  private View view2131234621;

  private View view2131234576;

  private View view2131232221;

  private View view2131234575;

  private View view2131232244;

  private View view2131233894;

  private View view2131233652;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's full
   * hierarchy; run it only after the content view is set, or the first required lookup throws.
   */
  @UiThread
  public AdjustmentWarehouseActivity_ViewBinding(AdjustmentWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source in the order shown. A missing id makes findRequiredView
   * throw, and a view of the wrong type makes the cast throw, so removing or retyping one of these
   * ids in the layout fails the whole binding here instead of leaving a null field.
   */
  @UiThread
  public AdjustmentWarehouseActivity_ViewBinding(final AdjustmentWarehouseActivity target,
      View source) {
    this.target = target;

    // view is a scratch slot reused for each clickable view: found once, cast into the target
    // field, stored in its own field, then given a listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly_1, "field 'lly1'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding required the id.
    view = Utils.findRequiredView(source, R.id.tv_old_warehouse, "field 'tvOldWarehouse' and method 'onViewClicked'");
    target.tvOldWarehouse = Utils.castView(view, R.id.tv_old_warehouse, "field 'tvOldWarehouse'", TextView.class);
    view2131234623 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a double tap reaches onViewClicked once; every listener passes the clicked view, so
    // onViewClicked must tell the eight apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon beside the old warehouse is bound as a field only; no listener is set on it
    // here.
    target.ivDelOldWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_old_warehouse, "field 'ivDelOldWarehouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_old_position, "field 'tvOldPosition' and method 'onViewClicked'");
    target.tvOldPosition = Utils.castView(view, R.id.tv_old_position, "field 'tvOldPosition'", TextView.class);
    view2131234621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other iv_del icons, this one gets no listener in this binding.
    target.ivDelOldPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_old_position, "field 'ivDelOldPosition'", ImageView.class);
    // Both available-quantity texts are display fields with no click handling.
    target.tvAdjustmentCanNormal = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_can_normal, "field 'tvAdjustmentCanNormal'", TextView.class);
    target.tvAdjustmentCanDefective = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_can_defective, "field 'tvAdjustmentCanDefective'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_warehouse, "field 'tvNewWarehouse' and method 'onViewClicked'");
    target.tvNewWarehouse = Utils.castView(view, R.id.tv_new_warehouse, "field 'tvNewWarehouse'", TextView.class);
    view2131234576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelNewWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_new_warehouse, "field 'ivDelNewWarehouse'", ImageView.class);
    // The scan icon for the new warehouse shares the same onViewClicked handler as the text views
    // around it.
    view = Utils.findRequiredView(source, R.id.iv_scan_new_warehouse, "field 'ivScanNewWarehouse' and method 'onViewClicked'");
    target.ivScanNewWarehouse = Utils.castView(view, R.id.iv_scan_new_warehouse, "field 'ivScanNewWarehouse'", ImageView.class);
    view2131232221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_position, "field 'tvNewPosition' and method 'onViewClicked'");
    target.tvNewPosition = Utils.castView(view, R.id.tv_new_position, "field 'tvNewPosition'", TextView.class);
    view2131234575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelNewPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_new_position, "field 'ivDelNewPosition'", ImageView.class);
    // The selector icon for the new position is also routed to onViewClicked rather than to a
    // handler of its own.
    view = Utils.findRequiredView(source, R.id.iv_select_new_position, "field 'ivSelectNewPosition' and method 'onViewClicked'");
    target.ivSelectNewPosition = Utils.castView(view, R.id.iv_select_new_position, "field 'ivSelectNewPosition'", ImageView.class);
    view2131232244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two quantity inputs are plain EditText fields; reading and checking their contents is
    // left to the activity.
    target.edAmountNormal = Utils.findRequiredViewAsType(source, R.id.ed_amount_normal, "field 'edAmountNormal'", EditText.class);
    target.edAmountDefective = Utils.findRequiredViewAsType(source, R.id.ed_amount_defective, "field 'edAmountDefective'", EditText.class);
    // The printer checkbox and the CarCountLayout count control are bound as fields only.
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    // Cancel and confirm are the last two of the eight views that receive a listener and that
    // unbind detaches.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131233894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three are plain fields; each id is searched independently, so their position in
    // this sequence does not affect lookup.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivDelAmountNormal = Utils.findRequiredViewAsType(source, R.id.iv_del_amount_normal, "field 'ivDelAmountNormal'", ImageView.class);
    target.ivDelAmountDefective = Utils.findRequiredViewAsType(source, R.id.iv_del_amount_defective, "field 'ivDelAmountDefective'", ImageView.class);
  }

  /**
   * Copies target into a local and nulls this.target before clearing anything, so a second call
   * throws IllegalStateException instead of repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdjustmentWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from a hierarchy that is being
    // torn down.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.lly1 = null;
    target.tvOldWarehouse = null;
    target.ivDelOldWarehouse = null;
    target.tvOldPosition = null;
    target.ivDelOldPosition = null;
    target.tvAdjustmentCanNormal = null;
    target.tvAdjustmentCanDefective = null;
    target.tvNewWarehouse = null;
    target.ivDelNewWarehouse = null;
    target.ivScanNewWarehouse = null;
    target.tvNewPosition = null;
    target.ivDelNewPosition = null;
    target.ivSelectNewPosition = null;
    target.edAmountNormal = null;
    target.edAmountDefective = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;
    target.tvCancle = null;
    target.tvAffirm = null;
    target.shdzAddThree = null;
    target.ivDelAmountNormal = null;
    target.ivDelAmountDefective = null;

    // Each anonymous listener captures target, so listeners are removed before the stored views
    // are dropped; otherwise a view could keep the activity reachable.
    view2131234623.setOnClickListener(null);
    view2131234623 = null;
    view2131234621.setOnClickListener(null);
    view2131234621 = null;
    view2131234576.setOnClickListener(null);
    view2131234576 = null;
    view2131232221.setOnClickListener(null);
    view2131232221 = null;
    view2131234575.setOnClickListener(null);
    view2131234575 = null;
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
    view2131233894.setOnClickListener(null);
    view2131233894 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
  }
}
