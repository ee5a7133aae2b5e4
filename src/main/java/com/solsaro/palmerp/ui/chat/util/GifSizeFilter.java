/*
 * Acts as a Matisse picker filter that rejects GIFs which are too small in pixels or too large in
 * bytes. Matisse reads constraintTypes to see which MIME types the filter covers, then calls
 * filter for each item. Returning null accepts the item; an IncapableCause rejects it and carries
 * the message shown to the user.
 */
package com.solsaro.palmerp.ui.chat.util;

import android.content.Context;
import android.graphics.Point;

import com.solsaro.palmerp.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    /**
     * maxSizeInBytes is compared with item.size directly, so it must be given in bytes.
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // An anonymous HashSet subclass whose instance initializer adds GIF as the only covered
        // type.
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }

        // Reads the pixel bounds from the item's content URI.
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Values equal to a limit pass. Only a smaller width or height, or item.size above mMaxSize,
        // is rejected.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            // The message shows the size limit in megabytes; for example, mMaxSize of 5 * 1024 *
            // 1024 gives getSizeInMB 5.0, which String.valueOf formats as "5.0".
            return new IncapableCause(1, context.getString(R.string.error_gif, mMinWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(mMaxSize))));
        }
        return null;
    }
}
