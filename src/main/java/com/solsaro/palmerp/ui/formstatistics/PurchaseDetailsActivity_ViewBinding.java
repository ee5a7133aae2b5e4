/*
 * Connects PurchaseDetailsActivity's @BindView fields and its @OnClick handler to views in the
 * inflated layout, and releases them again. The constructor looks up each id under source and
 * assigns the matching field. iv_empty also gets a DebouncingOnClickListener that calls
 * onViewClicked. unbind clears every field and that listener, and it may run only once per
 * binding.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
  private PurchaseDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own fields have been cleared.
   */
  private View ivEmptyView;

  @UiThread
  public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
    // Uses the window's decor view as the source, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailsActivity_ViewBinding(final PurchaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is declared as a plain View, so no cast class is passed for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.iv_status_left, "field 'ivStatusLeft'", ImageView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.tvJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanfangshi, "field 'tvJiesuanfangshi'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvCaigouMan = Utils.findRequiredViewAsType(source, R.id.tv_caigou_man, "field 'tvCaigouMan'", TextView.class);
    target.llyCaigou = Utils.findRequiredViewAsType(source, R.id.lly_caigou, "field 'llyCaigou'", LinearLayout.class);
    // iv_empty is looked up once and used both for the field and for the click handler; the
    // description string names both.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    // The anonymous listener holds target and forwards each accepted click to the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailsActivity target = this.target;
    // A null target means this binding was already released, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivStatusLeft = null;
    target.tvPurchaseNum = null;
    target.tvPurchaseDate = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.llyTop = null;
    target.tvJiesuanfangshi = null;
    target.tvPeisong = null;
    target.tvPurchaseName = null;
    target.tvLogistics = null;
    target.recyclerview = null;
    target.tvCaigouMan = null;
    target.llyCaigou = null;
    target.ivEmpty = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
  }
}
