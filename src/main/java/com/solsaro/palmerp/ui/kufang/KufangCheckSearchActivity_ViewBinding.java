/*
 * Connects the views of a KufangCheckSearchActivity to its fields and sends clicks on seven of
 * them to its onViewClicked method, then undoes both in unbind. The one-argument constructor hands
 * the activity's window decor view as the source to the two-argument one, which assigns every
 * field from that source in declaration order. Each clickable view is also kept in a field of this
 * class so unbind can later remove its listener. Both constructors are marked for the UI thread,
 * and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.LetterSideBar;

public class KufangCheckSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and nulled first in unbind, so a null
   * here means the bindings were already released.
   */
  private KufangCheckSearchActivity target;

  /**
   * These seven fields hold the views that were given click listeners; they exist only so unbind
   * can detach those listeners after the activity's own fields are cleared.
   */
  private View view2131230800;

  private View view2131232918;

  private View view2131232901;

  private View view2131232911;

  private View view2131232857;

  private View view2131232197;

  private View view2131232902;

  @UiThread
  public KufangCheckSearchActivity_ViewBinding(KufangCheckSearchActivity target) {
    // Calling getWindow() here means this constructor can only be used once the activity has a
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are assigned straight from source, while each clickable view goes first into the
   * local view, then into its target field, then into one of the view fields above, and only then
   * gets its listener.
   */
  @UiThread
  public KufangCheckSearchActivity_ViewBinding(final KufangCheckSearchActivity target,
          View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230800 = view;
    // All seven listeners call the same onViewClicked with the clicked view, so that method has to
    // branch on the view it receives to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_ware_house, "field 'rlWareHouse' and method 'onViewClicked'");
    target.rlWareHouse = Utils.castView(view, R.id.rl_ware_house, "field 'rlWareHouse'", RelativeLayout.class);
    view2131232918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewWareHouse = Utils.findRequiredView(source, R.id.view_ware_house, "field 'viewWareHouse'");
    target.lsWareHouse = Utils.findRequiredViewAsType(source, R.id.ls_ware_house, "field 'lsWareHouse'", LetterSideBar.class);
    target.lvWareHouse = Utils.findRequiredViewAsType(source, R.id.lv_ware_house, "field 'lvWareHouse'", ListView.class);
    target.flWareHouse = Utils.findRequiredViewAsType(source, R.id.fl_ware_house, "field 'flWareHouse'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_by_part, "field 'rlSelectByPart' and method 'onViewClicked'");
    target.rlSelectByPart = Utils.castView(view, R.id.rl_select_by_part, "field 'rlSelectByPart'", RelativeLayout.class);
    view2131232901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewByPart = Utils.findRequiredView(source, R.id.view_by_part, "field 'viewByPart'");
    target.lsByPart = Utils.findRequiredViewAsType(source, R.id.ls_by_part, "field 'lsByPart'", LetterSideBar.class);
    target.lvByPart = Utils.findRequiredViewAsType(source, R.id.lv_by_part, "field 'lvByPart'", ListView.class);
    target.flByPart = Utils.findRequiredViewAsType(source, R.id.fl_by_part, "field 'flByPart'", FrameLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
    view2131232911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
    view2131232857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'llDateShow' and method 'onViewClicked'");
    target.llDateShow = Utils.castView(view, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
    view2131232197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    view2131232902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three arrow images are bound last and get no listener, so taps on them reach no handler
    // set up in this class.
    target.ivWareHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_ware_house_arrow, "field 'ivWareHouseArrow'", ImageView.class);
    target.ivSelectByPartArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_by_part_arrow, "field 'ivSelectByPartArrow'", ImageView.class);
    target.ivSelectDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_date_arrow, "field 'ivSelectDateArrow'", ImageView.class);
  }

  /**
   * Releases everything this binding set up: the target fields first, then the listeners on the
   * kept views, which matters because each anonymous listener captures target.
   */
  @Override
  @CallSuper
  public void unbind() {
    KufangCheckSearchActivity target = this.target;
    // Checking and nulling this.target before anything else makes a second unbind fail at once
    // with IllegalStateException rather than reaching setOnClickListener on view fields that are
    // already null.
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
    target.rlWareHouse = null;
    target.viewWareHouse = null;
    target.lsWareHouse = null;
    target.lvWareHouse = null;
    target.flWareHouse = null;
    target.rlSelectByPart = null;
    target.viewByPart = null;
    target.lsByPart = null;
    target.lvByPart = null;
    target.flByPart = null;
    target.tvStartDate = null;
    target.rlStartDate = null;
    target.tvEndDate = null;
    target.rlEndDate = null;
    target.llDateShow = null;
    target.rlSelectDate = null;
    target.ivWareHouseArrow = null;
    target.ivSelectByPartArrow = null;
    target.ivSelectDateArrow = null;

    // Removing each listener drops the anonymous a_2 that holds target; nulling the field right
    // after leaves this object holding no view either.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131232918.setOnClickListener(null);
    view2131232918 = null;
    view2131232901.setOnClickListener(null);
    view2131232901 = null;
    view2131232911.setOnClickListener(null);
    view2131232911 = null;
    view2131232857.setOnClickListener(null);
    view2131232857 = null;
    view2131232197.setOnClickListener(null);
    view2131232197 = null;
    view2131232902.setOnClickListener(null);
    view2131232902 = null;
  }
}
