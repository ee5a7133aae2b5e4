/*
 * Wires the fragment's layout to its fields. The constructor looks up each required view by
 * resource id inside the given root view, casts it to the declared widget type and stores it in
 * the matching MainFragment field. Three image views also get debounced click listeners, and all
 * three forward to the fragment's onViewClicked. The binding keeps the fragment and those three
 * clickable views as its own state, so unbind can later null every bound field and detach the
 * listeners. The constructor must run first, and unbind succeeds only once per instance.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements Butter Knife's Unbinder, so the owner can hold this object only as an Unbinder and
 * release every view reference through the single unbind call.
 */
public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is non-null from construction until unbind, and unbind
     * treats null as "already cleared" and throws.
     */
    private MainFragment target;
    /**
     * The three raw click views are kept here as well as in the fragment's fields. unbind nulls
     * the fragment fields before it detaches listeners, so these are the only references left to
     * reach the views at that point.
     */
    private View viewShowHiddenInfo;
    private View viewEditFunction;
    private View viewSwitchMonthDay;

    /**
     * Annotated for the main thread, where Android requires view lookups and listener registration
     * to happen; callers should construct this on the UI thread.
     */
    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        // Stored before any lookup. If a later lookup throws, the constructor never returns, and
        // the fragment keeps whatever fields were already assigned up to that point.
        this.target = target;
        // Each findRequiredViewAsType call searches the source hierarchy for the id and casts the
        // result. It throws IllegalStateException if the id is absent or the view is not of the
        // given class. The quoted description names the field in that error message.
        target.mainRobCdLayout = Utils.findRequiredViewAsType(source, R.id.mainRobCdLayout, "field 'mainRobCdLayout'", CardView.class);
        // The view at this id must be the project's NoSRecycleView (or a subclass); a plain
        // RecyclerView in the layout would fail the cast here.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoSRecycleView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
        target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
        // The summary block binds a visible layout and a matching hidden layout under separate
        // ids. Both must exist in the layout, because every lookup here is required and none is
        // optional.
        target.llTotalShow = Utils.findRequiredViewAsType(source, R.id.ll_total_show, "field 'llTotalShow'", LinearLayout.class);
        target.llTotalHidden = Utils.findRequiredViewAsType(source, R.id.ll_total_hidden, "field 'llTotalHidden'", LinearLayout.class);
        target.tvUnsendPrice = Utils.findRequiredViewAsType(source, R.id.tv_unsend_price, "field 'tvUnsendPrice'", TextView.class);
        target.tvUnsendOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_unsend_order_num, "field 'tvUnsendOrderNum'", TextView.class);
        target.tvSaleReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_price, "field 'tvSaleReturnPrice'", TextView.class);
        target.tvSaleReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_num, "field 'tvSaleReturnNum'", TextView.class);
        // Sale-return/unsend, buy and store/price sections each follow the same pattern: value
        // TextViews first, then a layout and its hidden counterpart.
        target.llSaleReturnAndUnsend = Utils.findRequiredViewAsType(source, R.id.ll_sale_return_and_unsend, "field 'llSaleReturnAndUnsend'", LinearLayout.class);
        target.llSaleReturnAndUnsendHidden = Utils.findRequiredViewAsType(source, R.id.ll_sale_return_and_unsend_hidden, "field 'llSaleReturnAndUnsendHidden'", LinearLayout.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
        target.tvBuyReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_return_price, "field 'tvBuyReturnPrice'", TextView.class);
        target.tvBuyReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_return_num, "field 'tvBuyReturnNum'", TextView.class);
        target.llBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_buy_layout, "field 'llBuyLayout'", LinearLayout.class);
        target.llBuyLayoutHidden = Utils.findRequiredViewAsType(source, R.id.ll_buy_layout_hidden, "field 'llBuyLayoutHidden'", LinearLayout.class);
        target.tvTotalStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_store_price, "field 'tvTotalStorePrice'", TextView.class);
        target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tvInPrice'", TextView.class);
        target.llStoreAndPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_store_and_price_layout, "field 'llStoreAndPriceLayout'", LinearLayout.class);
        target.llStoreAndPriceLayoutHidden = Utils.findRequiredViewAsType(source, R.id.ll_store_and_price_layout_hidden, "field 'llStoreAndPriceLayoutHidden'", LinearLayout.class);
        // Bound as a plain field with no listener, unlike the switch icon bound just after the
        // next block.
        target.ivBgShowMonthDay = Utils.findRequiredViewAsType(source, R.id.iv_bg_show_month_day, "field 'ivBgShowMonthDay'", ImageView.class);
        // Looked up without a cast first because the raw View is needed for the listener. The
        // description names both the field and onViewClicked, so a missing id reports both in the
        // error.
        View showHiddenInfoView = Utils.findRequiredView(source, R.id.iv_show_hidden_info, "field 'ivShowHiddenInfo' and method 'onViewClicked'");
        // castView applies the type check separately. A view of the wrong class fails here with
        // the field named, even though the lookup itself succeeded.
        target.ivShowHiddenInfo = Utils.castView(showHiddenInfoView, R.id.iv_show_hidden_info, "field 'ivShowHiddenInfo'", ImageView.class);
        // Retained so unbind can still reach this view after the fragment field is nulled.
        this.viewShowHiddenInfo = showHiddenInfoView;
        // Butter Knife's debouncing listener drops a click that arrives before the previous
        // click's re-enable has run on the main thread. This prevents double taps from invoking
        // the handler twice in quick succession.
        showHiddenInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three listeners call this same fragment method and pass the clicked view.
                // The handler therefore has only the view argument to tell the three icons apart.
                target.onViewClicked(view);
            }
        });
        // Same lookup, cast, retain and listen sequence as the show/hidden icon above, applied to
        // the month/day switch icon.
        View switchMonthDayView = Utils.findRequiredView(source, R.id.iv_switch_month_day, "field 'ivSwitchMonthDay' and method 'onViewClicked'");
        target.ivSwitchMonthDay = Utils.castView(switchMonthDayView, R.id.iv_switch_month_day, "field 'ivSwitchMonthDay'", ImageView.class);
        this.viewSwitchMonthDay = switchMonthDayView;
        switchMonthDayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Forwards to the shared handler, exactly as the other two listeners do.
                target.onViewClicked(view);
            }
        });
        // Field and id are used as spelled; renaming either requires changing the other and the
        // layout together, or the required lookup fails.
        target.llTotlaShowLayoutRole = Utils.findRequiredViewAsType(source, R.id.ll_totla_show_layout_role, "field 'llTotlaShowLayoutRole'", LinearLayout.class);
        // The third clickable icon follows the same sequence. Its position among plain field
        // bindings has no effect, because each lookup is independent of the others.
        View editFunctionView = Utils.findRequiredView(source, R.id.iv_edit_function, "field 'ivEditFunction' and method 'onViewClicked'");
        target.ivEditFunction = Utils.castView(editFunctionView, R.id.iv_edit_function, "field 'ivEditFunction'", ImageView.class);
        this.viewEditFunction = editFunctionView;
        editFunctionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The shared handler again; nothing here distinguishes this click from the other
                // two.
                target.onViewClicked(view);
            }
        });
        // Bound from the support library. Any refresh listener must be attached by the fragment,
        // because none is set here.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTotalStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_total_store_num, "field 'tvTotalStoreNum'", TextView.class);
        target.tvOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tvOutPrice'", TextView.class);
        target.tvTotalProfitHidden = Utils.findRequiredViewAsType(source, R.id.tv_total_profit_hidden, "field 'tvTotalProfitHidden'", TextView.class);
        target.rlMainRobInfo = Utils.findRequiredViewAsType(source, R.id.rl_main_rob_info, "field 'rlMainRobInfo'", RelativeLayout.class);
        // Cast to LinearLayout despite the field's prefix. The view at this id must be a
        // LinearLayout or a subclass, or the cast throws at bind time.
        target.rlOccLayout = Utils.findRequiredViewAsType(source, R.id.rl_occ_layout, "field 'rlOccLayout'", LinearLayout.class);
        // PieChart comes from the MPAndroidChart library. The layout must declare that exact chart
        // class at this id.
        target.pieChartStock = Utils.findRequiredViewAsType(source, R.id.piechart_stock, "field 'pieChartStock'", PieChart.class);
        target.tvTitleSale = Utils.findRequiredViewAsType(source, R.id.tv_title_sale, "field 'tvTitleSale'", TextView.class);
        // The checkbox and radio buttons below are bound as fields only. Checked-state listeners,
        // if any, are not attached by this binding.
        target.cbSaleMy = Utils.findRequiredViewAsType(source, R.id.cb_sale_my, "field 'cbSaleMy'", CheckBox.class);
        target.rbSaleMan = Utils.findRequiredViewAsType(source, R.id.rb_sale_man, "field 'rbSaleMan'", RadioButton.class);
        target.rbCreateManSale = Utils.findRequiredViewAsType(source, R.id.rb_create_man_sale, "field 'rbCreateManSale'", RadioButton.class);
        target.rbBelongManSale = Utils.findRequiredViewAsType(source, R.id.rb_belong_man_sale, "field 'rbBelongManSale'", RadioButton.class);
        target.llSaleTop = Utils.findRequiredViewAsType(source, R.id.ll_sale_top, "field 'llSaleTop'", LinearLayout.class);
        target.ivSaleSearchType = Utils.findRequiredViewAsType(source, R.id.iv_sale_search_type, "field 'ivSaleSearchType'", ImageView.class);
        target.ivSaleDayMouth = Utils.findRequiredViewAsType(source, R.id.iv_sale_day_mouth, "field 'ivSaleDayMouth'", ImageView.class);
        // Cast to LinearLayout rather than a RadioGroup. The radio buttons are bound individually,
        // so any grouping of their checked states is not enforced by this cast.
        target.rgSaleGroup = Utils.findRequiredViewAsType(source, R.id.rg_sale_group, "field 'rgSaleGroup'", LinearLayout.class);
        target.rlHeadSale = Utils.findRequiredViewAsType(source, R.id.rl_head_sale, "field 'rlHeadSale'", RelativeLayout.class);
        target.tvTitleBuy = Utils.findRequiredViewAsType(source, R.id.tv_title_buy, "field 'tvTitleBuy'", TextView.class);
        target.ivBuyDayMouth = Utils.findRequiredViewAsType(source, R.id.iv_buy_day_mouth, "field 'ivBuyDayMouth'", ImageView.class);
        target.ivBuySearchType = Utils.findRequiredViewAsType(source, R.id.iv_buy_search_type, "field 'ivBuySearchType'", ImageView.class);
        target.rlHeadBuy = Utils.findRequiredViewAsType(source, R.id.rl_head_buy, "field 'rlHeadBuy'", RelativeLayout.class);
        // The buy section mirrors the sale section's checkbox and radio fields, but binds two
        // radio buttons where sale binds three.
        target.cbBuyMy = Utils.findRequiredViewAsType(source, R.id.cb_buy_my, "field 'cbBuyMy'", CheckBox.class);
        target.rbBuyMan = Utils.findRequiredViewAsType(source, R.id.rb_buy_man, "field 'rbBuyMan'", RadioButton.class);
        target.rbCreateManBuy = Utils.findRequiredViewAsType(source, R.id.rb_create_man_buy, "field 'rbCreateManBuy'", RadioButton.class);
        target.rgBuyGroup = Utils.findRequiredViewAsType(source, R.id.rg_buy_group, "field 'rgBuyGroup'", LinearLayout.class);
        target.llBuyTop = Utils.findRequiredViewAsType(source, R.id.ll_buy_top, "field 'llBuyTop'", LinearLayout.class);
        // Stock, collect, pay and overdue sections each bind a title, a total TextView and a pie
        // chart.
        target.tvTitleStock = Utils.findRequiredViewAsType(source, R.id.tv_title_stock, "field 'tvTitleStock'", TextView.class);
        target.tvTotalStock = Utils.findRequiredViewAsType(source, R.id.tv_total_stock, "field 'tvTotalStock'", TextView.class);
        target.tvTitleBalanceCollect = Utils.findRequiredViewAsType(source, R.id.tv_title_balance_collect, "field 'tvTitleBalanceCollect'", TextView.class);
        target.tvTotalBalanceCollect = Utils.findRequiredViewAsType(source, R.id.tv_total_balance_collect, "field 'tvTotalBalanceCollect'", TextView.class);
        target.piechartBalanceCollect = Utils.findRequiredViewAsType(source, R.id.piechart_balance_collect, "field 'piechartBalanceCollect'", PieChart.class);
        target.tvTitleBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_title_balance_pay, "field 'tvTitleBalancePay'", TextView.class);
        target.tvTotalBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_total_balance_pay, "field 'tvTotalBalancePay'", TextView.class);
        target.piechartBalancePay = Utils.findRequiredViewAsType(source, R.id.piechart_balance_pay, "field 'piechartBalancePay'", PieChart.class);
        target.tvTitleOverdue = Utils.findRequiredViewAsType(source, R.id.tv_title_overdue, "field 'tvTitleOverdue'", TextView.class);
        target.tvTotalOverdue = Utils.findRequiredViewAsType(source, R.id.tv_total_overdue, "field 'tvTotalOverdue'", TextView.class);
        target.piechartOverdue = Utils.findRequiredViewAsType(source, R.id.piechart_overdue, "field 'piechartOverdue'", PieChart.class);
        // One CardView per chart section, bound separately from the charts inside them.
        target.cvMainSaleChart = Utils.findRequiredViewAsType(source, R.id.cv_main_sale_chart, "field 'cvMainSaleChart'", CardView.class);
        target.cvMainBuyChart = Utils.findRequiredViewAsType(source, R.id.cv_main_buy_chart, "field 'cvMainBuyChart'", CardView.class);
        target.cvMainStockChart = Utils.findRequiredViewAsType(source, R.id.cv_main_stock_chart, "field 'cvMainStockChart'", CardView.class);
        target.cvMainCollectChart = Utils.findRequiredViewAsType(source, R.id.cv_main_collect_chart, "field 'cvMainCollectChart'", CardView.class);
        target.cvMainPayChart = Utils.findRequiredViewAsType(source, R.id.cv_main_pay_chart, "field 'cvMainPayChart'", CardView.class);
        target.cvMainOverdueChart = Utils.findRequiredViewAsType(source, R.id.cv_main_overdue_chart, "field 'cvMainOverdueChart'", CardView.class);
        // Per-category value TextViews for the chart legends follow. The suffixes are used as they
        // stand in the field and id names.
        target.tvSaleTotalZong = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_zong, "field 'tvSaleTotalZong'", TextView.class);
        target.tvSaleTotalLi = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_li, "field 'tvSaleTotalLi'", TextView.class);
        target.tvSaleSaleZong = Utils.findRequiredViewAsType(source, R.id.tv_sale_sale_zong, "field 'tvSaleSaleZong'", TextView.class);
        target.tvSaleSaleLi = Utils.findRequiredViewAsType(source, R.id.tv_sale_sale_li, "field 'tvSaleSaleLi'", TextView.class);
        target.tvSaleReturnZong = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_zong, "field 'tvSaleReturnZong'", TextView.class);
        target.tvSaleReturnLi = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_li, "field 'tvSaleReturnLi'", TextView.class);
        target.tvBuyTotalZong = Utils.findRequiredViewAsType(source, R.id.tv_buy_total_zong, "field 'tvBuyTotalZong'", TextView.class);
        target.tvBuyBuyZong = Utils.findRequiredViewAsType(source, R.id.tv_buy_buy_zong, "field 'tvBuyBuyZong'", TextView.class);
        target.tvBuyReturnZong = Utils.findRequiredViewAsType(source, R.id.tv_buy_return_zong, "field 'tvBuyReturnZong'", TextView.class);
        target.tvStockDai = Utils.findRequiredViewAsType(source, R.id.tv_stock_dai, "field 'tvStockDai'", TextView.class);
        target.tvStockKuai = Utils.findRequiredViewAsType(source, R.id.tv_stock_kuai, "field 'tvStockKuai'", TextView.class);
        target.tvStockMan = Utils.findRequiredViewAsType(source, R.id.tv_stock_man, "field 'tvStockMan'", TextView.class);
        target.tvStockQi = Utils.findRequiredViewAsType(source, R.id.tv_stock_qi, "field 'tvStockQi'", TextView.class);
        target.tvCollectGua = Utils.findRequiredViewAsType(source, R.id.tv_collect_gua, "field 'tvCollectGua'", TextView.class);
        target.tvCollectXian = Utils.findRequiredViewAsType(source, R.id.tv_collect_xian, "field 'tvCollectXian'", TextView.class);
        target.tvCollectWu = Utils.findRequiredViewAsType(source, R.id.tv_collect_wu, "field 'tvCollectWu'", TextView.class);
        target.tvCollectSong = Utils.findRequiredViewAsType(source, R.id.tv_collect_song, "field 'tvCollectSong'", TextView.class);
        target.tvCollectYe = Utils.findRequiredViewAsType(source, R.id.tv_collect_ye, "field 'tvCollectYe'", TextView.class);
        target.tvCollectTuo = Utils.findRequiredViewAsType(source, R.id.tv_collect_tuo, "field 'tvCollectTuo'", TextView.class);
        target.tvPayXian = Utils.findRequiredViewAsType(source, R.id.tv_pay_xian, "field 'tvPayXian'", TextView.class);
        target.tvPayQu = Utils.findRequiredViewAsType(source, R.id.tv_pay_qu, "field 'tvPayQu'", TextView.class);
        target.tvPayGua = Utils.findRequiredViewAsType(source, R.id.tv_pay_gua, "field 'tvPayGua'", TextView.class);
        target.tvPayWu = Utils.findRequiredViewAsType(source, R.id.tv_pay_wu, "field 'tvPayWu'", TextView.class);
        target.tvOverdueGua = Utils.findRequiredViewAsType(source, R.id.tv_overdue_gua, "field 'tvOverdueGua'", TextView.class);
        target.tvOverdueLin = Utils.findRequiredViewAsType(source, R.id.tv_overdue_lin, "field 'tvOverdueLin'", TextView.class);
        target.tvOverdueYe = Utils.findRequiredViewAsType(source, R.id.tv_overdue_ye, "field 'tvOverdueYe'", TextView.class);
        target.tvOverdueWu = Utils.findRequiredViewAsType(source, R.id.tv_overdue_wu, "field 'tvOverdueWu'", TextView.class);
        target.tvStockChang = Utils.findRequiredViewAsType(source, R.id.tv_stock_chang, "field 'tvStockChang'", TextView.class);
        target.tvStockZheng = Utils.findRequiredViewAsType(source, R.id.tv_stock_zheng, "field 'tvStockZheng'", TextView.class);
        target.tvStockXin = Utils.findRequiredViewAsType(source, R.id.tv_stock_xin, "field 'tvStockXin'", TextView.class);
        target.tvStockQita = Utils.findRequiredViewAsType(source, R.id.tv_stock_qita, "field 'tvStockQita'", TextView.class);
        // MPAndroidChart BarChart for the sale section; the buy bar chart is bound a few lookups
        // later.
        target.barChartSale = Utils.findRequiredViewAsType(source, R.id.barchart_sale, "field 'barChartSale'", BarChart.class);
        // Sale-section legend rows are bound as LinearLayouts next to their value TextViews.
        target.llSaleTotalLi = Utils.findRequiredViewAsType(source, R.id.ll_sale_total_li, "field 'llSaleTotalLi'", LinearLayout.class);
        target.llSaleSaleLi = Utils.findRequiredViewAsType(source, R.id.ll_sale_sale_li, "field 'llSaleSaleLi'", LinearLayout.class);
        target.llSaleReturnLi = Utils.findRequiredViewAsType(source, R.id.ll_sale_return_li, "field 'llSaleReturnLi'", LinearLayout.class);
        target.barChartBuy = Utils.findRequiredViewAsType(source, R.id.barchart_buy, "field 'barChartBuy'", BarChart.class);
        // Each sale legend entry has a TextView and its enclosing LinearLayout bound in pairs.
        target.tvSaleTotalPiao = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_piao, "field 'tvSaleTotalPiao'", TextView.class);
        target.llSaleTotalPiao = Utils.findRequiredViewAsType(source, R.id.ll_sale_total_piao, "field 'llSaleTotalPiao'", LinearLayout.class);
        target.tvSaleSalePiao = Utils.findRequiredViewAsType(source, R.id.tv_sale_sale_piao, "field 'tvSaleSalePiao'", TextView.class);
        target.llSaleSalePiao = Utils.findRequiredViewAsType(source, R.id.ll_sale_sale_piao, "field 'llSaleSalePiao'", LinearLayout.class);
        target.tvSaleReturnPiao = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_piao, "field 'tvSaleReturnPiao'", TextView.class);
        target.llSaleReturnPiao = Utils.findRequiredViewAsType(source, R.id.ll_sale_return_piao, "field 'llSaleReturnPiao'", LinearLayout.class);
        // Last binding. Any new field must be added both here and in unbind; otherwise unbind
        // leaves the fragment holding a stale view reference.
        target.tvBuyBuyPiao = Utils.findRequiredViewAsType(source, R.id.tv_buy_buy_piao, "field 'tvBuyBuyPiao'", TextView.class);
    }

    /**
     * Must run after the constructor and at most once. It releases all view references held
     * through the fragment so the view hierarchy is no longer reachable from these fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after the member is
        // nulled.
        MainFragment target = this.target;
        // A second call finds the member already null and throws, instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so even a call that fails partway leaves this binding
        // marked as unbound.
        this.target = null;
        // After this point every bound fragment field is null. Fragment code that touches them
        // after unbind fails with NullPointerException instead of reaching a detached view.
        target.mainRobCdLayout = null;
        target.recycleView = null;
        target.tvTotalPrice = null;
        target.tvTotalOrder = null;
        target.tvTotalProfit = null;
        target.llTotalShow = null;
        target.llTotalHidden = null;
        target.tvUnsendPrice = null;
        target.tvUnsendOrderNum = null;
        target.tvSaleReturnPrice = null;
        target.tvSaleReturnNum = null;
        target.llSaleReturnAndUnsend = null;
        target.llSaleReturnAndUnsendHidden = null;
        target.tvBuyPrice = null;
        target.tvBuyNum = null;
        target.tvBuyReturnPrice = null;
        target.tvBuyReturnNum = null;
        target.llBuyLayout = null;
        target.llBuyLayoutHidden = null;
        target.tvTotalStorePrice = null;
        target.tvInPrice = null;
        target.llStoreAndPriceLayout = null;
        target.llStoreAndPriceLayoutHidden = null;
        target.ivBgShowMonthDay = null;
        // The three clickable icons are nulled here along with the other fields; their listeners
        // are still attached until the retained references are handled below.
        target.ivShowHiddenInfo = null;
        target.ivSwitchMonthDay = null;
        target.llTotlaShowLayoutRole = null;
        target.ivEditFunction = null;
        target.swipeRefreshLayout = null;
        target.tvTotalStoreNum = null;
        target.tvOutPrice = null;
        target.tvTotalProfitHidden = null;
        target.rlMainRobInfo = null;
        target.rlOccLayout = null;
        // Chart fields are nulled like any other view field. No chart-specific cleanup is
        // performed by this binding.
        target.pieChartStock = null;
        target.tvTitleSale = null;
        target.cbSaleMy = null;
        target.rbSaleMan = null;
        target.rbCreateManSale = null;
        target.rbBelongManSale = null;
        target.llSaleTop = null;
        target.ivSaleSearchType = null;
        target.ivSaleDayMouth = null;
        target.rgSaleGroup = null;
        target.rlHeadSale = null;
        target.tvTitleBuy = null;
        target.ivBuyDayMouth = null;
        target.ivBuySearchType = null;
        target.rlHeadBuy = null;
        target.cbBuyMy = null;
        target.rbBuyMan = null;
        target.rbCreateManBuy = null;
        target.rgBuyGroup = null;
        target.llBuyTop = null;
        target.tvTitleStock = null;
        target.tvTotalStock = null;
        target.tvTitleBalanceCollect = null;
        target.tvTotalBalanceCollect = null;
        target.piechartBalanceCollect = null;
        target.tvTitleBalancePay = null;
        target.tvTotalBalancePay = null;
        target.piechartBalancePay = null;
        target.tvTitleOverdue = null;
        target.tvTotalOverdue = null;
        target.piechartOverdue = null;
        target.cvMainSaleChart = null;
        target.cvMainBuyChart = null;
        target.cvMainStockChart = null;
        target.cvMainCollectChart = null;
        target.cvMainPayChart = null;
        target.cvMainOverdueChart = null;
        // Legend TextViews are nulled in the same order they were bound, which makes it easy to
        // check this list against the constructor.
        target.tvSaleTotalZong = null;
        target.tvSaleTotalLi = null;
        target.tvSaleSaleZong = null;
        target.tvSaleSaleLi = null;
        target.tvSaleReturnZong = null;
        target.tvSaleReturnLi = null;
        target.tvBuyTotalZong = null;
        target.tvBuyBuyZong = null;
        target.tvBuyReturnZong = null;
        target.tvStockDai = null;
        target.tvStockKuai = null;
        target.tvStockMan = null;
        target.tvStockQi = null;
        target.tvCollectGua = null;
        target.tvCollectXian = null;
        target.tvCollectWu = null;
        target.tvCollectSong = null;
        target.tvCollectYe = null;
        target.tvCollectTuo = null;
        target.tvPayXian = null;
        target.tvPayQu = null;
        target.tvPayGua = null;
        target.tvPayWu = null;
        target.tvOverdueGua = null;
        target.tvOverdueLin = null;
        target.tvOverdueYe = null;
        target.tvOverdueWu = null;
        target.tvStockChang = null;
        target.tvStockZheng = null;
        target.tvStockXin = null;
        target.tvStockQita = null;
        target.barChartSale = null;
        target.llSaleTotalLi = null;
        target.llSaleSaleLi = null;
        target.llSaleReturnLi = null;
        target.barChartBuy = null;
        target.tvSaleTotalPiao = null;
        target.llSaleTotalPiao = null;
        target.tvSaleSalePiao = null;
        target.llSaleSalePiao = null;
        target.tvSaleReturnPiao = null;
        target.llSaleReturnPiao = null;
        // Last field reset; it matches the constructor's last binding.
        target.tvBuyBuyPiao = null;
        // Uses the retained view because the fragment's field for it was nulled above. Passing
        // null removes the debounced listener, so it stops referencing the fragment.
        this.viewShowHiddenInfo.setOnClickListener(null);
        // Dropped after detaching, so this binding no longer holds the view either.
        this.viewShowHiddenInfo = null;
        // Same detach for the month/day switch icon.
        this.viewSwitchMonthDay.setOnClickListener(null);
        this.viewSwitchMonthDay = null;
        // Same detach for the edit icon. After this, none of the three views keeps a listener that
        // calls back into the fragment.
        this.viewEditFunction.setOnClickListener(null);
        this.viewEditFunction = null;
    }
}
