// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// the chart view: data, description, legend, touch handling and selection. Subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected Highlight mHighlight;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) {
                    mGestureListener.onChartSingleTapped(e);
                }
                performHighlight(getHighlightByTouchPoint(e.getX(), e.getY()), true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only the listener is told here; MPAndroidChart also zooms in around the tap when
                // double-tap zoom is enabled.
                mLastGesture = ChartGesture.DOUBLE_TAP;
                if (mGestureListener != null) {
                    mGestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartGesture.LONG_PRESS;
                if (mGestureListener != null) {
                    mGestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dX, float dY) {
                mLastGesture = ChartGesture.DRAG;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
                // No deceleration follows a fling here, whatever setDragDecelerationEnabled was
                // given; MPAndroidChart keeps the chart moving after a drag is released when
                // deceleration is enabled.
                mLastGesture = ChartGesture.FLING;
                if (mGestureListener != null) {
                    mGestureListener.onChartFling(e1, e2, vX, vY);
                }
                return true;
            }
        });
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Call after the data changed; the next draw uses the new extremes. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        // Unlike this stub, MPAndroidChart's notifyDataSetChanged only recalculates and leaves the
        // redraw to a later call of invalidate().
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    /** Values are written on the chart only while it shows fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Extra space in dp around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left * mDensity;
        mExtraTop = top * mDensity;
        mExtraRight = right * mDensity;
        mExtraBottom = bottom * mDensity;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /** Highlights the entry of data set dataSetIndex nearest to x and tells the listener. */
    public void highlightValue(float x, float y, int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            performHighlight(null, false);
        } else {
            performHighlight(new Highlight(x, y, dataSetIndex), false);
        }
    }

    /** Selects h (a tap on the selected value clears it) and tells the listener. */
    private void performHighlight(Highlight h, boolean tapped) {
        Entry e = null;
        if (h != null && mData != null && !(tapped && h.equalTo(mHighlight))) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            e = set == null ? null : getEntryForHighlight(set, h);
        }
        if (e == null) {
            mHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = h;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    protected Entry getEntryForHighlight(DataSet<? extends Entry> set, Highlight h) {
        return set.getEntryForXValue(h.getX());
    }

    /** The highlight for a tap at this pixel, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float px, float py);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (mGestureListener != null) {
                mGestureListener.onChartGestureStart(event, mLastGesture);
            }
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mGestureListener != null) {
            mGestureListener.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12f * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null
                && !mDescription.getText().isEmpty()) {
            setTextStyle(mDescription.getTextSize(), mDescription.getTextColor());
            mPaint.setTypeface(mDescription.getTypeface());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mExtraRight - 5 * mDensity,
                    getHeight() - mExtraBottom - 5 * mDensity, mPaint);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Label and colour pairs shown in the legend. */
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            entries.add(new Object[]{set.getLabel(), set.getColor(), set.getFormSize()});
        }
        return entries;
    }

    /** Height in pixels the legend takes at the bottom (or top), 0 when it is not drawn. */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        return (mLegend.getTextSize() + 6f) * mDensity;
    }

    private void drawLegend(Canvas canvas) {
        if (getLegendHeight() == 0f) {
            return;
        }
        setTextStyle(mLegend.getTextSize(), mLegend.getTextColor());
        mPaint.setTypeface(mLegend.getTypeface());
        mPaint.setTextAlign(Paint.Align.LEFT);
        float line = mPaint.getTextSize() + 6f * mDensity;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float x = mExtraLeft + 5 * mDensity;
        float y = top ? mExtraTop + line - 3 * mDensity : getHeight() - mExtraBottom - 3 * mDensity;
        for (Object[] item : getLegendEntries()) {
            String label = item[0] == null ? "" : (String) item[0];
            float form = mLegend.getForm() == Legend.LegendForm.NONE ? 0f : Math.min((Float) item[2], 12f) * mDensity;
            float width = form + (form > 0 ? 4 * mDensity : 0) + mPaint.measureText(label) + 8 * mDensity;
            if (mLegend.isWordWrapEnabled() && x + width > getWidth() - mExtraRight && x > mExtraLeft + 5 * mDensity) {
                x = mExtraLeft + 5 * mDensity;
                y += top ? line : -line;
            }
            if (form > 0) {
                mPaint.setColor((Integer) item[1]);
                float cy = y - mPaint.getTextSize() / 3f;
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2f, cy, form / 2f, mPaint);
                } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    canvas.drawRect(x, cy - mDensity, x + form, cy + mDensity, mPaint);
                } else {
                    canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mPaint);
                }
                x += form + 4 * mDensity;
            }
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mPaint);
            x += mPaint.measureText(label) + 8 * mDensity;
        }
    }

    protected void setTextStyle(float sizeDp, int color) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setTextSize(sizeDp * mDensity);
        mPaint.setColor(color);
    }
}
