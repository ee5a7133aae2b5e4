/*
 * Draws a circle with a ring around it and an arrow icon in the middle, and can animate the ring
 * as a repeating progress sweep. setProgress stores a value and schedules a redraw. onDraw paints
 * the disc, the full ring background, a progress arc from the top, and the icon. startProgress
 * launches a worker thread that steps the value from 1 to 100 every 10 ms and wraps, until
 * stopProgress sets isStop and resets the ring to empty. Both sides check isStop under a lock on
 * the view.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solsaro.palmerp.R;

import app.network.Logger;


public class RoundCompletedView extends View {

    // 画实心圆的画笔
    private Paint mCirclePaint;

    // 画圆环的画笔
    private Paint mRingPaint;

    // 画字体的画笔
    private Paint mTextPaint;

    // 画圆环背景的画笔
    private Paint mRingPaintBg;

    // 圆形颜色
    private int mCircleColor;

    // 圆环颜色
    private int mRingColor;

    // 半径
    private float mRadius;

    private View.OnClickListener mListener;

    // 圆环半径
    private float mRingRadius;

    // 圆环宽度
    private float mStrokeWidth;

    // 圆心x坐标
    private int mXCenter;

    // 圆心y坐标
    private int mYCenter;

    // 字的长度
    private float mTxtWidth;

    // 字的高度
    private float mTxtHeight;

    // 总进度
    private int mTotalProgress = 100;

    // 当前进度
    private int mProgress;

    private int mRingBgColor;

    private Bitmap bitmap;

    public RoundCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initAttrs must run first, because initVariable copies the colors and stroke width it
        // reads into the paints.
        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.roundProgressView, 0, 0);
        mRadius = typedArray.getDimension(1, 80);
        mStrokeWidth = typedArray.getDimension(4, 10);
        mCircleColor = typedArray.getColor(0, 0xFFFFFFFF);
        mRingColor = typedArray.getColor(3, 0xFFFFFFFF);
        mRingBgColor = typedArray.getColor(2, 0xFFFFFFFF);
        typedArray.recycle();
        // The ring's center line sits half a stroke beyond the disc, so its inner edge touches the
        // disc. With the defaults 80 and 10, the ring radius is 85 and the stroke spans 80 to 90.
        mRingRadius = mRadius + mStrokeWidth / 2;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_register_jiantou);
    }

    private void initVariable() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidth);

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        // 绘制圆
        canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);
        // 绘制圆环背景
        RectF lRectF = new RectF();
        // left plus 2 * mRingRadius equals mXCenter + mRingRadius, so the box is a square of side
        // 2 * mRingRadius centered on the view.
        lRectF.left = (mXCenter - mRingRadius);
        lRectF.top = (mYCenter - mRingRadius);
        lRectF.right = (mXCenter - mRingRadius + mRingRadius * 2);
        lRectF.bottom = (mYCenter - mRingRadius + mRingRadius * 2);
        canvas.drawArc(lRectF, 0, 360, false, mRingPaintBg);
        // 绘制圆环
        if (mProgress > 0) {
            RectF oval = new RectF();
            oval.left = (mXCenter - mRingRadius);
            oval.top = (mYCenter - mRingRadius);
            oval.right = (mXCenter - mRingRadius + mRingRadius * 2);
            oval.bottom = (mYCenter - mRingRadius + mRingRadius * 2);
            // Float division keeps fractions: progress 25 of 100 sweeps 90 degrees, and progress 1
            // sweeps 3.6 degrees.
            canvas.drawArc(oval, -90, (float) mProgress / mTotalProgress * 360, false, mRingPaint); // 根据进度画圆弧
        }

        // 画箭头图标
        canvas.drawBitmap(bitmap, mXCenter - bitmap.getWidth() / 2, mYCenter - bitmap.getHeight() / 2, new Paint());
    }

    /**
     * This uses postInvalidate because the worker thread calls it as well as the UI thread.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        postInvalidate();
    }



    /**
     * The worker loop runs only while this is false; once stopProgress sets it, the worker ends
     * without posting another value.
     */
    public volatile boolean isStop = true;

    public void startProgress() {
        Logger.debug("startProgress");
        // isStop is cleared before the thread starts, so the worker's first loop check passes.
        isStop = false;
        new Thread(new ProgressRunable()).start();
    }

    public void stopProgress() {
        synchronized (this) {
            isStop = true;
            // Resets the drawn ring to empty right away; the worker posts no value after this.
            setProgress(0);
        }
    }

    private int mCurrentProgress = 0;

    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            // Each run restarts from 0, so a restarted animation begins at an empty ring.
            mCurrentProgress = 0;
            while (!isStop) {
                // The value wraps after a full turn: at 100 it resets, then becomes 1, so the
                // sweep restarts from 3.6 degrees.
                if (mCurrentProgress >= mTotalProgress) {
                    mCurrentProgress = 0;
                }
                mCurrentProgress += 1;
                // isStop is checked again under the same lock that stopProgress holds, so no step
                // can be drawn after stopProgress has reset the ring to 0.
                synchronized (RoundCompletedView.this) {
                    if (isStop) {
                        break;
                    }
                    setProgress(mCurrentProgress);
                }
                try {
                    // At 10 ms per step, one full turn of 100 steps takes about one second, plus
                    // drawing time.
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
