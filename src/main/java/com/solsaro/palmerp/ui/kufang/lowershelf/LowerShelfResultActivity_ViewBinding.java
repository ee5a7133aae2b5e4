/*
 * Looks up views in a screen's layout, checks each one's type, stores them on fields of
 * LowerShelfResultActivity, and sends clicks on six of them to the activity's onViewClicked
 * method. The constructor does the lookups against a source root and also keeps its own references
 * to the six clickable views. unbind undoes this work: it nulls the activity's fields and detaches
 * each listener. It may run only once for each binding.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The target field stays set until unbind runs. When it is null, the binding has already been
 * cleared, so a second unbind call fails fast.
 */
public class LowerShelfResultActivity_ViewBinding implements Unbinder {
  private LowerShelfResultActivity target;

  /**
   * These are separate references to the six views that have listeners. They let unbind detach the
   * listeners even after the activity's matching fields have been set to null.
   */
  private View shdzAddView;
  private View tvTabJijianView;
  private View tvTabWarehouseView;
  private View tvTabDateView;
  private View tvTabDanhaoView;
  private View dctvCreateView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs, or the first required lookup fails.
   */
  @UiThread
  public LowerShelfResultActivity_ViewBinding(LowerShelfResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfResultActivity_ViewBinding(final LowerShelfResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from source. The typed and cast variants also throw when the view has a different
    // class. A layout mismatch therefore crashes here rather than leaving a field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // The local view variable is reused for each clickable id, so one lookup both fills the
    // activity field and receives the listener.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, so the activity must tell the sources
        // apart by the View passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tvTabDanhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to the end get no listener from this binding, so taps on them reach no
    // handler through this class.
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    target.ivTabDanhao = Utils.findRequiredViewAsType(source, R.id.iv_tab_danhao, "field 'ivTabDanhao'", ImageView.class);
    target.llTabDanhao = Utils.findRequiredViewAsType(source, R.id.ll_tab_danhao, "field 'llTabDanhao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The method copies target to a local before clearing the field. The rest of the method still
    // reaches the activity, while any later call sees null and throws.
    LowerShelfResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these assignments, activity code that reads these fields gets null, so nothing in the
    // activity may use them once unbind has run.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabJijian = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.tvTabDanhao = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvTotalShowScan = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.ivTabDanhao = null;
    target.llTabDanhao = null;

    // Clearing each listener drops the anonymous class that captured the final target parameter,
    // so the views no longer hold the activity reachable.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tvTabJijianView.setOnClickListener(null);
    tvTabJijianView = null;
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    tvTabDanhaoView.setOnClickListener(null);
    tvTabDanhaoView = null;
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
