package com.solsaro.palmerp.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that measures all of its rows, so it can sit inside a ScrollView without scrolling
 * by itself.
 */
public class NoSRecycleView extends RecyclerView {

    public NoSRecycleView(Context context) {
        super(context);
    }

    public NoSRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
