/*
 * Looks up the search-filter screen's views under a root view, checks each one's type and stores
 * it in a field of the search activity; unbind nulls the same fields. The screen has a title bar,
 * then filter rows for company name, register status, sales man and creator. Each of those rows
 * has a label view, a value view and a clear image, and there is also an editable check number and
 * two date ranges with their own clear images. No click listeners are attached in this binding, so
 * any handling of taps on the clear images, reset or search lies outside it. A missing id or a
 * wrong view type throws at construction, naming the field.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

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

public class CheckQuickPurchaseReturnCancelListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which is how a repeated unbind is caught.
   */
  private CheckQuickPurchaseReturnCancelListSearchActivity target;

  @UiThread
  public CheckQuickPurchaseReturnCancelListSearchActivity_ViewBinding(
      CheckQuickPurchaseReturnCancelListSearchActivity target) {
    // The decor view root covers the whole window, so the activity's content view must be set
    // before this runs or lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQuickPurchaseReturnCancelListSearchActivity_ViewBinding(
      CheckQuickPurchaseReturnCancelListSearchActivity target, View source) {
    // The target is stored first so that unbind can later reach it even though the lookups below
    // only write into it.
    this.target = target;

    // The status bar placeholder is fetched as a plain View with no type check, unlike the typed
    // lookups below.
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
    // Company filter: a label view, a value text and an image used to clear the value; the
    // register status, sales man and creator rows below follow the same three-view shape.
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
    target.ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
    target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.ivDelSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    // The check number is the only filter bound as an EditText, so it is the one value typed
    // directly rather than shown in a TextView.
    target.edCheckNo = Utils.findRequiredViewAsType(source, R.id.ed_check_no, "field 'edCheckNo'", EditText.class);
    target.ivDelCheckNo = Utils.findRequiredViewAsType(source, R.id.iv_del_check_no, "field 'ivDelCheckNo'", ImageView.class);
    // First date range: start and end texts, each paired with its own clear image, so either bound
    // can be cleared alone.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    // Creator filter row, with the same label, value and clear image as the company row.
    target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    // Second date range, kept separate from the first and likewise with a clear image per bound.
    target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    target.ivDelCheckStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    target.ivDelCheckEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    // Reset and search are bound only as TextViews; the activity must attach their click behaviour
    // itself.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickPurchaseReturnCancelListSearchActivity target = this.target;
    // Throws on a second call, because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so views are no longer reachable through
    // the activity after unbind; a field added to one list must be added to the other.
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
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.ivDelCompanyName = null;
    target.tvRegisterStatusShow = null;
    target.tvRegisterStatus = null;
    target.ivDelRegisterStatus = null;
    target.tvSaleManShow = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.edCheckNo = null;
    target.ivDelCheckNo = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvCreateManShow = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvCheckStartDate = null;
    target.ivDelCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.ivDelCheckEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
