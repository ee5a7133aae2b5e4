/*
 * Shows a daily or monthly sales breakdown list plus summary totals for a date range handed over
 * by the launching screen. onCreate binds views, copies the range, the mode flag and the query
 * dimension from the intent into fields and the two date labels, sets up the pull-to-refresh list,
 * and then checks the range. If the range passes, it fires two requests: one for the per-day or
 * per-month rows and one for the totals. The startDate/endDate fields and the label texts are
 * shared state: the pickers update both, the search button rechecks the labels, and every request
 * sends the fields. dataTag picks day mode (0) or month mode (any other value) everywhere,
 * choosing the date pattern, endpoint, title and picker layout.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SalesDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleStatisticsListBean;
import com.solsaro.palmerp.vo.SalesTotalBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;

/**
 * The bound fields below are filled by the generated binding class and set back to null by its
 * unbind, which is why the async callbacks test recyclerview before touching it.
 */
public class SalesDetailsActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_sales_total)
    TextView tvSalesTotal;
    @BindView(R.id.tv_cost_total)
    TextView tvCostTotal;
    @BindView(R.id.tv_profit_total)
    TextView tvProfitTotal;
    @BindView(R.id.tv_profit_tate_total)
    TextView tvProfitTateTotal;

    /**
     * Only ever set to 1 in this class (initially, on refresh and on search), so every successful
     * row response takes the refreshList branch.
     */
    private int pageNum = 1;

    /**
     * Range sent with every request; the pickers write them zero-padded as yyyy-MM-dd in day mode
     * or yyyy-MM in month mode, the same form the labels hold.
     */
    private String startDate;
    private String endDate;
    /**
     * Query dimension from the intent, passed through unchanged as DataType in both the row and
     * the total requests.
     */
    private String queryType;
    private Calendar c = Calendar.getInstance();
    private ErpApi warehouseApi;
    /**
     * 0 selects day mode; getIntExtra also yields 0 when the extra is missing, so day mode is the
     * default.
     */
    private int dataTag;
    private SalesDetailsAdapter adapter;

    /**
     * The order matters: bind before initUI, which writes to bound labels; initRecycle creates the
     * adapter before checkTime can start requests whose responses fill it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_details);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        checkTime();
    }

    /**
     * Checks the range in the two labels before loading anything. The parse pattern must match the
     * mode, or parse throws; the catch only prints the stack trace, so no toast and no request
     * follow.
     */
    private void checkTime() {
        if (dataTag == 0) {
            try {
                String start = tvFormStartDate.getText().toString().trim();
                String end = tvFormEndDate.getText().toString().trim();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date start_date = sdf.parse(start);
                Date end_date = sdf.parse(end);
                long start_long = start_date.getTime();
                long end_long = end_date.getTime();
                // Equal dates give a zero difference and are accepted; an end before the start
                // only shows a toast.
                if (end_long >= start_long) {
                    long diff = end_long - start_long;//时间差（毫秒）  
                    // Whole days between the two midnights. For example, labels 30 days apart give
                    // 30 and load, while 31 or more days give a toast and no request.
                    long day = diff / 1000 / 60 / 60 / 24;
                    if (day >= 31) {
                        showToast("时间区间不能大于31天", false);
                        recyclerview.refreshComplete();
                    } else {
                        // Rows and totals are requested separately and complete independently, so
                        // either one can update without the other.
                        getDataForDay();
                        statisticalResults();
                    }
                } else {
                    showToast("结束时间必须大于开始时间", false);
                    recyclerview.refreshComplete();
                }
            } catch (ParseException e) {
                e.printStackTrace();
                recyclerview.refreshComplete();
            }
        } else {
            try {
                String start = tvFormStartDate.getText().toString().trim();
                String end = tvFormEndDate.getText().toString().trim();
                // Month mode parses yyyy-MM, which places both dates on the first day of their
                // month.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                Date start_date = sdf.parse(start);
                Date end_date = sdf.parse(end);
                long start_long = start_date.getTime();
                long end_long = end_date.getTime();
                if (end_long >= start_long) {
                    long diff = end_long - start_long;//时间差（毫秒）  
                    long days = diff / 1000 / 60 / 60 / 24;
                    // Months are approximated as 30 days. A 330-day span gives 11 and loads, while
                    // 360 days gives 12 and is rejected; 359 days still gives 11 and loads.
                    int textTimes = (int) (days / 30);
                    if (textTimes >= 12) {
                        showToast("时间间隔不能大于12个月", false);
                        recyclerview.refreshComplete();
                    } else {
                        getDataForMonth();
                        statisticalResults();
                    }
                } else {
                    showToast("结束时间必须大于开始时间", false);
                    recyclerview.refreshComplete();
                }
            } catch (ParseException e) {
                e.printStackTrace();
                recyclerview.refreshComplete();
            }
        }
    }

    /**
     * Posts the current range and dimension to the daily endpoint. With pageNum at 1, a successful
     * response replaces the adapter's rows.
     */
    private void getDataForDay() {
        Map<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);//	起始日期
        params.put("EndDate", endDate);//	结束日期
        params.put("DataType", queryType);//	查询维度
        requestEnqueue(true, warehouseApi.queryDaySalesByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<SaleStatisticsListBean>() {

            @Override
            public void onFailure(Call<SaleStatisticsListBean> call, Throwable t) {
                // Mirrors the tail of onResponse, so the list sees the same two calls whether the
                // request worked or not; the null check covers a callback arriving after unbind.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                // Status "1" marks success, and any other status toasts the server message. A null
                // content on success leaves the current rows as they are.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (pageNum == 1) {
                            adapter.refreshList(response.body().getContent());
                        } else {
                            adapter.addList(response.body().getContent());
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Same flow as getDataForDay but against the monthly endpoint; here the range strings are in
     * yyyy-MM form.
     */
    private void getDataForMonth() {
        Map<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);//	起始日期
        params.put("EndDate", endDate);//	结束日期
        params.put("DataType", queryType);//	查询维度
        requestEnqueue(true, warehouseApi.queryMonthSalesByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<SaleStatisticsListBean>() {

            @Override
            public void onFailure(Call<SaleStatisticsListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                // Same handling as the daily response: status "1" fills the adapter, otherwise the
                // server message is shown.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (pageNum == 1) {
                            adapter.refreshList(response.body().getContent());
                        } else {
                            adapter.addList(response.body().getContent());
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Pull-to-refresh reloads both rows and totals. Load-more is switched off and its callback is
     * empty, so no paging request is ever made.
     */
    private void initRecycle() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
//设置Xrecycleview样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

//设置适配器
        adapter = new SalesDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Like the search button, refresh reruns checkTime before sending the range.
                pageNum = 1;
                checkTime();
            }

            @Override
            public void onLoadMore() {
            }

        });
        recyclerview.setLoadingMoreEnabled(false);

    }

    /**
     * Creates the API instance that every request uses and copies the intent extras into fields.
     * It must run after ButterKnife.bind, because it writes into bound views.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        startDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        queryType = getIntent().getStringExtra("queryType");
        dataTag = getIntent().getIntExtra("dataTag", 0);
        tvFormStartDate.setText(startDate);
        tvFormEndDate.setText(endDate);
        if (dataTag == 0) {
            titleNameText.setText("日销售额详情");
        } else {
            titleNameText.setText("月销售额详情");
        }

    }

    /**
     * Fetches the totals for the same range. QueryType carries dataTag as text, for example "0" in
     * day mode, next to the same DataType as the row request.
     */
    private void statisticalResults() {
        Map<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);//	起始日期
        params.put("EndDate", endDate);//	结束日期
        params.put("QueryType", String.valueOf(dataTag));
        params.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querySalesByConditionSummary(RequestBodyBuilder.toRequestBody(params)), new Callback<SalesTotalBean>() {

            @Override
            public void onResponse(Call<SalesTotalBean> call, Response<SalesTotalBean> response) {
                // Each total is shown with two decimals; the gross profit rate also gets a percent
                // sign appended.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        SalesTotalBean.ContentBean contentBean = response.body().getContent();
                        tvSalesTotal.setText(InputUtil.formatTwoDecimals(contentBean.getTotalMoney()));
                        tvCostTotal.setText(InputUtil.formatTwoDecimals(contentBean.getTotalCostMoney()));
                        tvProfitTotal.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitMoney()));
                        tvProfitTateTotal.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitRate()) + "%");
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            // Failure is ignored, so the previous totals stay on screen.
            @Override
            public void onFailure(Call<SalesTotalBean> call, Throwable t) {
            }
        });
    }

    /**
     * Single click handler that the binding class wires to four views. The date cells open a
     * picker seeded from their label, and search resets paging and rechecks the range.
     */
    @OnClick({R.id.backBtn, R.id.rll_start_date, R.id.rll_end_date, R.id.tv_form_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.rll_start_date:
                try {
                    // The picker starts at the date now in the label. In month mode the parsed
                    // date falls on day 1, so the picker opens on the first of that month.
                    String time = tvFormStartDate.getText().toString().trim();
                    SimpleDateFormat sdf;
                    if (dataTag == 0) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        sdf = new SimpleDateFormat("yyyy-MM");
                    }
                    Date date = sdf.parse(time);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int monthOfYear = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // 创建一个DatePickerDialog实例，并使用自定义样式Dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(this,

                            android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                            String dateTime;
                            if (dataTag == 0) {
                                // month is zero-based and is padded with its day: month index 8
                                // becomes "09" and day 5 becomes "05". This yields the form that
                                // checkTime parses.
                                dateTime = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (dayOfMonth < 10 ? "0"
                                        + dayOfMonth : dayOfMonth);
                            } else {
                                dateTime = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1);

                            }
                            tvFormStartDate.setText(dateTime);
                            // Only the label and the field change here; nothing reloads until
                            // search is tapped.
                            startDate = dateTime;
                        }
                    }, year, monthOfYear, dayOfMonth) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            // Looks up the platform's internal picker ids by name, and any of them
                            // may be missing. If the container is found, all its children are
                            // removed and re-added as year, month, then day, with day left out in
                            // month mode.
                            super.onCreate(savedInstanceState);
                            // 重新排列年月日选择器，按月查询时不显示日
                            LinearLayout mSpinners = findViewById(
                                    getContext().getResources().getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker mYearSpinner = findViewById(
                                        getContext().getResources().getIdentifier("android:id/year", null, null));
                                NumberPicker mMonthSpinner = findViewById(
                                        getContext().getResources().getIdentifier("android:id/month", null, null));
                                NumberPicker mDaySpinner = findViewById(
                                        getContext().getResources().getIdentifier("android:id/day", null, null));
                                mSpinners.removeAllViews();
                                if (mYearSpinner != null) {
                                    mSpinners.addView(mYearSpinner);
                                }
                                if (mMonthSpinner != null) {
                                    mSpinners.addView(mMonthSpinner);
                                }
                                if (mDaySpinner != null && dataTag == 0) {
                                    mSpinners.addView(mDaySpinner);
                                }
                            }
                            // Month mode also hides the day column directly, which covers layouts
                            // where the pickers container was not found.
                            if (dataTag == 1) {
                                View mDayView = findViewById(
                                        getContext().getResources().getIdentifier("android:id/day", null, null));
                                if (mDayView != null) {
                                    mDayView.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    // Dates after the current moment cannot be chosen.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());//设置当前时间为最大时间  

                    datePickerDialog.setTitle("");
                    // 设置一个标题  
                    datePickerDialog.show();
                    // 必须执行show()方法才能显示出来  
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rll_end_date:
                try {
                    // Same flow as the start picker, but this one reads and writes tvFormEndDate
                    // and endDate.
                    String time = tvFormEndDate.getText().toString().trim();
                    SimpleDateFormat sdf;
                    if (dataTag == 0) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        sdf = new SimpleDateFormat("yyyy-MM");
                    }
                    Date date = sdf.parse(time);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int monthOfYear = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // 创建一个DatePickerDialog实例，并使用自定义样式Dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(this,

                            android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                            String dateTime;
                            if (dataTag == 0) {
                                dateTime = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (dayOfMonth < 10 ? "0"
                                        + dayOfMonth : dayOfMonth);
                            } else {
                                dateTime = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1);
                            }
                            // As with the start date, the new value takes effect only when search
                            // triggers checkTime.
                            tvFormEndDate.setText(dateTime);
                            endDate = dateTime;
                        }
                    }, year, monthOfYear, dayOfMonth) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            // 重新排列年月日选择器，按月查询时不显示日
                            LinearLayout mSpinners = findViewById(
                                    getContext().getResources().getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker mYearSpinner = findViewById(
                                        getContext().getResources().getIdentifier("android:id/year", null, null));
                                NumberPicker mMonthSpinner = findViewById(
                                        getContext().getResources().getIdentifier("android:id/month", null, null));
                                NumberPicker mDaySpinner = findViewById(
                                        getContext().getResources().getIdentifier("android:id/day", null, null));
                                mSpinners.removeAllViews();
                                if (mYearSpinner != null) {
                                    mSpinners.addView(mYearSpinner);
                                }
                                if (mMonthSpinner != null) {
                                    mSpinners.addView(mMonthSpinner);
                                }
                                if (mDaySpinner != null && dataTag == 0) {
                                    mSpinners.addView(mDaySpinner);
                                }
                            }
                            if (dataTag == 1) {
                                View mDayView = findViewById(
                                        getContext().getResources().getIdentifier("android:id/day", null, null));
                                if (mDayView != null) {
                                    mDayView.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());//设置当前时间为最大时间  

                    datePickerDialog.setTitle("");
                    // 设置一个标题  
                    datePickerDialog.show();
                    // 必须执行show()方法才能显示出来  
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_form_search:
                // Resets paging, then checkTime reads the labels, so this is where the picker
                // choices reach the requests.
                pageNum = 1;
                checkTime();
                break;
        }
    }
}
