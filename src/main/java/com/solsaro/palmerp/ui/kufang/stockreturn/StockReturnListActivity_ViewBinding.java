/*
 * Wires StockReturnListActivity to its layout. Each id under the root view is found, cast to the
 * field's widget type and stored on the activity, and three views also get click listeners that
 * forward to the activity's onViewClicked. Lookups run in one pass in the constructor: a missing
 * id or a wrong widget type throws an IllegalStateException at that point, and the fields bound
 * before it stay set. unbind reverses the work once, nulling every field and detaching the three
 * listeners through the views held here.
 */
package com.solsaro.palmerp.ui.kufang.stockreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StockReturnListActivity_ViewBinding implements Unbinder {
  private StockReturnListActivity target;

  /**
   * These three fields hold only the views that were given listeners, so unbind can still reach
   * them after the activity's own fields are nulled.
   */
  private View viewLlWareHouseSelect;

  private View viewLlWareHouseSelectShow;

  private View viewIvDelSearch;

  @UiThread
  public StockReturnListActivity_ViewBinding(StockReturnListActivity target) {
    // Rooted at the window decor view, so it is valid only once the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockReturnListActivity_ViewBinding(final StockReturnListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up without a cast, so the field only needs to be a plain View and any widget type
    // satisfies it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    viewLlWareHouseSelect = view;
    // The anonymous listener captures target, which is why unbind must remove it. Debouncing drops
    // quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // This view and llWareHouseSelect share the same handler, so onViewClicked has to branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    viewLlWareHouseSelectShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.llDataShow = Utils.findRequiredViewAsType(source, R.id.ll_data_show, "field 'llDataShow'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    // Third and last clickable view. The neighbouring editSearchContent gets no listener in this
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    viewIvDelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lly = Utils.findRequiredViewAsType(source, R.id.lly, "field 'lly'", LinearLayout.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockReturnListActivity target = this.target;
    // Guards against a double unbind, which would otherwise call methods on the listener views
    // that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.llWareHouseSelectShow = null;
    target.editSearchContent = null;
    target.llDataShow = null;
    target.ivTitleRight = null;
    target.ivDelSearch = null;
    target.lly = null;
    target.tvTitleMchName = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;

    // Listeners are cleared after the activity's fields, using the references held in this
    // binding. Once cleared, the views no longer reach the activity through the captured target.
    viewLlWareHouseSelect.setOnClickListener(null);
    viewLlWareHouseSelect = null;
    viewLlWareHouseSelectShow.setOnClickListener(null);
    viewLlWareHouseSelectShow = null;
    viewIvDelSearch.setOnClickListener(null);
    viewIvDelSearch = null;
  }
}
