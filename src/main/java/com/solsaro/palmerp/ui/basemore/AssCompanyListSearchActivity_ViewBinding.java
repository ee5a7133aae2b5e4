/*
 * Binds every view field of AssCompanyListSearchActivity to the view with the matching resource
 * id, and clears those fields again on unbind. The one-argument constructor passes the window's
 * decor view to the two-argument one, which does all the lookups. unbind may run only once, and
 * afterwards each field it set is null. The bound views are title bar parts, pairs of text views
 * and image views, and two text views with reset and search ids.
 */
package com.solsaro.palmerp.ui.basemore;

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

public class AssCompanyListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here as the mark that the bindings are
   * already cleared.
   */
  private AssCompanyListSearchActivity target;

  /**
   * Runs on the UI thread and searches the whole window from its decor view, so the activity's
   * content view must already be set or the required lookups below fail.
   */
  @UiThread
  public AssCompanyListSearchActivity_ViewBinding(AssCompanyListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView throws IllegalStateException naming the quoted
   * field when the id is absent under source, so a layout missing any of these views fails here
   * rather than at first use.
   */
  @UiThread
  public AssCompanyListSearchActivity_ViewBinding(AssCompanyListSearchActivity target, View source) {
    this.target = target;

    // statusBarView is assigned as a plain View with no cast, so a view of any class with this id
    // is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also casts to the given class and throws with the field description
    // if the view is of another type, so each class here has to match the activity's declared
    // field type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Cast to TextView, so an EditText under this id also passes because EditText extends
    // TextView, but the activity can use it only through TextView methods.
    target.edAsscompanyName = Utils.findRequiredViewAsType(source, R.id.ed_asscompany_name, "field 'edAsscompanyName'", TextView.class);
    target.ivDelAsscompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_asscompany_name, "field 'ivDelAsscompanyName'", ImageView.class);
    target.tvAssLevel = Utils.findRequiredViewAsType(source, R.id.tv_ass_level, "field 'tvAssLevel'", TextView.class);
    target.ivDelAssLevel = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_level, "field 'ivDelAssLevel'", ImageView.class);
    target.tvAssType = Utils.findRequiredViewAsType(source, R.id.tv_ass_type, "field 'tvAssType'", TextView.class);
    target.ivDelAssType = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_type, "field 'ivDelAssType'", ImageView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.ivDelSettlementType = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_type, "field 'ivDelSettlementType'", ImageView.class);
    target.tvFinanceMan = Utils.findRequiredViewAsType(source, R.id.tv_finance_man, "field 'tvFinanceMan'", TextView.class);
    target.ivDelFinanceMan = Utils.findRequiredViewAsType(source, R.id.iv_del_finance_man, "field 'ivDelFinanceMan'", ImageView.class);
    target.tvBelongManShow = Utils.findRequiredViewAsType(source, R.id.tv_belong_man_show, "field 'tvBelongManShow'", TextView.class);
    target.tvBelongMan = Utils.findRequiredViewAsType(source, R.id.tv_belong_man, "field 'tvBelongMan'", TextView.class);
    target.ivDelBelongMan = Utils.findRequiredViewAsType(source, R.id.iv_del_belong_man, "field 'ivDelBelongMan'", ImageView.class);
    target.tvAsscompanyCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_asscompany_code_show, "field 'tvAsscompanyCodeShow'", TextView.class);
    // Cast to EditText, so the view under this id must be an EditText or a subclass of it.
    target.edAsscompanyCode = Utils.findRequiredViewAsType(source, R.id.ed_asscompany_code, "field 'edAsscompanyCode'", EditText.class);
    target.ivDelAsscompanyCode = Utils.findRequiredViewAsType(source, R.id.iv_del_asscompany_code, "field 'ivDelAsscompanyCode'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvAssLable = Utils.findRequiredViewAsType(source, R.id.tv_ass_lable, "field 'tvAssLable'", TextView.class);
    target.ivDelAssLable = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_lable, "field 'ivDelAssLable'", ImageView.class);
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    target.ivDelCustomerType = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_type, "field 'ivDelCustomerType'", ImageView.class);
    target.tvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'tvSupplierType'", TextView.class);
    target.ivDelSupplierType = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_type, "field 'ivDelSupplierType'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AssCompanyListSearchActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, so the activity no longer holds its views, and any
    // use of these fields after unbind sees null.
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
    target.edAsscompanyName = null;
    target.ivDelAsscompanyName = null;
    target.tvAssLevel = null;
    target.ivDelAssLevel = null;
    target.tvAssType = null;
    target.ivDelAssType = null;
    target.tvSettlementType = null;
    target.ivDelSettlementType = null;
    target.tvFinanceMan = null;
    target.ivDelFinanceMan = null;
    target.tvBelongManShow = null;
    target.tvBelongMan = null;
    target.ivDelBelongMan = null;
    target.tvAsscompanyCodeShow = null;
    target.edAsscompanyCode = null;
    target.ivDelAsscompanyCode = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvAssLable = null;
    target.ivDelAssLable = null;
    target.tvCustomerType = null;
    target.ivDelCustomerType = null;
    target.tvSupplierType = null;
    target.ivDelSupplierType = null;
  }
}
