package app.permission;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class ChartStyler {
    /**
     * Sets up a drag-only chart with zoom disabled. The right axis carries the labels, the left
     * axis is hidden, and both axes start at 0.
     */
    public static void styleHorizontalBarChart(HorizontalBarChart horizontalBarChart) {
        horizontalBarChart.getXAxis().Z(a4.XAxis.XAxisPosition.BOTTOM);
        horizontalBarChart.getXAxis().O(1f);
        horizontalBarChart.getXAxis().M(false);
        horizontalBarChart.getXAxis().j(Typeface.DEFAULT);
        horizontalBarChart.getXAxis().K(false);
        horizontalBarChart.getXAxis().L(false);

        horizontalBarChart.getAxisRight().g(true);
        horizontalBarChart.getAxisRight().L(true);
        horizontalBarChart.getAxisRight().N(true);

        horizontalBarChart.getAxisLeft().L(false);
        horizontalBarChart.getAxisLeft().N(false);
        horizontalBarChart.getAxisLeft().M(false);

        horizontalBarChart.getAxisRight().M(true);
        // Draws the right-axis grid as dashes, 20 on and 10 off, with phase 0.
        horizontalBarChart.getAxisRight().l(20f, 10f, 0f);
        horizontalBarChart.getAxisRight().J(0f);
        horizontalBarChart.getAxisLeft().J(0f);
        horizontalBarChart.getAxisRight().h(Color.parseColor("#666666"));

        horizontalBarChart.setTouchEnabled(true);
        horizontalBarChart.setDragEnabled(true);
        // All scale flags are turned off so neither axis can zoom, while dragging stays enabled.
        horizontalBarChart.setScaleEnabled(false);
        horizontalBarChart.setScaleXEnabled(false);
        horizontalBarChart.setScaleYEnabled(false);
        horizontalBarChart.setPinchZoom(false);
        horizontalBarChart.setDoubleTapToZoomEnabled(false);
        horizontalBarChart.setDragDecelerationEnabled(true);

        horizontalBarChart.setDrawBorders(false);

        horizontalBarChart.getDescription().g(false);

        a4.Legend l = horizontalBarChart.getLegend();
        l.I(a4.Legend.LegendForm.NONE);
        l.i(11f);

        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        horizontalBarChart.getDescription().g(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        horizontalBarChart.setMaxVisibleValueCount(60);
        horizontalBarChart.setDrawGridBackground(false);
    }
}
