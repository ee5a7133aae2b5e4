/*
 * Applies one fixed look and interaction setup to a horizontal bar chart from the chart library.
 * Category labels sit on the X axis without grid lines, values go on the right axis with a dashed
 * grid starting at zero, and the left axis is hidden. Dragging is allowed while every form of zoom
 * is off.
 */
package app.permission;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

public class ChartStyler {
    public static void styleHorizontalBarChart(HorizontalBarChart horizontalBarChart) {
        horizontalBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // A step of 1 places X labels only on whole bar indexes.
        horizontalBarChart.getXAxis().setGranularity(1f);
        horizontalBarChart.getXAxis().setDrawGridLines(false);
        horizontalBarChart.getXAxis().setTypeface(Typeface.DEFAULT);
        horizontalBarChart.getXAxis().setCenterAxisLabels(false);
        horizontalBarChart.getXAxis().setDrawAxisLine(false);

        horizontalBarChart.getAxisRight().setEnabled(true);
        horizontalBarChart.getAxisRight().setDrawAxisLine(true);
        horizontalBarChart.getAxisRight().setDrawLabels(true);

        horizontalBarChart.getAxisLeft().setDrawAxisLine(false);
        horizontalBarChart.getAxisLeft().setDrawLabels(false);
        horizontalBarChart.getAxisLeft().setDrawGridLines(false);

        horizontalBarChart.getAxisRight().setDrawGridLines(true);
        // Dashes 20 long with gaps of 10 and no phase offset.
        horizontalBarChart.getAxisRight().enableGridDashedLine(20f, 10f, 0f);
        // Both value axes start at 0, so bars grow from zero even when every value is large.
        horizontalBarChart.getAxisRight().setAxisMinimum(0f);
        horizontalBarChart.getAxisLeft().setAxisMinimum(0f);
        horizontalBarChart.getAxisRight().setTextColor(Color.parseColor("#666666"));

        horizontalBarChart.setTouchEnabled(true);
        horizontalBarChart.setDragEnabled(true);
        // Scaling is off overall and per axis, as are pinch and double-tap zoom, so only dragging
        // and its fling deceleration move the view.
        horizontalBarChart.setScaleEnabled(false);
        horizontalBarChart.setScaleXEnabled(false);
        horizontalBarChart.setScaleYEnabled(false);
        horizontalBarChart.setPinchZoom(false);
        horizontalBarChart.setDoubleTapToZoomEnabled(false);
        horizontalBarChart.setDragDecelerationEnabled(true);

        horizontalBarChart.setDrawBorders(false);

        horizontalBarChart.getDescription().setEnabled(false);

        Legend l = horizontalBarChart.getLegend();
        // NONE hides the legend's colour shapes while keeping its labels.
        l.setForm(Legend.LegendForm.NONE);
        l.setTextSize(11f);

        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        horizontalBarChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        horizontalBarChart.setMaxVisibleValueCount(60);
        horizontalBarChart.setDrawGridBackground(false);
    }
}
