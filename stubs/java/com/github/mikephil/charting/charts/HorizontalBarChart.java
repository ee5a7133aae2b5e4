// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// a bar chart lying on its side: x runs upwards on the left, the values run to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
