/*
 * Binds the batch delivery-label screen's views onto fields of DeliverLableSetBatchActivity and
 * routes taps on seven of them to its onViewClicked method. The two-argument constructor looks up
 * each view by resource id under a source view, casts it to the field's type and stores it on the
 * activity. The one-argument constructor passes the window's decor view as that source. Clickable
 * views are also kept in fields of this object, so that unbind can null every activity field and
 * still detach the listeners. The layout must be in place before construction, and unbind may run
 * only once.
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

public class DeliverLableSetBatchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private DeliverLableSetBatchActivity target;

  /**
   * This and the fields below hold the same views as the matching activity fields. unbind nulls
   * the activity fields first and then needs these references to remove the click listeners.
   */
  private View viewIvDelBoxNum;

  private View viewShdzAdd;

  private View viewTvLogistics;

  private View viewTvShouMan;

  private View viewIvDelRemark;

  private View viewTvClear;

  private View viewTvAffirm;

  /**
   * Binding must happen on the UI thread, as with any view access.
   */
  @UiThread
  public DeliverLableSetBatchActivity_ViewBinding(DeliverLableSetBatchActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the
    // activity's full view hierarchy, including the title bar views.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any cleanup, so a second call throws
    // instead of clearing views a second time.
    DeliverLableSetBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so it must not touch
    // them once unbind has run.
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

    // Detaching the listeners matters because each anonymous DebouncingOnClickListener captures the
    // activity; a view that outlives this binding would otherwise keep the activity reachable.
    viewIvDelBoxNum.setOnClickListener(null);
    viewIvDelBoxNum = null;
    viewShdzAdd.setOnClickListener(null);
    viewShdzAdd = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
    viewTvShouMan.setOnClickListener(null);
    viewTvShouMan = null;
    viewIvDelRemark.setOnClickListener(null);
    viewIvDelRemark = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvAffirm.setOnClickListener(null);
    viewTvAffirm = null;
  }

  /**
   * Each required lookup throws IllegalStateException naming the field, and the method where one
   * is wired, if the id is absent under source. castView also throws if the view is not the
   * declared type. A layout that does not match therefore fails here rather than later with a
   * NullPointerException.
   */
  @UiThread
  public DeliverLableSetBatchActivity_ViewBinding(final DeliverLableSetBatchActivity target,
      View source) {
    // The target is stored first so that unbind can reach it; every assignment below writes
    // directly into the activity's fields.
    this.target = target;

    // Reused as scratch for each clickable view, which must be both stored on the activity and
    // kept in this object's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_del_box_num,
        "field 'ivDelBoxNum' and method 'onViewClicked'");
    target.ivDelBoxNum = Utils.castView(view, R.id.iv_del_box_num, "field 'ivDelBoxNum'", ImageView.class);
    viewIvDelBoxNum = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked with the tapped view, so the activity
        // has to tell them apart, for example by v.getId(). Tapping iv_del_box_num passes that
        // ImageView.
        target.onViewClicked(v);
      }
    });
    // Views without listeners are bound with findRequiredViewAsType, which does the lookup and the
    // cast in one call.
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
    // Bound without a cast because the statusBarView field accepts a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Same pattern as iv_del_box_num: look up, cast, keep a reference for unbind, then attach the
    // debounced handler.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    viewShdzAdd = view;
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
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    target.tvTuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuo_money, "field 'tvTuoMoney'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.editBoxNum = Utils.findRequiredViewAsType(source, R.id.edit_box_num, "field 'editBoxNum'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // tv_logistics is a TextView that also acts as a tap target, so it takes the lookup-then-cast
    // path rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_shou gets no listener, while tv_shou_man just below does; only the second routes taps to
    // onViewClicked.
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shou_man, "field 'tvShouMan' and method 'onViewClicked'");
    target.tvShouMan = Utils.castView(view, R.id.tv_shou_man, "field 'tvShouMan'", TextView.class);
    viewTvShouMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // The remark delete icon sits next to edit_remark, which is bound just above without a
    // listener, so any clearing of that field happens inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    viewIvDelRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_affirm is the last view bound. If any earlier lookup throws, this constructor stops and
    // the remaining fields on the activity stay unset.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    viewTvAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
