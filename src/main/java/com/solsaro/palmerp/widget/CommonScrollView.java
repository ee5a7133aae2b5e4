package com.solsaro.palmerp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Plain vertical ScrollView used by the VIN group pages, which scroll it to a chosen row.
 */
public class CommonScrollView extends ScrollView {

    public CommonScrollView(Context context) {
        super(context);
    }

    public CommonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
