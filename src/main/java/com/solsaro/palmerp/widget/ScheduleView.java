/*
 * Draws a horizontal progress bar whose filled part is nowNumber percent of the width, with the
 * label and percentage drawn together in white at the center. intoData sets the values and posts a
 * redraw, and onDraw repaints from the fields each time.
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

public class ScheduleView extends View {
    private int maxNumber =  0;
    private int nowNumber =0;
    private Paint mPaint;
    private int canvasHeight;
    private int canvasWidth;
    private String showText = "";
    /**
     * A color resource id resolved in onDraw, so intoData expects an id as well.
     */
    private int color = R.color.color_54d06b;


    public ScheduleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Steps nowNumber up by one every 70 ms up to maxNumber, then stays inside stopThread's Looper
     * loop.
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

    public void intoData(int maxNumber,String showText,int color){
        this.maxNumber = maxNumber;
        // Jumps straight to the final value; postInvalidate allows calls from any thread.
        this.nowNumber = maxNumber;
        this.showText = showText;
        this.color = color;
        postInvalidate();
    }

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
        // A square-cornered fill using integer division: a width of 200 with nowNumber 30 gives 60
        // px.
        canvas.drawRect(0,0,canvasWidth*nowNumber/100,canvasHeight,mPaint);

        // Label and value form one string; for example, "Done " with 80 gives "Done 80%".
        String text = showText+nowNumber+"%";
        Rect bounds = new Rect();
        mPaint.setTextSize(getResources().getDimension(R.dimen.sp_10)); //设置文字的大小
        mPaint.setColor(0xffffffff); //设置文字颜色
        mPaint.getTextBounds(text, 0, text.length(), bounds);//得到文字宽度

        float textWidth = mPaint.measureText(text);
        // Centered horizontally by half the measured text width, and vertically by placing the
        // baseline half of |ascent + descent| below the middle.
        float dy = Math.abs(mPaint.ascent() + mPaint.descent()) ;
        //居中绘制文字和百分比
        canvas.drawText(text
                , canvasWidth/2 -textWidth/2
                ,canvasHeight/2+dy/2
                ,mPaint);

    }
}
