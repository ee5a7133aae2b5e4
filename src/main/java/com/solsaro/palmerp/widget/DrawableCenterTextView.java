package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * TextView that centres its left or right compound drawable together with the text, as one group,
 * instead of pinning the drawable to the edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int padding = getCompoundDrawablePadding();
            float bodyWidth = textWidth;
            if (left != null) {
                bodyWidth += left.getIntrinsicWidth() + padding;
            }
            if (right != null) {
                bodyWidth += right.getIntrinsicWidth() + padding;
            }
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2;
            if (offset > 0) {
                // The group is laid out from one edge and then shifted by the free space.
                int gravity = (left != null ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
                if (getGravity() != gravity) {
                    setGravity(gravity);
                }
                canvas.save();
                if (left != null) {
                    canvas.translate(offset, 0);
                } else {
                    canvas.translate(-offset, 0);
                }
                Rect rightBounds = null;
                Drawable.Callback rightCallback = null;
                if (left != null && right != null) {
                    // The right drawable sits at the right edge; draw it beside the text instead.
                    // Its callback is detached meanwhile, so moving it does not invalidate the
                    // view and start another draw.
                    rightBounds = right.copyBounds();
                    rightCallback = right.getCallback();
                    right.setCallback(null);
                    int shift = Math.round(2 * offset);
                    right.setBounds(rightBounds.left - shift, rightBounds.top, rightBounds.right - shift, rightBounds.bottom);
                }
                super.onDraw(canvas);
                if (rightBounds != null) {
                    right.setBounds(rightBounds);
                    right.setCallback(rightCallback);
                }
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
