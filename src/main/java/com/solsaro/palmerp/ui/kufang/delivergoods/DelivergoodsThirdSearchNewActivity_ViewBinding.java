/*
 * Binds the views of DelivergoodsThirdSearchNewActivity's layout to that activity's fields, and
 * sends clicks on eighteen of those views to the activity's single onViewClicked handler. On
 * unbind it undoes all of this. The constructors find each view by resource id and fail at once if
 * a required view is missing or has the wrong type. Each clickable view is also kept in a private
 * field so its listener can be removed later. Construction has to come after the activity's layout
 * exists in its window, and unbind works only once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
 * Implements the ButterKnife Unbinder contract: whoever creates this object holds it and calls
 * unbind when the activity's views should be released.
 */
public class DelivergoodsThirdSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DelivergoodsThirdSearchNewActivity target;

  /**
   * These eighteen fields hold the clickable views, each stored right after its listener is set.
   * Unbind uses them only to detach those listeners, separately from nulling the activity's own
   * fields.
   */
  private View tvSelectSendPointView;
  private View tvClaimNameView;
  private View ivDelClaimView;
  private View tvStartDateSaleView;
  private View ivDelStartDateSaleView;
  private View tvEndDateSaleView;
  private View ivDelEndDateSaleView;
  private View ivDelOrderNumView;
  private View tvClientNameView;
  private View ivDelClientView;
  private View tvLogisticsView;
  private View ivDelLogisticsView;
  private View tvStartDateView;
  private View ivDelStartDateView;
  private View tvEndDateView;
  private View ivDelEndDateView;
  private View tvResetView;
  private View tvSearchView;

  /**
   * Searches the activity's whole window decor view, so any id inside the window's view tree can
   * be found. If the layout has not been set yet, the first required lookup fails.
   */
  @UiThread
  public DelivergoodsThirdSearchNewActivity_ViewBinding(
          DelivergoodsThirdSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws IllegalStateException as soon as a view is missing or is not of the
   * expected class. The quoted description strings exist only to make that exception's message
   * name the field, and the method where one is bound.
   */
  @UiThread
  public DelivergoodsThirdSearchNewActivity_ViewBinding(
          final DelivergoodsThirdSearchNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and get no click handling here.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // Reused for each clickable view. The view is looked up untyped once, then that same instance
    // is cast for the field, stored for unbind and given a listener.
    View view;
    // The description names both the field and onViewClicked, so a missing tv_select_send_point
    // reports both of its uses in the error.
    view = Utils.findRequiredView(source, R.id.tv_select_send_point, "field 'tvSelectSendPoint' and method 'onViewClicked'");
    target.tvSelectSendPoint = Utils.castView(view, R.id.tv_select_send_point, "field 'tvSelectSendPoint'", TextView.class);
    tvSelectSendPointView = view;
    // A DebouncingOnClickListener suppresses a rapid repeat click that arrives before the previous
    // one has been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked with the tapped view. The activity must
        // branch on that view's id; for example, tapping tv_reset passes the tvReset view.
        target.onViewClicked(v);
      }
    });
    // Bound as a plain field with no listener, unlike most of the delete icons. A tap on it
    // therefore does not reach onViewClicked through this class.
    target.ivDelSelectSendPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_select_send_point, "field 'ivDelSelectSendPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_claim_name, "field 'tvClaimName' and method 'onViewClicked'");
    target.tvClaimName = Utils.castView(view, R.id.tv_claim_name, "field 'tvClaimName'", TextView.class);
    tvClaimNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon beside tvClaimName also routes to onViewClicked; the activity tells the name field
    // and its icon apart by id.
    view = Utils.findRequiredView(source, R.id.iv_del_claim, "field 'ivDelClaim' and method 'onViewClicked'");
    target.ivDelClaim = Utils.castView(view, R.id.iv_del_claim, "field 'ivDelClaim'", ImageView.class);
    ivDelClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date_sale, "field 'tvStartDateSale' and method 'onViewClicked'");
    target.tvStartDateSale = Utils.castView(view, R.id.tv_start_date_sale, "field 'tvStartDateSale'", TextView.class);
    tvStartDateSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date_sale, "field 'ivDelStartDateSale' and method 'onViewClicked'");
    target.ivDelStartDateSale = Utils.castView(view, R.id.iv_del_start_date_sale, "field 'ivDelStartDateSale'", ImageView.class);
    ivDelStartDateSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date_sale, "field 'tvEndDateSale' and method 'onViewClicked'");
    target.tvEndDateSale = Utils.castView(view, R.id.tv_end_date_sale, "field 'tvEndDateSale'", TextView.class);
    tvEndDateSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date_sale, "field 'ivDelEndDateSale' and method 'onViewClicked'");
    target.ivDelEndDateSale = Utils.castView(view, R.id.iv_del_end_date_sale, "field 'ivDelEndDateSale'", ImageView.class);
    ivDelEndDateSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display views, and the sale-name row below with its icon, get fields only. No click
    // handling is wired for them here.
    target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvClaimNameShow = Utils.findRequiredViewAsType(source, R.id.tv_claim_name_show, "field 'tvClaimNameShow'", TextView.class);
    target.tvSelectSendPointShow = Utils.findRequiredViewAsType(source, R.id.tv_select_send_point_show, "field 'tvSelectSendPointShow'", TextView.class);
    target.tvSaleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    // Bound as a plain View with no cast, so whatever view class sits at that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The order number is typed into this EditText, so it needs no click handler; only its clear
    // icon on the next binding is clickable.
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    ivDelOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the client, logistics and start/end date rows each pair a clickable text view
    // with a clickable icon. Both views of a pair share the one handler.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    ivDelClientView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search are also routed through onViewClicked rather than through handlers of their
    // own.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdSearchNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields and calling
    // into the view fields that were set to null on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched. Once this line has run, a repeated unbind
    // hits the guard above.
    this.target = null;

    // Sets to null every activity field assigned in the constructor. After that the activity no
    // longer references views from the unbound layout, and code that reads these fields later sees
    // null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSelectSendPoint = null;
    target.ivDelSelectSendPoint = null;
    target.tvClaimName = null;
    target.ivDelClaim = null;
    target.tvStartDateSale = null;
    target.ivDelStartDateSale = null;
    target.tvEndDateSale = null;
    target.ivDelEndDateSale = null;
    target.tvOrderNumShow = null;
    target.tvClientNameShow = null;
    target.tvClaimNameShow = null;
    target.tvSelectSendPointShow = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.tvLogistics = null;
    target.ivDelLogistics = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener is an anonymous class that captures the activity through the final target
    // parameter. Removing it means the view no longer keeps the activity reachable. Each call
    // relies on the stored view being non-null: the constructor stores all eighteen, and the guard
    // stops a second pass.
    tvSelectSendPointView.setOnClickListener(null);
    tvSelectSendPointView = null;
    tvClaimNameView.setOnClickListener(null);
    tvClaimNameView = null;
    ivDelClaimView.setOnClickListener(null);
    ivDelClaimView = null;
    tvStartDateSaleView.setOnClickListener(null);
    tvStartDateSaleView = null;
    ivDelStartDateSaleView.setOnClickListener(null);
    ivDelStartDateSaleView = null;
    tvEndDateSaleView.setOnClickListener(null);
    tvEndDateSaleView = null;
    ivDelEndDateSaleView.setOnClickListener(null);
    ivDelEndDateSaleView = null;
    ivDelOrderNumView.setOnClickListener(null);
    ivDelOrderNumView = null;
    tvClientNameView.setOnClickListener(null);
    tvClientNameView = null;
    ivDelClientView.setOnClickListener(null);
    ivDelClientView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    ivDelLogisticsView.setOnClickListener(null);
    ivDelLogisticsView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    ivDelStartDateView.setOnClickListener(null);
    ivDelStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivDelEndDateView.setOnClickListener(null);
    ivDelEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
