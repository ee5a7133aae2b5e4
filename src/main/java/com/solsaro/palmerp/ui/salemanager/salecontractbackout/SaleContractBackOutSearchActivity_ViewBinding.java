/*
 * Connects the layout views of SaleContractBackOutSearchActivity to that activity's fields, sends
 * taps on 24 of them to its onViewClicked method, and later undoes both. A constructor looks up
 * each view by resource id under a root view, casts it to the declared widget type and stores it
 * on the activity. For each clickable view it also keeps the view in a private field and attaches
 * a debouncing listener. unbind reverses this: it clears the activity's 39 view fields, then uses
 * the kept views to remove each listener. Binding must happen after the layout is inflated, and
 * unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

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

/**
 * Implements ButterKnife's Unbinder, so the activity holds this object and calls unbind on it to
 * release the bindings. The instance owns only the target reference and the clickable views it
 * needs for that release.
 */
public class SaleContractBackOutSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor and nulled by unbind, which treats
   * null as the sign that the bindings are already cleared.
   */
  private SaleContractBackOutSearchActivity target;

  /**
   * This field and the 23 view fields below each hold one clickable view, so unbind can detach
   * that view's listener after the activity's own reference is gone. They pair one-to-one with the
   * 24 setOnClickListener calls in the constructor.
   */
  private View view2131231713;

  private View view2131231718;

  private View view2131231909;

  private View view2131231672;

  private View view2131233971;

  private View view2131234021;

  private View view2131234378;

  private View view2131233714;

  private View view2131235128;

  private View view2131233764;

  private View view2131233713;

  private View view2131233710;

  private View view2131233766;

  private View view2131233763;

  private View view2131233941;

  private View view2131233930;

  private View view2131235098;

  private View view2131235194;

  private View view2131231663;

  private View view2131231662;

  private View view2131231673;

  private View view2131231671;

  private View view2131231704;

  private View view2131231700;

  /**
   * Convenience form for binding an activity directly. It searches the whole window, so views in
   * the content layout and in any window decoration are both reachable.
   */
  @UiThread
  public SaleContractBackOutSearchActivity_ViewBinding(SaleContractBackOutSearchActivity target) {
    // The decor view is the window's top-level view. Every lookup below throws if setContentView
    // has not yet put the layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so the same bindings work on any view tree that contains these
   * ids. Every lookup is required: a missing id or a view of the wrong class throws at once. The
   * quoted description names the field and, where present, the click method, so a layout change
   * fails here rather than as a later NullPointerException.
   */
  @UiThread
  public SaleContractBackOutSearchActivity_ViewBinding(SaleContractBackOutSearchActivity target,
      View source) {
    // Set before any listener is attached. The listeners capture the constructor parameter, not
    // this field, so they keep calling the activity even after unbind clears the field. That is
    // why unbind must also remove the listeners.
    this.target = target;

    // Scratch reference reused for each clickable view, which is found once and then cast for its
    // field, remembered for unbind and given a listener.
    View view;
    // Lookups run in sequence, so when several ids are missing from the layout only the first one
    // is reported.
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, with the description, if the
    // layout uses another class for this id.
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231713 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not run onViewClicked twice. Its enabled
    // flag is shared by all such listeners, so a tap on one bound view can also swallow an
    // immediate tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the 24 listeners calls this same method with the tapped view. onViewClicked must
        // therefore tell the sources apart from that argument, for example by its id, and any new
        // clickable view will reach the same method.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_contract_num, "field 'ivDelContractNum' and method 'onViewClicked'");
    target.ivDelContractNum = Utils.castView(view, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_man, "field 'ivDelBillMan' and method 'onViewClicked'");
    target.ivDelBillMan = Utils.castView(view, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here, plain fields are bound without click handling. findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llShopList = Utils.findRequiredViewAsType(source, R.id.ll_shop_list, "field 'llShopList'", LinearLayout.class);
    target.llBillManShow = Utils.findRequiredViewAsType(source, R.id.ll_bill_man_show, "field 'llBillManShow'", LinearLayout.class);
    // statusBarView is kept as a plain View with no cast, so any widget class with this id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131233971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvContractNum is an EditText bound without a listener, so the contract number is typed in
    // and never reaches onViewClicked. The cast would fail if the layout declared a plain TextView
    // here.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    view2131234021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_type, "field 'tvJiesuanType' and method 'onViewClicked'");
    target.tvJiesuanType = Utils.castView(view, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
    view2131234378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_out_type, "field 'tvBackOutType' and method 'onViewClicked'");
    target.tvBackOutType = Utils.castView(view, R.id.tv_back_out_type, "field 'tvBackOutType'", TextView.class);
    view2131233714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    view2131235128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_man, "field 'tvBillMan' and method 'onViewClicked'");
    target.tvBillMan = Utils.castView(view, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
    view2131233764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Start and end dates for three ranges are six separate tappable views. Each has a matching
    // clear icon bound further down.
    view = Utils.findRequiredView(source, R.id.tv_back_out_start_date, "field 'tvBackOutStartDate' and method 'onViewClicked'");
    target.tvBackOutStartDate = Utils.castView(view, R.id.tv_back_out_start_date, "field 'tvBackOutStartDate'", TextView.class);
    view2131233713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_out_end_date, "field 'tvBackOutEndDate' and method 'onViewClicked'");
    target.tvBackOutEndDate = Utils.castView(view, R.id.tv_back_out_end_date, "field 'tvBackOutEndDate'", TextView.class);
    view2131233710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_start_date, "field 'tvBillStartDate' and method 'onViewClicked'");
    target.tvBillStartDate = Utils.castView(view, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
    view2131233766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_end_date, "field 'tvBillEndDate' and method 'onViewClicked'");
    target.tvBillEndDate = Utils.castView(view, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
    view2131233763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_start_date, "field 'tvCheckStartDate' and method 'onViewClicked'");
    target.tvCheckStartDate = Utils.castView(view, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    view2131233941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_end_date, "field 'tvCheckEndDate' and method 'onViewClicked'");
    target.tvCheckEndDate = Utils.castView(view, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    view2131233930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The reset and search buttons use the same single click handler. Nothing in this binding
    // separates them from the filter fields, so only onViewClicked tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131235098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131235194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each date clear icon is bound separately from its date text view. Removing either one from
    // the layout breaks binding even if its partner remains.
    view = Utils.findRequiredView(source, R.id.iv_del_back_out_start_date, "field 'ivDelBackOutStartDate' and method 'onViewClicked'");
    target.ivDelBackOutStartDate = Utils.castView(view, R.id.iv_del_back_out_start_date, "field 'ivDelBackOutStartDate'", ImageView.class);
    view2131231663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_back_out_end_date, "field 'ivDelBackOutEndDate' and method 'onViewClicked'");
    target.ivDelBackOutEndDate = Utils.castView(view, R.id.iv_del_back_out_end_date, "field 'ivDelBackOutEndDate'", ImageView.class);
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate' and method 'onViewClicked'");
    target.ivDelBillStartDate = Utils.castView(view, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate' and method 'onViewClicked'");
    target.ivDelBillEndDate = Utils.castView(view, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate' and method 'onViewClicked'");
    target.ivDelCheckStartDate = Utils.castView(view, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate' and method 'onViewClicked'");
    target.ivDelCheckEndDate = Utils.castView(view, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version, or the views and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first, which marks the binding as cleared
    // before the rest of the work runs.
    SaleContractBackOutSearchActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views. Activity code that
    // reads any of them after unbind will get null.
    target.ivDelClientName = null;
    target.ivDelContractNum = null;
    target.ivDelSaleMan = null;
    target.ivDelBillMan = null;
    target.selectCheckBox = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvShopName = null;
    target.llShopList = null;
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
    target.tvContractNum = null;
    target.tvContractStatus = null;
    target.tvJiesuanType = null;
    target.tvBackOutType = null;
    target.tvSaleMan = null;
    target.tvBillMan = null;
    target.tvBackOutStartDate = null;
    target.tvBackOutEndDate = null;
    target.tvBillStartDate = null;
    target.tvBillEndDate = null;
    target.tvCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.ivDelBackOutStartDate = null;
    target.ivDelBackOutEndDate = null;
    target.ivDelBillStartDate = null;
    target.ivDelBillEndDate = null;
    target.ivDelCheckStartDate = null;
    target.ivDelCheckEndDate = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point. Each anonymous listener holds the activity, so a listener left on a view
    // would keep the activity reachable from that view.
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131233971.setOnClickListener(null);
    view2131233971 = null;
    view2131234021.setOnClickListener(null);
    view2131234021 = null;
    view2131234378.setOnClickListener(null);
    view2131234378 = null;
    view2131233714.setOnClickListener(null);
    view2131233714 = null;
    view2131235128.setOnClickListener(null);
    view2131235128 = null;
    view2131233764.setOnClickListener(null);
    view2131233764 = null;
    view2131233713.setOnClickListener(null);
    view2131233713 = null;
    view2131233710.setOnClickListener(null);
    view2131233710 = null;
    view2131233766.setOnClickListener(null);
    view2131233766 = null;
    view2131233763.setOnClickListener(null);
    view2131233763 = null;
    view2131233941.setOnClickListener(null);
    view2131233941 = null;
    view2131233930.setOnClickListener(null);
    view2131233930 = null;
    view2131235098.setOnClickListener(null);
    view2131235098 = null;
    view2131235194.setOnClickListener(null);
    view2131235194 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    // Last of the 24 detach pairs. A clickable view added to the constructor needs its own field
    // and a matching pair here, or its listener stays attached after unbind.
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
  }
}
