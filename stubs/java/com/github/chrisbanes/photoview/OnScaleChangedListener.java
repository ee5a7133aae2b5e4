// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, JitPack only, not on Maven Central):
// told each step of a pinch: the factor and the focus point.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
