/*
 * Binds the views of NewAddSaleContractEasyActivity into its fields with ButterKnife's lookup
 * helpers and routes clicks on five of them to the activity's single onViewClicked method. The
 * constructor does every lookup and listener setup in one pass. Lookups fail at bind time if an ID
 * is missing from the layout. The clickable views are also kept in private fields so unbind can
 * detach their listeners. unbind clears both the activity's fields and these views, and may run
 * only once per binding.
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

public class NewAddSaleContractEasyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set back to null by unbind, which is how a second unbind
   * is detected.
   */
  private NewAddSaleContractEasyActivity target;

  /**
   * This field and the four below keep the clickable views so unbind can remove the listeners
   * attached to them.
   */
  private View view2131233971;

  private View view2131231713;

  private View view2131231535;

  private View view2131233886;

  private View view2131235393;

  @UiThread
  public NewAddSaleContractEasyActivity_ViewBinding(NewAddSaleContractEasyActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddSaleContractEasyActivity_ViewBinding(final NewAddSaleContractEasyActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description string when the ID is not
    // in the layout, instead of leaving the field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Clickable views are looked up once, then cast for the field, remembered, and given a
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131233971 = view;
    // The debouncing listener suppresses rapid repeated clicks, and every handler calls the same
    // onViewClicked, which receives the clicked view and must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", EditText.class);
    target.tvInRemark = Utils.findRequiredViewAsType(source, R.id.tv_in_remark, "field 'tvInRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131233886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131235393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.cbDropShipping = Utils.findRequiredViewAsType(source, R.id.cb_drop_shipping, "field 'cbDropShipping'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddSaleContractEasyActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.ivAddClient = null;
    target.tvBusinessRemark = null;
    target.tvInRemark = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.shdzAddThree = null;
    target.cbDropShipping = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer reach it after unbinding.
    view2131233971.setOnClickListener(null);
    view2131233971 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131233886.setOnClickListener(null);
    view2131233886 = null;
    view2131235393.setOnClickListener(null);
    view2131235393 = null;
  }
}
