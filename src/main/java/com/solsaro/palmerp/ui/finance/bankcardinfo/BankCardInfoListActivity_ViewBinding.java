/*
 * Looks up each view the bank record list activity needs by resource id, stores it in the
 * activity's fields, and wires two container views so that a tap calls the activity's
 * onViewClicked with the tapped view. The one-argument constructor searches from the window's
 * decor view, so it must run after the activity's content view is set. The two-argument
 * constructor accepts any root view. unbind reverses the work: it clears the fields, detaches both
 * click listeners and drops the activity reference, and a second call throws.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BankCardInfoListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private BankCardInfoListActivity target;

  /**
   * Holds the ll_ware_house_select container so unbind can detach the listener attached to it.
   */
  private View view2131232815;

  /**
   * Holds the ll_ware_house_select_show container for the same reason.
   */
  private View view2131232816;

  @UiThread
  public BankCardInfoListActivity_ViewBinding(final BankCardInfoListActivity target) {
    // The decor view covers the whole window including the content view, so the lookups below
    // throw if the layout has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardInfoListActivity_ViewBinding(final BankCardInfoListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, and the quoted text only
    // names the field in that error message. The AsType variants also cast, so a layout view of
    // another class fails here and not at first use.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // The view is fetched untyped first because it serves two purposes: it is cast into the
    // activity field and then given a listener. The local variable is reused for the second
    // clickable view further down.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    view2131232815 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so onViewClicked runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, so onViewClicked can tell the two containers apart by id.
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalIn = Utils.findRequiredViewAsType(source, R.id.tv_total_in, "field 'tvTotalIn'", TextView.class);
    target.tvTotalOut = Utils.findRequiredViewAsType(source, R.id.tv_total_out, "field 'tvTotalOut'", TextView.class);
    target.dctvCheck = Utils.findRequiredViewAsType(source, R.id.dctv_check, "field 'dctvCheck'", DrawableCenterTextView.class);
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    view2131232816 = view;
    // The second container goes to the same onViewClicked handler, with the same debounce as the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalInJing = Utils.findRequiredViewAsType(source, R.id.tv_total_in_jing, "field 'tvTotalInJing'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before anything else makes any later unbind call
    // reach the exception below instead of clearing twice.
    BankCardInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected, and any use after unbind shows up
    // as a NullPointerException.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAddThree = null;
    target.shdzAdd = null;
    target.shdzAddTemp = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.viewLine = null;
    target.tvTitleMchName = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvTotalIn = null;
    target.tvTotalOut = null;
    target.dctvCheck = null;
    target.dctvCancel = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;
    target.tvSubmit = null;
    target.llWareHouseSelectShow = null;
    target.ivEmpty = null;
    target.tvTotalInJing = null;
    target.tvBankName = null;

    // The listeners are removed because each anonymous listener keeps a reference to the activity
    // through target.
    view2131232815.setOnClickListener(null);
    view2131232815 = null;
    view2131232816.setOnClickListener(null);
    view2131232816 = null;
  }
}
