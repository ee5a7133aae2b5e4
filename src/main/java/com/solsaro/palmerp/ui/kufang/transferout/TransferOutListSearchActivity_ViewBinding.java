/*
 * Wires the views of the transfer-out list search layout into fields of
 * TransferOutListSearchActivity, following ButterKnife's Unbinder contract. Taps on eleven of
 * these views all go to the activity's one onViewClicked(View) handler. The constructor looks up
 * each id under a root view and throws if a view is missing or has the wrong type. It stores every
 * clickable view a second time in a private field. unbind() may run only once, after binding: it
 * nulls the activity's fields, then removes each listener it attached.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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

public class TransferOutListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the bindings as already
   * released, and unbind checks it to reject a second call.
   */
  private TransferOutListSearchActivity target;

  /**
   * Each ClickView field keeps its own reference to a view that received a listener. unbind nulls
   * the activity's fields first and still needs these views afterwards to detach the listeners.
   */
  private View tvSelectShopClickView;

  private View tvSelectStatusClickView;

  private View tvClientNameClickView;

  private View tvStartDateClickView;

  private View ivDelStartDateClickView;

  private View tvEndDateClickView;

  private View ivDelEndDateClickView;

  private View tvSelectOutShopClickView;

  private View tvSelectOutWarehouseClickView;

  private View tvResetClickView;

  private View tvSearchClickView;

  @UiThread
  public TransferOutListSearchActivity_ViewBinding(TransferOutListSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it, and those listeners keep
   * the activity reachable until unbind removes them. Lookups run in layout order and stop at the
   * first failure, so fields assigned before that point stay assigned.
   */
  @UiThread
  public TransferOutListSearchActivity_ViewBinding(final TransferOutListSearchActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so its type is not checked. Every other lookup
    // checks the class and throws, naming the field, if the view is some other type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // A view that also gets a listener is first looked up untyped, so one reference serves the
    // field, the ClickView copy and setOnClickListener. The description names both the field and
    // onViewClicked, for the error raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_select_shop, "field 'tvSelectShop' and method 'onViewClicked'");
    target.tvSelectShop = Utils.castView(view, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    tvSelectShopClickView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the main thread has
    // re-enabled clicks, so a quick double tap reaches onViewClicked once. The handler has to tell
    // the eleven sources apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear icons for shop, order number, status and client name are bound without any
    // listener from this binding.
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
    target.ivDelDanhao = Utils.findRequiredViewAsType(source, R.id.iv_del_danhao, "field 'ivDelDanhao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    tvSelectStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the clear icons above, the start-date and end-date clear icons do get onViewClicked.
    // That handler must therefore tell them apart from tv_start_date and tv_end_date by id.
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_out_shop, "field 'tvSelectOutShop' and method 'onViewClicked'");
    target.tvSelectOutShop = Utils.castView(view, R.id.tv_select_out_shop, "field 'tvSelectOutShop'", TextView.class);
    tvSelectOutShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse' and method 'onViewClicked'");
    target.tvSelectOutWarehouse = Utils.castView(view, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse'", TextView.class);
    tvSelectOutWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search are the last two bindings. When every id is present, the constructor ends
    // with eleven views wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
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
    TransferOutListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout, so code that reads
    // them after unbind sees null rather than a detached view.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSelectShop = null;
    target.ivDelSelectShop = null;
    target.etDanhao = null;
    target.ivDelDanhao = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvSelectOutShop = null;
    target.tvSelectOutWarehouse = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Removing each listener breaks the link from the view back to the activity, which each
    // anonymous listener captured. Nulling the ClickView field afterwards drops the binding's own
    // reference to the view.
    tvSelectShopClickView.setOnClickListener(null);
    tvSelectShopClickView = null;
    tvSelectStatusClickView.setOnClickListener(null);
    tvSelectStatusClickView = null;
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    tvStartDateClickView.setOnClickListener(null);
    tvStartDateClickView = null;
    ivDelStartDateClickView.setOnClickListener(null);
    ivDelStartDateClickView = null;
    tvEndDateClickView.setOnClickListener(null);
    tvEndDateClickView = null;
    ivDelEndDateClickView.setOnClickListener(null);
    ivDelEndDateClickView = null;
    tvSelectOutShopClickView.setOnClickListener(null);
    tvSelectOutShopClickView = null;
    tvSelectOutWarehouseClickView.setOnClickListener(null);
    tvSelectOutWarehouseClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
