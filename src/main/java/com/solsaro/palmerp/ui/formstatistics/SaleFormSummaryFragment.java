/*
 * Shows a sales summary screen where a row of period buttons picks a date range. One request fills
 * a header of totals and another fills a paged, sortable list of per-company rows. The chosen
 * period is held in dateTag: setDate turns the preset tags into startDate and endDate, while tag
 * "4" uses startDateMore and endDateMore instead, which come from the date pickers, the search
 * button or the advanced search result. Every period or sort change calls recyclerview.refresh(),
 * whose onRefresh resets pageNum and reloads both header and list, while onLoadMore only fetches
 * the next list page. queryType decides whether ranges are sent as Create* or Contract* keys, and
 * the chosen sort column and direction are saved on each list request and restored when the view
 * is built.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleChildAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleAmountListVO;
import com.solsaro.palmerp.vo.SaleAmountVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment hosted by SaleFormActivity, which drives it through onSearch, setOnSearchType and
 * setOnChangeType.
 */
public class SaleFormSummaryFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.lly_order)
    LinearLayout llyOrder;
    @BindView(R.id.lly_kaidan)
    LinearLayout llyKaidan;
    @BindView(R.id.lly_chuku)
    LinearLayout llyChuku;
    @BindView(R.id.lly_yijie)
    LinearLayout llyYijie;
    @BindView(R.id.lly_chengben)
    LinearLayout llyChengben;
    @BindView(R.id.lly_maoli)
    LinearLayout llyMaoli;
    @BindView(R.id.lly_maolilv)
    LinearLayout llyMaolilv;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.iv_tab_danhao)
    ImageView ivTabDanhao;
    @BindView(R.id.ll_tab_danhao)
    LinearLayout llTabDanhao;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.iv_tab_money)
    ImageView ivTabMoney;
    @BindView(R.id.ll_tab_money)
    LinearLayout llTabMoney;
    @BindView(R.id.tv_tab_money)
    DrawableCenterTextView tvTabMoney;
    @BindView(R.id.iv_tab_lilv)
    ImageView ivTabLilv;
    @BindView(R.id.ll_tab_lilv)
    LinearLayout llTabLilv;
    @BindView(R.id.tv_tab_lilv)
    DrawableCenterTextView tvTabLilv;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.view_chuku)
    View viewChuku;
    @BindView(R.id.tv_chengben)
    TextView tvChengben;
    @BindView(R.id.tv_maoli)
    TextView tvMaoli;
    @BindView(R.id.tv_maolilv)
    TextView tvMaolilv;
    @BindView(R.id.tv_jiesuan_money)
    TextView tvJiesuanMoney;
    @BindView(R.id.tv_out_money)
    TextView tvOutMoney;
    @BindView(R.id.tv_kai_order_money)
    TextView tvKaiOrderMoney;
    @BindView(R.id.tv_today_name)
    TextView tvTodayName;
    @BindView(R.id.rlly_today)
    RelativeLayout rllyToday;
    @BindView(R.id.view_today)
    View viewToday;
    @BindView(R.id.rlly_yesterday)
    RelativeLayout rllyYesterday;
    @BindView(R.id.tv_yesterday_name)
    TextView tvYesterdayName;
    @BindView(R.id.view_yesterday)
    View viewYesterday;
    @BindView(R.id.rll_week)
    RelativeLayout rllWeek;
    @BindView(R.id.tv_week_name)
    TextView tvWeekName;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.rll_month)
    RelativeLayout rllMonth;
    @BindView(R.id.tv_month_name)
    TextView tvMonthName;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.rlly_lastweek)
    RelativeLayout rllyLastweek;
    @BindView(R.id.tv_lastweek_name)
    TextView tvLastweekName;
    @BindView(R.id.view_lastweek)
    View viewLastweek;
    @BindView(R.id.rlly_lastmonth)
    RelativeLayout rllyLastmonth;
    @BindView(R.id.tv_lastmonth_name)
    TextView tvLastmonthName;
    @BindView(R.id.view_lastmonth)
    View viewLastmonth;
    @BindView(R.id.rlly_lastyear)
    RelativeLayout rllyLastyear;
    @BindView(R.id.tv_lastyear_name)
    TextView tvLastyearName;
    @BindView(R.id.view_lastyear)
    View viewLastyear;
    @BindView(R.id.rlly_year)
    RelativeLayout rllyYear;
    @BindView(R.id.tv_year_name)
    TextView tvYearName;
    @BindView(R.id.view_year)
    View viewYear;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.view_date)
    View viewDate;
    @BindView(R.id.rlly_total)
    LinearLayout rllyTotal;
    @BindView(R.id.tv_kaidan_name)
    TextView tvKaidanName;
    @BindView(R.id.ll_cost_layout)
    LinearLayout llCostLayout;
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.lly_top_date)
    LinearLayout llyTopDate;
    private String mParam1;
    private String mParam2;
    /**
     * Callback into the host activity; it must be set through setOnChangeType before an advanced
     * search returns, because onActivityResult calls change(queryType) on it.
     */
    SaleFormActivity.OnEditType onEditType;
    /**
     * Tags "0" to "3" and "5" to "8" are presets resolved by setDate; "4" is the custom range
     * chosen with rll_date or the advanced search, and setDate has no case for it, so startDate
     * and endDate then keep whatever they last held.
     */
    private String dateTag = "0";//时间标签(今天, 昨天, 本周)
    /**
     * Created once with the fragment and only read to give the date pickers their initial day, so
     * the pickers open on that day rather than on a freshly read one.
     */
    private Calendar calendar = Calendar.getInstance(); // 今天
    private ErpApi warehouseApi;
    /**
     * Range for the preset tags, rewritten by setDate before each request that uses it and also
     * handed to the detail screen.
     */
    private String startDate;
    private String endDate;
    /**
     * Range for the custom tag "4"; either end may be an empty string, or null when the advanced
     * search result leaves its date extras out.
     */
    private String startDateMore;
    private String endDateMore;
    /**
     * Filters copied from the advanced search result; int extras default to 0 and string extras to
     * null when absent, and all of them are only sent while dateTag is "4".
     */
    private int AssCompanyId;
    /**
     * Also set in initUI: 0 when the sale performance flag is non-zero, otherwise the logged-in
     * user id.
     */
    private int CreateUser;
    private int Salesman;
    private int BelongerId;
    /**
     * Only read in onActivityResult, to decide which pair becomes the custom range and which
     * queryType applies.
     */
    private String CreateBeginDate;
    private String CreateEndDate;
    private String ContractBeginDate;
    private String ContractEndDate;
    private String BusinessType;
    private String SettlementType;
    private String DistributionType;
    private String OrderStatus;
    private String ContractNo;
    private String SaleClass;
    private String SourceType;
    /**
     * One-based page index sent as PageIndex; reset to 1 on refresh and on every sort change.
     */
    private int pageNum = 1;
    /**
     * Also stamped onto every list item and passed to the detail screen, so rows and details use
     * the same date kind as the request.
     */
    private String queryType = "1";//1.合同日期，0.开单日期

    /**
     * Standard fragment factory: the two strings travel in the arguments bundle so they survive
     * recreation and are read back in onCreate.
     */
    public static SaleFormSummaryFragment newInstance(String param1, String param2) {
        SaleFormSummaryFragment fragment = new SaleFormSummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each preset period button follows the same order: initTopView clears every highlight, the
     * custom-range bar is hidden, the tapped label and underline are highlighted, dateTag is set,
     * and refresh() triggers the reload. Highlighting must come after initTopView or it would be
     * cleared at once. The date-picker rows only change the pending custom range, and the search
     * button applies it.
     */
    @OnClick({R.id.rlly_today, R.id.rlly_yesterday, R.id.rll_week,
            R.id.rll_month, R.id.rlly_lastweek, R.id.rlly_lastmonth, R.id.rlly_lastyear,
            R.id.rlly_year, R.id.rll_date, R.id.iv_empty, R.id.tv_form_search, R.id.rll_start_date,R.id.rll_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The empty-state image doubles as a retry control by running the normal refresh.
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.rlly_today://今天
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvTodayName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewToday.setVisibility(View.VISIBLE);
                dateTag = "0";
                recyclerview.refresh();
                break;
            case R.id.rlly_yesterday://昨天
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvYesterdayName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewYesterday.setVisibility(View.VISIBLE);
                dateTag = "1";
                recyclerview.refresh();
                break;
            case R.id.rll_week://本周
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvWeekName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewWeek.setVisibility(View.VISIBLE);
                dateTag = "2";
                recyclerview.refresh();
                break;
            case R.id.rll_month://本月
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvMonthName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewMonth.setVisibility(View.VISIBLE);
                dateTag = "3";
                recyclerview.refresh();
                break;

            case R.id.rlly_lastweek://上周
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvLastweekName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewLastweek.setVisibility(View.VISIBLE);
                dateTag = "5";
                recyclerview.refresh();
                break;
            case R.id.rlly_lastmonth://上月
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvLastmonthName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewLastmonth.setVisibility(View.VISIBLE);
                dateTag = "6";
                recyclerview.refresh();
                break;
            case R.id.rlly_lastyear://去年
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvLastyearName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewLastyear.setVisibility(View.VISIBLE);
                dateTag = "7";
                recyclerview.refresh();
                break;
            case R.id.rlly_year://今年
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvYearName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewYear.setVisibility(View.VISIBLE);
                dateTag = "8";
                recyclerview.refresh();
                break;
            // Entering custom mode seeds both ends with today's day bounds and shows only the part
            // before the first space, so the fields show the date without its time.
            case R.id.rll_date:
                initTopView();
                llyTopDate.setVisibility(View.VISIBLE);
                tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewDate.setVisibility(View.VISIBLE);
                dateTag = "4";
                // startDate and endDate are set too, although setDate leaves them alone while
                // dateTag is "4".
                startDate = LabelPrintHelper.getDayStartTime();
                endDate = LabelPrintHelper.getDayEndTime();
                startDateMore = startDate;
                endDateMore = endDate;
                tvFormStartDate.setText(startDateMore.split(" ")[0]);
                tvFormEndDate.setText(endDateMore.split(" ")[0]);
                recyclerview.refresh();
                break;
            case R.id.rll_start_date:
                // Picking a start date only updates the field and startDateMore; nothing reloads
                // until the search button is tapped.
                new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1; both month and day
                        // are zero-padded, so month index 2 and day 5 give "-03-05".
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvFormStartDate.setText(date);
                        // A start date is widened to the beginning of its day.
                        startDateMore = date + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rll_end_date:
                // Same as the start picker, but the chosen day becomes the end of the range.
                new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvFormEndDate.setText(date);
                        // An end date is widened to the last second of its day, so the whole
                        // chosen day is included.
                        endDateMore = date + " 23:59:59";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_form_search:
                // The range is rebuilt from the visible text rather than from the values set by
                // the pickers, so whatever the fields show is what gets searched; an empty field
                // is sent as an empty string.
                if (!TextUtils.isEmpty(tvFormStartDate.getText().toString())) {
                    startDateMore = tvFormStartDate.getText().toString() + " 00:00:00";
                } else {
                    startDateMore = "";
                }
                if (!TextUtils.isEmpty(tvFormEndDate.getText().toString())) {
                    endDateMore = tvFormEndDate.getText().toString() + " 23:59:59";
                } else {
                    endDateMore = "";
                }
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Marks tab i as selected, deselects the previously selected tab if it differs, and sets the
     * arrow icons. The active tab shows the blue icon variant chosen by isSort, and the previous
     * tab goes back to the grey icon. Index 0 (tv_tab_supplier) has no arrow. i must be 0 to 4
     * because btnTitles holds exactly five views. position is -1 until the first call, so nothing
     * is deselected on that call.
     */
    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);

        // Tapping the already selected tab keeps it selected; only a different earlier tab is
        // cleared.
        if (position != -1 && position != i) {
            btnTitles.get(position).setSelected(false);
        }
        if (i == 1) {
            llTabDate.setSelected(true);
            if (isSort) {
                ivTabDate.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        if (i == 2) {
            llTabDanhao.setSelected(true);
            if (isSort) {
                ivTabDanhao.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDanhao.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        if (i == 3) {
            llTabMoney.setSelected(true);
            if (isSort) {
                ivTabMoney.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabMoney.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        if (i == 4) {
            llTabLilv.setSelected(true);
            if (isSort) {
                ivTabLilv.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabLilv.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }

        // Resets the arrow of the tab that was active before, but only when the selection moved to
        // another tab.
        if (position == 1 && position != i) {
            llTabDate.setSelected(false);
            ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
        }
        if (position == 2 && position != i) {
            llTabDanhao.setSelected(false);
            ivTabDanhao.setImageResource(R.mipmap.icon_jiangxu_hui);
        }
        if (position == 3 && position != i) {
            llTabMoney.setSelected(false);
            ivTabMoney.setImageResource(R.mipmap.icon_jiangxu_hui);
        }
        if (position == 4 && position != i) {
            llTabLilv.setSelected(false);
            ivTabLilv.setImageResource(R.mipmap.icon_jiangxu_hui);
        }
        // Remembered for the next call and saved by initData as the last search type.
        position = i;
    }

    /**
     * The supplier tab acts only when it is not already selected and always sorts descending. The
     * other tabs start descending when newly chosen and flip direction when tapped again: tapping
     * the date tab once gives isSort false, a second tap gives true, a third gives false again.
     * Every accepted tap goes back to page 1, scrolls to the top and refreshes, because the order
     * of the whole list changes.
     */
    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_date, R.id.tv_tab_danhao, R.id.tv_tab_money, R.id.tv_tab_lilv})
    public void onViewClickedBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                if (!view.isSelected()) {
                    isSort = false;
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    // view.isSelected() is read before editBtn runs, so it reflects whether this
                    // tab was already the active one.
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_money:
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_lilv:
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(4);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    private SaleChildAdapter adapter;
    /**
     * Order matches the indices used by editBtn (0 supplier, 1 date, 2 count, 3 money, 4 rate) and
     * is filled in initUI.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the active sort tab, or -1 before the first editBtn call.
     */
    private int position = -1;
    /**
     * false means descending (SortType 0), true means ascending (SortType 1).
     */
    private boolean isSort = false;//默认降序
    PopupWindow popupWindow;

    /**
     * Configures the list, wires row taps to the detail screen and hooks refresh and load-more to
     * the two request methods. The final refresh() starts the first load, so this must run after
     * initUI has created warehouseApi and selected a sort tab.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleChildAdapter(getActivity());
        adapter.setOnItemClick(new SaleChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleAmountListVO.ContentBean item) {
                Intent intent = new Intent(getActivity(), SaleFormClientDetailsActivity.class);
                // In custom mode the detail screen gets the custom range and every advanced
                // filter. For presets it gets only the preset range and the same creator rule as
                // initData. The company always comes from the tapped row, not from the
                // AssCompanyId filter.
                if (TextUtils.equals("4", dateTag)) {
                    intent.putExtra("startDate", startDateMore);
                    intent.putExtra("endDate", endDateMore);
                    intent.putExtra("CreateUser", CreateUser);
                    intent.putExtra("Salesman", Salesman);
                    intent.putExtra("BelongerId", BelongerId);
                    intent.putExtra("BusinessType", BusinessType);
                    intent.putExtra("SettlementType", SettlementType);
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("OrderStatus", OrderStatus);
                    intent.putExtra("ContractNo", ContractNo);
                    intent.putExtra("SaleClass", SaleClass);
                    intent.putExtra("SourceType", SourceType);
                } else {
                    // 0 when the sale performance flag is non-zero, otherwise the logged-in user
                    // id, mirroring the CreateUser rule in initData.
                    intent.putExtra("CreateUser", LoginUtil.getIsSalePerformance() != 0 ? 0 : LoginUtil.getUserId(getActivity()));
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                }
                intent.putExtra("AssCompanyId", item.getAssCompanyId());
                intent.putExtra("AsscompanyName", item.getAssCompanyName());
                intent.putExtra("queryType", queryType);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initTopData();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Loading more only fetches the next list page; the header totals stay as they
                // are.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }

    /**
     * Builds the list request from the current state. Custom mode uses startDateMore, endDateMore
     * and every advanced filter. Presets call setDate first, so relative periods such as today are
     * recomputed at request time, and they add CreateUser only when the sale performance flag is
     * 0. Date keys are chosen by queryType, and any value other than "0" or "1" sends no date keys
     * at all.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDateMore);
                map.put("CreateEndDate", endDateMore);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDateMore);
                map.put("ContractEndDate", endDateMore);
            }
            map.put("AssCompanyId", AssCompanyId);
            map.put("CreateUser", CreateUser);
            map.put("Salesman", Salesman);
            map.put("BelongerId", BelongerId);
            map.put("BusinessType", BusinessType);
            map.put("SettlementType", SettlementType);
            map.put("DistributionType", DistributionType);
            map.put("OrderStatus", OrderStatus);
            map.put("ContractNo", ContractNo);
            map.put("SaleClass", SaleClass);
            map.put("SourceType", SourceType);
        } else {
            setDate();
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDate);
                map.put("CreateEndDate", endDate);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDate);
                map.put("ContractEndDate", endDate);
            }
            if (LoginUtil.getIsSalePerformance() == 0) {
                map.put("CreateUser", LoginUtil.getUserId(getActivity()));
            }
        }
        // Saving on every request means the tab and direction restored by initUI are the ones last
        // actually queried.
        LoginUtil.saveLastSaleSearchType(getActivity(), position);
        LoginUtil.saveLastSaleSearchSort(getActivity(), isSort);
        if (isSort) {
            map.put("SortType", 1);
        } else {
            map.put("SortType", 0);
        }
        // editBtn keeps one tab selected, so only one of these OrderbyType puts takes effect.
        if (tvTabSupplier.isSelected()) {
            map.put("OrderbyType", "Client");//客商
        }
        if (tvTabDate.isSelected()) {
            map.put("OrderbyType", "Date");//日期
        }
        if (tvTabDanhao.isSelected()) {
            map.put("OrderbyType", "OrderCount");//订单数
        }
        if (tvTabMoney.isSelected()) {
            map.put("OrderbyType", "OrderFee");//收入
        }
        if (tvTabLilv.isSelected()) {
            map.put("OrderbyType", "GrossProfitRate");//利润率
        }
        map.put("SalePerformance", LoginUtil.getIsSalePerformance());
        // PageIndex follows pageNum; each page holds up to 100 rows.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 100);
        map.put("QueryType", 0);
        requestEnqueue(true, warehouseApi.querySaleOrderAssSummaryByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleAmountListVO>() {
            @Override
            public void onResponse(Call<SaleAmountListVO> call, Response<SaleAmountListVO> response) {
                // Status "1" is treated as success. Page 1 replaces the adapter contents and later
                // pages are appended, so the empty-state check looks at the adapter's full list
                // rather than the last page.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleAmountListVO.ContentBean> list = response.body().getContent();
                    for (int i = 0; i < list.size(); i++) {
                        // Each row carries the queryType it was fetched with.
                        list.get(i).setQueryType(queryType);
                    }
                    if (pageNum == 1) {
                        adapter.refreshList(list);
                    } else {
                        adapter.addList(list);
                    }
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a server-side error the message is shown only when a body is present.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Both complete calls run after success and after server errors alike, so the
                // refresh or load-more spinner always stops.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleAmountListVO> call, Throwable t) {
                // Undoes the increment made by onLoadMore so the next load-more asks for the same
                // page again: a failed page 3 sets pageNum back to 2, and the next load-more
                // requests 3 once more.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Binding must happen before initUI and initRecycle, since both use the bound views, and
     * initUI must come first because it creates warehouseApi and selects a tab before
     * initRecycle's refresh sends the first request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sale_form_summary, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initRecycle();
        return view;
    }

    /**
     * Shows the cost section only when PermissionChecker.hasFunction40010302 allows it. It then
     * sets the default CreateUser, registers the five sort tabs in index order and restores the
     * last saved sort tab and direction through editBtn.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        llyTopDate.setVisibility(View.GONE);
        llCostLayout.setVisibility(PermissionChecker.hasFunction40010302(getActivity()) ? View.VISIBLE : View.GONE);
        if (LoginUtil.getIsSalePerformance() != 0) {
            CreateUser = 0;
        } else {
            CreateUser = LoginUtil.getUserId(getActivity());
        }
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabDate);
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabMoney);
        btnTitles.add(tvTabLilv);
        int type = LoginUtil.getLastSaleSearchType(getActivity());
        isSort = LoginUtil.getLastSaleSearchSort(getActivity());
        editBtn(type);
    }

    /**
     * Requests the header totals with the same date and filter keys as initData, without paging or
     * sort keys. Only a successful response with status "1" updates the header; failures and other
     * statuses leave the previous figures on screen.
     */
    private void initTopData() {
        Map<String, Object> map = new HashMap<>();
        setDate();
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDateMore);
                map.put("CreateEndDate", endDateMore);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDateMore);
                map.put("ContractEndDate", endDateMore);
            }
            map.put("AssCompanyId", AssCompanyId);
            map.put("CreateUser", CreateUser);
            map.put("Salesman", Salesman);
            map.put("BelongerId", BelongerId);
            map.put("BusinessType", BusinessType);
            map.put("SettlementType", SettlementType);
            map.put("DistributionType", DistributionType);
            map.put("OrderStatus", OrderStatus);
            map.put("ContractNo", ContractNo);
            map.put("SaleClass", SaleClass);
            map.put("SourceType", SourceType);
        } else {
            setDate();
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDate);
                map.put("CreateEndDate", endDate);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDate);
                map.put("ContractEndDate", endDate);
            }
            if (LoginUtil.getIsSalePerformance() == 0) {
                map.put("CreateUser", LoginUtil.getUserId(getActivity()));
            }
        }
        map.put("QueryType", 0);
        map.put("SalePerformance", LoginUtil.getIsSalePerformance());
        requestEnqueue(false, warehouseApi.querySaleOrderAllSummaryByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleAmountVO>() {
            @Override
            public void onResponse(Call<SaleAmountVO> call, Response<SaleAmountVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        SaleAmountVO.ContentBean contentBean = response.body().getContent();
                        // Amounts go through MoneyFormatter and the order count is shown as a
                        // plain number.
                        tvKaiOrderMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractMoney()));
                        tvOutMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getOutStorageMoney()));
                        tvJiesuanMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getSettlementMoney()));
                        tvChengben.setText(MoneyFormatter.formatAmountSpan(contentBean.getCostMoney()));
                        tvOrderNum.setText(String.valueOf(contentBean.getOrderCount()));
                        tvMaoli.setText(MoneyFormatter.formatAmountSpan(contentBean.getGrossProfitMoney()));
                        // The gross profit rate is shown with two decimals followed by "%".
                        tvMaolilv.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitRate()) + "%");
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleAmountVO> call, Throwable t) {
            }
        });
    }

    /**
     * Returns all nine period labels to the neutral color and hides all nine underlines, so the
     * caller can highlight just one.
     */
    private void initTopView() {
        tvTodayName.setTextColor(getResources().getColor(R.color.color666));
        tvYesterdayName.setTextColor(getResources().getColor(R.color.color666));
        tvWeekName.setTextColor(getResources().getColor(R.color.color666));
        tvMonthName.setTextColor(getResources().getColor(R.color.color666));
        tvDateName.setTextColor(getResources().getColor(R.color.color666));
        tvLastweekName.setTextColor(getResources().getColor(R.color.color666));
        tvLastmonthName.setTextColor(getResources().getColor(R.color.color666));
        tvLastyearName.setTextColor(getResources().getColor(R.color.color666));
        tvYearName.setTextColor(getResources().getColor(R.color.color666));

        viewToday.setVisibility(View.GONE);
        viewYesterday.setVisibility(View.GONE);
        viewWeek.setVisibility(View.GONE);
        viewMonth.setVisibility(View.GONE);
        viewDate.setVisibility(View.GONE);
        viewLastweek.setVisibility(View.GONE);
        viewLastmonth.setVisibility(View.GONE);
        viewLastyear.setVisibility(View.GONE);
        viewYear.setVisibility(View.GONE);
    }

    /**
     * Turns a preset dateTag into startDate and endDate strings. Tag "4" and any unknown tag match
     * no case and leave both values unchanged. For the year tags, if the formatted current year is
     * N, "7" gives N-1 from "-01-01 00:00:00" to "-12-31 23:59:59" and "8" gives the same bounds
     * for N.
     */
    private void setDate() {
        // Current moment passed to the month helpers for the "3" case.
        Date date = new Date();
        switch (dateTag) {
            case "0"://今天
                startDate = LabelPrintHelper.getDayStartTime();
                endDate = LabelPrintHelper.getDayEndTime();
                break;
            case "1"://昨天
                startDate = LabelPrintHelper.getYesterday() + " 00:00:00";
                endDate = LabelPrintHelper.getYesterday() + " 23:59:59";
                break;
            case "2"://本周
                // The week helper returns bare dates under "startTime" and "stopTime", which are
                // widened here to full-day bounds.
                Map<String, String> weekMap = LabelPrintHelper.getWeekRangeParams();
                startDate = weekMap.get("startTime") + " 00:00:00";
                endDate = weekMap.get("stopTime") + " 23:59:59";
                break;
            case "3"://本月
                startDate = LabelPrintHelper.getMonthStartTime(date);
                endDate = LabelPrintHelper.getMonthEndTime(date);
                break;
            case "5"://上周
                startDate = LabelPrintHelper.getLastWeekStartTime();
                endDate = LabelPrintHelper.getLastWeekEndTime();
                break;
            case "6"://上月
                startDate = LabelPrintHelper.getLastMonthStartTime();
                endDate = LabelPrintHelper.getLastMonthEndTime();
                break;
            case "7"://去年
                // The year is formatted as text and parsed back to an int so 1 can be subtracted.
                startDate = (Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - 1) + "-01-01 00:00:00";
                endDate = (Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - 1) + "-12-31 23:59:59";
                break;
            case "8"://今年
                startDate = new SimpleDateFormat("yyyy").format(new Date()) + "-01-01 00:00:00";
                endDate = new SimpleDateFormat("yyyy").format(new Date()) + "-12-31 23:59:59";
                break;
        }
    }

    /**
     * Handles the advanced search started by onSearch; request code 100 must match the code used
     * there. Only RESULT_OK with non-null data is applied. After copying the filters, the range
     * and queryType are chosen, the host is told the queryType, the screen switches to custom mode
     * with the dates shown, and the list refreshes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                    CreateUser = data.getIntExtra("CreateUser", 0);
                    Salesman = data.getIntExtra("Salesman", 0);
                    BelongerId = data.getIntExtra("BelongerId", 0);
                    CreateBeginDate = data.getStringExtra("CreateBeginDate");
                    CreateEndDate = data.getStringExtra("CreateEndDate");
                    ContractBeginDate = data.getStringExtra("ContractBeginDate");
                    ContractEndDate = data.getStringExtra("ContractEndDate");
                    BusinessType = data.getStringExtra("BusinessType");
                    SettlementType = data.getStringExtra("SettlementType");
                    DistributionType = data.getStringExtra("DistributionType");
                    OrderStatus = data.getStringExtra("OrderStatus");
                    ContractNo = data.getStringExtra("ContractNo");
                    SaleClass = data.getStringExtra("SaleClass");
                    SourceType = data.getStringExtra("SourceType");
                    // Creation dates take precedence: if either creation bound is present, the
                    // creation pair becomes the range and queryType becomes "0", even when
                    // contract dates were also supplied.
                    if (!TextUtils.isEmpty(CreateBeginDate) || !TextUtils.isEmpty(CreateEndDate)) {
                        startDateMore = CreateBeginDate;
                        endDateMore = CreateEndDate;
                        queryType = "0";
                    } else {
                        // If neither pair has a value, startDateMore, endDateMore and queryType
                        // keep their previous values.
                        if (!TextUtils.isEmpty(ContractBeginDate) || !TextUtils.isEmpty(ContractEndDate)) {
                            startDateMore = ContractBeginDate;
                            endDateMore = ContractEndDate;
                            queryType = "1";
                        }
                    }
                    onEditType.change(queryType);
                    initTopView();
                    llyTopDate.setVisibility(View.VISIBLE);
                    tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
                    viewDate.setVisibility(View.VISIBLE);
                    dateTag = "4";
                    // A null or empty bound leaves its field blank; otherwise only the date part
                    // before the first space is shown.
                    if (!TextUtils.isEmpty(startDateMore)) {
                        tvFormStartDate.setText(startDateMore.split(" ")[0]);
                    } else {
                        tvFormStartDate.setText("");
                    }
                    if (!TextUtils.isEmpty(endDateMore)) {
                        tvFormEndDate.setText(endDateMore.split(" ")[0]);
                    } else {
                        tvFormEndDate.setText("");
                    }
                    // Runs onRefresh, which reloads the header and page 1 of the list with the new
                    // filters.
                    recyclerview.refresh();
                }
            }
        }
    }

    /**
     * Opens the advanced search screen; its result is handled in onActivityResult under request
     * code 100.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), SaleFormSearchSeniorActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * "1" selects contract dates and any other value selects creation dates. Both branches hide
     * llyChuku, reload the header totals and refresh the list, and the refresh's onRefresh also
     * calls initTopData.
     */
    public void setOnSearchType(String type) {
        if (TextUtils.equals("1", type)) {
            llyChuku.setVisibility(View.GONE);
            queryType = "1";
            initTopData();
            recyclerview.refresh();
        } else {
            llyChuku.setVisibility(View.GONE);
            queryType = "0";
            initTopData();
            recyclerview.refresh();
        }
    }

    /**
     * Must be called by the host before onActivityResult can run, because that method calls change
     * on this callback.
     */
    public void setOnChangeType(SaleFormActivity.OnEditType onEditType) {
        this.onEditType = onEditType;
    }
}
