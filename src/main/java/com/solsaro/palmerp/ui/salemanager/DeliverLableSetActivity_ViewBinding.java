/*
 * Connects DeliverLableSetActivity's annotated fields to the views of its layout and sends clicks
 * on seven of them to the single onViewClicked(View) handler. The constructor looks up each view
 * by id and casts it to the field's type. For clickable views it also keeps the raw view so the
 * listener can be removed later. unbind clears every field, then detaches those seven listeners,
 * and may run only once.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DeliverLableSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also marks that the bindings are still live.
   */
  private DeliverLableSetActivity target;

  /**
   * These seven fields hold the clickable views ivDelBoxNum, shdzAdd, tvLogistics, tvShouMan,
   * ivDelRemark, tvClear and tvAffirm, each of which gets a listener below.
   */
  private View ivDelBoxNumView;

  private View shdzAddView;

  private View tvLogisticsView;

  private View tvShouManView;

  private View ivDelRemarkView;

  private View tvClearView;

  private View tvAffirmView;

  /**
   * Binds against the activity's decor view, so the layout must already be set.
   */
  @UiThread
  public DeliverLableSetActivity_ViewBinding(DeliverLableSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverLableSetActivity_ViewBinding(final DeliverLableSetActivity target, View source) {
    this.target = target;

    // One temporary is reused for every clickable view: look it up, cast it into the field, store
    // it for unbind, then attach the listener.
    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_del_box_num, "field 'ivDelBoxNum' and method 'onViewClicked'");
    target.ivDelBoxNum = Utils.castView(view, R.id.iv_del_box_num, "field 'ivDelBoxNum'", ImageView.class);
    ivDelBoxNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so the shared handler tells the seven sources
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found and cast. A view of the wrong class throws at
    // bind time instead of later.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    target.rlSettlementType = Utils.findRequiredViewAsType(source, R.id.rl_settlement_type, "field 'rlSettlementType'", RelativeLayout.class);
    target.tvLogisticContractShow = Utils.findRequiredViewAsType(source, R.id.tv_logistic_contract_show, "field 'tvLogisticContractShow'", TextView.class);
    target.editLogisticContract = Utils.findRequiredViewAsType(source, R.id.edit_logistic_contract, "field 'editLogisticContract'", EditText.class);
    target.ivDelLogisticContract = Utils.findRequiredViewAsType(source, R.id.iv_del_logistic_contract, "field 'ivDelLogisticContract'", ImageView.class);
    target.tvLogisticPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_logistic_phone_show, "field 'tvLogisticPhoneShow'", TextView.class);
    target.editLogisticPhone = Utils.findRequiredViewAsType(source, R.id.edit_logistic_phone, "field 'editLogisticPhone'", EditText.class);
    target.ivDelLogisticPhone = Utils.findRequiredViewAsType(source, R.id.iv_del_logistic_phone, "field 'ivDelLogisticPhone'", ImageView.class);
    target.tvTuoshouQitaPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_qita_price, "field 'tvTuoshouQitaPrice'", TextView.class);
    target.llQitaTuo = Utils.findRequiredViewAsType(source, R.id.ll_qita_tuo, "field 'llQitaTuo'", LinearLayout.class);
    // statusBarView is bound as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Same pattern as above: shdzAdd gets a listener, while shdzAddTwo and shdzAddThree, bound
    // earlier, do not.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    target.tvTuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuo_money, "field 'tvTuoMoney'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.editBoxNum = Utils.findRequiredViewAsType(source, R.id.edit_box_num, "field 'editBoxNum'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // tvLogistics and tvShouMan are clickable text fields; tvShou and tvArea next to them are
    // display only.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shou_man, "field 'tvShouMan' and method 'onViewClicked'");
    target.tvShouMan = Utils.castView(view, R.id.tv_shou_man, "field 'tvShouMan'", TextView.class);
    tvShouManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // ivDelRemark is the only delete icon with a listener here; ivDelLogisticContract and
    // ivDelLogisticPhone are bound without one.
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvClear and tvAffirm close the list of clickable views, and their clicks go to the same
    // handler as the rest.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared before listeners. The listener views are held in their own fields, so their
   * cleanup still works after the target's references are gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliverLableSetActivity target = this.target;
    // Throws IllegalStateException on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, including the seven clickable ones, so the activity keeps
    // no view references after this point.
    target.ivDelBoxNum = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivAddClient = null;
    target.rlSettlementType = null;
    target.tvLogisticContractShow = null;
    target.editLogisticContract = null;
    target.ivDelLogisticContract = null;
    target.tvLogisticPhoneShow = null;
    target.editLogisticPhone = null;
    target.ivDelLogisticPhone = null;
    target.tvTuoshouQitaPrice = null;
    target.llQitaTuo = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvJiesuan = null;
    target.tvSend = null;
    target.tvSaleMoney = null;
    target.tvTuoMoney = null;
    target.tvUnit2 = null;
    target.editBoxNum = null;
    target.tvArea = null;
    target.tvLogistics = null;
    target.tvShou = null;
    target.tvShouMan = null;
    target.tvRemark = null;
    target.editRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAffirm = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the activity as its captured target.
    ivDelBoxNumView.setOnClickListener(null);
    ivDelBoxNumView = null;
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvShouManView.setOnClickListener(null);
    tvShouManView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    // A clickable view added in the constructor needs a matching pair of lines here, or its
    // listener stays attached.
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
