/*
 * Shrinks a bitmap by an integer divisor with filtered scaling.
 */
package app.permission;

import android.graphics.Bitmap;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 按倍数缩小图片; factor 不大于1时原图返回
     */
    public static Bitmap sampleBitmap(Bitmap bitmap, int factor) {
        if (bitmap == null || factor <= 1) {
            return bitmap;
        }
        // Integer division can reach zero for small images (3 px / 4 = 0), so each side is kept at
        // least 1 px, which createScaledBitmap requires.
        int width = Math.max(1, bitmap.getWidth() / factor);
        int height = Math.max(1, bitmap.getHeight() / factor);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
