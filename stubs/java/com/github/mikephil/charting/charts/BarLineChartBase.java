// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// charts with an x axis and two value axes: ranges, grid, axis lines and labels. There is no zoom or
// drag; the interaction flags are kept. A horizontal chart runs x upwards and the values to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawBorders = false;
    protected boolean mDrawGridBackground = false;
    /** The area the data is drawn in, set on each draw. */
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    protected boolean isHorizontal() {
        return false;
    }

    /** Sets the axis ranges from the data. */
    protected void calcMinMax() {
        // Both value axes get the extremes of all data sets here, while MPAndroidChart gives each
        // axis the range of the data sets that depend on it, so there the right axis can differ
        // from the left.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Pixel position of a value (x, y), the y measured on the left axis. */
    protected float[] toPixel(float x, float y) {
        // Every value is placed on the left axis scale whatever axis its data set depends on;
        // MPAndroidChart maps each data set through the transformer of its own axis.
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float yRange = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        float fx = (x - mXAxis.mAxisMinimum) / xRange;
        float fy = (y - mAxisLeft.mAxisMinimum) / yRange;
        if (isHorizontal()) {
            return new float[]{mContent.left + fy * mContent.width(), mContent.bottom - fx * mContent.height()};
        }
        return new float[]{mContent.left + fx * mContent.width(), mContent.bottom - fy * mContent.height()};
    }

    private float maxLabelWidth(AxisBase axis) {
        float max = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            max = Math.max(max, mPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        float pad = 5f * mDensity;
        float left = mExtraLeft + pad;
        float top = mExtraTop + pad;
        float right = getWidth() - mExtraRight - pad;
        float bottom = getHeight() - mExtraBottom - pad - getLegendHeight();
        if (isHorizontal()) {
            applyAxisText(mXAxis);
            left += showsLabels(mXAxis) ? maxLabelWidth(mXAxis) + pad : 0;
            applyAxisText(mAxisLeft);
            top += showsLabels(mAxisLeft) ? mPaint.getTextSize() + pad : 0;
            applyAxisText(mAxisRight);
            bottom -= showsLabels(mAxisRight) ? mPaint.getTextSize() + pad : 0;
        } else {
            applyAxisText(mAxisLeft);
            left += showsLabels(mAxisLeft) ? maxLabelWidth(mAxisLeft) + pad : 0;
            applyAxisText(mAxisRight);
            right -= showsLabels(mAxisRight) ? maxLabelWidth(mAxisRight) + pad : 0;
            applyAxisText(mXAxis);
            float xText = showsLabels(mXAxis) ? mPaint.getTextSize() + pad : 0;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += xText;
            } else {
                bottom -= xText;
            }
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas, mXAxis, true);
        drawGrid(canvas, mAxisLeft, false);
        drawGrid(canvas, mAxisRight, false);

        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restore();

        drawAxisLines(canvas);
        drawLabels(canvas);
        if (mData.getEntryCount() < mMaxVisibleCount) {
            drawValues(canvas);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
    }

    private void applyAxisText(AxisBase axis) {
        setTextStyle(axis.getTextSize(), axis.getTextColor());
        mPaint.setTypeface(axis.getTypeface());
    }

    /** A right-axis value expressed on the left axis. */
    private float toLeft(YAxis axis, float value) {
        if (axis == mAxisLeft) {
            return value;
        }
        float f = (value - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
        return mAxisLeft.mAxisMinimum + f * (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
    }

    /** Pixel coordinate of an axis value along the direction the axis runs. */
    private float axisPixel(AxisBase axis, float value) {
        if (axis == mXAxis) {
            float[] p = toPixel(value, mAxisLeft.mAxisMinimum);
            return isHorizontal() ? p[1] : p[0];
        }
        float[] p = toPixel(mXAxis.mAxisMinimum, toLeft((YAxis) axis, value));
        return isHorizontal() ? p[0] : p[1];
    }

    /** Grid lines across the content at each label of the axis. */
    private void drawGrid(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(axis.getGridLineWidth() * mDensity);
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        boolean vertical = isX ^ isHorizontal();
        for (float v : axis.mEntries) {
            float p = axisPixel(axis, v);
            if (vertical && p >= mContent.left && p <= mContent.right) {
                canvas.drawLine(p, mContent.top, p, mContent.bottom, mPaint);
            } else if (!vertical && p >= mContent.top && p <= mContent.bottom) {
                canvas.drawLine(mContent.left, p, mContent.right, p, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(mDensity);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (isHorizontal()) {
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            } else {
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            if (isHorizontal()) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            } else {
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            }
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            if (isHorizontal()) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            } else {
                canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        float pad = 5f * mDensity;
        AxisBase[] axes = {mXAxis, mAxisLeft, mAxisRight};
        for (AxisBase axis : axes) {
            if (!showsLabels(axis)) {
                continue;
            }
            applyAxisText(axis);
            float text = mPaint.getTextSize();
            boolean alongX = axis == mXAxis ^ isHorizontal();
            for (int i = 0; i < axis.mEntries.length; i++) {
                float p = axisPixel(axis, axis.mEntries[i]);
                String label = axis.getFormattedLabel(i);
                if (alongX) {
                    if (p < mContent.left - 1 || p > mContent.right + 1) {
                        continue;
                    }
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    boolean above = axis == mAxisLeft || (axis == mXAxis && mXAxis.getPosition() == XAxis.XAxisPosition.TOP);
                    canvas.drawText(label, p, above ? mContent.top - pad : mContent.bottom + pad + text, mPaint);
                } else {
                    if (p < mContent.top - 1 || p > mContent.bottom + 1) {
                        continue;
                    }
                    boolean onLeft = axis != mAxisRight;
                    mPaint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, onLeft ? mContent.left - pad : mContent.right + pad, p + text / 3f, mPaint);
                }
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas);

    /** Nearest entry by x to the tapped position, over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        if (!mContent.contains(px, py)) {
            return null;
        }
        float f = isHorizontal() ? (mContent.bottom - py) / mContent.height() : (px - mContent.left) / mContent.width();
        float x = mXAxis.mAxisMinimum + f * (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
        // Any tap inside the content picks an entry here, however far from it; MPAndroidChart
        // drops candidates farther away than its maximum highlight distance, 500 dp by default.
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXValue(x);
            if (e == null) {
                continue;
            }
            float[] p = toPixel(e.getX(), e.getY());
            float dx = Math.abs(e.getX() - x);
            float dy = isHorizontal() ? Math.abs(p[0] - px) : Math.abs(p[1] - py);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    /** Sets the value-text paint for a data set. */
    protected void applyValueText(DataSet<? extends Entry> set) {
        setTextStyle(set.getValueTextSize(), set.getValueTextColor());
        mPaint.setTypeface(null);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }
}
