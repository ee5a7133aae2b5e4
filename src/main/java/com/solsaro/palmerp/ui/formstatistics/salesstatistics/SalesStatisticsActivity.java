/*
 * Shows sales figures for a date range in either day mode or month mode. The chosen range and date
 * type are sent to the server, and the results drive two line charts plus a pair of summary
 * totals. The mode flag (dataTag), the day and month range strings, the date-type flag (queryType)
 * and the shared content list are read by every request builder, by the chart code and by the tap
 * handlers. onCreate must bind the views and create the API (in initUI) before the first fetch.
 * Each per-period response replaces content and redraws both charts through setLineData. Tapping a
 * point indexes back into content and highlights the same point on the other chart.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleStatisticsListBean;
import com.solsaro.palmerp.vo.SalesTotalBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.permission.LineChartStyler;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;

public class SalesStatisticsActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.day_sales)
    TextView daySales;
    @BindView(R.id.month_sales)
    TextView monthSales;
    @BindView(R.id.lineChar_sales)
    LineChart lineCharSales;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_sales)
    TextView tvSelectSales;
    @BindView(R.id.tv_select_profit)
    TextView tvSelectProfit;
    @BindView(R.id.tv_sales_details)
    ImageView tvSalesDetails;
    @BindView(R.id.line1_details)
    LinearLayout line1Details;
    @BindView(R.id.lineChar_profit)
    LineChart lineCharProfit;
    @BindView(R.id.tv_select_date_profit)
    TextView tvSelectDateProfit;
    @BindView(R.id.tv_select_profit_profit)
    TextView tvSelectProfitProfit;
    @BindView(R.id.lly_linechart_profit)
    LinearLayout llyLinechartProfit;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    /**
     * Created in initUI. Every request method dereferences it, so initUI must run before
     * getDataForDay, getDataForMonth or statisticalResults.
     */
    private ErpApi warehouseApi;
    /**
     * Mode switch read throughout the class: 0 is day mode (yyyy-MM-dd range, day endpoint) and 1
     * is month mode (yyyy-MM range, month endpoint). It is changed only by the day and month
     * buttons.
     */
    private int dataTag = 0;
    /**
     * The day-mode range is kept apart from the month-mode range so that switching modes restores
     * each mode's own last range. Both are set by initDate and the date pickers.
     */
    private String dayStartTime;
    private String dayEndTime;
    /**
     * The month-mode range. initDate fills it with unpadded months such as yyyy-1, while the
     * pickers write zero-padded months such as yyyy-03.
     */
    private String monthStartTime;
    private String monthEndTime;
    /**
     * Series rows from the last successful response, in chart x order. A chart entry at x = i
     * describes content.get(i), so showDetails depends on this list and the chart data being built
     * together.
     */
    private List<SaleStatisticsListBean.ContentBean> content = new ArrayList<>();
    /**
     * Counts initDate calls until it reaches 2. Below 2, or in month mode while the month range is
     * still unset, initDate recomputes default ranges; otherwise it only redisplays stored ones.
     * The popup options reset it to 0 to force fresh defaults.
     */
    private int isInit = 0;
    /**
     * Sent as DataType. Per the request comments, "0" means creation date and "1" means sale date.
     * It starts at "1", matching the popup's second option.
     */
    private String queryType = "1";
    @BindView(R.id.tv_profit_rate_legend)
    TextView tvProfitRateLegend;
    @BindView(R.id.tv_sale_legend)
    TextView tvSaleLegend;
    @BindView(R.id.tv_profit_legend)
    TextView tvProfitLegend;
    @BindView(R.id.lly_top_date)
    LinearLayout llyTopDate;
    /**
     * Built lazily on the first showPopuwindow call and reused afterwards.
     */
    PopupWindow popupWindow;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_statistics);
        ButterKnife.bind(this);
        initBackBtn();
        // Runs before initLineChart and the first fetch. It creates warehouseApi, and its first
        // initDate call (dataTag 0, isInit becomes 1) fills dayStartTime and dayEndTime, which
        // getDataForDay and statisticalResults send.
        initUI();
        initLineChart();
        getDataForDay();
        statisticalResults();
    }

    private void initLineChart() {
        LineChartStyler.styleLineChart(lineCharSales);
        LineChartStyler.styleLineChart(lineCharProfit);
        // Plain integer labels for the x axis until data arrives. setLineData then replaces this
        // formatter with an index-based label formatter.
        lineCharSales.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        // Scales sales-chart y labels by the value the code reads into max from the left axis. As
        // a side effect it rewrites both legend captions on every label it formats, so the
        // captions always name the unit the labels use.
        lineCharSales.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                float max = lineCharSales.getAxisLeft().getAxisMaximum();
                // Above 10000 values are shown in units of ten thousand with one decimal. For
                // example, with max 25000, a label value of 12000 becomes "1.2".
                if (max > (float) 10000)
                {
                    tvSaleLegend.setText("销售额(万元)");
                    tvProfitLegend.setText("毛利(万元)");
                    DecimalFormat df = new DecimalFormat("0.0");
                    return df.format(value / 10000);
                }
                else if(max>1000 && max<10000){
                    tvSaleLegend.setText("销售额(千元)");
                    tvProfitLegend.setText("毛利(千元)");
                    DecimalFormat df = new DecimalFormat("0.0");
                    return df.format(value / 1000);
                }else{
                    tvSaleLegend.setText("销售额(元)");
                    tvProfitLegend.setText("毛利(元)");
                    DecimalFormat df = new DecimalFormat("0");
                    return df.format(value);
                }

            }
        });
        // The two listeners call showDetails with different type codes, so a tap on either chart
        // fills both detail rows and mirrors the highlight onto the other chart.
        lineCharSales.setOnChartValueSelectedListener(saleListener);
        lineCharProfit.setOnChartValueSelectedListener(profitListener);
        lineCharSales.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        lineCharProfit.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }

    /**
     * Chooses and displays the range for the current mode, then hides the detail rows. The first
     * two calls after a reset compute defaults; later calls only show the stored values, so a
     * user-picked range survives mode switches.
     */
    private void initDate() {
        if (isInit < 2 || (dataTag == 1 && monthStartTime == null)) {
            isInit++;
            // Keeps only the text before the first space of the month-start value. Day mode then
            // uses it as the default start, and month mode takes its year part.
            String startDate = LabelPrintHelper.getMonthStartTime(new Date()).split(" ")[0];
            long times = System.currentTimeMillis();
            java.util.Date d = new java.util.Date(times);
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
            String endDate = sdf.format(d);
            if (dataTag == 1) {
                // Month defaults run from month 1 of the current year to the current month.
                // getMonth is zero-based, hence the +1. In the ninth month this gives yyyy-1 to
                // yyyy-9, without zero padding.
                monthStartTime = startDate.substring(0, startDate.indexOf("-")) + "-1";
                monthEndTime = endDate.substring(0, endDate.indexOf("-")) + "-" + (d.getMonth() + 1);
                tvFormStartDate.setText(monthStartTime);
                tvFormEndDate.setText(monthEndTime);
            } else {
                // Day defaults are assigned only on the very first call. A second call in day mode
                // keeps whatever the day fields already hold.
                if (isInit == 1) {
                    dayStartTime = startDate;
                    dayEndTime = endDate;
                }
                tvFormStartDate.setText(dayStartTime);
                tvFormEndDate.setText(dayEndTime);
            }
        } else {
            // Once two initialisations have happened, the stored range for the active mode is
            // shown unchanged.
            if (dataTag == 1) {
                tvFormStartDate.setText(monthStartTime);
                tvFormEndDate.setText(monthEndTime);
            } else {
                tvFormStartDate.setText(dayStartTime);
                tvFormEndDate.setText(dayEndTime);
            }
        }
        // The selected-point rows describe rows of the previous data, so they are hidden whenever
        // the range or mode is re-initialised.
        line1Details.setVisibility(View.INVISIBLE);
        llyLinechartProfit.setVisibility(View.INVISIBLE);
    }

    /**
     * Requests the month-mode series for monthStartTime to monthEndTime with the current
     * queryType. On success it replaces content and redraws both charts.
     */
    private void getDataForMonth() {
        Map map = new HashMap();
        map.put("StartDate", monthStartTime);
        map.put("EndDate", monthEndTime);
        map.put("DataType", queryType);// 创单日期 0 销售日期 1
        requestEnqueue(true,
                warehouseApi.queryMonthSalesByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<SaleStatisticsListBean>() {
                    @Override
                    public void onResponse(Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                        // A status other than "1" only shows the server message, so content and
                        // the charts keep their previous data. A null content with status "1" also
                        // leaves them unchanged.
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                // Clearing and refilling, rather than assigning a new list, keeps
                                // content the same list object that showDetails indexes into.
                                content.clear();
                                content.addAll(response.body().getContent());
                                setLineData(content);
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<SaleStatisticsListBean> call, Throwable t) {

                    }
                });
    }


    /**
     * Day-mode counterpart of getDataForMonth. It sends dayStartTime and dayEndTime to the day
     * endpoint and handles the response the same way.
     */
    private void getDataForDay() {
        Map map = new HashMap();
        map.put("StartDate", dayStartTime);//  ‘yyyy-MM-dd’ 格式
        map.put("EndDate", dayEndTime);//  ‘yyyy-MM-dd’ 格式
        map.put("DataType", queryType);// 创单日期 0 销售日期 1
        requestEnqueue(true,
                warehouseApi.queryDaySalesByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<SaleStatisticsListBean>() {
                    @Override
                    public void onResponse(Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                content.clear();
                                content.addAll(response.body().getContent());
                                setLineData(content);
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<SaleStatisticsListBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Must run before any request, since it assigns warehouseApi. Its initDate call also produces
     * the first day range and counts as the first initialisation.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售统计");
        initDate();

    }
    /**
     * Returns the greatest element by compareTo, keeping the earlier one on ties. The collection
     * must be non-empty, because the first iterator.next() throws NoSuchElementException on an
     * empty one.
     */
    public static <T extends Object & Comparable<? super T>> T max(Collection<? extends T> coll) {
        Iterator<? extends T> iterator = coll.iterator();
        T candidate = iterator.next();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (next.compareTo(candidate) > 0) {
                candidate = next;
            }
        }
        return candidate;
    }

    /**
     * Turns content into three entry lists keyed by position: total money and gross profit for the
     * sales chart, and gross profit rate for the profit chart. It also builds x labels from
     * SaleDate, then either refills the charts' existing datasets or creates and styles new ones
     * on the first call.
     */
    private void setLineData(List<SaleStatisticsListBean.ContentBean> content) {
        ArrayList yVals1 = new ArrayList();
        ArrayList yVals2 = new ArrayList();
        ArrayList yVals3 = new ArrayList();
        // Both charts get the same value, one less than the row count. With 7 rows, 6 is passed.
        lineCharSales.getXAxis().setLabelCount(content.size() - 1);
        lineCharProfit.getXAxis().setLabelCount(content.size() - 1);


        String xLabels[] = new String[content.size()];
        try {
            // x is the row index, not a date, so the entry at x = i always corresponds to
            // content.get(i) and xLabels[i].
            for (int i = 0; i < content.size(); i++) {
                SaleStatisticsListBean.ContentBean contentBean = content.get(i);
                String date = contentBean.getSaleDate();
                String month = "";
                // Day mode labels each point with the day number after the last dash, and month
                // mode with everything after the first dash. Integer.parseInt drops the leading
                // zero, so a SaleDate ending in -07 gives "7" in day mode, and yyyy-09 gives "9"
                // in month mode.
                if (dataTag == 0) {
                    month = String.valueOf(Integer.parseInt(date.substring(date.lastIndexOf("-") + 1, date.length())));
                } else {
                    month = String.valueOf(Integer.parseInt(date.substring(date.indexOf("-") + 1, date.length())));
                }
                // Each value is turned into text and parsed as a float. If a value's text is not a
                // number, or a date has no digits where expected, the thrown exception ends the
                // loop. The lists then hold only the rows before it and the remaining labels stay
                // null.
                yVals1.add(new Entry((float) i, Float.parseFloat(String.valueOf(contentBean.getTotalMoney()))));
                yVals2.add(new Entry((float) i, Float.parseFloat(String.valueOf(contentBean.getGrossProfitMoney()))));
                yVals3.add(new Entry((float) i, Float.parseFloat(String.valueOf(contentBean.getGrossProfitRate()))));
                xLabels[i] = month;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same value goes to both x axes: 1 with fewer than 15 points, otherwise 2. The count
        // is taken from yVals2, which grows in step with the other two lists.
        if (yVals2.size() < 15) {
            lineCharSales.getXAxis().setGranularity(1);
            lineCharProfit.getXAxis().setGranularity(1);
        } else {
            lineCharSales.getXAxis().setGranularity(2);
            lineCharProfit.getXAxis().setGranularity(2);
        }
        // Each chart gets its own formatter over the same label array, so position i on either
        // axis shows xLabels[i].
        lineCharSales.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));
        lineCharProfit.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));

        // lineCharSales
        if (lineCharSales.getData() != null &&
                lineCharSales.getData().getDataSetCount() > 0) {
            // The reuse path assumes the dataset order set up in the creation branch: index 0 is
            // total money and index 1 is gross profit. Changing that order would swap the lines on
            // refresh.
            set1 = (LineDataSet) lineCharSales.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineCharSales.getData().getDataSetByIndex(1);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            lineCharSales.getData().notifyDataChanged();
            lineCharSales.notifyDataSetChanged();
            lineCharSales.invalidate();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "");

            set1.enableDashedLine(10f, 0f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setColor(Color.parseColor("#00b0ff"));
            set1.setCircleColor(Color.parseColor("#00b0ff"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set1.setFormSize(15f);
            // Returning 0 makes the filled area under the total-money line run down to the y = 0
            // line.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return 0;
                }
            });
            set1.setFillColor(Color.parseColor("#ebf9ff"));
            // create a dataset and give it a type
            set2 = new LineDataSet(yVals2, "");

            set2.enableDashedLine(10f, 0f, 0f);
            set2.enableDashedHighlightLine(10f, 5f, 0f);
            set2.setColor(Color.parseColor("#e5390b"));
            set2.setCircleColor(Color.parseColor("#e5390b"));
            set2.setLineWidth(1f);
            set2.setCircleRadius(2f);
            set2.setDrawCircleHole(false);
            set2.setValueTextSize(9f);
            set2.setDrawFilled(true);
            set2.setDrawValues(false);
            set2.setFormLineWidth(1f);
            set2.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set2.setFormSize(15f);
            set2.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return 0;
                }
            });
            set2.setFillColor(Color.parseColor("#ebeaec"));

            // Adding order fixes the indexes used by the reuse branch and by showDetails: set1
            // (total money) first, then set2 (gross profit).
            ArrayList dataSets = new ArrayList();
            dataSets.add(set1);
            dataSets.add(set2);
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            lineCharSales.setData(data);
            lineCharSales.invalidate();
            lineCharSales.setVisibility(View.VISIBLE);
        }
        //lineCharProfit
        if (lineCharProfit.getData() != null &&
                lineCharProfit.getData().getDataSetCount() > 0) {
            // The profit chart holds a single dataset, so index 0 is always the gross profit rate
            // line.
            set3 = (LineDataSet) lineCharProfit.getData().getDataSetByIndex(0);
            set3.setValues(yVals3);
            lineCharProfit.getData().notifyDataChanged();
            lineCharProfit.notifyDataSetChanged();
            lineCharProfit.invalidate();
        } else {
            // create a dataset and give it a type
            set3 = new LineDataSet(yVals3, "");

            // Styled the same way as the sales lines except for its own colours. No fill formatter
            // is set here, unlike set1 and set2.
            set3.enableDashedLine(10f, 0f, 0f);
            set3.enableDashedHighlightLine(10f, 5f, 0f);
            set3.setColor(Color.parseColor("#ffaa00"));
            set3.setCircleColor(Color.parseColor("#ffaa00"));
            set3.setLineWidth(1f);
            set3.setCircleRadius(2f);
            set3.setDrawCircleHole(false);
            set3.setValueTextSize(9f);
            set3.setDrawFilled(true);
            set3.setDrawValues(false);
            set3.setFormLineWidth(1f);
            set3.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set3.setFormSize(15f);
            set3.setFillColor(Color.parseColor("#fff8eb"));
            ArrayList dataSets1 = new ArrayList();
            dataSets1.add(set3);
            // create a data object with the datasets
            LineData data1 = new LineData(dataSets1);
            // set data
            lineCharProfit.setData(data1);
            lineCharProfit.invalidate();
            lineCharProfit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The datasets currently shown. They are created on the first setLineData call and refilled on
     * later calls.
     */
    private LineDataSet set1;
    private LineDataSet set2;
    private LineDataSet set3;

    /**
     * Passes type 1 so that showDetails mirrors the tapped point onto the profit chart.
     */
    OnChartValueSelectedListener saleListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            showDetails(e, 1);

        }

        @Override
        public void onNothingSelected() {

        }
    };
    /**
     * Passes type 2 so that showDetails mirrors the tapped point onto the sales chart.
     */
    OnChartValueSelectedListener profitListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            showDetails(e, 2);
        }

        @Override
        public void onNothingSelected() {

        }
    };

    /**
     * Uses the selected entry's x as an index into content, fills the sales and profit-rate detail
     * rows from that row, and highlights the same x on the other chart. A null entry changes
     * nothing.
     */
    private void showDetails(Entry e, int type) {
        if (e != null) {
            float x = e.getX();
            // The cast truncates x to a row index. This holds because setLineData gives every
            // entry an integer x equal to its position in content.
            SaleStatisticsListBean.ContentBean contentBean = content.get((int) x);
            line1Details.setVisibility(View.VISIBLE);
            tvSelectDate.setText(contentBean.getSaleDate() + ",");
            tvSelectSales.setText(InputUtil.formatTwoDecimals(contentBean.getTotalMoney()) + ",");
            tvSelectProfit.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitMoney()));
            llyLinechartProfit.setVisibility(View.VISIBLE);
            tvSelectDateProfit.setText(contentBean.getSaleDate() + ",");
            tvSelectProfitProfit.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitRate()) + "%");
            // The other chart's listener is detached around the highlight call and restored after
            // it, so no selection callback from that chart can run showDetails while the highlight
            // is applied.
            if (type == 1) {
                lineCharProfit.setOnChartValueSelectedListener(null);
                lineCharProfit.highlightValue(x, Float.parseFloat(String.valueOf(contentBean.getGrossProfitRate())), 0);//第三个参数一定要注意，对应有几个lineDataSet(相当于几条线)，如果你有两个，并要显示第二个LineDatSet的高亮度值，此参数为1，依次类推
                lineCharProfit.setOnChartValueSelectedListener(profitListener);
            } else {
                // For taps on the profit chart, the sales chart is highlighted at the same x,
                // using the row's gross profit as the y value and 0 as the dataset argument.
                lineCharSales.setOnChartValueSelectedListener(null);
                lineCharSales.highlightValue(x, Float.parseFloat(String.valueOf(contentBean.getGrossProfitMoney())), 0);//第三个参数一定要注意，对应有几个lineDataSet(相当于几条线)，如果你有两个，并要显示第二个LineDatSet的高亮度值，此参数为1，依次类推
                lineCharSales.setOnChartValueSelectedListener(saleListener);
            }
        }
    }

    /**
     * Handles every bound click in one switch: the date-type popup, the details screen, the two
     * date pickers, the day and month toggles, and the search button.
     */
    @OnClick({R.id.lly_select, R.id.tv_sales_details, R.id.rll_end_date, R.id.rll_start_date, R.id.day_sales, R.id.month_sales, R.id.tv_form_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.tv_sales_details:
                // Passes the active mode, the date type and the range of the current mode, so the
                // details screen queries the same period the charts show.
                Intent it = new Intent(this, SalesDetailsActivity.class);
                it.putExtra("dataTag", dataTag);
                it.putExtra("queryType", queryType);
                if (dataTag == 1) {
                    it.putExtra("startTime", monthStartTime);
                    it.putExtra("endTime", monthEndTime);
                } else {
                    it.putExtra("startTime", dayStartTime);
                    it.putExtra("endTime", dayEndTime);
                }
                // Request code 100. onActivityResult only calls super, so no result from the
                // details screen changes this screen.
                startActivityForResult(it, 100);
                break;
            case R.id.rll_end_date:
                try {
                    // Seeds the picker from the displayed end date, parsed with the pattern of the
                    // current mode. Text that does not match throws ParseException, which is
                    // caught below, and then no dialog opens.
                    String inputText = tvFormEndDate.getText().toString().trim();
                    SimpleDateFormat sdf = null;
                    if (dataTag == 0) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        sdf = new SimpleDateFormat("yyyy-MM");
                    }
                    // Calendar.MONTH is zero-based and is passed to the dialog as-is, since the
                    // dialog also expects a zero-based month.
                    Date date = sdf.parse(inputText);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date); // 需要将date数据转移到Calender对象中操作
                    int year = calendar.get(calendar.YEAR);
                    int month = calendar.get(calendar.MONTH);// 获取到的月份是从0开始计数
                    int day = calendar.get(calendar.DAY_OF_MONTH);
                    // A Holo-themed dialog. The picked date is written back in the format of the
                    // current mode, updating both the stored end value and the label.
                    DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String pickedDate = "";
                            if (dataTag == 0) {
                                // Month and day are zero-padded to two digits. For example, year
                                // Y, monthOfYear 2 and dayOfMonth 5 give "Y-03-05". In month mode
                                // the day is dropped, giving "Y-03".
                                pickedDate = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                dayEndTime = pickedDate;
                            } else {
                                pickedDate = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1));
                                monthEndTime = pickedDate;
                            }

                            tvFormEndDate.setText(pickedDate);
                        }
                    }, year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            // Looks up the platform picker container and spinners by their
                            // android:id names and re-adds them in year, month, day order. In
                            // month mode the day spinner is left out. If the container is not
                            // found, the layout is left as is.
                            LinearLayout mSpinners = findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker year_pick = findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                                NumberPicker month_pick = findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                                NumberPicker day_pick = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                                mSpinners.removeAllViews(); // remove all the views from mSpinners then add them in the specific order you want.
                                if (year_pick != null) mSpinners.addView(year_pick);
                                if (month_pick != null) mSpinners.addView(month_pick);
                                if (day_pick != null && dataTag == 0) {
                                    mSpinners.addView(day_pick);
                                }
                            }
                            // Also hides any day view by id in month mode, in case the container
                            // lookup above found nothing.
                            if (dataTag == 1) {
                                View dayPickerView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                                if (dayPickerView != null) {
                                    dayPickerView.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    // Days after the current moment cannot be picked.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.setTitle("");
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                break;
            case R.id.rll_start_date:
                try {
                    // Same flow as the end-date picker, but it seeds from and writes to the start
                    // date: dayStartTime or monthStartTime.
                    String inputText = tvFormStartDate.getText().toString().trim();
                    SimpleDateFormat sdf = null;
                    if (dataTag == 0) {

                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        sdf = new SimpleDateFormat("yyyy-MM");
                    }
                    Date date = sdf.parse(inputText);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date); // 需要将date数据转移到Calender对象中操作
                    int year = calendar.get(calendar.YEAR);
                    int month = calendar.get(calendar.MONTH);// 获取到的月份是从0开始计数
                    int day = calendar.get(calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String pickedDate = "";
                            if (dataTag == 0) {
                                pickedDate = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                dayStartTime = pickedDate;
                            } else {
                                pickedDate = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1));
                                monthStartTime = pickedDate;
                            }
                            tvFormStartDate.setText(pickedDate);
                        }
                    }, year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            LinearLayout mSpinners = findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker year_pick = findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                                NumberPicker month_pick = findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                                NumberPicker day_pick = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                                mSpinners.removeAllViews(); // remove all the views from mSpinners then add them in the specific order you want.
                                if (year_pick != null) mSpinners.addView(year_pick);
                                if (month_pick != null) mSpinners.addView(month_pick);
                                if (day_pick != null && dataTag == 0) {
                                    mSpinners.addView(day_pick);
                                }
                            }
                            if (dataTag == 1) {
                                View dayPickerView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                                if (dayPickerView != null) {
                                    dayPickerView.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.setTitle("");
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                break;
            case R.id.day_sales: {
                // Switches to day mode and restyles the two toggle buttons. initDate must run
                // before the fetches because it sets the range they send.
                dataTag = 0;
                daySales.setTextColor(getResources().getColor(R.color.colorwhite));
                daySales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                monthSales.setTextColor(getResources().getColor(R.color.color666));
                monthSales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                // Recomputes or redisplays the day range, then requests both the series and the
                // summary totals for it.
                initDate();
                getDataForDay();
                statisticalResults();

            }
            break;
            case R.id.month_sales:
                // Switches to month mode. On its first use after a reset, initDate computes the
                // default month range before the month series and totals are requested.
                dataTag = 1;
                daySales.setTextColor(getResources().getColor(R.color.color666));
                daySales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                monthSales.setTextColor(getResources().getColor(R.color.colorwhite));
                monthSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                initDate();
                getDataForMonth();
                statisticalResults();
                break;
            case R.id.tv_form_search: {
                // Hides the old point details, validates the displayed range for the current mode,
                // and only then refetches the series and totals. A ParseException on either date
                // aborts silently.
                line1Details.setVisibility(View.INVISIBLE);
                llyLinechartProfit.setVisibility(View.INVISIBLE);
                if (dataTag == 0) {
                    try {
                        String startTime = tvFormStartDate.getText().toString().trim();//获取开始日期
                        String endTime = tvFormEndDate.getText().toString().trim(); //获取结束日期
                        //创建日期明细格式对象
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date start = df.parse(startTime);
                        Date end = df.parse(endTime);
                        //相差天数
                        long startTimeLong = start.getTime();
                        long endTimeLong = end.getTime();
                        // Equal dates pass the check. An end before the start shows a message and
                        // fetches nothing.
                        if (endTimeLong >= startTimeLong) {
                            long days = (endTimeLong - startTimeLong) / (1000 * 60 * 60 * 24);
                            // The whole-day difference must be under 31. For example, start on day
                            // 1 and end on day 31 of the same month gives 30 and is accepted;
                            // ending on day 1 of the next month after a 31-day month gives 31 and
                            // is refused.
                            if (days >= 31) {
                                showToast("时间区间不能大于31天", false);
                                return;
                            }
                            getDataForDay();
                            statisticalResults();
                        } else {
                            showToast("结束时间必须大于开始时间", false);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String startTime = tvFormStartDate.getText().toString().trim();//获取开始日期
                        String endTime = tvFormEndDate.getText().toString().trim(); //获取结束日期
                        //创建日期明细格式对象
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                        Date start = df.parse(startTime);
                        Date end = df.parse(endTime);
                        //相差天数
                        long startTimeLong = start.getTime();
                        long endTimeLong = end.getTime();
                        // Both months parse to their first day, so equal months give a difference
                        // of 0 and are allowed.
                        if (endTimeLong >= startTimeLong) {
                            long days = (endTimeLong - startTimeLong) / (1000 * 60 * 60 * 24);
                            int monthDay = 30;
                            // Months are approximated as 30 days. For example, yyyy-01 to yyyy-12
                            // is 334 days, and 334 / 30 = 11, so it is allowed. Month 01 to month
                            // 01 of the next year is 365 days, and 365 / 30 = 12, so it is
                            // refused.
                            if ((int) days / monthDay >= 12) {
                                showToast("时间间隔不能大于12个月", false);
                                return;
                            }
                            getDataForMonth();
                            statisticalResults();

                        } else {
                            showToast("结束时间必须大于开始时间", false);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }
    }

    /**
     * 获取统计结果
     */
    private void statisticalResults() {
        // Requests the total sales and gross profit for the range of the current mode and writes
        // them into the two total fields. As with the series requests, a status other than "1"
        // only shows the server message.
        Map map = new HashMap();
        if (dataTag == 1) {
            map.put("StartDate", monthStartTime);//  ‘yyyy-MM’ 格式
            map.put("EndDate", monthEndTime);
        } else {
            map.put("StartDate", dayStartTime);//  ‘yyyy-MM-dd’ 格式
            map.put("EndDate", dayEndTime);
        }
        // The mode is sent as text, so the server receives "0" for a day range and "1" for a month
        // range.
        map.put("QueryType", String.valueOf(dataTag));// 0 按照天数查询 1 按照月份查询
        map.put("DataType", queryType);// 创单日期 0 销售日期 1
        requestEnqueue(true,
                warehouseApi.querySalesByConditionSummary(RequestBodyBuilder.toRequestBody(map)),
                new Callback<SalesTotalBean>() {
                    @Override
                    public void onResponse(Call<SalesTotalBean> call, Response<SalesTotalBean> response) {
                        // The local name content shadows the content field here, so the series
                        // rows are not touched by the totals response.
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                SalesTotalBean.ContentBean content = response.body().getContent();
                                tvTotalSales.setText(InputUtil.formatTwoDecimals(content.getTotalMoney()));
                                tvTotalProfit.setText(InputUtil.formatTwoDecimals(content.getGrossProfitMoney()));
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<SalesTotalBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 显示弹窗
     */
    private void showPopuwindow() {
        // Shows the creation-date and sale-date choice under the selector and switches the arrow
        // icon. The dismiss listener switches it back.
        ivSelectImg.setImageResource(R.mipmap.icon_check_zhankai);
        View view = LayoutInflater.from(this).inflate(R.layout.form_popuwindow, null, false);
        TextView tvFirstOption = view.findViewById(R.id.tv_xiaoshoudan);
        TextView tvSecondOption = view.findViewById(R.id.tv_chukudan);
        tvSecondOption.setText("销售日期");
        tvFirstOption.setText("制单日期");
        // After the first call the existing window is shown again instead of building a new one.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            // The window is focusable and outside-touchable with a transparent background, so a
            // tap outside it dismisses it.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //失去焦点可点击
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }

        tvFirstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking creation date sets queryType "0". It also resets isInit, so initDate
                // recomputes the default range and replaces any range the user picked, before
                // refetching the series and totals for the current mode.
                isInit = 0;
                queryType = "0";
                tvSelectName.setText("制单日期");
                popupWindow.dismiss();
                if (dataTag == 0) {
                    initDate();
                    getDataForDay();
                    statisticalResults();
                } else if (dataTag == 1) {
                    initDate();
                    getDataForMonth();
                    statisticalResults();
                }
            }

        });
        tvSecondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the first option, but selects sale date (queryType "1").
                isInit = 0;
                queryType = "1";
                tvSelectName.setText("销售日期");
                popupWindow.dismiss();
                if (dataTag == 0) {
                    initDate();
                    getDataForDay();
                    statisticalResults();
                } else if (dataTag == 1) {
                    initDate();
                    getDataForMonth();
                    statisticalResults();
                }
            }
        });
        // Restores the collapsed arrow icon however the popup closes: by an option click or by a
        // touch outside it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectImg.setImageResource(R.mipmap.icon_check_shouqi);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result from the details screen, request code 100, is not used. Only the default
        // handling runs.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
