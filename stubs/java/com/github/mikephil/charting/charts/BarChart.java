// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// a bar chart; each entry is a bar from 0 to its value, barWidth wide around its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * The shadow is always this light grey here, whereas MPAndroidChart takes the shadow colour from
 * the data set, where this grey is only the default.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** true widens the x range by half a bar on each side so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        }
    }

    /** The bar of an entry in pixels. */
    private RectF barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float[] a = toPixel(e.getX() - half, 0f);
        float[] b = toPixel(e.getX() + half, e.getY());
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setPathEffect(null);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF r = barRect(set.getEntryForIndex(i));
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    if (isHorizontal()) {
                        canvas.drawRect(mContent.left, r.top, mContent.right, r.bottom, mPaint);
                    } else {
                        canvas.drawRect(r.left, mContent.top, r.right, mContent.bottom, mPaint);
                    }
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(r, mPaint);
                if (set.getBarBorderWidth() > 0f) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(set.getBarBorderWidth() * mDensity);
                    mPaint.setColor(set.getBarBorderColor());
                    canvas.drawRect(r, mPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        BarDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        BarEntry e = set == null ? null : set.getEntryForXValue(mHighlight.getX());
        if (e == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        // The highlight is always black here, whereas MPAndroidChart paints it in the data set's
        // highlight colour, which for bar data defaults to black; only the alpha comes from the
        // set in both.
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(set.getHighLightAlpha());
        canvas.drawRect(barRect(e), mPaint);
        mPaint.setAlpha(255);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = 4.5f * mDensity;
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueText(set);
            float text = mPaint.getTextSize();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e);
                String label = set.getValueFormatter().getFormattedValue(e.getY());
                boolean positive = e.getY() >= 0;
                if (isHorizontal()) {
                    mPaint.setTextAlign(positive == mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float x = positive ? r.right : r.left;
                    x += (positive == mDrawValueAboveBar ? gap : -gap);
                    canvas.drawText(label, x, r.centerY() + text / 3f, mPaint);
                } else {
                    float y = positive ? r.top : r.bottom;
                    boolean outside = mDrawValueAboveBar;
                    y += positive == outside ? -gap : gap + text;
                    canvas.drawText(label, r.centerX(), y, mPaint);
                }
            }
        }
    }
}
