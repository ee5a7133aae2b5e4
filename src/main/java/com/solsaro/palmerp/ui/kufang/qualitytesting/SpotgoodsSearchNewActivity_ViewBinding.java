/*
 * Connects a search screen's views to the fields of its activity and routes thirteen clickable
 * views to the activity's single onViewClicked handler. The one-argument constructor uses the
 * window's decor view as the lookup root and delegates to the two-argument one. That constructor
 * finds every view by id and casts it to the field's widget type; for each clickable one it also
 * keeps the view in a private field and attaches a debouncing listener. unbind reverses this by
 * nulling the activity's fields, then detaching each stored listener and dropping the stored view;
 * it works once, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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

public class SpotgoodsSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SpotgoodsSearchNewActivity target;

  /**
   * Each of these thirteen fields keeps one clickable view, because unbind detaches the listeners
   * through them after the activity's own fields have already been set to null.
   */
  private View view2131231712;

  private View view2131231736;

  private View view2131234944;

  private View view2131233971;

  private View view2131231759;

  private View view2131231828;

  private View view2131235356;

  private View view2131231971;

  private View view2131234184;

  private View view2131231749;

  private View view2131234132;

  private View view2131235098;

  private View view2131235194;

  @UiThread
  public SpotgoodsSearchNewActivity_ViewBinding(SpotgoodsSearchNewActivity target) {
    // Looks up ids across the whole window via the decor view, so the activity's content must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotgoodsSearchNewActivity_ViewBinding(final SpotgoodsSearchNewActivity target,
      View source) {
    this.target = target;

    View view;
    // For clickable views the plain View is found first and then cast for the field, so the
    // listener goes on the same object the field holds; the quoted text names both the field and
    // the handler in any lookup error.
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    view2131231712 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked only
    // once; the tapped view is passed on so one handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dianhuo, "field 'ivDelDianhuo' and method 'onViewClicked'");
    target.ivDelDianhuo = Utils.castView(view, R.id.iv_del_dianhuo, "field 'ivDelDianhuo'", ImageView.class);
    view2131231736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields, like these two, get no listener and no stored view; unbind just
    // sets their fields to null.
    target.rlFuhuowei = Utils.findRequiredViewAsType(source, R.id.rl_fuhuowei, "field 'rlFuhuowei'", LinearLayout.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // tvPrepareStatus is a clickable TextView, while the ivDelPrepareStatus and
    // rlPrepareStatusLayout next to it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_prepare_status, "field 'tvPrepareStatus' and method 'onViewClicked'");
    target.tvPrepareStatus = Utils.castView(view, R.id.tv_prepare_status, "field 'tvPrepareStatus'", TextView.class);
    view2131234944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike ivDelClient and ivDelDianhuo above, this delete image gets no click listener from
    // this class.
    target.ivDelPrepareStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_prepare_status, "field 'ivDelPrepareStatus'", ImageView.class);
    target.rlPrepareStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_prepare_status_layout, "field 'rlPrepareStatusLayout'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.edFuShow = Utils.findRequiredViewAsType(source, R.id.ed_fu_show, "field 'edFuShow'", TextView.class);
    target.edOrderNumShow = Utils.findRequiredViewAsType(source, R.id.ed_order_num_show, "field 'edOrderNumShow'", TextView.class);
    target.tvDianhuoNameShow = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo_name_show, "field 'tvDianhuoNameShow'", TextView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    // tvSelectMch, tvSaleName, the sale date texts, tvSendType and their delete images are all
    // bound without listeners, so this class routes none of their taps to onViewClicked.
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    target.tvSaleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvSaleStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date_show, "field 'tvSaleStartDateShow'", TextView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
    target.rlSendTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_type_layout, "field 'rlSendTypeLayout'", LinearLayout.class);
    // statusBarView stays a plain View, so no cast is made and any widget type at that id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // tvClientName is a click source, while its display counterpart tvClientNameShow above is
    // bound as a field only.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131233971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edFu and edOrderNum must be EditText in the layout; another type at these ids makes the cast
    // fail with an error naming the field.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    view2131231828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDateName is only bound, while the start and end date texts and their two delete images
    // below are four separate click sources for the date range.
    target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131235356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    view2131231971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131234184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDianhuoName is clickable, but the relDian container bound after it is not.
    view = Utils.findRequiredView(source, R.id.tv_dianhuo_name, "field 'tvDianhuoName' and method 'onViewClicked'");
    target.tvDianhuoName = Utils.castView(view, R.id.tv_dianhuo_name, "field 'tvDianhuoName'", TextView.class);
    view2131234132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relDian = Utils.findRequiredViewAsType(source, R.id.rel_dian, "field 'relDian'", LinearLayout.class);
    // tvReset and tvSearch also go through onViewClicked, so the same debouncing keeps a quick
    // double tap from running reset or search twice.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131235098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131235194 = view;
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
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity while this.target already reads null.
    SpotgoodsSearchNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including those without listeners, so the activity keeps no
    // view references after unbind; any later use of one throws a NullPointerException.
    target.ivDelClient = null;
    target.ivDelDianhuo = null;
    target.rlFuhuowei = null;
    target.shdzAddTwo = null;
    target.tvPrepareStatus = null;
    target.ivDelPrepareStatus = null;
    target.rlPrepareStatusLayout = null;
    target.shdzAddThree = null;
    target.tvClientNameShow = null;
    target.edFuShow = null;
    target.edOrderNumShow = null;
    target.tvDianhuoNameShow = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvSaleStartDateShow = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvSendType = null;
    target.ivDelSendType = null;
    target.rlSendTypeLayout = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvDateName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvDianhuoName = null;
    target.relDian = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener is removed before its stored view is dropped, so a view that outlives the
    // activity no longer holds a listener that refers back to the activity.
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231736.setOnClickListener(null);
    view2131231736 = null;
    view2131234944.setOnClickListener(null);
    view2131234944 = null;
    view2131233971.setOnClickListener(null);
    view2131233971 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131231828.setOnClickListener(null);
    view2131231828 = null;
    view2131235356.setOnClickListener(null);
    view2131235356 = null;
    view2131231971.setOnClickListener(null);
    view2131231971 = null;
    view2131234184.setOnClickListener(null);
    view2131234184 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131234132.setOnClickListener(null);
    view2131234132 = null;
    view2131235098.setOnClickListener(null);
    view2131235098 = null;
    // Each pair touches only its own view, so the order across the thirteen views has no effect.
    view2131235194.setOnClickListener(null);
    view2131235194 = null;
  }
}
