/*
 * Shows a sales-staff performance screen with two parts: a summary block (headcount, order count,
 * sales, gross profit, goal and completion rate) and a horizontal bar chart comparing each
 * person's sales with their goal. The same shared state drives both server requests: the period
 * type (day, month or year), its matching date string, and two popup-chosen indexes for which
 * staff role and which date field to group by. Tabs, the date picker and the popups change that
 * state. getData then fills the summary and getSaleManDataList fills the chart. Tapping a bar
 * reads the same stored list back to show that person's figures.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleManPreformance;
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.ChartStyler;
import app.permission.InputUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Owns all filter state; every change ends in the two request methods, which always send the same
 * four fields.
 */
public class SaleManPerformanceActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_day_sales)
    TextView tvDaySales;
    @BindView(R.id.tv_year_sales)
    TextView tvYearSales;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_order_num)
    TextView tvSaleOrderNum;
    @BindView(R.id.tv_sale_room)
    TextView tvSaleRoom;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_month_sales)
    TextView tvMonthSales;
    @BindView(R.id.tv_sale_goal)
    TextView tvSaleGoal;
    @BindView(R.id.tv_completionrate)
    TextView tvCompletionrate;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_search_date)
    TextView tvSearchDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.chart1)
    HorizontalBarChart chart1;
    @BindView(R.id.tv_textview1)
    TextView tvTextview1;
    @BindView(R.id.tv_select_sale_man)
    TextView tvSelectSaleMan;
    @BindView(R.id.tv_textview2)
    TextView tvTextview2;
    @BindView(R.id.tv_select_profit_profit)
    TextView tvSelectProfitProfit;
    @BindView(R.id.tv_select_target)
    TextView tvSelectTarget;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.lly_details)
    LinearLayout llyDetails;
    @BindView(R.id.iv_sales_details)
    ImageView ivSalesDetails;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    /**
     * Created in initUI; it must exist before the first request in onCreate.
     */
    private ErpApi warehouseApi;
    /**
     * Period type: 0 for day, 1 for month, 2 for year. It decides the pattern of queryDate and
     * which picker columns are shown.
     */
    private int qureType = 0;
    /**
     * Holds "yyyy-MM-dd", "yyyy-MM" or "yyyy" according to qureType; initDate and the picker
     * callback always write the same string into tvDate.
     */
    private String queryDate;                                  // 查询日期
    /**
     * Last list returned by the server, in server order. The chart listener maps a bar's x back to
     * an index here, so it must match what setData last drew.
     */
    private List<SaleManPreformanceListBean.ContentBean> content = new ArrayList<>();
    /**
     * True when setData padded the chart to eight slots; the chart listener needs it to pick the
     * x-to-index formula.
     */
    private boolean hasEmptyData = false;
    /**
     * Shared by both dropdowns; it always holds the one shown most recently, which its item click
     * dismisses.
     */
    private PopupWindow popupWindow;
    /**
     * Labels for the staff-role popup; the chosen position is sent as UserType.
     */
    private List<String> listType = new ArrayList<String>();
    /**
     * Labels for the date-field popup; the chosen position is sent as DateType.
     */
    private List<String> listDate1 = new ArrayList<>();
    private int orderType = 0;
    private int orderDateType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_man_performance);
        // Views must be bound before initUI writes to them.
        ButterKnife.bind(this);
        initBackBtn();
        // initUI creates the API object and sets queryDate, and both requests below read them.
        initUI();
        // Styling and listeners are set up before any data so the first setData draws on a
        // configured chart.
        setHorizontalBarChart();
        getData();
        getSaleManDataList();
    }

    /**
     * One handler for the period tabs, the date row, both filter popups, the search button and the
     * details icon.
     */
    @OnClick({R.id.tv_day_sales, R.id.tv_year_sales, R.id.rll_date, R.id.tv_month_sales, R.id.tv_search, R.id.tv_search_date, R.id.tv_search_type,R.id.iv_sales_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_date:
                try {
                    // The label is parsed with the pattern for the current qureType. This matches
                    // because initDate and onDateSet only ever write that pattern into tvDate.
                    String datestr = tvDate.getText().toString().trim();
                    SimpleDateFormat sdf = null;
                    if (qureType == 0) {
                        //日
                         sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else if (qureType == 1) {
                        //月
                        sdf = new SimpleDateFormat("yyyy-MM");
                    } else {
                        //年
                        sdf = new SimpleDateFormat("yyyy");
                    }
                    // 设置显示的时间
                    Date date = sdf.parse(datestr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months are zero-based, and DatePickerDialog takes them the same
                    // way, so no adjustment is made going in.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dpd = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int month, int day) {

                            if (qureType == 0) {
                                // The picker's month is zero-based, so 1 is added, and month and
                                // day are padded to two digits; month 2 and day 5 give "-03-05".
                                queryDate = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "") + "-" + (day < 10 ? "0" + day : day + "");
                            } else if (qureType == 1) {
                                queryDate = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "");
                            } else {
                                queryDate = year + "";
                            }
                            // Only the state and the label change here; no request is sent until
                            // the search button is tapped.
                            tvDate.setText(queryDate);
                        }
                    }, year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            // Looks up the platform's picker-column container by resource name.
                            // When it is not found, the lookup yields null and the rebuild below
                            // is skipped.
                            int mYearSpinnerInputResourceId = getContext().getResources().getIdentifier("android:id/pickers", null, null);
                            LinearLayout picker = this.findViewById(mYearSpinnerInputResourceId);
                            if (picker != null) {
                                int mLayoutYearResourceId = getContext().getResources().getIdentifier("android:id/year", null, null);
                                NumberPicker yearPicker = findViewById(mLayoutYearResourceId);

                                int mLayoutMonthResourceId = getContext().getResources().getIdentifier("android:id/month", null, null);
                                NumberPicker monthPicker = findViewById(mLayoutMonthResourceId);

                                int mLayoutDayResourceId = getContext().getResources().getIdentifier("android:id/day", null, null);
                                NumberPicker dayPicker = findViewById(mLayoutDayResourceId);
                                // Empties the container and refills it with only the columns the
                                // period needs: year always, month for day and month periods, and
                                // day only for day periods.
                                picker.removeAllViews();
                                if (yearPicker != null) {
                                    picker.addView(yearPicker);
                                }
                                if (monthPicker != null && (qureType == 1 || qureType == 0)) {
                                    picker.addView(monthPicker);
                                }
                                if (dayPicker != null && qureType == 0) {
                                    picker.addView(dayPicker);
                                }
                            }
                            // A second pass hides the day column for month periods, and the day
                            // and month columns for year periods, through visibility instead of
                            // removal.
                            if (qureType == 1) {
                                int mLayoutDayResourceId = getContext().getResources().getIdentifier("android:id/day", null, null);
                                View dayPicker = this.findViewById(mLayoutDayResourceId);
                                if (dayPicker != null) {
                                    dayPicker.setVisibility(View.GONE);
                                }
                            } else if (qureType == 2) {
                                int mLayoutDayResourceId = getContext().getResources().getIdentifier("android:id/day", null, null);
                                View dayPicker = this.findViewById(mLayoutDayResourceId);
                                int mLayoutmonthResourceId = getContext().getResources().getIdentifier("android:id/month", null, null);
                                View monthpicker = this.findViewById(mLayoutmonthResourceId);
                                if (dayPicker != null) {
                                    dayPicker.setVisibility(View.GONE);
                                    monthpicker.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    // Stops selection of any time after now.
                    dpd.getDatePicker().setMaxDate(System.currentTimeMillis());

                    dpd.setTitle("");
                    dpd.show();
                } catch (ParseException e) {
                    // An unparsable label only logs the error, and no dialog opens.
                    e.printStackTrace();
                }
                break;
            case R.id.tv_day_sales:
                // Each period tab resets all three tabs, highlights itself, resets the date to now
                // in the new pattern and reloads both sections.
                qureType = 0;
                initDateView();
                tvDaySales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvDaySales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // Must come after the qureType change so queryDate takes the new pattern;
                // otherwise the next picker parse would use a mismatched pattern.
                initDate();
                getData();
                getSaleManDataList();
                break;
            case R.id.tv_month_sales:
                qureType = 1;
                initDateView();
                tvMonthSales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvMonthSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                initDate();
                getData();
                getSaleManDataList();
                break;
            case R.id.tv_year_sales:
                qureType = 2;
                initDateView();
                tvYearSales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvYearSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                initDate();
                getData();
                getSaleManDataList();
                break;
            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;
            case R.id.tv_search_date:
                showPopuWindowDate(tvSearchDate);
                break;
            case R.id.tv_search:
                // Hides the selected-person panel, since after the reload each bar may stand for a
                // different person.
                llyDetails.setVisibility(View.INVISIBLE);
                getData();
                getSaleManDataList();
                break;
            case R.id.iv_sales_details:
                // Passes the current four filters on, so the details screen can query the same
                // slice.
                Intent intent = new Intent(this, SaleManPerformanceDetailsActivity.class);
                intent.putExtra("qureType", qureType);
                intent.putExtra("queryDate", queryDate);
                intent.putExtra("UserType", orderType);
                intent.putExtra("DateType", orderDateType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initUI() {
        listType.add("制单员");
        listType.add("销售员");
        listType.add("归属人");
        listDate1.add("制单日期");
        listDate1.add("销售日期");
        listDate1.add("出库日期");
        // Both filters start at index 0, matching the initial orderType and orderDateType of 0.
        tvSearchType.setText(listType.get(0));
        tvSearchDate.setText(listDate1.get(0));


        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售员业绩");
        // qureType is still 0 here, so queryDate becomes today's full date.
        initDate();
    }

    private void getData() {
        // Request fields: period type, date in that period's pattern, role index and date-field
        // index.
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", qureType);
        map.put("QueryDate", queryDate);
        map.put("UserType", orderType);
        map.put("DateType", orderDateType);
        Call<SaleManPreformance> call = warehouseApi.querySalesmanPerformanceSummary(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<SaleManPreformance>() {
            @Override
            public void onResponse(Call<SaleManPreformance> call, Response<SaleManPreformance> response) {
                // Status "1" is treated as success. Any other status shows the server's message
                // and leaves the summary unchanged.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    SaleManPreformance.ContentBean contentBean = response.body().getContent();
                    tvSaleNum.setText(contentBean.getSalesmanCount() + "人");
                    tvSaleOrderNum.setText(contentBean.getOrderCount() + "单");
                    tvSaleRoom.setText(InputUtil.formatTwoDecimals(contentBean.getTotalMoney()));
                    tvProfit.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitMoney()));
                    tvSaleGoal.setText(InputUtil.formatTwoDecimals(contentBean.getGoal()));
                    // Completion rate is shown exactly as received, without number formatting.
                    tvCompletionrate.setText(contentBean.getCompletionRate());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<SaleManPreformance> call, Throwable t) {

            }
        });
    }

    private void getSaleManDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", qureType);
        map.put("QueryDate", queryDate);
        map.put("UserType", orderType);
        map.put("DateType", orderDateType);
        Call<SaleManPreformanceListBean> call = warehouseApi.querySalesmanPerformance(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<SaleManPreformanceListBean>() {
            @Override
            public void onResponse(Call<SaleManPreformanceListBean> call, Response<SaleManPreformanceListBean> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    // A null content leaves the previous chart and list untouched.
                    if (response.body().getContent() != null) {
                        // The detail panel is hidden before redrawing because its figures describe
                        // the previous list.
                        llyDetails.setVisibility(View.INVISIBLE);
                        // Clearing and refilling keeps the same list object that the chart
                        // listener reads.
                        content.clear();
                        content.addAll(response.body().getContent());
                        // An empty list hides the chart and reuses the detail panel to show a
                        // no-sales message, with its captions hidden.
                        if (content.size() == 0) {
                            chart1.setVisibility(View.INVISIBLE);
                            llyDetails.setVisibility(View.VISIBLE);
                            tvTextview1.setVisibility(View.GONE);
                            tvTextview2.setVisibility(View.GONE);
                            tvSelectSaleMan.setText("");
                            tvSelectProfitProfit.setText("当前无销售业绩");
                        } else {
                            setData(content);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<SaleManPreformanceListBean> call, Throwable t) {

            }
        });
    }

    private void initDate() {
        // Formats now as "yyyy-MM-dd" and then trims it. Month mode cuts at the last dash to leave
        // "yyyy-MM"; year mode cuts at the first dash to leave "yyyy".
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = simpleDateFormat.format(date);
        if (qureType == 0) {
            queryDate = timeStr;
        } else if (qureType == 1) {
            queryDate = timeStr.substring(0, timeStr.lastIndexOf("-"));
        } else {
            queryDate = timeStr.substring(0, timeStr.indexOf("-"));
        }
        tvDate.setText(queryDate);
    }

    private void initDateView() {
        // Puts all three tabs back to the unselected look; the caller then highlights one.
        tvDaySales.setTextColor(getResources().getColor(R.color.color666));
        tvMonthSales.setTextColor(getResources().getColor(R.color.color666));
        tvYearSales.setTextColor(getResources().getColor(R.color.color666));
        tvDaySales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        tvMonthSales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        tvYearSales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
    }

    /**
     * Builds a sales series, a goal series and an x-axis label array, with one x slot per person.
     * Example with three people A, B, C: five zero bars with empty labels take x 0 to 4, then C
     * sits at 5, B at 6 and A at 7. The list is walked backwards, so the first person gets the
     * highest x. With eight or more people there is no padding, and person k sits at x = size - 1
     * - k.
     */
    private void setData(List<SaleManPreformanceListBean.ContentBean> data) {
        List<BarEntry> yValue1 = new ArrayList<>();
        List<BarEntry> yValue2 = new ArrayList<>();
        String[] label = null;
        // Fewer than eight people are padded to eight slots. The filler bars are zero-height with
        // empty labels and take the lowest x values.
        if (data.size() < 8) {
            hasEmptyData = true;
            label = new String[8];
            for (int i = 0; i < 8 - data.size(); i++) {
                float val1 = i;
                yValue1.add(new BarEntry(val1, 0));
                yValue2.add(new BarEntry(val1, 0));
                label[i] = "";
            }
        } else {
            hasEmptyData = false;
            label = new String[data.size()];
        }

        for (int i = 0; i < data.size(); i++) {
            if (hasEmptyData) {
                // Real entries start right after the filler, offset by 8 - size.
                float val1 = i + (8 - data.size());
                float val2 = i + (8 - data.size());
                // Each value goes through its string form, so whatever numeric type the bean
                // returns becomes a float.
                yValue1.add(new BarEntry(val1, Float.parseFloat(String.valueOf(data.get(data.size() - 1 - i).getTotalMoney()))));
                yValue2.add(new BarEntry(val2, Float.parseFloat(String.valueOf(data.get(data.size() - 1 - i).getGoal()))));
                // Names longer than eight characters are cut to their first eight characters plus
                // "...".
                if (data.get(data.size() - 1 - i).getSalesmanName().length() > 8) {
                    label[i + (8 - data.size())] = data.get(data.size() - 1 - i).getSalesmanName().substring(0, 8) + "...";
                } else {
                    label[i + (8 - data.size())] = data.get(data.size() - 1 - i).getSalesmanName();
                }
            } else {
                float val1 = i;
                float val2 = i;
                yValue1.add(new BarEntry(val1, Float.parseFloat(String.valueOf(data.get(data.size() - 1 - i).getTotalMoney()))));
                yValue2.add(new BarEntry(val2, Float.parseFloat(String.valueOf(data.get(data.size() - 1 - i).getGoal()))));
                if (data.get(data.size() - 1 - i).getSalesmanName().length() > 8) {
                    label[i] = data.get(data.size() - 1 - i).getSalesmanName().substring(0, 8) + "...";
                } else {
                    label[i] = data.get(data.size() - 1 - i).getSalesmanName();
                }
            }

        }
        BarDataSet set1, set2;
        set1 = new BarDataSet(yValue1, "");
        set1.setColor(getResources().getColor(R.color.colorPrimary));
        set1.setDrawValues(false);
        set1.setValueTextSize(19f);
        set1.setBarBorderWidth(1f);
        set1.setFormSize(150f);
        set1.setHighLightAlpha(30);

        set2 = new BarDataSet(yValue2, "");
        set2.setColor(getResources().getColor(R.color.colorimgframe));
        set2.setDrawValues(false);
        set2.setValueTextSize(19f);
        set2.setBarBorderWidth(1f);
        set2.setFormSize(150f);
        set2.setHighLightAlpha(30);
        // Sales comes first and goal second, so within each group the sales bar comes before the
        // goal bar.
        BarData data2 = new BarData(set1, set2);
        // Two bars of 0.3 with no gap, plus 0.4 of group space, make each group exactly 1.0 wide.
        // Group i therefore stays on x slot i, and its label lines up with it.
        float groupSpace = 0.4f;
        float barSpace = 0f; // x2 dataset
        float barWidth = 0.3f; // x2 dataset
        data2.setBarWidth(barWidth);

        // Starting at -0.35 places group i between i - 0.35 and i + 0.65.
        data2.groupBars(-0.35f, groupSpace, barSpace);
        // Requests one label fewer than the number of slots, for example 7 on a padded chart of 8.
        chart1.getXAxis().setLabelCount(yValue1.size() - 1, false);
        chart1.getXAxis().setDrawGridLines(true);//是否画线
        // Labels are looked up by x index in the array built above, so filler slots show empty
        // text.
        chart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(label));
        chart1.setData(data2);


        chart1.invalidate();
        chart1.setVisibility(View.VISIBLE);
        chart1.setFitBars(true);
    }

    private void setHorizontalBarChart() {
        // Shared styling is applied first, then the selection listener and the right-axis
        // formatter are attached.
        ChartStyler.styleHorizontalBarChart(chart1);
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    return;
                } else {
                    // When padded, list index i sits at slot 7 - i, so i = 8 - x - 1. In the
                    // three-person example, x 6 gives index 1 (B), while filler x 2 gives 5, which
                    // fails the size check and is ignored.
                    float x = Math.round(e.getX());
                    if (hasEmptyData) {
                        // 8-x-1
                        int i = (int) (8 - x - 1);
                        if (i < content.size()) {
                            llyDetails.setVisibility(View.VISIBLE);
                            tvTextview1.setVisibility(View.VISIBLE);
                            tvTextview2.setVisibility(View.VISIBLE);
                            tvSelectSaleMan.setText((content.get(i)).getSalesmanName() + ",");
                            tvSelectProfitProfit.setText(InputUtil.formatTwoDecimals(content.get(i).getTotalMoney()));
                            tvSelectTarget.setText(InputUtil.formatTwoDecimals(content.get(i).getGoal()));
                        }
                    } else {
                        llyDetails.setVisibility(View.VISIBLE);
                        tvTextview1.setVisibility(View.VISIBLE);
                        tvTextview2.setVisibility(View.VISIBLE);
                        // Unpadded slots reverse the list, so the index is size - 1 - x; with ten
                        // people, x 9 is index 0.
                        int i = (int) (content.size() - 1 - x);
                        tvSelectSaleMan.setText(content.get(i).getSalesmanName() + ",");
                        tvSelectProfitProfit.setText(InputUtil.formatTwoDecimals(content.get(i).getTotalMoney()));
                        tvSelectTarget.setText(InputUtil.formatTwoDecimals(content.get(i).getGoal()));
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting a bar hides the detail panel.
                llyDetails.setVisibility(View.INVISIBLE);
            }
        });
        chart1.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The scale is chosen from the axis maximum rather than from each tick, so all
                // ticks share one unit; the unit caption is also rewritten on every call. Example:
                // a maximum of 25000 and a tick of 15000 give "1.5" in ten-thousands.
                float maxValue = chart1.getAxisRight().getAxisMaximum();
                if (maxValue > 10000) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvUnit.setText("(单位:万元)");
                    return df.format(value / 10000);
                } else if (maxValue > 1000 && maxValue < 10000) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvUnit.setText("(单位:千元)");
                    return df.format(value / 1000);
                } else {
                    // All other maximums show the raw value with one decimal place.
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvUnit.setText("(单位:元)");
                    return df.format(value);
                }
            }
        });
    }

    private void showPopuWindowDate(final TextView view) {
        // Same popup layout and behaviour as the role popup; only the list and the field it sets
        // differ.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter listviewAdapter = new LitviewAdapter(this, listDate1);
        listView.setAdapter(listviewAdapter);

        // The popup matches the anchor's width. The last argument makes it focusable, so it takes
        // touches until it is dismissed.
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Lists with more than five options are capped at five times the measured height of the
        // first row.
        if (listviewAdapter.getCount() > 5) {
            View listItem = listviewAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int totalItemsHeight = listItem.getMeasuredHeight() * 5;
            popupWindow.setHeight(totalItemsHeight);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);

        // The anchor's right icon switches to the expanded arrow while the popup is open; the
        // dismiss listener restores the collapsed arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position itself becomes DateType, so the order of listDate1 defines
                // the codes sent.
                orderDateType = position;
                tvSearchDate.setText(listDate1.get(position));
                getData();
                getSaleManDataList();
                popupWindow.dismiss();

            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    private void showPopuWindowType(final TextView view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter listviewAdapter = new LitviewAdapter(this, listType);
        listView.setAdapter(listviewAdapter);

        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (listviewAdapter.getCount() > 5) {
            View listItem = listviewAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int totalItemsHeight = listItem.getMeasuredHeight() * 5;
            popupWindow.setHeight(totalItemsHeight);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Changing the role also resets the date field to its first option before
                // reloading.
                orderType = position;
                tvSearchType.setText(listType.get(position));
                orderDateType = 0;
                tvSearchDate.setText(listDate1.get(0));
                getData();
                getSaleManDataList();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Backs both popup lists; each row shows one string from the given list.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context; //运行上下文
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            //获取list_item布局文件的视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            //获取控件对象
            TextView wareName = convertView.findViewById(R.id.tv_ware_house_name);

            //设置资源
            wareName.setText(list.get(position));
            return convertView;
        }

    }
}
