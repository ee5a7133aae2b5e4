package com.solsaro.palmerp.ui.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Image helpers for shared pictures.
 */
public class Image {

    private Image() {
    }

    /**
     * Returns a copy of the bitmap with the text drawn across its centre as a half-transparent
     * watermark. The text size follows the bitmap's width relative to the screen width, so the
     * mark looks the same size whatever the picture's resolution.
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int screenWidth) {
        if (bitmap == null || text == null || text.length() == 0) {
            return bitmap;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(128);
        float density = context.getResources().getDisplayMetrics().density;
        float scale = screenWidth > 0 ? (float) result.getWidth() / screenWidth : 1f;
        paint.setTextSize(20 * density * scale);
        paint.setShadowLayer(1f, 0f, 1f, Color.argb(96, 0, 0, 0));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = (result.getWidth() - bounds.width()) / 2f - bounds.left;
        float y = (result.getHeight() + bounds.height()) / 2f - bounds.bottom;
        canvas.drawText(text, x, y, paint);
        return result;
    }
}
