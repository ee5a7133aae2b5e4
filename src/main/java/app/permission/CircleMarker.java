/*
 * Draws one filled, translucent circle on a mutable ARGB_8888 copy of a bitmap and returns the
 * copy, leaving the input unchanged. The circle is centred midway between two points whose
 * coordinates are first divided by the zoom factor.
 */
package app.permission;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.network.Logger;

public class CircleMarker {
    private static Paint circlePaint = new Paint();

    static {

        circlePaint.setColor(Color.parseColor("#cc4d4dff"));
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 画圆
     */
    public static Bitmap drawCircleMark(Bitmap bitmap, float x1, float x2, float y1, float y2, int zoom) {
        Logger.info(x1 + " " + x2 + " " + y1 + " " + y2 + "    " + zoom);
        x1 = x1 / zoom;
        x2 = x2 / zoom;
        y1 = y1 / zoom;
        y2 = y2 / zoom;
        Logger.info(x1 + " " + x2 + " " + y1 + " " + y2);
        Bitmap bp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bp);
        canvas.drawBitmap(bp, 0, 0, null);
        int r = 0;
        if (bp.getWidth() > bp.getHeight()) {
            r = bp.getWidth();
        } else {
            r = bp.getHeight();
        }
        // The radius grows only above 2000 pixels, in steps of 30 per thousand pixels of the
        // longer side. A 3500-pixel side gives 30 * (3500 / 1000) = 30 * 3 = 90, because of
        // integer division. Any side up to 2000 gives 30.
        if (r > 2000) {
            r = 30 * (r / 1000);
        } else {
            r = 30;
        }
        Logger.info("getWidth:" + bp.getWidth() + "--" + bp.getHeight());
        canvas.drawCircle((x1 + x2) / 2, (y1 + y2) / 2, r, circlePaint);
        return bp;
    }

}
