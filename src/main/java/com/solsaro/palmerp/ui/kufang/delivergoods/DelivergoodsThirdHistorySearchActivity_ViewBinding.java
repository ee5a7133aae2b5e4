/*
 * Wires the search filter screen: it finds each filter control in the activity's layout, casts it
 * to its expected widget type, writes it into the activity's fields, and sends taps on sixteen of
 * those controls to the activity's single onViewClicked. The constructor binds everything in one
 * pass and aborts with IllegalStateException on the first missing id or wrong widget type. The
 * private View fields mirror only the clickable controls, and unbind uses them to detach listeners
 * after nulling every field it set on the activity. Create one binding per activity instance and
 * call unbind at most once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsThirdHistorySearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DelivergoodsThirdHistorySearchActivity target;

  /**
   * One entry per control that gets a click listener in the constructor; unbind needs these
   * references to call setOnClickListener(null), since the activity's own fields are nulled first.
   */
  private View ivDelClientNameView;
  private View ivDelLogisticsView;
  private View tvSelectStatusView;
  private View ivDelSendNumView;
  private View tvSendUserNameView;
  private View ivDelSendUserNameView;
  private View tvSelectSendPointView;
  private View tvClientNameView;
  private View ivDelGoodsNumView;
  private View tvLogisticsCompanyView;
  private View tvGoodsStartDateView;
  private View ivDelGoodsStartDateView;
  private View tvGoodsEndDateView;
  private View ivGoodsEndDateView;
  private View tvResetView;
  private View tvSearchView;

  @UiThread
  public DelivergoodsThirdHistorySearchActivity_ViewBinding(DelivergoodsThirdHistorySearchActivity target) {
    // Searches from the decor view, so this constructor only works after the activity has set its
    // content view containing these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsThirdHistorySearchActivity_ViewBinding(final DelivergoodsThirdHistorySearchActivity target,
      View source) {
    // Stored before any lookup, so if a later lookup throws, the activity fields assigned before
    // the failure stay set while this binding is left half built.
    this.target = target;

    // Reused for each clickable control: it holds the found view long enough to cast it, save it
    // for unbind, and attach the listener.
    View view;
    // The description string is only used in the exception message, naming both the field and the
    // click method so a missing id is easy to trace back to this binding.
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable control on this screen lands in this one method, so adding a control
        // means adding a branch there keyed on the clicked view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a field only, with no listener; lookups run in this fixed order, so when several
    // ids are missing, the first one reached here is the one reported.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    tvSelectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field only: taps on this image are not forwarded to onViewClicked by this binding, unlike
    // the clear icons bound with listeners.
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    // The EditText is bound for the activity to read or clear; nothing here watches its text.
    target.edSendNum = Utils.findRequiredViewAsType(source, R.id.ed_send_num, "field 'edSendNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_send_num, "field 'ivDelSendNum' and method 'onViewClicked'");
    target.ivDelSendNum = Utils.castView(view, R.id.iv_del_send_num, "field 'ivDelSendNum'", ImageView.class);
    ivDelSendNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A TextView with a click listener, so it acts as a tappable selector rather than a text
    // input.
    view = Utils.findRequiredView(source, R.id.tv_send_user_name, "field 'tvSendUserName' and method 'onViewClicked'");
    target.tvSendUserName = Utils.castView(view, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
    tvSendUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_send_user_name, "field 'ivDelSendUserName' and method 'onViewClicked'");
    target.ivDelSendUserName = Utils.castView(view, R.id.iv_del_send_user_name, "field 'ivDelSendUserName'", ImageView.class);
    ivDelSendUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // Same pattern as the other selectors: cast to TextView, remembered for unbind, taps forwarded
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_select_send_point, "field 'tvSelectSendPoint' and method 'onViewClicked'");
    target.tvSelectSendPoint = Utils.castView(view, R.id.tv_select_send_point, "field 'tvSelectSendPoint'", TextView.class);
    tvSelectSendPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivDelSelectSendPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_select_send_point, "field 'ivDelSelectSendPoint'", ImageView.class);
    // The order number input and its clear icon are bound as plain fields; neither gets a listener
    // here.
    target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
    target.ivDelOrderSn = Utils.findRequiredViewAsType(source, R.id.iv_del_order_sn, "field 'ivDelOrderSn'", ImageView.class);
    // These label views are bound by type only, so a layout change that swaps one for a
    // non-TextView makes castView throw at startup.
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvOrderSnShow = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_show, "field 'tvOrderSnShow'", TextView.class);
    target.tvSelectSendPointShow = Utils.findRequiredViewAsType(source, R.id.tv_select_send_point_show, "field 'tvSelectSendPointShow'", TextView.class);
    target.tvSendUserNameShow = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name_show, "field 'tvSendUserNameShow'", TextView.class);
    target.tvSaleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvSaleStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date_show, "field 'tvSaleStartDateShow'", TextView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    // The cast accepts CheckBox or any subclass of it and throws IllegalStateException for any
    // other widget type.
    target.cbSelectImage = Utils.findRequiredViewAsType(source, R.id.cb_select_image, "field 'cbSelectImage'", CheckBox.class);
    // statusBarView is taken as a plain View, so no type check is applied to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // These title bar ids are also bound in DelivergoodsThirdHistoryActivity_ViewBinding, so each
    // screen's layout has to provide its own copy of them.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Bound after the title bar views; placement in this sequence only changes which missing id is
    // reported first, not how the binding behaves.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edGoodsNum = Utils.findRequiredViewAsType(source, R.id.ed_goods_num, "field 'edGoodsNum'", EditText.class);
    // Clear icon for the goods number field, forwarded to onViewClicked like the other icons that
    // have listeners.
    view = Utils.findRequiredView(source, R.id.iv_del_goods_num, "field 'ivDelGoodsNum' and method 'onViewClicked'");
    target.ivDelGoodsNum = Utils.castView(view, R.id.iv_del_goods_num, "field 'ivDelGoodsNum'", ImageView.class);
    ivDelGoodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to TextView and made tappable like the other selectors.
    view = Utils.findRequiredView(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany' and method 'onViewClicked'");
    target.tvLogisticsCompany = Utils.castView(view, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    tvLogisticsCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The start and end date controls and their icons each get their own listener, all ending in
    // the same onViewClicked call.
    view = Utils.findRequiredView(source, R.id.tv_goods_start_date, "field 'tvGoodsStartDate' and method 'onViewClicked'");
    target.tvGoodsStartDate = Utils.castView(view, R.id.tv_goods_start_date, "field 'tvGoodsStartDate'", TextView.class);
    tvGoodsStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_goods_start_date, "field 'ivDelGoodsStartDate' and method 'onViewClicked'");
    target.ivDelGoodsStartDate = Utils.castView(view, R.id.iv_del_goods_start_date, "field 'ivDelGoodsStartDate'", ImageView.class);
    ivDelGoodsStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_end_date, "field 'tvGoodsEndDate' and method 'onViewClicked'");
    target.tvGoodsEndDate = Utils.castView(view, R.id.tv_goods_end_date, "field 'tvGoodsEndDate'", TextView.class);
    tvGoodsEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound under the id iv_goods_end_date, which is the id onViewClicked has to match for this
    // icon.
    view = Utils.findRequiredView(source, R.id.iv_goods_end_date, "field 'ivGoodsEndDate' and method 'onViewClicked'");
    target.ivGoodsEndDate = Utils.castView(view, R.id.iv_goods_end_date, "field 'ivGoodsEndDate'", ImageView.class);
    ivGoodsEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The reset and search buttons also go through onViewClicked, so they share the debounce
    // behaviour with every other control here.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Last listener attached; when the constructor returns normally, all sixteen saved View
        // fields are non-null, which unbind relies on.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdHistorySearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on View fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order they were bound; a new binding
    // added above needs a matching line here.
    target.ivDelClientName = null;
    target.ivDelLogistics = null;
    target.shdzAddTwo = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.edSendNum = null;
    target.ivDelSendNum = null;
    target.tvSendUserName = null;
    target.ivDelSendUserName = null;
    target.shdzAddThree = null;
    target.tvSelectSendPoint = null;
    target.ivDelSelectSendPoint = null;
    target.edOrderSn = null;
    target.ivDelOrderSn = null;
    target.tvClientNameShow = null;
    target.tvOrderSnShow = null;
    target.tvSelectSendPointShow = null;
    target.tvSendUserNameShow = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvSaleStartDateShow = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.cbSelectImage = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.edGoodsNum = null;
    target.ivDelGoodsNum = null;
    target.tvLogisticsCompany = null;
    target.tvGoodsStartDate = null;
    target.ivDelGoodsStartDate = null;
    target.tvGoodsEndDate = null;
    target.ivGoodsEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Detaching each listener drops the anonymous listener that captured the activity, then the
    // saved reference is cleared as well.
    ivDelClientNameView.setOnClickListener(null);
    ivDelClientNameView = null;
    ivDelLogisticsView.setOnClickListener(null);
    ivDelLogisticsView = null;
    tvSelectStatusView.setOnClickListener(null);
    tvSelectStatusView = null;
    ivDelSendNumView.setOnClickListener(null);
    ivDelSendNumView = null;
    tvSendUserNameView.setOnClickListener(null);
    tvSendUserNameView = null;
    ivDelSendUserNameView.setOnClickListener(null);
    ivDelSendUserNameView = null;
    tvSelectSendPointView.setOnClickListener(null);
    tvSelectSendPointView = null;
    tvClientNameView.setOnClickListener(null);
    tvClientNameView = null;
    ivDelGoodsNumView.setOnClickListener(null);
    ivDelGoodsNumView = null;
    tvLogisticsCompanyView.setOnClickListener(null);
    tvLogisticsCompanyView = null;
    tvGoodsStartDateView.setOnClickListener(null);
    tvGoodsStartDateView = null;
    ivDelGoodsStartDateView.setOnClickListener(null);
    ivDelGoodsStartDateView = null;
    tvGoodsEndDateView.setOnClickListener(null);
    tvGoodsEndDateView = null;
    ivGoodsEndDateView.setOnClickListener(null);
    ivGoodsEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    // Final listener removal; after this the binding holds no view or activity references.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
