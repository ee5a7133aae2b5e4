// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// the lines of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(toLineDataSets(dataSets));
    }

    private static List<LineDataSet> toLineDataSets(List<ILineDataSet> dataSets) {
        List<LineDataSet> sets = new ArrayList<>();
        for (ILineDataSet set : dataSets) {
            sets.add((LineDataSet) set);
        }
        return sets;
    }
}
