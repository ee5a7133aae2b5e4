/*
 * Draws a filled pie chart of progress: first a full disc in the background color, then a wedge in
 * the ring color starting at the top and going clockwise, sized by the value last passed to
 * setProgress. Attributes from the roundProgressView styleable are read once in the constructor.
 * onMeasure always reports a fixed square size, which onDraw then fills.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solsaro.palmerp.R;


public class RoundCompletedProgressView extends View {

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
    private Paint mPaint;
    private Rect mBound;
    private int mDiameter = 0;

    private Bitmap bitmap;

    public RoundCompletedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    /**
     * Attributes are read by position in the styleable array. The two dimensions fall back to 100,
     * and the two colors fall back to the project colors colorimgframe and colorccc. The
     * TypedArray is recycled once the reads are done.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.roundProgressView, 0, 0);
        mRadius = typedArray.getDimension(1, 100);
        mStrokeWidth = typedArray.getDimension(4, 100);
        mRingColor = typedArray.getColor(3, context.getResources().getColor(R.color.colorimgframe));
        mRingBgColor = typedArray.getColor(2, context.getResources().getColor(R.color.colorccc));
        typedArray.recycle();
        mPaint = new Paint();
        mBound = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Because onMeasure reports a square, this oval is a circle that fills the view.
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(mRingBgColor);
        canvas.drawArc(rectF, 0, 360, true, mPaint);
        mPaint.setColor(mRingColor);
        // The sweep uses integer math against a fixed 100, so it truncates: progress 25 gives 90
        // degrees, and progress 33 gives 11880 / 100 = 118 degrees. Starting at -90 puts the
        // wedge's first edge at the top.
        canvas.drawArc(rectF, -90, mProgress*360/100, true, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 计算出的宽高不参与最终尺寸，直径固定取最小值
        int width = 0;
        int height = 0;
        switch (widthMode) {
            case MeasureSpec.AT_MOST: {
                width = mBound.width() + getPaddingLeft() + getPaddingRight();
                break;
            }
            case MeasureSpec.EXACTLY: {
                width = getPaddingLeft() + widthSize + getPaddingRight();
                break;
            }
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST: {
                height = mBound.height() + getPaddingTop() + getPaddingBottom();
                break;
            }
            case MeasureSpec.EXACTLY: {
                height = getPaddingTop() + heightSize + getPaddingBottom();

            }
        }
        // mDiameter starts at 0 and is changed only here, so it becomes 40 on the first pass and
        // the view always measures 40 by 40 pixels.
        if (mDiameter <= 40) {
            mDiameter = 40;
        }
        setMeasuredDimension(mDiameter, mDiameter);


    }

    /**
     * postInvalidate lets this be called from any thread, and the new value appears on the next
     * draw.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        postInvalidate();
    }
}
