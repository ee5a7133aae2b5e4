/*
 * Connects each view field of SendStationCollectionActivity to its view in the activity's layout,
 * and later releases those views. The constructor looks up every field by resource id under one
 * source view and casts it to the declared widget class. unbind sets the same fields back to null,
 * so the activity holds no view references afterwards. The binding must be created after the
 * activity's content view is set, because every lookup is required and fails if an id is absent.
 * unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SendStationCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and the null also marks the
   * binding as cleared.
   */
  private SendStationCollectionActivity target;

  @UiThread
  public SendStationCollectionActivity_ViewBinding(SendStationCollectionActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found, including its content layout. The window must already hold the content view when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field in one pass. A lookup whose id is missing, or whose view has the wrong
   * class, throws at once with the quoted field name in the message. A layout that drops one of
   * these ids therefore fails at binding time, not later with a null field.
   */
  @UiThread
  public SendStationCollectionActivity_ViewBinding(SendStationCollectionActivity target,
      View source) {
    this.target = target;

    // statusBarView and viewDottedLine are fetched without a cast, so any View subclass in the
    // layout fits them.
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
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    target.tvCollectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_collect_order_amount, "field 'tvCollectOrderAmount'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // The list view must be an XRecyclerView, or the cast in the lookup fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Here selectCheckBox must be a CheckBox. The adapter's row holder binds the same id name as
    // an ImageView from its own row layout.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalSelectAss = Utils.findRequiredViewAsType(source, R.id.tv_total_select_ass, "field 'tvTotalSelectAss'", TextView.class);
    target.tvTotalSelectUnpay = Utils.findRequiredViewAsType(source, R.id.tv_total_select_unpay, "field 'tvTotalSelectUnpay'", TextView.class);
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvCollect = Utils.findRequiredViewAsType(source, R.id.dctv_collect, "field 'dctvCollect'", DrawableCenterTextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.tvWaitPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_money, "field 'tvWaitPayMoney'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'llShareContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below can still
    // reach the activity.
    SendStationCollectionActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to its views. Any later use of these fields then fails at
    // once with a NullPointerException instead of touching a detached view.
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
    target.tvCustomerName = null;
    target.ivCallBtn = null;
    target.tvAssName = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.tvCollectOrderAmount = null;
    target.rlContentView = null;
    target.cvRootView = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvTotalSelectAss = null;
    target.tvTotalSelectUnpay = null;
    target.dctvCancel = null;
    target.dctvCollect = null;
    target.tvPayName = null;
    target.tvCollectionName = null;
    target.viewDottedLine = null;
    target.tvWaitPayMoney = null;
    target.ivQrcode = null;
    target.llShareContent = null;
  }
}
