/*
 * Drives the ERP home screen: a period summary, a grid of shortcut functions, and up to six
 * charts, each gated by its own permission check. Every block has an init method that resets its
 * widgets and then starts an asynchronous request; the callback writes the figures into text views
 * and hands chart data to the chart. The views are bound in onCreateView, and every later call
 * depends on that binding. Bus events received between onCreate and onDestroy trigger reloads of
 * the shortcut list or the charts. The shortcut list is one shared list that the grid adapter
 * reads and initFunction rebuilds in place.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MainFunctionAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.basemore.html.HtmlCurrencyActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainBuyReportVO;
import com.solsaro.palmerp.vo.MainChartBalanceMoneyVO;
import com.solsaro.palmerp.vo.MainChartOverdueMoneyVO;
import com.solsaro.palmerp.vo.MainChartStockMoneyVO;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainInfoVO;
import com.solsaro.palmerp.vo.MainSaleReportVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.UserConfig106VO;
import com.solsaro.palmerp.vo.UserDeviceWhiteUnCheckCountVO;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.BusinessMessageApi;
import app.api.ErpApi;
import app.api.HomePageApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.config.AppConstants;
import app.config.BusinessMessageRegistry;

import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Callback;
import callback.OnItemClickListener;

import event.BusProvider;

import event.AuthGetEvent;
import event.MainFunctionEditEvent;
import event.MainChartEditEvent;
import event.ShowTipEvent;
import event.SwitchYingyedianEvent;

import retrofit2.Call;
import retrofit2.Response;

public class MainFragment extends BaseFragment {

    /**
     * Bundle keys that newInstance writes the two strings under and that onCreate reads back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The fields annotated with BindView stay null until ButterKnife.bind runs in the first
     * onCreateView, so any method that touches them must run after that call.
     */
    @BindView(R.id.rl_main_rob_info)
    RelativeLayout rlMainRobInfo;
    /**
     * Summary figures for the selected period, written by updateData from the home-page summary
     * response.
     */
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_unsend_price)
    TextView tvUnsendPrice;
    @BindView(R.id.tv_unsend_order_num)
    TextView tvUnsendOrderNum;
    @BindView(R.id.tv_sale_return_price)
    TextView tvSaleReturnPrice;
    @BindView(R.id.tv_sale_return_num)
    TextView tvSaleReturnNum;
    /**
     * Bound from rl_occ_layout; the shown methods never read or change it after binding.
     */
    @BindView(R.id.rl_occ_layout)
    LinearLayout rlOccLayout;
    /**
     * Grid of shortcut functions; its adapter reads the shared data list by reference, so the
     * adapter must be notified after each change to that list.
     */
    @BindView(R.id.recycleView)
    NoSRecycleView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_total_store_price)
    TextView tvTotalStorePrice;
    @BindView(R.id.tv_total_store_num)
    TextView tvTotalStoreNum;
    /**
     * The CardView holding rl_main_rob_info; the shown code changes neither its visibility nor its
     * contents.
     */
    @BindView(R.id.mainRobCdLayout)
    CardView mainRobCdLayout;
    /**
     * The six chart cards are shown or hidden one by one in initMainChartSetData, according to
     * their own permission checks.
     */
    @BindView(R.id.cv_main_stock_chart)
    CardView cvMainStockChart;
    @BindView(R.id.cv_main_sale_chart)
    CardView cvMainSaleChart;
    @BindView(R.id.cv_main_buy_chart)
    CardView cvMainBuyChart;
    @BindView(R.id.cv_main_collect_chart)
    CardView cvMainCollectChart;
    @BindView(R.id.cv_main_pay_chart)
    CardView cvMainPayChart;
    @BindView(R.id.cv_main_overdue_chart)
    CardView cvMainOverdueChart;
    @BindView(R.id.iv_edit_function)
    ImageView ivEditFunction;
    /**
     * Eye icon; each tap flips the masked state through showData, and the icon image follows that
     * state.
     */
    @BindView(R.id.iv_show_hidden_info)
    ImageView ivShowHiddenInfo;
    /**
     * Each pair of layouts here is a figure block and its masked twin; showData and updateData
     * always set one to VISIBLE and the other to GONE.
     */
    @BindView(R.id.ll_total_show)
    LinearLayout llTotalShow;
    @BindView(R.id.ll_total_hidden)
    LinearLayout llTotalHidden;
    @BindView(R.id.ll_sale_return_and_unsend)
    LinearLayout llSaleReturnAndUnsend;
    @BindView(R.id.ll_sale_return_and_unsend_hidden)
    LinearLayout llSaleReturnAndUnsendHidden;
    @BindView(R.id.ll_store_and_price_layout)
    LinearLayout llStoreAndPriceLayout;
    @BindView(R.id.ll_store_and_price_layout_hidden)
    LinearLayout llStoreAndPriceLayoutHidden;
    /**
     * Per-category stock amounts, written by getStockMoneyChartData in the same order as the pie
     * slices.
     */
    @BindView(R.id.tv_stock_chang)
    TextView tvStockChang;
    @BindView(R.id.tv_stock_kuai)
    TextView tvStockKuai;
    @BindView(R.id.tv_stock_zheng)
    TextView tvStockZheng;
    @BindView(R.id.tv_stock_man)
    TextView tvStockMan;
    @BindView(R.id.tv_stock_dai)
    TextView tvStockDai;
    @BindView(R.id.tv_stock_xin)
    TextView tvStockXin;
    @BindView(R.id.tv_stock_qi)
    TextView tvStockQi;
    @BindView(R.id.tv_stock_qita)
    TextView tvStockQita;
    @BindView(R.id.piechart_stock)
    PieChart pieChartStock;
    /**
     * Sale bar chart: three groups (amount, profit, invoice points) of three bars (total, sale,
     * return).
     */
    @BindView(R.id.barchart_sale)
    BarChart barChartSale;
    @BindView(R.id.rb_sale_man)
    RadioButton rbSaleMan;
    @BindView(R.id.ll_sale_top)
    LinearLayout llSaleTop;
    @BindView(R.id.ll_totla_show_layout_role)
    LinearLayout llTotlaShowLayoutRole;
    /**
     * The sale text rows mirror the nine bar values; their profit rows are shown only with
     * permission 00110103.
     */
    @BindView(R.id.tv_sale_sale_piao)
    TextView tvSaleSalePiao;
    @BindView(R.id.tv_sale_sale_li)
    TextView tvSaleSaleLi;
    @BindView(R.id.tv_sale_sale_zong)
    TextView tvSaleSaleZong;
    @BindView(R.id.ll_sale_sale_piao)
    LinearLayout llSaleSalePiao;
    @BindView(R.id.ll_sale_sale_li)
    LinearLayout llSaleSaleLi;
    @BindView(R.id.tv_sale_total_piao)
    TextView tvSaleTotalPiao;
    @BindView(R.id.ll_sale_total_piao)
    LinearLayout llSaleTotalPiao;
    @BindView(R.id.tv_sale_total_li)
    TextView tvSaleTotalLi;
    @BindView(R.id.ll_sale_total_li)
    LinearLayout llSaleTotalLi;
    @BindView(R.id.tv_sale_total_zong)
    TextView tvSaleTotalZong;
    @BindView(R.id.tv_sale_return_piao)
    TextView tvSaleReturnPiao;
    @BindView(R.id.ll_sale_return_piao)
    LinearLayout llSaleReturnPiao;
    @BindView(R.id.tv_sale_return_li)
    TextView tvSaleReturnLi;
    @BindView(R.id.ll_sale_return_li)
    LinearLayout llSaleReturnLi;
    @BindView(R.id.tv_sale_return_zong)
    TextView tvSaleReturnZong;
    @BindView(R.id.rb_create_man_sale)
    RadioButton rbCreateManSale;
    /**
     * When checked, getSaleBarChartData adds UserType to the request, and setSaleBarChartCheck
     * enables the three person radios.
     */
    @BindView(R.id.cb_sale_my)
    CheckBox cbSaleMy;
    /**
     * Its selected state picks the OrderType and DateType of the sale report and the icon shown.
     */
    @BindView(R.id.iv_sale_search_type)
    ImageView ivSaleSearchType;
    @BindView(R.id.rb_belong_man_sale)
    RadioButton rbBelongManSale;
    /**
     * Bound as a LinearLayout rather than a RadioGroup, so the three sale radios are made mutually
     * exclusive by hand in their click listeners.
     */
    @BindView(R.id.rg_sale_group)
    LinearLayout rgSaleGroup;
    @BindView(R.id.rl_head_sale)
    RelativeLayout rlHeadSale;
    /**
     * Unselected requests the current day's range and selected the current month's; the icon
     * switches with the state.
     */
    @BindView(R.id.iv_sale_day_mouth)
    ImageView ivSaleDayMouth;
    @BindView(R.id.piechart_balance_collect)
    PieChart piechartBalanceCollect;
    @BindView(R.id.tv_total_balance_collect)
    TextView tvTotalBalanceCollect;
    /**
     * Collect amounts, written by getBalanceCollectMoneyChartData in slice order.
     */
    @BindView(R.id.tv_collect_gua)
    TextView tvCollectGua;
    @BindView(R.id.tv_collect_xian)
    TextView tvCollectXian;
    @BindView(R.id.tv_collect_wu)
    TextView tvCollectWu;
    @BindView(R.id.tv_collect_song)
    TextView tvCollectSong;
    @BindView(R.id.tv_collect_ye)
    TextView tvCollectYe;
    @BindView(R.id.tv_collect_tuo)
    TextView tvCollectTuo;
    @BindView(R.id.piechart_balance_pay)
    PieChart piechartBalancePay;
    @BindView(R.id.tv_total_balance_pay)
    TextView tvTotalBalancePay;
    /**
     * Pay amounts, written by getBalancePayMoneyChartData in slice order.
     */
    @BindView(R.id.tv_pay_xian)
    TextView tvPayXian;
    @BindView(R.id.tv_pay_qu)
    TextView tvPayQu;
    @BindView(R.id.tv_pay_gua)
    TextView tvPayGua;
    @BindView(R.id.tv_pay_wu)
    TextView tvPayWu;
    @BindView(R.id.piechart_overdue)
    PieChart piechartOverdue;
    @BindView(R.id.tv_total_overdue)
    TextView tvTotalOverdue;
    /**
     * Overdue amounts, written by getOverdueMoneyChartData in slice order.
     */
    @BindView(R.id.tv_overdue_gua)
    TextView tvOverdueGua;
    @BindView(R.id.tv_overdue_lin)
    TextView tvOverdueLin;
    @BindView(R.id.tv_overdue_wu)
    TextView tvOverdueWu;
    @BindView(R.id.tv_overdue_ye)
    TextView tvOverdueYe;
    @BindView(R.id.rl_head_buy)
    RelativeLayout rlHeadBuy;
    @BindView(R.id.iv_buy_day_mouth)
    ImageView ivBuyDayMouth;
    /**
     * Also a plain LinearLayout, so the two buy radios uncheck each other in their click
     * listeners.
     */
    @BindView(R.id.rg_buy_group)
    LinearLayout rgBuyGroup;
    @BindView(R.id.ll_buy_top)
    LinearLayout llBuyTop;
    @BindView(R.id.rb_buy_man)
    RadioButton rbBuyMan;
    @BindView(R.id.rb_create_man_buy)
    RadioButton rbCreateManBuy;
    /**
     * When checked, getBuyBarChartData sends UserType and the two buy radios become enabled.
     */
    @BindView(R.id.cb_buy_my)
    CheckBox cbBuyMy;
    /**
     * Its selected state picks OrderType and DateType, and also which amount field of each
     * response row gets summed.
     */
    @BindView(R.id.iv_buy_search_type)
    ImageView ivBuySearchType;
    /**
     * Buy bar chart: four single bars in one group (total, buy, return, invoice points), with no
     * axis labels.
     */
    @BindView(R.id.barchart_buy)
    BarChart barChartBuy;
    @BindView(R.id.tv_title_stock)
    TextView tvTitleStock;
    @BindView(R.id.tv_title_sale)
    TextView tvTitleSale;
    @BindView(R.id.tv_title_buy)
    TextView tvTitleBuy;
    @BindView(R.id.tv_title_balance_collect)
    TextView tvTitleBalanceCollect;
    @BindView(R.id.tv_title_balance_pay)
    TextView tvTitleBalancePay;
    @BindView(R.id.tv_title_overdue)
    TextView tvTitleOverdue;
    /**
     * Shown in place of tvTotalProfit when the role check fails or throws.
     */
    @BindView(R.id.tv_total_profit_hidden)
    TextView tvTotalProfitHidden;
    @BindView(R.id.tv_total_stock)
    TextView tvTotalStock;
    /**
     * Buy chart figures, written by getDataBuyBarChart; the return figure appears negated.
     */
    @BindView(R.id.tv_buy_total_zong)
    TextView tvBuyTotalZong;
    @BindView(R.id.tv_buy_buy_zong)
    TextView tvBuyBuyZong;
    @BindView(R.id.tv_buy_return_zong)
    TextView tvBuyReturnZong;
    @BindView(R.id.tv_buy_buy_piao)
    TextView tvBuyBuyPiao;
    @BindView(R.id.ll_buy_layout)
    LinearLayout llBuyLayout;
    @BindView(R.id.ll_buy_layout_hidden)
    LinearLayout llBuyLayoutHidden;
    /**
     * Buy, receive and payment summary figures, written by updateData.
     */
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_buy_return_price)
    TextView tvBuyReturnPrice;
    @BindView(R.id.tv_buy_return_num)
    TextView tvBuyReturnNum;
    @BindView(R.id.tv_in_price)
    TextView tvInPrice;
    @BindView(R.id.tv_out_price)
    TextView tvOutPrice;
    /**
     * Both images switch with showTypeStr in initData's success callback.
     */
    @BindView(R.id.iv_bg_show_month_day)
    ImageView ivBgShowMonthDay;
    @BindView(R.id.iv_switch_month_day)
    ImageView ivSwitchMonthDay;
    private MainFunctionAdapter mainFunctionAdapter;
    /**
     * The same list instance is shared with mainFunctionAdapter and is indexed by position in the
     * grid click listener; initFunction clears and refills it rather than replacing it.
     */
    private List<MainFunctionListVO.ContentBean> data = new ArrayList<>();
    /**
     * Read by showData and updateData: true shows the sale return/unsend block, false its masked
     * twin; defaults to false.
     */
    public boolean isHasSaleFunction;
    /**
     * Read the same way for the buy block; defaults to false.
     */
    public boolean isHasBuyFunction;
    private String mParam1;
    private String mParam2;
    /**
     * Starts at 0, so the first pull-to-refresh always passes the one-minute check and reloads the
     * charts.
     */
    private long refreshDate = 0;//上次刷新时间
    /**
     * Summary period now shown, either "0" or "1", sent as QueryType; it changes only after a
     * successful initData response, so a failed switch keeps the old period and images.
     */
    private String showTypeStr = "0";

    /**
     * The system recreates fragments through a public no-argument constructor; pass arguments
     * through newInstance instead of constructor parameters.
     */
    public MainFragment() {
    }

    /**
     * Puts both strings into the argument bundle, which is restored when the fragment is
     * recreated; onCreate copies them into fields.
     */
    public static MainFragment newInstance(String param1, String param2) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, so bus events keep arriving
        // while the fragment is hidden or its view is detached.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Re-applies the chart permissions and reloads every visible chart, then refetches the
     * shortcut list.
     */
    @Subscribe
    public void onMainChartEdit(MainChartEditEvent event) {
        initMainChartSetData();
        initFunction();
    }

    /**
     * Null until the first onCreateView assigns it; nothing in this class resets it, which is what
     * makes the caching below work.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached. A later onCreateView returns the same view, so binding,
        // initUI, the first initFunction and the first summary load run only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main, container, false);
            // Binding must come first, because initUI, initFunction and initData all write to the
            // annotated views.
            ButterKnife.bind(this, view);
            // initUI creates mainFunctionAdapter, which initFunction's callback notifies, so
            // initUI has to run before initFunction.
            initUI();
            initFunction();
            // Loads the summary for the starting period, "0" unless showTypeStr was changed
            // earlier.
            initData(showTypeStr);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Refetches only the shortcut list; the summary and the charts are not reloaded by this event.
     */
    @Subscribe
    public void onSwitchYingyedianSuccess(SwitchYingyedianEvent event) {
        initFunction();
    }

    /**
     * Same reaction as a shop switch: only the shortcut list is refetched.
     */
    @Subscribe
    public void onEditMainFunctionSuccess(MainFunctionEditEvent event) {
        initFunction();
    }

    @Subscribe
    public void onAuthGet(AuthGetEvent event) {
        throw null;
    }

    /**
     * Wires the shortcut grid, pull-to-refresh and the permission-gated charts, and must run after
     * ButterKnife.bind.
     */
    private void initUI() {
        // The adapter receives the data list itself, so positions passed to onitemclick index
        // straight into data.
        mainFunctionAdapter = new MainFunctionAdapter(getActivity(), data, new
                OnItemClickListener() {
                    @Override
                    public void onitemclick(int position) {
                        // Taps that FastClickUtil.isNotFastClick rejects do nothing.
                        if (FastClickUtil.isNotFastClick()) {
                            // Three function codes are handled inline; any other code is looked up
                            // in BusinessMessageRegistry.messageModels and opens only if an entry
                            // with a non-null skip activity exists, otherwise the tap does
                            // nothing.
                            if (TextUtils.equals(data.get(position).getFunctionCode(), "100101")) {
                                initConfigByCodeBeihuoxiajia();
                            } else if (TextUtils.equals(data.get(position).getFunctionCode(), "400190")) {
                                // Opens a web page in HtmlCurrencyActivity, passing a relative
                                // path as url along with the full-screen flag.
                                Intent intent = new Intent(getActivity(), HtmlCurrencyActivity.class);
                                intent.putExtra("url", "/mobile_erp_base/searchCustomerPage/#/searchCustomerPage/searchCustomerPage");
                                intent.putExtra("isFullScreen", true);
                                startActivity(intent);
                            } else if (TextUtils.equals(data.get(position).getFunctionCode(), "400161")) {
                                Intent intent = new Intent(getActivity(), HtmlCurrencyActivity.class);
                                intent.putExtra("url", "/mobile_erp_base/lpBusinessSummaryPage/#/");
                                intent.putExtra("isFullScreen", true);
                                startActivity(intent);
                            } else {
                                if (BusinessMessageRegistry.messageModels.get(data.get(position).getFunctionCode()) != null && BusinessMessageRegistry.messageModels.get(data.get(position).getFunctionCode()).getSkipActivity() != null) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), BusinessMessageRegistry.messageModels.get(data.get(position).getFunctionCode()).getSkipActivity());
                                    // Two codes get an extra boolean in the intent before it is
                                    // started; all other registry entries start with an empty
                                    // intent.
                                    if (TextUtils.equals("300104", data.get(position).getFunctionCode())) {
                                        intent.putExtra("isSpeedBackOut", true);
                                    }
                                    if (TextUtils.equals("USERECP", data.get(position).getFunctionCode())) {
                                        intent.putExtra("notFromOrder", true);
                                    }

                                    // Only the device-authorisation entry is started for a result,
                                    // with request code 100, which onActivityResult matches to
                                    // refresh its badge count.
                                    if (TextUtils.equals("DEVICEAUTHORIZE", data.get(position).getFunctionCode())) {
                                        startActivityForResult(intent, 100);
                                    } else {
                                        startActivity(intent);
                                    }

                                }
                            }
                        }
                    }
                });
        // Four shortcut cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mainFunctionAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Worked case: with refreshDate 0, the first pull reloads the charts and stores
                // the time; a second pull 30 000 ms later skips the charts but still refetches
                // shortcuts and the message count. The summary block is not reloaded by a pull.
                long dateTime = new Date().getTime();
                // charts are reloaded at most once a minute
                if (dateTime - refreshDate > 1000 * 60) {
                    initMainChartSetData();
                    refreshDate = dateTime;
                }
                // initFunction's callback clears the spinner on success and on failure, so this
                // call is what ends every refresh.
                initFunction();
                // Updates the unread-message tip through a ShowTipEvent.
                showTipNum();
            }
        });
        // Builds the charts once during setup; later rebuilds come from the refresh listener or
        // MainChartEditEvent.
        initMainChartSetData();
    }

    private void initMainChartSetData() {
        // Skips all work while the fragment is not attached to an activity, because getActivity()
        // would then return null for the permission checks and requests. Bus events can call this
        // at such times.
        if (isAdded()) {
            if (!PermissionChecker.hasFunction001101(getActivity())) {
                cvMainSaleChart.setVisibility(View.GONE);
            } else {
                //设置销售
                cvMainSaleChart.setVisibility(View.VISIBLE);
                // initSaleBarChart resets the toggles before getSaleBarChartData reads them, so
                // each rebuild requests the report with default filters.
                initSaleBarChart();
                getSaleBarChartData();
            }
            if (!PermissionChecker.hasFunctionCode001102(getActivity())) {
                cvMainBuyChart.setVisibility(View.GONE);
            } else {
                //设置采购
                cvMainBuyChart.setVisibility(View.VISIBLE);
                // Same order for the buy chart: reset the toggles first, then request.
                initBuyBarChart();
                getBuyBarChartData();
            }
            if (!PermissionChecker.hasFunction001103(getActivity())) {
                cvMainStockChart.setVisibility(View.GONE);
            } else {
                cvMainStockChart.setVisibility(View.VISIBLE);
                // Each pie chart fetches its own data from inside its init method; a hidden card
                // sends no request.
                initStockPieChart();
            }
            if (!PermissionChecker.hasFunctionCode001104(getActivity())) {
                cvMainCollectChart.setVisibility(View.GONE);
            } else {
                cvMainCollectChart.setVisibility(View.VISIBLE);
                initBalanceCollectPieChart();
            }
            if (!PermissionChecker.hasFunctionCode001105(getActivity())) {
                cvMainPayChart.setVisibility(View.GONE);
            } else {
                cvMainPayChart.setVisibility(View.VISIBLE);
                initBalancePayPieChart();
            }
            if (!PermissionChecker.hasFunctionCode001106(getActivity())) {
                cvMainOverdueChart.setVisibility(View.GONE);
            } else {
                cvMainOverdueChart.setVisibility(View.VISIBLE);
                initOverdueMoneyPieChart();
            }
        }
    }

    /**
     * Clears the chart to an empty data set and styles it, so no stale slices show while the
     * request runs, then fetches.
     */
    private void initOverdueMoneyPieChart() {
        PieDataSet pieDataSet = new PieDataSet(new ArrayList<PieEntry>(), "");
        PieData pieData = new PieData(pieDataSet);
        piechartOverdue.setData(pieData);
        initPieChart(piechartOverdue);
        getOverdueMoneyChartData();
    }

    /**
     * Sends only MchId; on status "1" writes the total, four slices and four matching text views.
     * If the request fails or returns another status, the chart stays empty.
     */
    private void getOverdueMoneyChartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", LoginUtil.getMchId(getActivity()));
        Call<MainChartOverdueMoneyVO> call = initApiMobileV2
                (ErpApi.class).getReportStatisticsReceiveOverdueFee(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<MainChartOverdueMoneyVO>() {
            @Override
            public void onResponse(Call<MainChartOverdueMoneyVO> call, Response<MainChartOverdueMoneyVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        tvTotalOverdue.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getAllFee()));

                        // Colours pair with slices by index, so the order of entries here must
                        // match the order of colorsTwo below.
                        List<PieEntry> inComeEntries = new ArrayList<>();
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getCreditFee(), "挂账:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCreditFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getTempCreditFee(), "临挂:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getTempCreditFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getBusinessCollecitonFee(), "业务代收:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getBusinessCollecitonFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getLogisticsCollecitonFee(), "物流托收:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getLogisticsCollecitonFee()) + "      "));
                        PieDataSet inComeSet = new PieDataSet(inComeEntries, "");
                        ArrayList<Integer> colorsTwo = new ArrayList<Integer>();
                        colorsTwo.add(getResources().getColor(R.color.colorPrimary));
                        colorsTwo.add(getResources().getColor(R.color.color40c782));
                        colorsTwo.add(getResources().getColor(R.color.color8ad7fd));
                        colorsTwo.add(getResources().getColor(R.color.colorfb6254));
                        tvOverdueGua.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCreditFee()));
                        tvOverdueLin.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getTempCreditFee()));
                        tvOverdueYe.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getBusinessCollecitonFee()));
                        tvOverdueWu.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getLogisticsCollecitonFee()));
                        inComeSet.setColors(colorsTwo);


                        // Sets the colour of slice value lines to white.
                        inComeSet.setValueLineColor(Color.parseColor("#ffffff"));
                        PieData inComePieData = new PieData(inComeSet);
                        inComePieData.setDrawValues(true);
                        inComePieData.setValueTextColor(Color.WHITE);
                        inComePieData.setValueFormatter(new PercentFormatter(piechartBalancePay));
                        inComePieData.setValueTextSize(11f);
                        // Because initPieChart turns on percentage values, value arrives here as a
                        // percentage of the total. Slices above 10% get a label formatted with
                        // twoDecimalFormat plus a % sign; a slice at 8.0 gets an empty label.
                        inComePieData.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                if (value > 10.0f) {
                                    return MoneyFormatter.twoDecimalFormat.format(value) + "%";
                                } else {
                                    return "";
                                }
                            }
                        });
                        // invalidate forces a redraw with the new data.
                        piechartOverdue.setData(inComePieData);
                        piechartOverdue.invalidate();
                    }
                }
            }

            @Override
            public void onFailure(Call<MainChartOverdueMoneyVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shared styling for every pie: a full disc with no hole or transparent ring, no rotation, no
     * description text and no legend or entry labels, with 20 units of padding on the left and
     * right.
     */
    private void initPieChart(PieChart pieChartStock) {
        pieChartStock.setExtraOffsets(20, 0, 20, 0);
        Description description = new Description();
        description.setText("");
        pieChartStock.setRotationEnabled(false);
        // Makes the chart pass percentages to each data set's getPieLabel, which the 10% cut-off
        // in the callbacks depends on.
        pieChartStock.setUsePercentValues(true);
        pieChartStock.setDescription(description);
        pieChartStock.setHoleRadius(0f);
        pieChartStock.setTransparentCircleRadius(0f);
        pieChartStock.getLegend().setEnabled(false);
        pieChartStock.getLegend().setForm(Legend.LegendForm.CIRCLE);
        pieChartStock.getLegend().setTextSize(11);
        pieChartStock.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);
        pieChartStock.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        pieChartStock.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        pieChartStock.getLegend().setWordWrapEnabled(true);
        // Entry labels are off, so the text in each PieEntry label is not drawn on the slices.
        pieChartStock.setDrawEntryLabels(false);

        pieChartStock.invalidate();
    }

    /**
     * Empties the chart, styles it and starts the request, in the same order as the other pie
     * charts.
     */
    private void initBalancePayPieChart() {
        PieDataSet pieDataSet = new PieDataSet(new ArrayList<PieEntry>(), "");
        PieData pieData = new PieData(pieDataSet);
        piechartBalancePay.setData(pieData);
        initPieChart(piechartBalancePay);
        getBalancePayMoneyChartData();
    }

    /**
     * Uses the same endpoint and response type as the collect chart; the two are told apart by
     * QueryType 2 here and 1 there. This chart reads four fields of the content.
     */
    private void getBalancePayMoneyChartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", LoginUtil.getMchId(getActivity()));
        params.put("QueryType", 2);
        Call<MainChartBalanceMoneyVO> call = initApiMobileV2
                (ErpApi.class).getReportStatisticsReceivePayFee(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<MainChartBalanceMoneyVO>() {
            @Override
            public void onResponse(Call<MainChartBalanceMoneyVO> call, Response<MainChartBalanceMoneyVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        tvTotalBalancePay.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getAllFee()));

                        // The four entries line up by index with the four colours below.
                        List<PieEntry> inComeEntries = new ArrayList<>();
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getCashFee(), "现款:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCashFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getDeliveryFee(), "取货付款:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDeliveryFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getCreditFee(), "挂账:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCreditFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getLogisticsCollecitonFee(), "物流托收:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getLogisticsCollecitonFee()) + "      "));
                        PieDataSet inComeSet = new PieDataSet(inComeEntries, "");
                        ArrayList<Integer> colorsTwo = new ArrayList<Integer>();
                        colorsTwo.add(getResources().getColor(R.color.color40c782));
                        colorsTwo.add(getResources().getColor(R.color.color_ffaa00));
                        colorsTwo.add(getResources().getColor(R.color.colorPrimary));
                        colorsTwo.add(getResources().getColor(R.color.colorfb6254));
                        tvPayXian.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCashFee()));
                        tvPayQu.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDeliveryFee()));
                        tvPayGua.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCreditFee()));
                        tvPayWu.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getLogisticsCollecitonFee()));
                        inComeSet.setColors(colorsTwo);


                        PieData inComePieData = new PieData(inComeSet);
                        inComePieData.setDrawValues(true);
                        inComePieData.setValueTextColor(Color.WHITE);
                        inComePieData.setValueFormatter(new PercentFormatter(piechartBalancePay));
                        inComePieData.setValueTextSize(11f);
                        inComePieData.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                if (value > 10.0f) {
                                    return MoneyFormatter.twoDecimalFormat.format(value) + "%";
                                } else {
                                    return "";
                                }
                            }
                        });
                        piechartBalancePay.setData(inComePieData);
                        piechartBalancePay.invalidate();
                    }
                }
            }

            @Override
            public void onFailure(Call<MainChartBalanceMoneyVO> call, Throwable t) {

            }
        });
    }

    /**
     * Empties, styles, then requests, like the other pie charts.
     */
    private void initBalanceCollectPieChart() {
        PieDataSet pieDataSet = new PieDataSet(new ArrayList<PieEntry>(), "");
        PieData pieData = new PieData(pieDataSet);
        piechartBalanceCollect.setData(pieData);
        initPieChart(piechartBalanceCollect);
        getBalanceCollectMoneyChartData();
    }

    /**
     * QueryType 1 selects the collect figures from the endpoint shared with the pay chart; six
     * fields of the content are read.
     */
    private void getBalanceCollectMoneyChartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", LoginUtil.getMchId(getActivity()));
        params.put("QueryType", 1);
        Call<MainChartBalanceMoneyVO> call = initApiMobileV2
                (ErpApi.class).getReportStatisticsReceivePayFee(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<MainChartBalanceMoneyVO>() {
            @Override
            public void onResponse(Call<MainChartBalanceMoneyVO> call, Response<MainChartBalanceMoneyVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        tvTotalBalanceCollect.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getAllFee()));

                        // Six slices and six colours, paired by index, so adding a slice means
                        // adding a colour at the same position.
                        List<PieEntry> inComeEntries = new ArrayList<>();
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getCreditFee(), "挂账:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCreditFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getCashFee(), "现款:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCashFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getLogisticsCollecitonFee(), "物流托收:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getLogisticsCollecitonFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getDeliveryFee(), "送货取款:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDeliveryFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getBusinessCollecitonFee(), "业务代收:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getBusinessCollecitonFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getPlatformCollecitonFee(), "平台托收:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getPlatformCollecitonFee()) + "      "));
                        PieDataSet inComeSet = new PieDataSet(inComeEntries, "");
                        ArrayList<Integer> colorsTwo = new ArrayList<Integer>();
                        colorsTwo.add(getResources().getColor(R.color.colorPrimary));
                        colorsTwo.add(getResources().getColor(R.color.color40c782));
                        colorsTwo.add(getResources().getColor(R.color.colorfb6254));
                        colorsTwo.add(getResources().getColor(R.color.color_ffaa00));
                        colorsTwo.add(getResources().getColor(R.color.color8ad7fd));
                        colorsTwo.add(getResources().getColor(R.color.colorffd424));

                        // The text views use the same fields as the slices, so the row figures and
                        // the chart always come from one response.
                        tvCollectGua.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCreditFee()));
                        tvCollectXian.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCashFee()));
                        tvCollectWu.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getLogisticsCollecitonFee()));
                        tvCollectSong.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDeliveryFee()));
                        tvCollectYe.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getBusinessCollecitonFee()));
                        tvCollectTuo.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getPlatformCollecitonFee()));

                        inComeSet.setColors(colorsTwo);

                        PieData inComePieData = new PieData(inComeSet);
                        inComePieData.setDrawValues(true);
                        inComePieData.setValueTextColor(Color.WHITE);
                        inComePieData.setValueFormatter(new PercentFormatter(piechartBalanceCollect));
                        inComePieData.setValueTextSize(11f);
                        inComePieData.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                if (value > 10.0f) {
                                    return MoneyFormatter.twoDecimalFormat.format(value) + "%";
                                } else {
                                    return "";
                                }
                            }
                        });
                        piechartBalanceCollect.setData(inComePieData);
                        piechartBalanceCollect.invalidate();
                    }
                }
            }

            @Override
            public void onFailure(Call<MainChartBalanceMoneyVO> call, Throwable t) {

            }
        });
    }

    /**
     * Resets the sale controls to their defaults (order-fee mode, day range, "my" filter
     * unchecked), wires their listeners, applies the two permissions, and draws an all-zero chart
     * until the first response.
     */
    private void initSaleBarChart() {
        ivSaleSearchType.setImageResource(R.mipmap.home_kj_ckd);
        ivSaleSearchType.setSelected(false);
        ivSaleDayMouth.setImageResource(R.mipmap.home_kj_ri);
        ivSaleDayMouth.setSelected(false);
        cbSaleMy.setChecked(false);
        setSaleBarChartCheck(false);
        // Each toggle flips its selected state, swaps the icon to match and refetches;
        // getSaleBarChartData reads only that selected state.
        ivSaleSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSaleSearchType.setSelected(!ivSaleSearchType.isSelected());
                if (ivSaleSearchType.isSelected()) {
                    ivSaleSearchType.setImageResource(R.mipmap.home_kj_xsd);
                } else {
                    ivSaleSearchType.setImageResource(R.mipmap.home_kj_ckd);
                }
                getSaleBarChartData();
            }
        });
        ivSaleDayMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSaleDayMouth.setSelected(!ivSaleDayMouth.isSelected());
                if (ivSaleDayMouth.isSelected()) {
                    ivSaleDayMouth.setImageResource(R.mipmap.home_kj_yue);
                } else {
                    ivSaleDayMouth.setImageResource(R.mipmap.home_kj_ri);
                }
                getSaleBarChartData();
            }
        });
        // without this permission only the user's own sale data can be shown
        if (!PermissionChecker.hasFunction00110102(getActivity())) {
            // The checkbox is locked checked and dimmed, so every request from this chart carries
            // a UserType.
            cbSaleMy.setEnabled(false);
            cbSaleMy.setChecked(true);
            cbSaleMy.setAlpha(0.5f);
            setSaleBarChartCheck(true);
        } else {
            cbSaleMy.setEnabled(true);
            cbSaleMy.setChecked(false);
            cbSaleMy.setAlpha(1f);
            setSaleBarChartCheck(false);
        }
        // Only click listeners drive refetches, so the setChecked calls here and in
        // setSaleBarChartCheck never trigger a request.
        cbSaleMy.setOnCheckedChangeListener(null);
        cbSaleMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSaleMy.isChecked()) {
                    setSaleBarChartCheck(true);
                } else {
                    setSaleBarChartCheck(false);
                }
                getSaleBarChartData();
            }
        });
        rbSaleMan.setOnCheckedChangeListener(null);
        // Clicking one person radio unchecks the other two, so at most one of the three stays
        // checked, then refetches.
        rbSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbSaleMan.isChecked()) {
                    rbCreateManSale.setChecked(false);
                    rbBelongManSale.setChecked(false);
                }
                getSaleBarChartData();
            }
        });
        rbCreateManSale.setOnCheckedChangeListener(null);
        rbCreateManSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbCreateManSale.isChecked()) {
                    rbSaleMan.setChecked(false);
                    rbBelongManSale.setChecked(false);
                }
                getSaleBarChartData();
            }
        });
        rbBelongManSale.setOnCheckedChangeListener(null);
        rbBelongManSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBelongManSale.isChecked()) {
                    rbSaleMan.setChecked(false);
                    rbCreateManSale.setChecked(false);
                }
                getSaleBarChartData();
            }
        });
        // Styling is applied before the axis formatter and data are set.
        initBarChart(barChartSale);
        // Permission 00110103 decides whether the three profit rows are shown; getSaleBarChartData
        // zeroes the profit values under the same check.
        if (PermissionChecker.hasFunction00110103(getActivity())) {
            llSaleTotalLi.setVisibility(View.VISIBLE);
            llSaleSaleLi.setVisibility(View.VISIBLE);
            llSaleReturnLi.setVisibility(View.VISIBLE);
        } else {
            llSaleTotalLi.setVisibility(View.GONE);
            llSaleSaleLi.setVisibility(View.GONE);
            llSaleReturnLi.setVisibility(View.GONE);
        }
        // Labels only the integer parts 3, 7 and 12, one under each bar group; any x position from
        // 3.0 to 3.99 prints the first label. The profit label is blank without permission
        // 00110103.
        final ValueFormatter iAxisValueFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float v, AxisBase axisBase) {
                int i = (int) v;
                if (i == 3) {
                    return "金额";
                } else if (i == 7) {
                    if (PermissionChecker.hasFunction00110103(getActivity())) {
                        return "毛利";
                    }
                    return "";
                } else if (i == 12) {
                    return "票点";
                }
                return "";
            }
        };
        barChartSale.getXAxis().setValueFormatter(iAxisValueFormatter);
        // Draws an all-zero chart and zeroed text rows until the request returns.
        getDataSaleBarChart(0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    private void getSaleBarChartData() {
        // With the search-type icon unselected, the request uses OrderType 1 and DateType 3; with
        // it selected, OrderType 0 and DateType 1.
        final boolean isSelectOrderFee = !ivSaleSearchType.isSelected();
        int orderType = isSelectOrderFee ? 1 : 0;
        int dateType = isSelectOrderFee ? 3 : 1;

        String startTime = "";
        String endTime = "";
        Date date = new Date();
        // Both range ends come from LabelPrintHelper: the current day when the toggle is
        // unselected, the current month when selected.
        if (!ivSaleDayMouth.isSelected()) {
            startTime = LabelPrintHelper.getDayStartTime();
            endTime = LabelPrintHelper.getDayEndTime();
        } else {
            startTime = LabelPrintHelper.getMonthStartTime(date);
            endTime = LabelPrintHelper.getMonthEndTime(date);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", LoginUtil.getMchId(getActivity()));
        params.put("StartDate", startTime);
        params.put("EndDate", endTime);
        params.put("OrderType", orderType);
        params.put("DateType", dateType);
        // UserType is sent only while the "my" checkbox is checked; if none of the three radios is
        // checked, it falls back to 0.
        if (cbSaleMy.isChecked()) {
            int userType = 0;//0销售人员1创建人员2归属人员
            if (rbSaleMan.isChecked()) {
                userType = 0;
            } else if (rbCreateManSale.isChecked()) {
                userType = 1;
            } else if (rbBelongManSale.isChecked()) {
                userType = 2;
            }
            params.put("UserType", userType);
        }
        requestEnqueue(true, initApiPc(ErpApi.class).getBusinessDailySaleCountReport(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<MainSaleReportVO>() {
            @Override
            public void onResponse(Call<MainSaleReportVO> call, Response<MainSaleReportVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MainSaleReportVO.ContentBean> list = response.body().getContent();
                    // An empty or missing list still redraws with zeros, so figures from an
                    // earlier filter do not linger.
                    if (list == null || list.size() == 0) {
                        getDataSaleBarChart(0, 0, 0, 0, 0, 0, 0, 0, 0);
                        return;
                    }
                    double saleTotalFee = 0;//总额
                    double saleMoneyFee = 0;//金额
                    double returnMoneyFee = 0;//金额
                    double totalGrossFee = 0;//毛利
                    double saleGrossFee = 0;//毛利
                    double returnGrossFee = 0;//毛利
                    double invoicepointsDif = 0;//票点
                    double saleInvoicePoints = 0;//开票
                    double purchaseInvoicePoints = 0;//采票
                    // Totals add every row, whatever its type. The sale and return figures take
                    // the matching row's values directly, so if two rows share a business type,
                    // the last one wins.
                    for (int i = 0; i < list.size(); i++) {
                        saleTotalFee += list.get(i).getSaleMoney();
                        totalGrossFee += list.get(i).getGrossProfitMoney();
                        invoicepointsDif += list.get(i).getInvoicepointsDif();
                        saleInvoicePoints += list.get(i).getSaleInvoicepoints();
                        purchaseInvoicePoints += list.get(i).getPurchaseInvoicepoints();
                        if (TextUtils.equals("D039010", list.get(i).getBusinessType())) {
                            saleMoneyFee = list.get(i).getSaleMoney();
                            saleGrossFee = list.get(i).getGrossProfitMoney();
                        } else if (TextUtils.equals("D039015", list.get(i).getBusinessType())) {
                            returnMoneyFee = list.get(i).getSaleMoney();
                            returnGrossFee = list.get(i).getGrossProfitMoney();
                        }
                    }
                    if (PermissionChecker.hasFunction00110103(getActivity())) {
                        // Return figures are negated so they draw below the axis, and a zero stays
                        // plain 0 rather than negative zero. Example: sale 1000 and return 200
                        // give returnZong -200, so getDataSaleBarChart sees a negative value and
                        // lets the axis start below zero.
                        getDataSaleBarChart((float) saleTotalFee, (float) saleMoneyFee, returnMoneyFee == 0 ? 0 : -(float) returnMoneyFee, (float) totalGrossFee, (float) saleGrossFee, returnGrossFee == 0 ? 0 : -(float) returnGrossFee, (float) invoicepointsDif, (float) saleInvoicePoints, (float) purchaseInvoicePoints);
                    } else {
                        // Without permission 00110103, all three profit values are sent as 0,
                        // matching the hidden profit rows.
                        getDataSaleBarChart((float) saleTotalFee, (float) saleMoneyFee,
                                returnMoneyFee == 0 ? 0 : -(float) returnMoneyFee, 0, 0,
                                0, (float) invoicepointsDif, (float) saleInvoicePoints,
                                (float) purchaseInvoicePoints);
                    }

                }
            }

            @Override
            public void onFailure(Call<MainSaleReportVO> call, Throwable t) {

            }
        });
    }

    /**
     * Takes three series (total, sale, return), each with amount, profit and invoice points. It
     * draws them as three groups of three bars and mirrors all nine values into the text rows.
     */
    private void getDataSaleBarChart(float toatalZong, float saleZong, float returnZong,
                                     float totalLi, float saleLi, float returnLi, float piaoTotal, float piaoSale, float piaoReturn) {

        // Any negative value lets the left axis extend below zero; otherwise the axis is pinned to
        // start at zero.
        if (toatalZong < 0 || saleZong < 0 || returnZong < 0 || totalLi < 0 || saleLi < 0
                || returnLi < 0 || piaoReturn < 0 || piaoSale < 0 || piaoTotal < 0) {
            barChartSale.getAxisLeft().setStartAtZero(false);
        } else {
            barChartSale.getAxisLeft().setStartAtZero(true);
        }

        ArrayList<BarEntry> valuesTotal = new ArrayList<>();
        ArrayList<BarEntry> valuesSale = new ArrayList<>();
        ArrayList<BarEntry> valuesReturn = new ArrayList<>();
        // The x values 1 to 3 only set the entry order; groupBars below rewrites them so that
        // entry i of each set lands in group i.
        valuesTotal.add(new BarEntry(1, toatalZong));
        valuesTotal.add(new BarEntry(2, totalLi));
        valuesTotal.add(new BarEntry(3, piaoTotal));

        valuesSale.add(new BarEntry(1, saleZong));
        valuesSale.add(new BarEntry(2, saleLi));
        valuesSale.add(new BarEntry(3, piaoSale));

        valuesReturn.add(new BarEntry(1, returnZong));
        valuesReturn.add(new BarEntry(2, returnLi));
        valuesReturn.add(new BarEntry(3, piaoReturn));

        BarDataSet set1, set2, set3;
        set1 = new BarDataSet(valuesTotal, "");
        set1.setColor(getResources().getColor(R.color.color40c981));

        set2 = new BarDataSet(valuesSale, "");
        set2.setColor(getResources().getColor(R.color.colorPrimary));

        set3 = new BarDataSet(valuesReturn, "");
        set3.setColor(getResources().getColor(R.color.colorimgframe));

        tvSaleTotalZong.setText(MoneyFormatter.twoDecimalFormat.format(toatalZong));
        tvSaleTotalLi.setText(MoneyFormatter.twoDecimalFormat.format(totalLi));
        tvSaleTotalPiao.setText(MoneyFormatter.twoDecimalFormat.format(piaoTotal));
        tvSaleSaleZong.setText(MoneyFormatter.twoDecimalFormat.format(saleZong));
        tvSaleSaleLi.setText(MoneyFormatter.twoDecimalFormat.format(saleLi));
        tvSaleSalePiao.setText(MoneyFormatter.twoDecimalFormat.format(piaoSale));
        tvSaleReturnZong.setText(MoneyFormatter.twoDecimalFormat.format(returnZong));
        tvSaleReturnLi.setText(MoneyFormatter.twoDecimalFormat.format(returnLi));
        tvSaleReturnPiao.setText(MoneyFormatter.twoDecimalFormat.format(piaoReturn));

        BarData barData = new BarData(set1, set2, set3);
        barData.setBarWidth(0.7f);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(getResources().getColor(R.color.color333));
        // Group width is 3 × (0.7 bar + 0.2 space) + 2 group space = 4.7, so the groups start at
        // 1, 5.7 and 10.4 and are centred near 3.35, 8.05 and 12.75. The axis formatter labels
        // these positions.
        barData.groupBars(1f, 2f, 0.2f);
        // No value labels are drawn on the bars; the figures appear in the text rows instead.
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        barChartSale.setData(barData);
        barChartSale.invalidate();
    }

    /**
     * With true, enables the three person radios, darkens them and checks rbSaleMan without
     * touching the other two. With false, disables and greys them and clears all three.
     */
    private void setSaleBarChartCheck(boolean checked) {
        int checkColor = getResources().getColor(checked ? R.color.color333 : R.color.color999);
        rbSaleMan.setEnabled(checked);
        rbSaleMan.setTextColor(checkColor);
        rbCreateManSale.setEnabled(checked);
        rbCreateManSale.setTextColor(checkColor);
        rbBelongManSale.setEnabled(checked);
        rbBelongManSale.setTextColor(checkColor);
        if (checked) {
            rbSaleMan.setChecked(true);
        } else {
            rbSaleMan.setChecked(false);
            rbCreateManSale.setChecked(false);
            rbBelongManSale.setChecked(false);
        }
    }

    /**
     * Non-interactive styling shared by both bar charts. The x axis is fixed to 0–16 with 16
     * labels, and the left axis is forced to exactly five grid lines. The right axis, legend,
     * description and touch are all off.
     */
    private void initBarChart(BarChart barChart) {
        barChart.getXAxis().setCenterAxisLabels(true);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);//不画表格边框
        barChart.getAxisRight().setEnabled(false);//不画右侧y轴
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//显示x轴显示在下面
        barChart.getXAxis().setAxisMaximum(16f);
        barChart.getXAxis().setLabelCount(16);
        barChart.getXAxis().setAxisMinimum(0f);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setTextSize(10f);
        barChart.getAxisLeft().setGridColor(getResources().getColor(R.color.colorcutline));
        barChart.getAxisLeft().setLabelCount(5, true);//设置Y轴显示几条线
        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Sends only MchId; on status "1" writes the total, eight slices and eight text views, keeping
     * slices and colours in the same order.
     */
    private void getStockMoneyChartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", LoginUtil.getMchId(getActivity()));
        Call<MainChartStockMoneyVO> call = initApiMobileV2
                (ErpApi.class).getReportStatisticsStockFee(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<MainChartStockMoneyVO>() {
            @Override
            public void onResponse(Call<MainChartStockMoneyVO> call, Response<MainChartStockMoneyVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        //设置数据
                        tvTotalStock.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getStockAllFee()));

                        // Eight entries paired by index with the eight colours below.
                        List<PieEntry> inComeEntries = new ArrayList<>();
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getHotSaleFee(), "畅销件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getHotSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getQuickSaleFee(), "快销件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getQuickSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getNormalSaleFee(), "正常件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getNormalSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getSlowSaleFee(), "慢销件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getSlowSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getDullSaleFee(), "呆滞件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDullSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getNewPartSaleFee(), "新入件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getNewPartSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getOtherSaleFee(), "其它件:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getOtherSaleFee()) + "      "));
                        inComeEntries.add(new PieEntry((float) response.body().getContent().getOtherFee(), "其它:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getOtherFee()) + "      "));
                        PieDataSet inComeSet = new PieDataSet(inComeEntries, "");
                        ArrayList<Integer> colorsTwo = new ArrayList<Integer>();
                        colorsTwo.add(getResources().getColor(R.color.colorfb6254));
                        colorsTwo.add(getResources().getColor(R.color.colordaojishi));
                        colorsTwo.add(getResources().getColor(R.color.colorPrimary));
                        colorsTwo.add(getResources().getColor(R.color.color40c782));
                        colorsTwo.add(getResources().getColor(R.color.cor921AFF));
                        colorsTwo.add(getResources().getColor(R.color.color8ad7fd));
                        colorsTwo.add(getResources().getColor(R.color.color_ffaa00));
                        colorsTwo.add(getResources().getColor(R.color.colorb1b1b1));
                        tvStockChang.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getHotSaleFee()));
                        tvStockKuai.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getQuickSaleFee()));
                        tvStockZheng.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getNormalSaleFee()));
                        tvStockMan.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getSlowSaleFee()));
                        tvStockDai.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDullSaleFee()));
                        tvStockXin.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getNewPartSaleFee()));
                        tvStockQi.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getOtherSaleFee()));
                        tvStockQita.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getOtherFee()));

                        inComeSet.setColors(colorsTwo);


                        PieData inComePieData = new PieData(inComeSet);
                        inComePieData.setDrawValues(true);
                        inComePieData.setValueTextColor(Color.WHITE);
                        inComePieData.setValueFormatter(new PercentFormatter(pieChartStock));
                        inComePieData.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                if (value > 10.0f) {
                                    return MoneyFormatter.twoDecimalFormat.format(value) + "%";
                                } else {
                                    return "";
                                }
                            }
                        });
                        inComePieData.setValueTextSize(11f);
                        pieChartStock.setData(inComePieData);
                        pieChartStock.invalidate();
                    }
                }
            }

            @Override
            public void onFailure(Call<MainChartStockMoneyVO> call, Throwable t) {

            }
        });
    }

    /**
     * Empties, styles, then requests, like the other pie charts.
     */
    private void initStockPieChart() {
        PieDataSet pieDataSet = new PieDataSet(new ArrayList<PieEntry>(), "");
        PieData pieData = new PieData(pieDataSet);
        pieChartStock.setData(pieData);
        initPieChart(pieChartStock);
        getStockMoneyChartData();
    }

    @OnClick({R.id.iv_edit_function, R.id.iv_show_hidden_info, R.id.iv_switch_month_day})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_switch_month_day:
                // Requests the other period. showTypeStr changes only when that request succeeds,
                // so two quick taps both request the same target.
                if (TextUtils.equals("0", showTypeStr)) {
                    initData("1");
                } else if (TextUtils.equals("1", showTypeStr)) {
                    initData("0");
                }
                break;
            case R.id.iv_edit_function:
                // Opens the shortcut editor; a MainFunctionEditEvent then triggers a reload of the
                // list.
                startActivity(MainFunctionEditActivity.class);
                break;
            case R.id.iv_show_hidden_info:
                // Passes the current flag, which showData flips, so each tap alternates between
                // masking and revealing.
                showData(isShowData);
                break;
        }
    }

    /**
     * True while the figures are masked. The first tap calls showData(false), which hides them and
     * sets this flag to true; the next tap calls showData(true), which reveals them and sets it
     * back to false.
     */
    private boolean isShowData = false;

    /**
     * Any exception from the role check counts as no permission, so the store and price block
     * stays masked.
     */
    private boolean canShowStoreAndPrice() {
        try {
            return PermissionChecker.isNotSpecialRole();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the opposite of show, then either reveals each block or masks every block.
     */
    private void showData(boolean show) {
        isShowData = !show;
        if (show) {
            ivShowHiddenInfo.setImageResource(R.drawable.home_icon_xianshi);
            llTotalShow.setVisibility(View.VISIBLE);
            llTotalHidden.setVisibility(View.GONE);
            // Revealing still respects the flags: a block whose flag or check is false stays on
            // its masked twin.
            llSaleReturnAndUnsend.setVisibility(isHasSaleFunction ? View.VISIBLE : View.GONE);
            llSaleReturnAndUnsendHidden.setVisibility(isHasSaleFunction ? View.GONE : View.VISIBLE);
            llBuyLayout.setVisibility(isHasBuyFunction ? View.VISIBLE : View.GONE);
            llBuyLayoutHidden.setVisibility(isHasBuyFunction ? View.GONE : View.VISIBLE);
            boolean showStore = canShowStoreAndPrice();
            llStoreAndPriceLayout.setVisibility(showStore ? View.VISIBLE : View.GONE);
            llStoreAndPriceLayoutHidden.setVisibility(showStore ? View.GONE : View.VISIBLE);
        } else {
            ivShowHiddenInfo.setImageResource(R.drawable.home_icon_yincang);
            llTotalShow.setVisibility(View.GONE);
            llTotalHidden.setVisibility(View.VISIBLE);
            llSaleReturnAndUnsend.setVisibility(View.GONE);
            llSaleReturnAndUnsendHidden.setVisibility(View.VISIBLE);
            llBuyLayout.setVisibility(View.GONE);
            llBuyLayoutHidden.setVisibility(View.VISIBLE);
            llStoreAndPriceLayout.setVisibility(View.GONE);
            llStoreAndPriceLayoutHidden.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refetches the shortcut list and rebuilds data in place. Up to four local entries, each
     * behind its own check, come first, followed by the server's entries in server order.
     */
    private void initFunction() {
        Map<String, Object> params = new HashMap<>();

        // The request body is a plain empty map, not wrapped with
        // RequestBodyBuilder.wrapWithHeader like the chart requests.
        requestEnqueue(true, initApi(HomePageApi.class).getAppUserCommonFunctionNew(RequestBodyBuilder.toRequestBody(params)), new Callback<MainFunctionListVO>() {
            @Override
            public void onResponse(Call<MainFunctionListVO> call, Response<MainFunctionListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Cleared only after a successful response, so a failed or rejected call keeps
                    // the old grid.
                    data.clear();
                    if (PermissionChecker.isNotSpecialRole()) {
                        MainFunctionListVO.ContentBean contentBeanTem = new MainFunctionListVO.ContentBean();
                        contentBeanTem.setFunctionCode("USERMANAGE");
                        contentBeanTem.setFunctionName("登录管理");
                        data.add(contentBeanTem);
                    }
                    if (LoginUtil.getKickUserOffline()) {
                        MainFunctionListVO.ContentBean contentBeanTem = new MainFunctionListVO.ContentBean();
                        contentBeanTem.setFunctionCode("USERKICKMANAGE");
                        contentBeanTem.setFunctionName("踢人");
                        data.add(contentBeanTem);
                    }
                    if (PermissionChecker.hasPcInvoiceFunction(getActivity())) {
                        MainFunctionListVO.ContentBean contentBeanTem0 = new MainFunctionListVO.ContentBean();
                        contentBeanTem0.setFunctionCode("USERECP");
                        contentBeanTem0.setFunctionName("EPC查询");
                        data.add(contentBeanTem0);
                    }
                    if (LoginUtil.getAuthorizeDevice()) {
                        MainFunctionListVO.ContentBean contentBeanTem1 = new MainFunctionListVO.ContentBean();
                        contentBeanTem1.setFunctionCode("DEVICEAUTHORIZE");
                        contentBeanTem1.setFunctionName("设备授权");
                        data.add(contentBeanTem1);
                        // The badge count is fetched only when the device-authorisation entry is
                        // added; its callback finds that entry in data by code.
                        getUserDeviceWhiteUnCheckCount();
                    }
                    data.addAll(response.body().getContent());
                    // The grid is hidden when the combined list is empty.
                    if (data.size() > 0) {
                        recycleView.setVisibility(View.VISIBLE);
                    } else {
                        recycleView.setVisibility(View.GONE);
                    }
                    mainFunctionAdapter.notifyDataSetChanged();
                }
                // The refresh spinner is cleared whatever the status, so a pull never stays
                // spinning after this response.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<MainFunctionListVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends wrapWithHeader(0) as the body. On status "1", copies the unchecked count onto every
     * entry with the device-authorisation code and notifies the adapter once per match.
     */
    private void getUserDeviceWhiteUnCheckCount() {
        requestEnqueue(false, initApiPc(ErpApi.class).getUserDeviceWhiteUnCheckCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(0))), new Callback<UserDeviceWhiteUnCheckCountVO>() {
            @Override
            public void onResponse(Call<UserDeviceWhiteUnCheckCountVO> call, Response<UserDeviceWhiteUnCheckCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals("DEVICEAUTHORIZE", data.get(i).getFunctionCode())) {
                                data.get(i).setUnReadCount(response.body().getContent().getUnCheckCount());
                                mainFunctionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserDeviceWhiteUnCheckCountVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads user config 106 from the server, parses its JSON value and opens one of the two
     * lower-shelf screens. Model 0, also used when the value is empty, missing or cannot be
     * parsed, lets configLowerShelf decide: "1" opens the new screen and anything else the old
     * one. Model 2 opens the new screen, model 1 the old one, and other values open nothing.
     */
    private void getUserconfigLowerShelf(final String configLowerShelf) {
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 106);
        requestEnqueue(true, initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    int userOffShelfModel = 0;
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        try {
                            UserConfig106VO userConfig106VO = new Gson().fromJson(response.body().getContent().getConfigValue(), UserConfig106VO.class);
                            if (userConfig106VO != null) {
                                userOffShelfModel = userConfig106VO.getUserOffShelfModel();
                            }
                        } catch (Exception e) {
                            userOffShelfModel = 0;
                        }
                    }
                    // Each branch saves the model it opened (2 for the new screen, 1 for the old)
                    // and sets AppConstants.stateCodeG to 1 or 0 to match.
                    if (userOffShelfModel == 0) {
                        if (TextUtils.equals("1", configLowerShelf)) {
                            startActivity(LowerShelfNewActivity.class);
                            saveUserconfigLowerShelf(2);
                            AppConstants.stateCodeG = 1;
                        } else {
                            startActivity(LowerShelfActivity.class);
                            saveUserconfigLowerShelf(1);
                            AppConstants.stateCodeG = 0;
                        }
                    } else if (userOffShelfModel == 2) {
                        startActivity(LowerShelfNewActivity.class);
                        saveUserconfigLowerShelf(2);
                        AppConstants.stateCodeG = 1;
                    } else if (userOffShelfModel == 1) {
                        startActivity(LowerShelfActivity.class);
                        saveUserconfigLowerShelf(1);
                        AppConstants.stateCodeG = 0;
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the summary for typeStr as QueryType. On status "1", stores the period, switches
     * both period images and calls updateData; both outcomes clear a running refresh spinner.
     */
    private void initData(final String typeStr) {
        Map<String, Object> map = new HashMap<>();
        // The merchant id here comes from PreferenceBindShopUtil.getShopId, while the chart
        // requests use LoginUtil.getMchId.
        map.put("MerchantId", PreferenceBindShopUtil.getShopId());
        map.put("QueryType", typeStr);
        Call<MainInfoVO> call = initApi(HomePageApi.class).querySummaryForHomePage(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new Callback<MainInfoVO>() {
            @Override
            public void onResponse(Call<MainInfoVO> call, Response<MainInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showTypeStr = typeStr;
                    if (TextUtils.equals("0", showTypeStr)) {
                        ivSwitchMonthDay.setImageResource(R.drawable.home_kj_ri);
                        ivBgShowMonthDay.setImageResource(R.drawable.pic_jinri);
                    } else if (TextUtils.equals("1", showTypeStr)) {
                        ivSwitchMonthDay.setImageResource(R.drawable.home_kj_yue);
                        ivBgShowMonthDay.setImageResource(R.drawable.pic_benyue);
                    }
                    updateData(response.body());
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<MainInfoVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Posts ShowTipEvent(true) when the unread count is above zero and false when it is zero or
     * less. Nothing is posted on failure or another status, so the previous tip state stays.
     */
    private void showTipNum() {
        requestEnqueue(false, initApi(BusinessMessageApi.class).getUserUnreadBusinessMessageCount(), new Callback<MessageNumVO>() {
            @Override
            public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() > 0) {
                        BusProvider.getBus().post(new ShowTipEvent(true));
                    } else {
                        BusProvider.getBus().post(new ShowTipEvent(false));
                    }
                }

            }

            @Override
            public void onFailure(Call<MessageNumVO> call, Throwable t) {

            }
        });
    }

    /**
     * Writes every summary figure, then sets visibility. Store/price and profit follow the role
     * check, where an exception counts as restricted; the sale and buy blocks follow their flags.
     * A masked state is re-applied last.
     */
    private void updateData(MainInfoVO mainInfoVO) {
        MainInfoVO.ContentBean contentBean = mainInfoVO.getContent();
        tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getSaleContractFee()));
        // Order and item counts are concatenated raw into the text, without MoneyFormatter.
        tvTotalOrder.setText("共" + contentBean.getSaleOrderCount() + "单");
        tvTotalProfit.setText("(毛利 " + MoneyFormatter.twoDecimalFormat.format(contentBean
                .getSaleGrossProfit()) + ")");

        // The unsent amount is printed with String.valueOf, not MoneyFormatter, unlike the other
        // amounts here.
        tvUnsendPrice.setText(String.valueOf(contentBean.getSaleCurUnSend()));
        tvUnsendOrderNum.setText("共" + contentBean.getSaleAllUnSend() + "单");
        tvSaleReturnPrice.setText(MoneyFormatter.formatAmountSpan(contentBean
                .getSaleReturnContractFee()));
        tvSaleReturnNum.setText("共" + contentBean.getSaleReturnOrderCount() + "单");
        tvBuyPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getBuyContractFee()));
        tvBuyNum.setText("共" + contentBean.getBuyOrderCount() + "单");
        tvBuyReturnPrice.setText(MoneyFormatter.formatAmountSpan(contentBean
                .getBuyReturnContractFee()));
        tvBuyReturnNum.setText("共" + contentBean.getBuyReturnOrderCount() + "单");
        tvTotalStorePrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getInvenrotyFee()));
        tvTotalStoreNum.setText("共" + contentBean.getInvenrotyCount() + "项");
        tvInPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getReceiveMoney()));
        tvOutPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getPaymentMoney()));
        try {
            // Without the role check passing, both the store/price block and the profit figure
            // switch to their hidden variants.
            if (!PermissionChecker.isNotSpecialRole()) {
                llStoreAndPriceLayout.setVisibility(View.GONE);
                llStoreAndPriceLayoutHidden.setVisibility(View.VISIBLE);

                tvTotalProfit.setVisibility(View.GONE);
                tvTotalProfitHidden.setVisibility(View.VISIBLE);
            } else {
                llStoreAndPriceLayout.setVisibility(View.VISIBLE);
                llStoreAndPriceLayoutHidden.setVisibility(View.GONE);

                tvTotalProfit.setVisibility(View.VISIBLE);
                tvTotalProfitHidden.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llStoreAndPriceLayout.setVisibility(View.GONE);
            llStoreAndPriceLayoutHidden.setVisibility(View.VISIBLE);

            tvTotalProfit.setVisibility(View.GONE);
            tvTotalProfitHidden.setVisibility(View.VISIBLE);
        }
        if (isHasSaleFunction) {
            llSaleReturnAndUnsend.setVisibility(View.VISIBLE);
            llSaleReturnAndUnsendHidden.setVisibility(View.GONE);
        } else {
            llSaleReturnAndUnsend.setVisibility(View.GONE);
            llSaleReturnAndUnsendHidden.setVisibility(View.VISIBLE);
        }
        if (isHasBuyFunction) {
            llBuyLayout.setVisibility(View.VISIBLE);
            llBuyLayoutHidden.setVisibility(View.GONE);
        } else {
            llBuyLayout.setVisibility(View.GONE);
            llBuyLayoutHidden.setVisibility(View.VISIBLE);
        }
        // While the eye is at hidden, the refreshed blocks stay hidden.
        if (isShowData) {
            showData(false);
        }
    }

    /**
     * Resets the buy controls to defaults and wires them the same way as the sale chart, but with
     * two person radios and no permission gate on the "my" checkbox. Draws an all-zero chart until
     * the first response.
     */
    private void initBuyBarChart() {
        ivBuySearchType.setImageResource(R.mipmap.home_kj_rkd);
        ivBuySearchType.setSelected(false);
        ivBuyDayMouth.setImageResource(R.mipmap.home_kj_ri);
        ivBuyDayMouth.setSelected(false);
        cbBuyMy.setChecked(false);
        setBuyBarChartCheck(false);
        // Flips the selected state and icon, then refetches; the selected state also decides which
        // amount field the callback sums.
        ivBuySearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivBuySearchType.setSelected(!ivBuySearchType.isSelected());
                if (ivBuySearchType.isSelected()) {
                    ivBuySearchType.setImageResource(R.mipmap.home_kj_cgd);
                } else {
                    ivBuySearchType.setImageResource(R.mipmap.home_kj_rkd);
                }
                getBuyBarChartData();
            }
        });
        ivBuyDayMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivBuyDayMouth.setSelected(!ivBuyDayMouth.isSelected());
                if (ivBuyDayMouth.isSelected()) {
                    ivBuyDayMouth.setImageResource(R.mipmap.home_kj_yue);
                } else {
                    ivBuyDayMouth.setImageResource(R.mipmap.home_kj_ri);
                }
                getBuyBarChartData();
            }
        });
        cbBuyMy.setOnCheckedChangeListener(null);
        // As with the sale chart, only clicks start requests, so setChecked calls in
        // setBuyBarChartCheck do not.
        cbBuyMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbBuyMy.isChecked()) {
                    setBuyBarChartCheck(true);
                } else {
                    setBuyBarChartCheck(false);
                }
                getBuyBarChartData();
            }
        });
        rbBuyMan.setOnCheckedChangeListener(null);
        // Clicking one buy radio unchecks the other, then refetches.
        rbBuyMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBuyMan.isChecked()) {
                    rbCreateManBuy.setChecked(false);
                }
                getBuyBarChartData();
            }
        });
        rbCreateManBuy.setOnCheckedChangeListener(null);
        rbCreateManBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbCreateManBuy.isChecked()) {
                    rbBuyMan.setChecked(false);
                }
                getBuyBarChartData();
            }
        });
        initBarChart(barChartBuy);
        // Every x position gets an empty label, so the buy chart shows no axis text.
        final ValueFormatter iAxisValueFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float v, AxisBase axisBase) {
                return "";
            }
        };
        barChartBuy.getXAxis().setValueFormatter(iAxisValueFormatter);
        getDataBuyBarChart(0, 0, 0, 0);
    }

    /**
     * With true, enables and darkens both radios, checks rbBuyMan and clears rbCreateManBuy. With
     * false, disables and greys both and clears both.
     */
    private void setBuyBarChartCheck(boolean checked) {
        int checkColor = getResources().getColor(checked ? R.color.color333 : R.color.color999);
        rbBuyMan.setEnabled(checked);
        rbBuyMan.setTextColor(checkColor);
        rbCreateManBuy.setEnabled(checked);
        rbCreateManBuy.setTextColor(checkColor);
        if (checked) {
            rbBuyMan.setChecked(true);
            rbCreateManBuy.setChecked(false);
        } else {
            rbBuyMan.setChecked(false);
            rbCreateManBuy.setChecked(false);
        }
    }

    private void getBuyBarChartData() {
        // Same mapping as the sale chart: unselected gives OrderType 1 and DateType 3; selected
        // gives OrderType 0 and DateType 1.
        final boolean isSelectOrderFee = !ivBuySearchType.isSelected();
        int orderType = isSelectOrderFee ? 1 : 0;
        int dateType = isSelectOrderFee ? 3 : 1;

        String startTime = "";
        String endTime = "";
        Date date = new Date();
        if (!ivBuyDayMouth.isSelected()) {
            startTime = LabelPrintHelper.getDayStartTime();
            endTime = LabelPrintHelper.getDayEndTime();
        } else {
            startTime = LabelPrintHelper.getMonthStartTime(date);
            endTime = LabelPrintHelper.getMonthEndTime(date);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", LoginUtil.getMchId(getActivity()));
        params.put("StartDate", startTime);
        params.put("EndDate", endTime);
        params.put("OrderType", orderType);
        params.put("DateType", dateType);
        // UserType is sent only while cbBuyMy is checked; with neither radio checked it stays 0.
        if (cbBuyMy.isChecked()) {
            int userType = 0;//0采购人员1创建人员
            if (rbBuyMan.isChecked()) {
                userType = 0;
            } else if (rbCreateManBuy.isChecked()) {
                userType = 1;
            }
            params.put("UserType", userType);
        }
        requestEnqueue(true, initApiPc(ErpApi.class).getBusinessDailyBuyCountReport(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<MainBuyReportVO>() {
            @Override
            public void onResponse(Call<MainBuyReportVO> call, Response<MainBuyReportVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MainBuyReportVO.ContentBean> list = response.body().getContent();
                    // An empty or missing list redraws with zeros.
                    if (list == null || list.size() == 0) {
                        getDataBuyBarChart(0, 0, 0, 0);
                        return;
                    }
                    double buyTotalFee = 0;//总额
                    double buyFee = 0;//金额
                    double buyReturnFee = 0;//金额
                    double invoicePoints = 0;//票点
                    // ivBuySearchType is read as each row is summed, at response time: selected
                    // sums getTotalFee, unselected getAllMoney. Example: rows D039001 with 500 and
                    // D039005 with 120 give total 620, buy 500 and return 120, and the return is
                    // negated below.
                    for (int i = 0; i < list.size(); i++) {
                        buyTotalFee += ivBuySearchType.isSelected() ? list.get(i).getTotalFee() : list.get(i).getAllMoney();
                        if (TextUtils.equals("D039001", list.get(i).getBusinessType())) {
                            buyFee = ivBuySearchType.isSelected() ? list.get(i).getTotalFee() : list.get(i).getAllMoney();
                        } else if (TextUtils.equals("D039005", list.get(i).getBusinessType())) {
                            buyReturnFee = ivBuySearchType.isSelected() ? list.get(i).getTotalFee() : list.get(i).getAllMoney();
                        }
                        invoicePoints += list.get(i).getPurchaseInvoicepoints();
                    }
                    // The return figure is negated for display; a zero stays plain 0 rather than
                    // negative zero.
                    getDataBuyBarChart((float) buyTotalFee, (float) buyFee, buyReturnFee == 0 ? 0 : -(float) buyReturnFee, (float) invoicePoints);
                }
            }

            @Override
            public void onFailure(Call<MainBuyReportVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds four single-entry sets and groups them into one cluster, then writes the four text
     * figures. Any negative value lets the left axis extend below zero.
     */
    private void getDataBuyBarChart(float buyTotalFee, float buyFee, float buyReturnFee, float invoicePoints) {
        if (buyTotalFee < 0 || buyFee < 0 || buyReturnFee < 0 || invoicePoints < 0) {
            barChartBuy.getAxisLeft().setStartAtZero(false);
        } else {
            barChartBuy.getAxisLeft().setStartAtZero(true);
        }
        ArrayList<BarEntry> valuesTotal = new ArrayList<>();
        ArrayList<BarEntry> valuesBuy = new ArrayList<>();
        ArrayList<BarEntry> valuesReturn = new ArrayList<>();
        ArrayList<BarEntry> valuesPoints = new ArrayList<>();
        valuesTotal.add(new BarEntry(1, buyTotalFee));
        valuesBuy.add(new BarEntry(1, buyFee));
        valuesReturn.add(new BarEntry(1, buyReturnFee));
        valuesPoints.add(new BarEntry(1, invoicePoints));

        BarDataSet set1, set2, set3, set4;
        set1 = new BarDataSet(valuesTotal, "总额");
        set1.setColor(getResources().getColor(R.color.color40c981));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return MoneyFormatter.twoDecimalFormat.format(value);
            }
        });

        set2 = new BarDataSet(valuesBuy, "采购");
        set2.setColor(getResources().getColor(R.color.colorPrimary));
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return MoneyFormatter.twoDecimalFormat.format(value);
            }
        });

        set3 = new BarDataSet(valuesReturn, "退货");
        set3.setColor(getResources().getColor(R.color.colorimgframe));
        set3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return MoneyFormatter.twoDecimalFormat.format(value);
            }
        });

        set4 = new BarDataSet(valuesPoints, "采购票点");
        set4.setColor(getResources().getColor(R.color.cor921AFF));
        set4.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return MoneyFormatter.twoDecimalFormat.format(value);
            }
        });
        tvBuyTotalZong.setText(MoneyFormatter.twoDecimalFormat.format(buyTotalFee));
        tvBuyBuyZong.setText(MoneyFormatter.twoDecimalFormat.format(buyFee));
        // Shows the already negated return value, so a return of 120 appears as its negative.
        tvBuyReturnZong.setText(MoneyFormatter.twoDecimalFormat.format(buyReturnFee));
        tvBuyBuyPiao.setText(MoneyFormatter.twoDecimalFormat.format(invoicePoints));

        BarData barData = new BarData(set1, set2, set3, set4);
        barData.setBarWidth(1f);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(getResources().getColor(R.color.color333));
        // Group width is 4 × (1 bar + 0.5 space) + 10 group space = 16, which fills the 0–16 x
        // range set in initBarChart, starting at 0.
        barData.groupBars(0, 10f, 0.5f);
        // No value labels are drawn on the bars; the text views carry the figures.
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        barChartBuy.setData(barData);
        barChartBuy.invalidate();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again and device authorisation is on, refreshes the
        // badge count. It does this only when the shortcut list already has entries for the count
        // to attach to.
        if (!hidden&&LoginUtil.getAuthorizeDevice()){
            if (data.size() > 0) {
                getUserDeviceWhiteUnCheckCount();
            }
        }
    }

    /**
     * Merchant config D080222 equal to "1" forces the new lower-shelf screen with canotSwitch set.
     * Any other value, including null, falls back to the stored user config 106: 0 and 1 open the
     * old screen, 2 the new one, and other values open nothing. Each opened screen saves its model
     * and sets stateCodeG to match.
     */
    public void initConfigByCodeBeihuoxiajia() {
        String mchConfig = LoginUtil.getMchConfig("D080222");
        // useNewUI is true only when mchConfig equals "1"; the null and "0" checks end in the same
        // false result as any other value.
        boolean useNewUI = mchConfig == null || mchConfig.equals("0") || !mchConfig.equals("1") ? false : true;//使用新版本备货下架
        if (useNewUI) {
            Intent intent = new Intent(getActivity(), LowerShelfNewActivity.class);
            intent.putExtra("canotSwitch", true);
            startActivity(intent);
            saveUserconfigLowerShelf(2);
            AppConstants.stateCodeG = 1;
        } else {
            int userConfig106 = LoginUtil.getUserConfig106(getActivity());
            if (userConfig106 == 0) {
                startActivity(LowerShelfActivity.class);
                saveUserconfigLowerShelf(1);
                AppConstants.stateCodeG = 0;
            } else if (userConfig106 == 2) {
                startActivity(LowerShelfNewActivity.class);
                saveUserconfigLowerShelf(2);
                AppConstants.stateCodeG = 1;
            } else if (userConfig106 == 1) {
                startActivity(LowerShelfActivity.class);
                saveUserconfigLowerShelf(1);
                AppConstants.stateCodeG = 0;
            }
        }

    }

    /**
     * Saves the chosen model as JSON under config type 106 with Flg 0; getUserconfigLowerShelf
     * reads the same config type back.
     */
    private void saveUserconfigLowerShelf(int userOffShelfModel) {
        UserConfig106VO userConfig106VO = new UserConfig106VO();
        userConfig106VO.setUserOffShelfModel(userOffShelfModel);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 106);
        map.put("ConfigValue", new Gson().toJson(userConfig106VO));
        map.put("Flg", 0);
        requestEnqueue(true, initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from the device-authorisation tap in initUI; resultCode is not
        // checked, so any return refreshes the badge.
        if (requestCode == 100 && LoginUtil.getAuthorizeDevice()) {
            // this.data is the shortcut list; the parameter named data is the result Intent and
            // shadows it.
            if (this.data.size() > 0) {
                getUserDeviceWhiteUnCheckCount();
            }
        }
    }
}
