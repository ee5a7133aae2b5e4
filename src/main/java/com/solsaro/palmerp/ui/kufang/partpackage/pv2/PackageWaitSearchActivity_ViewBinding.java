/*
 * Looks up the views of a PackageWaitSearchActivity layout by id and stores each one in the
 * matching field of the activity. Clicks on ten of those views go to the activity's single
 * onViewClicked(View) handler, which tells them apart only by the view it receives. The
 * constructor must run after the layout is set on the activity, because a missing id or a view of
 * the wrong class makes the lookup throw at once. unbind reverses the binding by clearing the
 * activity's fields and detaching the listeners, and it may be called only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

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

public class PackageWaitSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and nulled by unbind, so null marks a
   * binding that has already been released.
   */
  private PackageWaitSearchActivity target;

  /**
   * Holds the clickable view apart from target.tvClientName so unbind can still remove its
   * listener after the activity field has been nulled; the nine View fields below do the same for
   * the other clickable views.
   */
  private View tvClientNameView;

  private View ivDelClientView;

  private View ivDelFuView;

  private View ivDelOrderNumView;

  private View tvStartDateView;

  private View ivDelStartDateView;

  private View tvEndDateView;

  private View ivDelEndDateView;

  private View tvResetView;

  private View tvSearchView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window, title bar included.
   */
  @UiThread
  public PackageWaitSearchActivity_ViewBinding(PackageWaitSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because each anonymous listener
   * below captures it and calls back into it.
   */
  @UiThread
  public PackageWaitSearchActivity_ViewBinding(final PackageWaitSearchActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so it gets no class check, unlike the ImageView,
    // TextView and LinearLayout fields that follow.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // for the field, kept for unbind, then given its listener.
    View view;
    // The description names both the field and the method only so the exception message is clearer
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameView = view;
    // This ButterKnife debouncing listener ignores further clicks until the main thread has run
    // again after the first one, so a quick double tap reaches onViewClicked only once.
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
    // edFu and edOrderNum are bound without listeners; in this part of the layout only ivDelFu and
    // ivDelOrderNum report clicks.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    ivDelFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // tvReset and tvSearch share onViewClicked with the other views, and the handler gets only the
    // clicked view, so it has to branch on that view to tell reset from search.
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
    // From here on views are bound as fields only. None of them, tvSelectMch and the sale-related
    // views included, gets a listener here, so any click handling for them has to be set up by the
    // activity itself.
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvFuShow = Utils.findRequiredViewAsType(source, R.id.tv_fu_show, "field 'tvFuShow'", TextView.class);
    target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageWaitSearchActivity target = this.target;
    // The field is copied to a local and then nulled, so a second call to unbind throws instead of
    // running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvClientNameShow = null;
    target.tvFuShow = null;
    target.tvOrderNumShow = null;
    target.tvDateShow = null;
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

    // Each listener holds target, so removing the listeners keeps the views from reaching the
    // activity. The saved View fields are needed here because the activity's own fields were
    // nulled just above.
    tvClientNameView.setOnClickListener(null);
    tvClientNameView = null;
    ivDelClientView.setOnClickListener(null);
    ivDelClientView = null;
    ivDelFuView.setOnClickListener(null);
    ivDelFuView = null;
    ivDelOrderNumView.setOnClickListener(null);
    ivDelOrderNumView = null;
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
