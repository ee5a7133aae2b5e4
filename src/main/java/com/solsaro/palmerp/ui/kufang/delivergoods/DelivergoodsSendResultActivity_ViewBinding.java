/*
 * Binds the result list screen's views into fields of its activity and sends taps on the three tab
 * views and the create button to the activity's onViewClicked. The constructor looks up each id
 * under a root view and throws if one is missing or of the wrong class. For the four clickable
 * views it also keeps its own reference, so that unbind, after nulling the activity's fields, can
 * still detach their listeners. Construction and a single later unbind are expected on the UI
 * thread.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsSendResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means unbind already ran.
   */
  private DelivergoodsSendResultActivity target;

  /**
   * Kept because unbind nulls target.tvTabDanhao and the other three clickable fields before it
   * detaches their listeners.
   */
  private View tvTabDanhaoClickView;

  private View tvTabJijianClickView;

  private View tvTabDateClickView;

  private View dctvCreateClickView;

  /**
   * Searches the window's decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  @UiThread
  public DelivergoodsSendResultActivity_ViewBinding(DelivergoodsSendResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the four anonymous listeners capture it and call back into it.
   */
  @UiThread
  public DelivergoodsSendResultActivity_ViewBinding(final DelivergoodsSendResultActivity target,
      View source) {
    this.target = target;

    target.shdzAddThree =
        Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo =
        Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // ivSearchPandian and dctvSendBatch get fields only; no listener is attached to either here.
    target.ivSearchPandian =
        Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.dctvSendBatch =
        Utils.findRequiredViewAsType(source, R.id.dctv_send_batch, "field 'dctvSendBatch'",
            DrawableCenterTextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn =
        Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText =
        Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText =
        Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout =
        Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Each tab view is found untyped, then castView checks it is a DrawableCenterTextView and
    // throws if not; the untyped reference is what gets stored for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tvTabDanhaoClickView = view;
    // All four listeners forward the tapped view to the same onViewClicked, debounced so that a
    // quick double tap does not trigger it twice; the activity tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list must be an XRecyclerView; a plain RecyclerView under this id fails the type check.
    target.recyclerview =
        Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox =
        Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan =
        Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow =
        Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // Bound last, so a missing dctv_create id throws after every other field has already been set
    // on the activity, and no binding is returned to undo them.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateClickView = view;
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
    DelivergoodsSendResultActivity target = this.target;
    // Throws on a second unbind; target is nulled first so the guard holds even if a later step
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; activity code reading them after unbind gets
    // null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivSearchPandian = null;
    target.dctvSendBatch = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabDanhao = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;

    // Detaches each listener through the binding's own references, so the views no longer reach
    // the activity through the captured target.
    tvTabDanhaoClickView.setOnClickListener(null);
    tvTabDanhaoClickView = null;
    tvTabJijianClickView.setOnClickListener(null);
    tvTabJijianClickView = null;
    tvTabDateClickView.setOnClickListener(null);
    tvTabDateClickView = null;
    dctvCreateClickView.setOnClickListener(null);
    dctvCreateClickView = null;
  }
}
