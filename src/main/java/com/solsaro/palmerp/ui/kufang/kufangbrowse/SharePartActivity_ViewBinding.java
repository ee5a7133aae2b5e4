/*
 * Binds SharePartActivity's view fields and attaches the click handling behind its @OnClick ids,
 * then releases all of it on unbind. The constructor looks up each id in the source view and casts
 * it to the field's type; a missing id or wrong type fails with the quoted field description. The
 * three clickable views are kept in fields so unbind can detach their listeners. unbind may run
 * only once, after which target is null.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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

/**
 * Holds the activity and the clickable views from construction until unbind, which is the only
 * place their references are dropped.
 */
public class SharePartActivity_ViewBinding implements Unbinder {
  private SharePartActivity target;

  private View shdzAddView;

  private View tvShareClearView;

  private View tvShareShareView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public SharePartActivity_ViewBinding(SharePartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePartActivity_ViewBinding(final SharePartActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: it holds the found view while it is cast into the field, saved
    // for unbind, and given a listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // The debouncing listener passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.sharePartNumber = Utils.findRequiredViewAsType(source, R.id.share_part_number, "field 'sharePartNumber'", TextView.class);
    target.sharePartName = Utils.findRequiredViewAsType(source, R.id.share_part_name, "field 'sharePartName'", TextView.class);
    target.sharePartBrand = Utils.findRequiredViewAsType(source, R.id.share_part_brand, "field 'sharePartBrand'", TextView.class);
    target.shareSpec = Utils.findRequiredViewAsType(source, R.id.share_spec, "field 'shareSpec'", TextView.class);
    target.sharePrice = Utils.findRequiredViewAsType(source, R.id.share_price, "field 'sharePrice'", EditText.class);
    target.shareBeizhu = Utils.findRequiredViewAsType(source, R.id.share_beizhu, "field 'shareBeizhu'", EditText.class);
    target.ivShareIv1 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv1, "field 'ivShareIv1'", ImageView.class);
    target.ivShareIv2 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv2, "field 'ivShareIv2'", ImageView.class);
    target.ivShareIv3 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv3, "field 'ivShareIv3'", ImageView.class);
    target.ivShareIv4 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv4, "field 'ivShareIv4'", ImageView.class);
    target.ivShareIv5 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv5, "field 'ivShareIv5'", ImageView.class);
    target.ivShareIv6 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv6, "field 'ivShareIv6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_clear, "field 'tvShareClear' and method 'onViewClicked'");
    target.tvShareClear = Utils.castView(view, R.id.tv_share_clear, "field 'tvShareClear'", TextView.class);
    tvShareClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The share button gets the same forwarding listener, so a quick double tap cannot send two
    // share requests.
    view = Utils.findRequiredView(source, R.id.tv_share_share, "field 'tvShareShare' and method 'onViewClicked'");
    target.tvShareShare = Utils.castView(view, R.id.tv_share_share, "field 'tvShareShare'", TextView.class);
    tvShareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shareDefaultPrice = Utils.findRequiredViewAsType(source, R.id.share_default_price, "field 'shareDefaultPrice'", TextView.class);
    target.ivClearPrice = Utils.findRequiredViewAsType(source, R.id.iv_clear_price, "field 'ivClearPrice'", ImageView.class);
    target.ivClearRemark = Utils.findRequiredViewAsType(source, R.id.iv_clear_remark, "field 'ivClearRemark'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.sharePartOe = Utils.findRequiredViewAsType(source, R.id.share_part_oe, "field 'sharePartOe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePartActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.sharePartNumber = null;
    target.sharePartName = null;
    target.sharePartBrand = null;
    target.shareSpec = null;
    target.sharePrice = null;
    target.shareBeizhu = null;
    target.ivShareIv1 = null;
    target.ivShareIv2 = null;
    target.ivShareIv3 = null;
    target.ivShareIv4 = null;
    target.ivShareIv5 = null;
    target.ivShareIv6 = null;
    target.tvShareClear = null;
    target.tvShareShare = null;
    target.shareDefaultPrice = null;
    target.ivClearPrice = null;
    target.ivClearRemark = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.sharePartOe = null;

    // Listeners are removed from the saved views so the views no longer hold the activity through
    // them.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tvShareClearView.setOnClickListener(null);
    tvShareClearView = null;
    tvShareShareView.setOnClickListener(null);
    tvShareShareView = null;
  }
}
