/*
 * Connects a ModificationMasterPorterActivity to its layout. The constructor finds each required
 * view by id, casts it to the field's type and assigns it. It also attaches debounced click
 * listeners to the right title button, the contact name field and the region row, each passing the
 * tapped view to onViewClicked(View). unbind() clears every assigned field, detaches the three
 * listeners, and throws if called a second time.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class ModificationMasterPorterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind(), which is what makes a repeated unbind()
   * throw.
   */
  private ModificationMasterPorterActivity target;

  /**
   * These three View fields keep the clickable views so that unbind() can remove their listeners.
   * They are set in the constructor and cleared in unbind().
   */
  private View view2131232686;

  private View view2131231311;

  private View view2131233434;

  @UiThread
  public ModificationMasterPorterActivity_ViewBinding(ModificationMasterPorterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // onCreate() does this before calling ButterKnife.bind().
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationMasterPorterActivity_ViewBinding(final ModificationMasterPorterActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    // Views with a click handler are first fetched as plain Views so the same object can fill the
    // field, be kept for unbind() and receive the listener. A missing id or a wrong type makes the
    // lookup throw.
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    view2131232686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along so that the activity's switch on getId() can tell the
        // clickable views apart.
        target.onViewClicked(p0);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_lianxiren, "field 'editLianxiren' and method 'onViewClicked'");
    target.editLianxiren = Utils.castView(view, R.id.edit_lianxiren, "field 'editLianxiren'", EditText.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'editPhoneNum'", EditText.class);
    target.editTelphoneNum = Utils.findRequiredViewAsType(source, R.id.edit_telphone_num, "field 'editTelphoneNum'", EditText.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlly_region, "field 'rllyRegion' and method 'onViewClicked'");
    target.rllyRegion = Utils.castView(view, R.id.rlly_region, "field 'rllyRegion'", RelativeLayout.class);
    view2131233434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLocationData = Utils.findRequiredViewAsType(source, R.id.edit_location_data, "field 'editLocationData'", EditText.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", ImageView.class);
    target.cboxIsDefault = Utils.findRequiredViewAsType(source, R.id.cbox_is_default, "field 'cboxIsDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationMasterPorterActivity target = this.target;
    // A second unbind() fails here instead of touching fields that were already cleared.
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
    target.textview1 = null;
    target.editLianxiren = null;
    target.textview2 = null;
    target.editPhoneNum = null;
    target.editTelphoneNum = null;
    target.textview3 = null;
    target.tvRegion = null;
    target.rllyRegion = null;
    target.editLocationData = null;
    target.editBeizhu = null;
    target.imageview1 = null;
    target.cboxIsDefault = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131232686.setOnClickListener(null);
    view2131232686 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131233434.setOnClickListener(null);
    view2131233434 = null;
  }
}
