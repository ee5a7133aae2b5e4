/*
 * Fills the view fields of one list-row holder by looking up resource ids under the row's root
 * view, and clears them again in unbind. The adapter's ViewHolder constructor reaches this through
 * ButterKnife.bind, so the lookups run once per inflated row and not on every rebind. Each lookup
 * throws if the id is missing from the row layout or the view is of a different class than the
 * field. unbind throws on a second call.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BankCardInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null to mark the binding as cleared.
   */
  private BankCardInfoListAdapter.ViewHolder target;

  @UiThread
  public BankCardInfoListAdapter$ViewHolder_ViewBinding(BankCardInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The id reads like a check box, but the field and the cast are ImageView, so the row layout
    // must hold an ImageView or a subclass under this id. The adapter swaps its image to show
    // selection.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivInType = Utils.findRequiredViewAsType(source, R.id.iv_in_type, "field 'ivInType'", ImageView.class);
    target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tvInPrice'", TextView.class);
    target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.ivFuheType = Utils.findRequiredViewAsType(source, R.id.iv_fuhe_type, "field 'ivFuheType'", ImageView.class);
    target.tvOperationMan = Utils.findRequiredViewAsType(source, R.id.tv_operation_man, "field 'tvOperationMan'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvRegisterRemark = Utils.findRequiredViewAsType(source, R.id.tv_register_remark, "field 'tvRegisterRemark'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_info_layout, "field 'llInfoLayout'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the reference before clearing the fields, so a repeated call reaches the exception
    // rather than clearing again.
    BankCardInfoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The constructor sets no listeners, so clearing the fields is all unbind has to undo.
    target.tvBussinessId = null;
    target.tvDate = null;
    target.selectCheckBox = null;
    target.tvBankName = null;
    target.ivInType = null;
    target.tvInPrice = null;
    target.tvBankDate = null;
    target.tvPriceType = null;
    target.ivFuheType = null;
    target.tvOperationMan = null;
    target.tvAssName = null;
    target.tvRemark = null;
    target.ivExpand = null;
    target.tvRegisterRemark = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.llInfoLayout = null;
    target.llContentView = null;
  }
}
