/*
 * Clips everything its children draw to a rectangle with 8 dp corners. The clip path is rebuilt
 * only when the size changes and reused on every frame.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose content is clipped to a rounded rectangle.
 */
public class MyRoundLayout extends LinearLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public MyRoundLayout(Context context) {
        this(context, null);
    }

    public MyRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels, so corners look the same on any screen density.
        radius = 8 * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first; otherwise each resize would add another round rect to the old path.
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layout's own background is drawn before dispatchDraw, so only the children are
        // clipped; save and restore keep the clip away from anything drawn after.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
