/*
 * Attaches the views of the history-detail activity's layout to the activity's fields, and later
 * clears them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches any root view it is given. Each lookup throws an exception that names the
 * field if the id is missing or the view is of another type. unbind sets the same fields back to
 * null so the activity stops referring to the view tree, and it can succeed only once for each
 * binding object.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PrepareTradeListHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. Once this field is null, any further unbind call
   * treats the bindings as already cleared.
   */
  private PrepareTradeListHistoryDetailActivity target;

  @UiThread
  public PrepareTradeListHistoryDetailActivity_ViewBinding(
      PrepareTradeListHistoryDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs. Otherwise the ids are not found and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareTradeListHistoryDetailActivity_ViewBinding(
      PrepareTradeListHistoryDetailActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, some fields are already assigned
    // and the rest stay unset.
    this.target = target;

    // statusBarView is bound as a plain View with no type check, because the field accepts any
    // view class. Every other field here is cast to a specific widget type.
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
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvShowOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_order_info, "field 'tvShowOrderInfo'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.tvSearchWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_search_warehouse, "field 'tvSearchWarehouse'", TextView.class);
    // The lookup checks that the view is an XRecyclerView from the third-party library. A plain
    // RecyclerView in the layout would fail this check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalKe = Utils.findRequiredViewAsType(source, R.id.tv_total_ke, "field 'tvTotalKe'", TextView.class);
    target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore sees null and throws, instead of nulling the activity's fields again.
    PrepareTradeListHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to the constructor must
    // also be cleared in this list, or the activity keeps a reference to that view.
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
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvAssName = null;
    target.tvDianhuo = null;
    target.tvFu = null;
    target.tvBusinessRemark = null;
    target.tvSaleMan = null;
    target.tvShowOrderInfo = null;
    target.rlContentView = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.tvSearchWarehouse = null;
    target.recyclerview = null;
    target.tvTotalKe = null;
    target.tvTotalYi = null;
  }
}
