/*
 * Attaches the views of the purchase search screen to fields on SpeedyPurchaseSearchActivity and
 * routes taps on its filter, clear, reset and search controls to that activity. The constructor
 * looks up each view by resource id, assigns it to the matching activity field, and keeps the 24
 * tappable views in its own fields so they can be detached later. Every tappable view gets a
 * debouncing listener that forwards to the activity's single onViewClicked method, which must tell
 * the views apart by the View it receives. unbind must run at most once, after the constructor; it
 * nulls the activity's view fields and removes those listeners.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Unbinder so the activity can hold this object and release every binding through one
 * unbind call, typically when it is destroyed.
 */
public class SpeedyPurchaseSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to detect a
   * second unbind.
   */
  private SpeedyPurchaseSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; each of the view fields
   * below serves the same purpose for one tappable view.
   */
  private View viewTvClientName;

  private View viewIvDelClientName;

  private View viewIvDelSupplierNum;

  private View viewIvDelContractNum;

  private View viewTvContractStatus;

  private View viewTvJiesuanType;

  private View viewTvInvoiceType;

  private View viewTvSendType;

  private View viewTvLogistics;

  private View viewIvDelLogistics;

  private View viewTvSaleMan;

  private View viewIvDelSaleMan;

  private View viewTvBillMan;

  private View viewIvDelBillMan;

  private View viewTvSaleStartDate;

  private View viewIvDelSaleStartDate;

  private View viewTvSaleEndDate;

  private View viewIvDelSaleEndDate;

  private View viewTvBillStartDate;

  private View viewIvDelBillStartDate;

  private View viewTvBillEndDate;

  private View viewIvDelBillEndDate;

  private View viewTvReset;

  private View viewTvSearch;

  /**
   * Convenience form that searches the activity's whole window, so the layout must already be set
   * on the activity or the required lookups fail.
   */
  @UiThread
  public SpeedyPurchaseSearchActivity_ViewBinding(SpeedyPurchaseSearchActivity target) {
    // The decor view is the root of the window, so ids anywhere in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Those listeners therefore
   * keep calling the activity through this parameter even after this.target is cleared, which is
   * why unbind detaches them explicitly.
   */
  @UiThread
  public SpeedyPurchaseSearchActivity_ViewBinding(final SpeedyPurchaseSearchActivity target,
      View source) {
    // Stored first so unbind can reach the same activity; the assignments below write straight
    // into its fields.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not in source or the view is not
    // an ImageView. The quoted text names the field and appears in that failure message.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llBillManShow = Utils.findRequiredViewAsType(source, R.id.ll_bill_man_show, "field 'llBillManShow'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies this field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Reused for every tappable view below: it holds the found view while it is cast into the
    // activity field, stored for unbind, and given its listener.
    View view;
    // findRequiredView and castView are split here so the same uncast View can be stored and given
    // a listener. The description also names onViewClicked so a missing view reports both the
    // field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    // castView fails if the view is not a TextView, so a layout change to another widget type
    // fails at bind time rather than at first use.
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    viewTvClientName = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread runs the
    // re-enable step it posts. Its enabled flag is shared by all these listeners, so a quick tap
    // on one view after another is also dropped. A double tap on tv_search thus reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        // Every tappable view calls this same method, so adding a clickable view means adding a
        // case for its id inside onViewClicked.
        target.onViewClicked(clickedView);
      }
    });
    // Clear icons such as this one share onViewClicked with the fields they sit beside. The
    // handler tells them apart only by clickedView's id.
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    viewIvDelClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The supplier number is an EditText bound without a click listener, so only its clear icon
    // below is routed to onViewClicked.
    target.tvSupplierNum = Utils.findRequiredViewAsType(source, R.id.tv_supplier_num, "field 'tvSupplierNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum' and method 'onViewClicked'");
    target.ivDelSupplierNum = Utils.castView(view, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    viewIvDelSupplierNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the supplier number: the editable field gets no listener, and only its clear
    // icon does.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_contract_num, "field 'ivDelContractNum' and method 'onViewClicked'");
    target.ivDelContractNum = Utils.castView(view, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
    viewIvDelContractNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Contract status, settlement, invoice and send type have no clear icon in this binding. Only
    // the TextView itself is tappable.
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    viewTvContractStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_type, "field 'tvJiesuanType' and method 'onViewClicked'");
    target.tvJiesuanType = Utils.castView(view, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
    viewTvJiesuanType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType' and method 'onViewClicked'");
    target.tvInvoiceType = Utils.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    viewTvInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    viewTvSendType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Logistics, sale man and bill man each pair a tappable TextView with a clear icon, and both
    // views of each pair are bound in this order.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    viewIvDelLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    viewTvSaleMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    viewIvDelSaleMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_man, "field 'tvBillMan' and method 'onViewClicked'");
    target.tvBillMan = Utils.castView(view, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
    viewTvBillMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_man, "field 'ivDelBillMan' and method 'onViewClicked'");
    target.ivDelBillMan = Utils.castView(view, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
    viewIvDelBillMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four date fields, sale start and end and bill start and end, each follow the same
    // TextView plus clear-icon pattern.
    view = Utils.findRequiredView(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate' and method 'onViewClicked'");
    target.tvSaleStartDate = Utils.castView(view, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    viewTvSaleStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate' and method 'onViewClicked'");
    target.ivDelSaleStartDate = Utils.castView(view, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    viewIvDelSaleStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate' and method 'onViewClicked'");
    target.tvSaleEndDate = Utils.castView(view, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    viewTvSaleEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate' and method 'onViewClicked'");
    target.ivDelSaleEndDate = Utils.castView(view, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    viewIvDelSaleEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_start_date, "field 'tvBillStartDate' and method 'onViewClicked'");
    target.tvBillStartDate = Utils.castView(view, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
    viewTvBillStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate' and method 'onViewClicked'");
    target.ivDelBillStartDate = Utils.castView(view, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
    viewIvDelBillStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_end_date, "field 'tvBillEndDate' and method 'onViewClicked'");
    target.tvBillEndDate = Utils.castView(view, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
    viewTvBillEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate' and method 'onViewClicked'");
    target.ivDelBillEndDate = Utils.castView(view, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
    viewIvDelBillEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Reset and search are the last two tappable views. They are bound after all filter fields, so
    // those fields are already assigned on the activity when either listener exists.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field nulling below still has the
    // activity to write to.
    SpeedyPurchaseSearchActivity target = this.target;
    // A second call would otherwise reach the listener removal below with view fields already null
    // and fail with a NullPointerException. Checking here gives a clear IllegalStateException
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call is still
    // rejected by the check above.
    this.target = null;

    // Nulls each of the 37 activity fields assigned in the constructor, so the activity no longer
    // refers to the old view tree. Reading any of them afterwards yields null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.llBillManShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvSupplierNum = null;
    target.ivDelSupplierNum = null;
    target.tvContractNum = null;
    target.ivDelContractNum = null;
    target.tvContractStatus = null;
    target.tvJiesuanType = null;
    target.tvInvoiceType = null;
    target.tvSendType = null;
    target.tvLogistics = null;
    target.ivDelLogistics = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.tvBillMan = null;
    target.ivDelBillMan = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvBillStartDate = null;
    target.ivDelBillStartDate = null;
    target.tvBillEndDate = null;
    target.ivDelBillEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listener removal comes after the field nulling and covers exactly the 24 views given
    // listeners. Without it, a late tap could still call onViewClicked on an activity whose view
    // fields are now null.
    viewTvClientName.setOnClickListener(null);
    viewTvClientName = null;
    viewIvDelClientName.setOnClickListener(null);
    viewIvDelClientName = null;
    viewIvDelSupplierNum.setOnClickListener(null);
    viewIvDelSupplierNum = null;
    viewIvDelContractNum.setOnClickListener(null);
    viewIvDelContractNum = null;
    viewTvContractStatus.setOnClickListener(null);
    viewTvContractStatus = null;
    viewTvJiesuanType.setOnClickListener(null);
    viewTvJiesuanType = null;
    viewTvInvoiceType.setOnClickListener(null);
    viewTvInvoiceType = null;
    viewTvSendType.setOnClickListener(null);
    viewTvSendType = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
    viewIvDelLogistics.setOnClickListener(null);
    viewIvDelLogistics = null;
    viewTvSaleMan.setOnClickListener(null);
    viewTvSaleMan = null;
    viewIvDelSaleMan.setOnClickListener(null);
    viewIvDelSaleMan = null;
    viewTvBillMan.setOnClickListener(null);
    viewTvBillMan = null;
    viewIvDelBillMan.setOnClickListener(null);
    viewIvDelBillMan = null;
    viewTvSaleStartDate.setOnClickListener(null);
    viewTvSaleStartDate = null;
    viewIvDelSaleStartDate.setOnClickListener(null);
    viewIvDelSaleStartDate = null;
    viewTvSaleEndDate.setOnClickListener(null);
    viewTvSaleEndDate = null;
    viewIvDelSaleEndDate.setOnClickListener(null);
    viewIvDelSaleEndDate = null;
    viewTvBillStartDate.setOnClickListener(null);
    viewTvBillStartDate = null;
    viewIvDelBillStartDate.setOnClickListener(null);
    viewIvDelBillStartDate = null;
    viewTvBillEndDate.setOnClickListener(null);
    viewTvBillEndDate = null;
    viewIvDelBillEndDate.setOnClickListener(null);
    viewIvDelBillEndDate = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    // The last tappable view is detached and its reference dropped. After this, no field of this
    // object refers to a view or to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
