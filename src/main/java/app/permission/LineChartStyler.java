/*
 * Applies one fixed look to a line chart: touch, drag and pinch zoom on, dashed light grid lines
 * on the left axis only, the right axis hidden apart from its zero start, the x axis along the
 * bottom, and no legend or description.
 */
package app.permission;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

public class LineChartStyler {



    public static void styleLineChart(LineChart chart) {

        chart.setDrawGridBackground(false);//设置背景无色
        chart.getDescription().setEnabled(false);//不显示描述
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);
        chart.getXAxis().setDrawGridLines(false);//不显示网格线
        chart.getAxisLeft().setDrawGridLines(true);//显示网格线
        chart.getAxisLeft().setGridColor(Color.parseColor("#eeeeee"));//网格线颜色
        chart.getAxisRight().setDrawGridLines(false);//不显示网格线
        chart.getAxisLeft().enableGridDashedLine(20f, 10f, 0f);
        chart.getAxisLeft().setGridLineWidth(1f);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setStartAtZero(true);
        chart.getAxisLeft().setLabelCount(6);
        chart.getLegend().setEnabled(false);
        // The final setDescription replaces the chart's description object, so this disabled one
        // is what stays in effect after the earlier getDescription call.
        Description description = new Description();
        description.setText("x轴描述");
        description.setTextSize(16f);
        description.setEnabled(false);
        chart.setDescription(description);
    }
}
