/*
 * Looks up each widget of the prepare-trade detail screen by resource id and stores it in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor passes
 * the window's decor view to the two-argument one as the root to search, so the activity's content
 * layout must already be set. Every lookup throws at construction time if its id is absent from
 * that hierarchy, so a layout that drops any of these ids fails as soon as binding runs.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PrepareTradeListMoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PrepareTradeListMoreDetailActivity target;

  @UiThread
  public PrepareTradeListMoreDetailActivity_ViewBinding(
      PrepareTradeListMoreDetailActivity target) {
    // The decor view is the top of the whole window hierarchy, so ids anywhere in the content
    // layout, including the title bar views, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareTradeListMoreDetailActivity_ViewBinding(PrepareTradeListMoreDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is kept as a plain View, so only its presence is checked and not its class; a
    // missing id throws IllegalStateException naming the field in the quoted text.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The AsType lookups also cast the found view, so a view of another class under this id fails
    // here with IllegalStateException instead of a later ClassCastException.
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
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
    // The view under this id must be an XRecyclerView, not a plain RecyclerView, for the cast to
    // succeed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.dctvSubmit = Utils.findRequiredViewAsType(source, R.id.dctv_submit, "field 'dctvSubmit'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListMoreDetailActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected once the activity is gone; any later use
    // of these fields by the activity sees null.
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
    target.rlContentView = null;
    target.recyclerview = null;
    target.dctvSubmit = null;
  }
}
