/*
 * Finds the views of AddLogisticsActivity's layout, stores them in that activity's fields, and
 * sends clicks on thirteen of them to its single onViewClicked method. The two-argument
 * constructor does all the lookups under a given root view. The one-argument constructor uses the
 * activity window's decor view as that root. Each clickable view is also kept in a private field
 * here, so that unbind can first null every activity field and then detach every listener.
 * Construction must come before unbind, and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class AddLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Nulled by unbind, and that null is how a second unbind call is detected.
   */
  private AddLogisticsActivity target;

  /**
   * This and the twelve fields below hold only the views that got a click listener, one field per
   * view, so unbind can reach each of them to remove its listener.
   */
  private View view2131232088;

  private View view2131233968;

  private View view2131233652;

  private View view2131231994;

  private View view2131233678;

  private View view2131231646;

  private View view2131231781;

  private View view2131231809;

  private View view2131231870;

  private View view2131234373;

  private View view2131231763;

  private View view2131231334;

  private View view2131231906;

  @UiThread
  public AddLogisticsActivity_ViewBinding(AddLogisticsActivity target) {
    // The decor view is the root of the whole window, so the lookups cover everything added by
    // setContentView. The activity's layout must already be set when this runs, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLogisticsActivity_ViewBinding(final AddLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method because this one view fills the
    // field and carries the click listener. It is only used in the error message if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_is_can_tuo, "field 'ivIsCanTuo' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is assigned to the
    // typed field.
    target.ivIsCanTuo = Utils.castView(view, R.id.iv_is_can_tuo, "field 'ivIsCanTuo'", ImageView.class);
    // Kept here as well as in the activity field, because unbind nulls the activity field before
    // it detaches listeners.
    view2131232088 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call this same method and pass the tapped view. onViewClicked has
        // to tell the views apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvXiane = Utils.findRequiredViewAsType(source, R.id.tv_xiane, "field 'tvXiane'", TextView.class);
    target.tvTuoTips = Utils.findRequiredViewAsType(source, R.id.tv_tuo_tips, "field 'tvTuoTips'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvTransportShow = Utils.findRequiredViewAsType(source, R.id.tv_transport_show, "field 'tvTransportShow'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tvTransport'", TextView.class);
    // statusBarView is declared as a plain View, so it needs no cast and uses findRequiredView
    // without a type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // tvClear and tvAffirm below follow the same pattern as ivIsCanTuo: one lookup fills the field
    // and gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131233968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // Each EditText in this layout is bound without a listener. Its paired iv_del image, bound
    // next, is the view that gets the click.
    target.editUnitNameShort = Utils.findRequiredViewAsType(source, R.id.edit_unit_name_short, "field 'editUnitNameShort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort' and method 'onViewClicked'");
    target.ivDelUnitNameShort = Utils.castView(view, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort'", ImageView.class);
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // tvAreaName is a TextView that takes clicks. tvArea just above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    view2131233678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editAddressName = Utils.findRequiredViewAsType(source, R.id.edit_address_name, "field 'editAddressName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_address_name, "field 'ivDelAddressName' and method 'onViewClicked'");
    target.ivDelAddressName = Utils.castView(view, R.id.iv_del_address_name, "field 'ivDelAddressName'", ImageView.class);
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.editLinkMan = Utils.findRequiredViewAsType(source, R.id.edit_link_man, "field 'editLinkMan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_link_man, "field 'ivDelLinkMan' and method 'onViewClicked'");
    target.ivDelLinkMan = Utils.castView(view, R.id.iv_del_link_man, "field 'ivDelLinkMan'", ImageView.class);
    view2131231781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_mobile, "field 'ivDelMobile' and method 'onViewClicked'");
    target.ivDelMobile = Utils.castView(view, R.id.iv_del_mobile, "field 'ivDelMobile'", ImageView.class);
    view2131231809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
    target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
    view2131231870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJie = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tvJie'", TextView.class);
    // tvJiesuan is clickable, while tvJie before it is bound only as a field.
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    view2131234373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editGuaAmountSupplier = Utils.findRequiredViewAsType(source, R.id.edit_gua_amount_supplier, "field 'editGuaAmountSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier' and method 'onViewClicked'");
    target.ivDelGuaAmountSupplier = Utils.castView(view, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier'", ImageView.class);
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two CheckBoxes are bound without listeners, so their checked changes do not reach
    // onViewClicked through this class.
    target.cboxIsGet = Utils.findRequiredViewAsType(source, R.id.cbox_is_get, "field 'cboxIsGet'", CheckBox.class);
    target.cboxIsDan = Utils.findRequiredViewAsType(source, R.id.cbox_is_dan, "field 'cboxIsDan'", CheckBox.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Unlike the other edit fields, editRemark itself gets a click listener. A tap on the remark
    // field therefore reaches onViewClicked with the EditText as its argument.
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'editRemark' and method 'onViewClicked'");
    target.editRemark = Utils.castView(view, R.id.edit_remark, "field 'editRemark'", EditText.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view. Its field here, view2131231906, is the last one released in unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    view2131231906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLogisticsActivity target = this.target;
    // On a second call the target is already null, so the call throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even if a later step throws, this binding no longer
    // points at the activity.
    this.target = null;

    // Every field set in the constructor is nulled, in the same order. Activity code that reads
    // these fields after unbind will see null.
    target.ivIsCanTuo = null;
    target.tvXiane = null;
    target.tvTuoTips = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvTransportShow = null;
    target.tvTransport = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClear = null;
    target.tvAffirm = null;
    target.tvLogistics = null;
    target.editUnitNameShort = null;
    target.ivDelUnitNameShort = null;
    target.tvArea = null;
    target.tvAreaName = null;
    target.tvAddress = null;
    target.editAddressName = null;
    target.ivDelAddressName = null;
    target.tvLink = null;
    target.editLinkMan = null;
    target.ivDelLinkMan = null;
    target.tvMobile = null;
    target.editMobile = null;
    target.ivDelMobile = null;
    target.tvPhone = null;
    target.editPhone = null;
    target.ivDelPhone = null;
    target.tvJie = null;
    target.tvJiesuan = null;
    target.editGuaAmountSupplier = null;
    target.ivDelGuaAmountSupplier = null;
    target.cboxIsGet = null;
    target.cboxIsDan = null;
    target.tvRemark = null;
    target.editRemark = null;
    target.ivDelRemark = null;

    // Each anonymous listener captured the activity, so it is removed from its view before the
    // view reference is dropped. After this, the binding holds neither the activity nor any view.
    view2131232088.setOnClickListener(null);
    view2131232088 = null;
    view2131233968.setOnClickListener(null);
    view2131233968 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
    view2131231994.setOnClickListener(null);
    view2131231994 = null;
    view2131233678.setOnClickListener(null);
    view2131233678 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231781.setOnClickListener(null);
    view2131231781 = null;
    view2131231809.setOnClickListener(null);
    view2131231809 = null;
    view2131231870.setOnClickListener(null);
    view2131231870 = null;
    view2131234373.setOnClickListener(null);
    view2131234373 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231906.setOnClickListener(null);
    view2131231906 = null;
  }
}
