/*
 * Shows a purchase summary screen: a totals panel and a paged list of per-supplier rows, both
 * fetched from ErpApi for one date range. The range comes either from a preset tab (dateTag
 * "0" to "3", recomputed by setDate on every request) or from custom and advanced filters (dateTag
 * "4", held in startDateMore/endDateMore and the filter fields set by onActivityResult). queryType
 * decides whether that range is sent under creation-date keys or contract-date keys. Each filter
 * change ends with recyclerview.refresh(). onRefresh resets pageNum to 1 and reloads both the list and
 * the totals, while onLoadMore fetches only the next list page. Tapping a row opens
 * PurchaseSupplierListActivity with the same range and filters.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseChildAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;
import com.solsaro.palmerp.vo.PurchaseAmountVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

/**
 * Keeps all query state in fields, so the two request builders, the item-click handler and the
 * result handler must agree on which fields belong to which dateTag mode.
 */
public class PurchaseFormActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;   //返回
    @BindView(R.id.titleNameText)
    TextView titleNameText;  //标题
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.rlly_today)
    RelativeLayout rllyToday;
    @BindView(R.id.view_today)
    View viewToday;
    @BindView(R.id.tv_today_name)
    TextView tvTodayName;
    @BindView(R.id.rlly_yesterday)
    RelativeLayout rllyYesterday;
    @BindView(R.id.view_yesterday)
    View viewYesterday;
    @BindView(R.id.tv_yesterday_name)
    TextView tvYesterdayName;
    @BindView(R.id.rll_week)
    RelativeLayout rllWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.tv_week_name)
    TextView tvWeekName;
    @BindView(R.id.rll_month)
    RelativeLayout rllMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.tv_month_name)
    TextView tvMonthName;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    @BindView(R.id.view_date)
    View viewDate;
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.horizontalscroll)
    HorizontalScrollView horizontalscroll;
    @BindView(R.id.tv_kai_order_money)
    TextView tvKaiOrderMoney;
    @BindView(R.id.tv_in_money)
    TextView tvInMoney;
    @BindView(R.id.tv_jiesuan_money)
    TextView tvJiesuanMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_xiangshu)
    TextView tvXiangshu;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.lly_top_date)
    LinearLayout llyTopDate;
    /**
     * Built on the first call to showPopuwindow and kept for reuse on later calls.
     */
    PopupWindow popupWindow;
    // ================= views end ===================

    private int pageNum = 1;

    /**
     * Range for the preset tabs (dateTag "0" to "3"). setDate rewrites it on every request, and
     * the item click passes it on when not in custom mode.
     */
    private String startDate;
    private String endDate;

    private String dateTag = "0";  // 日期的标记，0 表示今日, 1表示昨天，2表示本周，3表示本月, 4表示自定义
    private Calendar calendar = Calendar.getInstance();
    private PurchaseChildAdapter adapter;
    private ErpApi warehouseApi;
    private String startDateMore;   // 自定义或筛选页面返回的开始时间
    private String endDateMore;     // 自定义或筛选页面返回的结束时间
    private String queryType = "1";    // 筛选条件，制单日期还是采购日期  0 表示制单日期，1表示采购日期
    private int AssCompanyId;//往来单位编号	否	int
    private int CreateUser;//制单员编号	否	int
    private int Salesman;//业务员编号
    private String CreateBeginDate;//开单日期(开始)	否	string
    private String CreateEndDate;//开单日期(结束)	否	string
    private String ContractBeginDate;//合同日期(开始)	否	string
    private String ContractEndDate;//合同日期(结束)	否	string
    private String BusinessType;//业务类型	否	string
    private String SettlementType;//结算方式	否	string
    private String DistributionType;//配送方式	否	string
    private String OrderStatus;//采购状态	否	string
    private String ContractNo;//合同号	否	string
    // ================= data end =====================

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the bound views only exist once the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_form_1);
        ButterKnife.bind(this);

        // initUI must run before initRecycle, since initRecycle's final v() call can lead to
        // requests that use warehouseApi.
        initBackBtn();
        initUI();
        initRecycle();
    }

    private void initUI() {
        // Every request in this screen goes through this API instance, so it has to be set before
        // the list starts loading.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("\u91c7\u8d2d\u67e5\u8be2");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        // The custom start/end date row starts hidden because dateTag begins at "0", a preset tab
        // that does not use those fields.
        llyTopDate.setVisibility(View.GONE);
    }

    /**
     * Resets all five date tabs to the grey text colour and hides their underline views, so the
     * caller can then highlight just the one it picked.
     */
    private void initTopView() {
        tvTodayName.setTextColor(getResources().getColor(R.color.color666));
        tvYesterdayName.setTextColor(getResources().getColor(R.color.color666));
        tvWeekName.setTextColor(getResources().getColor(R.color.color666));
        tvMonthName.setTextColor(getResources().getColor(R.color.color666));
        tvDateName.setTextColor(getResources().getColor(R.color.color666));
        viewToday.setVisibility(View.GONE);
        viewYesterday.setVisibility(View.GONE);
        viewWeek.setVisibility(View.GONE);
        viewMonth.setVisibility(View.GONE);
        viewDate.setVisibility(View.GONE);
        // HorizontalScrollView only scrolls right for FOCUS_RIGHT, so FOCUS_UP moves the tab strip
        // back to its start.
        horizontalscroll.fullScroll(View.FOCUS_UP);
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseChildAdapter(this);
        // The extras mirror the request parameters. In custom mode the advanced filters go along
        // with startDateMore/endDateMore. Otherwise only the preset range goes.
        adapter.setOnItemClick(new PurchaseChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseAmountListVO.ContentBean info) {
                Intent intent = new Intent(PurchaseFormActivity.this, PurchaseSupplierListActivity.class);
                if (TextUtils.equals("4", dateTag)) {
                    intent.putExtra("startDate", startDateMore);
                    intent.putExtra("endDate", endDateMore);
                    intent.putExtra("CreateUser", CreateUser);
                    intent.putExtra("Salesman", Salesman);
                    intent.putExtra("BusinessType", BusinessType);
                    intent.putExtra("SettlementType", SettlementType);
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("OrderStatus", OrderStatus);
                    intent.putExtra("ContractNo", ContractNo);
                } else {
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                }
                // The supplier id comes from the tapped row, not from the AssCompanyId filter, so
                // the next screen is always narrowed to that one supplier.
                intent.putExtra("AssCompanyId", info.getAssCompanyId());
                intent.putExtra("AsscompanyName", info.getAssCompanyName());
                intent.putExtra("queryType", queryType);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 tells initData's response to replace the adapter contents instead of
                // appending to them.
                pageNum = 1;
                initData();
                // Totals are reloaded only on refresh, not on load-more. They describe the whole
                // range, and initTopData always asks for page 1.
                initTopData();
            }

            @Override
            public void onLoadMore() {
                // pageNum moves forward before the request. For example, after two load-mores
                // PageIndex 3 is sent and its rows are appended to the list.
                pageNum++;
                initData();
            }
        });
        // Called once the adapter and listener are attached, which starts the first load for the
        // default dateTag "0".
        recyclerview.refresh();
    }

    @OnClick({R.id.iv_empty, R.id.rlly_today, R.id.rlly_yesterday, R.id.rll_week, R.id.rll_month,
            R.id.rll_date, R.id.lly_select, R.id.tv_form_search, R.id.rll_start_date, R.id.rll_end_date,
            R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlly_today:
                // The four preset tabs share one pattern: reset the tabs, hide the custom date
                // row, highlight this tab, set dateTag, then call v(). setDate works the range out
                // from dateTag when the request is built.
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvTodayName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewToday.setVisibility(View.VISIBLE);
                dateTag = "0";
                recyclerview.refresh();
                break;
            case R.id.rlly_yesterday:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvYesterdayName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewYesterday.setVisibility(View.VISIBLE);
                dateTag = "1";
                recyclerview.refresh();
                break;
            case R.id.rll_week:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvWeekName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewWeek.setVisibility(View.VISIBLE);
                dateTag = "2";
                recyclerview.refresh();
                break;
            case R.id.rll_month:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvMonthName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewMonth.setVisibility(View.VISIBLE);
                dateTag = "3";
                recyclerview.refresh();
                break;
            case R.id.rll_date:
                initTopView();
                llyTopDate.setVisibility(View.VISIBLE);
                tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewDate.setVisibility(View.VISIBLE);
                dateTag = "4";
                // Entering custom mode seeds both ends with today's start and end times. Only the
                // text before the first space goes into the date fields.
                startDate = LabelPrintHelper.getDayStartTime();
                endDate = LabelPrintHelper.getDayEndTime();
                tvFormStartDate.setText(startDate.split(" ")[0]);
                tvFormEndDate.setText(endDate.split(" ")[0]);
                // Copies the range into the custom-mode fields, because requests made with dateTag
                // "4" read startDateMore/endDateMore, not startDate/endDate.
                startDateMore = startDate;
                endDateMore = endDate;
                recyclerview.refresh();
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.tv_form_search:
                // Rebuilds the custom range from what the date fields show, adding the day's first
                // and last second. An empty field becomes "" and is still sent under the date key.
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
            case R.id.rll_start_date:
                // The picker always opens on the date from when the activity was created, because
                // calendar is never updated. Choosing a date only stores it; nothing reloads until
                // search is tapped.
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Pads month and day to two digits. monthOfYear is zero-based, so
                        // monthOfYear 2 and dayOfMonth 5 give "03" and "05".
                        String month = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                        String day = (dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth + "";
                        String datString = year + "-" + month + "-" + day;
                        tvFormStartDate.setText(datString);
                        // The start of the range is pinned to the first second of the chosen day.
                        startDateMore = datString + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rll_end_date:
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String month = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                        String day = (dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth + "";
                        String datString = year + "-" + month + "-" + day;
                        tvFormEndDate.setText(datString);
                        // The end of the range is pinned to the last second of the chosen day, so
                        // a single chosen day covers the whole day.
                        endDateMore = datString + " 23:59:59";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.shdz_add: {
                Intent intent = new Intent(this, PurchaseSearchSeniorActivity.class);
                // Request code 100 is the only one onActivityResult acts on.
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only code 100 with RESULT_OK and a non-null intent. Missing int extras become 0,
        // and missing string extras become null.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            AssCompanyId = data.getIntExtra("AssCompanyId", 0);
            CreateUser = data.getIntExtra("CreateUser", 0);
            Salesman = data.getIntExtra("Salesman", 0);
            CreateBeginDate = data.getStringExtra("CreateBeginDate");
            CreateEndDate = data.getStringExtra("CreateEndDate");
            ContractBeginDate = data.getStringExtra("ContractBeginDate");
            ContractEndDate = data.getStringExtra("ContractEndDate");
            BusinessType = data.getStringExtra("BusinessType");
            SettlementType = data.getStringExtra("SettlementType");
            DistributionType = data.getStringExtra("DistributionType");
            OrderStatus = data.getStringExtra("OrderStatus");
            ContractNo = data.getStringExtra("ContractNo");
            // Creation dates take priority over contract dates. If neither pair is set,
            // startDateMore, endDateMore and queryType keep their earlier values.
            if (!TextUtils.isEmpty(CreateBeginDate) || !TextUtils.isEmpty(CreateEndDate)) {
                startDateMore = CreateBeginDate;
                endDateMore = CreateEndDate;
                queryType = "0";
                // Uses the same label literal as the popup's creation-date option, so the selector
                // stays in step with queryType "0".
                tvSelectName.setText("\u5236\u5355\u65e5\u671f");
            } else if (!TextUtils.isEmpty(ContractBeginDate) || !TextUtils.isEmpty(ContractEndDate)) {
                startDateMore = ContractBeginDate;
                endDateMore = ContractEndDate;
                queryType = "1";
                tvSelectName.setText("\u91c7\u8d2d\u65e5\u671f");
            }
            // Whatever was returned, the screen switches to custom mode so the advanced filters
            // are sent with the next requests.
            initTopView();
            llyTopDate.setVisibility(View.VISIBLE);
            tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewDate.setVisibility(View.VISIBLE);
            dateTag = "4";
            // Shows only the date part of the returned range, and clears the field when that end
            // is empty or null.
            if (!TextUtils.isEmpty(startDateMore))
                tvFormStartDate.setText(startDateMore.split(" ")[0]);
            else
                tvFormStartDate.setText("");
            if (!TextUtils.isEmpty(endDateMore))
                tvFormEndDate.setText(endDateMore.split(" ")[0]);
            else
                tvFormEndDate.setText("");
            recyclerview.refresh();
        }
    }

    /**
     * The arrow icon switches on open and switches back in the dismiss listener, so it always
     * matches whether the popup is showing.
     */
    private void showPopuwindow() {
        ivSelectImg.setImageResource(R.mipmap.icon_check_zhankai);
        View viewPop = LayoutInflater.from(this).inflate(R.layout.form_popuwindow, null, false);
        TextView tvCreateDateOption = viewPop.findViewById(R.id.tv_xiaoshoudan);
        TextView tvPurchaseDateOption = viewPop.findViewById(R.id.tv_chukudan);
        tvPurchaseDateOption.setText("\u91c7\u8d2d\u65e5\u671f");
        tvCreateDateOption.setText("\u5236\u5355\u65e5\u671f");
        // Reuses the existing popup on later opens instead of building a new one.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            // Passing true for focusable lets the popup take touches, and together with
            // setOutsideTouchable a tap outside it dismisses it.
            popupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true );
            // ColorDrawable(0) gives the popup a fully transparent background.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(llySelect);
        }
        tvCreateDateOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking an option sets queryType, updates the selector label, calls v() and
                // closes the popup. The other option does the same with "1".
                queryType = "0";
                tvSelectName.setText("\u5236\u5355\u65e5\u671f");
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        tvPurchaseDateOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryType = "1";
                tvSelectName.setText("\u91c7\u8d2d\u65e5\u671f");
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectImg.setImageResource(R.mipmap.icon_check_shouqi);
            }
        });
    }

    /**
     * Fills startDate/endDate for preset tabs only. There is no case "4", so in that mode the
     * fields keep their last values. Callers never reach it with "4", because they branch on
     * dateTag first.
     */
    private void setDate() {
        switch (dateTag) {
            case "0":
                startDate = LabelPrintHelper.getDayStartTime();
                endDate = LabelPrintHelper.getDayEndTime();
                break;
            case "1":
                // Yesterday's date with the first and last second of that day added.
                startDate = LabelPrintHelper.getYesterday() + " 00:00:00";
                endDate = LabelPrintHelper.getYesterday() + " 23:59:59";
                break;
            case "2":
                // The week range comes back as a map keyed "startTime" and "stopTime", and the
                // day's first and last second are added here.
                Map<String, String> dateParams = LabelPrintHelper.getWeekRangeParams();
                startDate = dateParams.get("startTime") + " 00:00:00";
                endDate = dateParams.get("stopTime") + " 23:59:59";
                break;
            case "3":
                Date date = new Date();
                startDate = LabelPrintHelper.getMonthStartTime(date);
                endDate = LabelPrintHelper.getMonthEndTime(date);
                break;
        }
    }

    /**
     * Builds the totals request. Custom mode sends the custom range plus every advanced filter.
     * Preset modes send only the computed range. When queryType is neither "0" nor "1", no date
     * keys are sent.
     */
    private void initTopData() {
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0",queryType)){
                params.put("CreateBeginDate", startDateMore);
                params.put("CreateEndDate", endDateMore);
            }else if (TextUtils.equals("1",queryType)){
                params.put("ContractBeginDate", startDateMore);
                params.put("ContractEndDate", endDateMore);
            }
            params.put("AssCompanyId", AssCompanyId);
            params.put("CreateUser", CreateUser);
            params.put("Salesman", Salesman);
            params.put("BusinessType", BusinessType);
            params.put("SettlementType", SettlementType);
            params.put("DistributionType", DistributionType);
            params.put("OrderStatus", OrderStatus);
            params.put("ContractNo", ContractNo);
        } else {
            setDate();
            if (TextUtils.equals("0",queryType)){
                params.put("CreateBeginDate", startDate);
                params.put("CreateEndDate", endDate);
            }else if (TextUtils.equals("1",queryType)){
                params.put("ContractBeginDate", startDate);
                params.put("ContractEndDate", endDate);
            }
        }
        // Always asks for page 1 with size 20, no matter where the list's paging stands.
        params.put("PageIndex", 1);
        params.put("PageSize", 20);

        // The false flag here differs from initData's true, so the totals and list requests are
        // not enqueued the same way.
        requestEnqueue(false, warehouseApi.queryPurchaseAllSummaryByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<PurchaseAmountVO>() {
            @Override
            public void onFailure(Call<PurchaseAmountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PurchaseAmountVO> call, Response<PurchaseAmountVO> response) {
                // The status must be "1" as well as the HTTP call succeeding. Anything else shows
                // the server's message as a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    PurchaseAmountVO.ContentBean contentBean = response.body().getContent();
                    // The three money values are formatted to two decimals. The counts are shown
                    // as plain integers.
                    tvKaiOrderMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractMoney())); //开单金额
                    tvInMoney.setText(InputUtil.formatTwoDecimals(contentBean.getInStorageMoney())); //入库金额
                    tvJiesuanMoney.setText(InputUtil.formatTwoDecimals(contentBean.getSettlementMoney())); //结算金额
                    tvOrderNum.setText(String.valueOf(contentBean.getOrderCount()));//订单数量
                    tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));//项数
                    tvPartNum.setText(String.valueOf(contentBean.getContractAmount()));//合同数量
                } else if (response.body() != null) {
                    // 接口请求失败
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Uses the same parameter rules as initTopData, but sends the current pageNum so that refresh
     * and load-more fetch different pages.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0",queryType)){
                params.put("CreateBeginDate", startDateMore);
                params.put("CreateEndDate", endDateMore);
            }else if (TextUtils.equals("1",queryType)){
                params.put("ContractBeginDate", startDateMore);
                params.put("ContractEndDate", endDateMore);
            }
            params.put("AssCompanyId", AssCompanyId);
            params.put("CreateUser", CreateUser);
            params.put("Salesman", Salesman);
            params.put("BusinessType", BusinessType);
            params.put("SettlementType", SettlementType);
            params.put("DistributionType", DistributionType);
            params.put("OrderStatus", OrderStatus);
            params.put("ContractNo", ContractNo);
        } else {
            setDate();
            if (TextUtils.equals("0",queryType)){
                params.put("CreateBeginDate", startDate);
                params.put("CreateEndDate", endDate);
            }else if (TextUtils.equals("1",queryType)){
                params.put("ContractBeginDate", startDate);
                params.put("ContractEndDate", endDate);
            }
        }
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.queryPurchaseAssSummaryByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<PurchaseAmountListVO>() {
            @Override
            public void onFailure(Call<PurchaseAmountListVO> call, Throwable t) {
                // On failure the list still gets its t() and w() calls, just as on a response.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseAmountListVO> call, Response<PurchaseAmountListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PurchaseAmountListVO.ContentBean> contentBeanList = response.body().getContent();
                    // Page 1 replaces the adapter contents, and later pages are added after them.
                    // Sending the same page twice would add its rows twice.
                    if (pageNum == 1) {
                        adapter.refreshList(contentBeanList);
                    } else {
                        adapter.addList(contentBeanList);
                    }
                    // The empty check uses all rows held by the adapter, so a later page that
                    // comes back empty does not hide rows already loaded.
                    if (adapter.getContents().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null) {
                    // 接口请求失败
                    showToast(response.body().getMessage(), false);
                }
                // Runs after every response, successful or not, so both outcomes end the same way.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

}
