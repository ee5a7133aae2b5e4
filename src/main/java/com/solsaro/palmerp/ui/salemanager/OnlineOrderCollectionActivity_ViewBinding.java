/*
 * Connects every @BindView field of OnlineOrderCollectionActivity to the view with the matching
 * id, and clears those fields again on unbind. The activity's ButterKnife.bind(this) call in
 * onCreate leads here. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup is required, so a layout missing an id, or
 * holding a view of another type, fails at bind time instead of later inside the activity. One
 * binding can be unbound only once.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class OnlineOrderCollectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding sets; unbind clears it, which is how a second unbind is
   * detected.
   */
  private OnlineOrderCollectionActivity target;

  @UiThread
  public OnlineOrderCollectionActivity_ViewBinding(OnlineOrderCollectionActivity target) {
    // The decor view covers the whole window, including the title bar, so the activity must
    // already have called setContentView, as its onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineOrderCollectionActivity_ViewBinding(OnlineOrderCollectionActivity target,
      View source) {
    this.target = target;

    // statusBarView is kept as a plain View, so it needs no type check; every other lookup also
    // checks the view's class. The quoted field name is used in the error message when a lookup
    // fails.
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
    target.tvCollectAss = Utils.findRequiredViewAsType(source, R.id.tv_collect_ass, "field 'tvCollectAss'", TextView.class);
    target.tvPayAss = Utils.findRequiredViewAsType(source, R.id.tv_pay_ass, "field 'tvPayAss'", TextView.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.llPaidLayout = Utils.findRequiredViewAsType(source, R.id.ll_paid_layout, "field 'llPaidLayout'", LinearLayout.class);
    target.llUnPaidLayout = Utils.findRequiredViewAsType(source, R.id.ll_un_paid_layout, "field 'llUnPaidLayout'", LinearLayout.class);
    target.tvCreateNameShow = Utils.findRequiredViewAsType(source, R.id.tv_create_name_show, "field 'tvCreateNameShow'", TextView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvWaitPayEd = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_ed, "field 'tvWaitPayEd'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvDiscountPriceEd = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_ed, "field 'tvDiscountPriceEd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOrderCollectionActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so this binding no longer references the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbind; a field added to one list must be added to the other.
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
    target.tvCollectAss = null;
    target.tvPayAss = null;
    target.tvRemarkShow = null;
    target.tvRemark = null;
    target.tvWaitPay = null;
    target.dctvClaim = null;
    target.ivQrCode = null;
    target.rlInfo = null;
    target.tvPayDate = null;
    target.llPaidLayout = null;
    target.llUnPaidLayout = null;
    target.tvCreateNameShow = null;
    target.tvCreateName = null;
    target.tvCreateDate = null;
    target.tvWaitPayEd = null;
    target.tvDiscountPrice = null;
    target.tvDiscountPriceEd = null;
  }
}
