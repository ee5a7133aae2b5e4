// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, JitPack only, not on Maven Central):
// told the displayed rectangle of the image whenever its matrix changes.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
