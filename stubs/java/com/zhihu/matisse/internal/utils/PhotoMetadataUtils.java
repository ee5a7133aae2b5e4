// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central):
// image size helpers.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;
import java.math.BigDecimal;

public final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {
    }

    /** Width and height of the image at uri, or (0, 0) when it cannot be read. */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
            return new Point(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
        } catch (Exception e) {
            return new Point(0, 0);
        }
    }

    /** Bytes as megabytes with one decimal. */
    public static float getSizeInMB(long sizeInBytes) {
        return new BigDecimal(sizeInBytes / 1024.0 / 1024.0).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
