/*
 * Shows a salesman-performance summary and, through SalesManPerformanceAdapter, one row per
 * salesman, both fetched with a request body built by queryMap, so each request sends the current
 * qureType, queryDate, userType and dateType. qureType picks the highlighted tab and the pattern
 * queryDate is written in. Choosing a tab sets a new qureType, resets queryDate to today in its
 * pattern and requeries at once, whereas a picked date only updates queryDate and tvDate until
 * search runs. Each response fills its own views only when the status is "1"; otherwise the server
 * message is shown.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SalesManPerformanceAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleManPreformance;
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.permission.InputUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Per-salesman performance as a list: the same summary as SaleManPerformanceActivity and one row
 * per salesman. Opened with that screen's filters ("qureType" 0 day / 1 month / 2 year,
 * "queryDate" in the matching pattern, "UserType", "DateType"); the period and date can be
 * changed here and are searched with the search button.
 */
public class SaleManPerformanceDetailsActivity extends BaseActivity {

    View statusBarView;
    TextView tvSaleOrderNum;
    TextView tvSaleGoal;
    TextView tvCompletionrate;
    ImageView backBtn;
    TextView btnText;
    ImageView shdzAdd;
    LinearLayout llRightBtn;
    TextView titleNameText;
    TextView titleNameVtText;
    LinearLayout titleLayout;
    TextView tvDaySales;
    TextView tvMonthSales;
    TextView tvYearSales;
    TextView tvDate;
    RelativeLayout rllDate;
    TextView tvSearch;
    TextView tvSaleNum;
    TextView tvSaleRoom;
    TextView tvProfit;
    XRecyclerView recyclerview;

    private ErpApi erpApi;
    private SalesManPerformanceAdapter adapter;
    /**
     * 0 day, 1 month, 2 year; it indexes the tabs in showPeriodTab and picks the pattern in
     * datePattern, where any other value highlights no tab and means year.
     */
    private int qureType;
    /**
     * Text in datePattern's format; pickDate parses it back, and if that fails the picker opens on
     * today.
     */
    private String queryDate;
    /**
     * userType and dateType come unchanged from the Intent, default 0, and are sent as they are in
     * every request.
     */
    private int userType;
    private int dateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_man_performance_details);
        ButterKnife.bind(this);
        qureType = getIntent().getIntExtra("qureType", 0);
        queryDate = getIntent().getStringExtra("queryDate");
        userType = getIntent().getIntExtra("UserType", 0);
        dateType = getIntent().getIntExtra("DateType", 0);
        erpApi = initApi(ErpApi.class);
        titleNameText.setText("销售员业绩明细");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new SalesManPerformanceAdapter(this);
        recyclerview.setAdapter(adapter);
        showPeriodTab();
        // Null only when the Intent carries no queryDate; today is then written in the pattern for
        // qureType.
        if (queryDate == null) {
            initDate();
        }
        tvDate.setText(queryDate);
        // The two requests are sent independently; each callback updates only its own views, in
        // whatever order they return.
        getData();
        getSaleManDataList();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.tv_day_sales) {
            changePeriod(0);
        } else if (id == R.id.tv_month_sales) {
            changePeriod(1);
        } else if (id == R.id.tv_year_sales) {
            changePeriod(2);
        } else if (id == R.id.rll_date) {
            pickDate();
        } else if (id == R.id.tv_search) {
            // Search reruns both requests with the current period and date, including a date
            // picked but not yet searched.
            getData();
            getSaleManDataList();
        }
    }

    /**
     * qureType must be set before initDate, since datePattern reads it; the old date is dropped,
     * not converted.
     */
    private void changePeriod(int type) {
        qureType = type;
        showPeriodTab();
        initDate();
        tvDate.setText(queryDate);
        getData();
        getSaleManDataList();
    }

    private void showPeriodTab() {
        TextView[] tabs = {tvDaySales, tvMonthSales, tvYearSales};
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == qureType;
            tabs[i].setTextColor(getResources().getColor(selected ? R.color.colorwhite : R.color.color666));
            tabs[i].setBackgroundColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.colorwhite));
        }
    }

    /**
     * Example: qureType 1 gives "yyyy-MM", so a date shows as four-digit year, dash, two-digit
     * month.
     */
    private String datePattern() {
        if (qureType == 0) {
            return "yyyy-MM-dd";
        } else if (qureType == 1) {
            return "yyyy-MM";
        }
        return "yyyy";
    }

    private void initDate() {
        queryDate = new SimpleDateFormat(datePattern()).format(new Date());
    }

    /**
     * Only the date changes here; the search button runs the query.
     */
    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            // A month string parses to the first day of that month and a year string to the first
            // of January, so the picker opens there.
            calendar.setTime(new SimpleDateFormat(datePattern()).parse(queryDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar expects; formatting with
                // datePattern then drops what the period does not show, so in month mode any day
                // of a month yields that month.
                picked.set(year, month, day);
                queryDate = new SimpleDateFormat(datePattern()).format(picked.getTime());
                tvDate.setText(queryDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after the current moment cannot be picked.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * A new map per call, so each request reads the fields as they are when it is sent.
     */
    private Map<String, Object> queryMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", qureType);
        map.put("QueryDate", queryDate);
        map.put("UserType", userType);
        map.put("DateType", dateType);
        return map;
    }

    private void getData() {
        Call<SaleManPreformance> call = erpApi.querySalesmanPerformanceSummary(RequestBodyBuilder.toRequestBody(queryMap()));
        requestEnqueue(true, call, new Callback<SaleManPreformance>() {
            @Override
            public void onResponse(Call<SaleManPreformance> call, Response<SaleManPreformance> response) {
                // Only status "1" counts as success; on any other reply with a body its message is
                // toasted, and with no body nothing is shown.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    SaleManPreformance.ContentBean contentBean = response.body().getContent();
                    // Counts get a unit suffix, e.g. a salesman count of 5 shows "5人"; money
                    // values go through InputUtil.formatTwoDecimals.
                    tvSaleNum.setText(contentBean.getSalesmanCount() + "人");
                    tvSaleOrderNum.setText(contentBean.getOrderCount() + "单");
                    tvSaleRoom.setText(InputUtil.formatTwoDecimals(contentBean.getTotalMoney()));
                    tvProfit.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitMoney()));
                    tvSaleGoal.setText(InputUtil.formatTwoDecimals(contentBean.getGoal()));
                    // The completion rate is set as the server sends it, without formatting.
                    tvCompletionrate.setText(contentBean.getCompletionRate());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            // A failed call changes nothing, so the previous summary stays on screen.
            @Override
            public void onFailure(Call<SaleManPreformance> call, Throwable t) {
            }
        });
    }

    private void getSaleManDataList() {
        Call<SaleManPreformanceListBean> call = erpApi.querySalesmanPerformance(RequestBodyBuilder.toRequestBody(queryMap()));
        requestEnqueue(true, call, new Callback<SaleManPreformanceListBean>() {
            @Override
            public void onResponse(Call<SaleManPreformanceListBean> call, Response<SaleManPreformanceListBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    adapter.refreshList(response.body().getContent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            // As with the summary, a failed call leaves the current rows in place.
            @Override
            public void onFailure(Call<SaleManPreformanceListBean> call, Throwable t) {
            }
        });
    }
}
