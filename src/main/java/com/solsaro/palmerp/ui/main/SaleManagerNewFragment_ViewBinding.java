/*
 * Looks up the fragment's views in an inflated layout and stores each one into the matching field
 * of the fragment. It also attaches a click listener to 18 row layouts, and every tap on those
 * rows is forwarded to the fragment's single onViewClicked(View) handler. The constructor does all
 * lookups and casts up front, so a missing id or a wrong view type fails right away rather than on
 * first use. The View references kept in this class exist so that unbind() can detach those
 * listeners later. unbind() must follow the constructor exactly once, because a second call
 * throws.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

/**
 * Binds the views and click listeners of {@link SaleManagerNewFragment}.
 */
public class SaleManagerNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is non-null from construction until unbind(), and
   * its becoming null is what marks this binding as cleared.
   */
  private SaleManagerNewFragment target;

  /**
   * Raw handle to a clickable row, kept apart from the fragment's typed field so unbind() can
   * still remove the listener after it has nulled the fragment's fields; each of the 18 view
   * fields follows this pattern for one row.
   */
  private View viewSpeedyNewOrder;

  private View viewSpeedyNofinishOrder;

  private View viewBackSaleOrder;

  private View viewBackSaleNofinishOrder;

  private View viewSpeedyBackSaleOrder;

  private View viewSpeedyBackSaleOnTheWayOrder;

  private View viewPurchaseOrder;

  private View viewPurchaseOnTheWayOrder;

  private View viewSaleCheck;

  private View viewSaleReturnCheck;

  private View viewSaleCancelCheck;

  private View viewAllotCancelCheck;

  private View viewQuickSaleCancel;

  private View viewQuickPurchaseCancelCheck;

  private View viewQuickPurchaseReturnCancelCheck;

  private View viewPurchaseReturnCheck;

  private View viewPurchaseReturnOrder;

  private View viewPurchaseReturnOnTheWayOrder;

  /**
   * Must run on the main thread, since it reads and changes views; source is the root whose
   * descendants are searched by id, and target receives the results. Each lookup is independent,
   * so their order only affects which missing view gets reported first.
   */
  @UiThread
  public SaleManagerNewFragment_ViewBinding(final SaleManagerNewFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable row: the row is looked up into it, cast for the
    // fragment's field, stored for unbind() and given its listener before the next row overwrites
    // it.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. If the id is absent under source it
    // throws IllegalStateException, and the quoted description names the field in that message so
    // the failing binding can be found.
    target.tvSpeedyySaleNewOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_speedyy_sale_new_order_num, "field 'tvSpeedyySaleNewOrderNum'", TextView.class);
    // Looked up as a plain View first because the same object is used twice, once cast for the
    // fragment and once for the listener; the description names both the field and the handler for
    // error reporting.
    view = Utils.findRequiredView(source, R.id.lly_speedy_new_order, "field 'llySpeedyNewOrder' and method 'onViewClicked'");
    // castView throws IllegalStateException if the layout declares something other than a
    // LinearLayout for this id; if the row were changed to a FrameLayout in XML, for example,
    // creation would fail here rather than when the field is later used.
    target.llySpeedyNewOrder = Utils.castView(view, R.id.lly_speedy_new_order, "field 'llySpeedyNewOrder'", LinearLayout.class);
    // Saved here because unbind() clears the fragment's field first and would otherwise lose the
    // only reference it needs to detach the listener.
    viewSpeedyNewOrder = view;
    // The debouncing listener shares one enabled flag across all its instances and re-enables it
    // on a later main-thread message, so a second tap on this row or any other bound row that
    // arrives in the same pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 18 listeners call the same handler with the tapped view, so any per-row behaviour
        // has to come from v.getId() or the view itself; a new clickable row needs its id handled
        // there too.
        target.onViewClicked(v);
      }
    });
    target.tvSpeedyySaleNofinishOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_speedyy_sale_nofinish_order_num, "field 'tvSpeedyySaleNofinishOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_speedy_nofinish_order, "field 'llySpeedyNofinishOrder' and method 'onViewClicked'");
    target.llySpeedyNofinishOrder = Utils.castView(view, R.id.lly_speedy_nofinish_order, "field 'llySpeedyNofinishOrder'", LinearLayout.class);
    viewSpeedyNofinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Image and container views bound without listeners are only assigned; unbind() nulls their
    // fields but has nothing to detach for them.
    target.ivAddSpeedySale = Utils.findRequiredViewAsType(source, R.id.iv_add_speedy_sale, "field 'ivAddSpeedySale'", ImageView.class);
    // Both rllItem and rllItemOnline are bound here, and this binding sets no visibility on
    // either, so which one shows is not decided by this class.
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    // The declared type is CardView although the field name has an lly prefix; castView checks the
    // runtime class, so the layout element must be a CardView or a subclass of it.
    target.llySpeedySale = Utils.findRequiredViewAsType(source, R.id.lly_speedy_sale, "field 'llySpeedySale'", CardView.class);
    target.tvBackSaleNewOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_back_sale_new_order_num, "field 'tvBackSaleNewOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_back_sale_order, "field 'llyBackSaleOrder' and method 'onViewClicked'");
    target.llyBackSaleOrder = Utils.castView(view, R.id.lly_back_sale_order, "field 'llyBackSaleOrder'", LinearLayout.class);
    viewBackSaleOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBackSaleNofinishOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_back_sale_nofinish_order_num, "field 'tvBackSaleNofinishOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_back_sale_nofinish_order, "field 'llyBackSaleNofinishOrder' and method 'onViewClicked'");
    target.llyBackSaleNofinishOrder = Utils.castView(view, R.id.lly_back_sale_nofinish_order, "field 'llyBackSaleNofinishOrder'", LinearLayout.class);
    viewBackSaleNofinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAddBackSale = Utils.findRequiredViewAsType(source, R.id.iv_add_back_sale, "field 'ivAddBackSale'", ImageView.class);
    target.llyBackSale = Utils.findRequiredViewAsType(source, R.id.lly_back_sale, "field 'llyBackSale'", CardView.class);
    target.tvSpeedyBackSaleNewOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_speedy_back_sale_new_order_num, "field 'tvSpeedyBackSaleNewOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_speedy_back_sale_order, "field 'llySpeedyBackSaleOrder' and method 'onViewClicked'");
    target.llySpeedyBackSaleOrder = Utils.castView(view, R.id.lly_speedy_back_sale_order, "field 'llySpeedyBackSaleOrder'", LinearLayout.class);
    viewSpeedyBackSaleOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpeedyBackSaleOnTheWayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_speedy_back_sale_on_the_way_order_num, "field 'tvSpeedyBackSaleOnTheWayOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_speedy_back_sale_on_the_way_order, "field 'llySpeedyBackSaleOnTheWayOrder' and method 'onViewClicked'");
    target.llySpeedyBackSaleOnTheWayOrder = Utils.castView(view, R.id.lly_speedy_back_sale_on_the_way_order, "field 'llySpeedyBackSaleOnTheWayOrder'", LinearLayout.class);
    viewSpeedyBackSaleOnTheWayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAddSpeedyBackSale = Utils.findRequiredViewAsType(source, R.id.iv_add_speedy_back_sale, "field 'ivAddSpeedyBackSale'", ImageView.class);
    target.llySpeedyBackSale = Utils.findRequiredViewAsType(source, R.id.lly_speedy_back_sale, "field 'llySpeedyBackSale'", CardView.class);
    target.tvPurchaseNewOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_new_order_num, "field 'tvPurchaseNewOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_purchase_order, "field 'llyPurchaseOrder' and method 'onViewClicked'");
    target.llyPurchaseOrder = Utils.castView(view, R.id.lly_purchase_order, "field 'llyPurchaseOrder'", LinearLayout.class);
    viewPurchaseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPurchaseOnTheWayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_on_the_way_order_num, "field 'tvPurchaseOnTheWayOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_purchase_on_the_way_order, "field 'llyPurchaseOnTheWayOrder' and method 'onViewClicked'");
    target.llyPurchaseOnTheWayOrder = Utils.castView(view, R.id.lly_purchase_on_the_way_order, "field 'llyPurchaseOnTheWayOrder'", LinearLayout.class);
    viewPurchaseOnTheWayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAddPurchase = Utils.findRequiredViewAsType(source, R.id.iv_add_purchase, "field 'ivAddPurchase'", ImageView.class);
    target.llySpeedyPurchase = Utils.findRequiredViewAsType(source, R.id.lly_speedy_purchase, "field 'llySpeedyPurchase'", CardView.class);
    // Labels in this group are amount fields bound the same way as the count labels above; the
    // binding only hands over the TextView and sets no text.
    target.tvSaleCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_check_amount, "field 'tvSaleCheckAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_sale_check, "field 'llySaleCheck' and method 'onViewClicked'");
    target.llySaleCheck = Utils.castView(view, R.id.lly_sale_check, "field 'llySaleCheck'", LinearLayout.class);
    viewSaleCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleReturnCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_check_amount, "field 'tvSaleReturnCheckAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_sale_return_check, "field 'llySaleReturnCheck' and method 'onViewClicked'");
    target.llySaleReturnCheck = Utils.castView(view, R.id.lly_sale_return_check, "field 'llySaleReturnCheck'", LinearLayout.class);
    viewSaleReturnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleCancelCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_cancel_check_amount, "field 'tvSaleCancelCheckAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_sale_cancel_check, "field 'llySaleCancelCheck' and method 'onViewClicked'");
    target.llySaleCancelCheck = Utils.castView(view, R.id.lly_sale_cancel_check, "field 'llySaleCancelCheck'", LinearLayout.class);
    viewSaleCancelCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllotCancelAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_cancel_amount, "field 'tvAllotCancelAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_allot_cancel_check, "field 'llyAllotCancelCheck' and method 'onViewClicked'");
    target.llyAllotCancelCheck = Utils.castView(view, R.id.lly_allot_cancel_check, "field 'llyAllotCancelCheck'", LinearLayout.class);
    viewAllotCancelCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardviewCheck = Utils.findRequiredViewAsType(source, R.id.cardview_check, "field 'cardviewCheck'", CardView.class);
    // Bound as the support-library SwipeRefreshLayout; this binding hands the widget to the
    // fragment but sets no refresh listener on it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvQuickSaleCancelAmount = Utils.findRequiredViewAsType(source, R.id.tv_quick_sale_cancel_amount, "field 'tvQuickSaleCancelAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_quick_sale_cancel, "field 'llyQuickSaleCancel' and method 'onViewClicked'");
    target.llyQuickSaleCancel = Utils.castView(view, R.id.lly_quick_sale_cancel, "field 'llyQuickSaleCancel'", LinearLayout.class);
    viewQuickSaleCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuickPurchaseCancelAmount = Utils.findRequiredViewAsType(source, R.id.tv_quick_purchase_cancel_amount, "field 'tvQuickPurchaseCancelAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_quick_purchase_cancel_check, "field 'llyQuickPurchaseCancelCheck' and method 'onViewClicked'");
    target.llyQuickPurchaseCancelCheck = Utils.castView(view, R.id.lly_quick_purchase_cancel_check, "field 'llyQuickPurchaseCancelCheck'", LinearLayout.class);
    viewQuickPurchaseCancelCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuickPurchaseReturnCancelAmount = Utils.findRequiredViewAsType(source, R.id.tv_quick_purchase_return_cancel_amount, "field 'tvQuickPurchaseReturnCancelAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_quick_purchase_return_cancel_check, "field 'llyQuickPurchaseReturnCancelCheck' and method 'onViewClicked'");
    target.llyQuickPurchaseReturnCancelCheck = Utils.castView(view, R.id.lly_quick_purchase_return_cancel_check, "field 'llyQuickPurchaseReturnCancelCheck'", LinearLayout.class);
    viewQuickPurchaseReturnCancelCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPurchaseReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_return_amount, "field 'tvPurchaseReturnAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_purchase_return_check, "field 'llyPurchaseReturnCheck' and method 'onViewClicked'");
    target.llyPurchaseReturnCheck = Utils.castView(view, R.id.lly_purchase_return_check, "field 'llyPurchaseReturnCheck'", LinearLayout.class);
    viewPurchaseReturnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView only requires the layout element to be a NoSRecycleView or a subclass, so a plain
    // RecyclerView in the XML would make construction throw.
    target.recycleViewCheck = Utils.findRequiredViewAsType(source, R.id.recycle_view_check, "field 'recycleViewCheck'", NoSRecycleView.class);
    target.rllItemOnline = Utils.findRequiredViewAsType(source, R.id.rll_item_online, "field 'rllItemOnline'", RelativeLayout.class);
    target.tvSpeedyySaleNewOrderNumOnline = Utils.findRequiredViewAsType(source, R.id.tv_speedyy_sale_new_order_num_online, "field 'tvSpeedyySaleNewOrderNumOnline'", TextView.class);
    // Unlike the matching rows above, the online rows are bound as typed fields only, with no
    // click listener from this binding, so taps on them do not reach onViewClicked through this
    // class.
    target.llySpeedyNewOrderOnline = Utils.findRequiredViewAsType(source, R.id.lly_speedy_new_order_online, "field 'llySpeedyNewOrderOnline'", LinearLayout.class);
    target.tvSpeedyySaleNofinishOrderNumOnline = Utils.findRequiredViewAsType(source, R.id.tv_speedyy_sale_nofinish_order_num_online, "field 'tvSpeedyySaleNofinishOrderNumOnline'", TextView.class);
    target.llySpeedyNofinishOrderOnline = Utils.findRequiredViewAsType(source, R.id.lly_speedy_nofinish_order_online, "field 'llySpeedyNofinishOrderOnline'", LinearLayout.class);
    target.ivAddSpeedySaleOnline = Utils.findRequiredViewAsType(source, R.id.iv_add_speedy_sale_online, "field 'ivAddSpeedySaleOnline'", ImageView.class);
    target.tvPurchaseReturnNewOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_return_new_order_num, "field 'tvPurchaseReturnNewOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_purchase_return_order, "field 'llyPurchaseReturnOrder' and method 'onViewClicked'");
    target.llyPurchaseReturnOrder = Utils.castView(view, R.id.lly_purchase_return_order, "field 'llyPurchaseReturnOrder'", LinearLayout.class);
    viewPurchaseReturnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPurchaseReturnOnTheWayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_return_on_the_way_order_num, "field 'tvPurchaseReturnOnTheWayOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_purchase_return_on_the_way_order, "field 'llyPurchaseReturnOnTheWayOrder' and method 'onViewClicked'");
    target.llyPurchaseReturnOnTheWayOrder = Utils.castView(view, R.id.lly_purchase_return_on_the_way_order, "field 'llyPurchaseReturnOnTheWayOrder'", LinearLayout.class);
    viewPurchaseReturnOnTheWayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // By this point all 18 stored views are non-null, because any failed lookup would have thrown
    // and no binding would exist; unbind() relies on this when it calls setOnClickListener on each
    // without a null check.
    target.ivAddPurchaseReturn = Utils.findRequiredViewAsType(source, R.id.iv_add_purchase_return, "field 'ivAddPurchaseReturn'", ImageView.class);
    target.llyPurchaseReturn = Utils.findRequiredViewAsType(source, R.id.lly_purchase_return, "field 'llyPurchaseReturn'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the fragment
    // to work on.
    SaleManagerNewFragment target = this.target;
    // A null target means unbind() already ran, so a second call throws rather than silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so this binding stops referencing the fragment, even though the later steps
    // still use the local copy.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be reclaimed even if the
    // fragment object is kept. Any fragment code that reads these fields afterward sees null.
    target.tvSpeedyySaleNewOrderNum = null;
    target.llySpeedyNewOrder = null;
    target.tvSpeedyySaleNofinishOrderNum = null;
    target.llySpeedyNofinishOrder = null;
    target.ivAddSpeedySale = null;
    target.rllItem = null;
    target.llySpeedySale = null;
    target.tvBackSaleNewOrderNum = null;
    target.llyBackSaleOrder = null;
    target.tvBackSaleNofinishOrderNum = null;
    target.llyBackSaleNofinishOrder = null;
    target.ivAddBackSale = null;
    target.llyBackSale = null;
    target.tvSpeedyBackSaleNewOrderNum = null;
    target.llySpeedyBackSaleOrder = null;
    target.tvSpeedyBackSaleOnTheWayOrderNum = null;
    target.llySpeedyBackSaleOnTheWayOrder = null;
    target.ivAddSpeedyBackSale = null;
    target.llySpeedyBackSale = null;
    target.tvPurchaseNewOrderNum = null;
    target.llyPurchaseOrder = null;
    target.tvPurchaseOnTheWayOrderNum = null;
    target.llyPurchaseOnTheWayOrder = null;
    target.ivAddPurchase = null;
    target.llySpeedyPurchase = null;
    target.tvSaleCheckAmount = null;
    target.llySaleCheck = null;
    target.tvSaleReturnCheckAmount = null;
    target.llySaleReturnCheck = null;
    target.tvSaleCancelCheckAmount = null;
    target.llySaleCancelCheck = null;
    target.tvAllotCancelAmount = null;
    target.llyAllotCancelCheck = null;
    target.cardviewCheck = null;
    target.swipeRefreshLayout = null;
    target.tvQuickSaleCancelAmount = null;
    target.llyQuickSaleCancel = null;
    target.tvQuickPurchaseCancelAmount = null;
    target.llyQuickPurchaseCancelCheck = null;
    target.tvQuickPurchaseReturnCancelAmount = null;
    target.llyQuickPurchaseReturnCancelCheck = null;
    target.tvPurchaseReturnAmount = null;
    target.llyPurchaseReturnCheck = null;
    target.recycleViewCheck = null;
    target.rllItemOnline = null;
    target.tvSpeedyySaleNewOrderNumOnline = null;
    target.llySpeedyNewOrderOnline = null;
    target.tvSpeedyySaleNofinishOrderNumOnline = null;
    target.llySpeedyNofinishOrderOnline = null;
    target.ivAddSpeedySaleOnline = null;
    target.tvPurchaseReturnNewOrderNum = null;
    target.llyPurchaseReturnOrder = null;
    target.tvPurchaseReturnOnTheWayOrderNum = null;
    target.llyPurchaseReturnOnTheWayOrder = null;
    target.ivAddPurchaseReturn = null;
    target.llyPurchaseReturn = null;

    // Detaching is needed because each anonymous listener captures target, so a view still holding
    // its listener would keep the fragment reachable. Setting null also stops later taps from
    // calling onViewClicked on a fragment whose fields are now null.
    viewSpeedyNewOrder.setOnClickListener(null);
    viewSpeedyNewOrder = null;
    viewSpeedyNofinishOrder.setOnClickListener(null);
    viewSpeedyNofinishOrder = null;
    viewBackSaleOrder.setOnClickListener(null);
    viewBackSaleOrder = null;
    viewBackSaleNofinishOrder.setOnClickListener(null);
    viewBackSaleNofinishOrder = null;
    viewSpeedyBackSaleOrder.setOnClickListener(null);
    viewSpeedyBackSaleOrder = null;
    viewSpeedyBackSaleOnTheWayOrder.setOnClickListener(null);
    viewSpeedyBackSaleOnTheWayOrder = null;
    viewPurchaseOrder.setOnClickListener(null);
    viewPurchaseOrder = null;
    viewPurchaseOnTheWayOrder.setOnClickListener(null);
    viewPurchaseOnTheWayOrder = null;
    viewSaleCheck.setOnClickListener(null);
    viewSaleCheck = null;
    viewSaleReturnCheck.setOnClickListener(null);
    viewSaleReturnCheck = null;
    viewSaleCancelCheck.setOnClickListener(null);
    viewSaleCancelCheck = null;
    viewAllotCancelCheck.setOnClickListener(null);
    viewAllotCancelCheck = null;
    viewQuickSaleCancel.setOnClickListener(null);
    viewQuickSaleCancel = null;
    viewQuickPurchaseCancelCheck.setOnClickListener(null);
    viewQuickPurchaseCancelCheck = null;
    viewQuickPurchaseReturnCancelCheck.setOnClickListener(null);
    viewQuickPurchaseReturnCancelCheck = null;
    viewPurchaseReturnCheck.setOnClickListener(null);
    viewPurchaseReturnCheck = null;
    viewPurchaseReturnOrder.setOnClickListener(null);
    viewPurchaseReturnOrder = null;
    // Last of the 18 rows. Every view stored in the constructor gets the same two steps, so a new
    // clickable row needs a field, a listener in the constructor and a matching pair of lines
    // here.
    viewPurchaseReturnOnTheWayOrder.setOnClickListener(null);
    viewPurchaseReturnOnTheWayOrder = null;
  }
}
