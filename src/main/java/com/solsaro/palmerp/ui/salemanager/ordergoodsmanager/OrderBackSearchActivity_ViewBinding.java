/*
 * Wires an OrderBackSearchActivity to its layout. Every field the activity marks with @BindView is
 * filled from the view tree by resource id, and each of ten views gets a debounced click listener
 * that calls the activity's onViewClicked with the clicked view. Each of those ten views is also
 * kept here, so that unbind can remove the listeners again. Construct this once the activity's
 * layout is in place and call unbind at most once; after unbind, the activity's view fields are
 * null.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

public class OrderBackSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; when it is null, the bindings are gone.
   */
  private OrderBackSearchActivity target;

  private View tvSupplierNameClickView;

  private View ivDelSupplierNameClickView;

  private View tvCreateManClickView;

  private View ivDelCreateManClickView;

  private View ivDelPartNumClickView;

  private View ivDelPartNameClickView;

  private View ivDelPartBrandClickView;

  private View ivDelSpecClickView;

  private View tvResetClickView;

  private View tvSearchClickView;

  @UiThread
  public OrderBackSearchActivity_ViewBinding(OrderBackSearchActivity target) {
    // Uses the decor view as the search root; it holds the content set by setContentView, so this
    // must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBackSearchActivity_ViewBinding(final OrderBackSearchActivity target, View source) {
    this.target = target;

    // Holds each clickable view long enough to cast it into its field, save it for unbind and give
    // it a listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // tvSupplierName both shows a value and acts as a button: it displays the chosen supplier, and
    // a click makes the activity open the supplier list.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same handler, which uses v.getId() to tell the ten views
        // apart, so these ids must stay distinct.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan' and method 'onViewClicked'");
    target.tvCreateMan = Utils.castView(view, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    tvCreateManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_create_man, "field 'ivDelCreateMan' and method 'onViewClicked'");
    target.ivDelCreateMan = Utils.castView(view, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    ivDelCreateManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edPartNum is found but gets no listener here; the activity attaches a TextWatcher to it
    // after binding, and likewise to the other three EditTexts.
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartBrand = Utils.findRequiredViewAsType(source, R.id.ed_part_brand, "field 'edPartBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvReset and tvSearch end differently: the handler clears the form and stays open for the
    // first, and returns the criteria and finishes the activity for the second.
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
        // Like the other nine listeners, this one captures the final target parameter, so it keeps
        // a reference to the activity until unbind removes it.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBackSearchActivity target = this.target;
    // A second unbind finds target null and throws, so a caller must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field of the activity is null, so activity code that runs later
    // must not use them.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartBrand = null;
    target.ivDelPartBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed through the views saved by the constructor, because the matching
    // activity fields were nulled just above; removing them drops each listener's captured
    // reference to the activity.
    tvSupplierNameClickView.setOnClickListener(null);
    tvSupplierNameClickView = null;
    ivDelSupplierNameClickView.setOnClickListener(null);
    ivDelSupplierNameClickView = null;
    tvCreateManClickView.setOnClickListener(null);
    tvCreateManClickView = null;
    ivDelCreateManClickView.setOnClickListener(null);
    ivDelCreateManClickView = null;
    ivDelPartNumClickView.setOnClickListener(null);
    ivDelPartNumClickView = null;
    ivDelPartNameClickView.setOnClickListener(null);
    ivDelPartNameClickView = null;
    ivDelPartBrandClickView.setOnClickListener(null);
    ivDelPartBrandClickView = null;
    ivDelSpecClickView.setOnClickListener(null);
    ivDelSpecClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
