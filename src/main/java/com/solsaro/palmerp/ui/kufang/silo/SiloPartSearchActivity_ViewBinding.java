/*
 * Connects the views of SiloPartSearchActivity's layout to that activity's fields, and routes taps
 * on nine of them to its single onViewClicked method. The constructor finds each view by id under
 * a root view, casts it to the type the field needs and stores it on the target. For views that
 * also take clicks, it keeps the view in a field of its own and attaches a listener. unbind undoes
 * both steps once: it nulls the target's fields and removes the listeners, and a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SiloPartSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind runs, and unbind uses null as its marker
   * that the bindings were already cleared.
   */
  private SiloPartSearchActivity target;

  /**
   * Each ...ClickView field keeps the raw view that got a listener, so unbind can still reach it
   * after it has nulled the matching field on the target.
   */
  private View shdzAddClickView;

  private View ivDelPartNameClickView;

  private View ivDelPartNumClickView;

  private View ivDelPartBrandClickView;

  private View llyPartBrandClickView;

  private View ivDelSpecClickView;

  private View tvPositionClickView;

  private View tvClearClickView;

  private View tvSearchClickView;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set
   * when this runs, or the required lookups below fail.
   */
  @UiThread
  public SiloPartSearchActivity_ViewBinding(SiloPartSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiloPartSearchActivity_ViewBinding(final SiloPartSearchActivity target, View source) {
    this.target = target;

    target.ivDelPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.llHiddenView = Utils.findRequiredViewAsType(source, R.id.ll_hidden_view, "field 'llHiddenView'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.btnConfire = Utils.findRequiredViewAsType(source, R.id.btn_confire, "field 'btnConfire'", Button.class);
    // statusBarView is taken as a plain View with no cast, so any view type under that id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // A clickable view is found first as a plain View, because the same object is needed uncast
    // for the listener. castView then checks its type for the field, and the description names
    // both the field and the method so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // DebouncingOnClickListener drops a second click that follows too closely, so a double tap
    // reaches onViewClicked once; every handler passes the clicked view, and the target tells them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings and click bindings are interleaved in layout order. Their order does
    // not matter, because each lookup is independent of the others.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_part_brand, "field 'llyPartBrand' and method 'onViewClicked'");
    target.llyPartBrand = Utils.castView(view, R.id.lly_part_brand, "field 'llyPartBrand'", RelativeLayout.class);
    llyPartBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editSpec is cast to TextView, so the target field must have a type that a TextView can be
    // assigned to.
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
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
    // The last required lookup. If any earlier lookup throws, the views after it stay unbound.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared. A repeated unbind
    // therefore hits the null check and throws instead of clearing twice.
    SiloPartSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its view tree once the bindings
    // are released.
    target.ivDelPosition = null;
    target.selectCheckBox = null;
    target.llHiddenView = null;
    target.ivExpand = null;
    target.cbCheckAll = null;
    target.btnConfire = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvPosition = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.recyclerview = null;

    // The anonymous listeners hold the final target parameter. Removing them stops each view from
    // keeping the activity reachable, and nulling the holder field then drops the view itself.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    ivDelPartNameClickView.setOnClickListener(null);
    ivDelPartNameClickView = null;
    ivDelPartNumClickView.setOnClickListener(null);
    ivDelPartNumClickView = null;
    ivDelPartBrandClickView.setOnClickListener(null);
    ivDelPartBrandClickView = null;
    llyPartBrandClickView.setOnClickListener(null);
    llyPartBrandClickView = null;
    ivDelSpecClickView.setOnClickListener(null);
    ivDelSpecClickView = null;
    tvPositionClickView.setOnClickListener(null);
    tvPositionClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
