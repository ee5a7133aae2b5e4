/*
 * Connects every view field of PartSharePreviewActivity to the views under a root view, routes the
 * back and share views to the activity's onViewClicked, and reverses all of it on unbind. The
 * one-argument constructor uses the window's decor view, so binding works only after the layout is
 * set. Each required lookup throws if an id is missing or the view has the wrong type. The binding
 * holds the activity and the two clickable views until unbind, which nulls all fields, removes
 * both listeners and rejects a repeat call.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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

public class PartSharePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeat call.
   */
  private PartSharePreviewActivity target;

  /**
   * Saved so unbind can detach the back listener after the activity's field is cleared.
   */
  private View viewBack;

  /**
   * Same role for the share view's listener.
   */
  private View viewShare;

  /**
   * Searches the whole window, so setContentView must already have run or the first required
   * lookup throws.
   */
  @UiThread
  public PartSharePreviewActivity_ViewBinding(PartSharePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartSharePreviewActivity_ViewBinding(final PartSharePreviewActivity target, View source) {
    this.target = target;

    View view;
    // All six image slots are required, so the layout must define all six even when fewer images
    // are shown.
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.iv_image4, "field 'ivImage4'", ImageView.class);
    target.ivImage5 = Utils.findRequiredViewAsType(source, R.id.iv_image5, "field 'ivImage5'", ImageView.class);
    target.ivImage6 = Utils.findRequiredViewAsType(source, R.id.iv_image6, "field 'ivImage6'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    // Bound as an untyped View, skipping the type check the other lookups perform.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvShareLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_link_title, "field 'tvShareLinkTitle'", TextView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvSupplierPhone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone, "field 'tvSupplierPhone'", TextView.class);
    target.tvSupplierCompany = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company, "field 'tvSupplierCompany'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDescContent = Utils.findRequiredViewAsType(source, R.id.tv_desc_content, "field 'tvDescContent'", TextView.class);
    // Each click view is found once and reused for the typed field, the listener and the saved
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewBack = view;
    // Debounced: further clicks on any such view are ignored until the main thread runs the
    // re-enable step, so a double tap on share sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Share uses the same handler as back; onViewClicked tells them apart with a switch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the click views; the order has no effect, because each search is independent and
    // all of them finish before the constructor returns.
    target.tvLinkContent = Utils.findRequiredViewAsType(source, R.id.tv_link_content, "field 'tvLinkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartSharePreviewActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's fields read null, so activity code that touches them after unbind
    // would throw.
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.ivImage6 = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvPartOe = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvShareLinkTitle = null;
    target.ivShareImg = null;
    target.ivUserHead = null;
    target.tvCall = null;
    target.tvSupplierName = null;
    target.tvSupplierPhone = null;
    target.tvSupplierCompany = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvSpec = null;
    target.tvPartBrand = null;
    target.tvPartPrice = null;
    target.tvDescTitle = null;
    target.tvDescContent = null;
    target.tvBack = null;
    target.tvShare = null;
    target.tvLinkContent = null;

    // Listeners are removed through the saved views because they capture target and the activity's
    // own references were just nulled.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
