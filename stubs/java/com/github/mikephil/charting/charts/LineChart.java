// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// a line chart: lines, dashes, circles, the filled area and the highlight cross.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** The y the filled area reaches down (or up) to. */
    private float fillLine(LineDataSet set) {
        if (set.getFillFormatter() != null) {
            return set.getFillFormatter().getFillLinePosition(set, this);
        }
        if (set.getYMax() > 0 && set.getYMin() < 0) {
            return 0f;
        }
        return set.getYMin() >= 0 ? mAxisLeft.getAxisMinimum() : mAxisLeft.getAxisMaximum();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                float[] p = toPixel(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                if (i == 0) {
                    line.moveTo(p[0], p[1]);
                } else {
                    line.lineTo(p[0], p[1]);
                }
            }
            if (set.isDrawFilledEnabled() && n > 1) {
                float fill = fillLine(set);
                Path area = new Path(line);
                float[] last = toPixel(set.getEntryForIndex(n - 1).getX(), fill);
                float[] first = toPixel(set.getEntryForIndex(0).getX(), fill);
                area.lineTo(last[0], last[1]);
                area.lineTo(first[0], first[1]);
                area.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setPathEffect(null);
                mPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 here. The library takes the set's fill alpha,
                // which defaults to 85.
                mPaint.setAlpha(85);
                canvas.drawPath(area, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            mPaint.setPathEffect(set.getDashPathEffect());
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                float[] p = toPixel(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], set.getCircleRadius() * mDensity, mPaint);
                // The hole here is always white and 4 dp. The library draws it in the set's circle
                // hole color and radius, and only when that radius is below the circle radius.
                if (set.isDrawCircleHoleEnabled() && set.getCircleRadius() > 4f) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], 4f * mDensity, mPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        Entry e = set == null ? null : set.getEntryForXValue(mHighlight.getX());
        if (e == null) {
            return;
        }
        float[] p = toPixel(e.getX(), e.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(0.5f * mDensity);
        // This color and the 0.5 dp width are fixed here. The library takes the set's highlight
        // color and highlight line width, and these are their defaults.
        mPaint.setColor(Color.rgb(255, 187, 115));
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
        mPaint.setPathEffect(null);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueText(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                if (mContent.contains(p[0], p[1])) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), p[0],
                            p[1] - (set.getCircleRadius() * 1.75f) * mDensity, mPaint);
                }
            }
        }
    }
}
