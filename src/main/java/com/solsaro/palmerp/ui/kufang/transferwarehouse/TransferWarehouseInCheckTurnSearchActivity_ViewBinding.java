/*
 * Connects a TransferWarehouseInCheckTurnSearchActivity to the views of its layout. The
 * constructor looks up each required id in a source view, checks its class and stores it in a
 * field of the activity. unbind later sets every one of those fields back to null. The activity's
 * layout must already be in place before the binding is built, unbind may run only once, and any
 * field added here needs both a lookup in the constructor and a matching null in unbind.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferWarehouseInCheckTurnSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays non-null from construction until unbind, which then
   * uses null as the mark that bindings were cleared.
   */
  private TransferWarehouseInCheckTurnSearchActivity target;

  /**
   * Uses the whole window as the search root, so it only works after the activity's content view
   * is set; otherwise the first required lookup fails.
   */
  @UiThread
  public TransferWarehouseInCheckTurnSearchActivity_ViewBinding(TransferWarehouseInCheckTurnSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseInCheckTurnSearchActivity_ViewBinding(TransferWarehouseInCheckTurnSearchActivity target,
      View source) {
    // The target is stored before the lookups because unbind relies on it. Each lookup below
    // throws an IllegalStateException naming the quoted field if its id is absent from source or
    // the view found has the wrong class, so a layout missing any of these ids stops construction
    // at that line.
    this.target = target;

    // Untyped lookup: any View with this id is accepted without a cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_status_show, "field 'tvStatusShow'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivDelPrepareStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_prepare_status, "field 'ivDelPrepareStatus'", ImageView.class);
    // Both input fields are bound as EditText, so the layout widgets under these ids must be
    // EditText or a subclass for the cast to succeed.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.relDian = Utils.findRequiredViewAsType(source, R.id.rel_dian, "field 'relDian'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local and clears the field before touching the views, so a second
    // call finds null and throws instead of clearing again.
    TransferWarehouseInCheckTurnSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means these fields no longer keep the old view tree reachable
    // once the activity is done with it.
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
    target.tvStatusShow = null;
    target.tvStatus = null;
    target.ivDelPrepareStatus = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvPartBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.relDian = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
