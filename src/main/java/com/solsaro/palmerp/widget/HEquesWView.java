/*
 * Passes the width spec as both the width and height specs to RelativeLayout's measuring, so the
 * cell comes out square at the width its parent allows.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square cell: its height always equals its width.
 */
public class HEquesWView extends RelativeLayout {

    public HEquesWView(Context context) {
        super(context);
    }

    public HEquesWView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped, so a layout_height setting has no effect.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
