// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// the bar series of a bar chart, their bar width and grouping.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    /** Width of one bar in x units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Places the i-th entries of all sets side by side as group i, starting at fromX. Each group
     * is groupSpace / 2, then per set barSpace / 2 + bar + barSpace / 2, then groupSpace / 2 wide.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int maxCount = 0;
        for (BarDataSet set : mDataSets) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        float x = fromX;
        for (int i = 0; i < maxCount; i++) {
            x += groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x + mBarWidth / 2f);
                }
                x += mBarWidth + barSpace / 2f;
            }
            x += groupSpace / 2f;
        }
        notifyDataChanged();
    }
}
