/*
 * Looks up the search screen's views by layout id and stores them in the fields of a
 * SpeedySaleSearchActivity. It also routes clicks on the text fields, the search and reset buttons
 * and the delete icons to the activity's single onViewClicked method. The constructor does all
 * binding at once, and every lookup is required, so a missing or wrongly typed view fails
 * construction instead of leaving a field null. unbind is the only teardown path: it clears the
 * activity fields, detaches each click listener the constructor attached, and may run only once
 * per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedySaleSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays non-null from construction until unbind, and
   * unbind uses it as the marker of whether the bindings are still live.
   */
  private SpeedySaleSearchActivity target;

  /**
   * Each View field below keeps a second reference to a view that got a click listener, so unbind
   * can detach that listener even after the activity's own field has been set to null.
   */
  private View tvClientNameView;

  private View tvContractStatusView;

  private View tvJiesuanTypeView;

  private View tvSaleManView;

  private View tvSendTypeView;

  private View tvLogisticsView;

  private View tvSaleStartDateView;

  private View tvSaleEndDateView;

  private View tvBillStartDateView;

  private View tvBillEndDateView;

  private View tvResetView;

  private View tvSearchView;

  private View tvBillManView;

  private View ivDelClientNameView;

  private View ivDelSaleManView;

  private View ivDelBillManView;

  private View ivDelLogisticsView;

  private View ivDelSaleStartDateView;

  private View ivDelSaleEndDateView;

  private View ivDelBillStartDateView;

  private View ivDelBillEndDateView;

  private View ivDelContractNumView;

  /**
   * Views bound without a listener, such as tvContractNum or cbDropShipping, get no field here
   * because unbind has nothing to detach from them.
   */
  private View tvSourceTypeView;

  @UiThread
  public SpeedySaleSearchActivity_ViewBinding(SpeedySaleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleSearchActivity_ViewBinding(final SpeedySaleSearchActivity target, View source) {
    this.target = target;

    // Title-bar views are bound as plain fields with no listener. findRequiredViewAsType throws
    // when the id is absent or the view is not the requested class, and the quoted string names
    // the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Reused for each clickable view: it holds the untyped result of the lookup until the view is
    // cast into the activity field and copied into the matching View field.
    View view;
    // Pattern repeated for every clickable view: find it untyped, cast it into the activity's
    // field, keep the untyped reference, then attach the listener. Because the cast comes first, a
    // view of the wrong type throws before any listener is attached to it.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameView = view;
    // DebouncingOnClickListener is a ButterKnife class whose clicks arrive in doClick. It drops
    // further clicks until the main thread has run the step that re-enables them, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into this same method, so the View argument v is the only
        // thing that tells, for example, a tap on tv_search from a tap on tv_reset.
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText with no click handler: the contract number is typed in, not picked. Its
    // clear icon, iv_del_contract_num, is bound further down.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    tvContractStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, keep and listen sequence as above. Only the id, the field name and the text
    // of the error message change.
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_type, "field 'tvJiesuanType' and method 'onViewClicked'");
    target.tvJiesuanType = Utils.castView(view, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
    tvJiesuanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    tvSaleManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    tvSendTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sale and bill date ranges use four separate clickable fields, start and end for each,
    // and each has its own delete icon bound later.
    view = Utils.findRequiredView(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate' and method 'onViewClicked'");
    target.tvSaleStartDate = Utils.castView(view, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    tvSaleStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate' and method 'onViewClicked'");
    target.tvSaleEndDate = Utils.castView(view, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    tvSaleEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_start_date, "field 'tvBillStartDate' and method 'onViewClicked'");
    target.tvBillStartDate = Utils.castView(view, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
    tvBillStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_end_date, "field 'tvBillEndDate' and method 'onViewClicked'");
    target.tvBillEndDate = Utils.castView(view, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
    tvBillEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search are TextViews acting as buttons. They share the same handler as the filter
    // fields, so telling them apart depends on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBillMan is clickable here, while tvBillManShow, bound at the end, is a LinearLayout with
    // no listener.
    view = Utils.findRequiredView(source, R.id.tv_bill_man, "field 'tvBillMan' and method 'onViewClicked'");
    target.tvBillMan = Utils.castView(view, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
    tvBillManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete icons are cast to ImageView and wired to the same onViewClicked. Each one has its
    // own kept View field, so unbind can detach it individually.
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    ivDelSaleManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_man, "field 'ivDelBillMan' and method 'onViewClicked'");
    target.ivDelBillMan = Utils.castView(view, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
    ivDelBillManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate' and method 'onViewClicked'");
    target.ivDelSaleStartDate = Utils.castView(view, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    ivDelSaleStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate' and method 'onViewClicked'");
    target.ivDelSaleEndDate = Utils.castView(view, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    ivDelSaleEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate' and method 'onViewClicked'");
    target.ivDelBillStartDate = Utils.castView(view, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
    ivDelBillStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate' and method 'onViewClicked'");
    target.ivDelBillEndDate = Utils.castView(view, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
    ivDelBillEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Paired with the contract-number EditText bound earlier; it is the only delete icon whose
    // field is not a clickable TextView.
    view = Utils.findRequiredView(source, R.id.iv_del_contract_num, "field 'ivDelContractNum' and method 'onViewClicked'");
    target.ivDelContractNum = Utils.castView(view, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
    ivDelContractNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The CheckBox gets no click listener here, so any reaction to its checked state has to be set
    // up by the activity itself.
    target.cbDropShipping = Utils.findRequiredViewAsType(source, R.id.cb_drop_shipping, "field 'cbDropShipping'", CheckBox.class);
    // Bound after the checkbox but with the same clickable pattern; its kept View field is the
    // last one that unbind detaches.
    view = Utils.findRequiredView(source, R.id.tv_source_type, "field 'tvSourceType' and method 'onViewClicked'");
    target.tvSourceType = Utils.castView(view, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
    tvSourceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These final views are fields only, with no listener, so unbind only nulls them in the
    // activity and has no kept reference to clear.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvBillManShow = Utils.findRequiredViewAsType(source, R.id.tv_bill_man_show, "field 'tvBillManShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleSearchActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep track of whether
    // they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its activity reference even though the
    // work below goes through the local copy.
    this.target = null;

    // Resets every view field the constructor assigned in the activity, covering both the plain
    // lookups and the clickable views.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvContractNum = null;
    target.tvContractStatus = null;
    target.tvJiesuanType = null;
    target.tvSaleMan = null;
    target.tvSendType = null;
    target.tvLogistics = null;
    target.tvSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.tvBillStartDate = null;
    target.tvBillEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvBillMan = null;
    target.ivDelClientName = null;
    target.ivDelSaleMan = null;
    target.ivDelBillMan = null;
    target.ivDelLogistics = null;
    target.ivDelSaleStartDate = null;
    target.ivDelSaleEndDate = null;
    target.ivDelBillStartDate = null;
    target.ivDelBillEndDate = null;
    target.ivDelContractNum = null;
    target.cbDropShipping = null;
    target.tvSourceType = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvBillManShow = null;

    // Each anonymous listener captured target, so a view that outlived the activity would keep it
    // reachable. Passing null removes that link. No null check is needed, because a constructed
    // binding has every one of these fields set.
    tvClientNameView.setOnClickListener(null);
    tvClientNameView = null;
    tvContractStatusView.setOnClickListener(null);
    tvContractStatusView = null;
    tvJiesuanTypeView.setOnClickListener(null);
    tvJiesuanTypeView = null;
    tvSaleManView.setOnClickListener(null);
    tvSaleManView = null;
    tvSendTypeView.setOnClickListener(null);
    tvSendTypeView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvSaleStartDateView.setOnClickListener(null);
    tvSaleStartDateView = null;
    tvSaleEndDateView.setOnClickListener(null);
    tvSaleEndDateView = null;
    tvBillStartDateView.setOnClickListener(null);
    tvBillStartDateView = null;
    tvBillEndDateView.setOnClickListener(null);
    tvBillEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvBillManView.setOnClickListener(null);
    tvBillManView = null;
    ivDelClientNameView.setOnClickListener(null);
    ivDelClientNameView = null;
    ivDelSaleManView.setOnClickListener(null);
    ivDelSaleManView = null;
    ivDelBillManView.setOnClickListener(null);
    ivDelBillManView = null;
    ivDelLogisticsView.setOnClickListener(null);
    ivDelLogisticsView = null;
    ivDelSaleStartDateView.setOnClickListener(null);
    ivDelSaleStartDateView = null;
    ivDelSaleEndDateView.setOnClickListener(null);
    ivDelSaleEndDateView = null;
    ivDelBillStartDateView.setOnClickListener(null);
    ivDelBillStartDateView = null;
    ivDelBillEndDateView.setOnClickListener(null);
    ivDelBillEndDateView = null;
    ivDelContractNumView.setOnClickListener(null);
    ivDelContractNumView = null;
    // Last pair of the detach sequence. After it, the binding holds no views and no activity, and
    // only the IllegalStateException guard remains in effect.
    tvSourceTypeView.setOnClickListener(null);
    tvSourceTypeView = null;
  }
}
