/*
 * Clips the picture and the word drawn by the parent class to a rectangle with 6 dp corners.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * ImageView that draws its picture (and its word) inside a rounded rectangle.
 */
public class XCRoundRectImageView extends WordedImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public XCRoundRectImageView(Context context) {
        this(context, null);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, so the corners keep their size across densities.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw from the current size, so any resize is picked up without a size
        // callback.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // Both the picture and the word come from super.onDraw, so both are clipped; the
        // background, drawn earlier, is not.
        super.onDraw(canvas);
        canvas.restore();
    }
}
