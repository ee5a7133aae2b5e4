// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// a pie chart: one slice per entry, values (as percent when asked) and labels on the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues = false;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The pie never turns by touch in this stub, so this flag has no effect. The library rotates
     * the pie with a drag when it is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Radius of the hole in the middle, in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float shift = 12f * mDensity;
        float left = mExtraLeft + shift;
        float top = mExtraTop + shift;
        float right = getWidth() - mExtraRight - shift;
        float bottom = getHeight() - mExtraBottom - shift - getLegendHeight();
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (total <= 0f) {
            return;
        }
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            mPaint.setColor(set.getColor(i));
            RectF r = mCircle;
            if (mHighlight != null && (int) mHighlight.getX() == i) {
                r = new RectF(mCircle.left - shift, mCircle.top - shift, mCircle.right + shift, mCircle.bottom + shift);
            }
            canvas.drawArc(r, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(Color.WHITE);
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
        }
        if (mHoleRadiusPercent > 0f) {
            // The hole is always white here. The library paints it in the chart's hole color,
            // white by default, and skips it when the hole is turned off.
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        float hole = radius * mHoleRadiusPercent / 100f;
        float textRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.64f;
        angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            angle += sweep;
            float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            boolean drawValue = set.isDrawValuesEnabled();
            boolean drawLabel = mDrawEntryLabels && e.getLabel() != null;
            setTextStyle(set.getValueTextSize(), set.getValueTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            float line = mPaint.getTextSize();
            if (drawValue) {
                canvas.drawText(set.getValueFormatter().getPieLabel(value, e), x, y + line / 3f, mPaint);
            }
            if (drawLabel) {
                setTextStyle(10f, Color.WHITE);
                canvas.drawText(e.getLabel(), x, y + line / 3f + (drawValue ? line : 0f), mPaint);
            }
        }
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new Object[]{set.getEntryForIndex(i).getLabel(), set.getColor(i), set.getFormSize()});
        }
        return entries;
    }

    /** The slice under a tap; the highlight's x is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        float dx = px - mCircle.centerX();
        float dy = py - mCircle.centerY();
        float r = (float) Math.hypot(dx, dy);
        float total = mData.getYValueSum();
        if (r > mCircle.width() / 2f || r < mCircle.width() / 2f * mHoleRadiusPercent / 100f || total <= 0f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - 270f) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle <= start) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(DataSet<? extends Entry> set, Highlight h) {
        int i = (int) h.getX();
        return i >= 0 && i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
    }
}
