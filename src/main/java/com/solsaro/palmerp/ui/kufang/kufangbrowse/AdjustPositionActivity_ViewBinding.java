/*
 * Binds the views of AdjustPositionActivity's layout to the activity's fields and wires six of
 * them to the activity's onViewClicked handler. The constructor looks up each view by id inside a
 * source view. For each clickable view it also keeps the view in a private field of this binding
 * and installs a debouncing listener that forwards the clicked view to onViewClicked. unbind
 * reverses this: it nulls the activity's fields, then detaches each stored listener and drops the
 * stored view. A binding can be unbound once; a second call throws.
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

public class AdjustPositionActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private AdjustPositionActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. unbind nulls the activity's own
   * shdzAddTwo field before it removes the listeners, so that field cannot be used for the job.
   */
  private View shdzAddTwoView;

  /**
   * Like shdzAddTwoView, each of these view fields exists only so unbind can reach a clickable
   * view and remove its listener.
   */
  private View ivSelectPositionView;

  private View shdzAddView;

  private View tvNewCangweiView;

  private View tvCancleView;

  private View tvAffirmView;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set when this runs.
   */
  @UiThread
  public AdjustPositionActivity_ViewBinding(AdjustPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Required lookups throw
   * IllegalStateException when an id is missing or the view has the wrong class. For clickable
   * views the message names both the field and the onViewClicked method.
   */
  @UiThread
  public AdjustPositionActivity_ViewBinding(final AdjustPositionActivity target, View source) {
    this.target = target;

    // Reused holder. For each clickable id it keeps the found view while the view is cast into the
    // activity field, stored for unbind, and given its listener.
    View view;
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly_1, "field 'lly1'", LinearLayout.class);
    target.lly2 = Utils.findRequiredViewAsType(source, R.id.lly_2, "field 'lly2'", LinearLayout.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    // cclPrinterNum must be the project's CarCountLayout, or a subclass of it, in the layout;
    // otherwise binding fails here.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    view = Utils.findRequiredView(source, R.id.shdz_add_two, "field 'shdzAddTwo' and method 'onViewClicked'");
    // castView checks the class of the view already found. One lookup therefore fills the typed
    // field and also serves the untyped listener registration.
    target.shdzAddTwo = Utils.castView(view, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    shdzAddTwoView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled. A double tap therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked and pass the clicked view. The activity
        // can tell the six apart only through that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_position, "field 'ivSelectPosition' and method 'onViewClicked'");
    target.ivSelectPosition = Utils.castView(view, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    ivSelectPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editZhengchang = Utils.findRequiredViewAsType(source, R.id.edit_zhengchang, "field 'editZhengchang'", EditText.class);
    target.editCanci = Utils.findRequiredViewAsType(source, R.id.edit_canci, "field 'editCanci'", EditText.class);
    target.ivDelBeizhu = Utils.findRequiredViewAsType(source, R.id.iv_del_beizhu, "field 'ivDelBeizhu'", ImageView.class);
    // Bound untyped as a plain View, so any widget class at this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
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
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCangwei = Utils.findRequiredViewAsType(source, R.id.tv_cangwei, "field 'tvCangwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_cangwei, "field 'tvNewCangwei' and method 'onViewClicked'");
    target.tvNewCangwei = Utils.castView(view, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    tvNewCangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvCanciAccount = Utils.findRequiredViewAsType(source, R.id.tv_canci_account, "field 'tvCanciAccount'", TextView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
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
    AdjustPositionActivity target = this.target;
    // The first call clears this.target, so a second call ends at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are removed. After this, activity code
    // that uses these views gets a NullPointerException.
    target.ivIsHost = null;
    target.ivScanPart = null;
    target.lly1 = null;
    target.lly2 = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;
    target.shdzAddTwo = null;
    target.ivSelectPosition = null;
    target.editZhengchang = null;
    target.editCanci = null;
    target.ivDelBeizhu = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvCangwei = null;
    target.tvNewCangwei = null;
    target.tvNormalAccount = null;
    target.tvCanciAccount = null;
    target.editBeizhu = null;
    target.tvCancle = null;
    target.tvAffirm = null;

    // Each view holds its anonymous listener, and each listener holds the captured activity.
    // Removing the listener breaks that chain, so the views no longer keep the activity reachable.
    // The stored views are never null here, because each came from a required lookup that would
    // otherwise have thrown.
    shdzAddTwoView.setOnClickListener(null);
    shdzAddTwoView = null;
    ivSelectPositionView.setOnClickListener(null);
    ivSelectPositionView = null;
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tvNewCangweiView.setOnClickListener(null);
    tvNewCangweiView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
