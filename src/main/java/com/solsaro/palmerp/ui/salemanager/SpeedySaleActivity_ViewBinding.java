/*
 * Wires the views of SpeedySaleActivity to its fields and sends clicks on six of them to the
 * activity's onViewClicked. The constructor finds each view by id in source, casts it to the
 * field's type and, for each clickable view, also keeps it in a private field. unbind clears the
 * activity's fields, removes the six listeners through those private fields, and may run only
 * once.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedySaleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, and a null value marks the
   * binding as already cleared.
   */
  private SpeedySaleActivity target;

  /**
   * The clickable views are kept here apart from the target's fields because unbind nulls those
   * fields first and still needs these views to remove their listeners.
   */
  private View viewBackBtn;
  private View viewAdd;
  private View viewSearch;
  private View viewLlySelect;
  private View viewEmpty;
  private View viewDelSearch;

  @UiThread
  public SpeedySaleActivity_ViewBinding(SpeedySaleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleActivity_ViewBinding(final SpeedySaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView split the lookup from the type check so the raw view can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener drops clicks that come right after another, across all views using
    // it, so a double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onViewClicked and passes itself, so the activity
        // tells the views apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click method are only looked up and cast.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.tvListSelectName = Utils.findRequiredViewAsType(source, R.id.tv_list_select_name, "field 'tvListSelectName'", TextView.class);
    target.ivIsUnfold = Utils.findRequiredViewAsType(source, R.id.iv_is_unfold, "field 'ivIsUnfold'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    viewLlySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCost sits between clickable views in this sequence, but like the other plain fields it
    // gets no listener.
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    viewDelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views in its window.
    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.tvListSelectName = null;
    target.ivIsUnfold = null;
    target.recyclerview = null;
    target.llySelect = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.ivDelSearch = null;
    target.selectCheckBox = null;
    target.dctvClaim = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners releases those references along with the stored views.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLlySelect.setOnClickListener(null);
    viewLlySelect = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewDelSearch.setOnClickListener(null);
    viewDelSearch = null;
  }
}
