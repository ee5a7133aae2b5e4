/*
 * Attaches an activity's views to its fields by id and detaches them later. The one-argument
 * constructor uses the activity's window decor view as the root and hands off to the two-argument
 * constructor, which does every lookup. Most fields use findRequiredViewAsType, which also checks
 * the view's class. statusBarView uses findRequiredView and is kept as a plain View. unbind may
 * run once after construction and nulls each bound field.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class WechatManagerConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is kept so unbind can clear its fields, and unbind nulls it so a
   * repeated unbind can be detected.
   */
  private WechatManagerConfigActivity target;

  /**
   * The decor view is the root of the whole window, so the lookups also cover the content view the
   * activity has set. This constructor must run after the content view is set; otherwise the
   * required ids are missing and binding throws.
   */
  @UiThread
  public WechatManagerConfigActivity_ViewBinding(WechatManagerConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source and match the class requested. If one does not, an exception
   * is thrown and the fields after it stay unbound. The quoted field names are used only in the
   * error text.
   */
  @UiThread
  public WechatManagerConfigActivity_ViewBinding(WechatManagerConfigActivity target,
      View source) {
    this.target = target;

    // This is the only lookup without a type check, because the result is kept as a View and any
    // widget with this id is accepted.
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
    target.ivShangjiSwitch = Utils.findRequiredViewAsType(source, R.id.iv_shangji_switch, "field 'ivShangjiSwitch'", ImageView.class);
    target.tvJoinAss = Utils.findRequiredViewAsType(source, R.id.tv_join_ass, "field 'tvJoinAss'", TextView.class);
    target.llJoinAss = Utils.findRequiredViewAsType(source, R.id.ll_join_ass, "field 'llJoinAss'", LinearLayout.class);
    target.tvPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_price_01, "field 'tvPrice01'", TextView.class);
    target.ivPrice01 = Utils.findRequiredViewAsType(source, R.id.iv_price_01, "field 'ivPrice01'", ImageView.class);
    target.llPrice01 = Utils.findRequiredViewAsType(source, R.id.ll_price_01, "field 'llPrice01'", LinearLayout.class);
    target.tvPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_price_02, "field 'tvPrice02'", TextView.class);
    target.ivPrice02 = Utils.findRequiredViewAsType(source, R.id.iv_price_02, "field 'ivPrice02'", ImageView.class);
    target.llPrice02 = Utils.findRequiredViewAsType(source, R.id.ll_price_02, "field 'llPrice02'", LinearLayout.class);
    target.tvPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_price_03, "field 'tvPrice03'", TextView.class);
    target.ivPrice03 = Utils.findRequiredViewAsType(source, R.id.iv_price_03, "field 'ivPrice03'", ImageView.class);
    target.llPrice03 = Utils.findRequiredViewAsType(source, R.id.ll_price_03, "field 'llPrice03'", LinearLayout.class);
    target.etSaleDay = Utils.findRequiredViewAsType(source, R.id.et_sale_day, "field 'etSaleDay'", EditText.class);
    target.etQuoteDay = Utils.findRequiredViewAsType(source, R.id.et_quote_day, "field 'etQuoteDay'", EditText.class);
    target.tvAssPriceType = Utils.findRequiredViewAsType(source, R.id.tv_ass_price_type, "field 'tvAssPriceType'", TextView.class);
    target.ivAssPriceType = Utils.findRequiredViewAsType(source, R.id.iv_ass_price_type, "field 'ivAssPriceType'", ImageView.class);
    target.etAssPriceMarkup = Utils.findRequiredViewAsType(source, R.id.et_ass_price_markup, "field 'etAssPriceMarkup'", EditText.class);
    target.tvSalePriceType = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_type, "field 'tvSalePriceType'", TextView.class);
    target.ivSalePriceType = Utils.findRequiredViewAsType(source, R.id.iv_sale_price_type, "field 'ivSalePriceType'", ImageView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.llSettlementType = Utils.findRequiredViewAsType(source, R.id.ll_settlement_type, "field 'llSettlementType'", LinearLayout.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    target.llTemplate = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
    // tvRobotHeader is checked as an ImageView. The layout must match the class passed here, not
    // what the field name suggests.
    target.tvRobotHeader = Utils.findRequiredViewAsType(source, R.id.tv_robot_header, "field 'tvRobotHeader'", ImageView.class);
    target.tvRobot = Utils.findRequiredViewAsType(source, R.id.tv_robot, "field 'tvRobot'", TextView.class);
    target.llRobot = Utils.findRequiredViewAsType(source, R.id.ll_robot, "field 'llRobot'", LinearLayout.class);
    target.dctvSubmit = Utils.findRequiredViewAsType(source, R.id.dctv_submit, "field 'dctvSubmit'", DrawableCenterTextView.class);
    target.llAssPriceType = Utils.findRequiredViewAsType(source, R.id.ll_ass_price_type, "field 'llAssPriceType'", LinearLayout.class);
    target.llSalePriceType = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_type, "field 'llSalePriceType'", LinearLayout.class);
    target.ivJoinAssRight = Utils.findRequiredViewAsType(source, R.id.iv_join_ass_right, "field 'ivJoinAssRight'", ImageView.class);
    // The fourth price row is bound apart from rows 01 to 03. Each lookup is independent, so the
    // order has no effect on the result.
    target.tvPrice04 = Utils.findRequiredViewAsType(source, R.id.tv_price_04, "field 'tvPrice04'", TextView.class);
    target.ivPrice04 = Utils.findRequiredViewAsType(source, R.id.iv_price_04, "field 'ivPrice04'", ImageView.class);
    target.llPrice04 = Utils.findRequiredViewAsType(source, R.id.ll_price_04, "field 'llPrice04'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor assigned, which releases the activity's references to its
    // views. When a field is added, this list must be updated to match the constructor.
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
    target.ivShangjiSwitch = null;
    target.tvJoinAss = null;
    target.llJoinAss = null;
    target.tvPrice01 = null;
    target.ivPrice01 = null;
    target.llPrice01 = null;
    target.tvPrice02 = null;
    target.ivPrice02 = null;
    target.llPrice02 = null;
    target.tvPrice03 = null;
    target.ivPrice03 = null;
    target.llPrice03 = null;
    target.etSaleDay = null;
    target.etQuoteDay = null;
    target.tvAssPriceType = null;
    target.ivAssPriceType = null;
    target.etAssPriceMarkup = null;
    target.tvSalePriceType = null;
    target.ivSalePriceType = null;
    target.tvSettlementType = null;
    target.llSettlementType = null;
    target.tvTemplate = null;
    target.llTemplate = null;
    target.tvRobotHeader = null;
    target.tvRobot = null;
    target.llRobot = null;
    target.dctvSubmit = null;
    target.llAssPriceType = null;
    target.llSalePriceType = null;
    target.ivJoinAssRight = null;
    target.tvPrice04 = null;
    target.ivPrice04 = null;
    target.llPrice04 = null;
  }
}
