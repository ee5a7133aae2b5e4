package com.solsaro.palmerp.ui.chat.util;

import android.content.Context;
import android.graphics.Point;

import com.solsaro.palmerp.R;
import com.zhihu.matisse.b_2;
import com.zhihu.matisse.filter.a_2;
import com.zhihu.matisse.internal.entity.IncapableCause;

import h7.c_2;

import java.util.HashSet;
import java.util.Set;

import n7.d_2;

/**
 * Rejects GIF items that fall outside the size limits given to the constructor.
 */
public class GifSizeFilter extends a_2 {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<b_2> constraintTypes() {
        // Restricts this filter to the GIF type only.
        return new HashSet<b_2>() {
            {
                add(b_2.GIF);
            }
        };
    }

    @Override
    public IncapableCause filter(Context context, c_2 item) {
        // Returning null accepts the item. Items that need no filtering pass unchecked.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = d_2.a(context.getContentResolver(), item.a());
        // Values equal to a limit pass. Only a smaller width or height, or item.e above mMaxSize,
        // is rejected.
        if (size.x < mMinWidth || size.y < mMinHeight || item.e > mMaxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif, mMinWidth, String.valueOf(d_2.d(mMaxSize))));
        }
        return null;
    }
}
