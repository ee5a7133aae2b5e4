// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// an axis: its range, its label positions and how its grid, line and labels are drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    /**
     * This class has no setter for this color, so the axis line stays gray. The library's AxisBase
     * offers setAxisLineColor, with the same gray default.
     */
    protected int mAxisLineColor = Color.GRAY;
    protected DashPathEffect mGridDashPathEffect = null;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    /** Positions of the labels (and grid lines), filled by computeLabels. */
    public float[] mEntries = new float[0];
    public int mDecimals;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    StringBuilder pattern = new StringBuilder("###,###,###,##0");
                    for (int i = 0; i < mDecimals; i++) {
                        pattern.append(i == 0 ? ".0" : "0");
                    }
                    return new DecimalFormat(pattern.toString()).format(value);
                }
            };
        }
        return mAxisValueFormatter;
    }

    /** The text of label i, through the formatter. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    /** Sets the range from the data's extremes; a set minimum or maximum is kept. */
    public abstract void calculate(float dataMin, float dataMax);

    /** Places the labels over the current range at round steps (or evenly when forced). */
    public void computeLabels() {
        double range = Math.abs(mAxisMaximum - mAxisMinimum);
        if (mLabelCount <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            return;
        }
        double interval;
        if (mForceLabels) {
            interval = range / (mLabelCount - 1);
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = (float) (mAxisMinimum + i * interval);
            }
        } else {
            double raw = range / mLabelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double residual = raw / magnitude;
            interval = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
            if (mGranularityEnabled && interval < mGranularity) {
                interval = mGranularity;
            }
            double first = Math.ceil(mAxisMinimum / interval) * interval;
            if (mCenterAxisLabels) {
                first -= interval;
            }
            double last = Math.floor(mAxisMaximum / interval) * interval;
            int n = (int) Math.round((last - first) / interval) + 1;
            if (n < 0 || n > 1000) {
                n = 0;
            }
            mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * interval;
                mEntries[i] = (float) (v == 0.0 ? 0.0 : v);
            }
        }
        if (mCenterAxisLabels) {
            for (int i = 0; i < mEntries.length; i++) {
                mEntries[i] += (float) (interval / 2);
            }
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }
}
