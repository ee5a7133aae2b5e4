/*
 * Draws a horizontal progress bar with a rounded filled part, a small label at the bottom right, a
 * larger label on the left and the percentage at the top right. intoData stores the values and
 * requests a redraw. onDraw paints everything from those fields on each pass and treats nowNumber
 * as a percent of the view width.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.solsaro.palmerp.R;

public class ScheduleTradeView extends View {
    private int maxNumber =  0;
    private int nowNumber =0;
    private Paint mPaint;
    private int canvasHeight;
    private int canvasWidth;
    private String showText = "";
    private String showText1 = "";
    /**
     * A color resource id, not an ARGB value; onDraw resolves it through getResources().getColor,
     * so intoData must be given an id too.
     */
    private int color = R.color.color_54d06b;


    public ScheduleTradeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Steps nowNumber up by one every 70 ms until it reaches maxNumber. Then it calls stopThread,
     * which enters a Looper loop that blocks this thread.
     */
    private Thread thread = new Thread(){
        @Override
        public void run() {
            while (true){
                try {
                    if (nowNumber < maxNumber) {
                        nowNumber += 1;
                    } else {
                        stopThread();
                    }
                    Thread.sleep(70L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void stopThread() {
        Looper.prepare();
        Looper.loop();
    }

    public void intoData(int maxNumber,String showText,String showText1,int color){
        this.maxNumber = maxNumber;
        // nowNumber is set straight to maxNumber, so the next draw shows the final value.
        // postInvalidate lets this be called from any thread.
        this.nowNumber = maxNumber;
        this.showText = showText;
        this.showText1 = showText1;
        this.color = color;
        postInvalidate();
    }

    /**
     * drawRoundRect with float coordinates needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        canvasHeight = getMeasuredHeight(); //获取宽高
        canvasWidth = getMeasuredWidth();

        //绘制背景
        mPaint.setColor(getResources().getColor(R.color.colorccc));
        mPaint.setStrokeWidth(canvasWidth);
        canvas.drawRect(0,0,canvasWidth,canvasHeight,mPaint);

        //进度条绘制
        mPaint.setColor(getResources().getColor(color));
        // Uses integer math: a width of 300 with nowNumber 45 gives a 135-pixel fill. Values over
        // 100 make the fill wider than the view.
        canvas.drawRoundRect(0,0,canvasWidth*nowNumber/100,canvasHeight,30,30,mPaint);

        String text = showText;
        Rect bounds = new Rect();
        mPaint.setTextSize(getResources().getDimension(R.dimen.sp_9)); //设置文字的大小
        mPaint.setColor(0xffffffff); //设置文字颜色
        mPaint.getTextBounds(text, 0, text.length(), bounds);//得到文字宽度

        // Right-aligned 10 px from the right edge, with the baseline 8 px above the bottom.
        float textWidth = mPaint.measureText(text);
        int y = canvasHeight/2;
        float dy = Math.abs(mPaint.ascent() + mPaint.descent()) ;
        //右下角绘制文字
        canvas.drawText(text
                , canvasWidth -textWidth- 10
                , canvasHeight-8
                ,mPaint);

        String text1 = showText1;
        Rect bounds1 = new Rect();
        mPaint.setTextSize(getResources().getDimension(R.dimen.sp_11)); //设置文字的大小
        mPaint.setColor(0xffffffff); //设置文字颜色
        mPaint.getTextBounds(text1, 0, text1.length(), bounds1);//得到文字宽度

        float textWidth1 = mPaint.measureText(text1);
        // Because ascent is negative, a baseline at half the height plus dy1/2 centers the glyphs.
        // Ascent -20 and descent 5 give dy1 15, putting the baseline 7.5 px below the middle.
        float dy1 = Math.abs(mPaint.ascent() + mPaint.descent()) ;
        canvas.drawText(text1
                , 10
                ,  canvasHeight/2+dy1/2
                , mPaint);



        String percent = nowNumber+"%";
        Rect bounds2 = new Rect();
        mPaint.setTextSize(getResources().getDimension(R.dimen.sp_9)); //设置文字的大小
        mPaint.setColor(getContext().getResources().getColor(R.color.colorff6e18)); //设置文字颜色
        mPaint.getTextBounds(percent, 0, percent.length(), bounds2);//得到文字宽度

        // The percentage baseline is a fixed 28 px from the top rather than derived from the view
        // height.
        float textWidth2 = mPaint.measureText(percent);
        int y2 = canvasHeight/2;
        float dy2 = Math.abs(mPaint.ascent() + mPaint.descent()) ;
        //右上角绘制百分比
        canvas.drawText(percent
                , canvasWidth -textWidth2- 10
                , 28
                , mPaint);

    }
}
