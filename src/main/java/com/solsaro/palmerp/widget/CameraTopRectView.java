/*
 * Draws a camera overlay: the screen is dimmed with translucent black except for a capture frame,
 * whose four corners are marked with short colored strokes, and a white hint text sits below the
 * frame. All geometry is computed once in the constructor from the full display size, not from the
 * view's laid-out size. The drawing therefore lines up only when the view covers the whole
 * display. onDraw rebuilds the dimming rectangles from those fields on every pass, and the getters
 * expose the frame bounds in the same pixel coordinates.
 */
package com.solsaro.palmerp.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.solsaro.palmerp.R;

import app.network.Logger;

public class CameraTopRectView extends View {
    private static final String TIPS = "请将车架号标识牌放入框内拍照,只会取框内图像";
    private static final int LINE_WIDTH = 5;
    private static final int LEFT_PADDING = 10;
    private static final int RIGHT_PADDING = 10;
    private static final int TOP_BAR_HEIGHT = 50;
    private static final int BOTTOM_BTN_HEIGHT = 66;
    private Paint wordPaint;
    private Rect rect;
    private int baseline;
    private int viewWidth;//控件宽
    private int viewHeight;//控件高
    public int rectWidth;//框宽
    public int rectHeght;//框高
    private int rectTop;//框顶部
    private int rectLeft;//框左边
    private int rectBottom;//框底部
    private int rectRight;//框右边
    private int lineWidht;//不用理
    private int panelWidth;
    private int panelHeght;
    private Paint linePaint;
    private int lineLen;//四个角的角的长度

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        WindowManager manage = (WindowManager) ((Activity) context).getSystemService(Context.WINDOW_SERVICE);
        panelWidth = manage.getDefaultDisplay().getWidth();
        panelHeght = manage.getDefaultDisplay().getHeight();
        Logger.info("panelWidth--"+panelWidth+"--------panelHeght--"+panelHeght);

        //控件宽高
        viewHeight = panelHeght;
        viewWidth = panelWidth;

        //框宽高
        rectWidth = viewWidth / 5 * 4;
        // Example for a 1080 × 1920 display: rectWidth = 1080 / 5 * 4 = 864 and rectHeght = 1920 /
        // 5 = 384; the integer division runs before the multiplication.
        rectHeght = viewHeight / 5;

        //框上下左右
        rectTop = (viewHeight - rectHeght) / 2;
        rectLeft = 50;
        // Continuing the example, rectTop = (1920 − 384) / 2 = 768 and rectBottom = 1152. The
        // frame spans x from the fixed 50 to rectRight = rectWidth = 864.
        rectBottom = rectTop + rectHeght ;
        rectRight = rectWidth ;

        // Corner stroke length, 1080 / 25 = 43 px in the example.
        lineLen = viewWidth / 25;

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.colorPrimary));//框颜色
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(LINE_WIDTH);//线宽
        linePaint.setAlpha(255);
        wordPaint = new Paint();
        wordPaint.setAntiAlias(true);
        wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wordPaint.setStrokeWidth(3);
        // This size is replaced in every onDraw by the fourteenTextSize dimension before any text
        // is drawn.
        wordPaint.setTextSize(35);//文字大小
        // This is the hint area above the frame. onDraw reassigns the field to other rectangles
        // and sets it back to this same shape before using its center for the text.
        rect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);//Tips相对于框的位置
        wordPaint.getFontMetricsInt();
        baseline = (viewHeight / 5 *3) ;
        wordPaint.setTextAlign(Paint.Align.CENTER);

    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        wordPaint.setColor(0x00000000); // 用透明色填充提示区域
        canvas.drawRect(rect, wordPaint);

        // Four bands cover everything outside the frame: below it, above it, left of rectLeft and
        // right of rectWidth. Their edges use viewHeight/2 ± rectHeght/2, which matches rectTop
        // and rectBottom up to integer rounding. In the example the bands end at 768 and start at
        // 1152, leaving the 50..864 × 768..1152 frame clear.
        wordPaint.setColor(0xA0000000);//涂框外为半透明黑色

        rect = new Rect(0, (viewHeight/2) + rectHeght /2 , viewWidth, viewHeight);
        canvas.drawRect(rect, wordPaint);

        rect = new Rect(0, 0, viewWidth, viewHeight/2 - rectHeght / 2);
        canvas.drawRect(rect, wordPaint);

        rect = new Rect(0, viewHeight/2 - rectHeght / 2, rectLeft, (viewHeight/2 + rectHeght / 2));
        canvas.drawRect(rect, wordPaint);

        rect = new Rect(rectWidth, viewHeight/2 - rectHeght / 2, viewWidth, (viewHeight/2 + rectHeght / 2));
        canvas.drawRect(rect, wordPaint);

        rect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);

        // The hint is centered horizontally on the hint rect's center, (50 + 864) / 2 = 457 in the
        // example. Its baseline is at viewHeight/2 + rectHeght = 1344, half a frame height below
        // the frame's bottom edge.
        wordPaint.setColor(0xFFFFFFFF);//底部字颜色

        wordPaint.setTextSize(getResources().getDimension(R.dimen.fourteenTextSize));//改文字大小的
        //底部提示
        canvas.drawText(TIPS, rect.centerX(), (viewHeight/2 + rectHeght), wordPaint);

        //矩形框左上角点
        canvas.drawLine(rectLeft, rectTop, rectLeft + lineLen, rectTop, linePaint);
        // Each corner gets one horizontal and one vertical stroke of lineLen, both starting at the
        // corner point and running along the frame edges.
        canvas.drawLine(rectRight - lineLen, rectTop, rectRight, rectTop, linePaint);//右上角点
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + lineLen, linePaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + lineLen, linePaint);//右上角点
        //矩形框左下角点
        canvas.drawLine(rectLeft, rectBottom, rectLeft + lineLen, rectBottom, linePaint);
        canvas.drawLine(rectRight - lineLen, rectBottom, rectRight, rectBottom, linePaint);
        canvas.drawLine(rectLeft, rectBottom - lineLen, rectLeft, rectBottom, linePaint);
        canvas.drawLine(rectRight, rectBottom - lineLen, rectRight, rectBottom, linePaint);//右下角点
    }

    /**
     * These getters return the values computed in the constructor, in display pixels; nothing
     * changes them after construction.
     */
    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }
}
