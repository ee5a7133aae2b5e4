// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central):
// the kinds of touch gesture a chart reports.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
